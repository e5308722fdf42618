package ui.recycler;

import android.view.animation.Interpolator;

/**
 * Stand-in for a smooth scroller's pending action: the distance, duration and interpolator to
 * scroll with, and whether they were set.
 */
public final class ScrollAction {
    public int dx;
    public int dy;
    public int duration;
    public Interpolator interpolator;
    public boolean changed;
}
