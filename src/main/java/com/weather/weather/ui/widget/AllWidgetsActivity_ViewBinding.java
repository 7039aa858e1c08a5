/*
 * Binds and releases the title view of AllWidgetsActivity. The constructor finds screen_title in
 * the given view tree and fails if it is absent or of the wrong type, and unbind clears it again.
 */
package com.weather.weather.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weather365.R;

public class AllWidgetsActivity_ViewBinding implements Unbinder {
    private AllWidgetsActivity target;

    @UiThread
    public AllWidgetsActivity_ViewBinding(AllWidgetsActivity target, View view) {
        this.target = target;

        target.screen_title = Utils.findRequiredViewAsType(view, R.id.screen_title, "field 'screen_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllWidgetsActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.screen_title = null;
    }
}
