/*
 * Builder for an activity component that holds its two parent components from construction, takes
 * the activity, and builds an ActivityComponentImpl from those parents.
 */
package app.support;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import di.component.ActivityComponentImpl;
import di.component.ActivityRetainedComponentImpl;
import di.component.SingletonComponentImpl;

import java.util.Objects;

/** Builds an activity component under the retained component that made this builder. */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final SingletonComponentImpl singletonImpl;

  public final ActivityRetainedComponentImpl activityRetainedImpl;

  public Activity activity;

  public ActivityComponentBuilderImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    // A null activity fails here, at the call that supplies it.
    this.activity = Objects.requireNonNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Each call builds a new component.
    return new ActivityComponentImpl(singletonImpl, activityRetainedImpl);
  }
}
