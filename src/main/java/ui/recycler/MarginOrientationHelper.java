package ui.recycler;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Measures children along one axis of a ScrollableLayoutManager. Every method uses horizontal
 * values when orientation is 0 and vertical values for any other number.
 */
public final class MarginOrientationHelper extends androidx.emoji2.text.g {
	/**
	 * 0 means horizontal; any other value is treated as vertical.
	 */
	public final int orientation;

	public MarginOrientationHelper(ScrollableLayoutManager scrollableLayoutManager, int i) {
		super(scrollableLayoutManager);
		this.orientation = i;
	}

	/**
	 * End edge of the child along the axis, pushed outward by its decoration inset and margin.
	 * Example: right 200, inset 4 and margin 8 give 212.
	 */
	@Override
	public final int d(View view) {
		int i;
		switch (this.orientation) {
			case 0:
				i = ((LayoutParamsWithInsets) view.getLayoutParams()).rightMargin;
				((ScrollableLayoutManager) this.b).getClass();
				return view.getRight() + ((LayoutParamsWithInsets) view.getLayoutParams()).decorInsets.right + i;
			default:
				i = ((LayoutParamsWithInsets) view.getLayoutParams()).bottomMargin;
				((ScrollableLayoutManager) this.b).getClass();
				return view.getBottom() + ((LayoutParamsWithInsets) view.getLayoutParams()).decorInsets.bottom + i;
		}
	}

	/**
	 * Space the child takes along the axis: measured size plus both insets and both margins.
	 * Example: width 100, insets 2 and 2, margins 5 and 5 give 114.
	 */
	@Override
	public final int e(View view) {
		switch (this.orientation) {
			case 0:
				LayoutParamsWithInsets layoutParams = (LayoutParamsWithInsets) view.getLayoutParams();
				((ScrollableLayoutManager) this.b).getClass();
				Rect rect = ((LayoutParamsWithInsets) view.getLayoutParams()).decorInsets;
				return view.getMeasuredWidth() + rect.left + rect.right + ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
			default:
				LayoutParamsWithInsets layoutParams2 = (LayoutParamsWithInsets) view.getLayoutParams();
				((ScrollableLayoutManager) this.b).getClass();
				Rect rect2 = ((LayoutParamsWithInsets) view.getLayoutParams()).decorInsets;
				return view.getMeasuredHeight() + rect2.top + rect2.bottom + ((ViewGroup.MarginLayoutParams) layoutParams2).topMargin + ((ViewGroup.MarginLayoutParams) layoutParams2).bottomMargin;
		}
	}

	/**
	 * Same sum as e but across the axis, so it uses height when horizontal and width when
	 * vertical.
	 */
	@Override
	public final int f(View view) {
		switch (this.orientation) {
			case 0:
				LayoutParamsWithInsets layoutParams = (LayoutParamsWithInsets) view.getLayoutParams();
				((ScrollableLayoutManager) this.b).getClass();
				Rect rect = ((LayoutParamsWithInsets) view.getLayoutParams()).decorInsets;
				return view.getMeasuredHeight() + rect.top + rect.bottom + ((ViewGroup.MarginLayoutParams) layoutParams).topMargin + ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
			default:
				LayoutParamsWithInsets layoutParams2 = (LayoutParamsWithInsets) view.getLayoutParams();
				((ScrollableLayoutManager) this.b).getClass();
				Rect rect2 = ((LayoutParamsWithInsets) view.getLayoutParams()).decorInsets;
				return view.getMeasuredWidth() + rect2.left + rect2.right + ((ViewGroup.MarginLayoutParams) layoutParams2).leftMargin + ((ViewGroup.MarginLayoutParams) layoutParams2).rightMargin;
		}
	}

	/**
	 * Start edge of the child, pulled outward by its inset and margin, mirroring d. Example: left
	 * 50, inset 4 and margin 8 give 38.
	 */
	@Override
	public final int g(View view) {
		int i;
		switch (this.orientation) {
			case 0:
				i = ((LayoutParamsWithInsets) view.getLayoutParams()).leftMargin;
				((ScrollableLayoutManager) this.b).getClass();
				return (view.getLeft() - ((LayoutParamsWithInsets) view.getLayoutParams()).decorInsets.left) - i;
			default:
				i = ((LayoutParamsWithInsets) view.getLayoutParams()).topMargin;
				((ScrollableLayoutManager) this.b).getClass();
				return (view.getTop() - ((LayoutParamsWithInsets) view.getLayoutParams()).decorInsets.top) - i;
		}
	}

