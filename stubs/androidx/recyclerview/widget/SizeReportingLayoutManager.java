package androidx.recyclerview.widget;

/**
 * Stand-in bridge for ui.recycler.ScrollableLayoutManager: RecyclerView sets its layout manager's
 * size and measure modes through package-private calls, and this reports each change on.
 */
public abstract class SizeReportingLayoutManager extends RecyclerView.LayoutManager {
    protected abstract void onSizeSet();

    @Override
    void setRecyclerView(RecyclerView recyclerView) {
        super.setRecyclerView(recyclerView);
        onSizeSet();
    }

    @Override
    void setMeasureSpecs(int widthSpec, int heightSpec) {
        super.setMeasureSpecs(widthSpec, heightSpec);
        onSizeSet();
    }
}
