/*
 * Inflates the text-page layout and binds a back image, a title and a body text.
 */
package com.bradalin.aiscan.calories.databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bradalin.aiscan.calories.R

class ActivityTextPageBinding(
    @JvmField val root: LinearLayout,
    @JvmField val ivBack: ImageView,
    @JvmField val tvTitle: TextView,
    @JvmField val tvBody: TextView,
) : ViewBinding {
    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityTextPageBinding {
            val root = inflater.inflate(R.layout.activity_text_page, null, false) as LinearLayout
            // tvTitle and tvBody share a type, so swapping their positions compiles but shows each
            // text in the other view.
            return ActivityTextPageBinding(root, root.findViewById(R.id.ivBack), root.findViewById(R.id.tvTitle), root.findViewById(R.id.tvBody))
        }
    }
}
