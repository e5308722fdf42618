/*
 * Inflates the purchase layout and binds a close image, a buy view and a status text.
 */
package com.bradalin.aiscan.calories.databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bradalin.aiscan.calories.R

class ActivityPurchaseBinding(
    @JvmField val root: LinearLayout,
    @JvmField val ivClose: ImageView,
    @JvmField val btnBuy: TextView,
    @JvmField val tvStatus: TextView,
) : ViewBinding {
    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityPurchaseBinding {
            val root = inflater.inflate(R.layout.activity_purchase, null, false) as LinearLayout
            // A missing id yields null and fails the constructor's non-null parameter check, so
            // inflate throws.
            return ActivityPurchaseBinding(root, root.findViewById(R.id.ivClose), root.findViewById(R.id.btnBuy), root.findViewById(R.id.tvStatus))
        }
    }
}
