package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference helper: the onboarding flags, the saved profile JSON, the daily targets
 * and the language, all in the preferences file MY_PRE. The screens reach it under several
 * accessor names (prefs(), preferences(), getPrefs() ...), and read the preferences under several
 * names too; each returns the same file.
 */
public final class SettingsStore {
    public static final String FILE = "MY_PRE";

    public final SharedPreferences preferences;

    public SettingsStore(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public SharedPreferences sharedPreferences() {
        return preferences;
    }

    public SharedPreferences sharedPrefs() {
        return preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public boolean getFlag(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setFlag(String key) {
        preferences.edit().putBoolean(key, true).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** The daily calorie target, in whole kilocalories. */
    public int getTotalCalories() {
        return Math.round(preferences.getFloat("pref_calo_target", 0f));
    }
}
