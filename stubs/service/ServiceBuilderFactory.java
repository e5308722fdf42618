package service;

/**
 * Stand-in for the analytics service's refresh after an event is logged (EventLogger writes the events
 * straight to Android's log, so there is nothing queued to hand on).
 */
public final class ServiceBuilderFactory {
    public static void refresh() {
    }
}
