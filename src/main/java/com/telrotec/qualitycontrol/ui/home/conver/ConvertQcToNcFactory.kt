package com.telrotec.qualitycontrol.ui.home.conver

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Hands the ConvertQcToNcViewModel that Dagger built to ViewModelProviders, so the screen keeps the injected
 * instance. Any other view model class is refused.
 */
class ConvertQcToNcFactory @Inject constructor(private val mConvertQcToNcViewModel: ConvertQcToNcViewModel) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ConvertQcToNcViewModel::class.java)) {
            return mConvertQcToNcViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
