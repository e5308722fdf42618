package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

/**
 * Stand-in for the executors registrar (a service): the background, lightweight and blocking
 * pools, each made on first use.
 */
public final class ExecutorsRegistrar {
    public static final class Lazy {
        private final Supplier<ScheduledExecutorService> factory;
        private ScheduledExecutorService value;

        Lazy(Supplier<ScheduledExecutorService> factory) {
            this.factory = factory;
        }

        public synchronized ScheduledExecutorService get() {
            if (value == null) value = factory.get();
            return value;
        }
    }

    public static final Lazy BG_EXECUTOR = new Lazy(() -> Executors.newScheduledThreadPool(4));
    public static final Lazy LITE_EXECUTOR = new Lazy(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
    /**
     * Sixteen fixed threads; Firebase's blocking pool is instead a cached pool that grows on
     * demand.
     */
    public static final Lazy BLOCKING_EXECUTOR = new Lazy(() -> Executors.newScheduledThreadPool(16));
}
