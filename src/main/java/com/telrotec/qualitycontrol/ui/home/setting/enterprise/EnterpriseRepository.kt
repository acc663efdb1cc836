/*
 * Talks to the quality-control web service for the enterprise list, user-security updates, token
 * deletion and login, and clears locally stored task and QC tables. Each network method returns an
 * anonymous NetworkBoundResource whose shouldFetch returns true, so every call goes to the server.
 * Except for login, the response is kept only in an in-memory field that saveCallResult fills and
 * loadFromDb replays; nothing is written to a DAO. Setup type, base URL, user name and bearer
 * token are read from Preference on every access, so other calls send the token that a successful
 * loginUser stored through saveAccessToken. deleteAllDetails wipes the DAOs on an AsyncTask
 * background thread.
 */
package com.telrotec.qualitycontrol.ui.home.setting.enterprise

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData

import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Webservice
import com.telrotec.qualitycontrol.ui.home.nc.NcCreateEditTableDao
import com.telrotec.qualitycontrol.ui.home.qc.QualityDao
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcActivityDao
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcParameterDao
import com.telrotec.qualitycontrol.ui.home.taskboard.ActivityDao
import com.telrotec.qualitycontrol.ui.home.taskboard.BusinessDao
import com.telrotec.qualitycontrol.ui.home.taskboard.ContractorDao
import com.telrotec.qualitycontrol.ui.home.taskboard.MilestoneDao
import com.telrotec.qualitycontrol.ui.home.taskboard.ParameterDao
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskCreateGDao
import com.telrotec.qualitycontrol.ui.home.taskboard.UsersPayrollDao
import com.telrotec.qualitycontrol.ui.home.taskboard.WorkOrderDao
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao
import com.telrotec.qualitycontrol.ui.login.LoginResponse
import com.telrotec.qualitycontrol.ui.login.LoginUser
import com.telrotec.qualitycontrol.ui.login.LoginUserDao
import com.telrotec.qualitycontrol.ui.setting.SettingDao
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.JsonObject

import javax.inject.Inject

import unnamed.Preference
import unnamed.get
import unnamed.set

/**
 * Repository built by dependency injection; the DAOs after mLoginUserDao are passed on to the
 * delete task, mLoginUserDao backs login, and mWebservice supplies each remote call.
 */
