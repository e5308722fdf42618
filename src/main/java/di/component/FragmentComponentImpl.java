/*
 * Implements the fragment component from references to the singleton and activity components. Its
 * view model factory comes straight from the owning activity component, so fragments resolve view
 * models with the same keys and builder wiring as their activity.
 */
package di.component;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import di.factory.ViewWithFragmentBuilderFactory;

public final class FragmentComponentImpl extends FragmentComponentBase {
  public final SingletonComponentImpl singletonImpl;

  public final ActivityComponentImpl activityImpl;

  public FragmentComponentImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityImpl) {
    this.singletonImpl = singletonImpl;
    this.activityImpl = activityImpl;
  }

  @Override
  public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    return new ViewWithFragmentBuilderFactory(26, false);
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegating means each call builds a fresh factory through ActivityComponentImpl.
    return activityImpl.getHiltInternalFactoryFactory();
  }
}
