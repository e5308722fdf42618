/*
 * Implements the view model component. It creates one ViewModelFactoryProvider for each supported
 * view model, with ids 0, 1 and 2, and publishes them in a map keyed by view model class name. No
 * assisted view models are registered, so the assisted map is the shared empty map. The three
 * names mirror the keys in ActivityComponentImpl.getViewModelKeys.
 */
package di.component;

import collect.ImmutableMapImpl;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
  public final SingletonComponentImpl singletonImpl;

  public final ViewModelFactoryProvider dailyProvider;

  public final ViewModelFactoryProvider historyProvider;

  public final ViewModelFactoryProvider scanProvider;

  public ViewModelComponentImpl(SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    // The id picks the branch in ViewModelFactoryProvider.get, so 0, 1 and 2 must keep pointing at
    // the daily, history and scan view models.
    this.dailyProvider = new ViewModelFactoryProvider(singletonImpl, this, 0);
    this.historyProvider = new ViewModelFactoryProvider(singletonImpl, this, 1);
    this.scanProvider = new ViewModelFactoryProvider(singletonImpl, this, 2);
  }

  @Override
  public final Map getHiltViewModelAssistedMap() {
    return ImmutableMapImpl.EMPTY;
  }

  @Override
  public final Map getHiltViewModelMap() {
    // Size 3 matches the six-element array of alternating class names and providers.
    ImmutableMapImpl map = ImmutableMapImpl.create(3,
        new Object[]{"com.bradalin.aiscan.calories.presentation.ui.daily.DailyViewModel", dailyProvider,
        "com.bradalin.aiscan.calories.presentation.ui.progress.HistoryViewModel", historyProvider,
        "com.bradalin.aiscan.calories.presentation.ui.scan.ScanViewModel", scanProvider}, null);
    return LazyClassKeyMap.of(map);
  }
}
