/*
 * Mediates access to stored Setting rows and a few setup preferences. Reads come straight from
 * SettingDao as LiveData; each write (insert, delete and both updates) is wrapped in its own
 * AsyncTask so the DAO call runs on a background thread, and the method returns before the write
 * has finished. Setup type, base URL and the HTTPS flag are kept apart from the table, in the
 * app-wide Preference store.
 */
package com.telrotec.qualitycontrol.ui.setting

import android.os.AsyncTask

import androidx.lifecycle.LiveData

import com.telrotec.qualitycontrol.QualityControlApp

import javax.inject.Inject
import javax.inject.Singleton

import unnamed.Preference
import unnamed.get
import unnamed.set

@Singleton
class SettingRepository @Inject constructor(private val mSettingDao: SettingDao) {
    /**
     * Set only by getAllSetting; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAllSettings: LiveData<List<Setting>>

    fun getAllSetting(): LiveData<List<Setting>> {
        mAllSettings = mSettingDao.allSetting
        return mAllSettings
    }

    fun insert(setting: Setting) {
        // The task reads only params[0], so exactly one Setting is written per call.
        insertAsyncTask(mSettingDao).execute(setting)
    }

    fun delete(setting: Setting) {
        deleteAsyncTask(mSettingDao).execute(setting)
    }

    fun update() {
        // Started with no arguments; the task ignores params and calls the DAO's single-argument
        // update with false.
        updateAsyncTask(mSettingDao).execute()
    }

    fun update(
        enterprisename: String,
        dtatabasename: String,
        appUrl: String,
        mobileNo: String,
        selected: Boolean,
        https: Boolean,
        id: Int
    ) {
        // The values travel through the task's constructor because execute() is called without
        // parameters.
        updateSettingAsyncTask(
            mSettingDao,
            enterprisename,
            dtatabasename,
            appUrl,
            mobileNo,
            selected,
            https,
            id
        ).execute()
    }

    private class insertAsyncTask internal constructor(private val mAsyncTaskDao: SettingDao) :
        AsyncTask<Setting, Void, Void>() {
        override fun doInBackground(vararg params: Setting): Void? {
            mAsyncTaskDao.insert(params[0])
            return null
        }
    }

    private class deleteAsyncTask internal constructor(private val mAsyncTaskDao: SettingDao) :
        AsyncTask<Setting, Void, Void>() {
        override fun doInBackground(vararg params: Setting): Void? {
            mAsyncTaskDao.delete(params[0])
            return null
        }
    }

    private class updateAsyncTask internal constructor(private val mAsyncTaskDao: SettingDao) :
        AsyncTask<Setting, Void, Void>() {
        override fun doInBackground(vararg params: Setting): Void? {
            mAsyncTaskDao.update(false)
            return null
        }
    }


    private class updateSettingAsyncTask internal constructor(
        private val mAsyncTaskDao: SettingDao,
        internal var enterprisename: String,
        internal var dtatabasename: String,
        internal var appUrl: String,
        internal var mobileNo: String,
        internal var selected: Boolean,
        internal var https: Boolean,
        internal var id: Int
    ) : AsyncTask<String, Void, Void>() {
        override fun doInBackground(vararg params: String): Void? {
            mAsyncTaskDao.update(enterprisename, dtatabasename, appUrl, mobileNo, selected, https, id)
            return null
        }
    }

    fun setUp(type: Int, url: String) {
        // Both values go under fixed keys, and getSetUpType reads PREF_SETUP_TYPE back, so the key
        // strings must stay identical.
        Preference.getInstance(QualityControlApp.getInstance()).set("PREF_SETUP_TYPE", type)
        Preference.getInstance(QualityControlApp.getInstance()).set("PREF_SETUP_BASE_URL", url)
    }

    fun setHttpsUp(https: Boolean) {
        Preference.getInstance(QualityControlApp.getInstance()).set("setup-https", https)
    }

    fun getSetUpType(): Int? {
        // Passes -1 as the second argument alongside the key that setUp writes.
        return Preference.getInstance(QualityControlApp.getInstance()).get("PREF_SETUP_TYPE", -1)
    }
}
