package qualifiers;

/** Stand-in qualifier: marks the lightweight executor. */
public @interface Lightweight {
}
