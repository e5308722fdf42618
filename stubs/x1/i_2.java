package x1;

/** Stand-in for the transport context: a names the backend that carries its events. */
public final class i_2 {
    public final String a;

    public i_2(String a) {
        this.a = a;
    }
}
