/*
 * Under Robolectric, replaces GifViewUtils.setResource with a method that always returns false and
 * never touches the view.
 */
package testsupport;

import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The GIF decoder of android-gif-drawable is a native Android library, which cannot load on this
 * JVM: under Robolectric a GifImageView shows its resource the way a plain ImageView does.
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {

    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        // isSrc and resId are ignored.
        return false;
    }
}
