package imagescale;

import android.graphics.Bitmap;

/** Stand-in for the folded center-inside transformation: the source shrunk to fit, never enlarged (by its factor). */
public final class CenterInsideTransform implements ScaleStrategy.Transform {
    @Override
    public Bitmap transform(Bitmap source, float factor, int targetWidth, int targetHeight) {
        return factor == 1f ? source : ScaleStrategy.scaled(source, factor);
    }
}
