// Stand-in for Fetch's EnqueueAction (the Fetch download library is not served here): what
// enqueueing does with an existing download of the same file.
package com.tonyodev.fetch2;

public enum EnqueueAction {
    /**
     * Fetch has more actions.
     */
    UPDATE_ACCORDINGLY
}
