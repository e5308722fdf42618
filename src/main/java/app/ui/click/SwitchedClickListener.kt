package app.ui.click

import android.view.View
import app.meals.DailyFragment
import util.AppHelpers
import java.time.LocalDate

/** Kind 2, a day of DailyFragment's week strip: selects that day (argument) in the fragment's view model. */
class SwitchedClickListener(val kind: Int, val target: Any?, val argument: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        (target as DailyFragment).viewModel.selectedDateMillis.value = AppHelpers.toEpochMillis(argument as LocalDate)
    }
}
