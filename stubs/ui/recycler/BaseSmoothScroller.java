package ui.recycler;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the smooth scroller base SnapSmoothScroller extends: RecyclerView's
 * LinearSmoothScroller, whose target callback fills a ScrollAction that is then applied.
 */
public abstract class BaseSmoothScroller extends LinearSmoothScroller {
    public final DecelerateInterpolator interpolator = mDecelerateInterpolator;

    public BaseSmoothScroller(Context context) {
        super(context);
    }

    public abstract void onTargetFound(View view, ScrollAction action);

    /**
     * Unlike LinearSmoothScroller, which works out dx, dy and duration itself, this updates the
     * action only when the subclass sets changed.
     */
    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        ScrollAction scrollAction = new ScrollAction();
        onTargetFound(targetView, scrollAction);
        if (scrollAction.changed) {
            action.update(scrollAction.dx, scrollAction.dy, scrollAction.duration, scrollAction.interpolator);
        }
    }
}
