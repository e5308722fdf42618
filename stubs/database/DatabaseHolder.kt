// Stand-in for the holder that keeps the open database handle once it is set.
package database

import sqlite.SqlDatabase

open class DatabaseHolder {
    var database: SqlDatabase? = null
}
