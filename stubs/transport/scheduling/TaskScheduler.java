package transport.scheduling;

/** Stand-in for the transport runtime's scheduler type: what the runtime (x1.p) hands events to. */
public interface TaskScheduler {
}
