package app.ui

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.setting.EditInformationBaseActivity
import app.setting.EditInformationEntryPoint
import app.ui.base.LanguageActivityEntryPoint
import com.bradalin.aiscan.calories.presentation.ui.language.LanguageActivity

/**
 * Injects a Hilt screen once its context is available, ahead of onCreate: kind 1 the language
 * screen, any other kind (7) the edit-profile screen. Neither entry point has fields, so injecting
 * marks the screen injected and builds its activity component.
 */
class InjectionListener(private val activity: Any, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (kind) {
            1 -> with(activity as LanguageActivity) {
                if (!injected) {
                    injected = true
                    generatedComponent() as LanguageActivityEntryPoint
                }
            }
            else -> with(activity as EditInformationBaseActivity) {
                if (!injected) {
                    injected = true
                    generatedComponent() as EditInformationEntryPoint
                }
            }
        }
    }
}
