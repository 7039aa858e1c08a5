/*
 * Acts as a native crash component before the real one exists, by waiting on a DeferredProvider
 * for a component that may arrive later. The constructor registers a callback that stores the
 * delivered component in an AtomicReference. The query methods read that reference on every call
 * and answer false, or a file provider whose getters return null, while it is still empty.
 * openSession instead registers its own callback with the provider, so each call is passed on to
 * the component whenever the provider delivers it.
 */
package crash.nativebridge;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import deferred.DeferredProvider;
import deferred.DeferredValue;
import session.SessionMetadata;

public final class NativeCrashBridge implements NativeCrashComponent {
    /**
     * Empty until onNativeComponentAvailable stores the delivered component. The AtomicReference
     * gives the callback's write and the query methods' reads a consistent view across threads.
     */
    private final AtomicReference<NativeCrashComponent> nativeComponent = new AtomicReference<>(null);

    /**
     * One shared provider handed out for every session while no component is set. All six of its
     * getters return null.
     */
    private static final SessionFileProvider emptyFileProvider = new EmptyFileProvider();

    public NativeCrashBridge(DeferredProvider<NativeCrashComponent> deferredProvider) {
        this.deferredComponent = deferredProvider;
        this.deferredComponent.whenAvailable(value -> onNativeComponentAvailable(value));
    }

    private void onNativeComponentAvailable(DeferredValue<NativeCrashComponent> componentDeferredValue) {
        CrashLogger.getLogger().debug("Crashlytics native component now available.");
        this.nativeComponent.set(componentDeferredValue.get());
    }

    private final DeferredProvider<NativeCrashComponent> deferredComponent;

    @NonNull
    @Override
    public SessionFileProvider getFileProvider(@NonNull String sessionId) {
        NativeCrashComponent component = this.nativeComponent.get();
        // Reads the reference once into a local variable, so the null check and the call use the
        // same component even if it is set in between.
        return component == null ? emptyFileProvider : component.getFileProvider(sessionId);
    }

    @Override
    public boolean isAvailable() {
        NativeCrashComponent component = this.nativeComponent.get();
        return (component != null && component.isAvailable());
    }

    @Override
    public boolean hasCrashDataForSession(@NonNull String sessionId) {
        NativeCrashComponent component = this.nativeComponent.get();
        return (component != null && component.hasCrashDataForSession(sessionId));
    }

    @Override
    public void openSession(
            @NonNull String sessionId,
            @NonNull String generatorId,
            long startTime,
            @NonNull SessionMetadata sessionMetadata) {
        CrashLogger.getLogger().verbose("Deferring native open session: " + sessionId);
        // This path does not consult nativeComponent. Forwarding happens only in the provider's
        // callback, and each openSession call registers a separate callback.
        this.deferredComponent.whenAvailable(
                value -> forwardOpenSession(sessionId, generatorId, startTime, sessionMetadata, value));
    }

    private static void forwardOpenSession(
            String sessionId,
            String generatorId,
            long startTime,
            SessionMetadata sessionMetadata,
            DeferredValue<NativeCrashComponent> deferredComponent) {
        // Takes the component from the DeferredValue handed to this callback, not from the stored
        // reference.
        deferredComponent.get().openSession(sessionId, generatorId, startTime, sessionMetadata);
    }

    private static final class EmptyFileProvider implements SessionFileProvider {

        @Override
        public File getAppFile() {
            return null;
        }

        @Override
        public File getDeviceFile() {
            return null;
        }

        @Override
        public File getMetadataFile() {
            return null;
        }

        @Override
        public File getMinidumpFile() {
            return null;
        }

        @Override
        public File getSessionFile() {
            return null;
        }

        @Override
        public File getBinaryImagesFile() {
            return null;
        }
    }
}
