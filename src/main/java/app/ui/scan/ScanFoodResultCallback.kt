/*
 * Receives activity results for the scan screen, and type tells which request the result belongs
 * to and so how to cast it. Types 1 and 2 react to a picked image and to the camera permission
 * answer. Any type outside 0 to 2 checks the camera permission again and opens the camera only if
 * it is now granted.
 */
package app.ui.scan

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.presentation.ui.scan.ScanFoodActivity
import app.ui.base.ComponentSupplier
import app.ui.dialog.PermissionDialog
import app.ui.permission.OpenAppSettingsListener
import kotlinx.coroutines.launch

class ScanFoodResultCallback(val activity: ScanFoodActivity, val type: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (type) {
            0 -> result as Boolean
            // A null Uri does nothing. Otherwise the image is handled in the activity's lifecycle
            // scope, so that work is cancelled if the activity is destroyed.
            1 -> (result as Uri?)?.let { uri ->
                activity.lifecycleScope.launch { handleImageUri(activity, uri) }
            }
            2 -> {
                val granted = result as Boolean
                with(activity) {
                    // When granted, the camera opens. When no rationale may be shown, the permission
                    // is blocked and the user is sent to app settings. Otherwise the custom
                    // permission dialog asks again.
                    if (granted) openCamera()
                    else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        // The cancel button has no listener, so it only closes the dialog.
                        AlertDialog.Builder(this)
                            .setTitle(getString(R.string.label_permission_denied))
                            .setMessage(getString(R.string.msg_go_to_settings))
                            .setPositiveButton(getString(R.string.btn_open_settings), OpenAppSettingsListener(this, 1))
                            .setNegativeButton(getString(R.string.btn_cancel), null)
                            .show()
                    } else PermissionDialog(this, 1).apply {
                        // Both callbacks are set before show, so they are in place for the first
                        // user action.
                        onDismiss = ComponentSupplier(5)
                        onConfirm = ScanFoodAction(this@with, 3)
                    }.show()
                }
            }
            else -> {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) activity.openCamera()
            }
        }
    }
}
