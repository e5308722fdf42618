/*
 * Handles clicks on the edit-result screen by type. Type 0 closes the screen without a result, and
 * any other type copies the edited numbers into the meal and returns it.
 */
package app.ui.scan

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.bradalin.aiscan.calories.presentation.ui.scan.EditResultActivity

class EditResultClickListener(
    val activity: EditResultActivity,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> activity.finish()
            else -> with(activity) {
                meal = meal.copy(
                    calories = binding.edtCalories.text.toString().toDoubleOrNull() ?: 0.0,
                    carbs = binding.edtCarbs.text.toString().toDoubleOrNull() ?: 0.0,
                    protein = binding.edtProtein.text.toString().toDoubleOrNull() ?: 0.0,
                    fat = binding.edtFat.text.toString().toDoubleOrNull() ?: 0.0,
                    fiber = binding.edtFiber.text.toString().toDoubleOrNull() ?: 0.0,
                )
                Intent().also {
                    // The caller reads the meal as JSON under the meal_result key.
                    it.putExtra("meal_result", Gson().toJson(meal))
                    setResult(Activity.RESULT_OK, it)
                }
                finish()
            }
        }
    }
}
