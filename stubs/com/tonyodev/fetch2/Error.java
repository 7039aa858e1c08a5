// Stand-in for Fetch's Error (the Fetch download library is not served here): why a download
// failed; NONE when it has not.
package com.tonyodev.fetch2;

public enum Error {
    /**
     * Fetch defines many more errors.
     */
    NONE
}
