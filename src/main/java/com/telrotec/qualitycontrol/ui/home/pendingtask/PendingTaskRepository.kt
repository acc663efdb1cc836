/*
 * Serves the pending task list as LiveData through NetworkBoundResource, caching the whole list as
 * one JSON string in a single row keyed "pendingtaskdb" of the UpdateTaskDao table. The network
 * request is built from stored preferences: setup type, base URL, access token and user id. After
 * a fetch, saveCallResult first reads the stored value, then inserts a row if it is empty or
 * updates that row otherwise. Reads go through the fetch AsyncTask, and AsyncTask.get() blocks the
 * calling thread until the DAO returns; writes are started and not waited on.
 */
package com.telrotec.qualitycontrol.ui.home.pendingtask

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

class PendingTaskRepository  @Inject
 constructor(
    private val mPendingTaskDao: UpdateTaskDao,
    private val mAppExecutors: AppExecutors,
    private val mWebservice: Webservice) {


    fun getPendingTask(): LiveData<Resource<List<PendingTaskModel>>> {
        return object : NetworkBoundResource<List<PendingTaskModel>, List<PendingTaskModel>>(mAppExecutors) {
            /**
             * Cached data is not consulted: the list is fetched whenever the device is online, and
             * also when the online check throws.
             */
            override fun shouldFetch(data: List<PendingTaskModel>?): Boolean {
                return try {
                    QualityControlApp.instance.isDeviceOnline()
                } catch (e: Exception) {
                    true
                }
            }

            private var resultsDb: List<PendingTaskModel>? = null
            override fun saveCallResult(item: List<PendingTaskModel>) {
                resultsDb = item
                // An empty result, which is also what getValueFrom returns when the read throws,
                // means no row exists yet, so a row is inserted; otherwise the existing
                // "pendingtaskdb" row gets the new JSON.
                if(getValueFrom("pendingtaskdb").trim().toString().equals("")){
                  val  gson= Gson()
                    Log.e("insertdb",gson.toJson(item))
                    var mUpdatedTaskDb= UpdatedTaskDb("pendingtaskdb",gson.toJson(item))
                    insert(mUpdatedTaskDb)
                }else{
                    val  gson= Gson()
                    Log.e("updatedb",gson.toJson(item))
                    var mUpdatedTaskDb= UpdatedTaskDb("pendingtaskdb",gson.toJson(item))
                    update(gson.toJson(item))
                }
            }


            /**
             * The returned LiveData sets its value only in onActive, by reading and parsing the
             * stored JSON, so a later write shows up only the next time an observer makes it
             * active.
             */
            override fun loadFromDb(): LiveData<List<PendingTaskModel>> {
                Log.e("loadFromDb","loadFromDb")
            return object : LiveData<List<PendingTaskModel>>() {
                    override fun onActive() {
                        super.onActive()
                    // onActive runs on the main thread, so this read and its AsyncTask.get() wait
                    // there.
                    value = getDataInArrayList()
                }

                }
            }

            /**
             * The body is {"userId": id} and the token goes out as "bearer " plus the stored
             * value; with no preferences saved, -1 and "null" are sent.
             */
            override fun createCall(): LiveData<ApiResponse<List<PendingTaskModel>>> {
                Log.e("BoundResource","createCall")
                val jsonObject = JsonObject()
                jsonObject.addProperty("userId", getUserid())
                var urn=AllUrlsAndConfig.getURLForQuality(getSetUpType(), getSetUpUrl(), "/odata/TaskManagements/GetAllTaskManagementPendingList")
                return mWebservice.GetPendingTask(urn
                    , "bearer " +  getAccessToken()
                    ,  jsonObject)
            }


        }.asLiveData()

    }
    // Returns null when nothing is stored; otherwise it parses the JSON string into a list, with
    // each getValueFrom call running a fresh fetch task.
    fun getDataInArrayList(): List<PendingTaskModel>? {
        return if (!getValueFrom("pendingtaskdb").equals("")) {
            var gson = Gson()
            var json = gson.toJson(ArrayList<PendingTaskModel>())
            Log.e("getValueFrom",getValueFrom("pendingtaskdb"))
            gson.fromJson(getValueFrom("pendingtaskdb"), object : TypeToken<List<PendingTaskModel>>() {}.type)

        } else {
            Log.e("error","error")
            // Null when nothing is stored.
            null
        }
    }
// Starts a fetch task and waits for its string; any exception yields an empty string, which
// callers treat as no stored list.
fun getValueFrom(mkey:String):String{
   try {
       var results= fetch(mPendingTaskDao).execute()
       Log.e("returnvalue",results.get())
       return  results.get()
   }catch (e:Exception){
       return ""
   }

}

    // Fire-and-forget: the caller does not wait, so a read right after may not see the new row.
    fun insert(mUpdatedTaskDb: UpdatedTaskDb) {
        insertAsyncTask(mPendingTaskDao).execute(mUpdatedTaskDb)
    }

    private class insertAsyncTask internal constructor(private val mUpdateTaskDao: UpdateTaskDao) :
        AsyncTask<UpdatedTaskDb, Void, Void>() {

        override fun doInBackground(vararg params: UpdatedTaskDb): Void? {
            mUpdateTaskDao.insert(params[0])
            return null
        }
    }
    // Replaces the value of the "pendingtaskdb" row in the background without waiting.
    fun update(mString:String) {
        updateAsyncTask(mPendingTaskDao).execute(mString)
    }

    private class updateAsyncTask internal constructor(private val mUpdateTaskDao: UpdateTaskDao) :
        AsyncTask<String, Void, Void>() {

        override fun doInBackground(vararg params: String): Void? {
            mUpdateTaskDao.update("pendingtaskdb",params[0])
            return null
        }
    }
    // Reads the "pendingtaskdb" value off the main thread; its result reaches callers through
    // get().
    private class fetch internal constructor(private val mUpdateTaskDao: UpdateTaskDao) :
        AsyncTask<String, Void, String>() {

        override fun doInBackground(vararg params: String): String? {
            return  mUpdateTaskDao.getValueList("pendingtaskdb")
        }

        /**
         * Only logs the result; the value is consumed by getValueFrom.
         */
        override fun onPostExecute(result: String?) {
            try {
                if(result!=null){
                    Log.e("returnvaluesync",result)

                }
            }catch (e:Exception){

            }


        }
    }

    // Each getter reads one stored preference, falling back to -1 or the string "null" when it is
    // unset.
    fun getSetUpType(): Int {
        return  Preference.getInstance(QualityControlApp.instance).get("PREF_SETUP_TYPE", -1)
    }

    fun getSetUpUrl(): String {
        return  Preference.getInstance(QualityControlApp.instance).get("PREF_SETUP_BASE_URL", "null")
    }

    fun getAccessToken(): String {
        return  Preference.getInstance(QualityControlApp.instance).get("PREF_KEY_ACCESS_TOKEN", "null")
    }

    fun getUserid(): Int {
        return  Preference.getInstance(QualityControlApp.instance).get("USER_ID", -1)
    }
}
