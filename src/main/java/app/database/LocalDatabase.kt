/*
 * Room database whose open delegate creates, drops, tracks and clears meals_table and
 * weight_records directly, with no generated schema. Both DAOs are built lazily on top of the same
 * instance, and the TABLES array is shared by drop, invalidation tracking and clear.
 */
package app.database

import android.content.Context
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.data.dao.MealDao
import app.data.dao.WeightDao

// The app's Room database of meals and weights, with the schema written out by hand.
class LocalDatabase : RoomDatabase() {
    /**
     * One DAO per database instance, created on first use.
     */
    val mealDao by lazy { MealDao(this) }
    val weightDao by lazy { WeightDao(this) }

    /**
     * Version 1; the same HASH string serves as both identity hashes.
     */
    override fun createOpenDelegate(): RoomOpenDelegateMarker = object : RoomOpenDelegate(1, HASH, HASH) {
        override fun createAllTables(connection: SQLiteConnection) {
            // Column order matches MealDao's INSERT, which binds by position.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `meals_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `calories` REAL NOT NULL, `estimatedGram` REAL NOT NULL, `protein` REAL NOT NULL, `carb` REAL NOT NULL, `fat` REAL NOT NULL, `fiber` REAL NOT NULL, `mealType` INTEGER NOT NULL, `date` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)")
            // date may be NULL; WeightDao binds null when a record has no date.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `weight_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `weight` REAL NOT NULL)")
        }

        override fun dropAllTables(connection: SQLiteConnection) {
            TABLES.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }
        }

        // Starts invalidation tracking on every open, so observers of the two tables hear about
        // writes.
        override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
        override fun onCreate(connection: SQLiteConnection) {}
        override fun onPreMigrate(connection: SQLiteConnection) {}
        override fun onPostMigrate(connection: SQLiteConnection) {}
        // Always reports the schema as valid; no columns are compared.
        override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, *TABLES)

    override fun clearAllTables() = performClear(false, *TABLES)

    companion object {
        private const val HASH = "meals_table+weight_records v1"
        private val TABLES = arrayOf("meals_table", "weight_records")

        // Each call builds a separate instance on the "calories_database" file.
        fun build(context: Context): LocalDatabase =
            Room.databaseBuilder(context, "calories_database") { LocalDatabase() }.build()
    }
}
