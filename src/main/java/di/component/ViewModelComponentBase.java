/*
 * Declares the abstract view model component type, combining Hilt's ViewModelComponent with the
 * entry point through which HiltViewModelFactory reads the view model maps.
 */
package di.component;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

}
