/*
 * Raises the splash progress by one every 50 ms and refreshes the views on the main thread until
 * the value exceeds 98.
 */
package app.splash

import com.bradalin.aiscan.calories.presentation.ui.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SplashProgressLoop(private val activity: SplashActivity) {
    suspend fun run() {
        // Already above 98 means no updates at all.
        if (activity.progress > 98) {
            return
        }
        delay(50L)
        while (true) {
            activity.progress++
            withContext(Dispatchers.Main) { SplashProgressUpdate(activity).run() }
            // Starting from 0, this returns after the step to 99, roughly 99 steps and 5 seconds
            // later.
            if (activity.progress > 98) {
                return
            }
            delay(50L)
        }
    }
}
