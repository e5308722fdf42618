package ui.recycler

import android.view.*
import android.view.View.MeasureSpec.*
import androidx.recyclerview.widget.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class MarginOrientationHelperTest {
    @Test fun sumsAlongEachAxis() {
        val lm = object : ScrollableLayoutManager() {
            override fun generateDefaultLayoutParams() = LayoutParamsWithInsets(0, 0)
        }.apply { width = 1080; height = 1920 }
        val c = RuntimeEnvironment.getApplication()
        RecyclerView(c).apply { setPadding(16, 16, 16, 16); layoutManager = lm }
        val v = View(c).apply {
            layoutParams = LayoutParamsWithInsets(0, 0).apply { setMargins(8, 8, 8, 8); decorInsets.set(4, 4, 4, 4) }
            measure(makeMeasureSpec(100, EXACTLY), makeMeasureSpec(80, EXACTLY))
            layout(50, 60, 200, 210)
        }
        val sums = { o: Int -> MarginOrientationHelper(lm, o).run { listOf(d(v), e(v), f(v), g(v), i(), n(), o(v), p(v)) } }
        assertEquals(listOf(212, 124, 104, 38, 1064, 1048, 200, 50), sums(0))
        assertEquals(listOf(222, 104, 124, 48, 1904, 1888, 210, 60), sums(1))
    }
}
