/*
 * Shows a fixed message from the constructor in a one-button layout whose button only dismisses
 * the dialog.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.bradalin.aiscan.calories.R

/** A message with an OK button that closes it. */
class SimpleDialog(context: Context, private val message: CharSequence) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_simple)
        findViewById<TextView>(R.id.tvDialogMessage).text = message
        // The button is looked up as a TextView because only its click listener is needed.
        findViewById<TextView>(R.id.btnDialogPositive).setOnClickListener { dismiss() }
    }
}
