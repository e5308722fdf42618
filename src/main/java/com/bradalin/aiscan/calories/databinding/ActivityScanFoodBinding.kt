/*
 * Inflates the scan-food layout and binds the CameraX PreviewView, a progress bar, a status text,
 * the camera, gallery and capture views, and a close image.
 */
package com.bradalin.aiscan.calories.databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.viewbinding.ViewBinding
import com.bradalin.aiscan.calories.R

class ActivityScanFoodBinding(
    @JvmField val root: LinearLayout,
    @JvmField val ivClose: ImageView,
    @JvmField val previewView: PreviewView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val tvStatus: TextView,
    @JvmField val tvCamera: TextView,
    @JvmField val tvGallery: TextView,
    @JvmField val btnCapture: TextView,
) : ViewBinding {
    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityScanFoodBinding {
            // Uses the two-argument inflate with a null parent, which returns the inflated root
            // unattached, like the three-argument calls with false elsewhere.
            val root = inflater.inflate(R.layout.activity_scan_food, null) as LinearLayout
            // tvStatus, tvCamera, tvGallery and btnCapture are all TextViews, so their order here
            // must match the constructor's.
            return ActivityScanFoodBinding(
                root, root.findViewById(R.id.ivClose), root.findViewById(R.id.previewView), root.findViewById(R.id.progressBar),
                root.findViewById(R.id.tvStatus), root.findViewById(R.id.tvCamera), root.findViewById(R.id.tvGallery),
                root.findViewById(R.id.btnCapture),
            )
        }
    }
}
