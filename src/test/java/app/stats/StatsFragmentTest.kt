/*
 * Drives the stats tab under Robolectric. It seeds meals and weights through TestApp, then moves
 * between weekly, monthly, yearly and total ranges through the date dialog and the previous and
 * next buttons, reading the range label and both charts after each step. Calories are summed per
 * bucket and weights averaged. A second test maps BMI values to their status labels.
 */
package app.stats

import android.view.View
import android.widget.DatePicker
import app.TestApp
import app.TestApp.idle
import com.bradalin.aiscan.calories.R
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StatsFragmentTest {
    private fun stats() = TestApp.tab(R.id.tabStats).second as StatsFragment
    @Test fun tabsStepsAndRangeChartTheMealsAndWeightsOfEachRange() {
        TestApp.user()
        var f = stats()
        // Before any record exists, both empty views show and the current weight reads 70.0.
        f.binding.run { assertEquals(listOf(View.VISIBLE, View.VISIBLE, "70.0"), listOf(calorieEmptyView.visibility, weightEmptyView.visibility, currentWeightText.text.toString())) }
        val d = { m: Int, day: Int -> LocalDate.of(2024, m, day) }
        mapOf(d(5, 1) to 380.0, d(5, 2) to 500.0, d(5, 9) to 700.0, d(5, 20) to 900.0, d(6, 3) to 600.0,
            LocalDate.of(2023, 12, 30) to 300.0).forEach(TestApp::meal)
        mapOf(d(5, 1) to 70f, d(5, 3) to 72f, d(5, 10) to 71f, d(6, 4) to 68f).forEach(TestApp::weight)
        f = stats()
        val b = f.binding
        fun click(v: View) { v.performClick(); idle() }
        // Opens the range dialog, sets its start-date picker and confirms; the picker's month is
        // zero-based, hence the minus one.
        fun pick(day: LocalDate) {
            click(b.tvDateRange)
            ShadowDialog.getLatestDialog().run {
                findViewById<DatePicker>(R.id.dpStartDate).updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
                click(findViewById(R.id.btnDialogPositive))
            }
        }
        // Captures the range label and each chart's entries as label and value pairs.
        fun shown() = listOf(b.tvDateRange.text.toString(), b.calorieChart.getEntries().map { it.label to it.value },
            b.weightChart.entries.map { it.label to it.value })
        pick(d(5, 1))
        // May 1, 2024 is a Wednesday, so the week runs from Monday Apr 29 to May 5 and holds the
        // meals of May 1 and 2 and the weights of May 1 and 3.
        assertEquals(listOf("Apr 29 - May 5, 2024", listOf("Wed\n1" to 380f, "Thu\n2" to 500f), listOf("Wed\n1" to 70f, "Fri\n3" to 72f)), shown())
        click(b.btnNext)
        assertEquals(listOf("May 6 - May 12, 2024", listOf("Thu\n9" to 700f), listOf("Fri\n10" to 71f)), shown())
        click(b.tvMonthly); pick(d(5, 15))
        // Months split into seven-day blocks from the 1st, so May 20 falls in W3. W1 sums 380 +
        // 500 = 880 and averages the weights 70 and 72 to 71.
        assertEquals(listOf("May 2024", listOf("W1" to 880f, "W2" to 700f, "W3" to 900f), listOf("W1" to 71f, "W2" to 71f)), shown())
        // Picking a day in March selects 2024, and previous steps back to 2023, whose only record
        // is the 300 kcal meal of Dec 30, with no weight.
        click(b.tvYearly); pick(d(3, 1)); click(b.btnPrevious)
        assertEquals(listOf("2023", listOf("Dec\n2023" to 300f), emptyList<Any>()), shown())
        assertEquals(View.VISIBLE, b.weightEmptyView.visibility)
        click(b.tvTotal)
        // May sums 380 + 500 + 700 + 900 = 2480 and averages 70, 72 and 71 to 71.
        assertEquals(listOf("All history", listOf("Dec\n2023" to 300f, "May\n2024" to 2480f, "Jun\n2024" to 600f),
            listOf("May\n2024" to 71f, "Jun\n2024" to 68f)), shown())
        assertFalse(b.btnPrevious.isEnabled || b.btnNext.isEnabled)
        val last = ShadowDialog.getLatestDialog()
        // In total mode, tapping the label opens no new dialog and previous changes nothing.
        click(b.tvDateRange); click(b.btnPrevious)
        assertEquals(listOf(last, "All history"), listOf(ShadowDialog.getLatestDialog(), b.tvDateRange.text.toString()))
        // The latest weight, 68 from Jun 4, is the current one; its BMI of about 23.5 lands in
        // Healthy.
        assertEquals(listOf("68.0", "65.0", "Healthy"), listOf(b.currentWeightText, b.tvTargetWeight, b.tvBmiStatus).map { it.text.toString() })
        assertEquals(68f / (1.7f * 1.7f), b.bmiView.bmi, 0.01f)
        assertEquals(65f, b.weightChart.goalValue)
        // The loader returns one total per day and includes both ends of the range.
        assertEquals(listOf(380.0, 500.0), runBlocking { DateRangeRecordsLoader(f, d(4, 30), d(5, 2)).load() as List<dao.DayCalories> }.map { it.totalCalories })
    }

    /**
     * The bands are below 18.5 Underweight, 18.5 to below 25 Healthy, 25 to below 30 Overweight
     * and 30 and above Obese, and NaN also gets Obese.
     */
    @Test fun bmiBandsSplitAt18_5_25_And30WithNaNInTheLast() {
        TestApp.user()
        val f = stats()
        val bands = listOf(18.4f, 18.5f, 25f, 29.9f, 30f, Float.NaN).map { BmiLabelUpdater(f, it).update(); f.binding.tvBmiStatus.text.toString() }
        assertEquals(listOf("Underweight", "Healthy", "Overweight", "Overweight", "Obese", "Obese"), bands)
    }
}
