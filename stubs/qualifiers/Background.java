package qualifiers;

/** Stand-in qualifier: marks the background executor. */
public @interface Background {
}
