package D1;

/** Stand-in for the uploader factory: a new m_2 on every get(). */
public final class n_2 implements z1.b_2 {
    @Override
    public Object get() {
        return new m_2();
    }
}
