// Stand-in for the holder that keeps the open database handle once it is set (Room's own field, RoomDatabase.mDatabase,
// is protected).
package database

import androidx.sqlite.db.SupportSQLiteDatabase

open class DatabaseHolder {
    var database: SupportSQLiteDatabase? = null
}
