package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.OneShotPreDrawListener;

import imageoptions.OptionsBase;
import imagetarget.ViewTarget;

/**
 * Stand-in for the folded image request builder: loads a drawable resource (w) with the context s,
 * scales it per the options once the target view has its size, and hands it to the target as the
 * transcode class u (Bitmap or Drawable).
 */
public final class k_2 extends OptionsBase {
    public final Context s;
    public final Class<?> u;
    private Integer model;

    public k_2(b_2 loader, b_2.Manager manager, Class<?> transcodeClass, Context context) {
        s = context;
        u = transcodeClass;
    }

    public k_2 w(Integer resourceId) {
        model = resourceId;
        return this;
    }

    public void v(ViewTarget target, OptionsBase options) {
        ImageView view = target.view;
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            OneShotPreDrawListener.add(view, () -> deliver(target, options));
        } else {
            deliver(target, options);
        }
    }

    private void deliver(ViewTarget target, OptionsBase options) {
        Resources resources = s.getResources();
        Drawable drawable = ResourcesCompat.getDrawable(resources, model, options.theme);
        int width = target.view.getWidth();
        int height = target.view.getHeight();
        if (options.transform != null && drawable instanceof BitmapDrawable bitmap && width > 0 && height > 0) {
            Bitmap source = bitmap.getBitmap();
            float factor = options.strategy.factor(source.getWidth(), source.getHeight(), width, height);
            drawable = new BitmapDrawable(resources, options.transform.transform(source, factor, width, height));
        }
        target.onResourceReady(u == Bitmap.class ? ((BitmapDrawable) drawable).getBitmap() : drawable);
    }

    @Override
    public k_2 clone() {
        return (k_2) super.clone();
    }
}
