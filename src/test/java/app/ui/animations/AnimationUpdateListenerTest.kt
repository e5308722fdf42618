/*
 * Feeds AnimationUpdateListener a ValueAnimator and checks what each kind writes into its target.
 * Kind 1 sets the BMI view's value, kinds 2 and 3 set chart progress, and kind 4 sets a view's
 * alpha. Kind 0 either moves a badge drawable's layer or redraws it.
 */
package app.ui.animations

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.view.View
import com.bradalin.aiscan.calories.util.view_custom.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnimationUpdateListenerTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * At fraction 0.5, the default accelerate-decelerate curve also gives 0.5, so the animated
     * value is 11.
     */
    private val half = ValueAnimator.ofFloat(0f, 22f).apply { setCurrentFraction(0.5f) }
    private fun update(obj: Any, type: Int, a: ValueAnimator = half) = AnimationUpdateListener(obj, type).onAnimationUpdate(a)

    @Test
    fun drivesViewsFromTheAnimator() {
        val bmi = BmiView(ctx).also { update(it, 1) }
        val calories = CalorieBarChartView(ctx).also { update(it, 2) }
        val weights = WeightBarChartView(ctx, null).also { update(it, 3) }
        val fade = AlphaHolder(View(ctx)).also { update(it, 4, ValueAnimator.ofFloat(0f, 0.6f).apply { setCurrentFraction(0.5f) }) }
        // Kind 1 takes the animated value, 11; kinds 2 and 3 take the fraction, 0.5; kind 4 takes
        // the value of a 0 to 0.6 animator, 0.3.
        assertEquals(listOf(11f, 0.5f, 0.5f, 0.3f), listOf(bmi.bmi, calories.animationFraction, weights.animationProgress, fade.view.alpha))
        // An int animator makes kind 1's float cast fail.
        assertThrows(ClassCastException::class.java) { update(bmi, 1, ValueAnimator.ofInt(0, 2)) }
    }

    @Test
    fun badgeRedrawsWhenAsyncElseMovesItsLayer() {
        var redraws = 0
        val badge = object : AnimatedBadgeDrawable() {
            override fun draw(c: Canvas) {}; override fun setAlpha(a: Int) {}
            override fun setColorFilter(f: ColorFilter?) {}; override fun getOpacity() = 0
            override fun invalidateSelf() { redraws++ }
        }
        badge.layer = AnimatedBadgeDrawable.Layer()
        badge.state.value = 0.3f
        // Before the mode is set, the update copies the state's 0.3 into the layer without a
        // redraw.
        update(badge, 0)
        badge.animationMode = AnimationMode.ENABLED
        badge.state.value = 0.9f
        update(badge, 0)
        // Once the mode is ENABLED, the update redraws once and leaves the layer at 0.3 rather
        // than taking 0.9.
        assertEquals(listOf(0.3f, 1), listOf(badge.layer.progress, redraws))
    }
}
