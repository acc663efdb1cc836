package com.telrotec.qualitycontrol.ui.home.nc.pendingnc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Hands the PendingNcViewModel that Dagger built to ViewModelProviders, so the screen keeps the injected
 * instance. Any other view model class is refused.
 */
class PendingNcFactory @Inject constructor(private val mPendingNcViewModel: PendingNcViewModel) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PendingNcViewModel::class.java)) {
            return mPendingNcViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
