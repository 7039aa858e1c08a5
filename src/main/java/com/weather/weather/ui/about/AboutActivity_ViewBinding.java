/*
 * Wires AboutActivity's views in the ButterKnife pattern. The constructor looks up the required
 * views in source, assigns the activity's fields and attaches a debounced back click. unbind
 * clears all of these.
 */
package com.weather.weather.ui.about;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weather365.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View viewActionBack;

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
        target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
        // A missing view makes the lookup throw, with the quoted description naming the method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
        viewActionBack = view;
        // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.screenTitle = null;
        target.versionName = null;

        viewActionBack.setOnClickListener(null);
        viewActionBack = null;
    }
}
