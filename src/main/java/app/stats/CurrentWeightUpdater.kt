package app.stats

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CurrentWeightUpdater(private val fragment: StatsFragment) {
    suspend fun update() {
        // This is null when no weight has been logged.
        val latest = withContext(Dispatchers.IO) {
            fragment.weightDao.latest()
        }
        Log.d("TAG", "current_weight: ${latest?.weight}")
        // This throws if the view was destroyed while the query ran.
        val binding = fragment.binding
        // Fall back to the profile weight when no entry has been logged
        binding.currentWeightText.text = (latest?.weight ?: fragment.userInfo.weight).toString()
    }
}
