// Stand-in for the Facebook SDK's start call (the SDK needs Facebook's servers): starts nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    /** The SDK start call; there is no SDK to start here. */
    public static void sdkInitialize(Context context) {
    }
}
