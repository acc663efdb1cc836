package com.telrotec.qualitycontrol.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Hands the UploadImageActivityViewModel that Dagger built to ViewModelProviders, so the screen keeps the injected
 * instance. Any other view model class is refused.
 */
class UploadImageActivityViewFactory @Inject constructor(private val mUploadImageActivityViewModel: UploadImageActivityViewModel) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(UploadImageActivityViewModel::class.java)) {
            return mUploadImageActivityViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
