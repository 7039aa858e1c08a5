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
        downloadInfo.w(this_toDownloadInfo.getId());
        downloadInfo.y(this_toDownloadInfo.J());
        downloadInfo.F(this_toDownloadInfo.R());
        downloadInfo.r(this_toDownloadInfo.e0());
        downloadInfo.t(this_toDownloadInfo.k());
        downloadInfo.A(this_toDownloadInfo.a());
        downloadInfo.u(MapsKt.toMutableMap(this_toDownloadInfo.h()));
        downloadInfo.l(this_toDownloadInfo.D());
        downloadInfo.E(this_toDownloadInfo.v());
        downloadInfo.B(this_toDownloadInfo.getStatus());
        downloadInfo.z(this_toDownloadInfo.a0());
        downloadInfo.o(this_toDownloadInfo.R0());
        downloadInfo.i(this_toDownloadInfo.u0());
        downloadInfo.C(this_toDownloadInfo.getTag());
        downloadInfo.n(this_toDownloadInfo.o0());
        downloadInfo.x(this_toDownloadInfo.f());
        downloadInfo.j(this_toDownloadInfo.P());
        downloadInfo.q(this_toDownloadInfo.getExtras());
        downloadInfo.g(this_toDownloadInfo.c0());
        downloadInfo.e(this_toDownloadInfo.T());
        return downloadInfo;
    }

    /**
     * A Request has not run yet, so the slots that downloadToInfo fills from status, R0, D and T
     * get fixed starting values here. The y, E and i slots are not written and keep whatever the
     * passed DownloadInfo already held.
     */
    public static final DownloadInfo requestToInfo(Request this_toDownloadInfo, DownloadInfo downloadInfo) {
        Intrinsics.checkNotNullParameter(this_toDownloadInfo, "$this$toDownloadInfo");
        Intrinsics.checkNotNullParameter(downloadInfo, "downloadInfo");
        downloadInfo.w(this_toDownloadInfo.getId());
        downloadInfo.F(this_toDownloadInfo.R());
        downloadInfo.r(this_toDownloadInfo.e0());
        downloadInfo.A(this_toDownloadInfo.a());
        downloadInfo.u(MapsKt.toMutableMap(this_toDownloadInfo.h()));
        downloadInfo.t(this_toDownloadInfo.c());
        downloadInfo.z(this_toDownloadInfo.a0());
        // This is the slot downloadToInfo fills from getStatus, so a new entry starts at
        // Status.NONE.
        downloadInfo.B(FetchDefaults.getErrorPolicy());
        // Error.NONE goes where downloadToInfo copies R0().
        downloadInfo.o(FetchDefaults.getNoneAction());
        downloadInfo.l(0L);
        downloadInfo.C(this_toDownloadInfo.getTag());
        downloadInfo.n(this_toDownloadInfo.o0());
        downloadInfo.x(this_toDownloadInfo.f());
        downloadInfo.j(this_toDownloadInfo.P());
        downloadInfo.q(this_toDownloadInfo.getExtras());
        downloadInfo.g(this_toDownloadInfo.c0());
        downloadInfo.e(0);
        return downloadInfo;
    }
}
