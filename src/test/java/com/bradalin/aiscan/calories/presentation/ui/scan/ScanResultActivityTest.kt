/*
 * Checks the scan result screen built from a Gson-encoded Meal extra. It edits the single row
 * through EditResultActivity, cancels once, saves once with blank and non-numeric fields, then
 * confirms. The confirmed meals are read from the result intent.
 */
package com.bradalin.aiscan.calories.presentation.ui.scan

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.domain.model.Meal
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanResultActivityTest {
    @Test
    fun cancelKeepsTheMealAndBlankOrNonNumericFieldsSaveAsZero() {
        val meal = Meal(name = "Soup", calories = 150.0, estimatedGram = 300.0, protein = 5.0, carbs = 20.0, fat = 4.0, fiber = 2.0)
        val intent = Intent(app, ScanResultActivity::class.java).putExtra("extra_meal_object", Gson().toJson(meal))
        val result = Robolectric.buildActivity(ScanResultActivity::class.java, intent).setup().get()
        val row = { result.v<LinearLayout>(R.id.layoutMeals).getChildAt(0) as TextView }
        val shown = row().text.toString()
        // Opens the editor from the row, types the fields, presses button, then passes the
        // editor's result back to the result screen.
        fun edit(button: Int, vararg fields: Pair<Int, String>) {
            row().performClick()
            val edit = open(result, EditResultActivity::class.java)
            fields.forEach { (id, text) -> edit.v<EditText>(id).setText(text) }
            edit.v<View>(button).performClick()
            back(edit, result)
        }
        // Leaving with back must discard the typed calories, so the row text is unchanged.
        edit(R.id.ivBack, R.id.edtCalories to "1")
        assertEquals(shown, row().text.toString())
        // "" and "abc" must save as 0, while "3.5" is parsed.
        edit(R.id.btnSave, R.id.edtCalories to "", R.id.edtFat to "abc", R.id.edtFiber to "3.5")
        result.v<View>(R.id.btnConfirm).performClick()
        // The result holds a JSON array of Meal; single also asserts that it holds one meal.
        val saved = Gson().fromJson(shadowOf(result).resultIntent.getStringExtra("meal_result"), Array<Meal>::class.java).single()
        // Only calories, fat and fiber may differ from the meal passed in.
        assertEquals(meal.copy(calories = 0.0, fat = 0.0, fiber = 3.5), saved)
        assertEquals(true, row().text.startsWith("Soup\n0 kcal · 300 g"))
    }
}
