package l0;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.emoji2.text.MetadataRepo;

import java.util.Locale;

/**
 * Stand-in for the folded emoji metadata listener (told of the loaded metadata or of the failure),
 * whose static applySavedLanguage applies the language saved under MY_PRE/KEY_LANGUAGE to a
 * context's resources.
 */
public abstract class x_2 {
    public abstract void F(Throwable error);

    public abstract void G(MetadataRepo repo);

    public static void applySavedLanguage(Context context) {
        String code = context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", "");
        if (code.isEmpty()) {
            return;
        }
        Locale locale = Locale.forLanguageTag(code);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
