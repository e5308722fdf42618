/*
 * Suspends while collecting meals, sending each list to DailyStateCollector branch 0.
 */
package app.meals


suspend fun DailyFragment.observeMealsSuspend() {
        val vm = viewModel
        vm.meals.collect(DailyStateCollector(this@observeMealsSuspend, 0))
    }
