/*
 * One day's summed calories, protein, carbs, fat and fiber.
 */
package com.bradalin.aiscan.calories.domain.model

data class DailyNutrition(
    val totalCalories: Double,
    val totalProtein: Double,
    val totalCarb: Double,
    val totalFat: Double,
    val totalFiber: Double,
)
