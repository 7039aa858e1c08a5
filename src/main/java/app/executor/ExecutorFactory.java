/*
 * Single-method contract for building an ExecutorService whose threads come from the supplied
 * ThreadFactory.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Makes the executors ExecutorProvider hands out, with threads from the given factory.
 */
public interface ExecutorFactory {
    ExecutorService newExecutor(ThreadFactory threadFactory, ExecutorCallback executorCallback);
}
