package ui.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.SizeReportingLayoutManager;

/**
 * Stand-in for the layout manager base that MarginOrientationHelper measures: RecyclerView's
 * LayoutManager with its size and measure modes as public fields, kept equal to RecyclerView's.
 */
public abstract class ScrollableLayoutManager extends SizeReportingLayoutManager {
    public int width;
    public int height;
    public int widthMode;
    public int heightMode;

    @Override
    protected void onSizeSet() {
        width = getWidth();
        height = getHeight();
        widthMode = getWidthMode();
        heightMode = getHeightMode();
    }

    public void getTransformedBounds(View view, Rect out) {
        getTransformedBoundingBox(view, true, out);
    }
}