class EnterpriseRepository @Inject constructor(private val mAppExecutors: AppExecutors, val mWebservice: Webservice,private val mSettingDao: SettingDao,private val mLoginUserDao: LoginUserDao,private val mUpdateTaskDao: UpdateTaskDao,
private val mPendingQcActivityDao: PendingQcActivityDao,private val mPendingQcParameterDao: PendingQcParameterDao,private val mUsersPayrollDao: UsersPayrollDao,private val mBusinessDao: BusinessDao,private val mContractorDao: ContractorDao,
private val mWorkOrderDao: WorkOrderDao, private val mActivityDao: ActivityDao, private val mMilestoneDao: MilestoneDao, private val mParameterDao: ParameterDao, private val mNcCreateEditTableDao: NcCreateEditTableDao, private val mQualityDao: QualityDao, private val mTaskCreateGDao: TaskCreateGDao
) {
    /**
     * Fetches the enterprise list on every observation, exposed as a Resource wrapping the
     * server's list.
     */
    fun getEnterpriselist(): LiveData<Resource<List<EnterpriseModel>>> {

        return object : NetworkBoundResource<List<EnterpriseModel>, List<EnterpriseModel>>(mAppExecutors) {
            override fun saveCallResult(item: List<EnterpriseModel>) {
                resultsDb = item
            }

            /**
             * Returns true whatever data holds, so a previously saved list never prevents the
             * network request.
             */
            override fun shouldFetch(data: List<EnterpriseModel>?): Boolean {
                return true
            }

            /**
             * Lives inside this anonymous object, so each getEnterpriselist call starts at null
             * and results are not shared between calls.
             */
            var resultsDb: List<EnterpriseModel>? = null
            override fun loadFromDb(): LiveData<List<EnterpriseModel>> {
                // Until saveCallResult has stored a response, the AbsentLiveData placeholder is
                // returned instead of a list.
                return if (resultsDb == null) {
                    AbsentLiveData.create()
                } else
                    object : LiveData<List<EnterpriseModel>>() {
                        /**
                         * Sets the value each time an observer becomes active, so re-observing
                         * replays the last saved list rather than refetching it.
                         */
                        override fun onActive() {
                            super.onActive()
                            value = resultsDb
                        }
                    }
            }

            override fun createCall(): LiveData<ApiResponse<List<EnterpriseModel>>> {

                Log.e("BoundResource", "createCall")

                // Combines the stored setup type and base URL with the endpoint path to form the
                // request URL.
                val getURLForFrameWork = AllUrlsAndConfig.getURLForFrameWork(setUpType, setUpUrl, "/odata/GetEnterpriseList ")

                // The token is read from preferences at call time. With no token saved, the
                // preference default "null" is sent after the bearer prefix.
                return mWebservice.GetEnterpriseList(getURLForFrameWork, "bearer $accessToken")

            }
        }.asLiveData()
    }
    /**
     * Sends only the stored user name to the security-flag endpoint and exposes the returned
     * UserSecurityFlagOnlyOutputModel through the same in-memory replay as the enterprise list.
     */
    fun UpdateLoginUserSecurityFlagonly(): LiveData<Resource<UserSecurityFlagOnlyOutputModel>>
    {

        return object : NetworkBoundResource<UserSecurityFlagOnlyOutputModel, UserSecurityFlagOnlyOutputModel>(mAppExecutors) {
            override fun saveCallResult(item: UserSecurityFlagOnlyOutputModel) {
                resultsDb = item
            }

            override fun shouldFetch(data: UserSecurityFlagOnlyOutputModel?): Boolean {
                Log.e("BoundResource", "shouldFetch")
                return true
            }

            var resultsDb: UserSecurityFlagOnlyOutputModel? = null
            override fun loadFromDb(): LiveData<UserSecurityFlagOnlyOutputModel> {
                return if (resultsDb == null) {
                    AbsentLiveData.create()
                } else
                    object : LiveData<UserSecurityFlagOnlyOutputModel>() {
                        override fun onActive() {
                            super.onActive()
                            value = resultsDb
                        }
                    }
            }

            override fun createCall(): LiveData<ApiResponse<UserSecurityFlagOnlyOutputModel>> {

                Log.e("BoundResource", "createCall")

                val getURLForFrameWork = AllUrlsAndConfig.getURLForFrameWork(setUpType, setUpUrl, "/odata/UpdateLoginUserSecurityFlagonly ")
                val jsonObject = JsonObject()
                // The user name comes from the USER_NAME preference, not from any argument, so it
                // reflects whatever was last stored there.
                jsonObject.addProperty("UserName", username)

                return mWebservice.UpdateLoginUserSecurityFlagonly(getURLForFrameWork, "bearer $accessToken", jsonObject)

            }
        }.asLiveData()

    }


    /**
     * Same fetch-and-replay shape as UpdateLoginUserSecurityFlagonly, but the caller's
     * ModelRequestUserSecurity is sent unchanged as the request body.
     */
    fun UpdateLoginUserSecurity(mModelRequestUserSecurity: ModelRequestUserSecurity): LiveData<Resource<UserSecurityFlagOnlyOutputModel>>
    {

        return object : NetworkBoundResource<UserSecurityFlagOnlyOutputModel, UserSecurityFlagOnlyOutputModel>(mAppExecutors) {
            override fun saveCallResult(item: UserSecurityFlagOnlyOutputModel) {
                resultsDb = item
            }

            override fun shouldFetch(data: UserSecurityFlagOnlyOutputModel?): Boolean {
                Log.e("BoundResource", "shouldFetch")
                return true
            }

            var resultsDb: UserSecurityFlagOnlyOutputModel? = null
            override fun loadFromDb(): LiveData<UserSecurityFlagOnlyOutputModel> {
                return if (resultsDb == null) {
                    AbsentLiveData.create()
                } else
                    object : LiveData<UserSecurityFlagOnlyOutputModel>() {
                        override fun onActive() {
                            super.onActive()
                            value = resultsDb
                        }
                    }
            }

            override fun createCall(): LiveData<ApiResponse<UserSecurityFlagOnlyOutputModel>> {

                Log.e("BoundResource", "createCall")

                val getURLForFrameWork = AllUrlsAndConfig.getURLForFrameWork(setUpType, setUpUrl, "/odata/UpdateLoginUserSecurity ")

                return mWebservice.UpdateLoginUserSecurity(getURLForFrameWork, "bearer $accessToken", mModelRequestUserSecurity)

            }
        }.asLiveData()

    }

    /**
     * Posts the stored user name to the token-deletion endpoint; the server's reply is replayed
     * from memory in the same way as the security calls.
     */
    fun DeleteUserWiseLongToken(): LiveData<Resource<UserSecurityFlagOnlyOutputModel>>
    {

        return object : NetworkBoundResource<UserSecurityFlagOnlyOutputModel, UserSecurityFlagOnlyOutputModel>(mAppExecutors) {
            override fun saveCallResult(item: UserSecurityFlagOnlyOutputModel) {
                resultsDb = item
            }

            override fun shouldFetch(data: UserSecurityFlagOnlyOutputModel?): Boolean {
                Log.e("BoundResource", "shouldFetch")
                return true
            }

            var resultsDb: UserSecurityFlagOnlyOutputModel? = null
            override fun loadFromDb(): LiveData<UserSecurityFlagOnlyOutputModel> {
                return if (resultsDb == null) {
                    AbsentLiveData.create()
                } else
                    object : LiveData<UserSecurityFlagOnlyOutputModel>() {
                        override fun onActive() {
                            super.onActive()
                            value = resultsDb
                        }
                    }
            }

            override fun createCall(): LiveData<ApiResponse<UserSecurityFlagOnlyOutputModel>> {

                Log.e("BoundResource", "createCall")

                val getURLForFrameWork = AllUrlsAndConfig.getURLForFrameWork(setUpType, setUpUrl, "/odata/DeleteUserWiseLongToken ")
                val jsonObject = JsonObject()
                jsonObject.addProperty("UserName", username)
                return mWebservice.DeleteUserWiseLongToken(getURLForFrameWork, "bearer $accessToken",jsonObject)

            }
        }.asLiveData()

    }


    /**
     * Read fresh from preferences on each access; -1 is returned when no setup type has been
     * saved.
     */
    val setUpType: Int get() {
        val mPreferences = Preference.getInstance(QualityControlApp.getInstance())
        return mPreferences.get<Int>("PREF_SETUP_TYPE", -1)
    }


    /**
     * Base URL for every request; falls back to the string "null" when unset.
     */
    val setUpUrl: String get() {

        val mPreferences = Preference.getInstance(QualityControlApp.getInstance())
        return mPreferences.get<String>("PREF_SETUP_BASE_URL", "null")
    }


    /**
     * Used as the UserName body field in the flag-only and token-deletion calls.
     */
    val username: String get() {
        val mPreferences = Preference.getInstance(QualityControlApp.getInstance())
        return mPreferences.get<String>("USER_NAME", "null")
    }

    /**
     * Reads the PASSWORD preference with the same "null" fallback as the other getters.
     */
    fun getPassword(): String {
        val mPreferences = Preference.getInstance(QualityControlApp.getInstance())
        return mPreferences.get<String>("PASSWORD", "null")
    }



    /**
     * Written by saveAccessToken after login and read by each authenticated call.
     */
    val accessToken: String get()
    {
        val mPreferences = Preference.getInstance(QualityControlApp.getInstance())
        return mPreferences.get<String>("PREF_KEY_ACCESS_TOKEN", "null")
    }

    /**
     * Starts the deletion and returns at once; callers cannot tell when the tables are empty.
     */
    fun deleteAllDetails()
    {

        deleteAllDetailsAsyncTask(mUpdateTaskDao,mPendingQcActivityDao,mPendingQcParameterDao,mUsersPayrollDao,mBusinessDao,mContractorDao,mWorkOrderDao, mActivityDao, mMilestoneDao, mParameterDao, mNcCreateEditTableDao, mQualityDao,mTaskCreateGDao).execute()
    }

    /**
     * Holds its own DAO references so the work can run off the calling thread. The LoginUser type
     * parameter is unused, since execute() is called with no arguments.
     */
    private class deleteAllDetailsAsyncTask(private val mUpdateTaskDao: UpdateTaskDao, private val mPendingQcActivityDao: PendingQcActivityDao, private val mPendingQcParameterDao: PendingQcParameterDao, private val mUsersPayrollDao: UsersPayrollDao, private val mBusinessDao: BusinessDao, private val mContractorDao: ContractorDao, private val mWorkOrderDao: WorkOrderDao,  private val mActivityDao: ActivityDao,  private val mMilestoneDao: MilestoneDao, private val mParameterDao: ParameterDao, private val mNcCreateEditTableDao: NcCreateEditTableDao, private val mQualityDao: QualityDao,  private val mTaskCreateGDao: TaskCreateGDao) : AsyncTask<LoginUser, Void, Void>() {

        /**
         * Clears update, pending-QC, payroll and task-board tables. LoginUserDao is not touched
         * here, so the stored login row survives this wipe.
         */
        override fun doInBackground(vararg params: LoginUser): Void? {
            mUpdateTaskDao.deleteAllUpdateTable()

            mPendingQcActivityDao.deleteAllPendingQcActivityDao()
            mPendingQcParameterDao.deleteAllPendingQcParameterDao()

            mUsersPayrollDao.deleteAllUserTable()

            mBusinessDao.deleteAll()
            mContractorDao.deleteAll()
            mWorkOrderDao.deleteAll()
            mActivityDao.deleteAll()
            mMilestoneDao.deleteAll()
            mParameterDao.deleteAll()
            mNcCreateEditTableDao.deleteAll()
            mQualityDao.deleteAll()
            mTaskCreateGDao.deleteAll()
            return null
        }

    }

    /**
     * Network result type is LoginResponse, but the exposed type is the LoginUser row read back
     * from mLoginUserDao.
     */
    fun loginUser(mloginUser: LoginUser): LiveData<Resource<LoginUser>>
    {

        return object : NetworkBoundResource<LoginUser, LoginResponse>(mAppExecutors) {
            /**
             * Stores the credentials the caller passed in, not data from the response, then keeps
             * only the access token from the server reply.
             */
            override fun saveCallResult(item: LoginResponse) {
                // insert runs on an AsyncTask, so the row may reach the DAO after this method has
                // returned.
                insert(mloginUser)
                saveAccessToken(item.accessToken)
            }

            override fun shouldFetch(data: LoginUser?): Boolean {
                return true
            }



            override fun loadFromDb(): LiveData<LoginUser> {
                // The DAO's LiveData supplies the user row that observers of the login result
                // receive.
                return mLoginUserDao.loginUser
            }

            override fun createCall(): LiveData<ApiResponse<LoginResponse>> {

                Log.e("BoundResource", "createCall")

                // Token requests use a separate URL builder from the OData endpoints and take no
                // path argument.
                val getURLForFrameWork = AllUrlsAndConfig.getURLForToken(setUpType, setUpUrl)

                // Sends the caller's user name and password with fixed extra values; no bearer
                // header is added, because no token exists yet.
                return mWebservice.Login(getURLForFrameWork, mloginUser.strUserName, mloginUser.strPassword, "365", "password", true)

            }
        }.asLiveData()

    }
    /**
     * A null token is ignored, leaving any earlier token in preferences unchanged.
     */
    fun saveAccessToken(accessToken: String?) {
        if (accessToken != null) {
            val mPreferences = Preference.getInstance(QualityControlApp.getInstance())
            mPreferences["PREF_KEY_ACCESS_TOKEN"] = accessToken
        }
    }

    fun insert(user: LoginUser)
    {
        // Hands the single user to a background task so the DAO write stays off the calling
        // thread.
        insertAsyncTask(mLoginUserDao).execute(user)
    }

    private class insertAsyncTask internal constructor(private val mAsyncTaskDao: LoginUserDao) : AsyncTask<LoginUser, Void, Void>() {

        override fun doInBackground(vararg params: LoginUser): Void? {
            // Only the first argument is inserted; insert always passes exactly one user.
            mAsyncTaskDao.insert(params[0])
            return null
        }

    }



}
