package imageutil;

import android.os.Looper;

/** Stand-in for the folded image library's thread check: throws unless on the main thread. */
public final class Threads {
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
