package app.meals

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.bradalin.aiscan.calories.databinding.FragmentDailyBinding
import com.bradalin.aiscan.calories.util.view_custom.GradientHalfCircularProgressBar
import util.MathUtils

/**
 * Object form of a (LayoutInflater) -> FragmentDailyBinding function, so one shared instance can
 * be passed wherever such a binding factory is expected.
 */
object DailyBindingInflater : kotlin.jvm.functions.Function1<LayoutInflater, FragmentDailyBinding> {
    /**
     * Every call inflates a new view tree and builds a new binding. Nothing is cached between
     * calls.
     */
    override fun invoke(p0: LayoutInflater): FragmentDailyBinding {
        // Inflated with no parent and attachToRoot false, so the view comes back detached and the
        // caller must add it to a container. With no parent, layout parameters on the root element
        // are not resolved against one.
        val root = p0.inflate(2131492940, null, false)

        // Arguments are positional and must follow the FragmentDailyBinding constructor order
        // exactly. Many share a type, so a swap would still compile and bind the wrong view. Every
        // lookup is required: a null result throws NullPointerException naming the resource, so a
        // layout change fails here at inflation rather than later in code that uses the field.
        // Building that message calls getResourceName, which itself throws
        // Resources.NotFoundException if the ID has no name. A view found with the wrong class
        // throws ClassCastException from its cast, and so does a root that is not a LinearLayout.
        // In each run block both lookups must succeed, but only the last expression is passed on;
        // the first is checked for presence and then dropped.
        return FragmentDailyBinding(
            root as LinearLayout,
            (MathUtils.findChildViewById(2131296568, root) as ImageView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296568)}") },
            (MathUtils.findChildViewById(2131296569, root) as ImageView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296569)}") },
            (MathUtils.findChildViewById(2131296570, root) as ImageView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296570)}") },
            (MathUtils.findChildViewById(2131296571, root) as ImageView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296571)}") },
            (MathUtils.findChildViewById(2131296581, root) as ImageView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296581)}") },
            (MathUtils.findChildViewById(2131296582, root) as ImageView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296582)}") },
            (MathUtils.findChildViewById(2131296583, root) as ImageView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296583)}") },
            (MathUtils.findChildViewById(2131296584, root) as ImageView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296584)}") },
            (MathUtils.findChildViewById(2131296630, root) as LinearLayout?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296630)}") },
            (MathUtils.findChildViewById(2131296638, root) as LinearLayout?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296638)}") },
            run {
                // This layout must exist but is not kept in the binding
                (MathUtils.findChildViewById(2131296640, root) as LinearLayout?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296640)}") }
                (MathUtils.findChildViewById(2131296641, root) as LinearLayout?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296641)}") }
            },
            (MathUtils.findChildViewById(2131296652, root) as LinearLayout?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296652)}") },
            run {
                // This layout must exist but is not kept in the binding
                (MathUtils.findChildViewById(2131296656, root) as LinearLayout?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296656)}") }
                (MathUtils.findChildViewById(2131296664, root) as LinearLayout?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296664)}") }
            },
            (MathUtils.findChildViewById(2131296790, root) as ProgressBar?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296790)}") },
            (MathUtils.findChildViewById(2131296791, root) as GradientHalfCircularProgressBar?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296791)}") },
            (MathUtils.findChildViewById(2131296792, root) as ProgressBar?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296792)}") },
            (MathUtils.findChildViewById(2131296793, root) as ProgressBar?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296793)}") },
            (MathUtils.findChildViewById(2131296794, root) as ProgressBar?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296794)}") },
            (MathUtils.findChildViewById(2131296795, root) as ProgressBar?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296795)}") },
            (MathUtils.findChildViewById(2131296796, root) as ProgressBar?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296796)}") },
            (MathUtils.findChildViewById(2131296797, root) as ProgressBar?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296797)}") },
            (MathUtils.findChildViewById(2131296798, root) as ProgressBar?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296798)}") },
            (MathUtils.findChildViewById(2131296967, root) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296967)}") },
            (MathUtils.findChildViewById(2131296969, root) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296969)}") },
            (MathUtils.findChildViewById(2131296972, root) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296972)}") },
            (MathUtils.findChildViewById(2131296981, root) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296981)}") },
            (MathUtils.findChildViewById(2131296983, root) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296983)}") },
            (MathUtils.findChildViewById(2131296985, root) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296985)}") },
            (MathUtils.findChildViewById(2131296986, root) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296986)}") },
            (MathUtils.findChildViewById(2131296993, root) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296993)}") },
            (MathUtils.findChildViewById(2131296995, root) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296995)}") },
            (MathUtils.findChildViewById(2131296997, root) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131296997)}") },
            (MathUtils.findChildViewById(2131297005, root) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297005)}") },
            (MathUtils.findChildViewById(2131297006, root) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297006)}") },
            (MathUtils.findChildViewById(2131297007, root) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297007)}") },
            (MathUtils.findChildViewById(2131297008, root) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297008)}") },
            (MathUtils.findChildViewById(2131297011, root) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297011)}") },
            (MathUtils.findChildViewById(2131297013, root) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297013)}") },
            (MathUtils.findChildViewById(2131297019, root) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297019)}") },
            (MathUtils.findChildViewById(2131297021, root) as TextView?) ?: run { throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131297021)}") },
        )
    }
}
