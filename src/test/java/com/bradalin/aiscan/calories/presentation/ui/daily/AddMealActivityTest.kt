/*
 * Adds meals through AddMealActivity from the daily screen's fourth meal slot, once with a single
 * scanned Meal and once with a list. It then checks they are stored under that slot's type on the
 * selected day and listed in DetailMealActivity.
 */
package com.bradalin.aiscan.calories.presentation.ui.daily

import android.app.Activity
import android.content.Intent
import app.meals.Day
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.domain.model.Meal
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddMealActivityTest {
    @Test
    fun scannedMealsAreStoredForTheTypeAndTheSelectedDay() {
        Day.setUp()
        val main = Day.main()
        val b = Day.daily(main).binding
        // Selects the day after Day.index in the week strip, wrapping around at seven.
        main.findViewById<android.view.ViewGroup>(R.id.layoutWeek).getChildAt((Day.index + 1) % 7).performClick()
        fun add(result: Any) {
            b.imageMealFourth.performClick()
            val a = Day.next(main, AddMealActivity::class.java)
            a.binding.btnScan.performClick()
            // Answers the scan request with the result as JSON, either one meal or a list of them.
            shadowOf(a).receiveResult(shadowOf(a).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("meal_result", Gson().toJson(result)))
            Day.until { a.isFinishing }
        }
        add(Meal(name = "tea", calories = 5.0, estimatedGram = 30.0))
        add(listOf(Meal(name = "nuts", calories = 200.0, estimatedGram = 40.0), Meal(name = "fig", calories = 50.0, estimatedGram = 35.0)))
        // The fourth slot is type 3. The cake was already stored on that day with type 2.
        assertEquals(listOf("cake" to 2, "tea" to 3, "nuts" to 3, "fig" to 3), Day.meals(Day.other).map { it.name to it.mealType })
        // The slot's grams total 30 + 40 + 35 = 105.
        Day.until { b.mealType3GramsText.text == "105/100g" }

        b.layoutMealFourth.performClick()
        val list = Day.next(main, DetailMealActivity::class.java)
        Day.until { list.adapter.items.map { it.name } == listOf("tea", "nuts", "fig") }
    }
}
