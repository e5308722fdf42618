package D1;

/** Stand-in for the work-initializer factory: a new p on every get(). */
public final class q implements z1.b_2 {
    @Override
    public Object get() {
        return new p();
    }
}
