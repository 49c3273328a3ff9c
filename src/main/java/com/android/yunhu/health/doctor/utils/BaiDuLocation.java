package com.android.yunhu.health.doctor.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Where the device is, for the home page's nearby content: from the platform's location service,
 * the last known position at once when there is one, otherwise the next fix of any enabled
 * provider. Nothing is reported without location permission.
 */
public class BaiDuLocation implements LocationListener {
    private final LocationManager locationManager;
    private BaiDuLocationListener listener;

    public BaiDuLocation(Activity activity) {
        locationManager = (LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Starts locating; the listener hears each position until stop(). */
    public void baiduLocation(BaiDuLocationListener listener) {
        this.listener = listener;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    onLocationChanged(last);
                    return;
                }
            }
            for (String provider : locationManager.getProviders(true)) {
                locationManager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /** Stops locating. */
    public void stop() {
        locationManager.removeUpdates(this);
    }

    /** Stops locating and forgets the listener. */
    public void unRegister() {
        stop();
        listener = null;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (listener != null) {
            listener.reveiveLocation(location.getLatitude(), location.getLongitude());
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    public interface BaiDuLocationListener {
        void reveiveLocation(double latitude, double longitude);
    }
}
