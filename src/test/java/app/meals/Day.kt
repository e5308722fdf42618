/*
 * Test fixture shared by the daily-screen tests. It writes a profile and targets to the app's
 * preferences and inserts meals into the app's own database. It also points the daily view model's
 * static selected day at today, so a new main screen opens on today. The helpers open the main
 * screen and its daily fragment, run the meal query for a day, start the next screen an activity
 * launched, and poll the main looper until a condition holds. setUp() must run before main(),
 * because the screen reads this data when it is created.
 */
package app.meals

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.room.util.performSuspending
import app.data.DatabaseCalls
import app.data.entity.MealRecord
import app.database.LocalDatabase
import app.di.FloatRounder
import com.bradalin.aiscan.calories.Application
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.domain.model.Meal
import com.bradalin.aiscan.calories.presentation.ui.daily.DailyViewModel
import com.bradalin.aiscan.calories.presentation.ui.main.MainActivity
import util.AppHelpers
import dao.MealsQuery
import di.component.SingletonComponentImpl
import java.time.DayOfWeek.SUNDAY
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters.previousOrSame
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Test fixture: profile, targets (2000 kcal; macros 200/100/60/40 g) and meals of today and of another day of this week. */
object Day {
    val app get() = RuntimeEnvironment.getApplication()
    /**
     * The same database instance the app gets from its singleton component via provider3.
     */
    val db get() = ((app as Application).generatedComponent() as SingletonComponentImpl).provider3.get() as LocalDatabase
    val prefs get() = app.getSharedPreferences("MY_PRE", 0)
    /**
     * Fixed when the object is first used, and shared by every later call.
     */
    val today: LocalDate = LocalDate.now()
    /**
     * dayOfWeek.value runs from Monday 1 to Sunday 7, so % 7 gives a Sunday-first column:
     * Wednesday 3 stays 3, Sunday becomes 0.
     */
    val index = today.dayOfWeek.value % 7
    /**
     * Sunday of this week plus (index + 1) % 7 days: Wednesday gives Thursday, and Saturday wraps
     * to this week's Sunday, so the date is never today.
     */
    val other: LocalDate = today.with(previousOrSame(SUNDAY)).plusDays((index + 1) % 7L)

    fun setUp(asked: Boolean = true) {
        // commit() writes synchronously. With asked false, the log date is stored as null, which
        // removes the key, so the day counts as not yet logged.
        prefs.edit().putString("pref_info_user_obj", """{"name":"Alex","avatar":"","weight":70.0}""").putFloat("pref_calo_target", 2000f)
            .putFloat("pref_carb_target", 200f).putFloat("pref_protein_target", 100f).putFloat("pref_fat_target", 60f)
            .putFloat("pref_fiber_target", 40f).putString("pref_last_weight_log_date", if (asked) "$today" else null).commit()
        (DailyViewModel::class.java.getDeclaredField("selectedDay").apply { isAccessible = true }.get(null) as MutableStateFlow<Long>).value = AppHelpers.toEpochMillis(today)
        // Oats and egg are meal type 0 and rice is type 1, all today; the cake is type 2 on the
        // other day.
        val rows = listOf(Meal(name = "oats", calories = 300.0, estimatedGram = 120.0, carbs = 50.0) to 0, Meal(name = "egg", calories = 80.0, estimatedGram = 50.0) to 0,
            Meal(name = "rice", calories = 700.0, estimatedGram = 90.0, carbs = 100.0) to 1).map { FloatRounder.createMealRecord(it.first, it.second, AppHelpers.toEpochMillis(today)) } +
            FloatRounder.createMealRecord(Meal(name = "cake", calories = 2500.0, estimatedGram = 400.0), 2, AppHelpers.toEpochMillis(other))
        // A single perform call inserts every row.
        runBlocking { DatabaseCalls.perform({ c -> rows.forEach { db.mealDao.insertAdapter.insert(c, it) } }, db, false, true) }
    }

    /**
     * Runs MealsQuery for the day's epoch millis through Room's suspending helper, then casts the
     * result.
     */
    fun meals(day: LocalDate) = runBlocking { performSuspending(db, true, false, MealsQuery(0, AppHelpers.toEpochMillis(day))) as List<MealRecord> }

    fun until(ok: () -> Boolean) {
        // Up to 150 rounds of idling plus 20 ms of sleep, then the test fails with "not reached".
        repeat(150) { ShadowLooper.idleMainLooper(); if (ok()) return; Thread.sleep(20) }
        fail("not reached")
    }

    /**
     * Builds MainActivity and moves it through create, start and resume.
     */
    fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The cast throws if the container holds another fragment.
     */
    fun daily(a: AppCompatActivity) = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as DailyFragment

    /** Starts the screen [from] opened last, as the user reaches it. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T = Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).setup().get()
}
