package util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for the theme helper LineHeightTextView uses: a boolean theme attribute, or the default
 * when the theme does not set one.
 */
public final class MathUtils {
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN ? value.data != 0 : defaultValue;
    }
}
