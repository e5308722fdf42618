/*
 * Writes meals through two adapters that share one INSERT and differ only in conflict verb, and
 * reads day totals by running DateRangeQuery on a read-only, non-transactional connection. The
 * range runs from the start of startDate to one millisecond before the day after endDate, so all
 * of endDate is included.
 */
package app.data.dao

import androidx.room.util.performSuspending
import app.data.entity.MealRecord
import app.database.LocalDatabase
import util.AppHelpers
import dao.DateRangeQuery
import java.time.LocalDate
import s0.EntityAdapter

class MealDao(@JvmField val database: LocalDatabase) {
    val db get() = database

    /**
     * ABORT fails on an existing id; REPLACE overwrites that row.
     */
    @JvmField val insertAdapter = adapter("INSERT OR ABORT")
    @JvmField val replaceAdapter = adapter("INSERT OR REPLACE")

    // Calorie totals per stored day, from the start of startDate to the end of endDate.
    suspend fun loadDateRangeRecords(startDate: LocalDate, endDate: LocalDate) =
        performSuspending(database, true, false, DateRangeQuery(AppHelpers.toEpochMillis(startDate), AppHelpers.toEpochMillis(endDate.plusDays(1)) - 1))

    /**
     * nullif(?, 0) turns id 0 into NULL, so a new meal gets an AUTOINCREMENT id.
     */
    private fun adapter(verb: String) = EntityAdapter<MealRecord>(
        "$verb INTO `meals_table` (`id`,`name`,`calories`,`estimatedGram`,`protein`,`carb`,`fat`,`fiber`,`mealType`,`date`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"
    ) { st, meal ->
        st.bindLong(1, meal.id)
        // Binding order follows the column list in the statement.
        st.bindText(2, meal.name)
        st.bindDouble(3, meal.calories)
        st.bindDouble(4, meal.estimatedGram)
        st.bindDouble(5, meal.protein)
        st.bindDouble(6, meal.carb)
        st.bindDouble(7, meal.fat)
        st.bindDouble(8, meal.fiber)
        // The Int meal type is stored widened to INTEGER.
        st.bindLong(9, meal.mealType.toLong())
        st.bindLong(10, meal.date)
        st.bindLong(11, meal.createdAt)
    }
}
