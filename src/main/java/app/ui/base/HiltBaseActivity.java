/*
 * Base activity for LanguageActivity that wires in Hilt injection. The constructor hands the
 * language binding inflater to InflatingActivity and registers an InjectionListener that runs once
 * a context is available. One ActivityComponentManager, created lazily on first use, then serves
 * several callers: the generated component, the wrapped view model factory, holder setup after
 * onCreate and holder clearing after onDestroy.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.InjectionListener;
import app.ui.common.InflatingActivity;

import com.bradalin.aiscan.calories.databinding.ActivityLanguageBinding;
import com.bradalin.aiscan.calories.presentation.ui.language.LanguageActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of the language screen: holds the activity component manager and the
 * saved-state handle holder.
 */
public abstract class HiltBaseActivity extends InflatingActivity<ActivityLanguageBinding> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that reads it as non-null also sees the fully built manager.
     * componentManager relies on this for its double-checked locking on componentLock.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        super(ActivityLanguageBindingInflater.inflater);
        // This cast means only LanguageActivity may extend this class. Any other subclass fails
        // with ClassCastException during construction.
        addOnContextAvailableListener(new InjectionListener((LanguageActivity) this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    public SavedStateHandleHolder savedStateHolder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An invalid holder gets the default view model creation extras (Hilt's init does this)
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }
}
