package N3;

/** Stand-in for Kotlin's "not implemented" error as its defaults constructor builds it (mask 0: the standard message). */
public final class f_2 extends Error {
    public f_2(int mask) {
        super("An operation is not implemented.");
    }
}
