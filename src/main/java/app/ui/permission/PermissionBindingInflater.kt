/*
 * Builds the permission screen's view binding by inflating its layout without a parent and
 * requiring each listed child view. A missing view throws a NullPointerException that names the
 * first absent id. Only the graphic, description and icon views reach the binding alongside the
 * root; the other lookups just confirm their views exist.
 */
package app.ui.permission

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bradalin.aiscan.calories.databinding.ActivityPermissionBinding

object PermissionBindingInflater : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val inflater = p1 as LayoutInflater
        // A null parent with attachToRoot false returns the layout root unattached to any parent.
        val root = inflater.inflate(2131492901, null, false)
        // viewId is reassigned before every lookup, so the error message resolves the id that
        // actually failed.
        var viewId = 2131296376
        val homeGraphic = ViewBindings.findChildViewById<ImageView>(root, 2131296376) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131296370
        val description = ViewBindings.findChildViewById<TextView>(root, 2131296370) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131296387
        val icon = ViewBindings.findChildViewById<ImageView>(root, 2131296387) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131296565
        ViewBindings.findChildViewById<ImageView>(root, 2131296565) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131296635
        ViewBindings.findChildViewById<LinearLayout>(root, 2131296635) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131296660
        ViewBindings.findChildViewById<LinearLayout>(root, 2131296660) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131297024
        ViewBindings.findChildViewById<TextView>(root, 2131297024) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131297026
        ViewBindings.findChildViewById<TextView>(root, 2131297026) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        // The ConstraintLayout cast throws ClassCastException if the layout's root is another view
        // type. The three views are passed in constructor order.
        return ActivityPermissionBinding(
            root as ConstraintLayout,
            homeGraphic,
            description,
            icon,
        )
    }
}
