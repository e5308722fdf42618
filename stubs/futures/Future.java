package futures;

/**
 * Stand-in for the future that CancelOnFailure cancels: java.util.concurrent's Future.
 */
public interface Future<V> extends java.util.concurrent.Future<V> {
}
