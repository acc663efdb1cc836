/*
 * Fetches the pending quality-control specification for an activity id and header reference id,
 * and caches the JSON reply in Room keyed by that pair. getPendingQcSpecification builds a
 * NetworkBoundResource that fetches whenever the device reports online and posts to the pending-QC
 * endpoint with the stored bearer token. It then saves the reply by updating the cached row or
 * inserting a new one. Reads go through getValueFrom, which blocks on an AsyncTask, and
 * getDataInArrayList parses that string back into the model.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist

import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData

import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Webservice
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcActivityDb
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskDb
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.stream.JsonReader

import java.io.StringReader

import javax.inject.Inject

import unnamed.Preference
import unnamed.get

class PendingQcSubRepository @Inject
internal constructor(
    private val mqclistDao: PendingQcParameterDao,
    private val mAppExecutors: AppExecutors,
    private val mWebservice: Webservice
) {




    fun getPendingQcSpecification(mID: Int ,referenceID: Int): LiveData<Resource<PendingQcSubModel>> {

        return object : NetworkBoundResource<PendingQcSubModel, PendingQcSubModel>(mAppExecutors) {
            private var resultsDb: PendingQcSubModel? = null
            /**
             * The cached data is not consulted. If the online check itself throws, the network
             * call is made anyway.
             */
            override fun shouldFetch(data: PendingQcSubModel?): Boolean {
                return try {
                    QualityControlApp.getInstance().isDeviceOnline
                } catch (e: Exception) {
                    return true
                }
            }

            override fun saveCallResult(item: PendingQcSubModel) {
                resultsDb=item
                // A non-blank stored string selects update, otherwise insert. For example, the
                // first reply for (5, 12) finds "" and inserts, and later replies overwrite that
                // row. A failed read also yields "", so it takes the insert path.
                if (getValueFrom(mID,referenceID).trim() != "") {
                    val gson = Gson()
                    Log.e("updatedb", gson.toJson(item))
                    val mDb= PendingQcActivityDb(mID, gson.toJson(item))
                    // Both writes run on AsyncTask threads, so saveCallResult returns before the
                    // row is written.
                    update(gson.toJson(item),mID,referenceID)
                } else {
                    val gson = Gson()
                    Log.e("insertdb", gson.toJson(item))

                    val mDb=  PendingQcParameterDb(mID, referenceID,gson.toJson(item))
                    insert(mDb)
                }
            }

            /**
             * Returns a LiveData that reads the cache each time it gains an observer rather than
             * observing the table. Each activation performs a blocking read on the thread that
             * calls onActive.
             */
            override fun loadFromDb(): LiveData<PendingQcSubModel> {

                return object : LiveData<PendingQcSubModel>() {
                    override fun onActive() {
                        super.onActive()
                        value= getDataInArrayList(mID,referenceID)
                    }
                }
            }
            override fun createCall(): LiveData<ApiResponse<PendingQcSubModel>> {

                // The URL is built from the stored setup type and base URL. These default to -1
                // and the text "null" when the preferences are unset.
                val mURL   = AllUrlsAndConfig.getURLForQuality(
                    getSetUpType(),
                    getSetUpUrl(),
                    "/odata/QualityParameterHeader/GetPendingQCAgainstActivity"  )

                // Request body is {"id": mID, "headerRefId": referenceID}.
                val jsonObject= JsonObject()
                jsonObject.addProperty("id",mID )
                jsonObject.addProperty("headerRefId", referenceID )


                return mWebservice.GetPendingQCRecordsAgainstActivity(

                    mURL,
                    "bearer ${getAccessToken()}" ,
                    jsonObject)


            }
        }.asLiveData()
    }

    // Returns null when no cached string exists or the read failed. Otherwise the stored JSON is
    // parsed with a lenient reader, which accepts some malformed input that strict parsing would
    // reject.
    fun getDataInArrayList(mID: Int,referenceID: Int): PendingQcSubModel? {
        if (getValueFrom(mID,referenceID) != "") {
            val gson = Gson()

            val stringReader = StringReader(getValueFrom(mID,referenceID))
            val reader = JsonReader(stringReader)
            reader.isLenient = true

            val tutorialList: PendingQcSubModel =  gson.fromJson<PendingQcSubModel>(reader, PendingQcSubModel::class.java)
            return tutorialList
        }
        return null
    }

    // Waits for the background read of the stored value; returns "" when it fails.
    fun getValueFrom(mkey: Int,referenceID: Int): String {
        // Callers treat this empty default as meaning that no cached row exists.
        var returnvalue = ""
        try {
            val mtest = fetch(
                mqclistDao,mkey,referenceID
            ).execute().get()

            Log.e("returnvalue", mtest.toString())
            returnvalue = mtest



        }catch (e:Exception){

        }
        return returnvalue
    }




    // Queued on an AsyncTask and not awaited, so a read made straight afterwards may not see the
    // new row.
    fun insert(mPendingQcActivityDb: PendingQcParameterDb) {
        insertAsyncTask(mqclistDao).execute(mPendingQcActivityDb)
    }

    fun update(mString: String,mkey: Int,referenceID: Int) {
        updateAsyncTask(mqclistDao,mkey,referenceID).execute(mString)
    }



    // Inserts only the first entity passed to execute.
    private class insertAsyncTask internal constructor(private val mUpdateTaskDao: PendingQcParameterDao) :
        AsyncTask<PendingQcParameterDb, Void, Void>() {

        override fun doInBackground(vararg params: PendingQcParameterDb): Void? {

            mUpdateTaskDao.insertp(params[0])
            return null
        }

    }

    // The key pair is captured at construction, and the new JSON text arrives as the first execute
    // argument.
    private class updateAsyncTask internal constructor(
        private val mUpdateTaskDao: PendingQcParameterDao,
        mkey: Int,
        referenceID: Int
    ) :
        AsyncTask<String, Void, Void>() {
        var m = mkey
        var n = referenceID
        override fun doInBackground(vararg params: String): Void? {

            mUpdateTaskDao.updatep(m,n,params[0])
            return null
        }

    }


    // Returns the cached string for the key pair. onPostExecute only logs on the main thread,
    // because getValueFrom takes the result through get() instead.
    private class fetch internal constructor(
        private val mUpdateTaskDao: PendingQcParameterDao,
        mkey: Int,
        referenceID: Int
    ) :
        AsyncTask<String, Void, String>() {
        var i = mkey
        var j = referenceID
        override fun doInBackground(vararg params: String?): String? {
            return mUpdateTaskDao.getValueListp(i,j)
        }

        override fun onPostExecute(result: String?) {
            try {
                if (result != null) {
                    Log.e("returnvaluesync", result.toString())
                }
            }catch (e:Exception){

            }


        }



    }
    // Returns -1 when no setup type has been saved.
    fun getSetUpType(): Int {
        return Preference.getInstance(QualityControlApp.getInstance()).get("PREF_SETUP_TYPE", -1)
    }

    fun getSetUpUrl(): String {
        return Preference.getInstance(QualityControlApp.getInstance()).get("PREF_SETUP_BASE_URL", "null")
    }

    // Falls back to the literal text "null", which createCall then sends as "bearer null".
    fun getAccessToken(): String {
        return Preference.getInstance(QualityControlApp.getInstance()).get("PREF_KEY_ACCESS_TOKEN", "null")
    }

}
