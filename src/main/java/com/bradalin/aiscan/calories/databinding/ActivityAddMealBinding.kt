/*
 * Inflates the add-meal layout without a parent and wraps its root together with its back, title
 * and scan views, which screens then read as fields.
 */
package com.bradalin.aiscan.calories.databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bradalin.aiscan.calories.R

class ActivityAddMealBinding(
    @JvmField val root: LinearLayout,
    @JvmField val btnBack: ImageView,
    @JvmField val tvTitle: TextView,
    @JvmField val btnScan: TextView,
) : ViewBinding {
    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityAddMealBinding {
            val root = inflater.inflate(R.layout.activity_add_meal, null, false) as LinearLayout
            // If an id is missing, findViewById gives null, which fails the constructor's non-null
            // parameter check, so inflate throws.
            return ActivityAddMealBinding(root, root.findViewById(R.id.btnBack), root.findViewById(R.id.tvTitle), root.findViewById(R.id.btnScan))
        }
    }
}
