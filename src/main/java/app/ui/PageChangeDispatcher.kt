/*
 * Implements ViewPager2 page-change callbacks whose behaviour depends on kind. Kind 0 keeps
 * IntroActivity's current page and action label in step with the pager. Kind 1, which the
 * no-argument constructor creates, forwards every event to each callback in a list. Kind 2 updates
 * fragment max lifecycles after scroll-state changes. objects must match the cast for its kind, or
 * the first event that reaches that cast throws ClassCastException.
 */
package app.ui

import androidx.viewpager2.adapter.FragmentMaxLifecycleEnforcer
import androidx.viewpager2.widget.ViewPager2
import com.bradalin.aiscan.calories.presentation.ui.intro.IntroActivity
import java.util.ArrayList
import java.util.ConcurrentModificationException

/**
 * kind 0 tracks the intro page and kind 1 fans events out to a callback list. Other kinds forward
 * to FragmentMaxLifecycleEnforcer.updateFragmentMaxLifecycle(false) only where a method says so.
 */
class PageChangeDispatcher(val objects: Any?, val kind: Int) : ViewPager2.OnPageChangeCallback() {
    /**
     * The list starts empty, so nothing is forwarded until callbacks are added to objects.
     */
    constructor() : this(ArrayList<Any?>(3), 1)

    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
        when (kind) {
            1 -> {
                try {
                    val callbacks = objects as ArrayList<*>
                    for (index in 0 until callbacks.size) {
                        (callbacks[index] as ViewPager2.OnPageChangeCallback).onPageScrolled(p0, p1, p2)
                    }
                } catch (e: ConcurrentModificationException) {
                    // A ConcurrentModificationException raised during the loop is rethrown as
                    // IllegalStateException, which states that the list must not change during
                    // dispatch.
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }
            else -> {}
        }
    }

    override fun onPageScrollStateChanged(p0: Int) {
        when (kind) {
            1 -> {
                try {
                    val callbacks = objects as ArrayList<*>
                    for (index in 0 until callbacks.size) {
                        (callbacks[index] as ViewPager2.OnPageChangeCallback).onPageScrollStateChanged(p0)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }
            // Kind 2 calls updateFragmentMaxLifecycle(false) on every scroll-state change;
            // onPageScrolled does nothing for this kind.
            2 -> {
                (objects as FragmentMaxLifecycleEnforcer).updateFragmentMaxLifecycle(false)
            }
            else -> {}
        }
    }

    /**
     * Unlike onPageScrolled, any kind other than 0 and 1 forwards to FragmentMaxLifecycleEnforcer here.
     */
    override fun onPageSelected(p0: Int) {
        when (kind) {
            0 -> {
                val activity = objects as IntroActivity
                // The position is stored first, so a later click in ClickHandler kind 0 acts on
                // the page now shown.
                activity.currentPosition = p0
                // Pages 0, 1 and 2 get one label and every other page the other. For example,
                // selecting page 3 switches the text, and page 3 is where ClickHandler leaves the
                // intro.
                if (p0 != 0 && p0 != 1 && p0 != 2) {
                    val binding = activity.binding
                    binding.actionText.text = activity.getString(2131886396)
                } else {
                    val binding = activity.binding
                    binding.actionText.text = activity.getString(2131886427)
                }
            }
            1 -> {
                try {
                    val callbacks = objects as ArrayList<*>
                    for (index in 0 until callbacks.size) {
                        (callbacks[index] as ViewPager2.OnPageChangeCallback).onPageSelected(p0)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }
            else -> {
                (objects as FragmentMaxLifecycleEnforcer).updateFragmentMaxLifecycle(false)
            }
        }
    }


}
