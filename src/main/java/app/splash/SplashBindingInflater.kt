/*
 * Inflates the splash layout with no parent and builds a SplashBinding after checking each
 * required child view in turn. The lookups are nested, so the first missing view ends the chain,
 * and its resource name is put into the thrown exception.
 */
package app.splash

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.databinding.SplashBinding
import androidx.viewbinding.ViewBindings

object SplashBindingInflater : (LayoutInflater) -> SplashBinding {
    override fun invoke(inflater: LayoutInflater): SplashBinding {
        // splash screen layout
        val rootView = inflater.inflate(2131492906, null, false)
        // Holds the id being looked up; it moves forward before each lookup so the final error
        // names the first absent view.
        var correctResId: Int = R.id.imageView
        val imageView = ViewBindings.findChildViewById(rootView, R.id.imageView) as ImageView?
        if (imageView != null) {
            correctResId = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar) as ProgressBar?
            if (progressBar != null) {
                correctResId = R.id.textView
                val textView = ViewBindings.findChildViewById(rootView, R.id.textView) as TextView?
                if (textView != null) {
                    correctResId = R.id.textView2
                    val textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2) as TextView?
                    if (textView2 != null) {
                        // The image view and first text view are only checked for presence; the
                        // binding receives the root, the progress bar and textView2.
                        return SplashBinding((rootView as ConstraintLayout), (progressBar), textView2)
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.getResources().getResourceName(correctResId)))
    }
}
