/*
 * Copies the activity's current progress into the progress bar and its percentage label;
 * SplashProgressLoop calls it on the main thread.
 */
package app.splash

import com.bradalin.aiscan.calories.presentation.ui.splash.SplashActivity

class SplashProgressUpdate(private val activity: SplashActivity) {
    fun run() {
        val progressBar = (activity.binding.progressBar)
        // Forces left-to-right so the bar fills from the left in any locale.
        progressBar.setLayoutDirection(0)
        (activity.binding.progressBar).setProgress(activity.progress)
        // progress text format
        (activity.binding.textView).setText(activity.getString(2131886410, activity.progress.toString()))
    }
}
