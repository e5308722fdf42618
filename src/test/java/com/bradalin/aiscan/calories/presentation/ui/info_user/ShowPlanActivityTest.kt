package com.bradalin.aiscan.calories.presentation.ui.info_user

import android.content.Context
import android.content.Intent
import android.view.View
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.domain.model.InfoUser
import com.bradalin.aiscan.calories.presentation.ui.main.MainActivity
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
class ShowPlanActivityTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)

    private fun user(g: Int, w: Int, h: Int, t: Int, plan: Int, days: Int, age: Long = 30) = InfoUser().apply {
        gender = g; setWeight(w); height = h; setTargetWeight(t); this.plan = plan; dayPerWeek = days
        birthday = LocalDate.now().minusYears(age).minusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    private fun plan(u: InfoUser): ShowPlanActivity {
        val a = Robolectric.buildActivity(ShowPlanActivity::class.java, Intent().putExtra("extra_user_object", Gson().toJson(u))).setup().get()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(listOf(false, false, true, true), listOf(a.binding.clMessageBundle, a.binding.tvMainMessage, a.binding.nsvContentBundle, a.binding.btnBack).map { it.isShown })
        return a
    }

    private fun assertTargets(vararg expected: Float) = expected.zip(listOf("calo", "carb", "protein", "fat", "fiber"))
        .forEach { (v, k) -> assertEquals(k, v, prefs.getFloat("pref_${k}_target", 0f), 0.01f) }

    @Test
    fun manLosingAndWomanGainingGetTheirTargetsThenStartOpensMain() {
        // Man 90 kg 180 cm 30 y, 3-5 workouts: BMR 1880, ×1.55 = 2914, losing 10 kg: −500.
        val a = plan(user(0, 90, 180, 80, 0, 1))
        assertTargets(2414f, 301.75f, 120.7f, 80.467f, 33.796f)
        assertEquals(a.getString(R.string.plan_summary, 2414, 302, 121, 80, 34), a.findViewById<android.widget.TextView>(R.id.tvPlanSummary).text)
        a.binding.btnBack.performClick()
        assertTrue(prefs.getBoolean("pref_showed_information", false))
        val next = shadowOf(a).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Woman 55 kg 160 cm 30 y, 1-2 workouts: BMR 1239, ×1.375 = 1703.625, gaining 5 kg: +250.
        plan(user(1, 55, 160, 60, 2, 0)).run { binding.ivBack.performClick(); assertTrue(isFinishing) }
        assertTargets(1953.625f, 244.2f, 97.68f, 65.12f, 27.35f)
    }

    @Test
    fun formulaRules() {
        // Other gender: s = −78; target the other way than the plan: no change; floor 1200 kcal.
        assertEquals(1534.5f * 1.725f, ShowPlanActivity.dailyTargets(user(2, 70, 170, 75, 0, 2), 30)[0], 0.01f)
        assertEquals(1534.5f * 1.725f, ShowPlanActivity.dailyTargets(user(2, 70, 170, 65, 1, 2), 30)[0], 0.01f)
        assertEquals(1200f, ShowPlanActivity.dailyTargets(user(1, 40, 150, 35, 0, 0), 60)[0], 0f)
    }
}
