package results;

/** Stand-in for the value that a finished task hands to its continuation. */
public interface TaskValue {
}
