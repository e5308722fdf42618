/*
 * Creates view models on demand, with the id chosen by ViewModelComponentImpl picking which one.
 * Each get builds a new instance, since these providers are not wrapped in DoubleCheck. When built
 * by ViewModelComponentImpl, viewModelImpl.singletonImpl and singletonImpl are the same component,
 * so both repository calls reach the same singleton bindings.
 */
package di.component;

import com.bradalin.aiscan.calories.presentation.ui.daily.DailyViewModel;
import com.bradalin.aiscan.calories.presentation.ui.progress.HistoryViewModel;
import com.bradalin.aiscan.calories.presentation.ui.scan.ScanViewModel;

import di.factory.ServiceBuilderFactory;
import dagger.internal.Provider;

import domain.MealRepository;

public final class ViewModelFactoryProvider implements Provider {
  public final SingletonComponentImpl singletonImpl;

  public final ViewModelComponentImpl viewModelImpl;

  public final int id;

  public ViewModelFactoryProvider(SingletonComponentImpl singletonImpl,
      ViewModelComponentImpl viewModelImpl, int id) {
    this.singletonImpl = singletonImpl;
    this.viewModelImpl = viewModelImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    SingletonComponentImpl viewModelSingleton = viewModelImpl.singletonImpl;
    switch (id) {
      case 0:
        // Two separate ProgressDataSource objects are built here, one wrapped in MealRepository;
        // they share the singleton's cached API and database.
        return new DailyViewModel(new MealRepository(viewModelSingleton.createRepository()), singletonImpl.createRepository());

      case 1:
        return new HistoryViewModel();

      case 2:
        return new ScanViewModel(new ServiceBuilderFactory(viewModelSingleton.createRepository(), 23));

      // Any id outside 0 to 2 fails at once with an AssertionError carrying the id.
      default: throw new AssertionError(id);
    }
  }
}
