/*
 * Drives a smooth scroll that ends with the target view snapped into place by RecyclerSnapHelper.
 * When the target is found, it asks the snap helper for the remaining x and y distances and turns
 * the larger of the two into a duration. It then writes both distances, the duration and its
 * interpolator into the ScrollAction. Mode 0 caps the base scroll time at 100, while other modes
 * leave it uncapped; both modes use the same speed per pixel.
 */
package ui.recycler;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SnapSmoothScroller extends BaseSmoothScroller {
	public final int mode;

	public final RecyclerSnapHelper snapHelper;

	public SnapSmoothScroller(RecyclerSnapHelper recyclerSnapHelper, Context context, int mode) {
		super(context);
		this.mode = mode;
		this.snapHelper = recyclerSnapHelper;
	}

	@Override
	public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
		switch (this.mode) {
			case 0:
				// Example: a densityDpi of 400 gives 0.25 per pixel, so denser screens get a
				// smaller value per pixel.
				return 100.0f / displayMetrics.densityDpi;
			default:
				return 100.0f / displayMetrics.densityDpi;
		}
	}

	@Override
	public int calculateTimeForScrolling(int i) {
		switch (this.mode) {
			case 0:
				// The cap bounds the base time before onTargetFound divides it, so in mode 0 the
				// duration never exceeds ceil(100 / 0.3356) = 298.
				return Math.min(100, super.calculateTimeForScrolling(i));
			default:
				return super.calculateTimeForScrolling(i);
		}
	}

	@Override
	public final void onTargetFound(View view, ScrollAction scrollAction) {
		int[] distances;
		int dx;
		int dy;
		int ceil;
		switch (this.mode) {
			case 0:
				RecyclerSnapHelper recyclerSnapHelper = this.snapHelper;
				// Without an attached RecyclerView no distance can be computed, so the action is
				// left as it was.
				if (recyclerSnapHelper.recyclerView == null) {
					return;
				}
				distances = recyclerSnapHelper.calculateDistanceToFinalSnap(recyclerSnapHelper.recyclerView.getLayoutManager(), view);
				dx = distances[0];
				dy = distances[1];
				// The larger absolute distance sets the time. Example: a base time of 50 gives
				// ceil(148.99) = 149.
				ceil = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356d);
				// A duration of 0 or less leaves the action untouched, and changed stays unset.
				if (ceil > 0) {
					scrollAction.dx = dx;
					scrollAction.dy = dy;
					scrollAction.duration = ceil;
					scrollAction.interpolator = this.interpolator;
					scrollAction.changed = true;
					return;
				}
				return;
			default:
				// Same steps as mode 0 without the early return; only calculateTimeForScrolling
				// differs between the modes.
				RecyclerSnapHelper recyclerSnapHelper2 = this.snapHelper;
				RecyclerView recyclerView = recyclerSnapHelper2.recyclerView;
				if (recyclerView != null) {
					distances = recyclerSnapHelper2.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), view);
					dx = distances[0];
					dy = distances[1];
					ceil = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356d);
					if (ceil > 0) {
						scrollAction.dx = dx;
						scrollAction.dy = dy;
						scrollAction.duration = ceil;
						scrollAction.interpolator = this.interpolator;
						scrollAction.changed = true;
					}
				}
				return;
		}
	}
}
