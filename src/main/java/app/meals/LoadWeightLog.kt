/*
 * Returns whatever weight record the fragment's weight DAO loads, possibly null.
 */
package app.meals

import app.data.entity.WeightRecord

suspend fun LoadWeightLog(fragment: DailyFragment): WeightRecord? {
    return fragment.weightDao.loadWeightForDate()
}
