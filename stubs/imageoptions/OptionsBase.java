package imageoptions;

import android.content.res.Resources;

import imagekeys.CacheKey;
import imagescale.ScaleStrategy;

/**
 * Stand-in for the folded image library's request options: theme, signature and scaling, each
 * recorded in flags (32768, 1024, 2048).
 */
public class OptionsBase implements Cloneable {
    public int flags;
    public boolean scaleOnly;
    public Resources.Theme theme;
    public CacheKey signature;
    public ScaleStrategy strategy;
    public ScaleStrategy.Transform transform;

    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) != 0;
    }

    /**
     * Setters change this object in place; Glide's copy it first under auto-clone and throw once
     * the options are locked.
     */
    public OptionsBase withTheme(Resources.Theme theme) {
        this.theme = theme;
        flags |= 32768;
        return this;
    }

    public OptionsBase withSignature(CacheKey signature) {
        this.signature = signature;
        flags |= 1024;
        return this;
    }

    public OptionsBase withScaling(ScaleStrategy strategy, ScaleStrategy.Transform transform) {
        this.strategy = strategy;
        this.transform = transform;
        flags |= 2048;
        return this;
    }

    @Override
    public OptionsBase clone() {
        try {
            return (OptionsBase) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
