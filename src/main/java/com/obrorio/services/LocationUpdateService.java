/*
 * Runs as a started service. onStartCommand stores any last known fix and registers this class for
 * updates from each enabled provider; onLocationChanged stores the first update and stops;
 * onDestroy unregisters. When it can request nothing, it stops at once.
 */
package com.obrorio.services;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;

import com.obrorio.constants.Constant;

/**
 * Finds the device's position and keeps it in Constant.LAT / Constant.LONG: the last known fix at
 * once, then the first fresh fix from an enabled provider, after which the service stops itself.
 */
public class LocationUpdateService extends Service implements LocationListener {

    private LocationManager locationManager;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and runs only through startService.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Without fine location permission nothing is requested. START_NOT_STICKY keeps the system
        // from recreating the service after it is killed.
        if (locationManager == null || ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            stopSelf();
            return START_NOT_STICKY;
        }
        boolean requested = false;
        // Network comes first, so when both providers have a last known fix, the GPS fix
        // overwrites the network one.
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            if (locationManager.getAllProviders().contains(provider) && locationManager.isProviderEnabled(provider)) {
                storeLocation(locationManager.getLastKnownLocation(provider));
                // Zero time and zero distance ask for updates as often as the provider gives them;
                // the first update ends the service anyway.
                locationManager.requestLocationUpdates(provider, 0, 0, this);
                requested = true;
            }
        }
        if (!requested) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private void storeLocation(Location location) {
        if (location != null) {
            Constant.LAT = location.getLatitude();
            Constant.LONG = location.getLongitude();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        storeLocation(location);
        // stopSelf leads to onDestroy, which removes the updates for every provider registered.
        stopSelf();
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

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            try {
                locationManager.removeUpdates(this);
            } catch (SecurityException e) {
                // A SecurityException is only logged, so super.onDestroy still runs.
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }
}
