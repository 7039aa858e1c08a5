/*
 * Tracks the device location while the service runs and broadcasts each fix inside this app's
 * package. onCreate builds the broadcast Intent and calls startLocationUpdates, which tries GPS
 * first. It registers this listener for GPS and, if a last known GPS fix exists, broadcasts it and
 * stops there. Otherwise it also registers for network updates and broadcasts the last network fix
 * if there is one. Later fixes arrive in onLocationChanged and go out through the same Intent
 * until onDestroy unregisters the listener.
 */
package com.weather.weather.service;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.weather.util.EmptyHooks;

import java.util.Timer;

public class GoogleService extends Service implements LocationListener {

    /**
     * Action that receivers must register for to get the location broadcasts.
     */
    public static String RECEIVER_ACTION = "servicetutorial.service.receiver";

    private boolean gpsEnabled = false;
    private boolean networkEnabled = false;
    private Handler handler = new Handler();
    private LocationManager locationManager;
    private Location location;
    private Timer timer = null;
    /**
     * Minimum time between network updates, in milliseconds.
     */
    private long updateInterval = 60000;// 1 minute

    private double latitude;
    private double longitude;
    private double altitude;

    private Intent broadcastIntent;

    private void startLocationUpdates() {

        locationManager = (LocationManager) getApplicationContext()
                .getSystemService(LOCATION_SERVICE);

        // Get GPS and network status
        gpsEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        networkEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With neither provider enabled, nothing is registered and the service stays idle.
        if (gpsEnabled==false && networkEnabled==false) {
            // no network provider is enabled
        } else {
            if (gpsEnabled) {
                location = null;
                // Returns only when both fine and coarse permission are missing; either one
                // granted is enough to go on.
                if (ContextCompat.checkSelfPermission(GoogleService.this, Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(GoogleService.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }
                // GPS updates are requested at intervals of at least 1000 ms, with no minimum
                // distance.
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, 1000, 0, this);
                if (locationManager != null) {
                    EmptyHooks.onTrace("Get By GPS Enable");
                    location = locationManager
                            .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        altitude = location.getAltitude();
                        broadcastLocation(location);
                        // Returning here skips the network provider, so when GPS has a cached fix
                        // only GPS updates are registered.
                        return;
                    }

                }


            }

            if (networkEnabled) {
                location = null;
                if (ContextCompat.checkSelfPermission(GoogleService.this, Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(GoogleService.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }
                // Network updates use updateInterval (60000 ms) and a 100 m minimum move, so they
                // come less often than GPS ones.
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, updateInterval, 100,
                        this);
                if (locationManager != null) {
                    location = locationManager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        EmptyHooks.onTrace("Get By Network Enable");
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        altitude = location.getAltitude();
                        broadcastLocation(location);

                    }
                }
            }

        }

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Create intent for broadcasting the location
        broadcastIntent = new Intent(RECEIVER_ACTION);
        // Limiting the Intent to this package keeps the broadcast inside the app.
        broadcastIntent.setPackage(getPackageName());

        // Updates start once per service instance, here rather than in onStartCommand, so repeated
        // starts do not register the listener again.
        startLocationUpdates();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and registers updates again.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (timer != null) {
            timer.cancel();
        }
        if (locationManager != null) {
            // Unregisters this listener so no fix arrives after destruction.
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Reuses the one broadcastIntent and overwrites both extras each time; receivers must read
     * latitude under the key exactly as spelled here, and altitude is not sent.
     */
    private void broadcastLocation(Location location) {

        // Add latitude of location
        broadcastIntent.putExtra("latutide", location.getLatitude());

        // Add longitude of location
        broadcastIntent.putExtra("longitude", location.getLongitude());

        sendBroadcast(broadcastIntent);
    }

    @Override
    public void onLocationChanged(Location location) {

        EmptyHooks.onTrace("Location Change -> Lat = "+location.getLatitude()+"Lon = "+location.getLongitude());

        broadcastLocation(location);

    }
}
