package logging;

import android.util.Log;

/** Stand-in for the folded debug logger: tag(...) names the next log() line, written to Android's log. */
public final class Logger {
    private static final ThreadLocal<String> nextTag = new ThreadLocal<>();

    public Logger tag(String tag) {
        nextTag.set(tag);
        return this;
    }

    public static void log() {
        String tag = nextTag.get();
        nextTag.remove();
        Log.d(tag == null ? "Logger" : tag, "log");
    }
}
