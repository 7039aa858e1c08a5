// Stand-in for the proxy interface that Realm's annotation processor generates for AlertsSettingRecord:
// the accessors the record implements, under the names the record gives them.
package io.realm;


public interface o0_2 {
    boolean K0();
    void i(boolean value);
    boolean h0();
    void Q2(boolean value);
    int z0();
    void r2(int interval);
}
