/*
 * An AppCompatTextView that, after a text appearance is applied, may also set its line height from
 * that appearance. setTextAppearance checks a theme boolean that counts as true when absent. It
 * then reads entries 1 and 2 of the Styleable.textAppearance attributes from the style and passes
 * the first non-negative pixel size to setLineHeight. getFirstDimensionPixelSize does that lookup
 * and resolves theme attribute references through the current theme.
 */
package ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import res.Styleable;

import com.google.android.material.resources.MaterialAttributes;

import androidx.appcompat.widget.AppCompatTextView;

public final class LineHeightTextView extends AppCompatTextView {
	public static int getFirstDimensionPixelSize(Context context, TypedArray typedArray, int... indices) {
		int size = -1;
		// Stops at the first index that yields a size of 0 or more, with -1 meaning missing; with
		// indices 1 and 2, index 2 is read only when index 1 gives nothing.
		for (int position = 0; position < indices.length && size < 0; position++) {
			int index = indices[position];
			TypedValue typedValue = new TypedValue();
			// A value that points at a theme attribute is resolved through the theme instead of
			// being read directly, and the temporary TypedArray is recycled right after.
			if (typedArray.getValue(index, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
				TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
				size = obtainStyledAttributes.getDimensionPixelSize(0, -1);
				obtainStyledAttributes.recycle();
			} else {
				size = typedArray.getDimensionPixelSize(index, -1);
			}
		}
		return size;
	}

	@Override
	public final void setTextAppearance(Context context, int i) {
		super.setTextAppearance(context, i);
		if (MaterialAttributes.resolveBoolean(context, 2130904252, true)) {
			TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(i, Styleable.textAppearance);
			int firstDimensionPixelSize = getFirstDimensionPixelSize(getContext(), obtainStyledAttributes, 1, 2);
			obtainStyledAttributes.recycle();
			// A negative result means neither index held a size, and the line height is left as it
			// was.
			if (firstDimensionPixelSize >= 0) {
				setLineHeight(firstDimensionPixelSize);
			}
		}
	}

	public LineHeightTextView(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i);
	}
}
