/*
 * Walks IntroActivity's four pages by tapping the action button, checking each page's image,
 * indicator dots and button text. It then checks that the screen finishes, records the intro as
 * shown, and starts the profile form, or MainActivity once the profile is marked done.
 */
package com.bradalin.aiscan.calories.presentation.ui.intro

import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.bradalin.aiscan.calories.R
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MY_PRE", 0)

    private fun walk(): String {
        val a = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val pages = (0..3).map { page ->
            val v = (a.binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView
            fun img(id: Int) = v.findViewById<ImageView>(id).drawable
            assertNotNull(img(R.id.imageView))
            // Only the current page's own dot uses the active drawable.
            assertEquals(List(4) { it == page }, listOf(R.id.indicatorOne, R.id.indicatorTwo, R.id.indicatorThree, R.id.indicatorFour)
                .map { shadowOf(img(it)).createdFromResId == R.drawable.ic_dot_active })
            // The last page's button reads get started, and the others read next.
            assertEquals(a.getString(if (page == 3) R.string.get_started else R.string.next), a.binding.actionText.text)
            val text = v.findViewById<TextView>(R.id.textTitle).text.toString() + v.findViewById<TextView>(R.id.textDescription).text
            a.binding.layoutAction.performClick()
            // The idle lets the page change settle before the next page is read.
            ShadowLooper.idleMainLooper(1, SECONDS)
            text
        }
        // Four distinct texts show that each tap moved to a new page.
        assertEquals(4, pages.toSet().size)
        assertTrue(a.isFinishing && prefs.getBoolean("pref_showed_intro", false))
        return shadowOf(a).nextStartedActivity.component!!.shortClassName
    }

    @Test
    fun fourPagesThenInformationOrMainWhenTheProfileIsDone() {
        assertEquals(".presentation.ui.info_user.InformationActivity", walk())
        // Preferences persist between the two walks, so the second one also sees the intro as
        // already shown.
        prefs.edit().putBoolean("pref_showed_information", true).commit()
        assertEquals(".presentation.ui.main.MainActivity", walk())
    }
}
