package app.meals

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Collects the selected day, its meals and its nutrition totals into the fragment side by side. */
suspend fun DailyFragment.observeWeightState() = coroutineScope {
    launch { observeDateSuspend() }
    launch { observeMealsSuspend() }
    launch { observeNutritionSuspend() }
}
