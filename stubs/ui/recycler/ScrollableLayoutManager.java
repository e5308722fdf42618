package ui.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the layout manager base that MarginOrientationHelper measures: RecyclerView's
 * LayoutManager with its size and measure modes as public fields.
 */
public abstract class ScrollableLayoutManager extends RecyclerView.LayoutManager {
    public int width;
    public int height;
    public int widthMode;
    public int heightMode;

    public void getTransformedBounds(View view, Rect out) {
        getTransformedBoundingBox(view, true, out);
    }
}
