/*
 * Checks the weight picker dialog: it presets a rounded weight, and on the positive button hands
 * the picked weight to the save callback and then runs the close callback.
 */
package app.dialog

import android.app.Activity
import android.os.Looper
import android.view.View
import com.bradalin.aiscan.calories.R
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeightPickerDialogTest {
    @Test fun presetsRoundedWeightAndSavesPickedOne() {
        val got = mutableListOf<Any>()
        // 68.96 rounded to one decimal is 69.0, so the whole picker shows 69 and the tenth picker
        // shows 0.
        val d = WeightPickerDialog(Robolectric.setupActivity(Activity::class.java), 68.96f, { got += it }, { got += "closed" })
        d.show()
        val whole = d.findViewById<NumberPicker>(R.id.npWeightWhole)
        val tenth = d.findViewById<NumberPicker>(R.id.npWeightTenth)
        assertEquals(listOf(69, 0), listOf(whole.value, tenth.value))
        // Whole 69 plus tenth 5 gives the 69.5 saved below.
        tenth.value = 5
        d.findViewById<View>(R.id.btnDialogPositive).performClick()
        // Idling runs posted callbacks, so both calls land in got, in order.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(69.5f, "closed"), got)
    }
}
