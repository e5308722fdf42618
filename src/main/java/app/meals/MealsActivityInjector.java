package app.meals;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component; it declares no methods of its own: the component
 * injects the screen's fields itself.
 */
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MealsActivityInjector {
}
