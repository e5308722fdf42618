/*
 * Runs when an animation on the show-plan screen ends. It swaps the message panel for the content
 * panel and shows the back button. It then shrinks and dims four images and schedules a
 * DelayedAnimation on each, so they appear one after another.
 */
package app.screens

import android.animation.Animator
import android.view.View
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.databinding.ActivityShowPlanBinding
import com.bradalin.aiscan.calories.presentation.ui.info_user.ShowPlanActivity
import effects.DelayedAnimation

class ShowPlanAnimationListener(val activity: ShowPlanActivity) : Animator.AnimatorListener {
  override fun onAnimationStart(animator: Animator) {} 
  override fun onAnimationEnd(animator: Animator) {
    val binding = activity.binding
    binding.clMessageBundle.visibility = View.GONE
    binding.nsvContentBundle.visibility = View.VISIBLE
    binding.btnBack.visibility = View.VISIBLE

    binding.tvMainMessage.text = activity.getString(R.string.wait_while_we_calculate_plan)

    val itemsList = arrayOf(binding.ivEnergyPicture, binding.ivShowPlanCongratulation, binding.ivFat, binding.ivProtein)

    itemsList.asList().forEach {
      it.isSelected = false
      it.scaleX = 0.8f
      it.scaleY = 0.8f
      it.alpha = 0.5f
    }

    // Reveal the items one after another, a second apart
    itemsList.asList().forEachIndexed { index, view ->
      view.postDelayed(DelayedAnimation(view, 25), (1000 * index).toLong())
    }

  } 
  override fun onAnimationCancel(animator: Animator) {} 
  override fun onAnimationRepeat(animator: Animator) {} 
}
