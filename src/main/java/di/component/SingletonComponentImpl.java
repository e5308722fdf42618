/*
 * Implements the application-wide component around the application context module. The constructor
 * wraps eight SwitchingProvider instances, one for each id from 0 to 7, in DoubleCheck.provider,
 * so each binding is created on its first get and then shared for the life of this component.
 * createRepository draws the network API and the local database from two of these cached providers
 * but builds a new ProgressDataSource on every call. The component also hands out builders for
 * activity-retained and service components.
 */
package di.component;

import collect.ImmutableCollectionBase;
import collect.ImmutableSetImpl;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.database.LocalDatabase;
import data.remote.NetworkApi;
import data.repository.ProgressDataSource;

import di.factory.ServiceBuilderFactory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import java.util.Set;

import ui.recycler.ActivityRetainedComponentBuilderImpl;

public final class SingletonComponentImpl extends SingletonComponentBase {
  /**
   * Self-reference assigned into the activity-retained builder so the retained component can reach
   * back here.
   */
  public final SingletonComponentImpl component = this;

  public final ApplicationContextModule contextModule;

  public final Provider provider0;

  public final Provider provider1;

  public final Provider provider2;

  public final Provider provider3;

  public final Provider provider4;

  public final Provider provider5;

  public final Provider provider6;

  public final Provider provider7;

  public SingletonComponentImpl(ApplicationContextModule contextModule) {
    this.contextModule = contextModule;
    // DoubleCheck calls the wrapped SwitchingProvider only on the first get, so the order of these
    // assignments does not decide when or in what order bindings are built.
    this.provider0 = DoubleCheck.provider(new SwitchingProvider(this, 0));
    this.provider2 = DoubleCheck.provider(new SwitchingProvider(this, 2));
    this.provider1 = DoubleCheck.provider(new SwitchingProvider(this, 1));
    this.provider3 = DoubleCheck.provider(new SwitchingProvider(this, 3));
    this.provider7 = DoubleCheck.provider(new SwitchingProvider(this, 7));
    this.provider6 = DoubleCheck.provider(new SwitchingProvider(this, 6));
    this.provider5 = DoubleCheck.provider(new SwitchingProvider(this, 5));
    this.provider4 = DoubleCheck.provider(new SwitchingProvider(this, 4));
  }

  public final ProgressDataSource createRepository() {
    // provider4 must yield a NetworkApi and provider3 a LocalDatabase, or the casts throw
    // ClassCastException; two calls return two repositories that share one API and one database.
    return new ProgressDataSource((NetworkApi) provider4.get(), (LocalDatabase) provider3.get());
  }

  @Override
  public final Set getDisableFragmentGetContextFix() {
    int capacityHint = ImmutableCollectionBase.capacityHint;
    return ImmutableSetImpl.EMPTY;
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    ActivityRetainedComponentBuilderImpl builder = new ActivityRetainedComponentBuilderImpl();
    // The builder receives this component through its field, the only state set on it here.
    builder.singletonComponent = component;
    return builder;
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceBuilderFactory(19, false);
  }
}
