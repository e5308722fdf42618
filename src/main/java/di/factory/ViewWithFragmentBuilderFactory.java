package di.factory;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import di.component.ServiceAndViewComponentImpl;

/** Hilt's builder for views inside fragments: no view injects anything, so it builds the one empty component. */
public final class ViewWithFragmentBuilderFactory implements ViewWithFragmentComponentBuilder {
  public ViewWithFragmentBuilderFactory(int id, boolean flag) {
  }

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    return new ServiceAndViewComponentImpl();
  }
}
