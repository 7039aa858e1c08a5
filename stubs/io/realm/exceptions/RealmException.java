// Stand-in for io.realm.exceptions.RealmException (see io.realm.Realm): a schema or store error.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    /**
     * Only the message constructor is declared; Realm's RealmException also has one that takes a
     * cause.
     */
    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
