/*
 * Opens the breakfast list from the daily screen's first meal slot. It checks that deleting asks
 * for confirmation, that only yes removes the meal from both the list and the day, and that the
 * add button starts a screen for type 0.
 */
package com.bradalin.aiscan.calories.presentation.ui.daily

import android.view.View
import app.meals.Day
import app.meals.Day.today
import com.bradalin.aiscan.calories.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DetailMealActivityTest {
    @Test
    fun aTypesListDeletesOnlyAfterYesAndAddsOfItsType() {
        Day.setUp()
        val main = Day.main()
        Day.daily(main).requireView().findViewById<View>(R.id.layoutMealFirst).performClick()
        val a = Day.next(main, DetailMealActivity::class.java)
        val names = { a.adapter.items.map { it.name } }
        Day.until { names() == listOf("oats", "egg") }
        assertEquals("Breakfast", a.binding.tvTitle.text)
        fun delete(answer: Int) {
            // The list is measured and laid out by hand so that a view holder exists for position
            // 0.
            a.binding.rvMeals.run { measure(0, 0); layout(0, 0, 1080, 1920); findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDelete).performClick() }
            ShadowDialog.getLatestDialog().findViewById<View>(answer).performClick()
        }
        delete(R.id.btnDialogNegative)
        // Lets pending work run before checking that answering no kept both meals.
        Day.until { true }
        assertEquals(listOf("oats", "egg"), names())
        delete(R.id.btnDialogPositive)
        Day.until { names() == listOf("egg") }
        // Only oats is gone from today's meals; rice, of another type, stays.
        assertEquals(listOf("egg", "rice"), Day.meals(today).map { it.name })

        a.binding.btnAdd.performClick()
        assertEquals(0, shadowOf(a).nextStartedActivity.getIntExtra("extra_type_meal", -1))
    }
}
