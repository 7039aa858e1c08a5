package app.executor;

/**
 * What a caller passes with its request for an executor; the factories here take it and need
 * nothing from it.
 */
public interface ExecutorCallback {
}
