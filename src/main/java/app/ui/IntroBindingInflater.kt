/*
 * Inflates the intro layout without a parent and assembles an ActivityIntroBinding from its root
 * and three child views. If a required child cannot be found it fails at once with a
 * NullPointerException naming that child's resource. The shared INFLATER instance can be passed
 * wherever a function from LayoutInflater to this binding is expected.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewpager2.widget.ViewPager2
import com.bradalin.aiscan.calories.databinding.ActivityIntroBinding
import androidx.viewbinding.ViewBindings

class IntroBindingInflater : Function1<LayoutInflater, ActivityIntroBinding> {
    override fun invoke(layoutInflater: LayoutInflater): ActivityIntroBinding {
        val view: View =
            layoutInflater.inflate(2131492897, null, false)
        // The guideline is looked up only to confirm the layout contains it; it is not passed to
        // the binding.
        ViewBindings.findChildViewById(view, 2131296526) as Guideline?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(2131296526)
                )
            )
        val linearLayout: LinearLayout = ViewBindings.findChildViewById(view, 2131296657) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(2131296657)
                )
            )
        // The root must be a ConstraintLayout; any other root type makes this cast throw.
        val constraint: ConstraintLayout = view as ConstraintLayout
        val textView: TextView = ViewBindings.findChildViewById(view, 2131297025) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(2131297025)
                )
            )
        val viewPager: ViewPager2 = ViewBindings.findChildViewById(view, 2131297050) as ViewPager2?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(2131297050)
                )
            )
        return ActivityIntroBinding(constraint, linearLayout, textView, viewPager)
    }

    companion object {
        @JvmField
        val INFLATER: IntroBindingInflater = IntroBindingInflater()
    }
}
