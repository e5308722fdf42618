/*
 * Drives the daily screen from the Day fixture. The first test waits for today's totals, checks
 * the numbers against the 2000 kcal target, switches to the other seeded day of the week, and
 * checks where the meal rows and the action button lead. The second test starts with no weight
 * logged for today, so opening the main screen shows the weight dialog. The positive button saves
 * a weight record and the date, while the negative button saves only the date. Every check waits
 * through Day.until, because the values arrive from background work.
 */
package app.meals

import android.view.View
import android.widget.TextView
import app.data.entity.WeightRecord
import app.meals.Day.today
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.inapp.PurchaseActivity
import com.bradalin.aiscan.calories.presentation.ui.daily.AddMealActivity
import com.bradalin.aiscan.calories.presentation.ui.daily.DetailMealActivity
import com.shawnlin.numberpicker.NumberPicker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DailyFragmentTest {
    @Test
    fun dayViewShowsTheSelectedDaysMealsAndItsRowsOpenScreens() {
        Day.setUp()
        val a = Day.main()
        val b = Day.daily(a).binding
        // Reads the calorie bar's private progress field by reflection, since the view exposes no
        // getter for it.
        val bar = { b.caloriesProgress.javaClass.getDeclaredField("progress").apply { isAccessible = true }.get(b.caloriesProgress) }
        val days = a.findViewById<android.view.ViewGroup>(R.id.layoutWeek)
        val shown = { listOf(b.caloriesLeftText, b.tvTotalCalories, b.mealType0GramsText, b.mealType1GramsText, b.mealType2GramsText).map { it.text.toString() } }
        // Today holds 300 + 80 + 700 = 1080 kcal, so 2000 - 1080 = 920 are left.
        Day.until { shown()[0] == "920" }
        // The grams come from meal types 0 (120 + 50), 1 (90) and 2 (none today).
        assertEquals(listOf("920", "2000", "170/100g", "90/100g", "0/100g"), shown())
        // 1080 / 2000 gives 54 on the bar, and carbs of 50 + 100 = 150 out of 200 give 75.
        assertEquals(listOf(54f, 75, "200g", "Alex", View.VISIBLE, View.GONE), listOf(bar(), b.carbProgress.progress, b.carbTargetText.text, b.tvUserName.text, b.mealType0ReachedIcon.visibility, b.mealType1ReachedIcon.visibility))
        // Today's cell sits at Day.index, shows the day of the month and is drawn white.
        assertEquals(listOf(a.getColor(R.color.white), "${today.dayOfMonth}"), (days.getChildAt(Day.index) as TextView).let { listOf(it.currentTextColor, it.text) })

        // Day.other always sits in the next cell of the same Sunday-first week.
        days.getChildAt((Day.index + 1) % 7).performClick()
        Day.until { shown()[0] == "0" }
        // The 2500 kcal cake exceeds the 2000 target, so the remaining calories show 0.
        assertEquals(listOf("0", "2000", "0/100g", "0/100g", "400/100g"), shown())
        // Overshooting caps the bar at 100.
        assertEquals(listOf(100f, View.VISIBLE, a.getColor(R.color.white)), listOf(bar(), b.mealType2ReachedIcon.visibility, (days.getChildAt((Day.index + 1) % 7) as TextView).currentTextColor))

        val opened = listOf(b.layoutMealSecond, b.imageMealFourth, b.actionButton).map { it.performClick(); shadowOf(a).nextStartedActivity }
        // The purchase screen's 0 also equals getIntExtra's default when the extra is absent.
        assertEquals(listOf(DetailMealActivity::class.java.name to 1, AddMealActivity::class.java.name to 3, PurchaseActivity::class.java.name to 0),
            opened.map { it.component!!.className to it.getIntExtra("extra_type_meal", 0) })
    }

    @Test
    fun weightDialogOnTheDaysFirstOpenSavesTheWeightOrOnlyTheDate() {
        Day.setUp(asked = false)
        // Opens the main screen, waits for the dialog and returns the whole value it first showed,
        // optionally sets a new one, and presses the given button. Either button writes today's
        // date.
        fun open(button: Int, whole: Int?): Int {
            Day.main()
            Day.until { ShadowDialog.getLatestDialog()?.isShowing == true }
            val d = ShadowDialog.getLatestDialog()
            val picker = d.findViewById<NumberPicker>(R.id.npWeightWhole)
            val shown = picker.value
            whole?.let { picker.value = it }
            d.findViewById<View>(button).performClick()
            Day.until { Day.prefs.getString("pref_last_weight_log_date", null) == "$today" }
            return shown
        }
        // The first dialog shows the profile weight 70.
        assertEquals(70, open(R.id.btnDialogPositive, 72))
        // The record is written separately from the date, so the test waits for it before going
        // on.
        Day.until { runBlocking { Day.db.weightDao.getLatest() } != null }
        Day.prefs.edit().remove("pref_last_weight_log_date").commit()
        // The second dialog shows 72 from the saved record; pressing No discards the 80.
        assertEquals(72, open(R.id.btnDialogNegative, 80))
        // Only the record from the positive button exists.
        assertEquals(listOf(WeightRecord(1, "$today", 72f)), runBlocking { Day.db.weightDao.loadWeightRangeRecords("$today", "$today") })
    }
}
