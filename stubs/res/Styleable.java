package res;

import com.bradalin.aiscan.calories.R;

/**
 * Stand-in for the text appearance styleable LineHeightTextView reads: index 1 is android:lineHeight
 * and index 2 the app's lineHeight.
 */
public final class Styleable {
    public static final int[] textAppearance = {android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight};
}
