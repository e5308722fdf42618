package androidx.emoji2.text;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the orientation helper base that MarginOrientationHelper fills in: b is the layout
 * manager measured, c a scratch Rect for transformed bounds.
 */
public abstract class g {
    public final RecyclerView.LayoutManager b;
    public final Rect c = new Rect();

    public g(RecyclerView.LayoutManager b) {
        this.b = b;
    }

    public abstract int d(View view);

    public abstract int e(View view);

    public abstract int f(View view);

    public abstract int g(View view);

    public abstract int h();

    public abstract int i();

    public abstract int j();

    public abstract int k();

    public abstract int l();

    public abstract int m();

    public abstract int n();

    public abstract int o(View view);

    public abstract int p(View view);

    public abstract void q(int i);
}
