package app.ui.scan

import android.net.Uri
import com.bradalin.aiscan.calories.presentation.ui.scan.ScanFoodActivity

/** Hands a picked image on to the scan screen, which sends it to the scan. */
suspend fun handleImageUri(activity: ScanFoodActivity, uri: Uri) = activity.handleImageUri(uri)
