package com.bradalin.aiscan.calories.presentation.ui.language

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.presentation.ui.info_user.InformationActivity
import com.bradalin.aiscan.calories.presentation.ui.intro.IntroActivity
import com.bradalin.aiscan.calories.presentation.ui.main.MainActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)

    private fun start(intent: Intent = Intent()) = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()

    private fun row(a: LanguageActivity, i: Int) = a.binding.recyclerLang.findViewHolderForAdapterPosition(i)!!.itemView

    private fun checked(a: LanguageActivity, i: Int) =
        shadowOf(row(a, i).findViewById<ImageView>(R.id.checkImage).drawable).createdFromResId == R.drawable.ic_radio_on

    @Test
    fun choosingALanguageStoresAndAppliesItThenNextOpensIntro() {
        val a = start()
        assertEquals("Español", row(a, 2).findViewById<TextView>(R.id.nameText).text)
        assertEquals("Spanish", row(a, 2).findViewById<TextView>(R.id.descriptionText).text)
        assertFalse((0..2).any { checked(a, it) })
        assertFalse(a.binding.nextButton.isEnabled)
        for ((i, code) in listOf(2 to "es", 0 to "en")) {
            row(a, i).performClick()
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            assertTrue(checked(a, i) && !checked(a, 2 - i))
            assertEquals(code, prefs.getString("KEY_LANGUAGE", null))
            assertEquals(code, a.resources.configuration.locales[0].language)
        }
        assertTrue(a.binding.nextButton.isEnabled)
        a.binding.nextButton.performClick()
        assertTrue(prefs.getBoolean("pref_showed_language", false) && a.isFinishing)
        assertEquals(IntroActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun nextFollowsTheFlagsAndBackFinishes() {
        fun next(intent: Intent = Intent()) = start(intent).let { it.binding.nextButton.performClick(); shadowOf(it).nextStartedActivity }
        val toMain = next(Intent().putExtra(LanguageActivity.EXTRA_RETURN_TO_MAIN, true))
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertTrue(toMain.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        prefs.edit().putBoolean("pref_showed_intro", true).commit()
        assertEquals(InformationActivity::class.java.name, next().component!!.className)
        prefs.edit().putBoolean("pref_showed_information", true).commit()
        assertEquals(MainActivity::class.java.name, next().component!!.className)
        val a = start()
        a.binding.backButton.performClick()
        assertTrue(a.isFinishing)
    }
}
