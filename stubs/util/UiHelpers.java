package util;

import android.content.Context;
import android.view.View;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.j_2;
import androidx.emoji2.text.r_2;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the folded helpers that make the default emoji font config and set a view's click
 * action.
 */
public final class UiHelpers {
    /** A font config: b is its metadata loader. */
    public static final class EmojiConfig {
        public final j_2 b;

        EmojiConfig(j_2 b) {
            this.b = b;
        }
    }

    /** The config of the device's emoji font provider (found by emoji2), or null when it has none. */
    public static EmojiConfig defaultEmojiConfig(Context context) {
        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
        return config == null ? null : new EmojiConfig(new r_2(config));
    }

    public static void setClickAction(View view, Function1<? super View, ?> action) {
        view.setOnClickListener(action::invoke);
    }
}
