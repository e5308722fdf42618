package z4;

/** Stand-in for the HTTP call whose callbacks run on an executor: b is the OkHttp call it wraps. */
public final class l_2 {
    public final okhttp3.Call b;

    public l_2(okhttp3.Call b) {
        this.b = b;
    }
}
