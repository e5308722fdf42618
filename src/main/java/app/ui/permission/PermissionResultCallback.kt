/*
 * Reacts to a runtime permission result. A denial for which the system no longer offers a
 * rationale is reported as permanently denied, and the activity's permission state is refreshed
 * after every result.
 */
package app.ui.permission

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import com.bradalin.aiscan.calories.presentation.ui.permission.PermissionActivity

// kind 0 handles the camera permission result, any other kind the microphone one.
class PermissionResultCallback(
    private val activity: PermissionActivity,
    private val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(value: Any?) {
        val granted = value as Boolean
        when (kind) {
            0 -> {
                // After a denial, shouldShowRequestPermissionRationale returning false means the
                // system will not show the request again, so the permanent-denial path runs. A
                // granted result skips straight to the refresh.
                if (!granted) {
                    if (
                        !activity.shouldShowRequestPermissionRationale(
                            Manifest.permission.CAMERA
                        )
                    ) {
                        activity.onPermissionPermanentlyDenied()
                    }
                }
                activity.updatePermissionState()
            }
            else -> {
                if (!granted) {
                    if (
                        !activity.shouldShowRequestPermissionRationale(
                            Manifest.permission.RECORD_AUDIO
                        )
                    ) {
                        activity.onPermissionPermanentlyDenied()
                    }
                }
                activity.updatePermissionState()
            }
        }
    }
}
