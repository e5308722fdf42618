/*
 * Runs the seven-step profile form from avatar and name through gender, birthday, height, weight
 * and target weight to plan. It then checks that the last step stores the profile as JSON in
 * preferences and starts ShowPlanActivity with the same JSON.
 */
package com.bradalin.aiscan.calories.presentation.ui.info_user

import android.app.Activity.*
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.domain.model.InfoUser
import com.google.gson.Gson
import java.time.*
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InformationActivityTest {
    private val avatar = "android.resource://com.bradalin.aiscan.calories/" + R.drawable.ic_back
    /**
     * Answers the latest picker launch with the given result code and an app resource URI as the
     * chosen image.
     */
    private fun pick(a: InformationActivity, code: Int = RESULT_OK) =
        shadowOf(a).run { receiveResult(nextStartedActivityForResult.intent, code, Intent().setData(Uri.parse(avatar))) }

    @Test
    fun sevenStepsSaveTheProfileAndOpenThePlan() {
        val a = Robolectric.buildActivity(InformationActivity::class.java).setup().get()
        val b = a.binding
        // Back on the first step keeps the step at 1.
        b.ivBack.performClick()
        assertEquals(1, a.step)
        for (code in listOf(RESULT_CANCELED, RESULT_OK)) {
            a.pickImageLauncher.launch(Intent(Intent.ACTION_GET_CONTENT))
            pick(a, code)
            // A cancelled pick leaves avatarUri null, and an accepted one sets it.
            assertEquals(code == RESULT_OK, a.avatarUri != null)
        }
        b.ivAvatarPick.performClick()
        pick(a)
        // The surrounding spaces are trimmed from the saved name.
        b.edtName.setText(" Alex ")
        b.btnContinue.performClick()
        // Each click selects its gender and marks its icon. The last one, female, is 1 and is the
        // one saved.
        for ((g, v) in listOf(2 to b.ivGenderOther, 0 to b.ivGenderMale, 1 to b.ivGenderFemale)) {
            (v.parent as View).performClick()
            assertTrue(a.gender == g && v.isSelected)
        }
        b.btnContinue.performClick()
        ShadowLooper.idleMainLooper()
        // Day 31 is set before the month. June has 30 days, so the saved birthday becomes June 30.
        b.pickerYear.value = 1990; b.pickerDay.value = 31
        // Scrolling five rows down from January moves the choice to June, and the idle lets the
        // scroll settle.
        b.rvMonth.smoothScrollBy(0, 5 * b.rvMonth.getChildAt(0).height)
        ShadowLooper.idleMainLooper(3, SECONDS)
        val month = a.selectedMonth
        // Only the selected month's row is fully opaque, and its text is that month's name.
        assertEquals(constants.MonthNames.monthsArray[month - 1], (0 until b.rvMonth.childCount).map { b.rvMonth.getChildAt(it).findViewById<TextView>(R.id.tvMonth) }.single { it.alpha == 1f }.text)
        b.btnContinue.performClick()
        // Going back and forward again returns to the same step with its values kept.
        b.ivBack.performClick(); b.btnContinue.performClick()
        for ((p, v) in listOf(b.pickerHeight to 160, b.pickerWeight to 55, b.pickerTargetWeight to 60)) { p.value = v; b.btnContinue.performClick() }
        // Gain is saved as plan 2 and the low days choice as 0.
        b.ivPlanGain.performClick(); b.ivDaysLow.performClick()
        b.btnContinue.performClick()
        val json = shadowOf(a).nextStartedActivity.run { assertEquals(ShowPlanActivity::class.java.name, component!!.className); getStringExtra("extra_user_object") }
        assertEquals(json, a.getSharedPreferences("MY_PRE", 0).getString("pref_info_user_obj", null))
        val u = Gson().fromJson(json, InfoUser::class.java)
        // The birthday is saved as epoch millis of that day's start in the system zone.
        val born = LocalDate.of(1990, 6, 30).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(listOf("Alex", avatar, 1, born, 160, 55f, 60f, 2, 0), u.run { listOf(name, avatar, gender, birthday, height, weight, targetWeight, plan, dayPerWeek) })
    }
}
