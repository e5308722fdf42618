/*
 * Gson shape of one dish; every field is nullable, so a missing JSON key stays null.
 */
package com.bradalin.aiscan.calories.data.dto

import com.google.gson.annotations.SerializedName

data class DishDto(
    val name: String?,
    @SerializedName("estimated_grams")
    val estimatedGrams: Int?,
    val nutrition: NutritionDto?,
    val confidence: Double?,
    val notes: String?,
)
