package app.ui.animations;

import android.view.View;

/** Stand-in for the folded fade target: the view whose alpha an animator sets. */
public final class AlphaHolder {
    public final View view;

    public AlphaHolder(View view) {
        this.view = view;
    }
}
