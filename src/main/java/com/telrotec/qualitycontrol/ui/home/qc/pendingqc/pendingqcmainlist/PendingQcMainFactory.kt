package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Hands the PendingQcMainViewModel that Dagger built to ViewModelProviders, so the screen keeps the injected
 * instance. Any other view model class is refused.
 */
class PendingQcMainFactory @Inject constructor(private val mPendingQcMainViewModel: PendingQcMainViewModel) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PendingQcMainViewModel::class.java)) {
            return mPendingQcMainViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
