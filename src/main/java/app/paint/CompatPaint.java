/*
 * Extends Paint so that its behaviour depends on a variant fixed at construction. Variant 0
 * reroutes alpha changes and drops text locales, while any other variant passes both straight to
 * Paint.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.view.ViewCompat;

import util.ColorMath;

public final class CompatPaint extends Paint {
    public final int variant;

    public CompatPaint() {
        super();
        variant = 0;
    }

    // Paint's constructor calls setTextLocales while variant still reads 0, so its default
    // locales are ignored there; a variant that forwards them gets them once it is set.
    public CompatPaint(int flags, int variant) {
        super(flags);
        this.variant = variant;
        setTextLocales(LocaleList.getAdjustedDefault());
    }

    public CompatPaint(PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and the given Porter-Duff mode becomes the transfer
        // mode.
        super(1);
        variant = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    private final void applyLocales(LocaleList locales) {
    }

    @Override
    public void setAlpha(int i) {
        switch (variant) {
            case 0:
                if (Build.VERSION.SDK_INT >= 30) {
                    super.setAlpha(ColorMath.normalizeAlpha(i));
                    return;
                }
                // Below API 30 the alpha is written into the colour itself. The mask keeps the low
                // 24 RGB bits and the normalized alpha fills the top byte, so 0xFF112233 with a
                // normalized alpha of 0x80 becomes 0x80112233.
                int color = getColor();
                setColor((color & ViewCompat.MEASURED_SIZE_MASK) | (ColorMath.normalizeAlpha(i) << 24));
                return;
            default:
                super.setAlpha(i);
                return;
        }
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        switch (variant) {
            case 0:
                break;
            default:
                super.setTextLocales(locales);
                break;
        }
    }
}
