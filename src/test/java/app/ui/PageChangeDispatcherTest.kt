package app.ui

import androidx.viewpager2.adapter.c_2
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PageChangeDispatcherTest {
    private val seen = ArrayList<String>()
    private fun callback(name: String) = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(p: Int, o: Float, px: Int) { seen += "$name scrolled $p" }
        override fun onPageSelected(p: Int) { seen += "$name selected $p" }
        override fun onPageScrollStateChanged(s: Int) { seen += "$name state $s" }
    }

    @Test
    fun fansEventsOutInListOrder() {
        val d = PageChangeDispatcher()
        (d.objects as ArrayList<Any?>).addAll(listOf(callback("a"), callback("b")))
        d.onPageScrolled(1, 0f, 0); d.onPageSelected(2); d.onPageScrollStateChanged(1)
        assertEquals(listOf("a scrolled 1", "b scrolled 1", "a selected 2", "b selected 2", "a state 1", "b state 1"), seen)
    }

    @Test
    fun enforcerKindAndDispatchErrors() {
        val d = PageChangeDispatcher(c_2 { seen += "b $it" }, 2)
        d.onPageScrolled(1, 0f, 0); d.onPageSelected(1); d.onPageScrollStateChanged(0)
        assertEquals(listOf("b false", "b false"), seen)
        val bad = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(p: Int) = throw ConcurrentModificationException()
        }
        assertThrows(IllegalStateException::class.java) { PageChangeDispatcher(arrayListOf(bad), 1).onPageSelected(0) }
    }
}
