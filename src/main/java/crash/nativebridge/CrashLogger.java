/*
 * One eager instance, shared through getLogger, sends every message to Log under the NativeCrash
 * tag, so a single logcat filter shows them all.
 */
package crash.nativebridge;

import android.util.Log;

/**
 * The crash bridge's log: debug and verbose messages to android.util.Log under one tag.
 */
public final class CrashLogger {
    private static final String TAG = "NativeCrash";
    private static final CrashLogger LOGGER = new CrashLogger();

    public static CrashLogger getLogger() {
        return LOGGER;
    }

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void verbose(String message) {
        Log.v(TAG, message);
    }
}
