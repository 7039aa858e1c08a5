// Stand-in for Fetch's database.DownloadInfo (the Fetch download library is not served here): the
// stored record of a download, written through the short names app/download calls (the real
// setter in each comment).
package com.tonyodev.fetch2.database;

import com.tonyodev.fetch2.EnqueueAction;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2core.Extras;

import java.util.Map;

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

    /** setId */ public void w(int v) { id = v; }
    /** setNamespace */ public void y(String v) { namespace = v; }
    /** setUrl */ public void F(String v) { url = v; }
    /** setFile */ public void r(String v) { file = v; }
    /** setGroup */ public void t(int v) { group = v; }
    /** setPriority */ public void A(Priority v) { priority = v; }
    /** setHeaders */ public void u(Map<String, String> v) { headers = v; }
    /** setDownloaded */ public void l(long v) { downloaded = v; }
    /** setTotal */ public void E(long v) { total = v; }
    /** setStatus */ public void B(Status v) { status = v; }
    /** setNetworkType */ public void z(NetworkType v) { networkType = v; }
    /** setError */ public void o(Error v) { error = v; }
    /** setCreated */ public void i(long v) { created = v; }
    /** setTag */ public void C(String v) { tag = v; }
    /** setEnqueueAction */ public void n(EnqueueAction v) { enqueueAction = v; }
    /** setIdentifier */ public void x(long v) { identifier = v; }
    /** setDownloadOnEnqueue */ public void j(boolean v) { downloadOnEnqueue = v; }
    /** setExtras */ public void q(Extras v) { extras = v; }
    /** setAutoRetryMaxAttempts */ public void g(int v) { autoRetryMaxAttempts = v; }
    /** setAutoRetryAttempts */ public void e(int v) { autoRetryAttempts = v; }
}
