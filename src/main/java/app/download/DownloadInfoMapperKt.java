package app.download;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both mappers write into the DownloadInfo they are given and return that same object, so callers
 * can fill an existing entry in place.
 */
public final class DownloadInfoMapperKt {
    /**
     * Copies every field the Download exposes, status and progress included. The header map is
     * converted to a mutable map before it is stored.
     */
    public static final DownloadInfo downloadToInfo(Download this_toDownloadInfo, DownloadInfo downloadInfo) {
        Intrinsics.checkNotNullParameter(this_toDownloadInfo, "$this$toDownloadInfo");
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        downloadInfo.setId(this_toDownloadInfo.getId());
        downloadInfo.setNamespace(this_toDownloadInfo.getNamespace());
        downloadInfo.setUrl(this_toDownloadInfo.getUrl());
        downloadInfo.setFile(this_toDownloadInfo.getFile());
        downloadInfo.setGroup(this_toDownloadInfo.getGroup());
        downloadInfo.setPriority(this_toDownloadInfo.getPriority());
        downloadInfo.setHeaders(MapsKt.toMutableMap(this_toDownloadInfo.getHeaders()));
        downloadInfo.setDownloaded(this_toDownloadInfo.getDownloaded());
        downloadInfo.setTotal(this_toDownloadInfo.getTotal());
        downloadInfo.setStatus(this_toDownloadInfo.getStatus());
        downloadInfo.setNetworkType(this_toDownloadInfo.getNetworkType());
        downloadInfo.setError(this_toDownloadInfo.getError());
        downloadInfo.setCreated(this_toDownloadInfo.getCreated());
        downloadInfo.setTag(this_toDownloadInfo.getTag());
        downloadInfo.setEnqueueAction(this_toDownloadInfo.getEnqueueAction());
        downloadInfo.setIdentifier(this_toDownloadInfo.getIdentifier());
        downloadInfo.setDownloadOnEnqueue(this_toDownloadInfo.getDownloadOnEnqueue());
        downloadInfo.setExtras(this_toDownloadInfo.getExtras());
        downloadInfo.setAutoRetryMaxAttempts(this_toDownloadInfo.getAutoRetryMaxAttempts());
        downloadInfo.setAutoRetryAttempts(this_toDownloadInfo.getAutoRetryAttempts());
        return downloadInfo;
    }

    /**
     * A Request has not run yet, so the slots that downloadToInfo fills from getStatus, getError,
     * getDownloaded and getAutoRetryAttempts get fixed starting values here. The namespace, total
     * and created slots are not written and keep whatever the passed DownloadInfo already held.
     */
    public static final DownloadInfo requestToInfo(Request this_toDownloadInfo, DownloadInfo downloadInfo) {
        Intrinsics.checkNotNullParameter(this_toDownloadInfo, "$this$toDownloadInfo");
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        downloadInfo.setId(this_toDownloadInfo.getId());
        downloadInfo.setUrl(this_toDownloadInfo.getUrl());
        downloadInfo.setFile(this_toDownloadInfo.getFile());
        downloadInfo.setPriority(this_toDownloadInfo.getPriority());
        downloadInfo.setHeaders(MapsKt.toMutableMap(this_toDownloadInfo.getHeaders()));
        downloadInfo.setGroup(this_toDownloadInfo.getGroupId());
        downloadInfo.setNetworkType(this_toDownloadInfo.getNetworkType());
        // This is the slot downloadToInfo fills from getStatus, so a new entry starts at
        // Status.NONE.
        downloadInfo.setStatus(FetchDefaults.getErrorPolicy());
        // Error.NONE goes where downloadToInfo copies getError().
        downloadInfo.setError(FetchDefaults.getNoneAction());
        downloadInfo.setDownloaded(0L);
        downloadInfo.setTag(this_toDownloadInfo.getTag());
        downloadInfo.setEnqueueAction(this_toDownloadInfo.getEnqueueAction());
        downloadInfo.setIdentifier(this_toDownloadInfo.getIdentifier());
        downloadInfo.setDownloadOnEnqueue(this_toDownloadInfo.getDownloadOnEnqueue());
        downloadInfo.setExtras(this_toDownloadInfo.getExtras());
        downloadInfo.setAutoRetryMaxAttempts(this_toDownloadInfo.getAutoRetryMaxAttempts());
        downloadInfo.setAutoRetryAttempts(0);
        return downloadInfo;
    }
}
