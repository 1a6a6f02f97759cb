/*
 * Shows a task's event location and the user's live position on a Google map, and lets the user
 * confirm the task only while within the task's radius of the event. onCreate reads the task,
 * starts location updates through LocationHelper, resolves the event address and requests the map.
 * Each location update then resolves the user's address, redraws both markers in onAddressResolved
 * and restyles the title view through updateActionButton. The title view's styling also serves as
 * its enabled state: a click counts only when its background is not the out-of-range drawable, and
 * a counted click makes onBackPressed return RESULT_OK with the task id.
 */
package com.talderio.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.talderio.R;
import com.talderio.databinding.ActionBarBinding;
import com.talderio.models.tasksresponse.RESULT;
import com.talderio.utils.AppUtils;

import lib.location.helper.AddressFetchTask;
import lib.location.helper.LocationHelper;
import lib.location.helper.callback.LocationCallback;

import java.util.Objects;

public class MapLocationActivity extends FragmentActivity implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, LocationCallback {
    private ActionBarBinding binding;
    private GoogleMap map;
    /**
     * Task passed in under the "TASK_RESPONSE" extra; its radius, coordinates and id are read from
     * here, so it must be set before startLocationLookup runs.
     */
    private RESULT task;
    private String eventAddress = "";
    private LatLng eventLatLng;
    private LocationHelper locationHelper;
    private Location currentLocation;
    /**
     * Allowed distance in meters between user and event; stays 0 only until onCreate parses the
     * task radius or falls back to 5000.
     */
    private int radiusMeters = 0;
    /**
     * Set only by a title-view click that passes the radius styling check; decides whether
     * onBackPressed reports RESULT_OK or RESULT_CANCELED.
     */
    private boolean taskUpdated = false;

    /**
     * Styling set here is the only state the title-view click handler checks, so these two
     * drawables must stay in step with the comparison in setupClickListeners.
     */
    private void updateActionButton() {
        if (isWithinRadius()) {
            binding.titleView.setBackgroundDrawable(ContextCompat.getDrawable(MapLocationActivity.this, R.drawable.action_button_gradient_rect));
            binding.titleView.setTextColor(Color.WHITE);
        } else {
            binding.titleView.setBackgroundDrawable(ContextCompat.getDrawable(MapLocationActivity.this, R.drawable.shape_stroke_solid_rect_exp));
            binding.titleView.setTextColor(ContextCompat.getColor(MapLocationActivity.this, R.color.text_color_normal));
        }
    }

    @Override
    public void onAddressResolved(String address) {
        if (map == null) {
            return;
        }
        // Removes the fixed placeholder marker from onMapReady and the markers from the previous
        // location update, so each update shows exactly one pair.
        map.clear();

        // currentLocation is read without a null check, so this relies on onLocationChanged having
        // stored a location before the address fetch it starts calls back.
        LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        map.addMarker(new MarkerOptions().position(latLng).title("Your Location: " + address)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));

        // The event camera move runs after the user-location move, so the view ends on the event;
        // if eventLatLng was never parsed, the failure is caught here and the view stays on the
        // user.
        try {
            map.addMarker(new MarkerOptions().position(eventLatLng).title("Event Location: " + eventAddress)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(eventLatLng, 13));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Objects.requireNonNull(locationHelper);
        // Only request code 2 is forwarded to LocationHelper; requireNonNull fails fast if this
        // arrives before startLocationLookup created the helper.
        if (requestCode == 2) {
            locationHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the task id in both cases, so the caller can tell which task was viewed even
        // when nothing was confirmed.
        setResult(taskUpdated ? RESULT_OK : RESULT_CANCELED, new Intent().putExtra("TASK_RESPONSE", task.getTaskId()));
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_location);

        task = (RESULT) getIntent().getSerializableExtra("TASK_RESPONSE");
        try {
            // Integer.parseInt also throws NumberFormatException on a null radius, so a missing or
            // non-numeric radius such as "5km" gives the 5 km default; a radius of "500" gives 500
            // m.
            radiusMeters = Integer.parseInt(task.getRadius());
        } catch (NumberFormatException e) {
            radiusMeters = 5 * 1000;
        }

        // Order matters: startLocationLookup reads task coordinates, and setupMap only requests
        // the map asynchronously, so map stays null until onMapReady and every user of it checks
        // for null.
        setupClickListeners();
        startLocationLookup();
        setupMap();
    }

