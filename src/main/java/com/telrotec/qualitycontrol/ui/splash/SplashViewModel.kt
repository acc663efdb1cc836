/*
 * Thin ViewModel for the splash screen that passes the login-user lookup and authentication
 * straight to SplashRepository.
 */
package com.telrotec.qualitycontrol.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.login.LoginUser
import javax.inject.Inject

class SplashViewModel @Inject constructor(private val mSplashRepository: SplashRepository):ViewModel() {

    lateinit var mLoginUser: LiveData<LoginUser>
    private var userLiveDataForAuthentication : LiveData<Resource<LoginUser>>? = null
    fun LoginUser(): LiveData<LoginUser> {
        mLoginUser = mSplashRepository.LoginUser()
        return mLoginUser
    }

    fun   authenticateUser( loginUser:LoginUser): LiveData<Resource<LoginUser>> {
        // This fresh MutableLiveData is replaced at once by the repository result, so each call
        // returns a new authentication stream that callers must observe again.
        userLiveDataForAuthentication = MutableLiveData()
        userLiveDataForAuthentication = mSplashRepository.authenticateUser(loginUser)
        return userLiveDataForAuthentication as MutableLiveData<Resource<LoginUser>>
    }

}
