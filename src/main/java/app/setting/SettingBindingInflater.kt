/*
 * Builds the view binding for the settings screen from the fragment_setting layout. It first
 * inflates the layout, then looks up each required child view by id and stops with a
 * NullPointerException naming the missing resource. Last, it wraps the root and the found views in
 * a FragmentSettingBinding. Being a (LayoutInflater) -> FragmentSettingBinding function, the
 * shared FACTORY instance can be handed to SettingsFragment's base class, which calls it to get
 * its binding.
 */
package app.setting

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradalin.aiscan.calories.databinding.FragmentSettingBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.bradalin.aiscan.calories.R

// Hàm inflate khởi tạo ViewBinding cho màn hình cài đặt
class SettingBindingInflater : (LayoutInflater) -> FragmentSettingBinding {
    /**
     * Each check runs in order and the first missing id ends the call, so the error message names
     * only that view.
     */
    override fun invoke(layoutInflater: LayoutInflater): FragmentSettingBinding {
        // No parent is given and attachToRoot is false, so the caller must attach the returned
        // root view itself.
        val rootView = layoutInflater.inflate(R.layout.fragment_setting, null, false)
        val id = R.id.btn_update_height
        // findChildViewById searches the root's descendants; the nullable cast turns a missing
        // view into null, while a view of another type would throw ClassCastException.
        val btnUpdateHeight = ViewBindings.findChildViewById(rootView, id) as AppCompatButton?
        if (btnUpdateHeight == null) throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        val id2 = R.id.img_avatar_user
        val imgAvatarUser = ViewBindings.findChildViewById(rootView, id2) as ShapeableImageView?
        if (imgAvatarUser == null) throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id2)))
        val id3 = R.id.ll_bmi
        val llBmi = ViewBindings.findChildViewById(rootView, id3) as LinearLayout?
        if (llBmi == null) throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id3)))
        val id4 = R.id.ll_bmr
        val llBmr = ViewBindings.findChildViewById(rootView, id4) as LinearLayout?
        if (llBmr == null) throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id4)))
        val id5 = R.id.ll_bsa
        val llBsa = ViewBindings.findChildViewById(rootView, id5) as LinearLayout?
        if (llBsa == null) throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id5)))
        val id6 = R.id.ll_goal
        val llGoal = ViewBindings.findChildViewById(rootView, id6) as LinearLayout?
        if (llGoal == null) throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id6)))
        val id7 = R.id.ll_protein
        val llProtein = ViewBindings.findChildViewById(rootView, id7) as LinearLayout?
        if (llProtein == null) throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id7)))
        val id8 = R.id.ll_update
        // This id is only checked for presence; its view is not kept and does not reach the
        // binding.
        if (ViewBindings.findChildViewById(rootView, id8) as LinearLayout? == null) throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id8)))
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        val rootContainer = rootView as ConstraintLayout
        val id9 = R.id.rl_privacy
        // Like ll_update, this view and the next one are required but not kept.
        if (ViewBindings.findChildViewById(rootView, id9) as RelativeLayout? == null) throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id9)))
        val id10 = R.id.rlt_container
        if (ViewBindings.findChildViewById(rootView, id10) as ConstraintLayout? == null) throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id10)))
        // SettingsFragment and weightPersister write the latest weight into this text view.
        val id11 = R.id.tv_name_email_user
        val tvEmailUser = ViewBindings.findChildViewById(rootView, id11) as TextView?
        if (tvEmailUser == null) throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id11)))
        val id12 = R.id.tv_name_user
        val tvNameUser = ViewBindings.findChildViewById(rootView, id12) as TextView?
        if (tvNameUser == null) throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id12)))
        val id13 = R.id.tv_profile
        val tvProfile = ViewBindings.findChildViewById(rootView, id13) as TextView?
        if (tvProfile == null) throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id13)))
        // This view is only checked for presence, like ll_update above.
        val id14 = R.id.tv_title_percent_carb
        if (ViewBindings.findChildViewById(rootView, id14) as TextView? == null) throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id14)))
        // SettingsFragment shows the app version string in this view.
        val id15 = R.id.tv_title_weight
        val tvTitleWeight = ViewBindings.findChildViewById(rootView, id15) as TextView?
        if (tvTitleWeight == null) throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id15)))
        // The arguments are positional, so their order must match the FragmentSettingBinding
        // constructor, with the root first.
        return FragmentSettingBinding(rootContainer, btnUpdateHeight, imgAvatarUser, llBmi, llBmr, llBsa, llGoal, llProtein, tvEmailUser, tvNameUser, tvProfile, tvTitleWeight)
    }
    /**
     * The inflater holds no state, so one shared instance can serve every fragment instance.
     */
    companion object {
        // Đối tượng dùng chung để khởi tạo ViewBinding cho màn hình cài đặt
        val FACTORY = SettingBindingInflater()
    }
}
