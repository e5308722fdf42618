/*
 * Answers a layout manager's position and size questions along one axis. Orientation 0 reads
 * widths, left and right edges, margins and padding, and any other value reads the vertical
 * counterparts. Decorated edges and sizes add each child's decoration insets and margins from
 * LayoutParamsWithInsets. The transformed variants read the manager's transformed bounds into a
 * shared temporary rect. Container figures come from the ScrollableLayoutManager's stored width,
 * height, measure modes and padding, and offsetChildren shifts children along the same axis.
 */
package ui.recycler;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class MarginOrientationHelper extends BaseOrientationHelper {
	/**
	 * 0 selects the horizontal axis; every other value, not only 1, selects the vertical one.
	 */
	public final int orientation;

	public MarginOrientationHelper(ScrollableLayoutManager scrollableLayoutManager, int orientation) {
		super(scrollableLayoutManager);
		this.orientation = orientation;
	}

	@Override
	public final int getDecoratedEnd(View view) {
		// Right edge plus the right inset and the right margin. Example: right 200, inset 4 and
		// margin 8 give 212.
		int i;
		switch (this.orientation) {
			case 0:
				i = ((LayoutParamsWithInsets) view.getLayoutParams()).rightMargin;
				return view.getRight() + ((LayoutParamsWithInsets) view.getLayoutParams()).decorInsets.right + i;
			default:
				i = ((LayoutParamsWithInsets) view.getLayoutParams()).bottomMargin;
				return view.getBottom() + ((LayoutParamsWithInsets) view.getLayoutParams()).decorInsets.bottom + i;
		}
	}

	@Override
	public final int getDecoratedMeasurement(View view) {
		// Full space a child takes along the axis: measured size plus both insets and both
		// margins. Example: width 100, insets 2 and 2, and margins 8 and 8 give 120.
		switch (this.orientation) {
			case 0:
				LayoutParamsWithInsets layoutParams = (LayoutParamsWithInsets) view.getLayoutParams();
				Rect rect = ((LayoutParamsWithInsets) view.getLayoutParams()).decorInsets;
				return view.getMeasuredWidth() + rect.left + rect.right + ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
			default:
				LayoutParamsWithInsets layoutParams2 = (LayoutParamsWithInsets) view.getLayoutParams();
				Rect rect2 = ((LayoutParamsWithInsets) view.getLayoutParams()).decorInsets;
				return view.getMeasuredHeight() + rect2.top + rect2.bottom + ((ViewGroup.MarginLayoutParams) layoutParams2).topMargin + ((ViewGroup.MarginLayoutParams) layoutParams2).bottomMargin;
		}
	}

	/**
	 * Same sum as getDecoratedMeasurement but across the axis, so it uses height when horizontal and width when
	 * vertical.
	 */
	@Override
	public final int getDecoratedMeasurementInOther(View view) {
		switch (this.orientation) {
			case 0:
				LayoutParamsWithInsets layoutParams = (LayoutParamsWithInsets) view.getLayoutParams();
				Rect rect = ((LayoutParamsWithInsets) view.getLayoutParams()).decorInsets;
				return view.getMeasuredHeight() + rect.top + rect.bottom + ((ViewGroup.MarginLayoutParams) layoutParams).topMargin + ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
			default:
				LayoutParamsWithInsets layoutParams2 = (LayoutParamsWithInsets) view.getLayoutParams();
				Rect rect2 = ((LayoutParamsWithInsets) view.getLayoutParams()).decorInsets;
				return view.getMeasuredWidth() + rect2.left + rect2.right + ((ViewGroup.MarginLayoutParams) layoutParams2).leftMargin + ((ViewGroup.MarginLayoutParams) layoutParams2).rightMargin;
		}
	}

	/**
	 * Start edge of the child, pulled outward by its inset and margin, mirroring getDecoratedEnd. Example: left
	 * 50, inset 4 and margin 8 give 38.
	 */
	@Override
	public final int getDecoratedStart(View view) {
		int i;
		switch (this.orientation) {
			case 0:
				i = ((LayoutParamsWithInsets) view.getLayoutParams()).leftMargin;
				return (view.getLeft() - ((LayoutParamsWithInsets) view.getLayoutParams()).decorInsets.left) - i;
			default:
				i = ((LayoutParamsWithInsets) view.getLayoutParams()).topMargin;
				return (view.getTop() - ((LayoutParamsWithInsets) view.getLayoutParams()).decorInsets.top) - i;
		}
	}

	@Override
	public final int getEnd() {
		// The layout manager's full width or height, with padding included.
		switch (this.orientation) {
			case 0:
				return ((ScrollableLayoutManager) this.mLayoutManager).width;
			default:
				return ((ScrollableLayoutManager) this.mLayoutManager).height;
		}
	}

	@Override
	public final int getEndAfterPadding() {
		int i;
		int i2;
		switch (this.orientation) {
			case 0:
				ScrollableLayoutManager scrollableLayoutManager = (ScrollableLayoutManager) this.mLayoutManager;
				i = scrollableLayoutManager.width;
				i2 = scrollableLayoutManager.getPaddingRight();
				break;
			default:
				ScrollableLayoutManager scrollableLayoutManager2 = (ScrollableLayoutManager) this.mLayoutManager;
				i = scrollableLayoutManager2.height;
				i2 = scrollableLayoutManager2.getPaddingBottom();
				break;
		}
		// Example: width 1080 with right padding 24 gives an end of 1056.
		return i - i2;
	}

	@Override
	public final int getEndPadding() {
		switch (this.orientation) {
			case 0:
				return this.mLayoutManager.getPaddingRight();
			default:
				return this.mLayoutManager.getPaddingBottom();
		}
	}

	@Override
	public final int getMode() {
		// Returns the measure mode the manager stored for this axis.
		switch (this.orientation) {
			case 0:
				return ((ScrollableLayoutManager) this.mLayoutManager).widthMode;
			default:
				return ((ScrollableLayoutManager) this.mLayoutManager).heightMode;
		}
	}

	/**
	 * Measure mode across the axis, the opposite of getMode.
	 */
	@Override
	public final int getModeInOther() {
		switch (this.orientation) {
			case 0:
				return ((ScrollableLayoutManager) this.mLayoutManager).heightMode;
			default:
				return ((ScrollableLayoutManager) this.mLayoutManager).widthMode;
		}
	}

	@Override
	public final int getStartAfterPadding() {
		// The content start is just the leading padding, measured from the manager's own 0 edge.
		switch (this.orientation) {
			case 0:
				return this.mLayoutManager.getPaddingLeft();
			default:
				return this.mLayoutManager.getPaddingTop();
		}
	}

	@Override
	public final int getTotalSpace() {
		int i;
		int i2;
		switch (this.orientation) {
			case 0:
				ScrollableLayoutManager scrollableLayoutManager = (ScrollableLayoutManager) this.mLayoutManager;
				i = scrollableLayoutManager.width - scrollableLayoutManager.getPaddingLeft();
				i2 = scrollableLayoutManager.getPaddingRight();
				break;
			default:
				ScrollableLayoutManager scrollableLayoutManager2 = (ScrollableLayoutManager) this.mLayoutManager;
				i = scrollableLayoutManager2.height - scrollableLayoutManager2.getPaddingTop();
				i2 = scrollableLayoutManager2.getPaddingBottom();
				break;
		}
		// Example: width 1080 with paddings of 24 and 24 gives 1032 usable pixels, which equals
		// getEndAfterPadding minus getStartAfterPadding.
		return i - i2;
	}

	/**
	 * End edge as reported by getTransformedBounds. Unlike getDecoratedEnd, no inset or margin is added here.
	 */
	@Override
	public final int getTransformedEndWithDecoration(View view) {
		switch (this.orientation) {
			case 0:
				((ScrollableLayoutManager) this.mLayoutManager).getTransformedBounds(view, this.mTmpRect);
				// mTmpRect is shared with the start variant and refilled by each call, so its edge
				// is read straight away.
				return this.mTmpRect.right;
			default:
				((ScrollableLayoutManager) this.mLayoutManager).getTransformedBounds(view, this.mTmpRect);
				return this.mTmpRect.bottom;
		}
	}

	/**
	 * Start edge as reported by getTransformedBounds. Unlike getDecoratedStart, no inset or margin is subtracted
	 * here.
	 */
	@Override
	public final int getTransformedStartWithDecoration(View view) {
		switch (this.orientation) {
			case 0:
				((ScrollableLayoutManager) this.mLayoutManager).getTransformedBounds(view, this.mTmpRect);
				return this.mTmpRect.left;
			default:
				((ScrollableLayoutManager) this.mLayoutManager).getTransformedBounds(view, this.mTmpRect);
				return this.mTmpRect.top;
		}
	}

	@Override
	public final void offsetChildren(int i) {
		// Moves children along this helper's axis only, leaving the other axis untouched.
		switch (this.orientation) {
			case 0:
				this.mLayoutManager.offsetChildrenHorizontal(i);
				return;
			default:
				this.mLayoutManager.offsetChildrenVertical(i);
				return;
		}
	}
}
