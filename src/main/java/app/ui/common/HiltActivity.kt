/*
 * Gives a screen a Hilt activity component through an ActivityComponentManager built on first use.
 * Both the component property and generatedComponent hand out that same component. View models
 * requested without their own factory go through Hilt's activity factory. Saved-state handle
 * holders are set up once the superclass onCreate has run and cleared once the superclass
 * onDestroy has run.
 */
package app.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import di.component.ActivityComponentImpl

/**
 * Hilt base of the screens that host view models or injected fragments: the activity component
 * comes from the app's hand-written components, and Hilt view models from its factory.
 */
abstract class HiltActivity<B : ViewBinding>(inflate: (LayoutInflater) -> Any?) : InflatingActivity<B>(inflate),
    GeneratedComponentManagerHolder {
    private val componentManager by lazy { ActivityComponentManager(this) }

    /**
     * The cast throws ClassCastException if the manager's component is not an
     * ActivityComponentImpl.
     */
    val component: ActivityComponentImpl get() = generatedComponent() as ActivityComponentImpl

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the superclass factory, so Hilt view models are built from the component and any other
     * view model falls back to the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager.initSavedStateHandleHolders()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the holders stay in place for the whole of the superclass
        // teardown.
        componentManager.clearSavedStateHandleHolders()
    }
}
