// Stand-in for the Facebook SDK's start call (the SDK needs Facebook's servers): starts nothing.
package com.facebook;

import android.content.Context;

public final class h_2 {
    private h_2() {
    }

    /** The SDK start call; there is no SDK to start here. */
    public static void A(Context context) {
    }
}
