/*
 * Lists the selected day's meals of one type. The shared DailyViewModel's meals flow is collected
 * while the screen is started. Each emission is narrowed to Meal entries whose mealType equals
 * typeMeal, handed to MealListAdapter, and used to toggle the empty label.
 */
package com.bradalin.aiscan.calories.presentation.ui.daily

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.meals.DetailMealClickListener
import app.ui.common.HiltActivity
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.databinding.ActivityDetailMealBinding
import com.bradalin.aiscan.calories.domain.model.Meal
import kotlinx.coroutines.launch

/** The meals of one type (extra_type_meal) on the selected day; back, add, and delete after asking. */
class DetailMealActivity : HiltActivity<ActivityDetailMealBinding>(ActivityDetailMealBinding::inflate) {
    val viewModel: DailyViewModel by viewModels()
    /**
     * The adapter keeps this activity so a row can load strings and route its delete through it.
     */
    val adapter = MealListAdapter(this)
    var typeMeal = 0

    override fun initView() {
        typeMeal = intent.getIntExtra("extra_type_meal", 0)
        binding.tvTitle.text = resources.getStringArray(R.array.meal_types)[typeMeal]
        binding.btnBack.setOnClickListener(DetailMealClickListener(this, 0))
        binding.btnAdd.setOnClickListener(DetailMealClickListener(this, 1))
        binding.rvMeals.layoutManager = LinearLayoutManager(this)
        binding.rvMeals.adapter = adapter
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return, so
            // the list is current again after coming back.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.meals.collect { meals ->
                    adapter.items = (meals as List<*>).filterIsInstance<Meal>().filter { it.mealType == typeMeal }
                    // The whole list is replaced, so every row is rebound.
                    adapter.notifyDataSetChanged()
                    binding.tvEmpty.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
