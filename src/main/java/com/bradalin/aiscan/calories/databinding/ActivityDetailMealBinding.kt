/*
 * Inflates the meal-detail layout and binds its back, title and add views, plus an empty-state
 * text and the meals RecyclerView.
 */
package com.bradalin.aiscan.calories.databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bradalin.aiscan.calories.R

class ActivityDetailMealBinding(
    @JvmField val root: LinearLayout,
    @JvmField val btnBack: ImageView,
    @JvmField val tvTitle: TextView,
    @JvmField val btnAdd: TextView,
    @JvmField val tvEmpty: TextView,
    @JvmField val rvMeals: RecyclerView,
) : ViewBinding {
    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityDetailMealBinding {
            val root = inflater.inflate(R.layout.activity_detail_meal, null, false) as LinearLayout
            // Views are looked up in constructor order; a missing id gives null and fails the
            // constructor's non-null check.
            return ActivityDetailMealBinding(root, root.findViewById(R.id.btnBack), root.findViewById(R.id.tvTitle),
                root.findViewById(R.id.btnAdd), root.findViewById(R.id.tvEmpty), root.findViewById(R.id.rvMeals))
        }
    }
}
