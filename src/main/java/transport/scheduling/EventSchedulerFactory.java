/*
 * Builds a new EventScheduler on every get by taking one value from each of the five providers in
 * constructor order. Each value is cast to its parameter type, so a provider that returns the
 * wrong type fails with ClassCastException.
 */
package transport.scheduling;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class EventSchedulerFactory
  implements z1.b_2
{
  public final Provider executorProvider;
  public final Provider transportRegistryProvider;
  /**
   * Its get must return a D1.d_2. ModuleProvider does that only for kind 0; any other kind returns
   * an x1.p, which fails the cast in get.
   */
  public final ModuleProvider storeProvider;
  public final Provider synchronizerProvider;
  public final Provider workSchedulerProvider;
  
  public EventSchedulerFactory(Provider executorProvider, Provider transportRegistryProvider, ModuleProvider storeProvider, Provider synchronizerProvider, Provider workSchedulerProvider)
  {
    this.executorProvider = executorProvider;
    this.transportRegistryProvider = transportRegistryProvider;
    this.storeProvider = storeProvider;
    this.synchronizerProvider = synchronizerProvider;
    this.workSchedulerProvider = workSchedulerProvider;
  }
  
  @Override
  public final Object get()
  {
    return new EventScheduler((Executor)executorProvider.get(), (y1.f_2)transportRegistryProvider.get(), (D1.d_2)storeProvider
      .get(), (E1.d_2)synchronizerProvider.get(), (F1.c_2)workSchedulerProvider
      .get());
  }
}
