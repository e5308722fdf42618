package G2;

/** Stand-in qualifier: marks the main-thread executor. */
public @interface MainExecutor {
}
