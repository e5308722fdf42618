package results;

/** Stand-in for the outcome that a finished task hands to its continuation. */
public interface TaskOutcome {
}
