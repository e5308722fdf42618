package ui.recycler;

import androidx.recyclerview.widget.DecoratedLayoutParams;

/**
 * Stand-in for the recycler's child layout params: margins plus the item decoration insets that
 * RecyclerView computes.
 */
public class LayoutParamsWithInsets extends DecoratedLayoutParams {
    public LayoutParamsWithInsets(int width, int height) {
        super(width, height);
    }
}
