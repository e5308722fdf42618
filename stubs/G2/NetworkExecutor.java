package G2;

/** Stand-in qualifier: marks the network executor. */
public @interface NetworkExecutor {
}
