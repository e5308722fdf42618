package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.j_2;
import androidx.emoji2.text.r_2;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the folded helpers that make the default emoji font config and set a view's click
 * action (E).
 */
public final class e_2 {
    /** A font config: b is its metadata loader. */
    public static final class a {
        public final j_2 b;

        a(j_2 b) {
            this.b = b;
        }
    }

    /** The config of the device's emoji font provider (found by emoji2), or null when it has none. */
    public static a g(Context context) {
        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
        return config == null ? null : new a(new r_2(config));
    }

    public static void E(View view, Function1<? super View, ?> action) {
        view.setOnClickListener(action::invoke);
    }
}
