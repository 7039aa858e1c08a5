// Stand-in for Play services' LocationSettingsStatusCodes (the codes the app reads).
package com.google.android.gms.location;

public class LocationSettingsStatusCodes {
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;
}
