/*
 * Gson shape of nutrient figures, used for each dish and for the meal total. Each JSON key names
 * its unit: kcal for calories, grams for the macros, fiber and sugar, milligrams for sodium.
 */
package com.bradalin.aiscan.calories.data.dto

import com.google.gson.annotations.SerializedName

data class NutritionDto(
    @SerializedName("calories_kcal")
    val calories: Int?,
    @SerializedName("protein_g")
    val protein: Double?,
    @SerializedName("fat_g")
    val fat: Double?,
    @SerializedName("carbs_g")
    val carbs: Double?,
    @SerializedName("fiber_g")
    val fiber: Double?,
    @SerializedName("sugar_g")
    val sugar: Double?,
    @SerializedName("sodium_mg")
    val sodium: Double?,
)
