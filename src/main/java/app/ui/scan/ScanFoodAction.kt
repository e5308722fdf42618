package app.ui.scan

import android.Manifest
import com.bradalin.aiscan.calories.presentation.ui.scan.ScanFoodActivity

/** The scan screen's actions once asked for: 0 open the camera, 1 take the picture, other ask for the camera permission. */
class ScanFoodAction(val activity: ScanFoodActivity, val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> activity.openCamera()
            1 -> activity.takePicture()
            else -> activity.permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}
