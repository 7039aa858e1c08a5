// Stand-in for Fetch's fetch2core.Downloader (the Fetch download library is not served here): the
// type of a downloader over request type T and response type R.
package com.tonyodev.fetch2core;

public interface Downloader<T, R> {
}
