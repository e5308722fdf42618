/*
 * Checks under Robolectric that MarginOrientationHelper gives the same thirteen values as the
 * library's OrientationHelper, in both orientations. The RecyclerView has one child, and its
 * padding, item decoration and margins are all non-zero and all differ, so each term of the
 * arithmetic shows in the results. The custom layout manager measures and places that child when
 * the view is measured and laid out at 600 by 500. The helpers are then compared, and four
 * horizontal values are also pinned to exact numbers.
 */
package ui.recycler

import android.graphics.Rect
import android.view.View
import android.view.View.MeasureSpec.*
import androidx.recyclerview.widget.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class MarginOrientationHelperTest {
    @Test fun measuresALaidOutChildAsRecyclerViewDoes() {
        val c = RuntimeEnvironment.getApplication()
        val lm = object : ScrollableLayoutManager() {
            override fun generateDefaultLayoutParams() = LayoutParamsWithInsets(0, 0)
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                detachAndScrapAttachedViews(recycler)
                val v = recycler.getViewForPosition(0).also { addView(it); measureChildWithMargins(it, 0, 0) }
                // The added 12 and 10 are the child's horizontal (5 + 7) and vertical (4 + 6)
                // margins. The box passed to layoutDecoratedWithMargins is therefore exactly the
                // decorated size plus margins: 100 + 16 + 12 = 128 wide and 80 + 16 + 10 = 106
                // high.
                val w = getDecoratedMeasuredWidth(v) + 12; val h = getDecoratedMeasuredHeight(v) + 10
                layoutDecoratedWithMargins(v, paddingLeft + 20, paddingTop + 30, paddingLeft + 20 + w, paddingTop + 30 + h)
            }
        }
        val rv = RecyclerView(c).apply {
            setPadding(10, 12, 14, 16)
            layoutManager = lm
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(out: Rect, v: View, p: RecyclerView, s: RecyclerView.State) = out.set(8, 8, 8, 8)
            })
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 1
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun onCreateViewHolder(parent: android.view.ViewGroup, type: Int) = object : RecyclerView.ViewHolder(
                    View(c).apply { layoutParams = LayoutParamsWithInsets(100, 80).apply { setMargins(5, 4, 7, 6) } }) {}
            }
            measure(makeMeasureSpec(600, EXACTLY), makeMeasureSpec(500, EXACTLY))
            layout(0, 0, 600, 500)
        }
        val v = rv.getChildAt(0)
        // o is the OrientationHelper orientation, 0 for horizontal and 1 for vertical. Vertically
        // the start is 12 + 30 = 42, the end is 42 + 106 = 148, and the total space is 500 - 12 -
        // 16 = 472.
        for (o in 0..1) {
            val ours = MarginOrientationHelper(lm, o).run {
                listOf(getDecoratedEnd(v), getDecoratedMeasurement(v), getDecoratedMeasurementInOther(v), getDecoratedStart(v), end,
                    endAfterPadding, endPadding, mode, modeInOther, startAfterPadding, totalSpace,
                    getTransformedEndWithDecoration(v), getTransformedStartWithDecoration(v))
            }
            val real = OrientationHelper.createOrientationHelper(lm, o).run {
                listOf(getDecoratedEnd(v), getDecoratedMeasurement(v), getDecoratedMeasurementInOther(v), getDecoratedStart(v), end,
                    endAfterPadding, endPadding, mode, modeInOther, startAfterPadding, totalSpace,
                    getTransformedEndWithDecoration(v), getTransformedStartWithDecoration(v))
            }
            assertEquals(real, ours)
        }
        // Horizontally the start is padding 10 + 20 = 30, the end is 30 + 128 = 158, and the total
        // space is 600 - 10 - 14 = 576.
        assertEquals(listOf(30, 158, 128, 576), MarginOrientationHelper(lm, 0).run {
            listOf(getDecoratedStart(v), getDecoratedEnd(v), getDecoratedMeasurement(v), totalSpace)
        })
    }
}
