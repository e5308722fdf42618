/*
 * Shows the date range dialog on a bare activity with 2024-01-31 and 2024-02-06. It changes only
 * the end picker and checks that the positive button hands both dates to the callback.
 */
package dialog

import android.app.Activity
import android.view.View
import android.widget.DatePicker
import com.bradalin.aiscan.calories.R
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateRangePickerDialogTest {
    @Test fun okHandsOnBothPickedDates() {
        var got: Pair<LocalDate, LocalDate>? = null
        val d = DateRangePickerDialog(Robolectric.setupActivity(Activity::class.java),
            LocalDate.of(2024, 1, 31), LocalDate.of(2024, 2, 6), { a, b -> got = a to b })
        d.show()
        // DatePicker months are zero-based, so 11 means December: 2024-12-25.
        d.findViewById<DatePicker>(R.id.dpEndDate).updateDate(2024, 11, 25)
        d.findViewById<View>(R.id.btnDialogPositive).performClick()
        // The untouched start date passes through as given.
        assertEquals(LocalDate.of(2024, 1, 31) to LocalDate.of(2024, 12, 25), got)
    }
}
