/*
 * Empty Hilt entry point, generated for LanguageActivity and installed in the activity component,
 * with no accessor methods.
 */
package app.ui.base;

import com.bradalin.aiscan.calories.presentation.ui.language.LanguageActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LanguageActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LanguageActivityEntryPoint {
}
