package app.screens

import androidx.recyclerview.widget.RecyclerView
import com.bradalin.aiscan.calories.databinding.ItemMonthBinding

/** One row of the endless month list. */
class MonthViewHolder(val binding: ItemMonthBinding) : RecyclerView.ViewHolder(binding.root)
