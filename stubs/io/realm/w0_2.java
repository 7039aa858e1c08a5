// Stand-in for the proxy interface that Realm's annotation processor generates for HourRecord:
// the accessors the record implements, under the names the record gives them.
package io.realm;

import app.settings.model.TemperatureSetting;
import app.settings.model.WindSetting;

public interface w0_2 {
    long m2();
    void v2(long value);
    int X0();
    void E2(int value);
    String a();
    void b(String value);
    TemperatureSetting U();
    void g1(TemperatureSetting value);
    TemperatureSetting I();
    void y(TemperatureSetting value);
    WindSetting v1();
    void f1(WindSetting value);
    int f();
    void e(int value);
    String a1();
    void W(String value);
}
