/*
 * Holds one value for each Fetch default: a shared object built once when the class loads, or an
 * enum constant. A static getter returns each value, so every caller receives the identical
 * instance. The fields are static final and are never reassigned.
 * DownloadInfoMapperKt.requestToInfo reads the default status and no-error values from here to set
 * up new entries.
 */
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

public final class FetchDefaults {

    
    /**
     * Single shared file server downloader built with its default arguments. All callers of getDefaultFileServerDownloader
     * receive this same object.
     */
    private static final FileServerDownloader defaultFileServerDownloader = new FetchFileServerDownloader();

    
    /**
     * Logger named "fetch2" with its flag set to false, shared by every caller.
     */
    private static final Logger defaultLogger = new FetchLogger(false,"fetch2");

    /**
     * The global network setting is kept apart from the per-request network default below, which
     * is ALL.
     */
    private static final NetworkType defaultGlobalNetworkType = NetworkType.GLOBAL_OFF;

    
    private static final NetworkType defaultNetworkType = NetworkType.ALL;

    /**
     * NORMAL is the priority handed out by getDefaultPriority.
     */
    private static final Priority defaultPriority = Priority.NORMAL;

    private static final Error defaultNoError = Error.NONE;

    private static final Status defaultStatus = Status.NONE;

    /**
     * Ascending order is handed out by getDefaultPrioritySort.
     */
    private static final PrioritySort defaultPrioritySort = PrioritySort.ASC;

    /**
     * UPDATE_ACCORDINGLY is the enqueue action handed out by getDefaultEnqueueAction.
     */
    private static final EnqueueAction defaultEnqueueAction = EnqueueAction.UPDATE_ACCORDINGLY;

    
    /**
     * Single shared downloader built with its default arguments. getDefaultDownloader always returns this
     * instance.
     */
    private static final Downloader<?,?> defaultDownloader = new HttpUrlConnectionDownloader();

    
    /**
     * Returns the shared HttpUrlConnectionDownloader. The wildcard type lets callers hold it
     * without naming its request and response types.
     */
    public static final Downloader<?,?> getDefaultDownloader() {
        return defaultDownloader;
    }

    
    public static final EnqueueAction getDefaultEnqueueAction() {
        return defaultEnqueueAction;
    }

    
    public static final FileServerDownloader getDefaultFileServerDownloader() {
        return defaultFileServerDownloader;
    }

    
    public static final NetworkType getDefaultGlobalNetworkType() {
        return defaultGlobalNetworkType;
    }

    
    public static final Logger getDefaultLogger() {
        return defaultLogger;
    }

    
    public static final NetworkType getDefaultNetworkType() {
        return defaultNetworkType;
    }

    
    /**
     * Error.NONE, which requestToInfo writes as the error of a request that has not run yet.
     */
    public static final Error getDefaultNoError() {
        return defaultNoError;
    }

    
    public static final Priority getDefaultPriority() {
        return defaultPriority;
    }

    
    public static final PrioritySort getDefaultPrioritySort() {
        return defaultPrioritySort;
    }

    
    /**
     * Status.NONE, which requestToInfo writes as the status of a new entry.
     */
    public static final Status getDefaultStatus() {
        return defaultStatus;
    }


}
