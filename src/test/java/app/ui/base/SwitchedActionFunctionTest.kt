/*
 * Checks that SwitchedActionFunction kind 5, given two date strings, reads the weight records
 * dated between them, with both ends included, in date order.
 */
package app.ui.base

import app.data.DatabaseCalls
import app.data.entity.WeightRecord
import app.database.LocalDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SwitchedActionFunctionTest {
    @Test
    fun readsWeightsBetweenTwoDatesInclusive() = runBlocking {
        val dao = LocalDatabase.build(RuntimeEnvironment.getApplication()).weightDao
        // Dates go in out of order, so the result order shows the read sorts by date.
        for (d in listOf("2024-05-03", "2024-05-01", "2024-05-02", "2024-05-04")) dao.insert(WeightRecord(0, d, 70f))
        suspend fun range(a: String, b: String) = DatabaseCalls.perform(SwitchedActionFunction(5, a, b), dao.database, true, false) as List<*>
        assertEquals(listOf("2024-05-01", "2024-05-02", "2024-05-03"), range("2024-05-01", "2024-05-03").map { (it as WeightRecord).date })
        // A one-day range returns that day's record, and a range without records returns an empty
        // list.
        assertEquals(1, range("2024-05-04", "2024-05-04").size)
        assertEquals(0, range("2024-06-01", "2024-06-30").size)
    }
}
