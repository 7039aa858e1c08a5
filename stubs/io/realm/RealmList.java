// Stand-in for io.realm.RealmList (see Realm): the list type of stored list fields.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
