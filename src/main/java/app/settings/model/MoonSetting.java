/*
 * Holds one moon record as a Realm object: populateMoon fills it from a network Moon, and
 * toMapping copies every field into a MoonMapping. The private setters only forward to the public
 * *Value setters, so populateMoon and outside callers write the fields the same way. On a
 * Realm-managed instance, every setter must run inside a write transaction.
 */
package app.settings.model;

import com.weather.weather.data.mapping.MoonMapping;
import com.weather.weather.data.network.model.accuweather.Moon;

import io.realm.RealmObject;

public class MoonSetting extends RealmObject {
    private String moonrise;
    private String moonset;
    private int age;
    private String phase;
    private String startDate;
    private String endDate;

    private void setAge(int age) {
        setAgeValue(age);
    }

    private void setStartDate(String startDate) {
        setStartDateValue(startDate);
    }

    private void setEndDate(String endDate) {
        setEndDateValue(endDate);
    }

    private void setMoonrise(String moonrise) {
        setMoonriseValue(moonrise);
    }

    private void setPhase(String phase) {
        setPhaseValue(phase);
    }


    public String getStartDate() {
        return startDate;
    }

    public void setStartDateValue(String startDate) {
        this.startDate = startDate;
    }

    public void setMoonsetValue(String moonset) {
        this.moonset = moonset;
    }

    public String getMoonset() {
        return moonset;
    }

    public void setEndDateValue(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Arguments are positional in the order moonrise, moonset, age, phase, startDate, endDate, and
     * must stay matched to the MoonMapping constructor.
     */
    public MoonMapping toMapping() {
        return new MoonMapping(getMoonrise(), getMoonset(), getAge(), getPhase(), getStartDate(), getEndDate());
    }

    /**
     * Age, rise and phase come from moonDb. startDate and endDate come from string literals, so
     * every populated record gets the same pair.
     */
    public void populateMoon(Moon moonDb) {
        setAge(moonDb.getAge());
        setStartDate("2018-10-10");
        setEndDate("2018-10-26");
        setMoonrise(moonDb.getRise());
        setPhase(moonDb.getPhase());
    }

    public void setAgeValue(int age) {
        this.age = age;
    }

    public String getMoonrise() {
        return moonrise;
    }

    public void setMoonriseValue(String moonrise) {
        this.moonrise = moonrise;
    }

    public String getPhase() {
        return phase;
    }

    public void setPhaseValue(String phase) {
        this.phase = phase;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getAge() {
        return age;
    }
}
