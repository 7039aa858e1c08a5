// Stand-in for Fetch's Download (the Fetch download library is not served here): a download's
// fields, read through the short names app/download calls (the real getter in each comment).
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

import java.util.Map;

public interface Download {
    int getId();
    /** getNamespace */ String J();
    /** getUrl */ String R();
    /** getFile */ String e0();
    /** getGroup */ int k();
    /** getPriority */ Priority a();
    /** getHeaders */ Map<String, String> h();
    /** getDownloaded */ long D();
    /** getTotal */ long v();
    Status getStatus();
    /** getNetworkType */ NetworkType a0();
    /** getError */ Error R0();
    /** getCreated */ long u0();
    String getTag();
    /** getEnqueueAction */ EnqueueAction o0();
    /** getIdentifier */ long f();
    /** getDownloadOnEnqueue */ boolean P();
    Extras getExtras();
    /** getAutoRetryMaxAttempts */ int c0();
    /** getAutoRetryAttempts */ int T();
}
