/*
 * Profile screen that shows the saved user read as JSON from preferences. Reading in onResume
 * rather than initView means edits made on EditInformationActivity appear on return.
 */
package app.setting

import android.net.Uri
import app.ui.common.InflatingActivity
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.databinding.ActivityProfileUserBinding
import com.bradalin.aiscan.calories.domain.model.InfoUser
import com.bradalin.aiscan.calories.presentation.ui.setting.EditInformationActivity
import util.AppHelpers
import com.google.gson.Gson

/** Shows the saved profile; Edit opens EditInformationActivity, and the profile is re-read on return. */
class ProfileUserActivity : InflatingActivity<ActivityProfileUserBinding>(ActivityProfileUserBinding::inflate) {
    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        // Opens the editor with the slide-in transition.
        binding.btnEdit.setOnClickListener { customAnimation(EditInformationActivity::class.java) }
    }

    override fun onResume() {
        super.onResume()
        // A missing preference is null, which Gson turns into null, so a default InfoUser is
        // shown.
        val user = Gson().fromJson(getPrefs().sharedPreferences().getString(EditInformationActivity.KEY_USER, null), InfoUser::class.java) ?: InfoUser()
        binding.imgAvatar.setImageURI(user.avatar?.let(Uri::parse))
        binding.tvName.text = user.name
        // A gender index outside the genders array shows an empty string.
        val gender = resources.getStringArray(R.array.genders).getOrElse(user.gender) { "" }
        binding.tvDetails.text = getString(R.string.profile_details, AppHelpers.toLocalDate(user.birthday).toString(), gender, user.height,
            user.weight.toString(), user.targetWeight.toString())
    }
}
