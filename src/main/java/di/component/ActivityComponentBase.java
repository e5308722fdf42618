/*
 * Joins, in one abstract activity-level type, the injector interfaces of the app's activity
 * screens with Hilt's ActivityComponent and its entry points for default view model factories, the
 * view model creator, and the fragment and view component builders. ActivityComponentImpl extends
 * it and is the concrete activity component. The class adds no members of its own; it only fixes
 * which interfaces the activity component exposes, so a screen whose injector is not listed here
 * cannot be injected through this component.
 */
package di.component;

import app.daily.DailyActivityInjector;
import app.history.HistoryActivityInjector;
import app.ui.base.LanguageActivityEntryPoint;
import app.main.MainActivityInjector;
import app.meals.AddMealActivityInjector;
import app.meals.MealDetailActivityInjector;
import app.meals.MealsActivityInjector;
import app.profile.ProfileActivityInjector;
import app.result.ResultActivityInjector;
import app.screens.OnboardingActivityInjector;
import app.screens.SplashActivityInjector;
import app.setting.EditInformationEntryPoint;
import app.ui.scan.CameraActivityInjector;
import app.ui.scan.ScanActivityInjector;
import app.ui.scan.ScanResultActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements MainActivityInjector, MealsActivityInjector, MealDetailActivityInjector, AddMealActivityInjector, OnboardingActivityInjector, SplashActivityInjector, DailyActivityInjector, LanguageActivityEntryPoint, HistoryActivityInjector, ResultActivityInjector, ScanActivityInjector, ScanResultActivityInjector, CameraActivityInjector, EditInformationEntryPoint, ProfileActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

}
