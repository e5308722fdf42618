// Stand-in for the alert dialog's list click handler: hands the clicked position to the builder's
// listener along with the dialog.
package alert;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
	private final AlertDialogBuilder builder;
	private final AlertDialog.Controller controller;

	public ItemClickListener(AlertDialogBuilder builder, AlertDialog.Controller controller) {
		this.builder = builder;
		this.controller = controller;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		builder.onItemClickListener.onClick(controller.dialog, position);
	}
}
