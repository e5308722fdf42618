/*
 * Builds one record from a Meal, its slot index and the selected date, then sends it with code 2
 * through DatabaseCalls.perform.
 */
package app.meals

import app.data.DatabaseCalls
import app.di.FloatRounder
import app.ui.base.SwitchedActionFunction
import com.bradalin.aiscan.calories.domain.model.Meal
import com.bradalin.aiscan.calories.presentation.ui.daily.DailyViewModel

suspend fun InsertMealEntry(viewModel: DailyViewModel, meal: Meal, mealIndex: Int) {
    val mealRepository = viewModel.mealRepository
    // The cast throws when the selected date is null or not a number.
    val selectedDateMillis = (viewModel.selectedDateMillis.value as Number).toLong()
    val mealDao = mealRepository.dataSource.mealDao
    val record = FloatRounder.createMealRecord(meal, mealIndex, selectedDateMillis)
    DatabaseCalls.perform(SwitchedActionFunction(2, mealDao, record), mealDao.database, false, true)
}
