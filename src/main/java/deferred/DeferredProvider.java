/*
 * One method that registers a handler, plus the Handler type it takes; the handler receives a
 * DeferredValue wrapper.
 */
package deferred;

/**
 * A value that may arrive later: whenAvailable runs its handler with the value once it is there
 * (at once when it already is).
 */
public interface DeferredProvider<T> {
    void whenAvailable(Handler<T> handler);

    interface Handler<T> {
        void handle(DeferredValue<T> value);
    }
}
