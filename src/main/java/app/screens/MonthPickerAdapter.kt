/*
 * Gives a RecyclerView a month list that is endless in practice. Each adapter position maps onto a
 * month name by remainder. The position equal to selectedPosition is drawn fully opaque and all
 * others at half alpha.
 */
package app.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.databinding.ItemMonthBinding

class MonthPickerAdapter : RecyclerView.Adapter<MonthViewHolder>() {
  /**
   * Must be assigned and non-empty before the first bind. Reading it unset throws, and an empty
   * list makes the remainder below divide by zero.
   */
  lateinit var items : ArrayList<String>
  var selectedPosition = 0

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_month, parent, false)
    val textView = view.findViewById<TextView>(2131297003)
      ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131297003)))
    val itemBinding = ItemMonthBinding(view as ConstraintLayout, textView)
    return MonthViewHolder(itemBinding)
  }

  override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
    // The list repeats endlessly, so positions wrap around the month names
    val month = items[position % items.size]
    val isSelectedPage = position == selectedPosition

    holder.binding.tvMonth.text = month
    holder.binding.tvMonth.alpha = if(isSelectedPage) 1.0f else 0.5f
  }

  override fun getItemCount(): Int {
    // With Int.MAX_VALUE positions, scrolling effectively never reaches an end.
    return Int.MAX_VALUE
  }

}
