/*
 * Renders a four-bar weight chart 468 px wide with native graphics. It checks pixel colours inside
 * two bars and that a tap selects a bar only within the slots.
 */
package com.bradalin.aiscan.calories.util.view_custom

import android.graphics.*
import android.view.*
import android.view.View.MeasureSpec.*
import model.WeightBarEntry
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeightBarChartViewTest {
    // 100px slots from x 52, bars stand on y 320
    private val chart = WeightBarChartView(RuntimeEnvironment.getApplication(), null).apply {
        // JUnit builds a fresh instance per test, so each test gets its own chart.
        entries = listOf(50f, 70f, 60f, 80f).map { WeightBarEntry("d", it) }
        measure(makeMeasureSpec(468, EXACTLY), 0)
        layout(0, 0, 468, measuredHeight)
    }

    @Test fun drawsBars() {
        // Runs pending UI tasks, delayed ones included, before drawing.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        val b = Bitmap.createBitmap(468, chart.height, Bitmap.Config.ARGB_8888).also { chart.draw(Canvas(it)) }
        // x 102 lies in slot 0 (52..152) and x 302 in slot 2 (252..352), both at y 300, just above
        // the 320 base line.
        assertEquals(listOf(0xFFFDDCB0.toInt(), 0xFFF59E0B.toInt()), listOf(b.getPixel(102, 300), b.getPixel(302, 300)))
    }

    @Test fun touchSelectsBarInRangeOnly() {
        val picked = mutableListOf<Any>()
        chart.onBarSelected = { i, e -> picked += i to e }
        // x 202 lies in slot 1; x 460 lies past the last slot's end at 452.
        for (x in listOf(202f, 460f)) chart.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 0f, 0))
        // Only the tap at x 202 counts: the selection is 1 and the callback fires once with entry
        // 1.
        assertEquals(listOf(1, listOf(1 to chart.entries[1])), listOf(chart.selectedIndex, picked))
    }
}
