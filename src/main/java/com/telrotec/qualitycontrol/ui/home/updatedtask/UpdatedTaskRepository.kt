/*
 * Caches a list of UpdatedTaskModel as one JSON string in a single UpdateTaskDao row keyed
 * "updatetasktabledb", and refreshes that row from the web service through NetworkBoundResource.
 * Reads block the caller on the fetch AsyncTask and then parse the string with Gson. Writes go
 * through the insert or update AsyncTask, picked by whether the row already holds non-blank text.
 * Each access to updatedTask builds a new resource. Its request first queues clearing the stored
 * text, then sends the user id with a bearer token read from Preference.
 */
package com.telrotec.qualitycontrol.ui.home.updatedtask

import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Webservice
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import unnamed.Preference
import unnamed.get

class UpdatedTaskRepository @Inject constructor(
    private val mUpdateTaskDao: UpdateTaskDao,
    private val mAppExecutors: AppExecutors,
    private val mWebservice: Webservice
){

    /**
     * Writes only params[0]; any further elements passed to execute are ignored.
     */
    private class insertAsyncTask internal constructor(private val mUpdateTaskDao: UpdateTaskDao) :
        AsyncTask<UpdatedTaskDb, Void, Void>() {

        override fun doInBackground(vararg params: UpdatedTaskDb): Void? {
            mUpdateTaskDao.insert(params[0])
            return null
        }

    }

    private class updateAsyncTask internal constructor(private val mUpdateTaskDao: UpdateTaskDao) :
        AsyncTask<String, Void, Void>() {

        override fun doInBackground(vararg param: String): Void? {
            // Overwrites the value stored under the fixed key with param[0], on the AsyncTask
            // background thread.
            mUpdateTaskDao.update("updatetasktabledb",param[0])
            return null
        }

    }

    private class fetch internal constructor(
        private val mUpdateTaskDao: UpdateTaskDao
    ) : AsyncTask<String, Void, String>() {


        override fun doInBackground(vararg params: String): String {
            // The params are not used: this always reads the row under the fixed key.
            return mUpdateTaskDao.getValueList("updatetasktabledb")
        }

        override fun onPostExecute(s: String?) {
            if (s != null) {
                try {

                    Log.e("returnvaluesync", s)
                }catch (e:Exception){}
            }
        }
    }

    /**
     * Gives null when the stored text is empty, and getValueFrom also gives "" when the read
     * fails. Each getValueFrom call blocks until its own fetch task finishes, and this method can
     * make up to three of them.
     */
    fun getDataInArrayList(): List<UpdatedTaskModel>? {
        var pairList: List<UpdatedTaskModel>?


        if (getValueFrom("updatetasktabledb")!="") {
            Gson().toJson(
                ArrayList<String>()
            )
            Log.e("getValueFrom", getValueFrom("updatetasktabledb"))
            // The anonymous TypeToken keeps the generic type List<UpdatedTaskModel>, so Gson
            // builds model objects rather than plain maps.
            pairList = Gson().fromJson(
                getValueFrom("updatetasktabledb"),
                object : TypeToken<List<UpdatedTaskModel>>() {}.type
            )
        } else {
            Log.e("error", "error")
            pairList = null
        }
        return pairList
    }

    // Waits on a background task for the stored JSON; returns "" on any failure.
    fun getValueFrom(mkey: String): String {

        val returnvalue: String
        try {
            var list : AsyncTask<String, Void, String> = fetch(mUpdateTaskDao).execute()
            // get() blocks the calling thread until doInBackground returns. The second get()
            // reuses the same finished result.
            Log.e("returnvalue", list.get())
            returnvalue = list.get()
        } catch (e: Exception) {
            return ""
        }
        return returnvalue
    }


    val updatedTask: LiveData<Resource<List<UpdatedTaskModel>>>
       get() {
           return object :
               NetworkBoundResource<List<UpdatedTaskModel>, List<UpdatedTaskModel>>(mAppExecutors) {
               private var resultsDb: List<UpdatedTaskModel>? = null

               /**
                * The cached data is not looked at. The request runs whenever the device reports
                * online, and also when that check throws.
                */
               override fun shouldFetch(data: List<UpdatedTaskModel>?): Boolean {
                   Log.e("shouldFetch","shouldFetch")
                   try {
                       return QualityControlApp.instance.isDeviceOnline()

                   }catch (e:Exception){
                       return true
                   }
               }

               override fun saveCallResult(item: List<UpdatedTaskModel>) {

                   Log.e("saveCallResult","saveCallResult")
                 resultsDb = item
                   Log.e("resultsDb",Gson().toJson(resultsDb) )
                   // Non-blank stored text means the row exists and is overwritten through update.
                   // Blank text takes the insert path with a new UpdatedTaskDb.
                   if (getValueFrom("updatetasktabledb").trim().toString() != ""){
                       val mUpdatedTaskDb = UpdatedTaskDb("updatetasktabledb",Gson().toJson(resultsDb))
                       val mList = Gson().toJson(resultsDb)
                       Log.e("updatedb",Gson().toJson(resultsDb))

                       update(mList)
                   }else{
                       val mUpdatedTaskDb = UpdatedTaskDb("updatetasktabledb",Gson().toJson(resultsDb))
                       Log.e("insertdb",Gson().toJson(resultsDb))

                       insert(mUpdatedTaskDb)
                   }
               }


               override fun loadFromDb(): LiveData<List<UpdatedTaskModel>> {
                   Log.e("loadFromDb","loadFromDb")
                   return object : LiveData<List<UpdatedTaskModel>>() {

                       // Each time the LiveData gains an active observer it re-reads and re-parses
                       // the row synchronously, so the value can be null when nothing is stored.
                       override fun onActive() {
                           super.onActive()
                           value = getDataInArrayList()
                       }
                   }
               }

               override fun createCall(): LiveData<ApiResponse<List<UpdatedTaskModel>>> {
                   Log.e("BoundResource","createCall")

                   // When something is stored it is queued to become "". Because execute() runs
                   // AsyncTasks one at a time in order, a later getValueFrom in saveCallResult
                   // sees "" and takes the insert path.
                   if (getValueFrom("updatetasktabledb").trim().toString() != ""){
                       val mUpdatedTaskDb = UpdatedTaskDb("updatetasktabledb","")
                       val mList = ""
                       update(mList)                   }
                   // The endpoint path is joined to the base URL that getURLForQuality derives
                   // from the saved setup type and URL.
                   val mURL = AllUrlsAndConfig.getURLForQuality(setUpType,setUpUrl,"/odata/TaskManagements/GetAllTaskManagementUpdatedList")
                 val obj = JsonObject()
                   // The request body is {"userId": n}, where n is -1 when USER_ID has not been
                   // saved.
                   obj.addProperty("userId",userid)
                 return  mWebservice.GetUpdatedTask(mURL,"bearer $accessToken",obj)
               }
           }.asLiveData()
       }


    fun insert(mUpdatedTaskDb: UpdatedTaskDb) {
        insertAsyncTask(mUpdateTaskDao).execute(mUpdatedTaskDb)

    }
    fun update(mString: String) {
        updateAsyncTask(mUpdateTaskDao).execute(mString)
    }

    /**
     * These getters read Preference on every access. Missing values fall back to -1 or the literal
     * text "null", which then goes into the URL or the Authorization header.
     */
    val setUpType:Int
        get() = Preference.getInstance(QualityControlApp.instance).get("PREF_SETUP_TYPE", -1)
    val setUpUrl:String
        get() = Preference.getInstance(QualityControlApp.instance).get("PREF_SETUP_BASE_URL", "null")
    val accessToken:String
        get() = Preference.getInstance(QualityControlApp.instance).get("PREF_KEY_ACCESS_TOKEN", "null")

    val userid:Int
        get() = Preference.getInstance(QualityControlApp.instance).get("USER_ID", -1)


}
