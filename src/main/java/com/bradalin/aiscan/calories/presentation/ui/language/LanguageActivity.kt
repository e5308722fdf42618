/*
 * Fills the language list and wires three callbacks that all get this activity: kind 2 for a row
 * click, 0 for back and 1 for next. returnToMain and selectedLanguage are kept on the activity for
 * them.
 */
package com.bradalin.aiscan.calories.presentation.ui.language

import app.ui.base.ComponentSupplier
import app.ui.base.HiltBaseActivity
import app.ui.base.LanguageActivityCallback
import app.ui.base.LanguageAdapter
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.domain.model.LanguageModel
import util.UiHelpers

/**
 * Language list: a picked row enables Next and applies the language; Next goes on with onboarding,
 * or back to Main when started with [EXTRA_RETURN_TO_MAIN].
 */
class LanguageActivity : HiltBaseActivity() {
    var returnToMain = false
    /**
     * Empty until a row is picked.
     */
    var selectedLanguage = ""
    /**
     * Every entry uses the same image resource, and codeLang holds the two-letter language code.
     */
    val languages = listOf(
        LanguageModel("English", "en", R.drawable.cl_ed8614, "English"),
        LanguageModel("Tiếng Việt", "vi", R.drawable.cl_ed8614, "Vietnamese"),
        LanguageModel("Español", "es", R.drawable.cl_ed8614, "Spanish"),
        LanguageModel("Français", "fr", R.drawable.cl_ed8614, "French"),
        LanguageModel("Deutsch", "de", R.drawable.cl_ed8614, "German"),
        LanguageModel("Português", "pt", R.drawable.cl_ed8614, "Portuguese"),
    )
    /**
     * Lazy, so the adapter is built on first use in initView rather than at construction.
     */
    val adapter by lazy { ComponentSupplier(0).invoke() as LanguageAdapter }

    override fun initView() {
        returnToMain = intent.getBooleanExtra(EXTRA_RETURN_TO_MAIN, false)
        adapter.items = languages
        adapter.onItemClick = LanguageActivityCallback(this, 2)
        binding.recyclerLang.adapter = adapter
        // Starts disabled so Next can't run with no language chosen.
        binding.nextButton.isEnabled = false
        UiHelpers.setClickAction(binding.backButton, LanguageActivityCallback(this, 0))
        UiHelpers.setClickAction(binding.nextButton, LanguageActivityCallback(this, 1))
    }

    companion object {
        const val EXTRA_RETURN_TO_MAIN = "extra_return_to_main"
    }
}
