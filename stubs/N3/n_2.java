package N3;

/** Stand-in for the folded Unit type: its one value, a, is what a body with no result returns. */
public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
