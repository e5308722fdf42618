/*
 * Inflates a two-button confirmation layout, fills its title, message and button labels from
 * string resources, and routes the caller's two actions. The positive button runs its action and
 * then closes the dialog, while every cancel path funnels through one cancel listener.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.bradalin.aiscan.calories.R

/**
 * Asks before deleting: Yes runs [positiveAction]; No, back or a tap outside run [negativeAction].
 * themeResId 0 takes the context's dialog theme.
 */
class ConfirmDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    /**
     * The click listeners read these properties when clicked, so either action can be replaced
     * after the dialog is built; the returned value is ignored.
     */
    var positiveAction: () -> Any? = {}
    var negativeAction: () -> Any? = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm)
        findViewById<TextView>(R.id.tvDialogTitle).setText(R.string.dialog_confirm_title)
        findViewById<TextView>(R.id.tvDialogMessage).setText(R.string.dialog_confirm_message)
        findViewById<Button>(R.id.btnDialogPositive).apply {
            setText(R.string.dialog_yes)
            // positiveAction runs before dismiss(), and dismiss() does not fire the cancel
            // listener, so Yes never also runs negativeAction.
            setOnClickListener { positiveAction(); dismiss() }
        }
        findViewById<Button>(R.id.btnDialogNegative).apply {
            setText(R.string.dialog_no)
            // cancel() goes through the cancel listener set below, so No reaches negativeAction
            // the same way back does.
            setOnClickListener { cancel() }
        }
        setOnCancelListener { negativeAction() }
    }
}
