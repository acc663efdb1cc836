/*
 * Supplies the pending QC list through a NetworkBoundResource. When the device is online it calls
 * the GetAllPendingQC endpoint, then stores the whole fetched list as one JSON string under the
 * key qcmainlistdb through UpdateTaskDao. Cached reads parse that string back into model objects.
 * Every DAO access runs in an AsyncTask, and getValueFrom blocks until its result arrives, so
 * saveCallResult and dataInArrayList wait on the background read. The base URL, setup type and
 * bearer token come from stored preferences.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc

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

class PendingQcRepository @Inject
constructor(private val mqclistDao: UpdateTaskDao, private val mAppExecutors: AppExecutors, private val mWebservice: Webservice) {

    // Each read of this property builds a new NetworkBoundResource, so each access starts a fresh
    // load-and-fetch cycle.
    val pendingQC: LiveData<Resource<List<PendingQcModel>>>
        get() = object : NetworkBoundResource<List<PendingQcModel>, List<PendingQcModel>>(mAppExecutors) {
            private var resultsDb: List<PendingQcModel>? = null

            override fun saveCallResult(item: List<PendingQcModel>) {
                resultsDb = item
                // A non-blank stored string means the row already exists, so it is updated;
                // otherwise a new row is inserted. A failed read also returns empty text and
                // therefore leads to an insert.
                if (getValueFrom("qcmainlistdb").trim() != "") {
                    val gson = Gson()
                    Log.e("updatedb", gson.toJson(item));
                    var upFirm = UpdatedTaskDb("qcmainlistdb", gson.toJson(item))
                    update(gson.toJson(item))
                } else {
                    val gson = Gson()
                    Log.e("insertdb", gson.toJson(item));
                    var upFirm = UpdatedTaskDb("qcmainlistdb", gson.toJson(item))
                    insert(upFirm)
                }


            }

            override fun shouldFetch(data: List<PendingQcModel>?): Boolean {
              try {
                  // Fetching depends only on connectivity, not on the cached data. If the app
                  // instance or its online check throws, the resource fetches anyway.
                  return QualityControlApp.getInstance().isDeviceOnline
              }catch (e:Exception) {
                  return true
              }

            }

            override fun loadFromDb(): LiveData<List<PendingQcModel>> {
                  Log.e("loadFromDb", "loadFromDb")
                // The value is set each time the LiveData gains an active observer, so the stored
                // JSON is re-read and parsed at that moment.
                return object : LiveData<List<PendingQcModel>>() {
                    override fun onActive() {
                        super.onActive()
                        value = dataInArrayList
                    }
                }
            }

            override fun createCall(): LiveData<ApiResponse<List<PendingQcModel>>> {
                Log.e("BoundResource", "createCall")
                val urls = AllUrlsAndConfig.getURLForQuality(setUpType, setUpUrl, "/odata/QualityParameterHeader/GetAllPendingQC")
                // If no token is stored, the preference default turns this into the text "bearer
                // null".
                return mWebservice.GetPendingQc(urls,"bearer $accessToken")
            }

        }.asLiveData()
    val dataInArrayList: List<PendingQcModel>?
        get() {

            // Empty stored text, including the empty result of a failed read, gives null rather
            // than an empty list.
            if (getValueFrom("qcmainlistdb") != "") {
                val gson = Gson();
                var mutableList: List<PendingQcModel>?
                gson.toJson(ArrayList<PendingQcModel>())
                Log.e("getValueFrom", getValueFrom("qcmainlistdb"));
                // The TypeToken keeps the List element type, so Gson builds PendingQcModel objects
                // rather than generic maps.
                mutableList = gson.fromJson(getValueFrom("qcmainlistdb"), object : TypeToken<List<PendingQcModel>>() {

                }.type)
                return mutableList
            } else {
                Log.e("error", "error");
                return null
            }
        }

    // mkey is not used: the fetch task always reads the qcmainlistdb value. get() waits for the
    // AsyncTask, so the calling thread blocks until the DAO returns, and any exception yields an
    // empty string.
    fun getValueFrom(mkey: String): String {
        var mPostUserTask: AsyncTask<String, Void, String>? = null
        var mString: String = ""
        try {
            mPostUserTask = fetch(mqclistDao).execute()
            Log.e("returnvalue", mPostUserTask.get())
            mString = mPostUserTask.get()
            return mString;
        }catch (e:Exception){
            return ""
        }

    }

    fun insert(mUpdatedTaskDb: UpdatedTaskDb) {
        // The insert runs on the AsyncTask's thread and is not awaited, so a read made straight
        // after may not yet see the row.
        insertAsyncTask(mqclistDao).execute(mUpdatedTaskDb)
    }

    /*********************Data Base Response List *********************************/

    private class insertAsyncTask internal constructor(private val mUpdateTaskDao: UpdateTaskDao) : AsyncTask<UpdatedTaskDb, Void, Void>() {

        override fun doInBackground(vararg params: UpdatedTaskDb): Void? {
            mUpdateTaskDao.insert(params[0])
            return null
        }
    }

    fun update(mString: String) {
        updateAsyncTask(mqclistDao).execute(mString)
    }

    private class updateAsyncTask internal constructor(private val mUpdateTaskDao: UpdateTaskDao) : AsyncTask<String, Void, Void>() {

        override fun doInBackground(vararg params: String): Void? {
            // Overwrites the single qcmainlistdb value with the new JSON, so the cache only ever
            // holds the latest fetched list.
            mUpdateTaskDao.update("qcmainlistdb", params[0])
            return null
        }
    }

    private class fetch internal constructor(private val mUpdateTaskDao: UpdateTaskDao) : AsyncTask<String, Void, String>() {
        override fun doInBackground(vararg params: String): String {
            return mUpdateTaskDao.getValueList("qcmainlistdb")
        }

        /**
         * The result is only logged here; getValueFrom gets the value through get(), not through
         * this callback.
         */
        override fun onPostExecute(result: String?) {
            if (result != null) {
                try {
                    Log.e("returnvaluesync", result)
                } catch (e: Exception) {

                }

            }
        }
    }

    /*********************End Data Base Response List *********************************/
    val setUpType: Int
        get() = get(Preference.getInstance(QualityControlApp.getInstance()), "PREF_SETUP_TYPE", -1)
    // Missing preferences fall back to the text "null" for the URL and token, and to -1 for
    // setUpType.
    val setUpUrl: String
        get() = get(Preference.getInstance(QualityControlApp.getInstance()), "PREF_SETUP_BASE_URL", "null")
    val accessToken: String
        get() = get(Preference.getInstance(QualityControlApp.getInstance()), "PREF_KEY_ACCESS_TOKEN", "null")

}
