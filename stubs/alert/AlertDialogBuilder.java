// Stand-in for the alert dialog builder: the parts a dialog is made from.
package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertDialogBuilder {
	public final Context context;
	public final LayoutInflater inflater;
	public View customView;
	public CharSequence title;
	public Drawable icon;
	public ListAdapter adapter;
	public boolean isSingleChoice;
	public int checkedItem = -1;
	public DialogInterface.OnClickListener onItemClickListener;
	public DialogInterface.OnKeyListener onKeyListener;

	public AlertDialogBuilder(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}
}
