package app.data.entity

// A row of `meals_table`; date is the epoch millis of the day the meal belongs to.
data class MealRecord(
    val id: Long,
    val name: String,
    val calories: Double,
    val estimatedGram: Double,
    val protein: Double,
    val carb: Double,
    val fat: Double,
    val fiber: Double,
    val mealType: Int,
    val date: Long,
    val createdAt: Long,
)
