// Part of the io.realm stand-in (see Realm): a change listener as the app names it; j is onChange.
package io.realm;

public interface y_2<T> {
    void j(T t);
}
