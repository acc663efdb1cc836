/*
 * Backs the settings screen: it exposes stored settings from the database, runs a login request
 * and a device-notification registration through NetworkBoundResource, and wipes locally cached
 * task and quality data. Both network calls build their URL from the setup type and base URL that
 * getSetUpType and getSetUpUrl read from app preferences, so those preferences must be saved
 * before either call can form a usable address. Most of the injected DAOs are passed unchanged to
 * a background task that does the wipe, while mSettingDao and mLoginUserDao serve reads. Callers
 * get every result as LiveData.
 */
package com.telrotec.qualitycontrol.ui.home.setting

import android.annotation.SuppressLint
import android.content.Context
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
import com.telrotec.qualitycontrol.ui.setting.Setting
import com.telrotec.qualitycontrol.ui.setting.SettingDao
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig

import javax.inject.Inject
import javax.inject.Singleton

import unnamed.get

/**
 * A single injected instance is shared, so mAllSettings is shared by every caller of
 * getAllSetting.
 */
@Singleton
class SettingFragmentRepository @Inject constructor(
        private val mSettingDao: SettingDao,
        private val mLoginUserDao: LoginUserDao,
        private val mUpdateTaskDao: UpdateTaskDao,
        private val mPendingQcActivityDao: PendingQcActivityDao,
        private val mPendingQcParameterDao: PendingQcParameterDao,
        private val mUsersPayrollDao: UsersPayrollDao,
        private val mBusinessDao: BusinessDao,
        private val mContractorDao: ContractorDao,
        private val mWorkOrderDao: WorkOrderDao,
        private val mActivityDao: ActivityDao,
        private val mMilestoneDao: MilestoneDao,
        private val mParameterDao: ParameterDao,
        private val mNcCreateEditTableDao: NcCreateEditTableDao,
        private val mQualityDao: QualityDao,
        private val mTaskCreateGDao: TaskCreateGDao,
        private val mAppExecutors: AppExecutors,
        val mWebservice: Webservice,
        private val mQualityRoomDatabase: QualityRoomDatabase) {

    /**
     * Set only by getAllSetting; reading it before that throws
     * UninitializedPropertyAccessException, and each later call replaces it with a fresh DAO
     * LiveData.
     */
    lateinit var mAllSettings: LiveData<List<Setting>>

    fun getAllSetting(): LiveData<List<Setting>> {

        mAllSettings = mSettingDao.getAllSetting()

        return mAllSettings
    }

    fun loginUser(): LiveData<Resource<LoginUser>> {
        return object : NetworkBoundResource<LoginUser, LoginResponse>(mAppExecutors) {
            /**
             * The body is empty, so the login response is not written to the login-user table
             * here; loadFromDb shows only what that table already holds.
             */
            override fun saveCallResult(item: LoginResponse) {

            }

            /**
             * Returns true whatever is cached, so each loginUser call asks for a network request.
             */
            override fun shouldFetch(data: LoginUser?): Boolean {

                return true
            }

            override fun loadFromDb(): LiveData<LoginUser> {
                return mLoginUserDao.loginUser
            }

            override fun createCall(): LiveData<ApiResponse<LoginResponse>> {
                Log.e("BoundResource", "createCall")
                // The token URL comes from the stored setup type and base URL; if neither has been
                // saved, these are -1 and the four-letter text null.
                val url = AllUrlsAndConfig.getURLForToken(getSetUpType(), getSetUpUrl())
                return mWebservice.Login(url, "sample_user", "YOUR_PASSWORD", "365", "password", true)

            }

        }.asLiveData()
    }

    /**
     * Empties the cached tables of every DAO it receives, one after another, on an AsyncTask
     * worker thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class deleteAllDetailsAsyncTask internal constructor(
            private val mUpdateTaskDao: UpdateTaskDao,
            private val mPendingQcActivityDao: PendingQcActivityDao,
            private val mPendingQcParameterDao: PendingQcParameterDao,
            private val mUsersPayrollDao: UsersPayrollDao,
            private val mBusinessDao: BusinessDao,
            private val mContractorDao: ContractorDao,
            private val mWorkOrderDao: WorkOrderDao,
            private val mActivityDao: ActivityDao,
            private val mMilestoneDao: MilestoneDao,
            private val mParameterDao: ParameterDao,
            private val mNcCreateEditTableDao: NcCreateEditTableDao,
            private val mQualityDao: QualityDao,
            private val mTaskCreateGDao: TaskCreateGDao)
        : AsyncTask<LoginUser, Void, Void>() {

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
     * Starts the wipe and returns at once. The caller gets no signal when the tables are empty, so
     * reads made right after may still see old rows. The setting and login-user tables are not
     * among those cleared.
     */
    fun deleteAllDetails() {
        deleteAllDetailsAsyncTask(mUpdateTaskDao, mPendingQcActivityDao, mPendingQcParameterDao,mUsersPayrollDao,
                mBusinessDao, mContractorDao, mWorkOrderDao, mActivityDao, mMilestoneDao,
                mParameterDao, mNcCreateEditTableDao, mQualityDao, mTaskCreateGDao).execute()
    }

    /**
     * -1 is the fallback when no setup type has been saved; the value feeds both URL builders.
     */
    fun getSetUpType(): Int {
        val pref = unnamed.Preference.getInstance(QualityControlApp.getInstance())
        return pref["PREF_SETUP_TYPE", -1]
    }

    /**
     * The default is the string "null", not a Kotlin null, so callers always get a non-null
     * String.
     */
    fun getSetUpUrl(): String {
        val pref = unnamed.Preference.getInstance(QualityControlApp.getInstance())
        return pref["PREF_SETUP_BASE_URL", "null"]
    }

    fun notification(deviceId: String, token: String, active: String, appID: Int): LiveData<Resource<ModelOutput>> {
        return object : NetworkBoundResource<ModelOutput, ModelOutput>(mAppExecutors) {
            // Keeps the last network result in memory; nothing is stored in the database
            var resultsDb: ModelOutput? = null
            /**
             * Keeps the response only in resultsDb, which lives as long as this one resource
             * object, so each notification call starts with nothing stored.
             */
            override fun saveCallResult(item: ModelOutput) {
                resultsDb = item

            }

            override fun shouldFetch(data: ModelOutput?): Boolean {
                return true
            }

            /**
             * Before any response arrives, resultsDb is null and AbsentLiveData.create() is
             * returned. After that, an anonymous LiveData sets resultsDb as its value each time it
             * gains an active observer.
             */
            override fun loadFromDb(): LiveData<ModelOutput> {
                return if (resultsDb == null) {
                    AbsentLiveData.create()
                } else {
                    object : LiveData<ModelOutput>() {
                        override fun onActive() {
                            super.onActive()
                            value = resultsDb
                        }
                    }
                }
            }

            override fun createCall(): LiveData<ApiResponse<ModelOutput>> {
                val url =
                        AllUrlsAndConfig.getURLForFrameWork(getSetUpType(), getSetUpUrl(), "/odata/MobileUserDeviceDetails")

                // The auth value is "bearer " plus the stored token, so with no token saved it
                // reads "bearer null"; a missing user id falls back to 0 and is sent as the text
                // "0".
                return mWebservice.NotificationSettingTest(url, "bearer "+getAccessToken(),getUserId().toString(),
                        "9999999999",deviceId,"1",token,active,appID)


            }
        }.asLiveData()
    }

    /**
     * Falls back to the string "null" when no token is stored; notification puts this value
     * straight into its header.
     */
    fun getAccessToken() : String{
        val pref = unnamed.Preference.getInstance(QualityControlApp.getInstance())
        return pref["PREF_KEY_ACCESS_TOKEN", "null"]
    }

    /**
     * Returns 0 when no user id has been saved.
     */
    fun getUserId() : Int{
        val pref = unnamed.Preference.getInstance(QualityControlApp.getInstance())
        return pref["USER_ID", 0]
    }
}
