/*
 * Inflates the main layout and binds the fragment container and the three tab labels: daily, stats
 * and settings.
 */
package com.bradalin.aiscan.calories.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bradalin.aiscan.calories.R

class ActivityMainBinding(
    @JvmField val root: LinearLayout,
    @JvmField val fragmentContainer: FrameLayout,
    @JvmField val tabDaily: TextView,
    @JvmField val tabStats: TextView,
    @JvmField val tabSettings: TextView,
) : ViewBinding {
    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityMainBinding {
            // The cast fails with ClassCastException unless the layout's root is a LinearLayout,
            // and a missing id fails the non-null constructor check.
            val root = inflater.inflate(R.layout.activity_main, null, false) as LinearLayout
            return ActivityMainBinding(root, root.findViewById(R.id.fragmentContainer), root.findViewById(R.id.tabDaily),
                root.findViewById(R.id.tabStats), root.findViewById(R.id.tabSettings))
        }
    }
}
