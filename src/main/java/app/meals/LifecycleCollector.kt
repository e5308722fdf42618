/*
 * Reruns the fragment's observeWeightState each time the view reaches STARTED and cancels it when
 * the view stops.
 */
package app.meals

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun LifecycleCollector(fragment: DailyFragment) {
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.observeWeightState()
    }
}
