/*
 * Loads the meal passed as JSON into five text fields. Save and back are handled by
 * EditResultClickListener kinds 1 and 0, which receive this activity and its meal.
 */
package com.bradalin.aiscan.calories.presentation.ui.scan

import app.ui.common.InflatingActivity
import app.ui.scan.ActivityEditResultBindingInflater
import app.ui.scan.EditResultClickListener
import com.bradalin.aiscan.calories.databinding.ActivityEditResultBinding
import com.bradalin.aiscan.calories.domain.model.Meal
import com.google.gson.Gson

/** Edits a scanned meal's nutrition ("extra_meal_object"); Save returns it as "meal_result". */
class EditResultActivity : InflatingActivity<ActivityEditResultBinding>(ActivityEditResultBindingInflater) {
    /**
     * lateinit, set in initView before any listener can fire.
     */
    lateinit var meal: Meal

    override fun initView() {
        // A missing extra makes Gson return null, and assigning that to the non-null meal throws.
        meal = Gson().fromJson(intent.getStringExtra("extra_meal_object"), Meal::class.java)
        // The Double form is written, so 250 shows as 250.0.
        binding.edtCalories.setText(meal.calories.toString())
        binding.edtCarbs.setText(meal.carbs.toString())
        binding.edtProtein.setText(meal.protein.toString())
        binding.edtFat.setText(meal.fat.toString())
        binding.edtFiber.setText(meal.fiber.toString())
        binding.ivBack.setOnClickListener(EditResultClickListener(this, 0))
        binding.btnSave.setOnClickListener(EditResultClickListener(this, 1))
    }
}
