/*
 * Supplies the pending non-conformity list as LiveData of Resource. It fetches the list from the
 * web service and caches the raw JSON as a single key-value row named "nclistdb" through
 * UpdateTaskDao. getNcListAPI sets up a NetworkBoundResource whose overrides fetch when the device
 * is online, read the cache by parsing that row, and write each network result back. The write is
 * an insert or an update, depending on whether the row already holds text. All database work runs
 * in small AsyncTask classes, and reads block the caller until the task returns its result.
 * Connection settings are read from Preference on every access.
 */
package com.telrotec.qualitycontrol.ui.home.nc.pendingnc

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
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import unnamed.Preference
import unnamed.get

class PendingNcRepository
@Inject
constructor(private val mnclistDao: UpdateTaskDao,
            private val mAppExecutors: AppExecutors,
            private val mWebservice: Webservice) {


    fun getNcListAPI(): LiveData<Resource<List<PendingNcModel>>> {
        return object : NetworkBoundResource<List<PendingNcModel>, List<PendingNcModel>>(mAppExecutors) {
            private var resultsDb: List<PendingNcModel>? = null
            override fun saveCallResult(item: List<PendingNcModel>) {
                resultsDb = item
                // A non-blank cached value means the row already exists, so it is updated in
                // place; otherwise a new row is inserted. The list is stored as Gson JSON.
                if (getValueFrom("nclistdb").trim().toString() != "") {
                    val gson = Gson()
                    Log.e("updatedb", gson.toJson(item))
                    UpdatedTaskDb("nclistdb", gson.toJson(item))
                    update(gson.toJson(item))
                } else {
                    val gson = Gson()
                    Log.e("insertdb", gson.toJson(item))
                    val db = UpdatedTaskDb("nclistdb", gson.toJson(item))
                    insert(db)
                }

            }

            override fun shouldFetch(data: List<PendingNcModel>?): Boolean {
                try {
                    // Fetches whenever the device reports that it is online, and fetches anyway if
                    // that check throws.
                    return QualityControlApp.instance.isDeviceOnline()
                } catch (e: Exception) {
                    return true
                }

            }

            override fun loadFromDb(): LiveData<List<PendingNcModel>> {
                Log.e("loadFromDb", "loadFromDb")
                return object : LiveData<List<PendingNcModel>>() {
                    // Reloads the cached JSON each time the LiveData gains an active observer, so
                    // it emits null when no row has been stored.
                    override fun onActive() {
                        super.onActive()
                        value = getDataInArrayList()
                    }
                }
            }

            override fun createCall(): LiveData<ApiResponse<List<PendingNcModel>>> {
                Log.e("BoundResource", "createCall")
                // Builds the GetPendingNC endpoint from the stored setup type and base URL, and
                // sends the stored access token as "bearer <token>".
                return mWebservice.GetNcList(AllUrlsAndConfig.getURLForQuality(setUpType, setUpUrl, "/odata/NonConformities/GetPendingNC"),
                        "bearer $accessToken")
            }

        }.asLiveData()
    }

    fun getDataInArrayList(): List<PendingNcModel>? {
        if (getValueFrom("nclistdb") != "") {
            val gson = Gson()
            val jsonInitial = gson.toJson(ArrayList<String>())
            Log.e("getValueFrom", getValueFrom("nclistdb"))
            // TypeToken keeps the generic List<PendingNcModel> type, so Gson builds model objects
            // rather than maps.
            return gson.fromJson(getValueFrom("nclistdb"),
                    object : TypeToken<List<PendingNcModel>>() {

                    }.type)
        } else {
            Log.e("error","error")
            return null
        }
    }

    private class insertAsyncTask(private val mUpdateTaskDao: UpdateTaskDao) :
            AsyncTask<UpdatedTaskDb, Void, Void>() {

        override fun doInBackground(vararg params: UpdatedTaskDb): Void? {
            mUpdateTaskDao.insert(params[0])
            return null
        }
    }

    private class updateAsyncTask(private val mUpdateTaskDao: UpdateTaskDao) :
            AsyncTask<String, Void, Void>() {

        override fun doInBackground(vararg params: String): Void? {
            // Overwrites the value of the "nclistdb" row with the new JSON.
            mUpdateTaskDao.update("nclistdb", params[0])
            return null
        }
    }

    private class fetch(private val mUpdateTaskDao: UpdateTaskDao) : AsyncTask<String, Void, String>() {
        override fun doInBackground(vararg params: String): String? {
            return mUpdateTaskDao.getValueList("nclistdb")
        }

        override fun onPostExecute(result: String?) {
            try {
                if (result != null) {
                    Log.e("returnvaluesync", result)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun getValueFrom(mkey: String): String {
        try {
            // execute().get() waits for the background read to finish, so the caller blocks until
            // the DAO returns. Any failure or interruption gives an empty string, which callers
            // treat as no cached row.
            val returnvalue = fetch(mnclistDao).execute()
            Log.e("returnvalue", returnvalue.get())
            return returnvalue.get()
        } catch (e: Exception) {
            return ""
        }
    }


    fun insert(mUpdatedTaskDb: UpdatedTaskDb) {
        insertAsyncTask(mnclistDao).execute(mUpdatedTaskDb)
    }

    fun update(mString: String) {
        updateAsyncTask(mnclistDao).execute(mString)
    }

    val setUpType: Int
        get() {
            val pref = Preference.getInstance(QualityControlApp.instance)
            // Falls back to -1 when no setup type is stored.
            return pref["PREF_SETUP_TYPE", -1]
        }

    val setUpUrl: String
        get() {
            val pref = Preference.getInstance(QualityControlApp.instance)
            // An unset base URL falls back to the literal text "null", and so does an unset access
            // token.
            return pref["PREF_SETUP_BASE_URL", "null"]
        }

    val accessToken: String
        get() {
            val pref = Preference.getInstance(QualityControlApp.instance)
            return pref["PREF_KEY_ACCESS_TOKEN", "null"]
        }
}
