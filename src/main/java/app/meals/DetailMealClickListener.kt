/*
 * A click handler for DetailMealActivity. $expandIn 0 closes the activity. Any other value opens
 * AddMealActivity, passes the activity's typeMeal under "extra_type_meal", and uses the same
 * transition pair as the plan-screen launch in InformationClickListener.
 */
package app.meals

import android.content.Intent
import android.view.View
import com.bradalin.aiscan.calories.presentation.ui.daily.AddMealActivity
import com.bradalin.aiscan.calories.presentation.ui.daily.DetailMealActivity

class DetailMealClickListener(@JvmField val `this$0`: DetailMealActivity, @JvmField val `$expandIn`: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val `$this$with`: DetailMealActivity = this.`this$0`
        when (this.`$expandIn`) {
            0 -> {
                `$this$with`.finish()
            }
            else -> {
                val intent = Intent(`$this$with`, AddMealActivity::class.java)
                intent.putExtra("extra_type_meal", `$this$with`.typeMeal)
                `$this$with`.startActivity(intent)
                `$this$with`.overridePendingTransition(2130772017, 2130772018)
            }
        }
    }
}
