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
    public static final DownloadInfo downloadToInfo(Download download, DownloadInfo downloadInfo) {
        Intrinsics.checkNotNullParameter(download, "$this$toDownloadInfo");
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        downloadInfo.w(download.getId());
        downloadInfo.y(download.J());
        downloadInfo.F(download.R());
        downloadInfo.r(download.e0());
        downloadInfo.t(download.k());
        downloadInfo.A(download.a());
        downloadInfo.u(MapsKt.toMutableMap(download.h()));
        downloadInfo.l(download.D());
        downloadInfo.E(download.v());
        downloadInfo.B(download.getStatus());
        downloadInfo.z(download.a0());
        downloadInfo.o(download.R0());
        downloadInfo.i(download.u0());
        downloadInfo.C(download.getTag());
        downloadInfo.n(download.o0());
        downloadInfo.x(download.f());
        downloadInfo.j(download.P());
        downloadInfo.q(download.getExtras());
        downloadInfo.g(download.c0());
        downloadInfo.e(download.T());
        return downloadInfo;
    }

    /**
     * A Request has not run yet, so the slots that downloadToInfo fills from status, R0, D and T
     * get fixed starting values here. The y, E and i slots are not written and keep whatever the
     * passed DownloadInfo already held.
     */
    public static final DownloadInfo requestToInfo(Request request, DownloadInfo downloadInfo) {
        Intrinsics.checkNotNullParameter(request, "$this$toDownloadInfo");
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        downloadInfo.w(request.getId());
        downloadInfo.F(request.R());
        downloadInfo.r(request.e0());
        downloadInfo.A(request.a());
        downloadInfo.u(MapsKt.toMutableMap(request.h()));
        downloadInfo.t(request.c());
        downloadInfo.z(request.a0());
        // This is the slot downloadToInfo fills from getStatus, so a new entry starts at
        // Status.NONE.
        downloadInfo.B(FetchDefaults.getDefaultStatus());
        // Error.NONE goes where downloadToInfo copies R0().
        downloadInfo.o(FetchDefaults.getDefaultNoError());
        downloadInfo.l(0L);
        downloadInfo.C(request.getTag());
        downloadInfo.n(request.o0());
        downloadInfo.x(request.f());
        downloadInfo.j(request.P());
        downloadInfo.q(request.getExtras());
        downloadInfo.g(request.c0());
        downloadInfo.e(0);
        return downloadInfo;
    }
}
