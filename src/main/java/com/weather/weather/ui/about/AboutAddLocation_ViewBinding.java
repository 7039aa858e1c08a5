/*
 * Binds only AboutAddLocation's title view; click handling is set up in the activity's own
 * onCreate. unbind clears the field and throws if it is called twice.
 */
package com.weather.weather.ui.about;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.weather.weather365.R;

public class AboutAddLocation_ViewBinding implements Unbinder {
    private AboutAddLocation target;

    @UiThread
    public AboutAddLocation_ViewBinding(AboutAddLocation target, View source) {
        this.target = target;

        // Throws if the layout lacks screen_title or the view is not a TextView.
        target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutAddLocation target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.screenTitle = null;
    }
}
