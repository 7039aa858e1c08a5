// Stand-in for the proxy interface that Realm's annotation processor generates for FeatureSettingRecord:
// the accessors the record implements, under the names the record gives them.
package io.realm;


public interface s0_2 {
    boolean p0();
    void Z(boolean value);
    boolean N0();
    void q2(boolean value);
    boolean w();
    boolean M();
    void C1(boolean value);
    boolean q();
    void t2(boolean value);
    void U0(boolean value);
    boolean k();
    void v(boolean value);
    boolean e1();
    void u2(boolean value);
    boolean H0();
    void S(boolean windEnabled);
    boolean M1();
    void P1(boolean precipitationEnabled);
    boolean o0();
    void J(boolean visibilityEnabled);
    boolean c();
    void T0(boolean pressureEnabled);
}
