// Stand-in for Fetch's fetch2core.FileServerDownloader (the Fetch download library is not served
// here): a downloader that fetches from a Fetch file server.
package com.tonyodev.fetch2core;

public interface FileServerDownloader extends Downloader<Object, Object> {
}
