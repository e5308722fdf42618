package base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import storage.SettingsStore

/**
 * Base of the app's fragments: inflates the binding with the given inflater for the view's
 * lifetime, and reaches the app's preferences under each name the fragments use.
 */
abstract class BaseFragment<B : ViewBinding>(private val inflate: (LayoutInflater) -> Any?) : Fragment() {
    private var currentBinding: B? = null

    val binding: B get() = currentBinding!!

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        currentBinding = inflate(inflater) as B
        return binding.root
    }

    /** Runs the screen's set-up steps once its view exists; each screen overrides those it has. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onPrepare(); onLoadData(); bindUserInfo(); setupClickListeners(); setupListeners(); onLoad()
    }

    open fun onPrepare() {}
    open fun onLoadData() {}
    open fun bindUserInfo() {}
    open fun setupClickListeners() {}
    open fun setupListeners() {}
    open fun onLoad() {}

    /** The app's preferences: set by Hilt injection where a screen's component provides it, else made on first use. */
    @JvmField var settingsStore: SettingsStore? = null

    val mContext: Context? get() = context

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
    }

    fun prefs(): SettingsStore = settingsStore ?: SettingsStore(requireContext()).also { settingsStore = it }

    fun preferences(): SettingsStore = prefs()

    fun getPreferences(): SettingsStore = prefs()

    fun prefsHelper(): SettingsStore = prefs()

    fun preferenceHelper(): SettingsStore = prefs()
}
