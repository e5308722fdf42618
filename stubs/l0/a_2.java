package l0;

/** Stand-in for the folded config object that DatabaseActionFunction kind 4 receives; it reads nothing of it. */
public final class a_2 {
}
