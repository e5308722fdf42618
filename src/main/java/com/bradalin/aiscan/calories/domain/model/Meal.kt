package com.bradalin.aiscan.calories.domain.model

// Passed between screens as Gson JSON, so every field has a default.
data class Meal(
    val id: Long = 0,
    val name: String = "",
    val calories: Double = 0.0,
    val estimatedGram: Double = 0.0,
    val protein: Double = 0.0,
    val carbs: Double = 0.0,
    val fat: Double = 0.0,
    val fiber: Double = 0.0,
    val mealType: Int = 0,
    val date: Long = 0,
    val createdAt: Long = 0,
)
