package app.di

import app.data.entity.MealRecord
import com.bradalin.aiscan.calories.domain.model.Meal

// Maps meals between the domain model and the rows of `meals_table`.
object FloatRounder {
    // The row takes the meal type and day it is saved under, and the time it is created.
    fun createMealRecord(meal: Meal, mealType: Int, date: Long) = MealRecord(
        0, meal.name, meal.calories, meal.estimatedGram, meal.protein, meal.carbs, meal.fat, meal.fiber,
        mealType, date, System.currentTimeMillis(),
    )

    fun toMeal(r: MealRecord) = Meal(
        r.id, r.name, r.calories, r.estimatedGram, r.protein, r.carb, r.fat, r.fiber, r.mealType, r.date, r.createdAt,
    )
}
