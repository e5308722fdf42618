/*
 * Opens the profile screen from the settings tab, then its edit screen. It types a name, a target
 * weight, an empty weight and a height, then saves. It checks the stored InfoUser JSON and that
 * the profile, settings tab and stats tab show the new values.
 */
package com.bradalin.aiscan.calories.presentation.ui.setting

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.TestApp
import app.setting.SettingsFragment
import app.stats.StatsFragment
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.domain.model.InfoUser
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditInformationActivityTest {
    /**
     * Clicks the view, takes the intent it started and builds the named activity; returns the
     * controller so the caller can pause and resume it.
     */
    private fun open(from: Activity, click: Int) = shadowOf(from).run {
        from.findViewById<View>(click).performClick()
        val intent = nextStartedActivity
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    @Test fun typedFieldsUpdateTheProfileSkippingEmptyOnesAndSettingsAndProgressShowIt() {
        TestApp.user()
        val profile = open(TestApp.tab(R.id.tabSettings).first, R.id.ll_bmi)
        val edit = open(profile.get(), R.id.btnEdit).get()
        assertTrue(edit is EditInformationActivity)
        // The weight is left empty to show that empty fields are skipped.
        mapOf(R.id.edtName to "Sam", R.id.edtTargetWeight to "60", R.id.edtWeight to "", R.id.edtHeight to "180")
            .forEach { (id, text) -> edit.findViewById<EditText>(id).setText(text) }
        edit.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(edit.isFinishing)
        val saved = Gson().fromJson(TestApp.prefs.getString("pref_info_user_obj", null), InfoUser::class.java)
        // The weight stays 70, the value the profile held before; the height compares as an Int,
        // the weights as Floats.
        assertEquals(listOf("Sam", 60f, 70f, 180), saved.run { listOf(name, targetWeight, weight, height) })
        // Pausing and resuming makes the profile screen show the saved name.
        assertEquals("Sam", profile.pause().resume().get().findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("Sam", (TestApp.tab(R.id.tabSettings).second as SettingsFragment).binding!!.tvNameUser.text.toString())
        // The stats tab prints the target weight as a Float, hence "60.0".
        assertEquals("60.0", (TestApp.tab(R.id.tabStats).second as StatsFragment).binding.tvTargetWeight.text.toString())
    }
}
