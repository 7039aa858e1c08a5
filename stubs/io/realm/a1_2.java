// Stand-in for the proxy interface that Realm's annotation processor generates for LocationWeatherRecord:
// the accessors the record implements, under the names the record gives them.
package io.realm;

import app.settings.model.FullDayRecord;
import app.settings.model.HourRecord;
import app.settings.model.PressureSetting;
import app.settings.model.TemperatureSetting;
import app.settings.model.VisibilitySetting;
import app.settings.model.WindSetting;

public interface a1_2 {
    /** Schema names of the fields that the record keeps under other names, each with its getter. */
    String[][] SCHEMA_GETTERS = {{"pageId", "b0"}, {"currentSelected", "t0"}};

    String b0();
    double V0();
    void C2(double value);
    double Z1();
    void y1(double value);
    long p();
    void D(long value);
    String z1();
    void G2(String value);
    String E();
    void Q0(String value);
    String c0();
    void I2(String value);
    TemperatureSetting d0();
    void r0(TemperatureSetting value);
    VisibilitySetting E1();
    void a2(VisibilitySetting value);
    TemperatureSetting t1();
    void m0(TemperatureSetting value);
    PressureSetting w2();
    void M2(PressureSetting value);
    int h2();
    void u(int value);
    TemperatureSetting J0();
    void v0(TemperatureSetting value);
    WindSetting c();
    void z(WindSetting value);
    int r1();
    void H(int value);
    int d1();
    void O(int value);
    boolean t0();
    void D0(boolean value);
    String F2();
    void p2(String value);
    String H2();
    void D1(String value);
    String a0();
    void B1(String value);
    int h();
    void Z0(int value);
    long d();
    void g(long value);
    String S1();
    void n(String value);
    RealmList<HourRecord> w1();
    RealmList<FullDayRecord> O2();
}
