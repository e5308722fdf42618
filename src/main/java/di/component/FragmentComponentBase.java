/*
 * Declares the abstract fragment component type: the meals and home fragment injectors plus a
 * settings fragment entry point, joined with Hilt's FragmentComponent and the entry points for
 * view model factories and view-with-fragment builders.
 */
package di.component;

import app.home.HomeFragmentInjector;
import app.meals.MealsFragmentInjector;
import app.setting.FragmentEntryPoint;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements MealsFragmentInjector, HomeFragmentInjector, FragmentEntryPoint, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

}
