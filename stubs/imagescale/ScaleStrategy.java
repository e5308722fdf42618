package imagescale;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/** Stand-in for the folded image library's scale strategies: the factor that brings a source to a target size. */
public enum ScaleStrategy {
    CENTER_OUTSIDE, CENTER_INSIDE, FIT_CENTER;

    public float factor(int width, int height, int targetWidth, int targetHeight) {
        float widthFactor = (float) targetWidth / width;
        float heightFactor = (float) targetHeight / height;
        switch (this) {
            case CENTER_OUTSIDE:
                return Math.max(widthFactor, heightFactor);
            case CENTER_INSIDE:
                return Math.min(1f, Math.min(widthFactor, heightFactor));
            default:
                return Math.min(widthFactor, heightFactor);
        }
    }

    /** A bitmap transformation: the source scaled by factor and laid out for a target size. */
    public interface Transform {
        Bitmap transform(Bitmap source, float factor, int targetWidth, int targetHeight);
    }

    /** source scaled by factor, drawn centred on a width x height bitmap. */
    static Bitmap draw(Bitmap source, float factor, int width, int height) {
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        matrix.setScale(factor, factor);
        matrix.postTranslate((width - source.getWidth() * factor) / 2f, (height - source.getHeight() * factor) / 2f);
        new Canvas(out).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    static Bitmap scaled(Bitmap source, float factor) {
        return draw(source, factor, Math.max(1, Math.round(source.getWidth() * factor)), Math.max(1, Math.round(source.getHeight() * factor)));
    }
}
