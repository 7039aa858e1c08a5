// Stand-in for MPAndroidChart's Legend (the chart library is not served here): a row naming each line.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * Only CIRCLE exists here; the library has several forms.
     */
    public enum LegendForm { CIRCLE }

    private LegendForm form = LegendForm.CIRCLE;

    /** The mark drawn before each line's name. */
    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }
}
