package com.bradalin.aiscan.calories.presentation.ui.progress

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The progress screen's Hilt view model; the charts read their data through StatsFragment's DAOs. */
@HiltViewModel
class HistoryViewModel @Inject constructor() : ViewModel()
