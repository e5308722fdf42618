/*
 * Gson shape of a meal result holding its dishes and their total. The snake_case JSON keys map to
 * camelCase fields through @SerializedName.
 */
package com.bradalin.aiscan.calories.data.dto

import com.google.gson.annotations.SerializedName

data class MealDataDto(
    @SerializedName("meal_name")
    val mealName: String?,
    val dishes: List<DishDto>?,
    @SerializedName("total_nutrition")
    val totalNutrition: NutritionDto?,
    @SerializedName("overall_confidence")
    val overallConfidence: Double?,
    val warnings: List<String>?,
    val disclaimer: String?,
)
