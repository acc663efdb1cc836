package com.telrotec.qualitycontrol.ui.changePassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Hands the ChangePasswordViewModel that Dagger built to ViewModelProviders, so the screen keeps the injected
 * instance. Any other view model class is refused.
 */
class ChangePasswordFactory @Inject constructor(private val mChangePasswordViewModel: ChangePasswordViewModel) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ChangePasswordViewModel::class.java)) {
            return mChangePasswordViewModel as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
