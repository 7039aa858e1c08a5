// Stand-in for Fetch's fetch2core.Extras (the Fetch download library is not served here): the
// key/value strings kept with a download.
package com.tonyodev.fetch2core;

import java.util.Collections;
import java.util.Map;

public class Extras {
    public final Map<String, String> map;

    public Extras(Map<String, String> map) {
        this.map = Collections.unmodifiableMap(map);
    }
}
