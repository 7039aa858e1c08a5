// Stand-in for Fetch's Request (the Fetch download library is not served here): a file to download
// from a URL, with Fetch's defaults for the rest, read through the getters app/download calls.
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

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    /**
     * Fixed at Fetch's default here; Fetch's Request has setters for this and the values below,
     * which this stub lacks.
     */
    public Priority getPriority() {
        return Priority.NORMAL;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public int getGroupId() {
        return 0;
    }

    public NetworkType getNetworkType() {
        return NetworkType.ALL;
    }

    public String getTag() {
        return null;
    }

    public EnqueueAction getEnqueueAction() {
        return EnqueueAction.UPDATE_ACCORDINGLY;
    }

    public long getIdentifier() {
        return 0L;
    }

    public boolean getDownloadOnEnqueue() {
        return true;
    }

    public Extras getExtras() {
        return new Extras(Collections.emptyMap());
    }

    public int getAutoRetryMaxAttempts() {
        return 0;
    }
}
