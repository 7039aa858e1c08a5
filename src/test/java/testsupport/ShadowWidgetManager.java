/*
 * Robolectric shadow of AppWidgetManager. It counts each updateAppWidget(ComponentName,
 * RemoteViews) call per provider class name, then sends the views to every widget id bound to that
 * provider through the inherited id-array overload.
 */
package testsupport;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Robolectric's widget manager has no updateAppWidget(ComponentName, RemoteViews), the call every
 * widget of the app pushes its views with: here it reaches each placed widget of that provider.
 */
@Implements(AppWidgetManager.class)
public class ShadowWidgetManager extends ShadowAppWidgetManager {

    /** How many times each provider class pushed its views. */
    public final Map<String, Integer> pushes = new ConcurrentHashMap<>();

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        // merge starts a class at 1 and adds 1 on each later call; the ConcurrentHashMap lets
        // calls from any thread count without a lock.
        pushes.merge(provider.getClassName(), 1, Integer::sum);
        updateAppWidget(getAppWidgetIds(provider), views);
    }
}
