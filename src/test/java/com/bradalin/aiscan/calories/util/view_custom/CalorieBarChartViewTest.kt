/*
 * Lays out a three-bar calorie chart 356 px wide and checks that a tap reports a bar index only
 * when it lands on a bar.
 */
package com.bradalin.aiscan.calories.util.view_custom

import android.view.MotionEvent
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import model.CalorieBarEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalorieBarChartViewTest {
    @Test fun touchSelectsBarUnderFingerOnly() {
        // Bars take 100px slots from x 44 (density 1).
        val chart = CalorieBarChartView(RuntimeEnvironment.getApplication()).apply {
            setEntries(listOf(1800f, 2100f, 1500f).map { CalorieBarEntry("d", it) })
            // A height spec of 0 is UNSPECIFIED, so the view chooses its own height.
            measure(makeMeasureSpec(356, EXACTLY), 0)
            layout(0, 0, 356, measuredHeight)
        }
        val picked = mutableListOf<Int>()
        chart.setOnBarSelected { picked += it }
        // With slots from x 44, x 160 falls in slot 1 (144..244), x 20 lies left of slot 0, and x
        // 350 lies past slot 2's end at 344.
        for (x in listOf(160f, 20f, 350f)) chart.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 50f, 0))
        assertEquals(listOf(1), picked)
    }
}
