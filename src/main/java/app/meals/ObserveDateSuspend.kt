/*
 * Suspends while collecting selectedDateMillis, sending each value to DailyStateCollector branch
 * 2.
 */
package app.meals


suspend fun DailyFragment.observeDateSuspend() {
        viewModel.selectedDateMillis.collect(DailyStateCollector(this@observeDateSuspend, 2))
    }
