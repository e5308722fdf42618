package support;

import android.util.Log;

/** Stand-in for the folded app event notifier: the user-info edit event goes to Android's log. */
public final class AppEvents {
    public static void onInfoEdited() {
        Log.i("AppEvents", "info edited");
    }
}
