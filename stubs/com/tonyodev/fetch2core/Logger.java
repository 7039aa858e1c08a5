// Stand-in for Fetch's fetch2core.Logger (the Fetch download library is not served here).
package com.tonyodev.fetch2core;

public interface Logger {
    /**
     * Fetch's Logger also declares e.
     */
    void d(String message);
}
