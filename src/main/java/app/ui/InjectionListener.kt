package app.ui

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.ui.base.LanguageActivityEntryPoint
import com.bradalin.aiscan.calories.presentation.ui.language.LanguageActivity

/**
 * Injects a screen once its context is available (kind 1, the only one: the language screen). The
 * language screen has no fields to inject: it is marked injected and its activity component is
 * built through its entry point.
 */
class InjectionListener(private val activity: LanguageActivity, kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            activity.generatedComponent() as LanguageActivityEntryPoint
        }
    }
}
