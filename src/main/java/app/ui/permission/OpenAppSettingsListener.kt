package app.ui.permission

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.bradalin.aiscan.calories.presentation.ui.scan.ScanFoodActivity

/**
 * Opens the app's page in the system settings. Kind 1 opens it from the scan screen, which checks the
 * camera permission again on return.
 */
class OpenAppSettingsListener(val activity: Activity, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        if (kind == 1) (activity as ScanFoodActivity).settingsLauncher.launch(intent) else activity.startActivity(intent)
    }
}
