package A2;

/** Stand-in for the callback type that a scheduling request carries: told null once the event is
 * scheduled, or the failure. */
public interface j_2 {
    void a(Exception error);
}
