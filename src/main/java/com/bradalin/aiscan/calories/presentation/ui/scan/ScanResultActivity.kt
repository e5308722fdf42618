package com.bradalin.aiscan.calories.presentation.ui.scan

import android.content.Intent
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.ClickHandler
import app.ui.common.InflatingActivity
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.databinding.ActivityScanResultBinding
import com.bradalin.aiscan.calories.domain.model.Meal
import com.google.gson.Gson

/**
 * Shows the scanned meals; tapping one edits it (EditResultActivity), Confirm returns them all as
 * "meal_result" (Gson JSON of the list).
 */
class ScanResultActivity : InflatingActivity<ActivityScanResultBinding>(ActivityScanResultBinding::inflate) {
    private val meals = mutableListOf<Meal>()
    private var editing = 0
    val editResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val json = result.data?.getStringExtra("meal_result")
        if (result.resultCode == RESULT_OK && json != null) {
            meals[editing] = Gson().fromJson(json, Meal::class.java)
            showMeals()
        }
    }

    override fun initView() {
        meals += Gson().fromJson(intent.getStringExtra("extra_meal_object"), Meal::class.java)
        binding.ivBack.setOnClickListener { finish() }
        binding.btnConfirm.setOnClickListener {
            setResult(RESULT_OK, Intent().putExtra("meal_result", Gson().toJson(meals)))
            finish()
        }
        showMeals()
    }

    private fun showMeals() {
        binding.layoutMeals.removeAllViews()
        meals.forEachIndexed { index, meal ->
            binding.layoutMeals.addView(TextView(this).apply {
                text = meal.name + "\n" + getString(
                    R.string.scan_meal_details, meal.calories, meal.estimatedGram, meal.protein, meal.carbs, meal.fat, meal.fiber,
                )
                setTextColor(getColor(R.color.text_primary))
                setPadding(0, 24, 0, 24)
                setOnClickListener {
                    editing = index
                    ClickHandler(this@ScanResultActivity, 1)(meal)
                }
            })
        }
    }
}
