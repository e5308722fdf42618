package imagescale;

import android.graphics.Bitmap;

/** Stand-in for the folded center-crop transformation: the scaled source fills the target, cut at its centre. */
public final class CenterCropTransform implements ScaleStrategy.Transform {
    @Override
    public Bitmap transform(Bitmap source, float factor, int targetWidth, int targetHeight) {
        return ScaleStrategy.draw(source, factor, targetWidth, targetHeight);
    }
}
