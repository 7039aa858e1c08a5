/*
 * Connects AlertsActivity's title, its three switches and its hint text to the layout, and sends
 * clicks on the back action to onViewClicked. The constructor fails when a view is missing or has
 * the wrong type. unbind clears the fields, detaches the listener, and throws if it is called a
 * second time.
 */
package com.weather.weather.ui.aleart;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weather365.R;

public class AlertsActivity_ViewBinding implements Unbinder {
    private AlertsActivity target;

    /**
     * The activity has no field for the back view, so it is held here only to let unbind remove
     * its listener.
     */
    private View backView;

    @UiThread
    public AlertsActivity_ViewBinding(final AlertsActivity target, View source) {
        this.target = target;

        View view;
        target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
        target.swServer = Utils.findRequiredViewAsType(source, R.id.sw_server, "field 'swServer'", Switch.class);
        target.swRain = Utils.findRequiredViewAsType(source, R.id.sw_rain, "field 'swRain'", Switch.class);
        target.swTimeHint = Utils.findRequiredViewAsType(source, R.id.sw_time_hint, "field 'swTimeHint'", TextView.class);
        target.swPreci = Utils.findRequiredViewAsType(source, R.id.sw_preci, "field 'swPreci'", Switch.class);
        view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
        backView = view;
        // Debounced, so a fast double tap on back calls onViewClicked, and with it finish, only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AlertsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.screenTitle = null;
        target.swServer = null;
        target.swRain = null;
        target.swTimeHint = null;
        target.swPreci = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