	/**
	 * Full size of the layout along the axis, padding included.
	 */
	@Override
	public final int h() {
		switch (this.orientation) {
			case 0:
				return ((ScrollableLayoutManager) this.b).width;
			default:
				return ((ScrollableLayoutManager) this.b).height;
		}
	}

	/**
	 * End of the usable area, which is the size minus the end padding. Example: width 1080 with
	 * right padding 16 gives 1064.
	 */
	@Override
	public final int i() {
		int i;
		int i2;
		switch (this.orientation) {
			case 0:
				ScrollableLayoutManager scrollableLayoutManager = (ScrollableLayoutManager) this.b;
				i = scrollableLayoutManager.width;
				i2 = scrollableLayoutManager.getPaddingRight();
				break;
			default:
				ScrollableLayoutManager scrollableLayoutManager2 = (ScrollableLayoutManager) this.b;
				i = scrollableLayoutManager2.height;
				i2 = scrollableLayoutManager2.getPaddingBottom();
				break;
		}
		return i - i2;
	}

	/**
	 * Padding at the end of the axis.
	 */
	@Override
	public final int j() {
		switch (this.orientation) {
			case 0:
				return ((ScrollableLayoutManager) this.b).getPaddingRight();
			default:
				return ((ScrollableLayoutManager) this.b).getPaddingBottom();
		}
	}

	/**
	 * Measure mode along the axis.
	 */
	@Override
	public final int k() {
		switch (this.orientation) {
			case 0:
				return ((ScrollableLayoutManager) this.b).widthMode;
			default:
				return ((ScrollableLayoutManager) this.b).heightMode;
		}
	}

	/**
	 * Measure mode across the axis, the opposite of k.
	 */
	@Override
	public final int l() {
		switch (this.orientation) {
			case 0:
				return ((ScrollableLayoutManager) this.b).heightMode;
			default:
				return ((ScrollableLayoutManager) this.b).widthMode;
		}
	}

	/**
	 * Padding at the start of the axis.
	 */
	@Override
	public final int m() {
		switch (this.orientation) {
			case 0:
				return ((ScrollableLayoutManager) this.b).getPaddingLeft();
			default:
				return ((ScrollableLayoutManager) this.b).getPaddingTop();
		}
	}

	/**
	 * Usable length between both paddings. Example: 1080 - 16 - 16 = 1048.
	 */
	@Override
	public final int n() {
		int i;
		int i2;
		switch (this.orientation) {
			case 0:
				ScrollableLayoutManager scrollableLayoutManager = (ScrollableLayoutManager) this.b;
				i = scrollableLayoutManager.width - scrollableLayoutManager.getPaddingLeft();
				i2 = scrollableLayoutManager.getPaddingRight();
				break;
			default:
				ScrollableLayoutManager scrollableLayoutManager2 = (ScrollableLayoutManager) this.b;
				i = scrollableLayoutManager2.height - scrollableLayoutManager2.getPaddingTop();
				i2 = scrollableLayoutManager2.getPaddingBottom();
				break;
		}
		return i - i2;
	}

	/**
	 * End edge as reported by getTransformedBounds. Unlike d, no inset or margin is added here.
	 */
	@Override
	public final int o(View view) {
		switch (this.orientation) {
			case 0:
				((ScrollableLayoutManager) this.b).getTransformedBounds(view, (Rect) this.c);
				return ((Rect) this.c).right;
			default:
				((ScrollableLayoutManager) this.b).getTransformedBounds(view, (Rect) this.c);
				return ((Rect) this.c).bottom;
		}
	}

	/**
	 * Start edge as reported by getTransformedBounds. Unlike g, no inset or margin is subtracted
	 * here.
	 */
	@Override
	public final int p(View view) {
		switch (this.orientation) {
			case 0:
				((ScrollableLayoutManager) this.b).getTransformedBounds(view, (Rect) this.c);
				return ((Rect) this.c).left;
			default:
				((ScrollableLayoutManager) this.b).getTransformedBounds(view, (Rect) this.c);
				return ((Rect) this.c).top;
		}
	}

	/**
	 * Shifts every child by i pixels along the axis.
	 */
	@Override
	public final void q(int i) {
		switch (this.orientation) {
			case 0:
				((ScrollableLayoutManager) this.b).offsetChildrenHorizontal(i);
				return;
			default:
				((ScrollableLayoutManager) this.b).offsetChildrenVertical(i);
				return;
		}
	}
}
