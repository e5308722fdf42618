package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.bradalin.aiscan.calories.R

/**
 * Explains why a permission is needed: type 1 the camera, any other the microphone. Allow runs
 * [onConfirm]; Not now, back or a tap outside run [onDismiss].
 */
class PermissionDialog(context: Context, private val type: Int) : Dialog(context) {
    var onConfirm: () -> Any? = {}
    var onDismiss: () -> Any? = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm)
        findViewById<TextView>(R.id.tvDialogTitle).setText(R.string.dialog_permission_title)
        findViewById<TextView>(R.id.tvDialogMessage).setText(
            if (type == 1) R.string.dialog_permission_camera else R.string.dialog_permission_microphone
        )
        findViewById<Button>(R.id.btnDialogPositive).apply {
            setText(R.string.dialog_permission_allow)
            setOnClickListener { onConfirm(); dismiss() }
        }
        findViewById<Button>(R.id.btnDialogNegative).apply {
            setText(R.string.dialog_permission_not_now)
            setOnClickListener { cancel() }
        }
        setOnCancelListener { onDismiss() }
    }
}
