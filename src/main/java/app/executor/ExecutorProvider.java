/*
 * Hands out one process-wide ExecutorFactory whose default implementation builds single-thread
 * executors that give up their thread when idle.
 */
package app.executor;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorProvider {
    private final static ExecutorFactory defaultFactory = new DefaultExecutorFactory();
    /**
     * Volatile, so a factory written by one thread is seen by every thread that calls getFactory
     * afterwards.
     */
    private volatile static ExecutorFactory factory = defaultFactory;

    public static ExecutorFactory getFactory(){
        return factory;
    }

    private static class DefaultExecutorFactory implements  ExecutorFactory{

        @Override
        public @NonNull ExecutorService newExecutor(ThreadFactory threadFactory, ExecutorCallback executorCallback){
            // A pool of exactly one thread, so tasks submitted to one executor run one at a time
            // in submission order.
            return createFixedPool(1, threadFactory, executorCallback);
        }

        public @NonNull ExecutorService createFixedPool(final int nThreads, ThreadFactory threadFactory, ExecutorCallback executorCallback){
            // Core size equals max size and the queue is unbounded, so the pool never grows past
            // nThreads and extra tasks wait in the queue instead of being rejected.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(nThreads, nThreads, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
            // Lets even core threads exit after 60 idle seconds, so an unused executor holds no
            // threads.
            executor.allowCoreThreadTimeOut(true);
            // The wrapper hides the ThreadPoolExecutor setters, so callers cannot resize or
            // reconfigure the pool.
            return Executors.unconfigurableExecutorService(executor);
        }

    }
}
