package com.bradalin.aiscan.calories.presentation.ui.scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.ScanState
import app.ui.scan.AnalyzeImageContinuation
import dagger.hilt.android.lifecycle.HiltViewModel
import di.factory.ServiceBuilderFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

/** Sends an image to the scan service and publishes the scan's state. */
@HiltViewModel
class ScanViewModel @Inject constructor(val repository: ServiceBuilderFactory) : ViewModel() {
    val scanState = MutableStateFlow<ScanState>(ScanState.Idle)

    fun analyzeImage(file: File) = viewModelScope.launch(block = AnalyzeImageContinuation(this, file))
}
