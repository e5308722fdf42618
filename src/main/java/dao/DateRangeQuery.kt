package dao

import androidx.sqlite.SQLiteConnection

data class DayCalories(val date: Long, val totalCalories: Double)

// Calories summed per stored day whose date lies in [startMs, endMs], oldest day first.
class DateRangeQuery(val startMs: Long, val endMs: Long) : (SQLiteConnection) -> List<DayCalories> {
    override fun invoke(connection: SQLiteConnection) =
        connection.prepare("SELECT date, SUM(calories) FROM meals_table WHERE date BETWEEN ? AND ? GROUP BY date ORDER BY date ASC").use { st ->
            st.bindLong(1, startMs)
            st.bindLong(2, endMs)
            buildList { while (st.step()) add(DayCalories(st.getLong(0), st.getDouble(1))) }
        }
}
