/*
 * Drives SnapSmoothScroller with a snap helper whose distance to the final snap is fixed at (30,
 * -50). It checks the action filled in when a target is found, and the scroll times for modes 0
 * and 1.
 */
package ui.recycler

import android.view.*
import androidx.recyclerview.widget.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class SnapSmoothScrollerTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val helper = object : RecyclerSnapHelper() {
        override fun calculateDistanceToFinalSnap(lm: RecyclerView.LayoutManager, v: View) = intArrayOf(30, -50)
    }

    @Test fun targetFoundFillsAction() {
        helper.recyclerView = RecyclerView(ctx).apply { layoutManager = LinearLayoutManager(ctx) }
        val s = SnapSmoothScroller(helper, ctx, 0)
        val a = ScrollAction().also { s.onTargetFound(View(ctx), it) }
        // ceil(ceil(50 * 100 / 160) / 0.3356) = 96
        assertEquals(listOf(30, -50, 96, true, s.interpolator), listOf(a.dx, a.dy, a.duration, a.changed, a.interpolator))
    }

    @Test fun mode0CapsTimeMode1NeedsRecyclerView() {
        assertEquals(100, SnapSmoothScroller(helper, ctx, 0).calculateTimeForScrolling(1000))
        // JUnit makes a new test instance for each method, so helper has no recyclerView assigned
        // here, and the mode 1 scroller leaves the action unchanged.
        assertFalse(ScrollAction().also { SnapSmoothScroller(helper, ctx, 1).onTargetFound(View(ctx), it) }.changed)
    }
}
