/*
 * Checks BmiView's band for values around the 18.5, 25 and 30 boundaries and for NaN.
 */
package com.bradalin.aiscan.calories.util.view_custom

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BmiViewTest {
    @Test fun bandsSplitAt18_5_25_30AndNaNIsLast() {
        val view = BmiView(RuntimeEnvironment.getApplication())
        // Each boundary belongs to the higher band (18.5 gives 1, 25 gives 2), and NaN shares the
        // last band, 3, with 30.
        val bands = listOf(18.4f, 18.5f, 24.9f, 25f, 30f, Float.NaN).map { view.bmi = it; view.band }
        assertEquals(listOf(0, 1, 1, 2, 3, 3), bands)
    }
}
