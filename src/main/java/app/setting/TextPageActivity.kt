/*
 * Screens showing one title and one body string resource in a shared layout; each subclass only
 * passes its two ids.
 */
package app.setting

import app.ui.common.InflatingActivity
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.databinding.ActivityTextPageBinding

/** A plain screen of one title and one text, with a back button. */
abstract class TextPageActivity(private val title: Int, private val body: Int) :
    InflatingActivity<ActivityTextPageBinding>(ActivityTextPageBinding::inflate) {
    override fun initView() {
        binding.tvTitle.setText(title)
        binding.tvBody.setText(body)
        binding.ivBack.setOnClickListener { finish() }
    }
}

/**
 * Title and body are the privacy policy strings.
 */
class PrivacyPolicyActivity : TextPageActivity(R.string.privacy_policy, R.string.privacy_policy_text)

/**
 * Title and body are the terms of service strings.
 */
class TermsOfServiceActivity : TextPageActivity(R.string.terms_of_service, R.string.terms_of_service_text)
