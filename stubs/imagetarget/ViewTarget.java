package imagetarget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Stand-in for the folded image library's ImageView target: mode 0 shows a Bitmap, mode 1 a Drawable. */
public final class ViewTarget {
    public final ImageView view;
    private final int mode;

    public ViewTarget(ImageView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    public void onResourceReady(Object resource) {
        if (mode == 0) {
            view.setImageBitmap((Bitmap) resource);
        } else {
            view.setImageDrawable((Drawable) resource);
        }
    }
}
