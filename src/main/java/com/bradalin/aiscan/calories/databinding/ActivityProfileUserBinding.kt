/*
 * Inflates the user-profile layout and binds back and avatar images, name and details texts, and
 * an edit view.
 */
package com.bradalin.aiscan.calories.databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bradalin.aiscan.calories.R

class ActivityProfileUserBinding(
    @JvmField val root: LinearLayout,
    @JvmField val ivBack: ImageView,
    @JvmField val imgAvatar: ImageView,
    @JvmField val tvName: TextView,
    @JvmField val tvDetails: TextView,
    @JvmField val btnEdit: TextView,
) : ViewBinding {
    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityProfileUserBinding {
            val root = inflater.inflate(R.layout.activity_profile_user, null, false) as LinearLayout
            // ivBack and imgAvatar are both ImageViews, and tvName, tvDetails and btnEdit are all
            // TextViews, so their argument positions must match the constructor's order.
            return ActivityProfileUserBinding(root, root.findViewById(R.id.ivBack), root.findViewById(R.id.imgAvatar),
                root.findViewById(R.id.tvName), root.findViewById(R.id.tvDetails), root.findViewById(R.id.btnEdit))
        }
    }
}
