/*
 * Empty Hilt entry point in the fragment component for SettingsFragment. HiltFragmentBase casts
 * its generated component to this type.
 */
package app.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SettingsFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface FragmentEntryPoint {
}
