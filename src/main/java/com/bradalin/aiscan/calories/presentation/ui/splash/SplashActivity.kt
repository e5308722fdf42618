package com.bradalin.aiscan.calories.presentation.ui.splash

import androidx.lifecycle.lifecycleScope
import app.splash.SplashBindingInflater
import app.splash.SplashDelayRoutine
import app.splash.SplashNavigation
import app.splash.SplashProgressLoop
import app.ui.common.HiltActivity
import com.bradalin.aiscan.calories.databinding.SplashBinding
import kotlinx.coroutines.launch
import l0.x_2

/** The launcher: counts the bar to 99, then opens the first onboarding step not yet done, or Main. */
class SplashActivity : HiltActivity<SplashBinding>(SplashBindingInflater) {
    @JvmField
    var progress = 0

    override fun initView() {
        x_2.applySavedLanguage(this)
        lifecycleScope.launch { SplashDelayRoutine(this@SplashActivity).run() }
    }

    companion object {
        @JvmStatic
        fun initialize(activity: SplashActivity) {
            val prefs = activity.preferences()
            activity.lifecycleScope.launch { SplashProgressLoop(activity).run() }
            activity.lifecycleScope.launch {
                SplashNavigation(
                    activity,
                    prefs.getFlag("pref_showed_language"),
                    prefs.getFlag("pref_showed_intro"),
                    prefs.getFlag("pref_showed_information"),
                ).run()
            }
        }
    }
}
