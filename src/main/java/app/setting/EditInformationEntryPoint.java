/*
 * Empty Hilt entry point installed in the activity component for EditInformationActivity; the
 * generated component implements it without adding accessor methods.
 */
package app.setting;

import com.bradalin.aiscan.calories.presentation.ui.setting.EditInformationActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EditInformationActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface EditInformationEntryPoint {
}
