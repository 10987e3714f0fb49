/*
 * Registers itself for updates from each enabled location provider once fine-location permission
 * is held, and copies every fix into static coordinates that other code reads. Without the
 * permission it registers nothing and canGetLocation stays false.
 */
package com.address.mobiletracker;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

/**
 * Follows the phone's location through the GPS and network providers, once the location permission is granted.
 */
public class LocationTracker implements LocationListener {

    /**
     * Static, so all instances share one pair; both stay 0.0 until a first fix, and every fix from
     * any provider overwrites them.
     */
    public static double latitude, longitude;
    public boolean canGetLocation;

    public LocationTracker(Context context) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS comes second, so its last known fix, when present, is the one the constructor leaves
        // in the fields.
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) {
                canGetLocation = true;
                manager.requestLocationUpdates(provider, 0, 0, this);
                Location last = manager.getLastKnownLocation(provider);
                if (last != null)
                    onLocationChanged(last);
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }
}
