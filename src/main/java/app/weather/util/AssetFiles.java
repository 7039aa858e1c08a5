/*
 * Locates an "assets" folder inside the app's external files directory and checks whether a named
 * file exists there; both methods build the same path.
 */
package app.weather.util;

import android.content.Context;

import java.io.File;

public class AssetFiles {
    public static File assetsDir(Context context) {
        String rootDir = context.getExternalFilesDir(null).getAbsolutePath();
        return new File(rootDir, "assets");
    }

    public static Boolean assetExists(String name, Context context) {
        String path = context.getExternalFilesDir(null).getAbsolutePath() + "/assets/";
        File fileItem = new File(path, name);
        return fileItem.exists();
    }
}
