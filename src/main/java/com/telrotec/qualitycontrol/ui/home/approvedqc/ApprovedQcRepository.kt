/*
 * Loads the approved-QC list from the web service and keeps a copy in one database row for offline
 * use. Reading approvedQC builds a NetworkBoundResource that fetches only when the device is
 * online. It writes each network result back as JSON by update or insert, and serves the row
 * through a LiveData that reparses it on activation. Database reads block on AsyncTask.get();
 * writes are started and not awaited.
 */
package com.telrotec.qualitycontrol.ui.home.approvedqc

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
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskDb
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import unnamed.Preference
import unnamed.get

/**
 * Serves the approved-QC list through NetworkBoundResource. The last response is cached as one
 * JSON string stored under the key "approvedqclistdb" in UpdateTaskDao.
 */
class ApprovedQcRepository @Inject constructor(
    private val mqclistDao: UpdateTaskDao,
    private val mAppExecutors: AppExecutors,
    private val mWebservice: Webservice
) {
    /**
     * Each read of this property creates a new resource and a new LiveData, so every access starts
     * its own load.
     */
    val approvedQC: LiveData<Resource<List<ApprovedQCResponse?>?>>
        get() = object : NetworkBoundResource<List<ApprovedQCResponse?>, List<ApprovedQCResponse?>>(mAppExecutors) {

            var resultsDb: List<ApprovedQCResponse?>? = null

            // The cached data is not consulted: the decision rests on connectivity alone, and a
            // failure of the check counts as online.
            override fun shouldFetch(data: List<ApprovedQCResponse?>?): Boolean {
                return try {
                    QualityControlApp.getInstance().isDeviceOnline

                } catch (e: Exception) {

                    true
                }
            }

            override fun saveCallResult(item: List<ApprovedQCResponse?>) {
                resultsDb = item
                // A failed read of the row yields an empty string and sends the list to insert.
                // Both writes start in the background and return before the row changes.
                if (getValueFrom("approvedqclistdb").trim() != "") {
                    val gson: Gson = Gson()
                    Log.e("updatedb", gson.toJson(resultsDb))
                    val mUpdatedTaskDb = UpdatedTaskDb("approvedqclistdb", gson.toJson(resultsDb))
                    update(gson.toJson(resultsDb).toString())
                } else {
                    val gson: Gson = Gson()
                    Log.e("insertdb", gson.toJson(resultsDb))
                    val mUpdatedTaskDb = UpdatedTaskDb("approvedqclistdb", gson.toJson(resultsDb))
                    insert(mUpdatedTaskDb)
                }

            }

            override fun loadFromDb(): LiveData<List<ApprovedQCResponse?>?> {
                Log.e("loadFromDb", "loadFromDb")

                return object : LiveData<List<ApprovedQCResponse?>?>() {
                    override fun onActive() {
                        super.onActive()
                        // onActive runs each time the LiveData gains an active observer, so the
                        // stored JSON is reparsed then; the getter waits on database reads before
                        // returning.
                        value = dataInArrayList

                    }
                }
            }

            override fun createCall(): LiveData<ApiResponse<List<ApprovedQCResponse?>?>> {
                Log.e("BoundResource", "createCall")
                val url = AllUrlsAndConfig.getURLForQuality(
                    getSetUpType(),
                    getSetUpUrl(),
                    "/odata/QualityParameterHeader/GetApprovedQC"
                )
                val `object` = JsonObject()
                `object`.addProperty("tenantId", getTenantID())
                // The tenant id goes as a request argument, and the token is sent with a lowercase
                // bearer prefix.
                return mWebservice.GetApprovedQc(
                    url, "bearer ${getAccessToken()}",
                    getTenantID()
                )

            }
        }.asLiveData()

    fun getSetUpType(): Int {
        return Preference.getInstance(QualityControlApp.getInstance()).get("PREF_SETUP_TYPE", -1)
    }

    fun getSetUpUrl(): String {
        // The default is the four-letter string "null", not a Kotlin null.
        return Preference.getInstance(QualityControlApp.getInstance()).get("PREF_SETUP_BASE_URL", "null")
    }

    fun getTenantID(): Int {
        // TENANT_ID is kept as text and parsed here; with nothing stored it gives 1, and text that
        // is not a whole number throws NumberFormatException.
        return Integer.parseInt(Preference.getInstance(QualityControlApp.getInstance()).get("TENANT_ID", "1")!!)
    }

    fun getAccessToken(): String? {
        return Preference.getInstance(QualityControlApp.getInstance()).get("PREF_KEY_ACCESS_TOKEN", "null")
    }

    fun getValueFrom(mkey: String): String {
        // mkey is ignored; fetch always reads the same row, and get() blocks the caller until the
        // read ends. Any exception returns an empty string.
        return try {
            val returnvalue: AsyncTask<String, Void, String> =
                fetch(mqclistDao).execute()
            Log.e("returnvalue", returnvalue.get())
            returnvalue.get()
        } catch (e: Exception) {
            ""
        }
    }

    fun update(mString: String) {
        updateAsyncTask(mqclistDao).execute(mString)
    }

    fun insert(mUpdatedTaskDb: UpdatedTaskDb) {
        insertAsyncTask(mqclistDao).execute(mUpdatedTaskDb)
    }


    private class insertAsyncTask(dao: UpdateTaskDao) :

        AsyncTask<UpdatedTaskDb?, Void?, Void?>() {

        private val mUpdateTaskDao: UpdateTaskDao

        override fun doInBackground(vararg params: UpdatedTaskDb?): Void? {
            // Only the first argument is inserted; any extra ones are ignored.
            mUpdateTaskDao.insert(params[0])
            return null
        }

        init {
            mUpdateTaskDao = dao
        }
    }


    private class fetch(dao: UpdateTaskDao) :
        AsyncTask<String, Void, String>() {
        private val mUpdateTaskDao: UpdateTaskDao
        override fun doInBackground(vararg params: String): String? {
            // Always reads the "approvedqclistdb" row.
            return mUpdateTaskDao.getValueList("approvedqclistdb")
        }

        override fun onPostExecute(s: String?) {
            // The result is only logged; getValueFrom takes the value through get() instead.
            if (s != null) try {
                Log.e("returnvaluesync", s)
            } catch (e: Exception) {
            }
        }

        init {
            mUpdateTaskDao = dao
        }
    }


    private class updateAsyncTask(dao: UpdateTaskDao) :

        AsyncTask<String?, Void?, Void?>() {
        private val mUpdateTaskDao: UpdateTaskDao

        override fun doInBackground(vararg params: String?): Void? {
            mUpdateTaskDao.update("approvedqclistdb", params[0])
            return null
        }

        init {
            mUpdateTaskDao = dao
        }
    }


    val dataInArrayList: List<ApprovedQCResponse>?
        get() {
            // Each getValueFrom call is its own blocking read. A non-empty string is parsed as a
            // JSON array, e.g. "[]" gives an empty list; an empty string gives null.
            if (getValueFrom("approvedqclistdb") != "") {
                val json: String = Gson().toJson(ArrayList<Any>())
                Log.e("getValueFrom", getValueFrom("approvedqclistdb"))
                // The anonymous TypeToken keeps the element type, so Gson builds
                // ApprovedQCResponse objects rather than generic maps.
                return Gson().fromJson(getValueFrom("approvedqclistdb"), object : TypeToken<List<ApprovedQCResponse?>?>() {}.type)
            }
            Log.e("error", "error")
            return null
        }


}
