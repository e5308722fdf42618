package A2;

/** Stand-in for the callback type that a scheduling request carries. */
public interface j_2 {
}
