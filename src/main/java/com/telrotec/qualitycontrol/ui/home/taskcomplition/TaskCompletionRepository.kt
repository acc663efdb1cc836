/*
 * Keeps the task-completion list fetched from the web service as one Gson JSON string stored under
 * the fixed key "taskCompletionDb" in a DAO table, and exposes it as LiveData through
 * NetworkBoundResource. The resource reads the cached JSON, fetches from the network whenever the
 * device reports itself online, and on success writes the new list back by either updating or
 * inserting the row. Reads go through an AsyncTask whose result is awaited with get(), so they
 * block the calling thread. Writes return at once. The URL, setup type and bearer token come from
 * stored preferences.
 */
package com.telrotec.qualitycontrol.ui.home.taskcomplition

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

import java.lang.reflect.Type

import javax.inject.Inject

import unnamed.Preference
import unnamed.get

class TaskCompletionRepository @Inject constructor(
    private val mTakCompletionDao: UpdateTaskDao,
    private val mAppExecutors: AppExecutors,
    private val mWebservice: Webservice
) {

    /**
     * Each read of this property builds a new resource, so every access starts its own
     * load-and-fetch cycle.
     */
    val taskCompleteList: LiveData<Resource<List<TaskCompletionModel>>> get() {
        return object : NetworkBoundResource<List<TaskCompletionModel>, List<TaskCompletionModel>>(mAppExecutors) {
            private var resultsDb : List<TaskCompletionModel>? = null
            override fun saveCallResult(item: List<TaskCompletionModel>) {
                resultsDb = item
                // A non-blank stored value means the row exists, so the JSON overwrites it through
                // update. Otherwise a new row is inserted. Because getValueFrom returns "" on any
                // failure, a failed read also leads to an insert.
                if (getValueFrom("taskCompletionDb").trim() != "") {
                    val gson = Gson()

                    Log.e("updatedb", gson.toJson(item))
                    UpdatedTaskDb("taskCompletionDb", gson.toJson(item))
                    update(gson.toJson(item))
                } else {
                    val gson = Gson()

                    Log.e("insertdb", gson.toJson(item))
                    val mUpdatedTaskDb = UpdatedTaskDb("taskCompletionDb", gson.toJson(item))
                    insert(mUpdatedTaskDb)
                }
            }

            override fun shouldFetch(data: List<TaskCompletionModel>?): Boolean {
                // The cached data is not consulted, so any online state triggers a network call.
                // If the online check itself throws, the fetch goes ahead anyway.
                return try {
                    QualityControlApp.instance.isDeviceOnline()
                } catch (ex: Exception) {
                    true
                }
            }

            override fun loadFromDb(): LiveData<List<TaskCompletionModel>> {
                Log.e("loadFromDb", "loadFromDb")
                // The value is read once each time an observer becomes active. Later DAO writes
                // are not observed, so new data appears only on the next activation.
                return object : LiveData<List<TaskCompletionModel>>() {
                    override fun onActive() {
                        super.onActive()
                        setValue(getDataInArrayList())
                    }

                }
            }

            override fun createCall(): LiveData<ApiResponse<List<TaskCompletionModel>>> {
                Log.e("BoundResource", "createCall")
                // When no setup has been saved, the preference defaults are -1 for the type and
                // the text "null" for the base URL.
                val UrlforData = AllUrlsAndConfig.getURLForQuality(
                    setUpType,
                    setUpUrl,
                    "/odata/TaskManagements/GetAllTaskManagementUpdatedList"
                )
                val dataTaskCompletionList: LiveData<ApiResponse<List<TaskCompletionModel>>> =
                    mWebservice.TaskCompletionList(
                        UrlforData, "bearer ${accessToken}")
                return dataTaskCompletionList
            }
        }.asLiveData()
    }



    /*get the list stored under the taskCompletionDb key*/
    fun getDataInArrayList(): List<TaskCompletionModel>? {
        // Returns null rather than an empty list when nothing is stored or the read failed. Each
        // getValueFrom call runs another blocking DAO read, and this method makes up to three of
        // them.
        if(getValueFrom("taskCompletionDb")!=""){
            val gson = Gson()

            val jsonString = gson.toJson(ArrayList<Any>())
            Log.e("getValueFrom",getValueFrom("taskCompletionDb") )
            // The TypeToken keeps the generic element type, so Gson builds TaskCompletionModel
            // objects instead of plain maps.
            val listType: Type = object : TypeToken<List<TaskCompletionModel?>?>() {}.getType()
            return gson.fromJson<List<TaskCompletionModel>>(getValueFrom("taskCompletionDb"), listType)
        }else{
            Log.e("error", "error")
            return null
        }



    }

    fun getValueFrom(mkey: String): String{
        var strResp: String
        try {
            // get() waits until doInBackground returns. A null DAO result makes !! throw, and the
            // catch turns that, like any other exception, into "".
            strResp = fetch(mTakCompletionDao).execute().get()!!
            Log.e("returnvalue", strResp)
        } catch (e: Exception) {
            strResp = ""
        }
        return strResp
    }
    fun insert(mUpdatedTaskDb : UpdatedTaskDb){
        // The insert runs in the background and the call returns before it is written.
        insertAsyncTask(mTakCompletionDao).execute(mUpdatedTaskDb)
    }
    fun update(mString: String){
        // Like insert, this returns before the write, so a read made right after can still see the
        // old JSON.
        updateAsyncTask(mTakCompletionDao).execute(mString)
    }


    private class updateAsyncTask internal constructor(private val mUpdateTaskDao: UpdateTaskDao) : AsyncTask<String?, Void?, Void?>() {



        override fun doInBackground(vararg params: String?): Void? {
                // Only the first argument is written, always under the fixed key.
                mUpdateTaskDao.update("taskCompletionDb", params[0])
            return null
        }

    }

    private class fetch internal constructor(private val mUpdateTaskDao: UpdateTaskDao) : AsyncTask<String?, Void?, String?>() {
        override fun doInBackground(vararg params: String?): String? {
            return mUpdateTaskDao.getValueList("taskCompletionDb")
        }

        /**
         * The result reaches callers through get() in getValueFrom. This callback only logs it.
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

    private class insertAsyncTask internal constructor(private val mUpdateTaskDao: UpdateTaskDao) : AsyncTask<UpdatedTaskDb?, Void?, Void?>() {
        override fun doInBackground(vararg params: UpdatedTaskDb?): Void? {
                mUpdateTaskDao.insert(params[0])

            return null
        }

    }

    /**
     * Read fresh from preferences on every access, so a changed setup applies to the next
     * createCall.
     */
    val setUpType: Int
        get() = get<Int>(
            Preference.getInstance(QualityControlApp.instance),
            "PREF_SETUP_TYPE",
            -1
        )

    val setUpUrl: String
        get() = get<String>(
            Preference.getInstance(QualityControlApp.instance),
            "PREF_SETUP_BASE_URL",
            "null"
        )


    val accessToken: String?
        get() = get<String>(
            Preference.getInstance(QualityControlApp.instance),
            "PREF_KEY_ACCESS_TOKEN",
            "null"
        )
}
