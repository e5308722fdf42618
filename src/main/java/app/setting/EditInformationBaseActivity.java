/*
 * Acts as the Hilt-managed base for the information-editing activity. It hands the view inflater
 * to its parent, requests injection once a context becomes available, and lazily builds a single
 * ActivityComponentManager. That manager backs the generated component, the view-model factory and
 * the saved-state holders, which onCreate and onDestroy set up and clear after the superclass
 * step.
 */
package app.setting;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ui.InjectionListener;

import app.ui.common.InflatingActivity;

import com.bradalin.aiscan.calories.presentation.ui.setting.EditInformationActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class EditInformationBaseActivity extends InflatingActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public EditInformationBaseActivity() {
        super(EditInformationInflater.INSTANCE);
        // The cast requires the runtime class to be EditInformationActivity; any other subclass
        // fails here with a ClassCastException.
        addOnContextAvailableListener(new InjectionListener((EditInformationActivity) this, 7));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field builds the manager at most once, even when
        // threads race on first access.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }
}
