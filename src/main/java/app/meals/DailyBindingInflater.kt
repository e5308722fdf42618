/*
 * Inflates the daily screen layout and builds a FragmentDailyBinding by looking up each required
 * child view under the inflated root. The first view that is missing stops the build with a
 * NullPointerException naming that view's resource, so a binding is only returned when every
 * lookup succeeded. A view of the wrong type fails instead with a ClassCastException from its
 * cast. Two run blocks each check a pair of layouts but pass on only the second one, so some
 * checked views are never stored in the binding.
 */
package app.meals

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.bradalin.aiscan.calories.databinding.FragmentDailyBinding
import com.bradalin.aiscan.calories.util.view_custom.GradientHalfCircularProgressBar
import androidx.viewbinding.ViewBindings

/**
 * Singleton implementing Function1, so it can be passed wherever a (LayoutInflater) ->
 * FragmentDailyBinding function is expected. It holds no state, so one instance serves every
 * caller, and each invoke builds a fresh view tree and a fresh binding. Nothing is cached between
 * calls, so two calls never share views.
 */
object DailyBindingInflater : kotlin.jvm.functions.Function1<LayoutInflater, FragmentDailyBinding> {
    /**
     * p0 is used only to inflate. Every later lookup goes through the new root, so the binding
     * only refers to views created in this call. The resources used for the error messages come
     * from root as well.
     */
    override fun invoke(p0: LayoutInflater): FragmentDailyBinding {
        // Inflating with a null parent and attachToRoot false returns the layout's own top view,
        // detached, and its layout_ attributes get no parent to apply them. The caller must attach
        // root to a container itself. The root is then cast to LinearLayout, so the layout's top
        // element has to be one, or a ClassCastException is thrown before any child lookup runs.
        val root = p0.inflate(2131492940, null, false)

        // Kotlin evaluates constructor arguments left to right, so the lookups run in the listed
        // order and stop at the first gap. The arguments are positional and must stay in the order
        // the FragmentDailyBinding constructor declares them. findChildViewById searches the
        // root's descendants, not root itself. Casting to a nullable type lets a missing view
        // reach the elvis as null, and the elvis then throws with the name from getResourceName.
        // Inside each run block both lookups must succeed, but the block yields only its last
        // expression, so only the second layout becomes the argument.
        return FragmentDailyBinding(
            root as LinearLayout,
            (ViewBindings.findChildViewById(root, 2131296568) as ImageView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296568)}") },
            (ViewBindings.findChildViewById(root, 2131296569) as ImageView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296569)}") },
            (ViewBindings.findChildViewById(root, 2131296570) as ImageView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296570)}") },
            (ViewBindings.findChildViewById(root, 2131296571) as ImageView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296571)}") },
            (ViewBindings.findChildViewById(root, 2131296581) as ImageView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296581)}") },
            (ViewBindings.findChildViewById(root, 2131296582) as ImageView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296582)}") },
            (ViewBindings.findChildViewById(root, 2131296583) as ImageView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296583)}") },
            (ViewBindings.findChildViewById(root, 2131296584) as ImageView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296584)}") },
            (ViewBindings.findChildViewById(root, 2131296630) as LinearLayout?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296630)}") },
            (ViewBindings.findChildViewById(root, 2131296638) as LinearLayout?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296638)}") },
            run {
                // This layout must exist but is not kept in the binding
                (ViewBindings.findChildViewById(root, 2131296640) as LinearLayout?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296640)}") }
                (ViewBindings.findChildViewById(root, 2131296641) as LinearLayout?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296641)}") }
            },
            (ViewBindings.findChildViewById(root, 2131296652) as LinearLayout?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296652)}") },
            run {
                // This layout must exist but is not kept in the binding
                (ViewBindings.findChildViewById(root, 2131296656) as LinearLayout?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296656)}") }
                (ViewBindings.findChildViewById(root, 2131296664) as LinearLayout?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296664)}") }
            },
            (ViewBindings.findChildViewById(root, 2131296790) as ProgressBar?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296790)}") },
            (ViewBindings.findChildViewById(root, 2131296791) as GradientHalfCircularProgressBar?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296791)}") },
            (ViewBindings.findChildViewById(root, 2131296792) as ProgressBar?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296792)}") },
            (ViewBindings.findChildViewById(root, 2131296793) as ProgressBar?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296793)}") },
            (ViewBindings.findChildViewById(root, 2131296794) as ProgressBar?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296794)}") },
            (ViewBindings.findChildViewById(root, 2131296795) as ProgressBar?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296795)}") },
            (ViewBindings.findChildViewById(root, 2131296796) as ProgressBar?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296796)}") },
            (ViewBindings.findChildViewById(root, 2131296797) as ProgressBar?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296797)}") },
            (ViewBindings.findChildViewById(root, 2131296798) as ProgressBar?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296798)}") },
            (ViewBindings.findChildViewById(root, 2131296967) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296967)}") },
            (ViewBindings.findChildViewById(root, 2131296969) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296969)}") },
            (ViewBindings.findChildViewById(root, 2131296972) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296972)}") },
            (ViewBindings.findChildViewById(root, 2131296981) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296981)}") },
            (ViewBindings.findChildViewById(root, 2131296983) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296983)}") },
            (ViewBindings.findChildViewById(root, 2131296985) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296985)}") },
            (ViewBindings.findChildViewById(root, 2131296986) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296986)}") },
            (ViewBindings.findChildViewById(root, 2131296993) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296993)}") },
            (ViewBindings.findChildViewById(root, 2131296995) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296995)}") },
            (ViewBindings.findChildViewById(root, 2131296997) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296997)}") },
            (ViewBindings.findChildViewById(root, 2131297005) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297005)}") },
            (ViewBindings.findChildViewById(root, 2131297006) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297006)}") },
            (ViewBindings.findChildViewById(root, 2131297007) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297007)}") },
            (ViewBindings.findChildViewById(root, 2131297008) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297008)}") },
            (ViewBindings.findChildViewById(root, 2131297011) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297011)}") },
            (ViewBindings.findChildViewById(root, 2131297013) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297013)}") },
            (ViewBindings.findChildViewById(root, 2131297019) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297019)}") },
            (ViewBindings.findChildViewById(root, 2131297021) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297021)}") },
        )
    }
}
