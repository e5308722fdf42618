package com.bradalin.aiscan.calories.presentation.ui.daily

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.meals.DailyMealsLambda
import app.meals.DeleteMealById
import util.AppHelpers
import data.repository.ProgressDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.MealRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import o4.transformLatest

/**
 * The day view's state: the selected day (epoch millis of its start), shared by every screen that
 * shows or adds the day's meals, and that day's meals and nutrition totals read live from the
 * database.
 */
@HiltViewModel
class DailyViewModel @Inject constructor(val mealRepository: MealRepository, val source: ProgressDataSource) : ViewModel() {
    val repository get() = mealRepository

    val selectedDateMillis get() = selectedDay

    /** The selected day's meals, a List of Meal, in the order they were added. */
    val meals = transformLatest(selectedDay, DailyMealsLambda(null, this, 0))

    /** The selected day's DailyNutrition. */
    val dailyNutrition = transformLatest(selectedDay, DailyMealsLambda(null, this, 1))

    fun deleteMealById(id: Long) {
        viewModelScope.launch { DeleteMealById(this@DailyViewModel, id) }
    }

    companion object {
        private val selectedDay = MutableStateFlow(AppHelpers.toEpochMillis(LocalDate.now()))
    }
}
