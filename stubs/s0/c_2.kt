// Stand-in for the prepared SQLite statement of the DAO bodies: short names over the real androidx.sqlite statement.
package s0

import androidx.sqlite.SQLiteStatement

class c_2(statement: SQLiteStatement) : SQLiteStatement by statement {
    fun t(index: Int, value: String) = bindText(index, value)
    fun V() = step()
    fun J(index: Int) = getText(index)
}
