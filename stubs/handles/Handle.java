package handles;

/**
 * Stand-in for a cancellable handle that CancelOnFailure cancels.
 */
public interface Handle {
    void cancel();
}
