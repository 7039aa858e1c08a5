// Stand-in for the proxy interface that Realm's annotation processor generates for LanguageSettingRecord:
// the accessors the record implements, under the names the record gives them.
package io.realm;


public interface y0_2 {
    String M0();
    void B0(String value);
}
