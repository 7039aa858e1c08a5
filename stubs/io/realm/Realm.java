// Stand-in for io.realm.Realm (its native engine cannot load on this JVM): an instance reads and
// writes the in-memory RealmStore of its configuration's file. Members keep the names the app calls.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Realm extends BaseRealm implements Closeable {
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "realm-async");
        thread.setDaemon(true);
        return thread;
    });
    private static Context context;
    private static RealmConfiguration defaultConfiguration;

    Realm(RealmStore store) {
        super(store);
    }

    public static synchronized void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    static synchronized File directory() {
        if (context == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return context.getFilesDir();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration first");
        }
        return new Realm(RealmStore.of(defaultConfiguration.getPath()));
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    /** Runs at once, one transaction at a time, then tells the listeners. */
    public void executeTransaction(Transaction transaction) {
        synchronized (store.writeLock) {
            // If the transaction throws, its writes so far stay, whereas Realm cancels the
            // transaction.
            transaction.execute(this);
        }
        store.changed();
    }

    /** Runs the transaction on a background thread; onSuccess follows on the calling looper. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        // Without a looper the callback goes to the main looper here, whereas Realm throws.
        Handler caller = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        ASYNC.execute(() -> {
            new Realm(store).executeTransaction(transaction);
            if (onSuccess != null) {
                caller.post(onSuccess::onSuccess);
            }
        });
    }

    /** Stores the object (and what it links to) unless it is stored already. */
    public <E> E copyToRealm(E object) {
        // The same object comes back, whereas Realm returns a separate managed copy.
        store.manage(object);
        return object;
    }

    @Override
    public void close() {
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }
}
