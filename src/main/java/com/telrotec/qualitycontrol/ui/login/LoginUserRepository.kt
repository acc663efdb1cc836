/*
 * Runs login and the follow-up user calls. Each call takes the setup type, base URL, token and
 * user id from shared preferences, builds a server URL, and wraps the web request in a
 * NetworkBoundResource that the UI observes through asLiveData. Order matters: loginUser stores
 * the access token that the other three calls send as a bearer header, and authenticateUser stores
 * the USER_ID that getEmployeeByUserId and notification read. Room writes run in single-use
 * AsyncTasks, so they finish after the calling method returns. Every resource fetches on every
 * call, and the last two keep their response only in memory.
 */
package com.telrotec.qualitycontrol.ui.login

import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData

import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.db.QualityRoomDatabase
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Webservice
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.ui.home.taskboard.GetEmployeeByUserId
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig

import javax.inject.Inject
import javax.inject.Singleton

import unnamed.Preference
import unnamed.deleteForLogOut
import unnamed.get
import unnamed.set

@Singleton
class LoginUserRepository @Inject
internal constructor(private val mLoginUserDao: LoginUserDao, private val mAppExecutors: AppExecutors, internal val mWebservice: Webservice, private val mQualityRoomDatabase: QualityRoomDatabase
) {
    // These getters read preferences again on each access, so they always reflect the latest saved
    // value. An unset value comes back as the default: -1, or the literal string "null".
    val setUpType: Int
        get() = get(Preference.getInstance(QualityControlApp.getInstance()), "PREF_SETUP_TYPE", -1)

    val setUpUrl: String
        get() = get(Preference.getInstance(QualityControlApp.getInstance()), "PREF_SETUP_BASE_URL", "null")

    /**
     * Get the access token from shared preference
     *
     * @return accessToken
     */
     val accessToken: String
        get() = get(Preference.getInstance(QualityControlApp.getInstance()), "PREF_KEY_ACCESS_TOKEN", "null")

     // Stays -1 until authenticateUser has saved USER_ID.
     val userId: Int
        get() = get(Preference.getInstance(QualityControlApp.getInstance()), "USER_ID", -1)


    // Only queues the insert; the row is not yet written when this returns.
    fun insert(loginUser: LoginUser) {
        insertAsyncTask(mLoginUserDao).execute(loginUser)
    }

    /**
     * Set the access token to shared preference
     *
     * @param accessToken
     */
    fun saveAccessToken(accessToken: String?) {
        // A null token is ignored, so any token saved earlier is kept.
        if (accessToken != null)
            set(Preference.getInstance(QualityControlApp.getInstance()), "PREF_KEY_ACCESS_TOKEN", accessToken)
    }

    fun updateUser(loginUser: LoginUser) {
        updateAsyncTask(mLoginUserDao).execute(loginUser)
    }

    fun deleteSharedPreference() {
        deleteForLogOut(Preference.getInstance(QualityControlApp.getInstance()))
    }

    fun deleteAllUser() {
        deleteAllUserAsyncTask(mLoginUserDao).execute()
    }

    // Posts the typed credentials to the token URL. After a successful response, the user row and
    // the token are stored. The returned LiveData follows Room's first user row, so it can emit a
    // user saved by an earlier login.
    fun loginUser(mloginUser: LoginUser): LiveData<Resource<LoginUser>> {
        return object : NetworkBoundResource<LoginUser, LoginResponse>(mAppExecutors) {

            override fun createCall(): LiveData<ApiResponse<LoginResponse>> {
                Log.e("BoundResource", "createCall")
                val urlForToken = AllUrlsAndConfig.getURLForToken(setUpType, setUpUrl)
                return mWebservice.Login(urlForToken, mloginUser.strUserName, mloginUser.strPassword,
                        "365", "password", true)
            }

            /**
             * Insert is asynchronous, so loadFromDb's LiveData updates only once Room has written
             * the row. The token is saved straight away.
             */
            override fun saveCallResult(item: LoginResponse) {
                insert(mloginUser)
                saveAccessToken(item.accessToken)
                Log.e("getAccessToken", if (item.accessToken != null) "access token saved" else "no access token received")
            }

            /**
             * Always true, so a stored user never skips the network request.
             */
            override fun shouldFetch(data: LoginUser?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<LoginUser> {
                return mLoginUserDao.loginUser
            }
        }.asLiveData()
    }

    // Needs the token saved by loginUser, otherwise the header reads "bearer null". loginUser must
    // not be null, because it is dereferenced with !! both here and when the result is saved.
    fun authenticateUser(loginUser: LoginUser?): LiveData<Resource<LoginUser>> {
        return object : NetworkBoundResource<LoginUser, AuthenticateUserResponse>(mAppExecutors) {

            override fun createCall(): LiveData<ApiResponse<AuthenticateUserResponse>> {
                Log.e("UserAuthentication", "createCall_UserAuthentication")
                val urlForToken = AllUrlsAndConfig.getURLForFrameWork(setUpType, setUpUrl, "/odata/TokenClaimValues")
                return mWebservice.UserAuthentication(urlForToken, "bearer $accessToken", loginUser!!.strUserName,
                        loginUser.strPassword, true)
            }

            override fun saveCallResult(item: AuthenticateUserResponse) {
                val id = item.id
                val tenantId = item.tenantId
                val email = item.email1
                // A missing name or username is stored as "." instead of null. For example,
                // firstName null and lastName "Smith" saves "." and "Smith".
                val firstName = if (item.firstName != null) item.firstName else "."
                val lastName = if (item.lastName != null) item.lastName else "."
                val username = if (item.userName != null) item.userName else "."
                val email1 = if (item.email1 != null) item.email1 else "."
                // Stays 0 when defaultDatabase or its id is null. The !! then throws, and the
                // exception is caught below.
                var defaultDbId = 0
                try {
                    defaultDbId = item.defaultDatabase?.id!!
                } catch (e: Exception) {
                    // no default database: keep 0
                }

                set(Preference.getInstance(QualityControlApp.getInstance()), "USER_ID", id!!)
                set(Preference.getInstance(QualityControlApp.getInstance()), "TENANT_ID", tenantId!!)
                set(Preference.getInstance(QualityControlApp.getInstance()), "firstName", firstName)
                set(Preference.getInstance(QualityControlApp.getInstance()), "lastName", lastName)
                set(Preference.getInstance(QualityControlApp.getInstance()), "USER_NAME", username)
                set(Preference.getInstance(QualityControlApp.getInstance()), "USER_EMAIL", email1)
                set(Preference.getInstance(QualityControlApp.getInstance()), "default_database", defaultDbId)

                // The new object has id 0 and takes its email from the server response, which may
                // be null, instead of from the caller's LoginUser.
                val koiUser = LoginUser(loginUser!!.strUserName, loginUser.strPassword, email)
                updateUser(koiUser)
                Log.e("FetchUserDetails", "user details saved for ${loginUser.strUserName}")
            }

            override fun shouldFetch(data: LoginUser?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<LoginUser> {
                return mLoginUserDao.loginUser
            }
        }.asLiveData()
    }

    // Fetches the employee records for the stored user id. The list lives only in this resource's
    // resultsDb field, so each call starts empty and nothing reaches Room.
    fun getEmployeeByUserId(): LiveData<Resource<ArrayList<GetEmployeeByUserId>>> {
        return object : NetworkBoundResource<ArrayList<GetEmployeeByUserId>, ArrayList<GetEmployeeByUserId>>(mAppExecutors) {
            /**
             * Stays null until saveCallResult runs; loadFromDb checks it to choose what to return.
             */
            internal var resultsDb: ArrayList<GetEmployeeByUserId>? = null


            override fun loadFromDb(): LiveData<ArrayList<GetEmployeeByUserId>> {

                // Before any response, this returns AbsentLiveData.create(). After one, it returns
                // a LiveData that pushes the saved list each time it gains an active observer.
                return if (resultsDb == null) {
                    AbsentLiveData.create()
                } else object : LiveData<ArrayList<GetEmployeeByUserId>>() {
                    override fun onActive() {
                        super.onActive()
                        // Set again on every activation, so observers who come back still get the
                        // list.
                        value = resultsDb
                    }
                }
            }

            override fun saveCallResult(item: ArrayList<GetEmployeeByUserId>) {
                resultsDb = item

            }

            override fun shouldFetch(data: ArrayList<GetEmployeeByUserId>?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<ArrayList<GetEmployeeByUserId>>> {
                Log.e("BoundResource", "createCall")
                val userId = userId
                // The user id is appended in parentheses. For example, userId 42 gives
                // ".../odata/GetEmployeeByUserId(42)", and an unset id gives "(-1)".
                val url = AllUrlsAndConfig.getURLForFrameWork(setUpType, setUpUrl, "/odata/GetEmployeeByUserId")+"("+userId+")"
                return mWebservice.GetEmployeeByUserIdDetail(url,"bearer $accessToken")
            }
        }.asLiveData()
    }


    // Sends this device's id, token, active flag and appID to the MobileUserDeviceDetails URL with
    // the bearer token. The response is kept only in memory, in the same way as
    // getEmployeeByUserId.
    fun notification(deviceId: String, token: String, active: String,appID:Int): LiveData<Resource<ModelOutput>> {
        return object : NetworkBoundResource<ModelOutput, ModelOutput>(mAppExecutors) {
            /**
             * Null until a response is saved, so loadFromDb returns AbsentLiveData.create() until
             * then.
             */
            internal var resultsDb: ModelOutput? = null


            override fun loadFromDb(): LiveData<ModelOutput> {

                return if (resultsDb == null) {
                    AbsentLiveData.create()
                } else object : LiveData<ModelOutput>() {
                    override fun onActive() {
                        super.onActive()
                        value = resultsDb
                    }
                }
            }

            override fun saveCallResult(item: ModelOutput) {
                resultsDb = item

            }

            override fun shouldFetch(data: ModelOutput?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<ModelOutput>> {

                val url = AllUrlsAndConfig.getURLForFrameWork(setUpType, setUpUrl, "/odata/MobileUserDeviceDetails")
                // userId is sent as text, so a user who never authenticated is sent as "-1".
                return mWebservice.NotificationSettingTest(url,"bearer $accessToken",userId.toString(),"9999999999",
                        deviceId,"1",token,active,appID)
            }
        }.asLiveData()
    }


    // Only params[0] is inserted. Further items are ignored, and an empty call throws on the
    // index.
    private class insertAsyncTask(private val mAsyncTaskDao: LoginUserDao) : AsyncTask<LoginUser, Void, Void>() {

        override fun doInBackground(vararg params: LoginUser): Void? {
            mAsyncTaskDao.insert(params[0])
            return null
        }
    }

    // Updates only the first user passed and ignores any others.
    private class updateAsyncTask(private val mAsyncTaskDao: LoginUserDao) : AsyncTask<LoginUser, Void, Void>() {

        override fun doInBackground(vararg loginUsers: LoginUser): Void? {
            mAsyncTaskDao.updateUser(loginUsers[0])
            return null
        }
    }

    // Runs with no parameters and empties loginUserTable.
    private class deleteAllUserAsyncTask(private val mAsyncTaskDao: LoginUserDao) : AsyncTask<LoginUser, Void, Void>() {

        override fun doInBackground(vararg params: LoginUser): Void? {

            mAsyncTaskDao.deleteAll()

            return null
        }
    }
}
