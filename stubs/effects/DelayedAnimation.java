package effects;

import android.view.View;

/** Stand-in for the folded reveal runnable (kind 25): selects the view and animates it to full size and opacity. */
public final class DelayedAnimation implements Runnable {
    private final View view;

    public DelayedAnimation(View view, int kind) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setSelected(true);
        view.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(300L).start();
    }
}
