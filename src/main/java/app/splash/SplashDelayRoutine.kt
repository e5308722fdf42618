/*
 * Suspending wrapper whose run passes its activity to SplashActivity.initialize.
 */
package app.splash

import com.bradalin.aiscan.calories.presentation.ui.splash.SplashActivity

class SplashDelayRoutine(private val activity: SplashActivity) {
    suspend fun run() {
        SplashActivity.initialize(activity)
    }
}
