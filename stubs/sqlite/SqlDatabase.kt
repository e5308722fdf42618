// Stand-in for the framework-backed SQLite database handle: the real SupportSQLiteDatabase under a short name.
package sqlite

import androidx.sqlite.db.SupportSQLiteDatabase

class SqlDatabase(database: SupportSQLiteDatabase) : SupportSQLiteDatabase by database
