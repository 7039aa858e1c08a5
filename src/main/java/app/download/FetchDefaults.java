package app.download;

import com.tonyodev.fetch2.EnqueueAction;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.FetchFileServerDownloader;
import com.tonyodev.fetch2.HttpUrlConnectionDownloader;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.PrioritySort;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.FetchLogger;
import com.tonyodev.fetch2core.FileServerDownloader;
import com.tonyodev.fetch2core.Logger;

/**
 * Shared default values, each built once when the class loads. Every getter returns that same
 * instance, so callers all share one object per value.
 */
public final class FetchDefaults {

    
    /**
     * Single shared spec built with its default arguments. All callers of getDefaultDownloadSpec
     * receive this same object.
     */
    private static final FileServerDownloader defaultDownloadSpec = new FetchFileServerDownloader();

    
    /**
     * Logger named "fetch2" with its flag set to false, shared by every caller.
     */
    private static final Logger defaultNamespace = new FetchLogger(false,"fetch2");

    private static final NetworkType getGlobalSetting = NetworkType.GLOBAL_OFF;

    
    private static final NetworkType statusAll = NetworkType.ALL;

    private static final Priority getPriority = Priority.NORMAL;

    private static final Error getNoneAction = Error.NONE;

    private static final Status getErrorPolicy = Status.NONE;

    private static final PrioritySort getSortOrder = PrioritySort.ASC;

    private static final EnqueueAction getUpdatePolicy = EnqueueAction.UPDATE_ACCORDINGLY;

    
    /**
     * Single shared fetcher built with its default arguments. getDefaultFetcher always returns this
     * instance.
     */
    private static final Downloader<?,?> defaultFetcher = new HttpUrlConnectionDownloader();

    
    public static final Downloader<?,?> getDefaultFetcher() {
        return defaultFetcher;
    }

    
    public static final EnqueueAction getUpdatePolicy() {
        return getUpdatePolicy;
    }

    
    public static final FileServerDownloader getDefaultDownloadSpec() {
        return defaultDownloadSpec;
    }

    
    public static final NetworkType getGlobalSetting() {
        return getGlobalSetting;
    }

    
    public static final Logger getDefaultNamespace() {
        return defaultNamespace;
    }

    
    public static final NetworkType getStatusAll() {
        return statusAll;
    }

    
    public static final Error getNoneAction() {
        return getNoneAction;
    }

    
    public static final Priority getPriority() {
        return getPriority;
    }

    
    public static final PrioritySort getSortOrder() {
        return getSortOrder;
    }

    
    public static final Status getErrorPolicy() {
        return getErrorPolicy;
    }


}
