package views;

import android.view.View;

/** Stand-in for the folded view-binding helper: the child of root with the given id, or null. */
public final class ViewLookup {
    public static View findChildView(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }
}
