package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Stand-in for the folded view-binding helper: the child of root with the given id, or null. */
public final class ViewFinder {
    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
