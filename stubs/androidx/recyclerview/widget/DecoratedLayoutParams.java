package androidx.recyclerview.widget;

import android.graphics.Rect;

/**
 * Stand-in bridge for ui.recycler.LayoutParamsWithInsets: decorInsets is the Rect in which
 * RecyclerView keeps the item decoration insets of the child.
 */
public class DecoratedLayoutParams extends RecyclerView.LayoutParams {
    public final Rect decorInsets = mDecorInsets;

    public DecoratedLayoutParams(int width, int height) {
        super(width, height);
    }
}
