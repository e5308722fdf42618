package domain

import data.repository.ProgressDataSource

/** The meals as the screens see them, read and written through the data source. */
class MealRepository(val dataSource: ProgressDataSource) {
    val mealDao get() = dataSource.mealDao
}
