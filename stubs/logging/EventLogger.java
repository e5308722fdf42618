package logging;

import android.util.Log;

/** Stand-in for the folded analytics event logger: events go to Android's log. */
public final class EventLogger {
    public static void log(String event) {
        Log.i("EventLogger", event);
    }
}
