/*
 * Suspends while collecting dailyNutrition, sending each value to DailyStateCollector branch 1.
 */
package app.meals


suspend fun DailyFragment.observeNutritionSuspend() {
            val vm = viewModel
            vm.dailyNutrition.collect(DailyStateCollector(this@observeNutritionSuspend, 1))
        }
