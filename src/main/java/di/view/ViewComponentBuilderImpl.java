package di.view;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

import di.component.ServiceAndViewComponentImpl;

/** Hilt's builder for views in activities: no view injects anything, so it builds the one empty component. */
public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
  public ViewComponentBuilderImpl(byte flag, int id) {
  }

  @Override
  public ViewComponentBuilder view(View view) {
    return this;
  }

  @Override
  public ViewComponent build() {
    return new ServiceAndViewComponentImpl();
  }
}
