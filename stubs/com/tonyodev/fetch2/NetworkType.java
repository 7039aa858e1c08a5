// Stand-in for Fetch's NetworkType (the Fetch download library is not served here): the networks a
// download may use.
package com.tonyodev.fetch2;

public enum NetworkType {
    /**
     * Fetch also has WIFI_ONLY and UNMETERED.
     */
    GLOBAL_OFF, ALL
}
