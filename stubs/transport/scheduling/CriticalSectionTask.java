package transport.scheduling;

import x1.h;
import x1.i_2;

/**
 * Stand-in for the scheduler's critical-section work (kind 0, the only kind): persists the event
 * for its transport context in the owner's event store.
 */
public final class CriticalSectionTask implements Runnable {
    private final EventScheduler owner;
    private final i_2 context;
    private final h event;

    public CriticalSectionTask(EventScheduler owner, i_2 context, h event, int kind) {
        this.owner = owner;
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() {
        owner.eventStore.a(context, event);
    }
}
