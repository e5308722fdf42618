// Stand-in for the alert dialog's adapter of choice items.
package alert;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class ChoiceAdapter extends ArrayAdapter<CharSequence> {
	public ChoiceAdapter(Context context, int layout, int textId, CharSequence[] items) {
		super(context, layout, textId, items);
	}
}
