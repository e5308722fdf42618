package app.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import storage.SettingsStore

/**
 * Base of the app's screens: inflates the screen's binding with the given inflater and shows it,
 * and reaches the app's preferences (under both names the screens use).
 */
abstract class InflatingActivity<B : ViewBinding>(private val inflate: (LayoutInflater) -> Any?) : AppCompatActivity() {
    lateinit var binding: B

    val settingsStore: SettingsStore by lazy { SettingsStore(this) }

    fun preferences(): SettingsStore = settingsStore

    fun getPrefs(): SettingsStore = settingsStore

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater) as B
        setContentView(binding.root)
        initView()
    }

    /** Sets the screen up once its binding is shown. */
    open fun initView() {}
}
