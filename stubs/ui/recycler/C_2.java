package ui.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the folded RecyclerView adapter: a() counts the items, d binds a holder, e creates
 * one; a_3.c(position) tells the list that an item changed.
 */
public abstract class C_2 extends RecyclerView.Adapter<a0_2> {
    public final Observable a_3 = new Observable();

    public abstract int a();

    public abstract void d(a0_2 holder, int position);

    public abstract a0_2 e(ViewGroup parent);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(a0_2 holder, int position) {
        d(holder, position);
    }

    @Override
    public final a0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return e(parent);
    }

    public final class Observable {
        public void c(int position) {
            notifyItemChanged(position);
        }
    }
}
