/*
 * Checks ClickHandler, a function object whose kind picks what it does with its argument. Kinds 2
 * and 7 build text, and kinds 3, 4, 5 and 8 hand a value on or return their held object. Kinds 6
 * and 9 run an action or dismiss a dialog.
 */
package app.ui

import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.MappingRedirectableLiveData
import androidx.camera.lifecycle.LifecycleCameraProviderImpl
import androidx.sqlite.db.SupportSQLiteDatabase
import app.database.LocalDatabase
import app.meals.DailyFragment
import app.setting.SettingsActionRunnable
import com.bradalin.aiscan.calories.presentation.ui.main.MainActivity
import database.DatabaseHolder
import dialogs.SimpleDialog
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClickHandlerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun textKinds() {
        val list = listOf(1)
        // Kind 2 prints its own list as "(this Collection)" and any other value by toString.
        assertEquals("(this Collection)", ClickHandler(list, 2)(list))
        assertEquals("7", ClickHandler(list, 2)(7))
        // Kind 7 appends "c" to "ab". Yet a single space leaves "ab", and three spaces come back
        // as they are.
        assertEquals("abc", ClickHandler("ab", 7)("c"))
        assertEquals("ab", ClickHandler("ab", 7)(" "))
        assertEquals("   ", ClickHandler("ab", 7)("   "))
    }

    @Test
    fun handOnKinds() {
        val live = MappingRedirectableLiveData<String> { "$it!" }
        // Kind 3 sets the value on the live data, whose mapping turns 5 into "5!".
        ClickHandler(live, 3)(5)
        assertEquals("5!", live.value)
        val impl = LifecycleCameraProviderImpl()
        // Kinds 4 and 5 ignore the argument and return the held object itself.
        assertSame(impl, ClickHandler(impl, 4)(null))
        val camera = CameraX()
        assertSame(camera, ClickHandler(camera, 5)(null))
        val sql: SupportSQLiteDatabase = LocalDatabase.build(app).openHelper.writableDatabase
        val holder = DatabaseHolder()
        // Kind 8 stores the given database on the holder.
        ClickHandler(holder, 8)(sql)
        assertSame(sql, holder.database)
    }

    @Test
    fun runsAnActionAndDismissesADialog() {
        val prefs = app.getSharedPreferences("MY_PRE", 0)
        // A profile is stored before MainActivity is built; the next lines expect the activity to
        // show a single DailyFragment.
        prefs.edit().putString("pref_info_user_obj", "{}").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val daily = main.supportFragmentManager.fragments.single() as DailyFragment
        // Kind 6 runs the runnable, which with code 2 writes its date as the last weight-log date.
        ClickHandler(SettingsActionRunnable(2, daily, "2024-05-01"), 6)(null)
        assertEquals("2024-05-01", prefs.getString("pref_last_weight_log_date", null))
        val dialog = SimpleDialog(main, "hi").apply { show() }
        // Kind 9 dismisses the dialog it holds.
        ClickHandler(dialog, 9)(null)
        assertFalse(dialog.isShowing)
    }
}
