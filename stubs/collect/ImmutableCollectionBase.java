package collect;

/** Stand-in for the folded immutable-collection base: the default capacity of its builders. */
public abstract class ImmutableCollectionBase {
    public static final int capacityHint = 4;
}
