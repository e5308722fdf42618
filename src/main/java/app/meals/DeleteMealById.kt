/*
 * Deletes the meal with mealId by passing MealDaoAction(1, mealId) to DatabaseCalls.perform on the
 * meal DAO's database.
 */
package app.meals

import app.data.DatabaseCalls
import app.data.dao.MealDaoAction
import com.bradalin.aiscan.calories.presentation.ui.daily.DailyViewModel

suspend fun DeleteMealById(viewModel: DailyViewModel, mealId: Long) {
    val source = viewModel.source
    DatabaseCalls.perform(MealDaoAction(1, mealId), source.mealDao.database, false, true)
}
