package app.data.dao

import androidx.sqlite.SQLiteConnection

// A meal DAO body taking one id; kind 1 deletes the meal with that id.
class MealDaoAction(val kind: Int, val id: Long) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("DELETE FROM meals_table WHERE id = ?").use {
            it.bindLong(1, id)
            it.step()
        }
    }
}
