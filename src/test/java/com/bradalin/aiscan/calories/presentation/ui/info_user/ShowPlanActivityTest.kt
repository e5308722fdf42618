/*
 * Feeds ShowPlanActivity a profile as JSON and checks the daily targets it stores and shows.
 * Calories come from a base rate times an activity factor, adjusted by plan. Carbs, protein, fat
 * and fiber are split from that total.
 */
package com.bradalin.aiscan.calories.presentation.ui.info_user

import android.content.Intent
import android.widget.TextView
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.domain.model.InfoUser
import com.google.gson.Gson
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShowPlanActivityTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MY_PRE", 0)

    private fun user(g: Int, w: Int, h: Int, t: Int, p: Int, d: Int) = InfoUser().apply {
        gender = g; setWeight(w); height = h; setTargetWeight(t); plan = p; dayPerWeek = d
        // This is about 30.3 years before now, so the formulas see age 30.
        birthday = System.currentTimeMillis() - 956_000_000_000
    }

    private fun plan(u: InfoUser, vararg e: Float): ShowPlanActivity {
        val a = Robolectric.buildActivity(ShowPlanActivity::class.java, Intent().putExtra("extra_user_object", Gson().toJson(u))).setup().get()
        // setup idles until the progress animation has ended
        a.binding.run { assertTrue(!tvMainMessage.isShown && nsvContentBundle.isShown && btnBack.isShown) }
        // Values run in order: calories, carbs, protein, fat, fiber. The sample numbers fit 50% of
        // calories at 4 kcal/g for carbs, 20% at 4 for protein, 30% at 9 for fat, and 14 g of
        // fiber per 1000 kcal.
        e.zip(listOf("calo", "carb", "protein", "fat", "fiber")).forEach { (v, k) -> assertEquals(k, v, prefs.getFloat("pref_${k}_target", 0f), 0.01f) }
        assertEquals(a.getString(R.string.plan_summary, *e.map { Math.round(it) }.toTypedArray()), a.findViewById<TextView>(R.id.tvPlanSummary).text)
        return a
    }

    /**
     * The man's base is 10 × 90 + 6.25 × 180 − 5 × 30 + 5 = 1880, and 1880 × 1.55 − 500 = 2414;
     * then 2414 × 0.5 / 4 = 301.75.
     */
    @Test
    fun targetsOfAManLosingAndAWomanGainingThenStart() {
        // man: 1880 × 1.55 − 500; woman: 1239 × 1.375 + 250, rounded to whole kcal
        val a = plan(user(0, 90, 180, 80, 0, 1), 2414f, 301.75f, 120.7f, 80.467f, 33.796f)
        // Leaving the plan marks the profile as shown and starts MainActivity with flag bit 32768
        // set.
        a.binding.btnBack.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertTrue(prefs.getBoolean("pref_showed_information", false) && next.component!!.className.endsWith("MainActivity") && next.flags and 32768 != 0)
        // 1239 × 1.375 = 1703.6, plus 250 for gaining toward 60 kg, rounds to 1954; ivBack just
        // finishes the screen.
        plan(user(1, 55, 160, 60, 2, 0), 1954f, 244.25f, 97.7f, 65.13f, 27.36f).run { binding.ivBack.performClick(); assertTrue(isFinishing) }
    }

    /**
     * 10 × 70 + 6.25 × 170 − 5 × 30 − 78 = 1534.5, and times 1.725 for two days a week this gives
     * 2647; the floor case is 10 × 40 + 6.25 × 150 − 5 × 60 − 161 = 876.5, times 1.375 minus 500
     * is about 705, so 1200 applies.
     */
    @Test
    fun formulaRules() {
        // other gender: −78; target against the plan: no change; floor 1200
        assertEquals(2647f, ShowPlanActivity.dailyTargets(user(2, 70, 170, 75, 0, 2), 30)[0], 0.01f)
        assertEquals(1200f, ShowPlanActivity.dailyTargets(user(1, 40, 150, 35, 0, 0), 60)[0], 0f)
    }
}
