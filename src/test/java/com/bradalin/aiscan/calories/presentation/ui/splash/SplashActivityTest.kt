/*
 * Checks where the splash screen goes next, given the three "showed" flags in the MY_PRE
 * preferences. launchAfter sets the given flags and starts the splash. It advances the paused
 * looper eight seconds and returns the activity with the class of the screen it started.
 */
package com.bradalin.aiscan.calories.presentation.ui.splash

import android.content.Context
import com.bradalin.aiscan.calories.presentation.ui.info_user.InformationActivity
import com.bradalin.aiscan.calories.presentation.ui.intro.IntroActivity
import com.bradalin.aiscan.calories.presentation.ui.language.LanguageActivity
import com.bradalin.aiscan.calories.presentation.ui.main.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private fun launchAfter(vararg flags: String): Pair<SplashActivity, Class<*>> {
        // commit writes synchronously, so the flags are in place before the activity reads them.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit()
        flags.forEach { prefs.putBoolean(it, true) }
        prefs.commit()
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Eight seconds of the paused main-looper clock let the splash's timed progress reach its
        // end.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS)
        val next = shadowOf(activity).nextStartedActivity
        return activity to Class.forName(next.component!!.className)
    }

    @Test
    fun splashCountsToTheEndThenOpensLanguageOnAFreshInstall() {
        val (activity, next) = launchAfter()
        assertEquals(LanguageActivity::class.java, next)
        // The count ends at 99.
        assertEquals(99, activity.progress)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachFlagMovesTheStartOneScreenOn() {
        // Flags add up; each extra flag moves the start one screen further.
        assertEquals(IntroActivity::class.java, launchAfter("pref_showed_language").second)
        assertEquals(InformationActivity::class.java, launchAfter("pref_showed_language", "pref_showed_intro").second)
        assertEquals(MainActivity::class.java, launchAfter("pref_showed_language", "pref_showed_intro", "pref_showed_information").second)
    }
}
