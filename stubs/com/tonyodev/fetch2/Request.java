// Stand-in for Fetch's Request (the Fetch download library is not served here): a file to download
// from a URL, with Fetch's defaults for the rest, read through the short names app/download calls
// (the real getter in each comment).
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Request {
    private final String url;
    private final String file;
    private final Map<String, String> headers = new HashMap<>();

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public int getId() {
        return (url + file).hashCode();
    }

    /** getUrl */
    public String R() {
        return url;
    }

    /** getFile */
    public String e0() {
        return file;
    }

    /** getPriority */
    public Priority a() {
        return Priority.NORMAL;
    }

    /** getHeaders */
    public Map<String, String> h() {
        return headers;
    }

    /** getGroupId */
    public int c() {
        return 0;
    }

    /** getNetworkType */
    public NetworkType a0() {
        return NetworkType.ALL;
    }

    public String getTag() {
        return null;
    }

    /** getEnqueueAction */
    public EnqueueAction o0() {
        return EnqueueAction.UPDATE_ACCORDINGLY;
    }

    /** getIdentifier */
    public long f() {
        return 0L;
    }

    /** getDownloadOnEnqueue */
    public boolean P() {
        return true;
    }

    public Extras getExtras() {
        return new Extras(Collections.emptyMap());
    }

    /** getAutoRetryMaxAttempts */
    public int c0() {
        return 0;
    }
}
