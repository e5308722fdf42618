/*
 * Loads meal records for a fixed date range off the main thread, turns them into calorie bars
 * shaped by the fragment's chart period, then shows the chart with goal and selection or swaps in
 * the empty view. Views are touched after the IO switch returns, so update must be called from a
 * main-thread coroutine.
 */
package app.stats

import android.view.View
import util.AppHelpers
import com.bradalin.aiscan.calories.util.view_custom.CalorieBarChartView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CalorieChartUpdater(
    private val fragment: StatsFragment,
    private val startDate: LocalDate,
    private val endDate: LocalDate
) {
    suspend fun update() {
        val records = withContext(Dispatchers.IO) {
            fragment.mealRepository.loadDateRangeRecords(startDate, endDate)
        }
        val period = fragment.period

        val entries: List<CalorieBarEntry> = when {
            records.isEmpty() -> emptyList()
            else -> when (period) {
                ChartPeriod.Weekly -> {
                    val formatter = DateTimeFormatter.ofPattern("EEE\nd")
                    // One bar per record with no grouping, so two records for the same date would
                    // give two bars.
                    records.map { CalorieBarEntry(AppHelpers.toLocalDate(it.date).format(formatter), it.totalCalories.toFloat()) }
                }
                // Days 1–7 form W1 and 8–14 W2, so day 15 gives (15-1)/7+1 = 3 and days 29–31 form
                // a short W5; calories are summed per bucket.
                ChartPeriod.Monthly -> {
                    // Bucket days into week-of-month groups
                    records.groupBy { (AppHelpers.toLocalDate(it.date).dayOfMonth - 1) / 7 + 1 }
                        .map { (week, list) -> CalorieBarEntry("W$week", list.sumOf { it.totalCalories }.toFloat()) }
                }
                ChartPeriod.Yearly, ChartPeriod.Total -> {
                    val formatter = DateTimeFormatter.ofPattern("MMM\nyyyy")
                    // The key includes the year, so the same month in different years stays
                    // separate.
                    records.groupBy { AppHelpers.toLocalDate(it.date).format(formatter) }
                        .map { (month, list) -> CalorieBarEntry(month, list.sumOf { it.totalCalories }.toFloat()) }
                }
            }
        }

        val binding = fragment.binding
        if (entries.isEmpty()) {
            binding.calorieChart.setEntries(emptyList())
            binding.calorieEmptyView.visibility = View.VISIBLE
            binding.calorieChart.visibility = View.GONE
        } else {
            binding.calorieEmptyView.visibility = View.GONE
            binding.calorieChart.visibility = View.VISIBLE
            binding.calorieChart.apply {
                setEntries(entries)
                // getFloat returns 0 when no calorie target has been stored.
                setGoalValue(fragment.preferenceHelper().sharedPreferences().getFloat("pref_calo_target", 0f))
                // Selects the last bar, which is the newest only if records come back in date
                // order.
                setSelectedIndex(getEntries().lastIndex)
                setOnBarSelected { idx ->

                }
            }
        }
    }
}
