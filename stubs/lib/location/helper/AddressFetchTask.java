// Stands in for the unserved lib.location.helper library: device location from Android's LocationManager
// and addresses from its Geocoder.
package lib.location.helper;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import lib.location.helper.callback.LocationCallback;

/** Looks up the address of a location off the main thread and reports it there. */
public class AddressFetchTask {

    private final Activity activity;
    private final Location location;
    private final LocationCallback callback;

    public AddressFetchTask(Activity activity, Location location, LocationCallback callback) {
        this.activity = activity;
        this.location = location;
        this.callback = callback;
    }

    public void execute() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String address = lookUp();
            main.post(() -> {
                if (!activity.isFinishing()) {
                    callback.onAddressResolved(address);
                }
            });
        }, "AddressFetchTask").start();
    }

    /** The address lines joined by ", ", or the coordinates when no address is found. */
    @SuppressWarnings("deprecation")
    private String lookUp() {
        String coordinates = String.format(Locale.US, "%.5f, %.5f", location.getLatitude(), location.getLongitude());
        if (!Geocoder.isPresent()) {
            return coordinates;
        }
        try {
            List<Address> found = new Geocoder(activity, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found == null || found.isEmpty()) {
                return coordinates;
            }
            Address address = found.get(0);
            StringBuilder text = new StringBuilder();
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(address.getAddressLine(i));
            }
            return text.length() > 0 ? text.toString() : coordinates;
        } catch (IOException | IllegalArgumentException e) {
            Log.w("AddressFetchTask", "No address for " + coordinates, e);
            return coordinates;
        }
    }
}
