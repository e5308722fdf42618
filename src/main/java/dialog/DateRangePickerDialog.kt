/*
 * Fills both pickers from start and end when created. The positive button turns each picker back
 * into a LocalDate, calls onRangePicked with both (in whatever order the user set them), then
 * closes. The negative button closes without calling it.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import com.bradalin.aiscan.calories.R
import java.time.LocalDate

/** Two date pickers preset to start and end; OK hands both dates to onRangePicked. */
class DateRangePickerDialog(
    context: Context,
    private val start: LocalDate,
    private val end: LocalDate,
    private val onRangePicked: (LocalDate, LocalDate) -> Any?,
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below, which would otherwise find
        // no pickers.
        setContentView(R.layout.dialog_date_range)
        val from = findViewById<DatePicker>(R.id.dpStartDate)
        val to = findViewById<DatePicker>(R.id.dpEndDate)
        // DatePicker months count from 0, LocalDate months from 1.
        from.updateDate(start.year, start.monthValue - 1, start.dayOfMonth)
        to.updateDate(end.year, end.monthValue - 1, end.dayOfMonth)
        findViewById<View>(R.id.btnDialogPositive).setOnClickListener {
            onRangePicked(from.localDate(), to.localDate())
            dismiss()
        }
        findViewById<View>(R.id.btnDialogNegative).setOnClickListener { dismiss() }
    }

    /**
     * Adds back the one that updateDate took away: picker month 11 becomes LocalDate month 12.
     */
    private fun DatePicker.localDate(): LocalDate = LocalDate.of(year, month + 1, dayOfMonth)
}
