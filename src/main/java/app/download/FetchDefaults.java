package app.download;

import downloadcore.DownloadSpec;
import downloadcore.Fetcher;
import downloadcore.Namespace;
import downloadcore.SimpleNamespace;

import downloadmodel.ConnectionMode;
import downloadmodel.DownloadState;
import downloadmodel.FailureReason;
import downloadmodel.GeneralSetting;
import downloadmodel.LocationSetting;
import downloadmodel.PriorityLevel;
import downloadmodel.SortOrder;
import downloadmodel.StandardFetcher;

/**
 * Shared default values, each built once when the class loads. Every getter returns that same
 * instance, so callers all share one object per value.
 */
public final class FetchDefaults {

    
    /**
     * Single shared spec built from nulls, 0L and 3. All callers of getDefaultDownloadSpec receive
     * this same object.
     */
    private static final DownloadSpec defaultDownloadSpec = new LocationSetting(null,0L,3,null);

    
    /**
     * Namespace named "fetch2" with its flag set to false, shared by every caller.
     */
    private static final Namespace defaultNamespace = new SimpleNamespace(false,"fetch2");

    private static final ConnectionMode getGlobalSetting = ConnectionMode.GLOBAL_OFF;

    
    private static final ConnectionMode statusAll = ConnectionMode.ALL;

    private static final PriorityLevel getPriority = PriorityLevel.NORMAL;

    private static final FailureReason getNoneAction = FailureReason.NONE;

    private static final DownloadState getErrorPolicy = DownloadState.NONE;

    private static final SortOrder getSortOrder = SortOrder.ASC;

    private static final GeneralSetting getUpdatePolicy = GeneralSetting.UPDATE_ACCORDINGLY;

    
    /**
     * Single shared fetcher built from nulls and 3. getDefaultFetcher always returns this
     * instance.
     */
    private static final Fetcher<?,?> defaultFetcher = new StandardFetcher(null,null,3,null);

    
    public static final Fetcher<?,?> getDefaultFetcher() {
        return defaultFetcher;
    }

    
    public static final GeneralSetting getUpdatePolicy() {
        return getUpdatePolicy;
    }

    
    public static final DownloadSpec getDefaultDownloadSpec() {
        return defaultDownloadSpec;
    }

    
    public static final ConnectionMode getGlobalSetting() {
        return getGlobalSetting;
    }

    
    public static final Namespace getDefaultNamespace() {
        return defaultNamespace;
    }

    
    public static final ConnectionMode getStatusAll() {
        return statusAll;
    }

    
    public static final FailureReason getNoneAction() {
        return getNoneAction;
    }

    
    public static final PriorityLevel getPriority() {
        return getPriority;
    }

    
    public static final SortOrder getSortOrder() {
        return getSortOrder;
    }

    
    public static final DownloadState getErrorPolicy() {
        return getErrorPolicy;
    }


}
