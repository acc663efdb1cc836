/*
 * Passes enterprise settings requests from the UI to the injected repository and returns that
 * repository's LiveData of Resource results. Each request method stores the returned stream in a
 * property of the same name and returns it. A later call therefore replaces the stream rather than
 * posting into the old one, so an observer of the earlier LiveData does not see the new result. No
 * call order is enforced here.
 */
package com.telrotec.qualitycontrol.ui.home.setting.enterprise

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.login.LoginUser

import javax.inject.Inject

class EnterpriseViewModel @Inject constructor(private val mEnterpriseRepository: EnterpriseRepository) :
    ViewModel() {

    private var userLiveDataForNetwork: LiveData<Resource<LoginUser>>? = null
    /**
     * Holds the stream from the latest getEnterpriselist call; it is public so the UI can read it
     * again, and it is null until the first call.
     */
    var getEnterpriselistlivedata: LiveData<Resource<List<EnterpriseModel>>>? =
        null

    var UpdateLoginUserSecurityFlagonly: LiveData<Resource<UserSecurityFlagOnlyOutputModel>>? =
        null
    var UpdateLoginUserSecurity: LiveData<Resource<UserSecurityFlagOnlyOutputModel>>? =
        null
    var DeleteUserWiseLongToken: LiveData<Resource<UserSecurityFlagOnlyOutputModel>>? =
        null

    fun getEnterpriselist(): LiveData<Resource<List<EnterpriseModel>>> {
        getEnterpriselistlivedata =
            MutableLiveData()
        getEnterpriselistlivedata = mEnterpriseRepository.getEnterpriselist()
        return getEnterpriselistlivedata as LiveData<Resource<List<EnterpriseModel>>>
    }

    fun UpdateLoginUserSecurityFlagonly(): LiveData<Resource<UserSecurityFlagOnlyOutputModel>> {
        UpdateLoginUserSecurityFlagonly =
            MutableLiveData()
        UpdateLoginUserSecurityFlagonly =
                mEnterpriseRepository.UpdateLoginUserSecurityFlagonly()
        return UpdateLoginUserSecurityFlagonly as LiveData<Resource<UserSecurityFlagOnlyOutputModel>>
    }

    /**
     * Forwards the caller-filled request body unchanged; the reply uses the same flag-and-output
     * wrapper as the flag-only update and the token delete.
     */
    fun UpdateLoginUserSecurity(mModelRequestUserSecurity: ModelRequestUserSecurity): LiveData<Resource<UserSecurityFlagOnlyOutputModel>> {
        UpdateLoginUserSecurity =
            MutableLiveData()
        UpdateLoginUserSecurity =
                mEnterpriseRepository.UpdateLoginUserSecurity(mModelRequestUserSecurity)
        return UpdateLoginUserSecurity as LiveData<Resource<UserSecurityFlagOnlyOutputModel>>
    }

    fun DeleteUserWiseLongToken(): LiveData<Resource<UserSecurityFlagOnlyOutputModel>> {
        DeleteUserWiseLongToken =
            MutableLiveData()
        DeleteUserWiseLongToken =
                mEnterpriseRepository.DeleteUserWiseLongToken()
        return DeleteUserWiseLongToken as LiveData<Resource<UserSecurityFlagOnlyOutputModel>>
    }

    /**
     * Unlike the other methods, this returns nothing, so callers get no result stream for the
     * clear.
     */
    fun deleteAll() {
        mEnterpriseRepository.deleteAllDetails()
    }

    fun loginUser(loginUser: LoginUser): LiveData<Resource<LoginUser>> {
        userLiveDataForNetwork = MutableLiveData()
        userLiveDataForNetwork = mEnterpriseRepository.loginUser(loginUser)
        return userLiveDataForNetwork as LiveData<Resource<LoginUser>>
    }

}
