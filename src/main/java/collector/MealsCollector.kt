package collector

import app.data.entity.MealRecord
import app.di.FloatRounder
import kotlin.coroutines.Continuation
import o4.h

// Passes query results on to [downstream]; mode 1 turns meal rows into domain meals first.
class MealsCollector(val downstream: h?, val mode: Int) : h {
    override fun emit(value: Any?, continuation: Continuation<in Unit>) =
        downstream!!.emit(if (mode == 1) (value as List<*>).map { FloatRounder.toMeal(it as MealRecord) } else value, continuation)
}
