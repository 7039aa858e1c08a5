// Stand-in for Play services' SettingsClient, over android.location.LocationManager: a high-accuracy
// request needs the GPS provider, any other one a provider that is on. When they are off, the
// failure can be resolved on the system's location settings screen.
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;

public class SettingsClient {
    private final LocationManager locationManager;

    SettingsClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        for (LocationRequest locationRequest : request.getRequests()) {
            boolean met = locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                    ? locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    : locationManager.isLocationEnabled();
            if (!met) {
                // Every unmet check fails as resolvable; SETTINGS_CHANGE_UNAVAILABLE never comes
                // from this stub.
                return Task.forException(new ResolvableApiException(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
            }
        }
        return Task.forResult(new LocationSettingsResponse());
    }
}
