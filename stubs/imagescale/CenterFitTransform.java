package imagescale;

import android.graphics.Bitmap;

/** Stand-in for the folded fit-center transformation: the whole source scaled to fit the target. */
public final class CenterFitTransform implements ScaleStrategy.Transform {
    @Override
    public Bitmap transform(Bitmap source, float factor, int targetWidth, int targetHeight) {
        return ScaleStrategy.scaled(source, factor);
    }
}
