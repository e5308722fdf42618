/*
 * Shows item pages in a RecyclerView, where each item is a Triple of an image resource id, a title
 * and a description. onCreateViewHolder inflates the page layout and checks every required child
 * before wrapping an ItemPageBinding in a MealViewHolder. onBindViewHolder loads the image through
 * the image-loading library with a signature keyed on the app version and night mode, sets the two
 * texts and highlights one of four position indicators. The list is read directly, so its elements
 * must be Triples, and changes to it need the usual adapter notifications.
 */
package app.ui

import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.k_2
import com.bradalin.aiscan.calories.databinding.ItemPageBinding
import imageoptions.OptionsBase
import imagescale.CenterCropTransform
import imagescale.CenterFitTransform
import imagescale.CenterInsideTransform
import imagescale.ScaleStrategy
import imagesignature.ResourceSignature
import imagesignature.StringKey
import imagesignature.VersionSignatures
import imagetarget.ViewTarget
import imageutil.Checks
import imageutil.Threads
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import java.util.ArrayList
import java.util.UUID

/**
 * items is untyped; onBindViewHolder casts each element to a Triple.
 */
class MealAdapter(val items: ArrayList<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(2131492951, parent, false)
        // id always holds the resource of the child being looked up next, so the exception after
        // the nested checks names the first missing view.
        var id = 2131296564
        val imageView = ViewBindings.findChildViewById(view, 2131296564) as ImageView?
        if (imageView != null) {
            id = 2131296645
            if (ViewBindings.findChildViewById(view, 2131296645) as LinearLayout? != null) {
                id = 2131297027
                val descriptionText = ViewBindings.findChildViewById(view, 2131297027) as TextView?
                if (descriptionText != null) {
                    id = 2131297030
                    val titleText = ViewBindings.findChildViewById(view, 2131297030) as TextView?
                    if (titleText != null) {
                        id = 2131297042
                        val indicatorOne = ViewBindings.findChildViewById(view, 2131297042) as ImageView?
                        if (indicatorOne != null) {
                            id = 2131297043
                            val indicatorTwo = ViewBindings.findChildViewById(view, 2131297043) as ImageView?
                            if (indicatorTwo != null) {
                                id = 2131297044
                                val indicatorThree = ViewBindings.findChildViewById(view, 2131297044) as ImageView?
                                if (indicatorThree != null) {
                                    id = 2131297045
                                    val indicatorFour = ViewBindings.findChildViewById(view, 2131297045) as ImageView?
                                    if (indicatorFour != null) {
                                        // The root itself must be a ConstraintLayout, otherwise
                                        // this cast throws instead of the missing-view exception.
                                        val layout = view as ConstraintLayout
                                        val binding = ItemPageBinding(
                                            layout, imageView, descriptionText, titleText,
                                            indicatorOne, indicatorTwo, indicatorThree, indicatorFour
                                        )
                                        return MealViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then names that view's resource.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mealHolder = holder as MealViewHolder
        // Each item is read as first = image resource id (nullable), second = title text, third =
        // description text.
        val mealsItem = items[position] as Triple<*, *, *>
        val bi: ItemPageBinding = mealHolder.bi
        val context = mealHolder.context

        // Loads the page image resource into the ImageView through the image-loading library
        Checks.checkNotNull(
            context,
            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
        )
        // Gets a request manager for this context from the library's shared instance, which is why
        // the context is checked for null just above.
        val requestManager = com.bumptech.glide.b_2.a(context).e.b(context)
        val resourceId = mealsItem.first as Int?
        val builder = k_2(requestManager.a, requestManager, Drawable::class.java, requestManager.b)
        val loaded = builder.w(resourceId)
        val builderContext = builder.s
        val themed = loaded.withTheme(builderContext.theme) as k_2
        val packageName = builderContext.packageName
        val versionCache = VersionSignatures.cache
        // Version keys are cached per package name, so getPackageInfo runs only when no key is
        // cached yet. putIfAbsent hands back any key stored in the meantime, and that key is then
        // used, so loads share a single key.
        var versionKey = versionCache.get(packageName)
        if (versionKey == null) {
            val packageInfo: PackageInfo? = try {
                builderContext.packageManager.getPackageInfo(builderContext.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.packageName, e)
                null
            }
            // If the package cannot be resolved, a random UUID is used as the version. Images
            // cached under an earlier key then no longer match.
            val version = if (packageInfo != null) packageInfo.versionCode.toString() else UUID.randomUUID().toString()
            val newKey = StringKey(version)
            versionKey = versionCache.putIfAbsent(packageName, newKey)
            if (versionKey == null) {
                versionKey = newKey
            }
        }
        // Masking uiMode keeps only the night bits. Switching between light and dark therefore
        // gives a different ResourceSignature and a new load, not the image cached for the other
        // theme.
        val nightMode = builderContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val signed = themed.withSignature(ResourceSignature(nightMode, versionKey)) as k_2
        val imageView = bi.imageView
        // RecyclerView calls onBindViewHolder on the main thread, which is what this assertion
        // expects.
        Threads.assertMainThread()
        // Scaling follows the ImageView's scale type unless a transformation was set explicitly
        val options: OptionsBase = if (!OptionsBase.hasFlag(signed.flags, 2048) && imageView.scaleType != null) {
            // CENTER_CROP crops to fill the view, while CENTER_INSIDE, FIT_XY and the FIT types
            // scale only. Any other scale type, such as CENTER or MATRIX, keeps the options
            // unchanged.
            when (imageView.scaleType) {
                ImageView.ScaleType.CENTER_CROP ->
                    signed.clone().withScaling(ScaleStrategy.CENTER_OUTSIDE, CenterCropTransform())
                ImageView.ScaleType.CENTER_INSIDE -> {
                    val scaled = signed.clone().withScaling(ScaleStrategy.CENTER_INSIDE, CenterInsideTransform())
                    scaled.scaleOnly = true
                    scaled
                }
                ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_END -> {
                    val scaled = signed.clone().withScaling(ScaleStrategy.FIT_CENTER, CenterFitTransform())
                    scaled.scaleOnly = true
                    scaled
                }
                ImageView.ScaleType.FIT_XY -> {
                    val scaled = signed.clone().withScaling(ScaleStrategy.CENTER_INSIDE, CenterInsideTransform())
                    scaled.scaleOnly = true
                    scaled
                }
                else -> signed
            }
        } else {
            signed
        }
        // The target depends on what the request transcodes to: a Bitmap gets a kind 0 ViewTarget,
        // any Drawable subtype a kind 1 one, and anything else is rejected with
        // IllegalArgumentException.
        val transcodeClass = signed.u
        val target: ViewTarget
        if (Bitmap::class.java == transcodeClass) {
            target = ViewTarget(imageView, 0)
        } else {
            if (!Drawable::class.java.isAssignableFrom(transcodeClass)) {
                throw IllegalArgumentException(
                    "Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)"
                )
            }
            target = ViewTarget(imageView, 1)
        }
        // Starts the load into the chosen target, using the options picked from the scale type.
        signed.v(target, options)

        bi.textTitle.text = mealsItem.second as CharSequence?
        bi.textDescription.text = mealsItem.third as CharSequence?
        bi.indicatorOne.setImageResource(if (mealHolder.absoluteAdapterPosition == 0) 2131165485 else 2131165484)
        bi.indicatorTwo.setImageResource(if (1 == mealHolder.absoluteAdapterPosition) 2131165485 else 2131165484)
        bi.indicatorThree.setImageResource(if (2 == mealHolder.absoluteAdapterPosition) 2131165485 else 2131165484)
        bi.indicatorFour.setImageResource(if (3 == mealHolder.absoluteAdapterPosition) 2131165485 else 2131165484)
    }

}
