package app.state

import com.bradalin.aiscan.calories.domain.model.Meal

/** The scan screen's state: Idle until an image is sent, then Loading, then Success or Failure. */
sealed class ScanState {
    object Idle : ScanState()

    object Loading : ScanState()

    data class Success(val meal: Meal) : ScanState()

    data class Failure(val message: String) : ScanState()
}
