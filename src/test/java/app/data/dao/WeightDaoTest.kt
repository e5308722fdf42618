/*
 * Robolectric tests of the weight and meal DAOs against a freshly built LocalDatabase. They insert
 * rows both through DatabaseCalls.perform with the DAO's insert adapter and through the DAO's own
 * insert, then read them back through the latest-row and date-range queries.
 */
package app.data.dao

import org.robolectric.RuntimeEnvironment
import app.data.DatabaseCalls
import app.data.entity.WeightRecord
import app.database.LocalDatabase
import app.di.FloatRounder
import com.bradalin.aiscan.calories.domain.model.Meal
import util.AppHelpers
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeightDaoTest {
    /**
     * JUnit makes a new test instance per test, so each test builds its own database.
     */
    private val db = LocalDatabase.build(RuntimeEnvironment.getApplication())

    @Test
    fun latestWeightIsTheLastInsertedAndRangesAreInclusive() = runBlocking {
        val dao = db.weightDao
        // An empty table gives null.
        assertNull(dao.getLatest())
        // The first-commit path: a DAO body run by DatabaseCalls on the short-named connection.
        DatabaseCalls.perform({ c -> dao.insertAdapter.insert(c, WeightRecord(0, "2024-05-01", 70.5f)) }, dao.database, false, true)
        // Id 0 leaves the key to the database, so the two inserts receive ids 1 and 2.
        dao.insert(WeightRecord(0, "2024-05-03", 69f))
        // Latest is decided by the highest id, here the second insert.
        assertEquals(WeightRecord(2, "2024-05-03", 69f), dao.latest())
        // The 05-01 row is included at the range start, and the 05-03 row falls outside a range
        // ending at 05-02.
        assertEquals(listOf(70.5f), dao.loadWeightRangeRecords("2024-05-01", "2024-05-02").map { it.weight })
    }

    @Test
    fun mealsOfADayAreSummedPerDay() = runBlocking {
        val meals = db.mealDao
        val day = LocalDate.of(2024, 5, 1)
        // Both meals are type 1 and carry the same day's epoch millis.
        val rows = listOf(Meal(name = "rice", calories = 300.0), Meal(name = "egg", calories = 80.0))
            .map { FloatRounder.createMealRecord(it, 1, AppHelpers.toEpochMillis(day)) }
        DatabaseCalls.perform({ c -> meals.insertAdapter.insert(c, rows[0]); meals.insertAdapter.insert(c, rows[1]) }, meals.database, false, true)
        // Rows of one day collapse into a single total: 300 + 80 = 380.
        val totals = meals.loadDateRangeRecords(day, day)
        assertEquals(1, totals.size)
        assertEquals(380.0, totals[0].totalCalories, 0.0)
        // The grouped row's date converts back to the same LocalDate.
        assertEquals(day, AppHelpers.toLocalDate(totals[0].date))
    }
}
