// Stand-in for Play services' ResolvableApiException: a failure the user can fix on a system screen,
// which startResolutionForResult opens for a result.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class ResolvableApiException extends ApiException {
    private final Intent resolution;

    public ResolvableApiException(Intent resolution) {
        super(CommonStatusCodes.RESOLUTION_REQUIRED);
        this.resolution = resolution;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // Starts the Intent directly; the library sends a PendingIntent's IntentSender.
        activity.startActivityForResult(resolution, requestCode);
    }
}
