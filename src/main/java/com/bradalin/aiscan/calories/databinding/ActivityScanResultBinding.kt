/*
 * Inflates the scan-result layout and binds the back image, the LinearLayout that holds meal rows,
 * and a confirm view.
 */
package com.bradalin.aiscan.calories.databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bradalin.aiscan.calories.R

class ActivityScanResultBinding(
    @JvmField val root: LinearLayout,
    @JvmField val ivBack: ImageView,
    @JvmField val layoutMeals: LinearLayout,
    @JvmField val btnConfirm: TextView,
) : ViewBinding {
    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityScanResultBinding {
            // The null parent leaves the root unattached, and the cast throws unless the layout's
            // root is a LinearLayout.
            val root = inflater.inflate(R.layout.activity_scan_result, null) as LinearLayout
            return ActivityScanResultBinding(root, root.findViewById(R.id.ivBack), root.findViewById(R.id.layoutMeals), root.findViewById(R.id.btnConfirm))
        }
    }
}
