package collector

import app.data.entity.MealRecord
import app.di.FloatRounder
import kotlinx.coroutines.flow.FlowCollector

// Passes query results on to [downstream]; mode 1 turns meal rows into domain meals first.
class MealsCollector(val downstream: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) =
        downstream.emit(if (mode == 1) (value as List<*>).map { FloatRounder.toMeal(it as MealRecord) } else value)
}
