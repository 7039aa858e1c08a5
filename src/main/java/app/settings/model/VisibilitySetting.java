/*
 * Keeps one visibility reading in metric and imperial form as a Realm object, filled by
 * populateVisibility and copied out as a VisibilityMapping by toMapping.
 */
package app.settings.model;

import com.weather.weather.data.mapping.VisibilityMapping;
import com.weather.weather.data.network.model.accuweather.IndexItem;

import io.realm.RealmObject;

public class VisibilitySetting extends RealmObject {
    private float metricVisibility;
    private float imperialVisibility;

    public float getMetricVisibility() {
        return metricVisibility;
    }

    public VisibilityMapping toMapping() {
        return new VisibilityMapping(getMetricVisibility(), getImperialVisibility());
    }

    /**
     * Both values are read from the IndexItem's own metric and imperial entries rather than
     * converted from each other. Each is cast to float without rounding.
     */
    public void populateVisibility(IndexItem visibility) {
        setMetricVisibilityValue((float) visibility.getMetric().getValue());
        setImperialVisibilityValue((float) visibility.getImperial().getValue());
    }

    public void setMetricVisibilityValue(float metricVisibility) {
        this.metricVisibility = metricVisibility;
    }

    public float getImperialVisibility() {
        return imperialVisibility;
    }

    public void setImperialVisibilityValue(float imperialVisibility) {
        this.imperialVisibility = imperialVisibility;
    }
}
