/*
 * Wraps four remote calls (uploading an image, downloading a document, converting a QC record to
 * an NC, and fetching NC status lookups) in NetworkBoundResource objects that callers observe
 * through asLiveData. Each call reads the setup type, base URL and bearer token from Preference at
 * the moment it runs. Three of these resources keep their response only in a field of their own
 * anonymous object. getStatus instead stores the status list as JSON in UpdateTaskDao under the
 * key "ncstatusDb" and reads it back through AsyncTasks.
 */
package com.telrotec.qualitycontrol.ui.home.conver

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
import com.telrotec.qualitycontrol.ui.home.nc.ModelStatus
import com.telrotec.qualitycontrol.ui.home.qc.UploadImage
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskDb
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import okhttp3.ResponseBody
import unnamed.Preference
import unnamed.get

/**
 * The DAO is used only for the NC status cache. The executors go to every NetworkBoundResource,
 * and the Webservice makes every HTTP call.
 */
class ConvertQcToNcRepository @Inject
constructor(private val malldb: UpdateTaskDao, private val mAppExecutors: AppExecutors, internal val mWebservice: Webservice) {
    fun uploadImage(imageData: String): LiveData<Resource<UploadImage>> {
        return object : NetworkBoundResource<UploadImage, UploadImage>(mAppExecutors) {
            /**
             * Holds only what saveCallResult stored. It starts null, so loadFromDb returns
             * AbsentLiveData until a call has succeeded.
             */
            var resultsDb: UploadImage? = null

            protected override fun saveCallResult(item: UploadImage) {
                resultsDb = item
            }

            /**
             * Always true, so each new resource uploads again instead of reusing a result.
             */
            protected override fun shouldFetch(data: UploadImage?): Boolean {
                return true
            }

            protected override fun loadFromDb(): LiveData<UploadImage> {
                return if (resultsDb == null)
                    AbsentLiveData.create()
                else object : LiveData<UploadImage>() {
                    // Pushes the stored response to each observer when the LiveData becomes
                    // active.
                    protected override fun onActive() {
                        super.onActive()
                        setValue(resultsDb)
                    }
                }

            }

            protected override fun createCall(): LiveData<ApiResponse<UploadImage>> {
                Log.e("BoundResource", "createCall")
                // The endpoint is built from the stored setup type and base URL, and both are read
                // again on every call.
                val url = AllUrlsAndConfig.getURLForFrameWork(setUpType, setUpUrl.toString(), "/odata/CreateMediaDocuments")
                val mJsonArray = JsonArray()
                // The service expects an array, here holding a single object with the image data
                // and a fixed file name.
                val jsonObject = JsonObject()
                jsonObject.addProperty("fileData", imageData)
                jsonObject.addProperty("filename", "qctonca.png")

                mJsonArray.add(jsonObject)

                // The stored access token is sent with a "bearer " prefix.
                return mWebservice.CreateMedia(url, "bearer " + accessToken.toString(), mJsonArray)

            }
        }.asLiveData()
    }

    fun downloadImage(imageid: String, id:Int): LiveData<Resource<ResponseBody>> {

        return object : NetworkBoundResource<ResponseBody, ResponseBody>(mAppExecutors) {
            var resultsDb: ResponseBody? = null

            protected override fun saveCallResult(item: ResponseBody) {
                resultsDb = item

            }

            protected override fun shouldFetch(data: ResponseBody?): Boolean {
                return true
            }

            protected override fun loadFromDb(): LiveData<ResponseBody> {
                return if (resultsDb == null)
                    AbsentLiveData.create()
                else object : LiveData<ResponseBody>() {
                    protected override fun onActive() {
                        super.onActive()
                        setValue(resultsDb)
                    }
                }

            }

            protected override fun createCall(): LiveData<ApiResponse<ResponseBody>> {
                Log.e("BoundResource", "createCall")
                val url = AllUrlsAndConfig.getURLForDataImporter(setUpType, setUpUrl.toString(), "/odata/DataImports/DownloadDocuments")

                // Both identifiers are appended in parentheses; for example, imageid "abc" and id
                // 5 give "…/DownloadDocuments(abc/5)".
                return mWebservice.AttachmentPreview("$url($imageid/$id)", "bearer " + accessToken.toString())

            }
        }.asLiveData()
    }

    fun convert(mModelCreateNc: ConvertQcToNcRequest): LiveData<Resource<ModelOutput>> {
        return object : NetworkBoundResource<ModelOutput, ModelOutput>(mAppExecutors) {
            var resultsDb: ModelOutput? = null

            protected override fun saveCallResult(item: ModelOutput) {
                resultsDb = item
            }

            protected override fun shouldFetch(data: ModelOutput?): Boolean {
                return true
            }

            protected override fun loadFromDb(): LiveData<ModelOutput> {
                return if (resultsDb == null)
                    AbsentLiveData.create()
                else object : LiveData<ModelOutput>() {
                    protected override fun onActive() {
                        super.onActive()
                        setValue(resultsDb)
                    }
                }

            }

            protected override fun createCall(): LiveData<ApiResponse<ModelOutput>> {
                val url = AllUrlsAndConfig.getURLForQuality(setUpType, setUpUrl.toString(), "/odata/NonConformities/QCIdWiseNC")

                // The request object is passed to the Webservice unchanged and posted to the
                // QC-to-NC endpoint.
                return mWebservice.convertQcToNc(url, "bearer " + accessToken.toString(), mModelCreateNc)

            }
        }.asLiveData()
    }


    // Falls back to -1 when no setup type has been saved.
    val  setUpType: Int
        get() =  Preference.getInstance(QualityControlApp.getInstance())
                .get("PREF_SETUP_TYPE", -1)


    val  setUpUrl: String
        get() =  Preference.getInstance(QualityControlApp.getInstance())
                .get("PREF_SETUP_BASE_URL", "null")

    // The stored text is parsed on every read, so a non-numeric value throws NumberFormatException
    // here.
    val  tenantID: Int
        get() = Preference.getInstance(QualityControlApp.getInstance())
                .get("TENANT_ID", "1").toInt()

    val  accessToken: String
        get() =  Preference.getInstance(QualityControlApp.getInstance())
                .get("PREF_KEY_ACCESS_TOKEN", "null")


    fun getStatus(): LiveData<Resource<List<ModelStatus>>> {

        return object : NetworkBoundResource<List<ModelStatus>, List<ModelStatus>>(mAppExecutors) {
            private var resultsDb: List<ModelStatus>? = null

            protected override fun saveCallResult(item: List<ModelStatus>) {
                resultsDb = item

                // getValueFromTask returns "" when the key is missing or the lookup fails. A
                // non-blank result means a row already exists and is updated; otherwise a new row
                // is inserted.
                if (getValueFromTask("ncstatusDb").trim() != "") {

                    val gson = Gson()

                    Log.e("updatedb", gson.toJson(item))


                    val mUpdatedTaskDb = UpdatedTaskDb("ncstatusDb", gson.toJson(item))

                    // Starts the write in the background and returns before it completes.
                    update(gson.toJson(item), "ncstatusDb")

                } else {

                    val gson = Gson()

                    Log.e("insertdb", gson.toJson(item))
                    val mUpdatedTaskDb = UpdatedTaskDb("ncstatusDb", gson.toJson(item))

                    insert(mUpdatedTaskDb)

                }
            }

            protected override fun shouldFetch(data: List<ModelStatus>?): Boolean {

                // Asks for a network call only while the app reports the device online. If that
                // check throws, it fetches anyway.
                return try {
                    QualityControlApp.getInstance().isDeviceOnline

                } catch (e: Exception) {
                    true
                }

            }

            protected override fun loadFromDb(): LiveData<List<ModelStatus>> {
                return object : LiveData<List<ModelStatus>>() {
                    /**
                     * Reads the cached list when the LiveData becomes active. getValueFromTask
                     * blocks until the DAO answers, and the value is null when nothing is cached.
                     */
                    protected override fun onActive() {
                        super.onActive()
                        setValue(dataInArrayListNcStatus)
                    }
                }

            }

            protected override fun createCall(): LiveData<ApiResponse<List<ModelStatus>>> {
                Log.e("BoundResource", "createCall")
                val url = AllUrlsAndConfig.getURLForFrameWork(setUpType, setUpUrl.toString(), "/odata/Lookups")
                val jsonObject = JsonObject()
                // The Lookups endpoint is filtered to a single category, the NC status types.
                jsonObject.addProperty("lookupCategory", "CONSTRUCTION_NONCONFORMITY_STATUSTYPE")
                return mWebservice.GetStatus(url, "bearer " + accessToken.toString(), jsonObject)

            }
        }.asLiveData()
    }

    // Runs the fetch task and waits on it with get(), so the calling thread blocks until the DAO
    // returns. Any exception during the lookup or logging is turned into "".
    fun getValueFromTask(mkey: String): String {
        var returnvalue: String

        try {

            returnvalue = fetch(malldb, mkey).execute().get()
            Log.e("returnvalue",returnvalue)

        } catch (e: Exception) {
            returnvalue = ""
        }

        return returnvalue
    }

    fun update(mString:String, mkey: String) {
        // The key is given to the task's constructor, while the JSON text goes in as the task's
        // single parameter.
        updateAsyncTask(malldb, mkey).execute(mString)
    }

    fun insert(mUpdatedTaskDb: UpdatedTaskDb) {
        insertAsyncTask(malldb).execute(mUpdatedTaskDb)
    }


    // Each read queries the DAO up to three times: once to check for a value, once to log it, and
    // once to parse it.
    val dataInArrayListNcStatus: List<ModelStatus>?
        get() {
            if (getValueFromTask("ncstatusDb") != "") {

                val gson = Gson()
                val facilityNameList = ArrayList<ModelStatus>()

                val myjson = gson.toJson(facilityNameList)
                Log.e("getValueFrom", getValueFromTask("ncstatusDb"))
                // The anonymous TypeToken keeps the generic List<ModelStatus> type, so Gson builds
                // ModelStatus elements rather than untyped maps.
                return gson.fromJson(getValueFromTask("ncstatusDb"), object : TypeToken<List<ModelStatus>>() {

                }.type)

            } else {
                return null
            }
        }

    // Writes params[0] under the key passed to the constructor. Only the first parameter is used.
    private class updateAsyncTask(private val mUpdateTaskDao: UpdateTaskDao, var mkey: String) : AsyncTask<String, Void, Void>() {

        override fun doInBackground(vararg params: String): Void? {

            mUpdateTaskDao.update(mkey, params[0])
            return null
        }


    }

    // Inserts only the first row given to execute.
    private class insertAsyncTask(private val mUpdateTaskDao: UpdateTaskDao) : AsyncTask<UpdatedTaskDb, Void, Void>() {

        override fun doInBackground(vararg params: UpdatedTaskDb): Void? {

            mUpdateTaskDao.insert(params[0])
            return null
        }


    }

    // Returns the DAO's stored string for the constructor key and ignores the execute parameters.
    // onPostExecute only logs the result, so callers read the value through get().
    private class fetch(private val mUpdateTaskDao: UpdateTaskDao, private val mkey: String) : AsyncTask<String, Void, String>() {
        var i = mkey
        override fun doInBackground(vararg params: String): String {

            return mUpdateTaskDao.getValueList(mkey)
        }

        override fun onPostExecute(result: String?) {
            if (result != null) {
                try {

                    Log.e("returnvaluesync", result)
                } catch (e: Exception) {
                }

            }
        }
    }


}
