package util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import views.ViewFinder;

/**
 * Stand-in for the folded helpers LineHeightTextView, the binding inflaters and the component
 * builders use: a boolean theme attribute (or the default when the theme does not set one), a child
 * view by id, and a builder's required value.
 */
public final class MathUtils {
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN ? value.data != 0 : defaultValue;
    }

    public static View findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static void checkBuilderRequirement(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
