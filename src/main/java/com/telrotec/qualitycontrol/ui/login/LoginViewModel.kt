/*
 * Holds login screen state and forwards login, authentication, employee lookup and notification
 * registration to LoginUserRepository, returning each result as LiveData for the caller to
 * observe. Credentials enter through onClick, which wraps them in a LoginUser and posts it to the
 * lazily created user LiveData, and authenticateUser later reads that value. The user getter must
 * be read before onClick or authenticateUser is called, because both dereference the backing field
 * with !! and throw NullPointerException while it is still null. Each request method replaces its
 * field with the repository's LiveData, so only the latest request is kept.
 */
package com.telrotec.qualitycontrol.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.ui.home.taskboard.GetEmployeeByUserId

import javax.inject.Inject

class LoginViewModel @Inject constructor(private val mLoginUserRepository: LoginUserRepository) : ViewModel() {
    private var userMutableLiveData: MutableLiveData<LoginUser>? = null
    private var userLiveDataForNetwork: LiveData<Resource<LoginUser>>? = null
    private var userLiveDataForAuthentication: LiveData<Resource<LoginUser>>? = null
    private var notification: LiveData<Resource<ModelOutput>>? = null
    var getEmployeeByUserIddata: LiveData<Resource<ArrayList<GetEmployeeByUserId>>>? = null

    /**
     * Created on first read and reused afterwards, so observers and onClick share one instance.
     */
    val user: MutableLiveData<LoginUser>
        get() {
            if (userMutableLiveData == null) {
                userMutableLiveData = MutableLiveData()
            }
            return userMutableLiveData!!
        }

    fun loginUser(loginUser: LoginUser): LiveData<Resource<LoginUser>> {
        userLiveDataForNetwork = MutableLiveData()
        userLiveDataForNetwork = mLoginUserRepository.loginUser(loginUser)
        return userLiveDataForNetwork as LiveData<Resource<LoginUser>>
    }

    fun authenticateUser(): LiveData<Resource<LoginUser>> {
        userLiveDataForAuthentication = MutableLiveData()
        // Sends whatever LoginUser onClick last posted; if nothing was posted yet, the value
        // passed is null.
        userLiveDataForAuthentication = mLoginUserRepository.authenticateUser(userMutableLiveData!!.getValue())
        return userLiveDataForAuthentication as MutableLiveData<Resource<LoginUser>>
    }

    fun deleteAllUser() {
        mLoginUserRepository.deleteAllUser()
    }

    fun deleteSharedPreference() {
        mLoginUserRepository.deleteSharedPreference()
    }

    /**
     * mEmail falls back to a fixed placeholder when the caller gives no email.
     */
    fun onClick(mUserName: String, mPassword: String, mEmail: String = "a@gmail.com") {
        val user = LoginUser(mUserName, mPassword, mEmail)
        userMutableLiveData!!.value = user
    }

    fun getEmployeeByUserId(): LiveData<Resource<ArrayList<GetEmployeeByUserId>>> {
        getEmployeeByUserIddata = MutableLiveData()
        getEmployeeByUserIddata = mLoginUserRepository.getEmployeeByUserId()
        return getEmployeeByUserIddata!!
    }

    fun notification(deviceId: String, token: String, active: String, appID: Int): LiveData<Resource<ModelOutput>> {
        notification = MutableLiveData()
        notification = mLoginUserRepository.notification(deviceId, token, active, appID)
        return notification!!
    }
}
