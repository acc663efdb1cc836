/*
 * Loads the user's alert task list through NetworkBoundResource: when the device is online it
 * posts the user id to the task-management alert endpoint, then stores the whole response as one
 * JSON string under the key alerttasktabledb via UpdateTaskDao. Cached and fresh results share
 * that single row, which both the save path and the read path consult. Database work runs on
 * AsyncTask instances, and reads block the caller on get() until the background query finishes.
 * Connection settings and credentials are read from Preference on every access.
 */
package com.telrotec.qualitycontrol.ui.home.alerttask

import android.annotation.SuppressLint
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData

import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Webservice
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskDb
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import unnamed.Preference
import unnamed.get

@Suppress("IMPLICIT_CAST_TO_ANY")
class AlertTaskRepository @Inject constructor(private val mAlertTaskDao: UpdateTaskDao,
                                                private val mAppExecutors: AppExecutors,
                                                private val mWebservice: Webservice) {


    fun getAlertTask(): LiveData<Resource<List<AlertTaskModel>>> {
        return object : NetworkBoundResource<List<AlertTaskModel>, List<AlertTaskModel>>(mAppExecutors) {

            private var resultsDb: List<AlertTaskModel>? = null

            /**
             * Fetches whenever the app reports the device online; if that check throws, it still
             * tries the network rather than serving only the cache.
             */
            override fun shouldFetch(data: List<AlertTaskModel>?): Boolean {
                return try {
                    QualityControlApp.instance.isDeviceOnline
                } catch (e: Exception) {
                    true
                }

            }
            override fun saveCallResult(item: List<AlertTaskModel>) {
                resultsDb = item
                // A non-blank stored value means the row already exists, so it is updated in
                // place; otherwise a new row is inserted. Trimming makes a whitespace-only value
                // count as absent, so that case inserts.
                if (getValueFrom("alerttasktabledb").trim { it <= ' ' } != "") {
                    // do the update
                    val gson = Gson()
                    Log.e("updatedb", gson.toJson(item))
                    UpdatedTaskDb("alerttasktabledb", gson.toJson(item))
                    update(gson.toJson(item))
                } else {
                    // do the insert
                    val gson = Gson()
                    Log.e("insertdb", gson.toJson(item))
                    val db = UpdatedTaskDb("alerttasktabledb", gson.toJson(item))
                    insert(db)
                }
            }

            override fun loadFromDb(): LiveData<List<AlertTaskModel>> {
                Log.e("loadFromDb", "loadFromDb")
                // The value is re-read from the database each time this LiveData gains an active
                // observer, not only once when it is created.
                return object : LiveData<List<AlertTaskModel>>() {
                    override fun onActive() {
                        super.onActive()
                        setValue(getDataInArrayList())
                    }
                }
            }

            override fun createCall(): LiveData<ApiResponse<List<AlertTaskModel>>> {
                Log.e("BoundResource", "createCall")


                // The setup type and base URL come from the stored preferences, and the endpoint
                // path is appended to them.
                val url = AllUrlsAndConfig.getURLForQuality(setUpType, setUpUrl, "/odata/TaskManagements/GetAllTaskManagementAlertList")

                // The request body carries only userId, which is -1 when no user id has been
                // stored.
                val `object` = JsonObject()
                `object`.addProperty("userId", userid)
                return mWebservice.GetAlertTask(url, "bearer $accessToken", `object`)
            }


        }.asLiveData()
    }

    /**
     * Deserialises the cached JSON into AlertTaskModel objects and returns null when nothing is
     * stored. Each getValueFrom call starts a fresh database query.
     */
    fun getDataInArrayList(): List<AlertTaskModel>? {

        var results: List<AlertTaskModel>? = null
        if (getValueFrom("alerttasktabledb") != "") {
            val gson = Gson()
            val json2 = gson.toJson(ArrayList<Any>())
            Log.e("getValueFrom", getValueFrom("alerttasktabledb"))
            results = Gson().fromJson(getValueFrom("alerttasktabledb"),
                    object : TypeToken<List<AlertTaskModel>>() {

                    }.type
            )
        } else {
            results = null
            Log.e("error", "error")
        }
        return results
    }

    @SuppressLint("StaticFieldLeak")
     fun getValueFrom(mkey : String): String {
        try {
            // Blocks the calling thread until fetch finishes; the second get() returns the same
            // completed task's result without querying again.
            var fetchAsyncTask: AsyncTask<String, Void, String> = fetch(mAlertTaskDao).execute()
            Log.e("returnvalue", fetchAsyncTask.get())
            return fetchAsyncTask.get()
        } catch (e: Exception) {
        }
        // An empty string stands for both absent data and a failed read, and callers treat either
        // as no cached list.
        return ""
    }

    @SuppressLint("StaticFieldLeak")
    private class fetch (private val mUpdateTaskDao: UpdateTaskDao) : AsyncTask<String, Void, String>() {
        override fun doInBackground(vararg strings: String): String? {
            // Always reads the row under the fixed alerttasktabledb key.
            return mUpdateTaskDao.getValueList("alerttasktabledb")
        }

        @SuppressLint("WrongThread")
        override fun onPostExecute(value: String?) {
            try {
                if (value != null)
                    Log.e("returnvaluesync", value)
            } catch (e: Exception) {
            }
        }
    }

    fun insert(mUpdatedTaskDb : UpdatedTaskDb) {
        insertAsyncTask(mAlertTaskDao).execute(mUpdatedTaskDb)
    }

    fun update(mString : String) {
        updateAsyncTask(mAlertTaskDao).execute(mString)
    }

    private class insertAsyncTask (private val mUpdateTaskDao : UpdateTaskDao) :
        AsyncTask<UpdatedTaskDb, Void, Void>() {
        /**
         * Only the first entity passed to execute is inserted.
         */
        override fun doInBackground(vararg stringl: UpdatedTaskDb): Void? {
            mUpdateTaskDao.insert(stringl[0])
            return null
        }
    }

    private class updateAsyncTask (private val mUpdateTaskDao : UpdateTaskDao) :
        AsyncTask<String, Void, Void>() {
        override fun doInBackground(vararg stringl: String): Void? {
            // Overwrites the JSON stored under alerttasktabledb with the new string.
            mUpdateTaskDao.update("alerttasktabledb", stringl[0])
            return null
        }
    }

    /**
     * Each getter reads Preference anew, so changed settings apply on the next request; missing
     * values give -1 or the literal string "null".
     */
    val setUpType: Int
        get() = Preference.getInstance(QualityControlApp.instance)["PREF_SETUP_TYPE", -1]
    val setUpUrl: String
        get() = Preference.getInstance(QualityControlApp.instance)["PREF_SETUP_BASE_URL", "null"]

    /**
     * Prefixed with "bearer " when passed to the web service in createCall.
     */
    val accessToken: String
        get() = Preference.getInstance(QualityControlApp.instance)["PREF_KEY_ACCESS_TOKEN", "null"]

    val userid: Int
        get() = Preference.getInstance(QualityControlApp.instance)["USER_ID", -1]
}
