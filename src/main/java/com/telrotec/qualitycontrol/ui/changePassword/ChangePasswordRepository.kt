/*
 * Sends a password change to the server and, when the server reports success, stores the new
 * password with the signed-in user in the local database. changePassword wraps one request in a
 * NetworkBoundResource whose callbacks share one in-memory result. createCall builds the URL and
 * bearer header from preference values read at call time. saveCallResult keeps the response and
 * updates the stored user, and loadFromDb serves the kept response.
 */
package com.telrotec.qualitycontrol.ui.changePassword

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.db.QualityRoomDatabase
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Webservice
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.ui.login.LoginUser
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.Preference
import unnamed.get

@Singleton
class ChangePasswordRepository @Inject
constructor(
        private val mAppExecutors: AppExecutors,
        internal val mWebservice: Webservice,
        private val mQualityRoomDatabase: QualityRoomDatabase
) {

    // Each call builds a fresh request; the response is held only in memory by this object.
    fun changePassword(mChangePasswordModel: ChangePasswordModel): LiveData<Resource<ModelOutput>> {
        return object : NetworkBoundResource<ModelOutput, ModelOutput>(mAppExecutors) {
            /**
             * Starts null, so loadFromDb returns an absent LiveData until saveCallResult has
             * stored a response.
             */
            private var resultsDb: ModelOutput? = null
            override fun saveCallResult(item: ModelOutput) {
                this.resultsDb = item
                // The next start signs in again with the stored user, so it must hold the new
                // password. LoginUserDao_Impl.update sets the e-mail by user name, so the stored user
                // is replaced, as login and logout do.
                if (item.status == true) {
                    val preferences = Preference.getInstance(QualityControlApp.getInstance())
                    val loginUserDao = mQualityRoomDatabase.LoginUserDao()
                    loginUserDao.deleteAll()
                    loginUserDao.insert(LoginUser(get(preferences, "USER_NAME", "null"),
                            mChangePasswordModel.password, get(preferences, "USER_EMAIL", "null")))
                }
            }

            /**
             * Always true, so every changePassword call goes to the server and never answers from
             * the kept result alone.
             */
            override fun shouldFetch(data: ModelOutput?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<ModelOutput> {
                if (resultsDb == null) {
                    return AbsentLiveData.create()
                } else {
                    // Reads resultsDb each time it becomes active, so an observer sees whatever
                    // response is held at that moment.
                    return object : LiveData<ModelOutput>() {
                        override fun onActive() {
                            super.onActive()
                            value = resultsDb
                        }
                    }
                }
            }

            override fun createCall(): LiveData<ApiResponse<ModelOutput>> {
                // The path is joined to the base URL according to the setup type. Both are read
                // now, so changed server settings apply to the next request.
                val url = AllUrlsAndConfig.getURLForFrameWork(setUpType, setUpUrl, "/odata/Users/ChangePassword")
                // The access token goes after a "bearer " prefix, for example "bearer abc" for the
                // token abc, and the model is passed along unchanged.
                return mWebservice.changePassword(url, "bearer $accessToken", mChangePasswordModel)
            }
        }.asLiveData()
    }

    // Read from preferences on every access rather than cached; it is -1 when the key is missing.
    val setUpType: Int
        get() {
            return get(Preference.getInstance(QualityControlApp.getInstance()),
                    "PREF_SETUP_TYPE", -1)
        }

    // Falls back to the text "null" when no base URL is stored.
    val setUpUrl: String
        get() {
            return get(Preference.getInstance(QualityControlApp.getInstance()),
                    "PREF_SETUP_BASE_URL", "null")
        }

    // Re-read on every access, so a token saved after sign-in is used by the next request.
    val accessToken: String?
        get() {
            return get(Preference.getInstance(QualityControlApp.getInstance()),
                    "PREF_KEY_ACCESS_TOKEN", "null")
        }
}
