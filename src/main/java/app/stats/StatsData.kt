package app.stats

import app.data.dao.WeightDao
import model.CalorieBarEntry as ModelCalorieBarEntry
import model.WeightBarEntry as ModelWeightBarEntry

typealias CalorieBarEntry = ModelCalorieBarEntry
typealias WeightBarEntry = ModelWeightBarEntry

/** The weight records of the fragment's injected database. */
val StatsFragment.weightDao: WeightDao get() = statsRepository.weightDao

/** The fragment's injected meal DAO, whose `db` runs the date-range query. */
val StatsFragment.appDao get() = mealRepository
