/*
 * One listener class serves the stats screen's period and date controls. The kind fixed at
 * construction picks the action: choose one of four chart periods, step the date back or forward
 * by one, or open a range picker.
 */
package app.stats

import android.view.View
import android.view.View.OnClickListener
import dialog.DateRangePickerDialog

class PeriodClickListener(
    private val fragment: StatsFragment,
    private val kind: Int,
) : OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.setPeriod(ChartPeriod.Weekly)
            1 -> fragment.setPeriod(ChartPeriod.Monthly)
            2 -> fragment.setPeriod(ChartPeriod.Yearly)
            3 -> fragment.setPeriod(ChartPeriod.Total)
            4 -> fragment.shiftDate(-1)
            5 -> fragment.shiftDate(1)
            else -> {
                // The range picker is skipped for the Total period. Otherwise it opens on the
                // fragment's current range and reports the pick to ProgressFunction kind 0.
                if (fragment.period != ChartPeriod.Total) {
                    val range = fragment.getDateRange()
                    val start = range.first
                    val end = range.second
                    DateRangePickerDialog(fragment.requireContext(), start, end, ProgressFunction(fragment, 0)).show()
                }
            }
        }
    }
}
