/*
 * Runs the settings tab on a seeded profile and a weight from three days ago. It checks the shown
 * texts, then saves a new weight for today through the weight dialog. It also checks that the list
 * rows open their screens, that one row shares a store link and that one restarts the main screen.
 * Each row click is followed by reading the next started activity from the shadow.
 */
package app.setting

import android.content.Intent
import android.view.View
import app.TestApp
import app.TestApp.idle
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.presentation.ui.main.MainActivity
import com.shawnlin.numberpicker.NumberPicker
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    @Test fun settingsShowsTheProfileSavesTodaysWeightAndEachRowOpensItsScreen() {
        TestApp.user()
        // The weight is dated three days back, so saving today adds a new row rather than touching
        // this one.
        TestApp.weight(LocalDate.now().minusDays(3), 71.5f)
        val (main, f) = TestApp.tab(R.id.tabSettings)
        val b = (f as SettingsFragment).binding!!
        // The birthday is stored as epoch millis and shown as an ISO date, and the latest weight
        // appears in tvNameEmailUser.
        assertEquals(listOf("Version 1.0", "Alex", "Birthday: 1990-05-01", "71.5"),
            listOf(b.tvTitleWeight, b.tvNameUser, b.tvProfile, b.tvNameEmailUser).map { it.text.toString() })
        b.llBmr.performClick(); idle()
        ShadowDialog.getLatestDialog().run {
            // 71.5 presets a whole value of 71 and a tenth of 5; changing only the whole part to
            // 69 gives 69.5.
            findViewById<NumberPicker>(R.id.npWeightWhole).run { assertEquals(71, value); value = 69 }
            findViewById<View>(R.id.btnDialogPositive).performClick(); idle()
        }
        val today = LocalDate.now().toString()
        // Saving updates the latest record, the label and the last-log date together.
        assertEquals(listOf(today to 69.5f, "69.5", today), listOf(runBlocking { TestApp.db.weightDao.getLatest()!!.run { date to weight } },
            b.tvNameEmailUser.text.toString(), TestApp.prefs.getString("pref_last_weight_log_date", null)))
        val next = { v: View -> v.performClick(); shadowOf(main).nextStartedActivity }
        assertEquals(listOf(ProfileUserActivity::class.java, PrivacyPolicyActivity::class.java, TermsOfServiceActivity::class.java).map { it.name },
            listOf(b.llBmi, b.llProtein, b.llGoal).map { next(it).component!!.className })
        val share = next(b.llBsa)
        // The share row starts a chooser whose wrapped intent's text ends with "id=" followed by
        // the package name.
        assertTrue(share.action == Intent.ACTION_CHOOSER && share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + main.packageName))
        assertEquals(MainActivity::class.java.name, next(b.btnUpdateHeight).component!!.className)
        // Restarting the main screen finishes the current one.
        assertTrue(main.isFinishing)
    }
}
