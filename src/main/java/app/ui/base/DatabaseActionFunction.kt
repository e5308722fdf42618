/*
 * Packs several unrelated one-argument actions into one function type, and the kind chosen at
 * construction picks the branch on every invoke. Some branches are no-op callbacks that only check
 * the type of their argument. The rest run SQLite statements, either one handed in or one prepared
 * on a given connection, and return the result.
 */
package app.ui.base

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.data.entity.WeightRecord
import com.bradalin.aiscan.calories.domain.model.LanguageModel
import com.bradalin.aiscan.calories.domain.model.Meal
import l0.t_2

// Small callbacks and database reads, selected by [kind].
class DatabaseActionFunction : (Any?) -> Any? {
    /**
     * Set once in a constructor. Values 0 to 7 select a branch, and any other value falls through
     * to the Meal no-op.
     */
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(source: t_2) {
        kind = 4
    }

    override fun invoke(t: Any?): Any? {
        return when (kind) {
            0 -> {
                val it = t as LanguageModel
                Unit
            }

            1 -> {
                val it = t as Meal
                Unit
            }

            2 -> ProcessCameraProvider.Companion.b(t as Void?)

            // Returns true only when the argument is null.
            3 -> t == null

            4 -> {
                val config = t as l0.a_2
                throw NotImplementedError()
            }

            5 -> {
                val statement = t as SQLiteStatement
                // Runs the statement by one step and returns the Boolean from step, which is true
                // when a row was produced.
                statement.step()
            }

            6 -> {
                val statement = t as SQLiteStatement
                buildList {
                    while (statement.step()) {
                        // Collects column 0 of every row. toInt keeps only the low 32 bits, so
                        // 4294967297 becomes 1.
                        add(statement.getLong(0).toInt())
                    }
                }
            }

            7 -> {
                // Sorting by descending id with LIMIT 1 reads the row with the largest id, or
                // returns null when the table is empty.
                val statement = (t as SQLiteConnection).prepare("SELECT * FROM weight_records ORDER BY id DESC LIMIT 1")
                try {
                    val idColumn = getColumnIndexOrThrow(statement, "id")
                    val dateColumn = getColumnIndexOrThrow(statement, "date")
                    val weightColumn = getColumnIndexOrThrow(statement, "weight")
                    if (statement.step()) {
                        val id = statement.getLong(idColumn).toInt()
                        // A NULL date stays null. The weight is read as a Double and narrowed to a
                        // Float.
                        val date = if (statement.isNull(dateColumn)) null else statement.getText(dateColumn)
                        val weight = statement.getDouble(weightColumn).toFloat()
                        WeightRecord(id, date, weight)
                    } else {
                        null
                    }
                } finally {
                    // The statement is closed in finally, so it is still released when a missing
                    // column makes getColumnIndexOrThrow throw.
                    statement.close()
                }
            }

            else -> {
                val it = t as Meal
                Unit
            }
        }
    }
}
