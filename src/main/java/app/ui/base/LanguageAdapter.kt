/*
 * Shows the languages as rows with a flag, name, description and check mark, and highlights the
 * row at selectedPosition. onCreateViewHolder builds each row's binding by hand and wraps it in a
 * CalorieItemViewHolder that keeps this adapter as its owner. onBindViewHolder fills the row and
 * compares its position with the owner's selectedPosition. Mode 0 of SwitchedActionFunction
 * changes selectedPosition and refreshes both affected rows.
 */
package app.ui.base

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradalin.aiscan.calories.databinding.ItemLanguageBinding
import com.bradalin.aiscan.calories.domain.model.LanguageModel
import androidx.recyclerview.widget.RecyclerView

class LanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * items and onItemClick must be assigned before the RecyclerView asks for the count or a click
     * arrives. Reading either one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var items: List<LanguageModel>
    @JvmField
    var selectedPosition: Int = 0
    lateinit var onItemClick: (Any?) -> Any?

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as CalorieItemViewHolder
        val item = items[position]
        val binding = viewHolder.binding
        val adapter = viewHolder.owner
        binding.flagImage.setImageResource(item.image)
        binding.nameText.text = item.name
        binding.descriptionText.text = item.description
        binding.checkImage.apply {
            // The check uses absoluteAdapterPosition rather than the position argument, and its
            // result picks both the check image and the background.
            setImageResource(if (viewHolder.absoluteAdapterPosition == adapter.selectedPosition) 2131165537 else 2131165533)
        }
        binding.itemLayout.apply {
            setBackgroundResource(if (viewHolder.absoluteAdapterPosition == adapter.selectedPosition) 2131165345 else 2131165376)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131492952, parent, false)
        // missingId tracks the lookup in progress, so the exception names the first child that is
        // absent.
        var missingId = 2131296552
        val flagImage = ViewBindings.findChildViewById(view, 2131296552) as ImageView?
        if (flagImage != null) {
            missingId = 2131296566
            val checkImage = ViewBindings.findChildViewById(view, 2131296566) as ImageView?
            if (checkImage != null) {
                val rootLayout = view as LinearLayout
                missingId = 2131297028
                val descriptionText = ViewBindings.findChildViewById(view, 2131297028) as TextView?
                if (descriptionText != null) {
                    missingId = 2131297029
                    val nameText = ViewBindings.findChildViewById(view, 2131297029) as TextView?
                    if (nameText != null) {
                        // The root LinearLayout is passed twice: once as the binding root, and
                        // once as the row layout whose background changes with selection.
                        val binding = ItemLanguageBinding(
                            rootLayout,
                            flagImage,
                            checkImage,
                            rootLayout,
                            descriptionText,
                            nameText
                        )
                        return CalorieItemViewHolder(this, binding)
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )
    }
}
