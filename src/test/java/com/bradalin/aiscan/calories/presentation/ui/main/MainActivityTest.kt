/*
 * Checks under Robolectric that the main screen opens on the daily fragment and that each tab tap
 * swaps the fragment container's content. A list of tab ids is mapped to the fragment class shown
 * after each tap.
 */
package com.bradalin.aiscan.calories.presentation.ui.main

import android.view.View
import app.meals.DailyFragment
import app.meals.Day
import app.setting.SettingsFragment
import app.stats.StatsFragment
import com.bradalin.aiscan.calories.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun eachTabShowsItsFragmentTheDayFirst() {
        Day.setUp()
        val a = Day.main()
        // The leading 0 stands for "no tap yet", so the first entry records the fragment shown on
        // launch.
        val shown = listOf(0, R.id.tabStats, R.id.tabSettings, R.id.tabDaily).map {
            if (it != 0) a.findViewById<View>(it).performClick()
            // Idling the main looper lets the fragment transaction queued by the click commit
            // before the container is read.
            ShadowLooper.idleMainLooper()
            a.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.javaClass
        }
        assertEquals(listOf(DailyFragment::class.java, StatsFragment::class.java, SettingsFragment::class.java, DailyFragment::class.java), shown)
    }
}
