// Stand-in for Fetch's PrioritySort (the Fetch download library is not served here): the order
// queued downloads start in.
package com.tonyodev.fetch2;

public enum PrioritySort {
    /**
     * Fetch also has DESC.
     */
    ASC
}
