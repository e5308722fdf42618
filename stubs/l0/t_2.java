package l0;

/** Stand-in for the folded source object a DatabaseActionFunction can be built from; the function keeps nothing of it. */
public final class t_2 {
}
