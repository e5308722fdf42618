package app.ui.animations;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the folded animated (Lottie-style) drawable: its animator (state) drives the layer's
 * progress, or with async updates ENABLED the drawable just redraws and reads the animator itself.
 */
public abstract class AnimatedBadgeDrawable extends Drawable {
    public AnimationMode animationMode;
    public Layer layer;
    public final Frames state = new Frames();

    /** The composition's root layer, drawn at its progress. */
    public static class Layer {
        public float progress;

        public void setProgress(float progress) {
            this.progress = progress;
        }
    }

    /** The animator's frame position, unaffected by its playing direction. */
    public static final class Frames {
        public float value;

        public float absoluteValue() {
            return value;
        }
    }
}
