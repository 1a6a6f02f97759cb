// Stands in for the unserved lib.location.helper library: device location from Android's LocationManager
// and addresses from its Geocoder.
package lib.location.helper.callback;

import android.location.Location;

public interface LocationCallback {

    /** The address found for a location (its coordinates when no address is known). */
    void onAddressResolved(String address);

    void onLocationChanged(Location location);

    /** Location updates have stopped (stopped by the caller, or location permission refused). */
    void disconnect();
}
