package app.data

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import s0.a_2

object DatabaseCalls {
    // Runs a DAO body on one of Room's connections, handed to it as the short-named connection.
    suspend fun <R> perform(block: (a_2) -> R, db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): R =
        performSuspending(db, readOnly, inTransaction) { block(a_2(it)) }
}
