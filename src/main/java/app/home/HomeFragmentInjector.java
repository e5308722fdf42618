package app.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the fragment component; it declares no methods of its own: the component
 * injects the screen's fields itself.
 */
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface HomeFragmentInjector {
}
