/*
 * Binds Meal rows for DetailMealActivity. The activity sets items and calls notifyDataSetChanged.
 * Each row shows the name, the calories and grams rounded down, and a delete click.
 */
package com.bradalin.aiscan.calories.presentation.ui.daily

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ClickHandler
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.databinding.ItemMealBinding
import com.bradalin.aiscan.calories.domain.model.Meal

/** The meals of DetailMealActivity; a row's delete asks first (ClickHandler 11). */
class MealListAdapter(private val activity: DetailMealActivity) : RecyclerView.Adapter<MealListAdapter.Holder>() {
    /**
     * Replaced as a whole by the activity; the adapter never changes it itself.
     */
    var items: List<Meal> = emptyList()

    class Holder(val binding: ItemMealBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(ItemMealBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val meal = items[position]
        holder.binding.tvMealName.text = meal.name
        // toInt truncates toward zero, so 249.9 kcal and 120.6 g show as 249 and 120.
        holder.binding.tvMealInfo.text = activity.getString(R.string.meal_info, meal.calories.toInt(), meal.estimatedGram.toInt())
        // Set on every bind, so a recycled row deletes the meal it now shows, not the one it
        // showed before.
        holder.binding.btnDelete.setOnClickListener { ClickHandler(activity, 11).invoke(meal) }
    }
}
