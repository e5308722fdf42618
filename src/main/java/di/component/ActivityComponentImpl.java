/*
 * Implements the activity-scoped component. It holds the singleton and activity-retained
 * components it was created from and hands them, and itself, to the fragment, view model and view
 * builders it creates. Every builder and key map is created fresh on each call, and nothing is
 * cached here. The view model key map names the same three view model classes as
 * ViewModelComponentImpl.getHiltViewModelMap, so the two lists should be changed together.
 */
package di.component;

import collect.ImmutableMapImpl;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import di.fragment.FragmentComponentBuilderImpl;
import dagger.internal.LazyClassKeyMap;
import di.view.ViewComponentBuilderImpl;

import java.util.Map;

public final class ActivityComponentImpl extends ActivityComponentBase {
  /**
   * Self-reference handed to the fragment builder so a fragment component can reach back to this
   * activity component.
   */
  public final ActivityComponentImpl component = this;

  public final SingletonComponentImpl singletonImpl;

  public final ActivityRetainedComponentImpl activityRetainedImpl;

  public ActivityComponentImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // Passing this component lets FragmentComponentImpl delegate getHiltInternalFactoryFactory
    // back here, so fragments share the activity's view model keys.
    return new FragmentComponentBuilderImpl(singletonImpl, activityRetainedImpl, component);
  }

  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilderImpl(singletonImpl, activityRetainedImpl);
  }

  @Override
  public final Map getViewModelKeys() {
    // Alternating view model class names and flags
    Object[] keys = new Object[6];
    keys[0] = "com.bradalin.aiscan.calories.presentation.ui.daily.DailyViewModel";
    Boolean enabled = Boolean.TRUE;
    keys[1] = enabled;
    keys[2] = "com.bradalin.aiscan.calories.presentation.ui.progress.HistoryViewModel";
    keys[3] = enabled;
    keys[4] = "com.bradalin.aiscan.calories.presentation.ui.scan.ScanViewModel";
    keys[5] = enabled;
    // Three entries from the six-slot array: class names at even indices, Boolean.TRUE at odd
    // ones.
    ImmutableMapImpl map = ImmutableMapImpl.create(3, keys, null);
    return LazyClassKeyMap.of(map);
  }

  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
    return new ViewComponentBuilderImpl((byte) 0, 18);
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Builds a new key map and a new view model builder on every call.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonImpl, activityRetainedImpl));
  }
}
