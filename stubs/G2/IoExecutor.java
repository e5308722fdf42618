package G2;

/** Stand-in qualifier: marks the I/O executor. */
public @interface IoExecutor {
}
