/*
 * Holds an item page binding for MealAdapter and keeps the root view's context for image loading.
 */
package app.ui

import android.content.Context
import com.bradalin.aiscan.calories.databinding.ItemPageBinding
import androidx.recyclerview.widget.RecyclerView

class MealViewHolder(val bi: ItemPageBinding) : RecyclerView.ViewHolder(bi.rootView) {
    val context: Context = bi.rootView.context
}
