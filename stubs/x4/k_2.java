package x4;

import java.nio.charset.Charset;

/**
 * Stand-in for the segmented byte buffer that app.buffer's functions read: a is the head of a
 * circular list of segments; reads consume from the head and drop emptied segments.
 */
public final class k_2 {
    public z_2 a;

    public byte Q(long index) {
        z_2 s = a;
        while (index >= s.c - s.b) {
            index -= s.c - s.b;
            s = s.f;
        }
        return s.a[s.b + (int) index];
    }

    public String g0(long byteCount, Charset charset) {
        byte[] out = new byte[(int) byteCount];
        read(out, byteCount);
        return new String(out, charset);
    }

    public void skip(long n) {
        read(null, n);
    }

    private void read(byte[] out, long n) {
        for (int done = 0; done < n; ) {
            int k = (int) Math.min(n - done, a.c - a.b);
            if (out != null) System.arraycopy(a.a, a.b, out, done, k);
            a.b += k;
            done += k;
            if (a.b == a.c) {
                z_2 tail = a;
                while (tail.f != a) tail = tail.f;
                tail.f = a.f;
                a = a.f == a ? null : a.f;
            }
        }
    }
}
