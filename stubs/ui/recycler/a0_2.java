package ui.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the folded RecyclerView view holder: b() is its position in the adapter. */
public class a0_2 extends RecyclerView.ViewHolder {
    public a0_2(View itemView) {
        super(itemView);
    }

    public final int b() {
        return getAbsoluteAdapterPosition();
    }
}
