// Stand-in for Fetch's Status (the Fetch download library is not served here): a download's state;
// NONE before it is queued.
package com.tonyodev.fetch2;

public enum Status {
    /**
     * Fetch defines many more states.
     */
    NONE
}
