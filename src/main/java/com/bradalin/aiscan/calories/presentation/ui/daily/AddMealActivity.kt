/*
 * Runs the scan for one meal slot and saves what comes back. The launcher chooses the single or
 * batch insert from the returned JSON's first character. The screen finishes only after that
 * insert coroutine reaches its end. typeMeal, read in initView, tags every saved meal.
 */
package com.bradalin.aiscan.calories.presentation.ui.daily

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.meals.InsertMealEntry
import app.meals.InsertMealsBatch
import app.ui.common.HiltActivity
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.databinding.ActivityAddMealBinding
import com.bradalin.aiscan.calories.domain.model.Meal
import com.bradalin.aiscan.calories.presentation.ui.scan.ScanFoodActivity
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * Adds meals of one type (extra_type_meal) to the selected day: the scan returns "meal_result",
 * the Gson JSON of a Meal or of a list of them, which is stored, and the screen closes.
 */
class AddMealActivity : HiltActivity<ActivityAddMealBinding>(ActivityAddMealBinding::inflate) {
    val viewModel: DailyViewModel by viewModels()
    var typeMeal = 0

    /**
     * Registered as a property initializer, before the activity starts, as the Activity Result API
     * requires.
     */
    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val json = result.data?.getStringExtra("meal_result")
        // A cancelled scan, or one without the extra, stores nothing and leaves the screen open.
        if (result.resultCode == Activity.RESULT_OK && json != null) {
            lifecycleScope.launch {
                // Leading whitespace is skipped. Then "[{...},{...}]" takes the batch path and
                // "{...}" takes the single one.
                if (json.trimStart().startsWith("[")) {
                    InsertMealsBatch(viewModel, Gson().fromJson(json, Array<Meal>::class.java).toList(), typeMeal)
                } else {
                    InsertMealEntry(viewModel, Gson().fromJson(json, Meal::class.java), typeMeal)
                }
                // Inside the coroutine, so the screen closes only once the insert call has
                // returned.
                finish()
            }
        }
    }

    override fun initView() {
        typeMeal = intent.getIntExtra("extra_type_meal", 0)
        // typeMeal indexes meal_types directly, so the extra must lie within that array's bounds.
        binding.tvTitle.text = resources.getStringArray(R.array.meal_types)[typeMeal]
        binding.btnBack.setOnClickListener { finish() }
        binding.btnScan.setOnClickListener { scanLauncher.launch(Intent(this, ScanFoodActivity::class.java)) }
    }
}
