/*
 * A single getter that handlers call to read the delivered value.
 */
package deferred;

/**
 * A value that a DeferredProvider hands over once it is available.
 */
public interface DeferredValue<T> {
    T get();
}
