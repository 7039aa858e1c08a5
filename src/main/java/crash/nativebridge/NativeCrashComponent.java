/*
 * Contract for a native crash component: checking a session for crash data, giving its files,
 * reporting availability and opening sessions. NativeCrashBridge implements it by delegating.
 */
package crash.nativebridge;

import androidx.annotation.NonNull;

import session.SessionMetadata;

public interface NativeCrashComponent {

    boolean hasCrashDataForSession(@NonNull String sessionId);

    @NonNull
    SessionFileProvider getFileProvider(@NonNull String sessionId);

    boolean isAvailable();

    void openSession(
            @NonNull String sessionId,
            @NonNull String generatorId,
            long startTime,
            @NonNull SessionMetadata sessionMetadata);
}
