/*
 * Hand-written view binding for one meal row. inflate loads item_meal and looks up the name, info
 * and delete views by id once, so the adapter fills rows without further lookups.
 */
package com.bradalin.aiscan.calories.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bradalin.aiscan.calories.R

class ItemMealBinding(
    @JvmField val root: LinearLayout,
    @JvmField val tvMealName: TextView,
    @JvmField val tvMealInfo: TextView,
    @JvmField val btnDelete: TextView,
) : ViewBinding {
    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemMealBinding {
            // attachToParent is false because the RecyclerView adds the row itself. The cast fails
            // if the layout's root is not a LinearLayout.
            val root = inflater.inflate(R.layout.item_meal, parent, false) as LinearLayout
            return ItemMealBinding(root, root.findViewById(R.id.tvMealName), root.findViewById(R.id.tvMealInfo), root.findViewById(R.id.btnDelete))
        }
    }
}
