/*
 * Handles taps on the show-plan screen. Action 0 just closes the activity. Any other value sets
 * the pref_showed_information flag and restarts the app at MainActivity.
 */
package app.screens

import android.content.Intent
import android.view.View
import com.bradalin.aiscan.calories.presentation.ui.info_user.ShowPlanActivity
import com.bradalin.aiscan.calories.presentation.ui.main.MainActivity

class ShowPlanClickListener(val activity : ShowPlanActivity, val action : Int) : View.OnClickListener {
  override fun onClick(v : View?) {
    when(action) {
      0 -> {
        activity.finish()
      }
      else -> {
        activity.preferences().setFlag("pref_showed_information")

        val newIntent = Intent(activity, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes the existing task, so pressing Back in
        // MainActivity cannot return to this screen.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(newIntent)
        activity.overridePendingTransition(2130772017, 2130772018)
      }
    }
  }


}
