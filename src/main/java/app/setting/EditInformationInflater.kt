/*
 * Function object that inflates the edit-profile binding from a LayoutInflater wherever such a
 * factory is taken.
 */
package app.setting

import android.view.LayoutInflater
import com.bradalin.aiscan.calories.databinding.ActivityEditInformationBinding

/** Builds the edit-profile screen's binding. */
object EditInformationInflater : (LayoutInflater) -> ActivityEditInformationBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityEditInformationBinding.inflate(inflater)
}
