package util;

/**
 * Stand-in for the colour helpers CompatPaint uses: alpha clamped into 0..255.
 */
public final class ColorMath {
    public static int normalizeAlpha(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }
}
