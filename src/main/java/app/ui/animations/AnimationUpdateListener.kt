/*
 * Forwards each animation frame to one target chosen by type, casting obj to the class that type
 * expects. An obj of the wrong class throws ClassCastException.
 */
package app.ui.animations

import android.animation.ValueAnimator
import com.bradalin.aiscan.calories.presentation.ui.info_user.ShowPlanActivity
import com.bradalin.aiscan.calories.util.view_custom.BmiView
import com.bradalin.aiscan.calories.util.view_custom.CalorieBarChartView
import com.bradalin.aiscan.calories.util.view_custom.WeightBarChartView

class AnimationUpdateListener(
    val obj: Any,
    val type: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> with(obj as AnimatedBadgeDrawable) {
                // A null mode counts as AUTOMATIC, so only an explicit ENABLED redraws. Any other
                // mode sets the layer's progress instead.
                if ((animationMode ?: AnimationMode.AUTOMATIC) == AnimationMode.ENABLED) invalidateSelf()
                else layer?.setProgress(state.absoluteValue())
            }
            1 -> with(obj as BmiView) { bmi = animation.animatedValue as Float; invalidate() }
            2 -> with(obj as CalorieBarChartView) { animationFraction = animation.animatedFraction; invalidate() }
            3 -> with(obj as WeightBarChartView) { animationProgress = animation.animatedFraction; invalidate() }
            4 -> with(obj as AlphaHolder) {
                view.alpha = animation.animatedValue as Float
            }
            else -> with(obj as ShowPlanActivity) {
                val f = animation.animatedFraction
                // Maps the time fraction to a progress percentage in three slopes: f 0.5 gives 60,
                // f 0.75 gives 82.45 and f 1.0 gives 100. The result is capped at 100.
                val p = when {
                    f < 0.6f -> f * 1.2f * 100
                    f < 0.9f -> (f - 0.6f) * 83 + 70
                    else -> (f - 0.9f) * 50 + 95
                }
                binding.progressView.setProgress(if (p > 100f) 100f else p)
            }
        }
    }
}
