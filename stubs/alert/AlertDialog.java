// Stand-in for the appcompat alert dialog: its controller holds the parts set before it is shown,
// and onCreate lays them out (the custom view, or the icon and title, then the list).
package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.R;
import androidx.appcompat.app.AppCompatDialog;

public final class AlertDialog extends AppCompatDialog {
	public final Controller controller = new Controller(this);

	public AlertDialog(Context context, int theme) {
		super(context, theme);
	}

	/** An id without a package byte is not a theme: the context theme's alertDialogTheme is used. */
	public static int resolveTheme(Context context, int resId) {
		if (resId >>> 24 != 0) return resId;
		TypedValue value = new TypedValue();
		context.getTheme().resolveAttribute(R.attr.alertDialogTheme, value, true);
		return value.resourceId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Controller c = controller;
		LinearLayout root = new LinearLayout(getContext());
		root.setOrientation(LinearLayout.VERTICAL);
		if (c.customView != null) {
			root.addView(c.customView);
		} else {
			if (c.icon != null) {
				c.iconView = new ImageView(getContext());
				c.iconView.setImageDrawable(c.icon);
				root.addView(c.iconView);
			}
			if (c.title != null) {
				c.titleView = new TextView(getContext());
				c.titleView.setText(c.title);
				root.addView(c.titleView);
			}
		}
		if (c.listView != null) {
			c.listView.setAdapter(c.adapter);
			if (c.checkedItem >= 0) c.listView.setItemChecked(c.checkedItem, true);
			root.addView(c.listView);
		}
		setContentView(root);
	}

	public static final class Controller {
		public final DialogInterface dialog;
		public final int listItemLayout = R.layout.abc_select_dialog_material;
		public final int singleChoiceItemLayout = R.layout.select_dialog_singlechoice_material;
		public final int multiChoiceItemLayout = R.layout.select_dialog_multichoice_material;
		public View customView;
		public CharSequence title;
		public TextView titleView;
		public Drawable icon;
		public ImageView iconView;
		public ListAdapter adapter;
		public int checkedItem = -1;
		public ListView listView;

		Controller(DialogInterface dialog) {
			this.dialog = dialog;
		}
	}
}
