// Stand-in for Room's entity insert adapter built from its SQL and a binder; bindEntity binds one entity, as the DAO
// body that inlines Room's insert(connection, entities) loop calls it (Room's own bind is protected).
package s0

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class EntityAdapter<T : Any>(private val sql: String, private val binder: (SQLiteStatement, T) -> Unit) : EntityInsertAdapter<T>() {
    override fun createQuery() = sql
    override fun bind(statement: SQLiteStatement, entity: T) = binder(statement, entity)
    @Suppress("UNCHECKED_CAST")
    fun bindEntity(statement: SQLiteStatement, entity: Any) = bind(statement, entity as T)
}
