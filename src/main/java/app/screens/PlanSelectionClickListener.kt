/*
 * Treats a row of ImageViews as a single-choice group in InformationActivity. A click marks only
 * the image at $index as selected. Mode 0 stores that index as the plan, and any other mode stores
 * it as dayPerWeek.
 */
package app.screens

import android.view.View
import android.widget.ImageView
import com.bradalin.aiscan.calories.presentation.ui.info_user.InformationActivity

class PlanSelectionClickListener(
    @JvmField val `$this_forEachIndexed`: List<ImageView>,
    @JvmField val `$index`: Int,
    @JvmField val `this$0`: InformationActivity,
    @JvmField val `$expandIn`: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = this.`this$0`
        when (this.`$expandIn`) {
            0 -> {
                // Example: with three images and $index 1, only the second image is selected, and
                // plan becomes 1.
                this.`$this_forEachIndexed`.forEachIndexed { index, imageView ->
                    imageView.setSelected(index == this.`$index`)
                    if (index == this.`$index`) {
                        activity.plan = index
                    }
                }
            }
            else -> {
                this.`$this_forEachIndexed`.forEachIndexed { i, value ->
                    value.setSelected(i == this.`$index`)
                    if (i == this.`$index`) {
                        activity.dayPerWeek = i
                    }
                }
            }
        }
    }
}
