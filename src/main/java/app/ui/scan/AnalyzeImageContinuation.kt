/*
 * Runs one image analysis for the scan screen. It publishes Loading, then replaces it with Success
 * holding the meal or with Failure holding the error message, using a fixed text when the error
 * has none.
 */
package app.ui.scan

import app.state.ScanState
import com.bradalin.aiscan.calories.presentation.ui.scan.ScanViewModel
import kotlinx.coroutines.CoroutineScope
import java.io.File

class AnalyzeImageContinuation(
    val viewModel: ScanViewModel,
    val imageFile: File,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.scanState.value = ScanState.Loading
        viewModel.repository.analyzeImage(imageFile).onSuccess { meal ->
            viewModel.scanState.value = ScanState.Success(meal)
        }.onFailure { error ->
            viewModel.scanState.value = ScanState.Failure(error.message ?: "Unknown error")
        }
    }
}
