package tools;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The phone's last known position as "longitude,latitude", or "," when none is known or the
 * location permission is missing.
 */
public class GetLocationTools {

    public String getLngAndLat(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            best = null;
        }
        return best == null ? "," : best.getLongitude() + "," + best.getLatitude();
    }
}
