/*
 * Batch form of InsertMealEntry: every meal receives the same slot index and selected date, and
 * the whole list goes through a single DatabaseCalls.perform call with code 3.
 */
package app.meals

import app.data.DatabaseCalls
import app.data.entity.MealRecord
import app.di.FloatRounder
import app.ui.base.SwitchedActionFunction
import com.bradalin.aiscan.calories.domain.model.Meal
import com.bradalin.aiscan.calories.presentation.ui.daily.DailyViewModel

suspend fun InsertMealsBatch(
    viewModel: DailyViewModel,
    meals: List<Meal>,
    mealIndex: Int,
) {
    val source = viewModel.source
    val selectedDateMillis  = (viewModel.selectedDateMillis.value as Number).toLong()
    val mealDao = source.mealDao

    // Map sang MealRecord
    val recordList = mutableListOf<MealRecord>()
    // An empty meals list still reaches perform, with an empty record list.
    meals.forEach { meal ->
        recordList.add(
            FloatRounder.createMealRecord(meal, mealIndex, selectedDateMillis)
        )

    }
    DatabaseCalls.perform(SwitchedActionFunction(3, mealDao, recordList), mealDao.database, false, true)
}
