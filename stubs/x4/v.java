package x4;

/**
 * Stand-in for the buffer's select options: b is the trie that app.buffer's select walks.
 */
public final class v {
    public final int[] b;

    public v(int[] b) {
        this.b = b;
    }
}
