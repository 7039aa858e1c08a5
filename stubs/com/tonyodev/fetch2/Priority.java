// Stand-in for Fetch's Priority (the Fetch download library is not served here): a download's place
// in the queue.
package com.tonyodev.fetch2;

public enum Priority {
    /**
     * Fetch also has LOW and HIGH.
     */
    NORMAL
}
