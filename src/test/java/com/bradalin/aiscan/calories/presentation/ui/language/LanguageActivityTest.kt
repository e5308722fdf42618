/*
 * Checks LanguageActivity. Picking a row marks only that row, stores its language code and applies
 * it to the activity's resources. The next button then records the screen as shown and starts the
 * first screen not yet shown, or MainActivity when asked to return there.
 */
package com.bradalin.aiscan.calories.presentation.ui.language

import android.content.Intent
import android.widget.*
import com.bradalin.aiscan.calories.R
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MY_PRE", 0)
    private fun start(i: Intent = Intent()) = Robolectric.buildActivity(LanguageActivity::class.java, i).setup().get()
    private fun row(a: LanguageActivity, i: Int) = a.binding.recyclerLang.findViewHolderForAdapterPosition(i)!!.itemView
    private fun checked(a: LanguageActivity, i: Int) =
        shadowOf(row(a, i).findViewById<ImageView>(R.id.checkImage).drawable).createdFromResId == R.drawable.ic_radio_on
    private fun next(i: Intent = Intent()) = start(i).let { it.binding.nextButton.performClick(); shadowOf(it).nextStartedActivity }
    /**
     * The short class name of a started screen.
     */
    private val Intent.to get() = component!!.className.substringAfterLast('.')

    @Test
    fun choosingALanguageStoresAndAppliesItThenNextOpensIntro() {
        val a = start()
        val n = a.binding.nextButton
        assertEquals("Español", row(a, 2).findViewById<TextView>(R.id.nameText).text)
        // No row starts checked, and next starts disabled.
        assertFalse((0..2).any { checked(a, it) } || n.isEnabled)
        for ((i, code) in listOf(2 to "es", 0 to "en")) {
            row(a, i).performClick()
            ShadowLooper.idleMainLooper(1, SECONDS)
            // 2 − i names the other row tried, so each pick clears the previous one.
            assertTrue(checked(a, i) && !checked(a, 2 - i) && n.isEnabled)
            assertEquals(code, prefs.getString("KEY_LANGUAGE", null))
            // The applied locale follows each pick, es then en.
            assertEquals(code, a.resources.configuration.locales[0].language)
        }
        n.performClick()
        assertTrue(prefs.getBoolean("pref_showed_language", false) && a.isFinishing)
        assertEquals("IntroActivity", shadowOf(a).nextStartedActivity.to)
    }

    @Test
    fun nextFollowsTheFlagsAndBackFinishes() {
        // The return flag sends next to MainActivity with FLAG_ACTIVITY_CLEAR_TASK set.
        val toMain = next(Intent().putExtra(LanguageActivity.EXTRA_RETURN_TO_MAIN, true))
        assertTrue(toMain.to == "MainActivity" && toMain.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        for ((flag, to) in listOf("intro" to "InformationActivity", "information" to "MainActivity")) {
            // Flags accumulate over the loop, so the second pass has both intro and information
            // marked as shown.
            prefs.edit().putBoolean("pref_showed_$flag", true).commit()
            assertEquals(to, next().to)
        }
        // Back finishes the screen.
        assertTrue(start().apply { binding.backButton.performClick() }.isFinishing)
    }
}
