/*
 * Checks whether the GPS provider is on and, if it is not, asks the Play services settings client
 * whether a high-accuracy location request can be met. Success is reported to a GpsStateListener
 * as true, and a resolvable failure opens the system dialog for changing settings instead. When
 * the check runs, the context given to the constructor is cast to Activity, so checkGpsEnabled
 * needs an Activity context.
 */
package app.weather.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class LocationSettingsChecker {

    private static final String TAG = "ContentValues";
    /**
     * Request code sent with the resolution dialog; the dialog's result comes back to the
     * Activity's onActivityResult under this code, not to this class.
     */
    private static final int REQUEST_CHECK_GPS_STATE = 1009;

    private Context context;
    private LocationManager locationManager;
    private SettingsClient settingsClient;

    private LocationRequest mLocationRequest;

    private LocationSettingsRequest mLocationSettingsRequest;

    public LocationSettingsChecker(Context context) {
        this.context = context;
        locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        settingsClient = LocationServices.getSettingsClient(context);
        // Must run before the next line, because buildLocationSettingsRequest reads
        // mLocationRequest; in the other order the builder would be handed null.
        mLocationRequest = createLocationRequest();
        mLocationSettingsRequest = buildLocationSettingsRequest();
    }

    public boolean isGpsEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void checkGpsEnabled(final GpsStateListener listener) {
        // When GPS is already on, the listener is told true at once and synchronously, and the
        // settings client is not queried.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (listener != null) {
                listener.onGpsResult(true);
            }
        } else {
            // The query is asynchronous, and both callbacks are bound to the Activity, so they are
            // removed if it stops before the task finishes.
            settingsClient
                    .checkLocationSettings(mLocationSettingsRequest)
                    .addOnSuccessListener((Activity) context,
                            new OnSuccessListener<LocationSettingsResponse>() {
                                @SuppressLint("MissingPermission")
                                @Override
                                public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                                    // The listener is optional, and null skips the callback. Only
                                    // true is ever reported, and no path calls it with false.
                                    if (listener != null) {
                                        listener.onGpsResult(true);
                                    }
                                }
                            })
                    .addOnFailureListener((Activity) context, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // The failure is read as an ApiException to choose the handling by
                            // status code. Codes other than the two below do nothing, and the
                            // listener is not called.
                            int statusCode = ((ApiException) e).getStatusCode();
                            switch (statusCode) {
                                case CommonStatusCodes.RESOLUTION_REQUIRED:
                                    try {
                                        // Show the dialog by calling startResolutionForResult().
                                        ResolvableApiException rae = (ResolvableApiException) e;
                                        // Opens the settings dialog. The listener is not called on
                                        // this path, so the caller learns the user's choice only
                                        // through onActivityResult.
                                        rae.startResolutionForResult((Activity) context, REQUEST_CHECK_GPS_STATE);
                                    } catch (IntentSender.SendIntentException sie) {
                                        Log.i(TAG, "PendingIntent unable to execute request.");
                                    }
                                    break;
                                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                    String errorMessage = "Location settings are inadequate, and cannot be " +
                                            "fixed here. Fix in Settings.";
                                    Log.e(TAG, errorMessage);
                                    // The message is both logged and shown to the user, and the
                                    // listener is again not called.
                                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();

                            }
                        }
                    });
        }
    }

    private LocationRequest createLocationRequest() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        // Intervals are in milliseconds, so updates come every 10 seconds and never faster than
        // every 2 seconds.
        locationRequest.setFastestInterval(2000);
        return locationRequest;
    }

    private LocationSettingsRequest buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);
        return builder.build();
    }

    public interface GpsStateListener {
        void onGpsResult(boolean gpsEnabled);
    }
}
