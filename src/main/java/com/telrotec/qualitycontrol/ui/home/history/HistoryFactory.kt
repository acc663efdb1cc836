package com.telrotec.qualitycontrol.ui.home.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Hands the HistoryViewModel that Dagger built to ViewModelProviders, so the screen keeps the injected
 * instance. Any other view model class is refused.
 */
class HistoryFactory @Inject constructor(private val mHistoryViewModel: HistoryViewModel) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HistoryViewModel::class.java)) {
            return mHistoryViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
