package U2;

/** Stand-in for the transport clock; kind 5 is the wall clock the scheduler config is built with. */
public final class e_2 {
    public e_2(int kind) {
    }
}