    private void setupClickListeners() {
        binding.actionBar.setOnLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable notWithinDrawable = ContextCompat.getDrawable(MapLocationActivity.this, R.drawable.shape_stroke_solid_rect_exp);
                // Drawables loaded from the same resource share a ConstantState, so this equality
                // tells whether updateActionButton last chose the out-of-range style, without
                // recomputing the distance.
                if (notWithinDrawable != null && binding.titleView.getBackground().getConstantState() == notWithinDrawable.getConstantState()) {
                    AppUtils.showToast(MapLocationActivity.this, getString(R.string.action_not_allowed));
                    taskUpdated = false;
                } else {
                    taskUpdated = true;
                    onBackPressed();
                }
            }
        });
        binding.navButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until both the map is ready and the event coordinates parsed.
                if (!isFinishing() && eventLatLng != null && map != null) {
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(eventLatLng, 13.0f));
                }
            }
        });

    }

    @SuppressLint("MissingPermission")
    @Override
    public void onLocationChanged(Location location) {
        currentLocation = location;

        // Every location update starts a new address lookup, and each lookup that calls back
        // redraws the markers and camera in onAddressResolved.
        new AddressFetchTask(MapLocationActivity.this, location, MapLocationActivity.this).execute();
        updateActionButton();

        if (map != null) {
            // The my-location layer can only be turned on once a location has arrived and the map
            // exists; an update before onMapReady leaves it off until the next update.
            map.setMyLocationEnabled(true);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        map = googleMap;
        // All camera moves in this class use zoom 13, matching this minimum, so the user cannot
        // zoom out past that level.
        map.setMinZoomPreference(13);

        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(true);

        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);

        //New Delhi, India
        LatLng india = new LatLng(28.6139, 77.209);
        // Placeholder marker shown until the first resolved address; map.clear in
        // onAddressResolved removes it.
        map.addMarker(new MarkerOptions()
                .position(india).title("New Delhi, India"));
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(india, 13.0f));
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is forwarded to LocationHelper.
        if (requestCode == 1) {
            locationHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void setupMap() {
        SupportMapFragment mapFrag = (SupportMapFragment) this.getSupportFragmentManager().findFragmentById(R.id.map);
        mapFrag.getMapAsync(this);
    }

    private void startLocationLookup() {
        // Runs before any location is known, so isWithinRadius returns false and the button starts
        // in the out-of-range style.
        updateActionButton();

        locationHelper = new LocationHelper();
        locationHelper.setActivity(this);
        locationHelper.setLocationCallback(MapLocationActivity.this);
        locationHelper.startLocationUpdates();

        try {
            // Double.valueOf throws on missing or non-numeric coordinates; the catch leaves
            // eventLatLng null, which keeps isWithinRadius false and skips the event marker.
            eventLatLng = new LatLng(Double.valueOf(task.getLatitude()), Double.valueOf(task.getLongitude()));
            Location eventLoc = new Location("");
            eventLoc.setLatitude(eventLatLng.latitude);
            eventLoc.setLongitude(eventLatLng.longitude);
            // This lookup gets its own callback that only stores the address text, so it never
            // triggers the map redraw in this activity's onAddressResolved; eventAddress stays
            // empty until it returns.
            new AddressFetchTask(MapLocationActivity.this, eventLoc, new LocationCallback() {
                @Override
                public void onAddressResolved(String address) {
                    eventAddress = address;
                }

                @Override
                public void onLocationChanged(Location location) {

                }

                @Override
                public void disconnect() {

                }
            }).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failure, such as a null eventLatLng or currentLocation, is caught and treated as out of
     * range.
     */
    private boolean isWithinRadius() {
        try {
            float[] distance = new float[1];
            Location.distanceBetween(eventLatLng.latitude, eventLatLng.longitude,
                    currentLocation.getLatitude(), currentLocation.getLongitude(), distance);
            // Strict comparison: with a 500 m radius, 499.9 m is within range and exactly 500 m is
            // not.
            return distance[0] < radiusMeters;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void disconnect() {

    }

    /**
     * Updates are stopped in onStop, and the first start happens in onCreate, so they are
     * restarted here rather than in onStart to avoid starting twice on first launch.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        locationHelper.startLocationUpdates();
    }

    @Override
    protected void onStop() {
        super.onStop();
        locationHelper.stopLocationUpdates();
    }
}
