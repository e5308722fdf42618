package qualifiers;

/** Stand-in qualifier: marks the blocking executor. */
public @interface Blocking {
}
