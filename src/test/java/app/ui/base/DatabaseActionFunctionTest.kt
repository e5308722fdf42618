/*
 * Runs DatabaseActionFunction kinds inside DatabaseCalls.perform against the weight database built
 * by LocalDatabase, and calls the plain callback kinds directly.
 */
package app.ui.base

import androidx.camera.lifecycle.ProcessCameraProvider
import app.data.DatabaseCalls
import app.data.entity.WeightRecord
import app.database.LocalDatabase
import com.bradalin.aiscan.calories.domain.model.LanguageModel
import kotlinx.coroutines.runBlocking
import l0.a_2
import l0.t_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseActionFunctionTest {
    private val dao = LocalDatabase.build(RuntimeEnvironment.getApplication()).weightDao

    private suspend fun read(kind: Int, sql: String?) =
        DatabaseCalls.perform({ c -> DatabaseActionFunction(kind)(if (sql == null) c else c.prepare(sql)) }, dao.database, true, false)

    @Test
    fun readsTheNewestWeightAndColumnValues() = runBlocking {
        // On an empty table, kind 7 returns null.
        assertNull(read(7, null))
        dao.insert(WeightRecord(0, null, 70.5f))
        dao.insert(WeightRecord(0, "2024-05-02", 69f))
        // Of the undated first record and the dated second, kind 7 returns the second, with id 2.
        assertEquals(WeightRecord(2, "2024-05-02", 69f), read(7, null))
        // Kind 6 reads each row's first column as an Int. So 4294967296, which is 2 to the 32nd,
        // keeps only its low 32 bits, 0.
        assertEquals(listOf(7, 0), read(6, "SELECT 7 UNION ALL SELECT 4294967296"))
        // Kind 5 returns false when the query yields no row.
        assertEquals(false, read(5, "SELECT 1 WHERE 0"))
    }

    @Test
    fun callbackKinds() {
        assertEquals(Unit, DatabaseActionFunction(0)(LanguageModel("", "", 0, "")))
        assertThrows(ClassCastException::class.java) { DatabaseActionFunction(9)("x") }
        // Kind 2 returns the same instance that b gives for null.
        assertSame(ProcessCameraProvider.b(null), DatabaseActionFunction(2)(null))
        // Kind 3 maps null to true and 0 to false.
        assertEquals(listOf(true, false), listOf(null, 0).map(DatabaseActionFunction(3)))
        // Built from a t_2, the function gets kind 4.
        assertEquals(4, DatabaseActionFunction(t_2()).kind)
        assertThrows(NotImplementedError::class.java) { DatabaseActionFunction(4)(a_2()) }
    }
}
