/*
 * Builds the language screen's view binding from a LayoutInflater, as a one-argument function
 * object. A single shared instance lives in the companion, and its constructor arguments describe
 * the inflate method it refers to. invoke inflates the layout, looks up each required child in
 * turn, and either returns the filled binding or throws, naming the first child it could not find.
 */
package app.ui.base

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradalin.aiscan.calories.databinding.ActivityLanguageBinding
import com.bradalin.aiscan.calories.R
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to the inflate method of the language screen binding.
class ActivityLanguageBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {
    companion object {
        @JvmField
        val inflater = ActivityLanguageBindingInflater(
            1,
            ActivityLanguageBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/bradalin/aiscan/calories/databinding/ActivityLanguageBinding;",
            0
        )
    }

    override fun invoke(p0: Any?): Any {
        val layoutInflater = p0 as LayoutInflater
        // The layout is inflated with no parent and attachToRoot set to false, so the caller
        // decides where the root view goes.
        val root = layoutInflater.inflate(2131492898, null, false)
        // missingId is advanced before each lookup, so the exception names whichever lookup fails
        // first. For example, if the back and next buttons exist but recyclerLang does not, the
        // message names recyclerLang.
        var missingId = R.id.backButton
        val backButton = ViewBindings.findChildViewById(
            root,
            R.id.backButton
        ) as ImageView?
        if (backButton != null) {
            missingId = R.id.nextButton
            val nextButton = ViewBindings.findChildViewById(
                root,
                R.id.nextButton
            ) as ImageView?
            if (nextButton != null) {
                // The root is cast only after both buttons are found. If the root is not a
                // LinearLayout, this line fails with a ClassCastException instead of the
                // missing-view message.
                val rootLayout = root as LinearLayout
                missingId = R.id.recyclerLang
                val recyclerLang = ViewBindings.findChildViewById(
                    root,
                    R.id.recyclerLang
                ) as RecyclerView?
                if (recyclerLang != null) {
                    missingId = R.id.tblBottom
                    // tblBottom must exist, but it is not passed to the binding; its only effect
                    // is the throw when it is absent.
                    val tblBottom = ViewBindings.findChildViewById(
                        root,
                        R.id.tblBottom
                    ) as LinearLayout?
                    if (tblBottom != null) {
                        missingId = R.id.titleText
                        val titleText = ViewBindings.findChildViewById(
                            root,
                            R.id.titleText
                        ) as TextView?
                        if (titleText != null) return ActivityLanguageBinding(
                            rootLayout,
                            backButton,
                            nextButton,
                            recyclerLang,
                            titleText
                        )
                    }
                }
            }
        }

        throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(missingId))
        )
    }
}
