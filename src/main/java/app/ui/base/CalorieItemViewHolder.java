/*
 * Wraps one item binding for a LanguageAdapter row and keeps the adapter as owner. Tapping the
 * row's root runs a SwitchedActionFunction of kind 0 that is given the adapter and this holder.
 */
package app.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import com.bradalin.aiscan.calories.databinding.ItemLanguageBinding;

public final class CalorieItemViewHolder
  extends RecyclerView.ViewHolder
{
  public final LanguageAdapter owner;
  public final ItemLanguageBinding binding;
  
  public CalorieItemViewHolder(LanguageAdapter adapter, ItemLanguageBinding binding)
  {
    super(binding.root);
    owner = adapter;
    this.binding = binding;
    util.UiHelpers.setClickAction(binding.root, new SwitchedActionFunction(0, adapter, this));
  }
}
