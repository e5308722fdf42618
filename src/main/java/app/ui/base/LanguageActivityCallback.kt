/*
 * Handles the three events of the language screen: the back button, the next button, and picking a
 * language from the list. The next branch records that the language step was shown, then routes
 * onward based on the saved flags. The pick branch updates the next button, stores the chosen code
 * and refreshes the title. The pick branch reads the activity's binding with !!, so it must run
 * only after that binding is set.
 */
package app.ui.base

import android.content.Context
import android.content.Intent
import android.view.View
import com.bradalin.aiscan.calories.domain.model.LanguageModel
import com.bradalin.aiscan.calories.presentation.ui.info_user.InformationActivity
import com.bradalin.aiscan.calories.presentation.ui.intro.IntroActivity
import com.bradalin.aiscan.calories.presentation.ui.language.LanguageActivity
import com.bradalin.aiscan.calories.presentation.ui.main.MainActivity
import l0.x_2

// Callbacks of the language screen, selected by [kind].
class LanguageActivityCallback(
    val activity: LanguageActivity,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val languageActivity = activity
        return when (kind) {
            0 -> {
                val it = o as View
                // Back only closes the screen and records nothing.
                languageActivity.finish()
                Unit
            }

            1 -> {
                val it = o as View
                // The flag is set before any navigation, so both routes below treat the language
                // step as done.
                languageActivity.preferences().setFlag("pref_showed_language")
                if (languageActivity.returnToMain) {
                    val intent = Intent(languageActivity, MainActivity::class.java).apply {
                        // NEW_TASK combined with CLEAR_TASK discards the existing back stack,
                        // including this screen, so this branch does not call finish.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    languageActivity.startActivity(intent)
                    languageActivity.overridePendingTransition(2130772017, 2130772018)
                } else {
                    // Opens the first unfinished step. If the intro flag is true and the
                    // information flag is false, InformationActivity opens; if both are true,
                    // MainActivity opens.
                    val isIntroSeen = languageActivity.preferences().getFlag("pref_showed_intro")
                    val isCompleteInforShow = languageActivity.preferences().getFlag("pref_showed_information")
                    if (!isIntroSeen) {
                        val intent = Intent(languageActivity, IntroActivity::class.java)
                        languageActivity.startActivity(intent)
                        languageActivity.overridePendingTransition(2130772017, 2130772018)
                    } else if (!isCompleteInforShow) {
                        val intent = Intent(languageActivity, InformationActivity::class.java)
                        languageActivity.startActivity(intent)
                        languageActivity.overridePendingTransition(2130772017, 2130772018)
                    } else {
                        val intent = Intent(languageActivity, MainActivity::class.java)
                        languageActivity.startActivity(intent)
                        languageActivity.overridePendingTransition(2130772017, 2130772018)
                    }
                    // Finishing after the start means that pressing back on the next screen does
                    // not return here.
                    languageActivity.finish()
                }
                Unit
            }

            else -> {
                val language = o as LanguageModel
                val binding = (languageActivity.binding!!)

                // Selecting any language enables the next button and swaps its image.
                binding.nextButton.isEnabled = true
                val binding2 = (languageActivity.binding!!)
                binding2.nextButton.setImageResource(2131165480)
                languageActivity.selectedLanguage = language.codeLang
                // An empty code is still kept in selectedLanguage, but it is not written to the
                // MY_PRE preferences.
                if (language.codeLang != "") {
                    val pre = languageActivity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
                    pre.edit()
                        .putString("KEY_LANGUAGE", language.codeLang)
                        .apply()
                }
                x_2.applySavedLanguage(languageActivity)
                val binding3 = (languageActivity.binding!!)
                // The title is set again after applySavedLanguage runs, so it is read through getString at this
                // point.
                binding3.titleText.text = languageActivity.getString(2131886404)

                Unit
            }
        }
    }
}
