package ui.recycler;

/** Stand-in for the folded async-call holder: b is the call whose callback it dispatches. */
public final class p {
    public final z4.l_2 b;

    public p(z4.l_2 b) {
        this.b = b;
    }
}
