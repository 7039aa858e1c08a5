// Stand-in for Fetch's FetchFileServerDownloader (the Fetch download library is not served here):
// the default file-server downloader.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.FileServerDownloader;

/**
 * Empty here, while Fetch's class implements the download calls.
 */
public class FetchFileServerDownloader implements FileServerDownloader {
}
