package N3;

/** Stand-in for Kotlin's Unit: the one shared "no value" result. */
public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }
}
