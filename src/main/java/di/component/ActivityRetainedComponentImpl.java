/*
 * Implements the activity-retained component: it keeps the singleton component, creates activity
 * component builders bound to both itself and that singleton, and exposes one retained lifecycle
 * object. The lifecycle comes from ActivityRetainedLifecycleProvider wrapped in
 * DoubleCheck.provider, so the first getActivityRetainedLifecycle call creates it and later calls
 * on the same component return that same instance.
 */
package di.component;

import app.support.ActivityComponentBuilderImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final ActivityRetainedComponentImpl component = this;

  public final SingletonComponentImpl singletonImpl;

  public final Provider activityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(singletonImpl, component);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
  }
}
