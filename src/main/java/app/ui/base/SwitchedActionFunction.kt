/*
 * Holds two values captured at creation and runs the action chosen by mode on the invoke argument.
 * Mode 0 moves the selection in the language list. Mode 1 and the default branch save a weight
 * entry for a fragment on an IO coroutine and record the date. Modes 2 to 5 run writes and a range
 * read on the SQLiteConnection passed in. Each branch casts target, argument and the invoke
 * argument to fixed types, so a mismatch fails with a cast exception.
 */
package app.ui.base

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.data.dao.MealDao
import app.data.dao.WeightDao
import app.data.entity.MealRecord
import app.data.entity.WeightRecord
import app.meals.DailyFragment
import app.meals.SaveWeightLog
import app.setting.SettingsFragment
import app.setting.weightPersister
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Callbacks and database writes taking two captured values, selected by [mode].
class SwitchedActionFunction(
    val mode: Int,
    val target: Any?,
    val argument: Any?,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (mode) {
            0 -> {
                val holder = target as LanguageAdapter
                val view = argument as CalorieItemViewHolder
                val it = p as View
                // The old position is read before the update so that both rows can be refreshed.
                // With row 0 selected and row 3 clicked, rows 0 and 3 are rebound, which clears
                // one highlight and draws the other.
                val oldPosition = holder.selectedPosition
                holder.selectedPosition = view.absoluteAdapterPosition
                holder.notifyItemChanged(oldPosition)
                holder.notifyItemChanged(holder.selectedPosition)
                // The callback receives the clicked item itself, after the highlight has been
                // updated.
                holder.onItemClick.invoke(holder.items[view.absoluteAdapterPosition])
                return Unit
            }

            1 -> {
                val fragment = target as SettingsFragment
                val dateKey = argument as String
                val newWeightValue = p as Float
                // The save runs on Dispatchers.IO inside the fragment's lifecycleScope, so it is
                // cancelled if the fragment's lifecycle is destroyed first.
                fragment.lifecycleScope.launch(
                    Dispatchers.IO,
                    CoroutineStart.DEFAULT,
                    { weightPersister(fragment, dateKey, newWeightValue) }
                )
                // This write does not wait for the coroutine, so the last log date is stored even
                // if the save has not finished.
                fragment.getPreferences()
                    .putString("pref_last_weight_log_date", dateKey)
                return Unit
            }

            2 -> {
                val db = target as MealDao
                val meal = argument as MealRecord
                val temp = p as SQLiteConnection
                // The DAO's insert adapter binds the record and runs the insert on the connection
                // the caller passed in.
                db.insertAdapter.insert(temp, meal)
                return Unit
            }

            3 -> {
                val db = target as MealDao
                val items = argument as ArrayList<*>
                val temp = p as SQLiteConnection
                val adapter = db.replaceAdapter
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new id. Any other
                // id replaces the row with that id; for example, id 7 overwrites row 7. use closes
                // the statement even if a row fails.
                temp.prepare("INSERT OR REPLACE INTO `meals_table` (`id`,`name`,`calories`,`estimatedGram`,`protein`,`carb`,`fat`,`fiber`,`mealType`,`date`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)")
                    .use { statement ->
                        // Null entries are skipped; the statement is reused for every row.
                        for (item in items) {
                            if (item != null) {
                                adapter.bindEntity(statement, item)
                                statement.step()
                                // Calling reset after each step lets the same prepared statement
                                // be bound and run again for the next item.
                                statement.reset()
                            }
                        }
                    }
                return Unit
            }

            4 -> {
                val db = target as WeightDao
                val weightRecord = argument as WeightRecord
                val temp = p as SQLiteConnection
                db.insertAdapter.insert(temp, weightRecord)
                return Unit
            }

            5 -> {
                val start = target as String
                val end = argument as String
                val conn: SQLiteConnection = p as SQLiteConnection
                // BETWEEN includes both bounds. Rows with a NULL date never match, and the results
                // come back sorted by date in ascending order.
                val sql = "\n        SELECT * FROM weight_records\n        WHERE date BETWEEN ? AND ?\n        ORDER BY date ASC\n    "
                val st = conn.prepare(sql)
                try {
                    st.bindText(1, start)
                    st.bindText(2, end)
                    val idCol = getColumnIndexOrThrow(st, "id")
                    val timeCol = getColumnIndexOrThrow(st, "date")
                    val weightCol = getColumnIndexOrThrow(st, "weight")
                    val result = ArrayList<WeightRecord>()
                    while (st.step()) {
                        result.add(
                            WeightRecord(
                                st.getLong(idCol).toInt(),
                                if (st.isNull(timeCol)) null else st.getText(timeCol),
                                st.getDouble(weightCol).toFloat(),
                            )
                        )
                    }
                    // When no rows match, an empty list is returned.
                    return result
                } finally {
                    // The statement is closed in finally, so it is still released when a bind or a
                    // column lookup fails.
                    st.close()
                }
            }

            else -> {
                // Follows the same flow as mode 1, but for DailyFragment, with the weight saved
                // through SaveWeightLog.
                val fragment = target as DailyFragment
                val dateKey = argument as String
                val newWeightValue = p as Float
                fragment.lifecycleScope.launch(
                    Dispatchers.IO,
                    CoroutineStart.DEFAULT,
                    { SaveWeightLog(fragment, dateKey, newWeightValue) }
                )
                fragment.getPreferences()
                    .putString("pref_last_weight_log_date", dateKey)
                return Unit
            }
        }
    }
}
