/*
 * Helpers shared by the Robolectric UI tests: they reach the app's database and its MY_PRE
 * preferences, seed a user profile, meals and weights, and open a main-screen tab. Seeding must
 * come before tab(), because tab() builds a new MainActivity that reads this data on setup.
 */
package app

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.data.DatabaseCalls
import app.data.entity.WeightRecord
import app.database.LocalDatabase
import app.di.FloatRounder
import com.bradalin.aiscan.calories.Application
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.domain.model.Meal
import com.bradalin.aiscan.calories.presentation.ui.main.MainActivity
import util.AppHelpers
import di.component.SingletonComponentImpl
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

object TestApp {
    /**
     * Takes the database from the application's generated singleton component through provider3,
     * so tests see the same instance as the app.
     */
    val db get() = ((RuntimeEnvironment.getApplication() as Application).generatedComponent() as SingletonComponentImpl).provider3.get() as LocalDatabase
    /**
     * The same preferences file the app's settings store uses.
     */
    val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)

    /**
     * Four rounds of a 100 ms sleep followed by idling the main looper give background work time
     * to post its results to the UI.
     */
    fun idle() = repeat(4) { Thread.sleep(100); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }

    /**
     * commit() writes synchronously, so the profile is in place before the next line runs; the
     * birthday is stored as epoch millis.
     */
    fun user() = prefs.edit().putString("pref_info_user_obj",
        """{"name":"Alex","avatar":"","birthday":${AppHelpers.toEpochMillis(LocalDate.of(1990, 5, 1))},"weight":70,"height":170,"targetWeight":65}""").commit()

    /**
     * Inserts one meal of type 0 dated at the day's epoch millis, going through
     * DatabaseCalls.perform on the DAO's database.
     */
    fun meal(day: LocalDate, kcal: Double) = db.mealDao.let { d -> runBlocking {
        DatabaseCalls.perform({ d.insertAdapter.insert(it, FloatRounder.createMealRecord(Meal(calories = kcal), 0, AppHelpers.toEpochMillis(day))) }, d.database, false, true) }
    }

    /**
     * Id 0 leaves the key to the database; the DAO test shows rows receiving ids 1, 2 and so on.
     */
    fun weight(day: LocalDate, kg: Float) = runBlocking { db.weightDao.insert(WeightRecord(0, day.toString(), kg)) }

    /**
     * Builds, starts and resumes MainActivity, clicks the tab view and idles. The !! throws if no
     * fragment has reached the container.
     */
    fun tab(id: Int): Pair<MainActivity, Fragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(id).performClick()
        idle()
        return main to main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
    }
}
