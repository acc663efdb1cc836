/*
 * Gives the change-password screen a LiveData with the progress and result of a request. Each
 * changePassword call starts a new request through the repository and keeps the LiveData it
 * returns.
 */
package com.telrotec.qualitycontrol.ui.changePassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.ModelOutput
import javax.inject.Inject

class ChangePasswordViewModel @Inject
constructor(private val mChangePasswordRepository: ChangePasswordRepository) : ViewModel() {
    // Holds only the latest request's LiveData; a new call replaces the earlier one.
    private var changePasswordLiveData: LiveData<Resource<ModelOutput>>? = null

    fun changePassword(mChangePasswordModel: ChangePasswordModel):LiveData<Resource<ModelOutput>> {
        changePasswordLiveData = MutableLiveData()
        changePasswordLiveData = mChangePasswordRepository.changePassword(mChangePasswordModel)
        return changePasswordLiveData as LiveData<Resource<ModelOutput>>
    }
}
