/*
 * Routes clicks on the scan screen by type: 0 calls showMode(1), 2 finishes, and 1 or any other
 * value first asks for permission with a ScanFoodAction of 0 or 1.
 */
package app.ui.scan

import android.view.View
import com.bradalin.aiscan.calories.presentation.ui.scan.ScanFoodActivity

class ScanFoodClickListener(
    val activity: ScanFoodActivity,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> activity.showMode(1)
            1 -> activity.checkPermission(ScanFoodAction(activity, 0))
            2 -> activity.finish()
            else -> activity.checkPermission(ScanFoodAction(activity, 1))
        }
    }
}
