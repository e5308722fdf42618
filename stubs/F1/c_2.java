package F1;

/** Stand-in for the transport work-scheduler type that the event scheduler queues work through. */
public interface c_2 {
}
