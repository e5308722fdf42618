package ui.recycler;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the snap helper SnapSmoothScroller asks for snap distances: RecyclerView's
 * LinearSnapHelper, keeping the RecyclerView it is attached to.
 */
public class RecyclerSnapHelper extends LinearSnapHelper {
    public RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }
}
