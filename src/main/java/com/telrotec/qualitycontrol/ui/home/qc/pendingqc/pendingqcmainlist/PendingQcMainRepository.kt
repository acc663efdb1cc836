/*
 * Fetches the pending QC records for one id, caches them as a JSON string in a DAO row keyed by
 * that id, and sends bulk approvals. getPendingQcActivity runs a NetworkBoundResource that asks
 * the server while the device is online, and saveCallResult writes the returned list as an update
 * or an insert. loadFromDb parses the cached string back into models. Cache reads block on an
 * AsyncTask result, while writes are started in the background and not waited for. The setup type,
 * base URL and token are read from Preference each time they are used.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist

import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Webservice
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.ModelApproveAndNonApproveQC
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskDb
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import unnamed.Preference
import unnamed.get

class PendingQcMainRepository @Inject
constructor(private val mqclistDao: PendingQcActivityDao, private val mAppExecutors: AppExecutors, val mWebservice: Webservice) {

    // Read again on every access, so a change in preferences takes effect on the next request; -1
    // when unset.
    val setUpType: Int
        get() = Preference.getInstance(QualityControlApp.instance).get("PREF_SETUP_TYPE", -1)

    // The literal text "null" is the default when no base URL is stored.
    val setUpUrl: String
        get() = Preference.getInstance(QualityControlApp.instance).get("PREF_SETUP_BASE_URL", "null")

    val accessToken: String
        get() = Preference.getInstance(QualityControlApp.instance).get("PREF_KEY_ACCESS_TOKEN", "null")

    fun getPendingQcActivity(mID: Int): LiveData<Resource<List<PendingQcMainModel>>> {
        var mListData : List<PendingQcMainModel>? = null
        return object : NetworkBoundResource<List<PendingQcMainModel>, List<PendingQcMainModel>>(mAppExecutors) {

            /**
             * The cached data is ignored: a fetch happens whenever the device reports online, and
             * also when that check throws.
             */
            override fun shouldFetch(data: List<PendingQcMainModel>?): Boolean {
                return try{
                    QualityControlApp.instance.isDeviceOnline()
                }catch (e:Exception){
                    true
                }
            }

            public override fun saveCallResult(item: List<PendingQcMainModel>) {
                mListData= item

                // A non-blank cached row means update, otherwise insert; because getValueFrom also
                // returns "" on a failed read, a failed read leads to an insert.
                if (getValueFrom(mID).trim() != "") {
                    val gson = Gson()


                    Log.e("updatedb", Gson().toJson(item))
                    PendingQcActivityDb(mID,Gson().toJson(item))
                    // Starts an asynchronous write of the serialized list under mID and returns at
                    // once.
                    update(Gson().toJson(item),mID)
                } else {

                    val gson = Gson()


                    Log.e("insertdb", Gson().toJson(item))
                    val db = PendingQcActivityDb(mID,  gson.toJson(item))
                    insert(db)

                }

            }

            override fun loadFromDb(): LiveData<List<PendingQcMainModel>?>? {
                Log.e("loadFromDb","loadFromDb")
                // Reloads on every onActive, so each time an observer becomes active the cache is
                // re-read; the value is null when no row exists.
                return object : LiveData<List<PendingQcMainModel>?>() {

                    override fun onActive() {
                        super.onActive()
                        value= getDataInArrayList(mID)
                    }
                }

            }

            override fun createCall(): LiveData<ApiResponse<List<PendingQcMainModel>?>?>? {
                Log.e("BoundResource", "createCall")




                // The request body is a JSON object with the id, e.g. mID 5 gives {"id":5}; the
                // token is sent with a "bearer " prefix.
                val url = AllUrlsAndConfig.getURLForQuality(setUpType, setUpUrl, "/odata/QualityParameterHeader/GetPendingQCRecords")
                val mJsonObject = JsonObject()
                mJsonObject.addProperty("id",mID)

                return mWebservice.GetPendingQCRecords(url, "bearer $accessToken",mJsonObject)
            }
        }.asLiveData()
    }

    // Returns null for a missing or unreadable row; otherwise the TypeToken keeps the element type
    // so Gson builds PendingQcMainModel items. Each getValueFrom call here blocks on its own read.
    fun getDataInArrayList(mID: Int): List<PendingQcMainModel>? {
        if (getValueFrom(mID) != "") {
            val jsonInString = Gson().toJson(ArrayList<Any>())

            Log.e("getValueFrom", getValueFrom(mID))
            val mylist = Gson().fromJson<List<PendingQcMainModel>>(getValueFrom(mID), object : TypeToken<List<PendingQcMainModel>>() {}.type)
            return mylist
        } else {
            Log.e("error", "error")
            return null
        }
    }


    // Blocks until the cached JSON for the key is read; empty string on any failure
    fun getValueFrom(mkey: Int): String {

        var mString : String = ""
        try{
            val fetch = fetch(mqclistDao,mkey)
            // get() waits for doInBackground to finish; the second get() returns the same
            // completed result.
            val execute = fetch.execute()

            Log.e("returnvalue",execute.get())
            mString= execute.get()
        }catch (e:Exception){

        }

        return mString

    }

    // Fire-and-forget, so a read issued right after may not see the new row yet.
    fun insert(mPendingQcActivityDb: PendingQcActivityDb) {
        val insertAsyncTask = insertAsyncTask(mqclistDao).execute(mPendingQcActivityDb)
    }

    fun update(mString: String, mkey: Int) {

        val updateAsyncTask = updateAsyncTask(mqclistDao,mkey).execute(mString)
    }



    private class insertAsyncTask(private val mUpdateTaskDao: PendingQcActivityDao) : AsyncTask<PendingQcActivityDb, Void, Void>() {



        override fun doInBackground(vararg params: PendingQcActivityDb): Void? {
            mUpdateTaskDao.insertqca(params[0])
            return null
        }





    }

    // The key comes through the constructor and the JSON string through execute's params.
    private class updateAsyncTask(private val mUpdateTaskDao: PendingQcActivityDao,mkey:Int) : AsyncTask<String, Void, Void>() {

        internal var j = mkey

        override fun doInBackground(vararg params: String): Void? {
            mUpdateTaskDao.updateqca(j, params[0])
            return null
        }


    }

    private class fetch(private val mUpdateTaskDao: PendingQcActivityDao, mkey: Int) : AsyncTask<String, Void, String>() {

        internal var i = mkey

        override fun doInBackground(vararg params: String): String {
            return mUpdateTaskDao.getValueListqca(i)
        }

        /**
         * Only logs the fetched value; the caller takes the result from get().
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

    // Posts the ids of the given rows for approval in a single request.
    fun getapprove(arrModelApproveQC: ArrayList<ModelApproveAndNonApproveQC>): LiveData<Resource<ModelOutput>> {
        return object : NetworkBoundResource<ModelOutput, ModelOutput>(mAppExecutors) {


            /**
             * The response is kept only in this object, so nothing survives beyond this resource.
             */
            var resultsDb: ModelOutput? = null

            public override fun saveCallResult(item: ModelOutput) {


                resultsDb = item
            }


            /**
             * Always calls the server, because approval is an action and not a cached read.
             */
            override fun shouldFetch(data: ModelOutput?): Boolean {

                return true
            }

            /**
             * Before any response, AbsentLiveData is returned; after saveCallResult the stored
             * response is emitted when an observer becomes active.
             */
            override fun loadFromDb(): LiveData<ModelOutput?>? {
                return if (resultsDb == null) {
                    AbsentLiveData.create()
                } else {
                    object : LiveData<ModelOutput?>() {

                        override fun onActive() {
                            super.onActive()
                            value= resultsDb
                        }
                    }
                }
            }

            override fun createCall(): LiveData<ApiResponse<ModelOutput?>?>? {

                val url = AllUrlsAndConfig.getURLForQuality(setUpType, setUpUrl, "/odata/QualityParameterHeaders/UpdateAll")

                var mId :String= ""
                // Joins the ids with commas and no spaces: ids 3, 7 and 9 give "3,7,9", and an
                // empty list sends "".
                for (i in 0 until arrModelApproveQC.size){
                    if (i==0){
                        mId += arrModelApproveQC[i].id
                    }else{
                        mId +=","+arrModelApproveQC[i].id
                    }

                }
                val model = ModelRequestBulkApprove(mId)
                return mWebservice.bulkapprove(url, "bearer $accessToken",model)
            }


        }.asLiveData()
    }


}
