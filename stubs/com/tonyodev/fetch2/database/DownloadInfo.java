// Stand-in for Fetch's database.DownloadInfo (the Fetch download library is not served here): the
// stored record of a download, written through the setters app/download calls.
package com.tonyodev.fetch2.database;

import com.tonyodev.fetch2.EnqueueAction;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2core.Extras;

import java.util.Map;

/**
 * Unlike Fetch's DownloadInfo, this class does not implement Download and sets no defaults, so
 * each field starts at Java's zero, false or null until a setter runs.
 */
public class DownloadInfo {
    public int id;
    public String namespace;
    public String url;
    public String file;
    public int group;
    public Priority priority;
    public Map<String, String> headers;
    public long downloaded;
    public long total;
    public Status status;
    public NetworkType networkType;
    public Error error;
    public long created;
    public String tag;
    public EnqueueAction enqueueAction;
    public long identifier;
    public boolean downloadOnEnqueue;
    public Extras extras;
    public int autoRetryMaxAttempts;
    public int autoRetryAttempts;

    public void setId(int v) { id = v; }
    public void setNamespace(String v) { namespace = v; }
    public void setUrl(String v) { url = v; }
    public void setFile(String v) { file = v; }
    public void setGroup(int v) { group = v; }
    public void setPriority(Priority v) { priority = v; }
    public void setHeaders(Map<String, String> v) { headers = v; }
    public void setDownloaded(long v) { downloaded = v; }
    public void setTotal(long v) { total = v; }
    public void setStatus(Status v) { status = v; }
    public void setNetworkType(NetworkType v) { networkType = v; }
    public void setError(Error v) { error = v; }
    public void setCreated(long v) { created = v; }
    public void setTag(String v) { tag = v; }
    public void setEnqueueAction(EnqueueAction v) { enqueueAction = v; }
    public void setIdentifier(long v) { identifier = v; }
    public void setDownloadOnEnqueue(boolean v) { downloadOnEnqueue = v; }
    public void setExtras(Extras v) { extras = v; }
    public void setAutoRetryMaxAttempts(int v) { autoRetryMaxAttempts = v; }
    public void setAutoRetryAttempts(int v) { autoRetryAttempts = v; }
}
