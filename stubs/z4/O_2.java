package z4;

/** Stand-in for an HTTP call's response as handed to the callback (z4.g). */
public final class O_2 {
}
