/*
 * Supplies the splash screen with the stored login user and runs user authentication through
 * NetworkBoundResource against a URL built from stored preferences. The setup type, base URL and
 * access token are read from Preference on every access, so changes made elsewhere apply to the
 * next call.
 */
package com.telrotec.qualitycontrol.ui.splash

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Webservice
import com.telrotec.qualitycontrol.ui.login.AuthenticateUserResponse
import com.telrotec.qualitycontrol.ui.login.LoginUser
import com.telrotec.qualitycontrol.ui.login.LoginUserDao
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.Preference
import unnamed.get

@Singleton
class SplashRepository @Inject constructor(private val mLoginUserDao: LoginUserDao, private val mAppExecutors: AppExecutors, private val mWebservice: Webservice) {
    lateinit var mLoginUser: LiveData<LoginUser>
    fun LoginUser(): LiveData<LoginUser> {
        mLoginUser = mLoginUserDao.loginUser
        return mLoginUser
    }

    fun authenticateUser( loginUser: LoginUser?): LiveData<Resource<LoginUser>> {
        // shouldFetch returns true, so a request is made whatever loadFromDb returns, and
        // saveCallResult only logs, so the response is not written to the DAO.
        return object : NetworkBoundResource<LoginUser, AuthenticateUserResponse>(mAppExecutors) {
            override fun saveCallResult(item: AuthenticateUserResponse) {
                Log.e("AuthenticateUserResponse","AuthenticateUserResponse")

            }

            override fun shouldFetch(data: LoginUser?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<LoginUser> {
                return mLoginUserDao.loginUser
            }

            override fun createCall(): LiveData<ApiResponse<AuthenticateUserResponse>> {
                Log.e("UserAuthentication","createCall_UserAuthentication")
                val siteUrl = AllUrlsAndConfig.getURLForFrameWork(setUpType, setUpUrl, "/odata/TokenClaimValues")
                // loginUser must be non-null here, and the token is sent with a bearer prefix
                // together with the user name and password.
                return mWebservice.UserAuthentication(siteUrl, "bearer " + accessToken, loginUser!!.strUserName, loginUser.strPassword, true)
            }
        }.asLiveData()
    }
    /**
     * Falls back to -1 when no setup type is stored, and the two string properties below fall back
     * to the text null.
     */
    val setUpType : Int
        get() = Preference.getInstance(QualityControlApp.getInstance()).get("PREF_SETUP_TYPE", -1)
    val setUpUrl : String
        get() = Preference.getInstance(QualityControlApp.getInstance()).get("PREF_SETUP_BASE_URL", "null")
    val accessToken : String
        get() = Preference.getInstance(QualityControlApp.getInstance()).get("PREF_KEY_ACCESS_TOKEN", "null")

}
