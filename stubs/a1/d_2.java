package a1;

import android.content.Context;

/** Stand-in for the folded background emoji loader: b is the context the font config is made for. */
public final class d_2 {
    public final Context b;

    public d_2(Context b) {
        this.b = b;
    }
}
