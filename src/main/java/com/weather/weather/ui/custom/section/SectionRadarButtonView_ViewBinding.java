/*
 * ButterKnife locates this binding for SectionRadarButtonView through ButterKnife.bind. The
 * constructor looks up the four views by id in the inflated layout and writes them into the
 * target's package-visible fields, and unbind clears them again.
 */
package com.weather.weather.ui.custom.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weather365.R;

public class SectionRadarButtonView_ViewBinding implements Unbinder {
    private SectionRadarButtonView target;

    /**
     * Each lookup throws with the quoted field description if the id is missing or the view has
     * another type.
     */
    @UiThread
    public SectionRadarButtonView_ViewBinding(SectionRadarButtonView target, View source) {
        this.target = target;

        target.sectionRadarButton = Utils.findRequiredViewAsType(source, R.id.section_radarbutton, "field 'sectionRadarButton'", LinearLayout.class);
        target.open_radar_button = Utils.findRequiredViewAsType(source, R.id.open_radar_button, "field 'open_radar_button'", ImageView.class);
        target.open_premuim = Utils.findRequiredViewAsType(source, R.id.open_premuim, "field 'open_premuim'", ImageView.class);
        target.go_calmweather = Utils.findRequiredViewAsType(source, R.id.go_calmweather, "field 'go_calmweather'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields, so a second unbind throws.
        SectionRadarButtonView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sectionRadarButton = null;
        target.open_radar_button = null;
        target.open_premuim = null;
        target.go_calmweather = null;
    }
}
