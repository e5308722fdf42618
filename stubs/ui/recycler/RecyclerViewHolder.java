package ui.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the folded RecyclerView view holder, with its position in the adapter. */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public final int getPositionInAdapter() {
        return getAbsoluteAdapterPosition();
    }
}
