/*
 * Collects a parent singleton component and a saved-state holder, then creates a retained-activity
 * component on build(). The setter returns the builder itself so that calls can be chained.
 */
package ui.recycler;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import di.component.ActivityRetainedComponentImpl;
import di.component.SingletonComponentImpl;

import java.util.Objects;

/** Builds the retained-activity component under the singleton component that made this builder. */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
  /**
   * Must be assigned before build(), which passes it straight to the new component.
   */
  public SingletonComponentImpl singletonComponent;

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    // A null holder throws NullPointerException here rather than later.
    this.savedStateHandleHolder = Objects.requireNonNull(holder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Each call creates a new component; nothing is cached.
    return new ActivityRetainedComponentImpl(singletonComponent);
  }
}
