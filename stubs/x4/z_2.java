package x4;

/**
 * Stand-in for one segment of the segmented byte buffer: bytes a readable from b up to c, and f
 * the next segment of the buffer's circular list.
 */
public final class z_2 {
    public final byte[] a;
    public int b;
    public int c;
    public z_2 f;

    public z_2(byte[] a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
