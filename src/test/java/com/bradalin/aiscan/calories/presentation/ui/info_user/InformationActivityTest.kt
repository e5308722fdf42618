package com.bradalin.aiscan.calories.presentation.ui.info_user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradalin.aiscan.calories.domain.model.InfoUser
import com.google.gson.Gson
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InformationActivityTest {
    private val avatar = "android.resource://com.bradalin.aiscan.calories/" + com.bradalin.aiscan.calories.R.drawable.ic_back

    private fun start() = Robolectric.buildActivity(InformationActivity::class.java).setup().get()

    private fun pick(a: InformationActivity, uri: String, code: Int = Activity.RESULT_OK) {
        val sa = shadowOf(a)
        sa.receiveResult(sa.nextStartedActivityForResult.intent, code, Intent().setData(Uri.parse(uri)))
    }

    @Test
    fun sevenStepsSaveTheProfileAndOpenThePlan() {
        val a = start()
        val b = a.binding
        b.ivBack.performClick()
        assertEquals(1, a.step)
        b.ivAvatarPick.performClick()
        pick(a, avatar)
        b.edtName.setText(" Alex ")
        b.btnContinue.performClick()
        (b.ivGenderFemale.parent as View).performClick()
        assertTrue(b.ivGenderFemale.isSelected && !b.ivGenderMale.isSelected)
        b.btnContinue.performClick()
        b.pickerYear.value = 1990; b.pickerDay.value = 15
        b.rvMonth.smoothScrollBy(0, 300)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val month = a.selectedMonth
        val shown = (0 until b.rvMonth.childCount).map { b.rvMonth.getChildAt(it) as ViewGroup }
            .single { (it.getChildAt(0) as TextView).alpha == 1f }.getChildAt(0) as TextView
        assertEquals(constants.MonthNames.monthsArray[month - 1], shown.text)
        b.btnContinue.performClick()
        b.ivBack.performClick(); b.btnContinue.performClick()
        b.pickerHeight.value = 160; b.btnContinue.performClick()
        b.pickerWeight.value = 55; b.btnContinue.performClick()
        b.pickerTargetWeight.value = 60; b.btnContinue.performClick()
        assertEquals(View.VISIBLE, b.stepPlan.visibility)
        b.ivPlanGain.performClick(); b.ivDaysLow.performClick()
        b.btnContinue.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ShowPlanActivity::class.java.name, next.component!!.className)
        val json = next.getStringExtra("extra_user_object")
        assertEquals(json, RuntimeEnvironment.getApplication().getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getString("pref_info_user_obj", null))
        val u = Gson().fromJson(json, InfoUser::class.java)
        assertEquals(listOf("Alex", avatar, 1, 160, 55f, 60f, 2, 0),
            listOf(u.name, u.avatar, u.gender, u.height, u.weight, u.targetWeight, u.plan, u.dayPerWeek))
        assertEquals(LocalDate.of(1990, month, 15).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), u.birthday)
    }

    @Test
    fun avatarPickResultsAndGenders() {
        val a = start()
        a.pickImageLauncher.launch(Intent(Intent.ACTION_GET_CONTENT))
        pick(a, avatar, Activity.RESULT_CANCELED)
        assertNull(a.avatarUri)
        a.pickImageLauncher.launch(Intent(Intent.ACTION_GET_CONTENT))
        pick(a, avatar)
        assertEquals(avatar, a.infoUser.avatar)
        a.binding.ivAvatarPick.performClick()
        shadowOf(a).run { receiveResult(nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null) }
        assertEquals(avatar, a.avatarUri.toString())
        listOf(a.binding.ivGenderOther, a.binding.ivGenderMale).forEachIndexed { i, v ->
            (v.parent as View).performClick()
            assertEquals(2 - 2 * i, a.gender)
            assertTrue(v.isSelected)
        }
    }
}
