/*
 * Six getters, each returning one file of the same session, so a consumer can ask for just the
 * files it processes.
 */
package crash.nativebridge;

import java.io.File;

/**
 * The files a native crash left for one session; any of them may be null when it was not written.
 */
public interface SessionFileProvider {
    File getAppFile();

    File getDeviceFile();

    File getMetadataFile();

    File getMinidumpFile();

    File getSessionFile();

    File getBinaryImagesFile();
}
