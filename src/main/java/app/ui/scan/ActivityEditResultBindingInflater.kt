/*
 * Builds the edit-result view binding by hand. It inflates the layout from a raw resource ID,
 * finds each required child by ID and returns a binding that holds the root and seven views. A
 * missing child stops inflation with a NullPointerException naming the missing resource, so the
 * layout and these IDs must be changed together.
 */
package app.ui.scan

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.bradalin.aiscan.calories.databinding.ActivityEditResultBinding

object ActivityEditResultBindingInflater : Function1<LayoutInflater, ActivityEditResultBinding> {
    override fun invoke(layoutInflater: LayoutInflater): ActivityEditResultBinding {
        val layoutId = 2131492895
        val rootHandled = false
        // Inflated with no parent, so nothing is attached and the root's layout parameters are not
        // resolved against a container.
        val inflatedView = layoutInflater.inflate(layoutId, null, rootHandled)
        val btnSave = inflatedView.findViewById<TextView>(2131296378) ?: throwMissingId(inflatedView, 2131296378)
        val edtCalories = inflatedView.findViewById<EditText>(2131296478) ?: throwMissingId(inflatedView, 2131296478)
        val edtCarbs = inflatedView.findViewById<EditText>(2131296479) ?: throwMissingId(inflatedView, 2131296479)
        val edtFat = inflatedView.findViewById<EditText>(2131296481) ?: throwMissingId(inflatedView, 2131296481)
        val edtFiber = inflatedView.findViewById<EditText>(2131296482) ?: throwMissingId(inflatedView, 2131296482)
        val edtProtein = inflatedView.findViewById<EditText>(2131296486) ?: throwMissingId(inflatedView, 2131296486)
        val ivBack = inflatedView.findViewById<ImageView>(2131296573) ?: throwMissingId(inflatedView, 2131296573)
        // Các view bắt buộc phải có nhưng không được giữ trong binding
        inflatedView.findViewById<NestedScrollView>(2131296607) ?: throwMissingId(inflatedView, 2131296607)
        inflatedView.findViewById<LinearLayout>(2131296631) ?: throwMissingId(inflatedView, 2131296631)
        // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
        val root = inflatedView as ConstraintLayout
        inflatedView.findViewById<ConstraintLayout>(2131296941) ?: throwMissingId(inflatedView, 2131296941)
        inflatedView.findViewById<TextView>(2131297014) ?: throwMissingId(inflatedView, 2131297014)
        return ActivityEditResultBinding(root, btnSave, edtCalories, edtCarbs, edtFat, edtFiber, edtProtein, ivBack)
    }

    /**
     * Returns Nothing, which lets it sit on the right of each elvis and keeps every lookup
     * non-null. getResourceName itself throws if the ID is unknown to the resources.
     */
    private fun throwMissingId(inflatedView: View, viewId: Int): Nothing {
        val missingId = inflatedView.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
