/*
 * Copies the fields of a fetch2 Download, or of a Request that has not run yet, into a
 * DownloadInfo that the caller passes in. Each method changes that object in place and returns the
 * same object, so no new DownloadInfo is created. requestToInfo takes the starting status and
 * error from FetchDefaults, so a new entry begins in the same state that FetchDefaults defines.
 */
package app.download;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadInfoMapperKt {
    /**
     * Overwrites each DownloadInfo slot it sets with the matching Download value, then returns the
     * argument itself. A null for either argument makes the Intrinsics checks throw before any
     * slot is written, so the DownloadInfo is never left half-filled.
     */
    public static final DownloadInfo downloadToInfo(Download download, DownloadInfo downloadInfo) {
        Intrinsics.checkNotNullParameter(download, "$this$toDownloadInfo");
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        downloadInfo.setId(download.getId());
        downloadInfo.setNamespace(download.getNamespace());
        downloadInfo.setUrl(download.getUrl());
        downloadInfo.setFile(download.getFile());
        downloadInfo.setGroup(download.getGroup());
        downloadInfo.setPriority(download.getPriority());
        // toMutableMap builds a new map from the Download's headers, so later edits to this
        // DownloadInfo's headers do not reach the Download's map.
        downloadInfo.setHeaders(MapsKt.toMutableMap(download.getHeaders()));
        downloadInfo.setDownloaded(download.getDownloaded());
        downloadInfo.setTotal(download.getTotal());
        downloadInfo.setStatus(download.getStatus());
        downloadInfo.setNetworkType(download.getNetworkType());
        downloadInfo.setError(download.getError());
        downloadInfo.setCreated(download.getCreated());
        downloadInfo.setTag(download.getTag());
        downloadInfo.setEnqueueAction(download.getEnqueueAction());
        downloadInfo.setIdentifier(download.getIdentifier());
        downloadInfo.setDownloadOnEnqueue(download.getDownloadOnEnqueue());
        downloadInfo.setExtras(download.getExtras());
        downloadInfo.setAutoRetryMaxAttempts(download.getAutoRetryMaxAttempts());
        downloadInfo.setAutoRetryAttempts(download.getAutoRetryAttempts());
        return downloadInfo;
    }

    /**
     * A Request has not run yet, so the slots that downloadToInfo fills from getStatus, getError,
     * getDownloaded and getAutoRetryAttempts get fixed starting values here. The namespace, total
     * and created slots are not written and keep whatever the passed DownloadInfo already held.
     */
    public static final DownloadInfo requestToInfo(Request request, DownloadInfo downloadInfo) {
        Intrinsics.checkNotNullParameter(request, "$this$toDownloadInfo");
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        downloadInfo.setId(request.getId());
        downloadInfo.setUrl(request.getUrl());
        downloadInfo.setFile(request.getFile());
        downloadInfo.setPriority(request.getPriority());
        // The headers are copied into a new mutable map, the same way downloadToInfo copies them.
        downloadInfo.setHeaders(MapsKt.toMutableMap(request.getHeaders()));
        // Request exposes its group as getGroupId, and it is stored in the same group slot that
        // downloadToInfo fills from getGroup.
        downloadInfo.setGroup(request.getGroupId());
        downloadInfo.setNetworkType(request.getNetworkType());
        // This is the slot downloadToInfo fills from getStatus, so a new entry starts at
        // Status.NONE.
        downloadInfo.setStatus(FetchDefaults.getDefaultStatus());
        // Error.NONE goes where downloadToInfo copies getError().
        downloadInfo.setError(FetchDefaults.getDefaultNoError());
        // No bytes have been fetched for a new request, so the downloaded count starts at zero.
        downloadInfo.setDownloaded(0L);
        downloadInfo.setTag(request.getTag());
        downloadInfo.setEnqueueAction(request.getEnqueueAction());
        downloadInfo.setIdentifier(request.getIdentifier());
        downloadInfo.setDownloadOnEnqueue(request.getDownloadOnEnqueue());
        downloadInfo.setExtras(request.getExtras());
        downloadInfo.setAutoRetryMaxAttempts(request.getAutoRetryMaxAttempts());
        // The retry counter starts at zero, while the retry limit is taken from the request.
        downloadInfo.setAutoRetryAttempts(0);
        return downloadInfo;
    }
}
