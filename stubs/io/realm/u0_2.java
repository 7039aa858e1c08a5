// Stand-in for the proxy interface that Realm's annotation processor generates for FullDayRecord:
// the accessors the record implements, under the names the record gives them.
package io.realm;

import app.settings.model.DayItemRecord;
import app.settings.model.MoonSetting;
import app.settings.model.SunSetting;
import app.settings.model.TemperatureSetting;

public interface u0_2 {
    String O1();
    void y0(String value);
    TemperatureSetting K1();
    void g0(TemperatureSetting value);
    TemperatureSetting w0();
    void B(TemperatureSetting value);
    DayItemRecord b2();
    void T1(DayItemRecord value);
    DayItemRecord G();
    void q0(DayItemRecord value);
    SunSetting J2();
    void R1(SunSetting value);
    MoonSetting X1();
    void o1(MoonSetting value);
}
