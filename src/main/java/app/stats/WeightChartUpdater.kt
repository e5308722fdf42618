/*
 * Loads weight entries for a date range on the IO dispatcher, turns them into bars shaped by the
 * fragment's chart period, and shows the chart with the user's target weight, or the empty view
 * when nothing was found. The view updates run after the IO switch returns, so the calling
 * coroutine must be on the main thread.
 */
package app.stats

import android.view.View
import com.bradalin.aiscan.calories.util.view_custom.WeightBarChartView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeightChartUpdater(
    private val fragment: StatsFragment,
    private val startDate: LocalDate,
    private val endDate: LocalDate
) {
    suspend fun update() {
        val records = withContext(Dispatchers.IO) {
            // Both bounds are passed as ISO yyyy-MM-dd strings, and each record date is read back
            // with LocalDate.parse, which throws on any other format.
            fragment.weightDao.loadWeightRangeRecords(startDate.toString(), endDate.toString())
        }
        val period = fragment.period
        val entries: List<WeightBarEntry> = when {
            records.isEmpty() -> emptyList()
            else -> when (period) {
                ChartPeriod.Weekly -> {
                    val formatter = DateTimeFormatter.ofPattern("EEE\nd")
                    records.map {
                        WeightBarEntry(LocalDate.parse(it.date).format(formatter), it.weight)
                    }
                }
                // Weights are averaged per week-of-month bucket, not summed: entries of 70 and 72
                // on days 3 and 6 both give (d-1)/7+1 = 1, so they form one W1 bar of 71.
                ChartPeriod.Monthly -> {
                    // Average weight per week-of-month bucket
                    records.groupBy { (LocalDate.parse(it.date).dayOfMonth - 1) / 7 + 1 }
                        .map { (week, list) ->
                            WeightBarEntry("W$week", list.map { it.weight }.average().toFloat())
                        }
                }
                ChartPeriod.Yearly, ChartPeriod.Total -> {
                    val formatter = DateTimeFormatter.ofPattern("MMM\nyyyy")
                    // Month keys carry the year; each bar is that month's mean weight.
                    records.groupBy { LocalDate.parse(it.date).format(formatter) }
                        .map { (month, list) -> WeightBarEntry(month, list.map { it.weight }.average().toFloat()) }
                }
            }
        }

        val binding = fragment.binding
        if (entries.isEmpty()) {
            binding.weightChart.entries = emptyList()
            binding.weightEmptyView.visibility = View.VISIBLE
            binding.weightChart.visibility = View.GONE
        } else {
            binding.weightEmptyView.visibility = View.GONE
            binding.weightChart.visibility = View.VISIBLE
            binding.weightChart.apply {
                this.entries = entries
                goalValue = fragment.userInfo.targetWeight
                // Selects the last bucket, which is the latest only if records arrive in date
                // order.
                selectedIndex = entries.lastIndex
                onBarSelected = { idx, _ ->

                }
            }
        }
    }
}
