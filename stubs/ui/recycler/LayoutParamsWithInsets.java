package ui.recycler;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the recycler's child layout params: margins plus the item decoration insets.
 */
public class LayoutParamsWithInsets extends RecyclerView.LayoutParams {
    public final Rect decorInsets = new Rect();

    public LayoutParamsWithInsets(int width, int height) {
        super(width, height);
    }
}
