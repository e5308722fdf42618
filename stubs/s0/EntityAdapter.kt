// Stand-in for Room's entity insert adapter under the names the DAO bodies call: s inserts one entity, d binds one.
package s0

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class EntityAdapter<T : Any>(private val sql: String, private val binder: (SQLiteStatement, T) -> Unit) : EntityInsertAdapter<T>() {
    override fun createQuery() = sql
    override fun bind(statement: SQLiteStatement, entity: T) = binder(statement, entity)
    fun s(connection: SQLiteConnection, entity: T) = insert(connection, entity)
    @Suppress("UNCHECKED_CAST")
    fun d(statement: SQLiteStatement, entity: Any) = bind(statement, entity as T)
}
