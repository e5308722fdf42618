/*
 * Builds WeightRecord(0, date, weight) and runs it with code 4 through DatabaseCalls.perform on
 * the weight DAO's database.
 */
package app.meals

import app.data.DatabaseCalls
import app.data.entity.WeightRecord
import app.ui.base.SwitchedActionFunction

suspend fun SaveWeightLog(fragment: DailyFragment, date: String, weight: Float) {
    val weightDao = fragment.weightDao
    val record = WeightRecord(0, date, weight)
    DatabaseCalls.perform(SwitchedActionFunction(4, weightDao, record), weightDao.database, false, true)
}
