package app.meals

import android.content.Intent
import android.view.View
import com.bradalin.aiscan.calories.presentation.ui.daily.AddMealActivity
import com.bradalin.aiscan.calories.presentation.ui.daily.DetailMealActivity

/** A meal row of the day (index = meal type 0–3): kind 1 opens that type's list, kind 0 (its image) adds a meal of it. */
class DailyClickListener(val fragment: DailyFragment, val index: Int, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val screen = if (kind == 1) DetailMealActivity::class.java else AddMealActivity::class.java
        fragment.startActivity(Intent(fragment.requireContext(), screen).putExtra("extra_type_meal", index))
    }
}
