package com.bradalin.aiscan.calories.presentation.ui.setting

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import app.TestApp
import app.setting.SettingsFragment
import app.stats.StatsFragment
import com.bradalin.aiscan.calories.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditInformationActivityTest {
    private fun open(from: Activity, click: Int): ActivityController<Activity> {
        from.findViewById<android.view.View>(click).performClick()
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    @Test fun typedFieldsUpdateTheProfileSkippingEmptyOnesAndSettingsAndProgressShowIt() {
        TestApp.user()
        val profile = open(TestApp.tab(R.id.tabSettings).first, R.id.ll_bmi)
        val edit = open(profile.get(), R.id.btnEdit).get()
        assertTrue(edit is EditInformationActivity)
        mapOf(R.id.edtName to "Sam", R.id.edtTargetWeight to "60", R.id.edtWeight to "", R.id.edtHeight to "180")
            .forEach { (id, text) -> edit.findViewById<EditText>(id).setText(text) }
        edit.findViewById<TextView>(R.id.btnSave).performClick()
        assertTrue(edit.isFinishing)
        val saved = TestApp.prefs.getString("pref_info_user_obj", null)!!
        assertTrue(saved, saved.contains("\"name\":\"Sam\"") && saved.contains("\"weight\":70.0") && saved.contains("\"height\":180") && saved.contains("\"targetWeight\":60.0"))
        assertEquals("Sam", profile.pause().resume().get().findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("Sam", (TestApp.tab(R.id.tabSettings).second as SettingsFragment).binding!!.tvNameUser.text.toString())
        assertEquals("60.0", (TestApp.tab(R.id.tabStats).second as StatsFragment).binding.tvTargetWeight.text.toString())
    }
}
