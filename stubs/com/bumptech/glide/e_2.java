package com.bumptech.glide;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.j_2;
import androidx.emoji2.text.r_2;

/** Stand-in for the folded helper that makes the default emoji font config. */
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
}
