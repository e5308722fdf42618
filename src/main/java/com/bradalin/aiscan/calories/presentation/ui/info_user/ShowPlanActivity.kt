package com.bradalin.aiscan.calories.presentation.ui.info_user

import android.animation.ValueAnimator
import android.widget.TextView
import app.screens.ShowPlanAnimationListener
import app.screens.ShowPlanBindingInflater
import app.screens.ShowPlanClickListener
import app.ui.animations.AnimationUpdateListener
import app.ui.common.InflatingActivity
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.databinding.ActivityShowPlanBinding
import com.bradalin.aiscan.calories.domain.model.InfoUser
import util.AppHelpers
import com.google.gson.Gson
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Computes the daily targets from the saved profile, stores them (pref_calo_target, pref_carb_target,
 * pref_protein_target, pref_fat_target, pref_fiber_target) and shows them after the progress ring.
 */
class ShowPlanActivity : InflatingActivity<ActivityShowPlanBinding>(ShowPlanBindingInflater.inflater) {
    override fun initView() {
        val json = intent.getStringExtra("extra_user_object") ?: preferences().getPreferences().getString("pref_info_user_obj", null)
        val user = Gson().fromJson(json, InfoUser::class.java) ?: InfoUser()
        val targets = dailyTargets(user, AppHelpers.ageInYears(AppHelpers.toLocalDate(user.birthday)))
        val keys = listOf("pref_calo_target", "pref_carb_target", "pref_protein_target", "pref_fat_target", "pref_fiber_target")
        val editor = preferences().getPreferences().edit()
        keys.forEachIndexed { i, key -> editor.putFloat(key, targets[i]) }
        editor.apply()
        findViewById<TextView>(R.id.tvPlanSummary).text = getString(R.string.plan_summary, *targets.map { it.roundToInt() }.toTypedArray())

        binding.ivBack.setOnClickListener(ShowPlanClickListener(this, 0))
        binding.btnBack.setOnClickListener(ShowPlanClickListener(this, 1))
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            addUpdateListener(AnimationUpdateListener(this@ShowPlanActivity, 5))
            addListener(ShowPlanAnimationListener(this@ShowPlanActivity))
            start()
        }
    }

    companion object {
        /**
         * Daily kcal, carbs, protein, fat and fiber (g) for [user] at [age] years.
         * BMR (Mifflin-St Jeor) = 10·weight(kg) + 6.25·height(cm) − 5·age + s, s = +5 male (gender 0),
         * −161 female (1), −78 other (their mean). TDEE = BMR × 1.375 / 1.55 / 1.725 for dayPerWeek
         * 0 / 1 / 2 (1–2, 3–5, 6–7 workouts a week). Plan 0 (lose) subtracts, plan 2 (gain) adds
         * min(500, 50·|targetWeight − weight|) kcal, nothing when the target lies the other way;
         * plan 1 keeps TDEE; never below 1200 kcal; whole kcal. Carbs 50 %, protein 20 % (4 kcal/g), fat 30 %
         * (9 kcal/g) of the kcal; fiber 14 g per 1000 kcal.
         */
        fun dailyTargets(user: InfoUser, age: Int): FloatArray {
            val s = when (user.gender) { 0 -> 5f; 1 -> -161f; else -> -78f }
            val bmr = 10 * user.weight + 6.25f * user.height - 5 * age + s
            val tdee = bmr * when (user.dayPerWeek) { 0 -> 1.375f; 1 -> 1.55f; else -> 1.725f }
            val gap = user.targetWeight - user.weight
            val change = min(500f, 50 * abs(gap))
            val kcal = max(1200f, when {
                user.plan == 0 && gap < 0 -> tdee - change
                user.plan == 2 && gap > 0 -> tdee + change
                else -> tdee
            }).roundToInt().toFloat()
            return floatArrayOf(kcal, kcal * 0.5f / 4, kcal * 0.2f / 4, kcal * 0.3f / 9, kcal * 14 / 1000)
        }
    }
}
