package dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.data.entity.MealRecord
import com.bradalin.aiscan.calories.domain.model.DailyNutrition

// Reads the meals of one day (date in epoch millis): mode 0 gives its rows in the order they were
// added, any other mode the day's nutrition totals.
class MealsQuery(val mode: Int, val date: Long) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any = if (mode == 0) {
        connection.prepare("SELECT * FROM meals_table WHERE date = ? ORDER BY createdAt ASC").use { st ->
            st.bindLong(1, date)
            val c = { name: String -> getColumnIndexOrThrow(st, name) }
            buildList {
                while (st.step()) add(
                    MealRecord(
                        st.getLong(c("id")), st.getText(c("name")), st.getDouble(c("calories")),
                        st.getDouble(c("estimatedGram")), st.getDouble(c("protein")), st.getDouble(c("carb")),
                        st.getDouble(c("fat")), st.getDouble(c("fiber")), st.getLong(c("mealType")).toInt(),
                        st.getLong(c("date")), st.getLong(c("createdAt")),
                    )
                )
            }
        }
    } else {
        connection.prepare("SELECT TOTAL(calories), TOTAL(protein), TOTAL(carb), TOTAL(fat), TOTAL(fiber) FROM meals_table WHERE date = ?").use { st ->
            st.bindLong(1, date)
            st.step()
            DailyNutrition(st.getDouble(0), st.getDouble(1), st.getDouble(2), st.getDouble(3), st.getDouble(4))
        }
    }
}
