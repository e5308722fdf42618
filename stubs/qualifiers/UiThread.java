package qualifiers;

/** Stand-in qualifier: marks the UI-thread executor. */
public @interface UiThread {
}
