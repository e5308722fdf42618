/*
 * Acts as the Hilt-managed base for view-binding fragments. It wraps the host context, injects
 * SettingsFragment fields, and routes view-model creation and layout inflation through Hilt. On
 * attach, ensureContextWrapper builds the wrapped context once and reads the context-fix flag, and
 * then inject fills the fields a single time. The lazily created component manager is shared by
 * generatedComponent and the injection path.
 */
package app.setting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.data.dao.WeightDao;

import di.component.FragmentComponentImpl;
import di.component.SingletonComponentImpl;

import storage.SettingsStore;

public abstract class HiltFragmentBase<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
    public ContextWrapper baseContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixDisabled = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase(kotlin.jvm.functions.Function1 inflate) {
        super(inflate);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field gives one manager per fragment, even under
        // concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Context getContext() {
        // Before the first attach, contextFixDisabled is still false, so a detached fragment
        // reports a null context. Once the flag has been read as true, the cached wrapper is
        // returned even after detach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.baseContext;
    }

    public final void ensureContextWrapper() {
        // Runs once per instance; later calls keep the first wrapper and the flag value read at
        // that time.
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fills the fragment's dependencies straight from the singleton component's providers.
    public final void inject() {
        // The injected flag turns repeat calls from both onAttach overloads into no-ops. The casts
        // require this to be a SettingsFragment whose component is a FragmentComponentImpl.
        if (!this.injected) {
            this.injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            SettingsFragment fragment = (SettingsFragment) UnsafeCasts.unsafeCast(this);
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) entryPoint).singletonImpl;
            fragment.settingsStore = (SettingsStore) singletonComponent.provider7.get();
            fragment.weightDao = (WeightDao) singletonComponent.provider5.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.baseContext;
        boolean sameActivity = true;
        // A wrapper left over from an earlier attach must point at this same activity; otherwise
        // Preconditions fails with the message below instead of reusing a stale context.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt wrapper lets views inflated by this fragment resolve
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
