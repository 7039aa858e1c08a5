// Stand-in for the proxy interface that Realm's annotation processor generates for DayItemRecord:
// the accessors the record implements, under the names the record gives them.
package io.realm;

import app.settings.model.WindSetting;

public interface q0_2 {
    int n1();
    void A2(int value);
    String a();
    void b(String value);
    String n0();
    void F0(String value);
    WindSetting Y1();
    void I1(WindSetting value);
    int f();
    void e(int value);
    int t();
    void o2(int value);
}
