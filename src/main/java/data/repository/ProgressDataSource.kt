package data.repository

import app.database.LocalDatabase
import data.remote.NetworkApi

/** The app's data source: the scan service and the local database's meals and weights. */
class ProgressDataSource(val api: NetworkApi, val database: LocalDatabase) {
    val mealDao get() = database.mealDao

    val weightDao get() = database.weightDao
}
