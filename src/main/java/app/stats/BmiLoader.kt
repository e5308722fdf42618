/*
 * Computes BMI from the profile height in centimetres and the chosen weight in the caller's
 * coroutine context, then switches to the main dispatcher to update the UI.
 */
package app.stats

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BmiLoader(
    private val fragment: StatsFragment,
) {
    suspend fun load() {
        val heightM = fragment.userInfo.getHeight() / 100f
        // The latest logged weight wins over the profile weight.
        val weightKg = fragment.weightDao.getLatestWeight()?.weight
                        ?: fragment.userInfo.getWeight()
        // Example: a height of 175 becomes 1.75 m, and 70 kg gives 70 / 3.0625 ≈ 22.9. A height of
        // 0 yields an infinite or NaN result.
        val bmi = weightKg / (heightM * heightM)
        withContext(Dispatchers.Main) {
            BmiLabelUpdater(fragment, bmi).update()
        }
    }
}
