// Part of the io.realm stand-in (see Realm): RealmList, the list type of stored list fields.
package io.realm;

import java.util.ArrayList;

public class a0_2<E> extends ArrayList<E> {
}
