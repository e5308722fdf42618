/*
 * Checks what ComponentSupplier returns per kind. Kinds 10 and 11 give reflective methods tied to
 * SQLiteDatabase, kinds 6, 7 and 9 give fixed objects or values, and every other kind tried gives
 * Unit.
 */
package app.ui.base

import android.database.sqlite.SQLiteDatabase
import androidx.activity.ServedViewCleaner
import java.lang.reflect.Method
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentSupplierTest {
    @Test
    fun suppliesWhatItsKindNames() {
        val session = ComponentSupplier(10).invoke() as Method
        assertEquals(SQLiteDatabase::class.java, session.declaringClass)
        val begin = ComponentSupplier(11).invoke() as Method
        // Kind 11 is beginTransaction, looked up on the class that kind 10's method returns.
        assertEquals(session.returnType, begin.declaringClass)
        assertEquals("beginTransaction", begin.name)
    }

    @Test
    fun otherKinds() {
        assertTrue(ComponentSupplier(6).invoke() is ServedViewCleaner)
        assertTrue(ComponentSupplier(7).invoke() as Int >= 65536)
        assertEquals(true, ComponentSupplier(9).invoke())
        for (kind in listOf(4, 5, 8, 12, -1)) assertEquals(Unit, ComponentSupplier(kind).invoke())
    }
}
