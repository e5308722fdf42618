// Stand-in for the SQLite connection that the DAO bodies receive: Z prepares a statement on the real androidx.sqlite connection.
package s0

import androidx.sqlite.SQLiteConnection

class a_2(connection: SQLiteConnection) : SQLiteConnection by connection {
    fun Z(sql: String) = c_2(prepare(sql))
}
