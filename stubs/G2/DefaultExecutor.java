package G2;

/** Stand-in qualifier: marks the default executor. */
public @interface DefaultExecutor {
}
