/*
 * Connects BackgroundActivity's grid and title views to the layout and sends clicks on the back
 * action to onViewClicked. A lookup fails when an id is missing or the view has the wrong type.
 * unbind nulls both fields, removes the listener from the stored back view, and throws on a second
 * call.
 */
package com.weather.weather.ui.background;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weather365.R;

public class BackgroundActivity_ViewBinding implements Unbinder {
    private BackgroundActivity target;

    /**
     * The activity keeps no field for this view, so it is held here to let unbind remove the
     * listener.
     */
    private View backView;

    @UiThread
    public BackgroundActivity_ViewBinding(final BackgroundActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
        target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
        backView = view;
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
        BackgroundActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.screenTitle = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
