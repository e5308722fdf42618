/*
 * Waits until the splash progress reaches 98, shows a full bar and then opens the first unfinished
 * setup screen before finishing the splash activity. The checks run in a fixed order: language,
 * then intro, then user information, and otherwise the main screen, so an earlier unfinished step
 * always wins. Each branch applies the same transition pair.
 */
package app.splash

import android.content.Intent
import com.bradalin.aiscan.calories.presentation.ui.info_user.InformationActivity
import com.bradalin.aiscan.calories.presentation.ui.intro.IntroActivity
import com.bradalin.aiscan.calories.presentation.ui.language.LanguageActivity
import com.bradalin.aiscan.calories.presentation.ui.main.MainActivity
import com.bradalin.aiscan.calories.presentation.ui.splash.SplashActivity
import kotlinx.coroutines.delay

class SplashNavigation(private val activity: SplashActivity, private val languageSelected: Boolean, private val introCompleted: Boolean, private val infoCompleted: Boolean) {
    suspend fun run() {
        // Polls every 100 ms; SplashProgressLoop raises progress and stops at 99, which ends this
        // wait.
        while (activity.progress < 98) {
            delay(100)
        }
        (activity.binding.progressBar).setProgress(100)
        // Keeps the full bar on screen for 200 ms before navigating.
        delay(200)
        // enter and exit transition animations
        if (!languageSelected) {
            val result = Intent(activity, LanguageActivity::class.java)
            activity.startActivity(result)
            activity.overridePendingTransition(2130772017, 2130772018)
        } else if (!introCompleted) {
            val result = Intent(activity, IntroActivity::class.java)
            activity.startActivity(result)
            activity.overridePendingTransition(2130772017, 2130772018)
        } else if (!infoCompleted) {
            val result = Intent(activity, InformationActivity::class.java)
            activity.startActivity(result)
            activity.overridePendingTransition(2130772017, 2130772018)
        } else {
            val result = Intent(activity, MainActivity::class.java)
            activity.startActivity(result)
            activity.overridePendingTransition(2130772017, 2130772018)
        }
        // Finishing removes the splash from the back stack whichever screen was opened.
        activity.finish()
    }
}
