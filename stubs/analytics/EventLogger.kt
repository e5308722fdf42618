package analytics

import android.util.Log

/** Stand-in for the analytics event logger: events go to Android's log. */
object EventLogger {
    fun logEvent(name: String) {
        Log.i("EventLogger", name)
    }
}
