/*
 * Fills a BackgroundAdapter.BackgroundHolder's image and check box fields from its item view and
 * clears them again on unbind. No click listener is set here; the adapter attaches the check box
 * listener at each bind.
 */
package com.weather.weather.ui.background;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.weather.weather365.R;

public class BackgroundAdapter$BackgroundHolder_ViewBinding implements Unbinder {
    private BackgroundAdapter.BackgroundHolder target;

    @UiThread
    public BackgroundAdapter$BackgroundHolder_ViewBinding(BackgroundAdapter.BackgroundHolder target,
            View source) {
        this.target = target;

        target.backImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'backImage'", ImageView.class);
        target.backCheckBox = Utils.findRequiredViewAsType(source, R.id.backCheckBox, "field 'backCheckBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BackgroundAdapter.BackgroundHolder target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImage = null;
        target.backCheckBox = null;
    }
}
