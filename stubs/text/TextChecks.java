package text;

import kotlin.text.StringsKt;

/** Stand-in for the folded text helper: Kotlin's isBlank (empty or whitespace only). */
public final class TextChecks {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
