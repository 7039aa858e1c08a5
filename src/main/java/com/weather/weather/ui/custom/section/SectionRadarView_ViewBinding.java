/*
 * ButterKnife binding for SectionRadarView: the constructor finds the section layout, the WebView,
 * both image buttons and the blank view by id and assigns them to the target's fields. unbind
 * nulls those five fields and may run only once.
 */
package com.weather.weather.ui.custom.section;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weather365.R;

public class SectionRadarView_ViewBinding implements Unbinder {
    private SectionRadarView target;

    @UiThread
    public SectionRadarView_ViewBinding(SectionRadarView target, View source) {
        this.target = target;

        target.sectionRadar = Utils.findRequiredViewAsType(source, R.id.section_radar, "field 'sectionRadar'", LinearLayout.class);
        target.mWindRadar = Utils.findRequiredViewAsType(source, R.id.wind_radar, "field 'mWindRadar'", WebView.class);
        target.cmd_show_full = Utils.findRequiredViewAsType(source, R.id.cmd_show_full, "field 'cmd_show_full'", ImageButton.class);
        target.mradar_click = Utils.findRequiredViewAsType(source, R.id.radar_click, "field 'mradar_click'", ImageButton.class);
        // blankView is declared as a plain View, so the untyped lookup is used and no type check
        // happens.
        target.blankView = Utils.findRequiredView(source, R.id.blankView, "field 'blankView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
        SectionRadarView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sectionRadar = null;
        target.mWindRadar = null;
        target.cmd_show_full = null;
        target.mradar_click = null;
        target.blankView = null;
    }
}
