// Stand-in for Fetch's Download (the Fetch download library is not served here): a download's
// fields, read through the getters app/download calls.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

import java.util.Map;

/**
 * Fetch's Download has more members, such as getProgress and getRequest.
 */
public interface Download {
    int getId();
    String getNamespace();
    String getUrl();
    String getFile();
    int getGroup();
    Priority getPriority();
    Map<String, String> getHeaders();
    long getDownloaded();
    long getTotal();
    Status getStatus();
    NetworkType getNetworkType();
    Error getError();
    long getCreated();
    String getTag();
    EnqueueAction getEnqueueAction();
    long getIdentifier();
    boolean getDownloadOnEnqueue();
    Extras getExtras();
    int getAutoRetryMaxAttempts();
    int getAutoRetryAttempts();
}
