// Stand-in for Fetch's HttpUrlConnectionDownloader (the Fetch download library is not served
// here): the default downloader, over java.net.HttpURLConnection.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Downloader;

import java.net.HttpURLConnection;

/**
 * Empty here, while Fetch's class performs downloads.
 */
public class HttpUrlConnectionDownloader implements Downloader<HttpURLConnection, Void> {
}
