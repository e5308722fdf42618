package data.repository

import app.database.LocalDatabase
import com.bradalin.aiscan.calories.domain.model.Meal
import data.remote.NetworkApi
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/** The app's data source: the scan service and the local database's meals and weights. */
class ProgressDataSource(val api: NetworkApi, val database: LocalDatabase) {
    val mealDao get() = database.mealDao

    val weightDao get() = database.weightDao

    /** Posts the image to the scan service; ok:false (its first warning says why) or an error is a failure. */
    suspend fun analyzeImage(file: File): Result<Meal> = runCatching {
        val body = RequestBody.create(MediaType.get("image/*"), file)
        val response = api.scanMeal(MultipartBody.Part.createFormData("image", file.name, body))
        val data = response.data
        if (response.ok != true || data == null) error(data?.warnings?.firstOrNull() ?: "Scan failed")
        val total = data.totalNutrition
        Meal(
            name = data.mealName ?: data.dishes.orEmpty().mapNotNull { it.name }.joinToString(", "),
            calories = total?.calories?.toDouble() ?: 0.0,
            estimatedGram = data.dishes.orEmpty().sumOf { it.estimatedGrams ?: 0 }.toDouble(),
            protein = total?.protein ?: 0.0,
            carbs = total?.carbs ?: 0.0,
            fat = total?.fat ?: 0.0,
            fiber = total?.fiber ?: 0.0,
        )
    }
}
