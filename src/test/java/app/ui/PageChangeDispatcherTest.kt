/*
 * Checks that PageChangeDispatcher, with its default kind, forwards each ViewPager2 page event to
 * every callback in its list, in list order. With kind 2 it instead reports to a
 * FragmentMaxLifecycleEnforcer.
 */
package app.ui

import androidx.viewpager2.adapter.FragmentMaxLifecycleEnforcer
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.*
import org.junit.Test

class PageChangeDispatcherTest {
    private val seen = ArrayList<String>()
    private fun callback(name: String) = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(p: Int, o: Float, px: Int) { seen += "$name s$p" }
        override fun onPageSelected(p: Int) { seen += "$name p$p" }
        override fun onPageScrollStateChanged(s: Int) { seen += "$name t$s" }
    }

    @Test
    fun fansEventsOutInListOrder() {
        val d = PageChangeDispatcher()
        (d.objects as ArrayList<Any?>).addAll(listOf(callback("a"), callback("b")))
        d.onPageScrolled(1, 0f, 0); d.onPageSelected(2); d.onPageScrollStateChanged(1)
        assertEquals(listOf("a s1", "b s1", "a p2", "b p2", "a t1", "b t1"), seen)
    }

    @Test
    fun otherKindsBringTheEnforcerUpToDate() {
        val d = PageChangeDispatcher(FragmentMaxLifecycleEnforcer { seen += "b $it" }, 2)
        d.onPageScrolled(1, 0f, 0); d.onPageSelected(1); d.onPageScrollStateChanged(0)
        // Only two of the three events reach the enforcer, each time with false.
        assertEquals(listOf("b false", "b false"), seen)
    }
}
