package com.bradalin.aiscan.calories.presentation.ui.intro

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.presentation.ui.info_user.InformationActivity
import com.bradalin.aiscan.calories.presentation.ui.main.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)

    private fun walk(): Pair<IntroActivity, Class<*>> {
        val a = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val pages = mutableSetOf<String>()
        repeat(4) { page ->
            val view = (a.binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView
            pages += view.findViewById<TextView>(R.id.textTitle).text.toString() + view.findViewById<TextView>(R.id.textDescription).text
            assertNotNull(view.findViewById<ImageView>(R.id.imageView).drawable)
            val dots = listOf(R.id.indicatorOne, R.id.indicatorTwo, R.id.indicatorThree, R.id.indicatorFour)
                .map { shadowOf(view.findViewById<ImageView>(it).drawable).createdFromResId == R.drawable.ic_dot_active }
            assertEquals(List(4) { it == page }, dots)
            assertEquals(a.getString(if (page == 3) R.string.get_started else R.string.next), a.binding.actionText.text)
            assertFalse(prefs.getBoolean("pref_showed_intro", false))
            a.binding.layoutAction.performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        assertEquals(4, pages.size)
        assertTrue(a.isFinishing && prefs.getBoolean("pref_showed_intro", false))
        return a to Class.forName(shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun fourPagesThenInformation() = assertEquals(InformationActivity::class.java, walk().second)

    @Test
    fun lastPageGoesToMainWhenProfileDone() {
        prefs.edit().putBoolean("pref_showed_information", true).commit()
        assertEquals(MainActivity::class.java, walk().second)
    }
}
