/*
 * Opens a ConfirmDialog on a fresh activity for each tap and records which action ran. The
 * positive button must run only the positive action and the negative button only the negative one.
 * The dialog must be closed afterwards.
 */
package dialogs

import android.app.Activity
import android.os.Looper
import com.bradalin.aiscan.calories.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfirmDialogTest {
    /**
     * Shared by both taps within a test, so the entries follow the tap order.
     */
    private val runs = mutableListOf<String>()

    /**
     * Idles the main looper after the click so that any posted action runs before the result is
     * read.
     */
    private fun tap(button: Int) = ConfirmDialog(Robolectric.setupActivity(Activity::class.java), 0).apply {
        positiveAction = { runs += "yes" }
        negativeAction = { runs += "no" }
        show()
        findViewById<android.view.View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun confirmRunsOnlyPositiveDeclineOnlyNegative() {
        val d = tap(R.id.btnDialogPositive)
        tap(R.id.btnDialogNegative)
        assertEquals(listOf("yes", "no"), runs)
        // The positive tap also dismisses the dialog.
        assertEquals(false, d.isShowing)
    }
}
