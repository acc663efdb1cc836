/*
 * Serves the quality-control screens. Each public fetch method builds a NetworkBoundResource whose
 * overrides decide whether to fetch from connectivity alone, clear cached rows for the same key
 * before the request, write the response back through a DAO, and read the cache through a LiveData
 * class that is handed this repository. Some lookups are cached as a single JSON string under a
 * fixed key in the UpdateTaskDao store. Others are cached row by row, in tables for businesses,
 * contractors, work orders, parameters, activities, milestones and QC records. Every DAO call runs
 * inside a small AsyncTask: writes are queued with execute(), while reads and counts call get()
 * and block until the query ends. Failed reads become an empty string, zero or null, and callers
 * treat each of these as nothing cached.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import android.content.Context
import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Webservice
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.ui.home.nc.BuisnessUnit
import com.telrotec.qualitycontrol.ui.home.nc.BuisnessUnitNc
import com.telrotec.qualitycontrol.ui.home.nc.FindDatum
import com.telrotec.qualitycontrol.ui.home.nc.FindDatumContraction
import com.telrotec.qualitycontrol.ui.home.nc.ModelContraction
import com.telrotec.qualitycontrol.ui.home.nc.ModelStatus
import com.telrotec.qualitycontrol.ui.home.taskboard.ActivityDao
import com.telrotec.qualitycontrol.ui.home.taskboard.ActivityDb
import com.telrotec.qualitycontrol.ui.home.taskboard.BusinessDao
import com.telrotec.qualitycontrol.ui.home.taskboard.BusinessDb
import com.telrotec.qualitycontrol.ui.home.taskboard.ContractorDao
import com.telrotec.qualitycontrol.ui.home.taskboard.ContractorDb
import com.telrotec.qualitycontrol.ui.home.taskboard.MilestoneDao
import com.telrotec.qualitycontrol.ui.home.taskboard.MilestoneDb
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelTaskType
import com.telrotec.qualitycontrol.ui.home.taskboard.ParameterDao
import com.telrotec.qualitycontrol.ui.home.taskboard.ParameterDb
import com.telrotec.qualitycontrol.ui.home.taskboard.WorkOrderDao
import com.telrotec.qualitycontrol.ui.home.taskboard.WorkOrderDb
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskDb
import com.telrotec.qualitycontrol.ui.login.LoginUser
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.ArrayList

import javax.inject.Inject

import unnamed.Preference
import unnamed.get

/**
 * Takes one DAO per cached table, the executors that every resource built here receives, and the
 * web service. mWebservice is internal rather than private, so other code in the module that holds
 * this repository can reach it.
 */
class QcFragmentRepository @Inject constructor(private val malldb: UpdateTaskDao,
                                               private val mBusinessDao: BusinessDao,
                                               private val mContractorDao: ContractorDao,
                                               private val mWorkOrderDao: WorkOrderDao,
                                               private val mParameterDao: ParameterDao,
                                               private val mActivityDao: ActivityDao,
                                               private val mMilestoneDao: MilestoneDao,
                                               private val mQualityDao: QualityDao,
                                               private val mAppExecutors: AppExecutors,
                                               internal val mWebservice: Webservice) {
    /**
     * Public observable holder for a ModelWorkOrder. It starts with no value, and callers may set
     * or observe it directly.
     */
    var workOrder: MutableLiveData<ModelWorkOrder> = MutableLiveData()
    /**
     * Each call builds a fresh WorkOrderResource with this repository and the shared executors and
     * returns its LiveData. Separate calls share nothing except this repository instance.
     */
    fun workOrder(searchString : String): LiveData<Resource<WorkOrderResponse>> {
        val mNetworkBoundResource: NetworkBoundResource<WorkOrderResponse, WorkOrderResponse> = WorkOrderResource(this, searchString, mAppExecutors)
        return mNetworkBoundResource.asLiveData()
    }

    /**
     * Works like workOrder, but also forwards the build and contractor ids with the search text,
     * and yields a plain list of ModelWorkOrder.
     */
    fun workOrderNew(searchString : String,build:Int,contractorID:Int): LiveData<Resource<ArrayList<ModelWorkOrder>>> {
        val mNetworkBoundResource: NetworkBoundResource<ArrayList<ModelWorkOrder>, ArrayList<ModelWorkOrder>> = WorkOrderNewResource(this, searchString,build,contractorID, mAppExecutors)
        return mNetworkBoundResource.asLiveData()
    }
    /**
     * Passes the work order id to WorkDoneResource and exposes that resource's LiveData.
     */
    fun workDone(workOrderId : Int): LiveData<Resource<ArrayList<ModelWorkDoneResponse>>> {
        val mNetworkBoundResource: NetworkBoundResource<ArrayList<ModelWorkDoneResponse>, ArrayList<ModelWorkDoneResponse>> = WorkDoneResource(this, workOrderId, mAppExecutors)
        return mNetworkBoundResource.asLiveData()
    }

    /**
     * Loads the activities tagged to a document and a work-done reference. createCall clears the
     * document's cached rows and posts both values. saveCallResult writes each returned activity
     * keyed by documentNo. loadFromDb serves the cached rows through ActivityLiveData.
     */
    fun workActivity(documentNo : String, workDoneId: String): LiveData<Resource<ArrayList<ModelActivityResponse>>> {
        return object: NetworkBoundResource<ArrayList<ModelActivityResponse>, ArrayList<ModelActivityResponse>>(mAppExecutors){
            /**
             * Writes row by row. A non-blank getValueActivity for (documentNo, item id) counts as
             * an existing row, which is updated; otherwise a new ActivityDb is inserted. Example:
             * documentNo "D1" returns items 4 and 9 with nothing cached, so two inserts are queued
             * in list order.
             */
            override fun saveCallResult(item: ArrayList<ModelActivityResponse>) {
                resultsDb = item
                var mAllDb: ActivityDb?
                if (item!!.size > 0){
                    for (i in 0 until item!!.size) {
                        // id!! throws for an item without an id, and the items after it are not
                        // written.
                        if (getValueActivity(documentNo, item!![i]!!.id!!).toString().trim()!= "") {
                            mAllDb = ActivityDb(documentNo,item!![i]!!.id,item!![i]!!.description,  item!![i]!!.constructionDetailId)
                            // updateAsyncActivity writes only when id, description, documentNo and
                            // constructionDetailId are all non-null. A row with any of them
                            // missing is skipped without an error.
                            updateUserActivity(mAllDb)
                        }
                        else{
                            // Logs the whole response, not the single item, once for each inserted
                            // row.
                            Log.e("insertdb", Gson().toJson(item))
                            mAllDb = ActivityDb(documentNo,item!![i]!!.id,item!![i]!!.description,  item!![i]!!.constructionDetailId)
                            insertUserActivity(mAllDb)
                        }
                    }
                }

            }

            /**
             * Ignores the cached data. Only connectivity decides, so an online device fetches
             * again every time, even when rows are cached.
             */
            override fun shouldFetch(data: ArrayList<ModelActivityResponse>?): Boolean {
                return try {
                    QualityControlApp.getInstance().isDeviceOnline
                } catch (e: Exception) {
                    true // fetch from the server when connectivity cannot be determined
                }
            }

            /**
             * Builds ActivityLiveData from this repository and documentNo; it supplies the cached
             * view for that document.
             */
            override fun loadFromDb(): LiveData<ArrayList<ModelActivityResponse>> {
                return ActivityLiveData(this@QcFragmentRepository,documentNo)
            }

            /**
             * Builds the URL from the stored setup type and base URL plus the activities path. The
             * JSON body carries documentNo and WorkDoneRefId. The header is "bearer" plus the
             * stored token, and getAccessToken passes the text "null" as the token default.
             */
            override fun createCall(): LiveData<ApiResponse<ArrayList<ModelActivityResponse>>> {
                Log.e("BoundResource", "createCall")
                val SJson = JsonObject()
                val urlForQuality = AllUrlsAndConfig.getURLForQuality(getSetUpType(), getSetUpUrl()!!, "/odata/QualityParameterMasters/GetTaggedActivities")
                SJson.addProperty("documentNo", documentNo)
                SJson.addProperty("WorkDoneRefId", workDoneId)
                // Clears the document's cached activities before the request. The count check
                // avoids queuing a delete when nothing is cached, and any failure is swallowed so
                // the request still goes out.
                try {
                    if (getCountActivity(documentNo) > 0) {
                        // The delete is queued with execute() and not awaited. The writes from
                        // saveCallResult are queued later on the same serial AsyncTask executor,
                        // so they run after the delete.
                        deleteUserActivity(documentNo)
                    }
                } catch (e: Exception) {

                }
                val data = mWebservice!!.workActivity(urlForQuality,"bearer ${getAccessToken()}", SJson)

                return data
            }

            /**
             * saveCallResult sets this to the latest response list.
             */
            var resultsDb: ArrayList<ModelActivityResponse>? = null
        }.asLiveData()
    }

    /**
     * Follows the same flow as workActivity, keyed by the pair (documentNo, id). The passed id is
     * stored on every MilestoneDb next to the item's own id, so cached milestones for different
     * ids under one document stay separate.
     */
    fun GetMilestoneFromTaggedActivity(documentNo : String, id: Int): LiveData<Resource<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>>> {
        return object: NetworkBoundResource<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>, ArrayList<ModelGetMilestoneFromTaggedActivityResponse>>(mAppExecutors){
            /**
             * Checks existence per (documentNo, id, item id). Example: documentNo "D1", id 5 and
             * item id 8 give MilestoneDb("D1", 5, 8, description). Reading it back through
             * getDataInArrayListMilestone yields a model with id 8.
             */
            override fun saveCallResult(item: ArrayList<ModelGetMilestoneFromTaggedActivityResponse>) {
                resultsDb = item
                var mAllDb: MilestoneDb?
                if (item!!.size > 0){
                    for (i in 0 until item!!.size) {
                        if (getValueMilestone(documentNo, id,item!![i]!!.id!!).toString().trim()!= "") {
                            mAllDb = MilestoneDb(documentNo,id,item!![i]!!.id,item!![i]!!.description)
                            // updateAsyncMilestone skips the write unless id, milestoneId,
                            // documentNo and milestonedescription are all non-null.
                            updateUserMilestone(mAllDb)
                        }
                        else{
                            Log.e("insertdb", Gson().toJson(item))
                            mAllDb = MilestoneDb(documentNo,id,item!![i]!!.id,item!![i]!!.description)
                            insertUserMilestone(mAllDb)
                        }
                    }
                }

            }

            /**
             * Decides only on connectivity, as in workActivity; the cached list is not consulted.
             */
            override fun shouldFetch(data: ArrayList<ModelGetMilestoneFromTaggedActivityResponse>?): Boolean {
                return try {
                    QualityControlApp.getInstance().isDeviceOnline
                } catch (e: Exception) {
                    true // fetch from the server when connectivity cannot be determined
                }
            }

            /**
             * Passes both keys to MilestoneFromTaggedActivityLiveData, so the cached view matches
             * the pair this resource writes.
             */
            override fun loadFromDb(): LiveData<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>> {
                return MilestoneFromTaggedActivityLiveData(this@QcFragmentRepository,documentNo,id)
            }

            /**
             * Posts documentNo and id as the JSON body to the milestone path. Cached rows for that
             * exact pair are cleared first, and failures of the count or the delete are ignored.
             */
            override fun createCall(): LiveData<ApiResponse<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>>> {
                Log.e("BoundResource", "createCall")
                val SJson = JsonObject()
                val urlForQuality = AllUrlsAndConfig.getURLForQuality(getSetUpType(), getSetUpUrl()!!, "/odata/QualityParameterMasters/GetMilestoneFromTaggedActivity")
                SJson.addProperty("documentNo", documentNo)
                SJson.addProperty("id", id)
                try {
                    if (getCountMilestone(documentNo, id) > 0) {
                        deleteUserMilestone(documentNo, id)
                    }
                } catch (e: Exception) {

                }
                val data = mWebservice!!.workGetMilestoneActivity(urlForQuality,"bearer ${getAccessToken()}", SJson)

                return data
            }

            var resultsDb: ArrayList<ModelGetMilestoneFromTaggedActivityResponse>? = null
        }.asLiveData()
    }

    /**
     * Caches the parameters for one id. Unlike activities and milestones, there is no document
     * key: every read, count and delete is scoped by the id alone.
     */
    fun GetParameter(id: Int): LiveData<Resource<ArrayList<ModelParameterResponse>>> {
        return object: NetworkBoundResource<ArrayList<ModelParameterResponse>, ArrayList<ModelParameterResponse>>(mAppExecutors){
            /**
             * ParameterDb takes, in order, the standard value, the passed id, the item id and the
             * description. Example: GetParameter(12) returns item 3 with standard value "10",
             * giving ParameterDb("10", 12, 3, description). Reading it back through
             * getDataInArrayListParameter gives a model with id 3.
             */
            override fun saveCallResult(item: ArrayList<ModelParameterResponse>) {
                resultsDb = item
                var mAllDb: ParameterDb?
                if (item!!.size > 0){
                    for (i in 0 until item!!.size) {
                        if (getValueParameter(id,item!![i]!!.id!!).toString().trim()!= "") {
                            mAllDb = ParameterDb(item!![i]!!.standardValue,id, item!![i]!!.id!!,item!![i]!!.description)
                            // updateAsyncParameter needs id, standardvalue, parameterID and
                            // description to be non-null, and hands them to the DAO in the order
                            // (id, parameterID, standardvalue, description).
                            updateUserParameter(mAllDb)
                        }
                        else{
                            Log.e("insertdb", Gson().toJson(item))
                            mAllDb = ParameterDb(item!![i]!!.standardValue,id, item!![i]!!.id!!,item!![i]!!.description)
                            insertUserParameter(mAllDb)
                        }
                    }
                }

            }

            /**
             * Returns the connectivity flag no matter what the cache holds.
             */
            override fun shouldFetch(data: ArrayList<ModelParameterResponse>?): Boolean {
                return try {
                    QualityControlApp.getInstance().isDeviceOnline
                } catch (e: Exception) {
                    true // fetch from the server when connectivity cannot be determined
                }
            }

            /**
             * Hands this repository and the id to ParameterLiveData for the cached view.
             */
            override fun loadFromDb(): LiveData<ArrayList<ModelParameterResponse>> {
                return ParameterLiveData(this@QcFragmentRepository,id)
            }

            /**
             * Sends only the id in the body. The cached rows for that id are cleared first when
             * the count is above zero.
             */
            override fun createCall(): LiveData<ApiResponse<ArrayList<ModelParameterResponse>>> {
                Log.e("BoundResource", "createCall")
                val SJson = JsonObject()
                val urlForQuality = AllUrlsAndConfig.getURLForQuality(getSetUpType(), getSetUpUrl()!!, "/odata/QualityParameterMasters/GetParameters")
                SJson.addProperty("id", id)
                try {
                    if (getCountParameter(id) > 0) {
                        deleteUserParameter(id)
                    }
                } catch (e: Exception) {

                }
                val data = mWebservice!!.workGetParameter(urlForQuality,"bearer ${getAccessToken()}", SJson)

                return data
            }

            var resultsDb: ArrayList<ModelParameterResponse>? = null
        }.asLiveData()
    }



    /**
     * Builds a WorkSpecificationResource for the id and returns its LiveData, so each call starts
     * its own load.
     */
    fun workSpecification(id : Int): LiveData<Resource<ModelSpecifiactionResponse>>{
        val mNetworkBoundResource: NetworkBoundResource<ModelSpecifiactionResponse, ModelSpecifiactionResponse> = WorkSpecificationResource(this,id, mAppExecutors)
        return mNetworkBoundResource.asLiveData()
    }

    /**
     * Passes the create request object unchanged to CreteQcResource and exposes the ModelOutput
     * result.
     */
    fun creteQC(mModelCreateQCRequest: ModelCreateQCRequest): LiveData<Resource<ModelOutput>>{
        val mNetworkBoundResource: NetworkBoundResource<ModelOutput, ModelOutput> = CreteQcResource(this,mModelCreateQCRequest, mAppExecutors)
        return mNetworkBoundResource.asLiveData()
    }
    /**
     * Each edit variant takes its own request type and resource class but returns the same
     * ModelOutput wrapper, so observers can share result handling.
     */
    fun editQC(mModelCreateQCRequest: ModelEditQC): LiveData<Resource<ModelOutput>>{
        val mNetworkBoundResource: NetworkBoundResource<ModelOutput, ModelOutput> = EditQcResource(this,mModelCreateQCRequest, mAppExecutors)
        return mNetworkBoundResource.asLiveData()
    }
    fun editQCtonc(mModelCreateQCRequest: ModelEditQcForNC): LiveData<Resource<ModelOutput>>{
        val mNetworkBoundResource: NetworkBoundResource<ModelOutput, ModelOutput> = EditQcToNcResource(this,mModelCreateQCRequest, mAppExecutors)
        return mNetworkBoundResource.asLiveData()
    }
    fun editQCtoapqc(mModelCreateQCRequest: ModelEditQctoApprove): LiveData<Resource<ModelOutput>>{
        val mNetworkBoundResource: NetworkBoundResource<ModelOutput, ModelOutput> = EditQcToApproveResource(this,mModelCreateQCRequest, mAppExecutors)
        return mNetworkBoundResource.asLiveData()
    }
    /**
     * Forwards imageData unchanged, as a string, to UploadImageResource.
     */
    fun uploadImage(imageData: String): LiveData<Resource<UploadImage>>{
        val mNetworkBoundResource: NetworkBoundResource<UploadImage, UploadImage> = UploadImageResource(this,imageData, mAppExecutors)
        return mNetworkBoundResource.asLiveData()
    }

    /**
     * Forwards the search text to BusinessUnitNcResource; that resource decides the matching and
     * caching.
     */
    fun getBusinessunitNC(searchDesc: String): LiveData<Resource<List<BuisnessUnitNc>>> {
        val mNetworkBoundResource: NetworkBoundResource<List<BuisnessUnitNc>, List<BuisnessUnitNc>> = BusinessUnitNcResource(this,searchDesc, mAppExecutors)
        return mNetworkBoundResource.asLiveData()
    }

    /**
     * Forwards the search text to ContractionResource and returns its LiveData.
     */
    fun getContraction(searchTest: String): LiveData<Resource<ModelContraction>> {
        val mNetworkBoundResource: NetworkBoundResource<ModelContraction, ModelContraction> = ContractionResource(this, searchTest, mAppExecutors)
        return mNetworkBoundResource.asLiveData()
    }

    /**
     * The argument order differs from the other delegations: the executors come before build and
     * the search text. Swapping build and searchDesc here would not compile, because their types
     * differ.
     */
    fun getContractorbyBuild(searchDesc: String, build: Int): LiveData<Resource<List<FindDatumContraction>>> {
        val mNetworkBoundResource: NetworkBoundResource<List<FindDatumContraction>, List<FindDatumContraction>> = ContractorByBuildResource(this, mAppExecutors,build,searchDesc)
        return mNetworkBoundResource.asLiveData()
    }

    /**
     * Caches the whole reference-location list as one JSON string under the key "refLocationDb" in
     * the UpdateTaskDao store, not row by row. No request body is sent, and nothing is cleared
     * before the call.
     */
    fun getRefloactaion(): LiveData<Resource<List<ModelRefLocation>>> {
        return object : NetworkBoundResource<List<ModelRefLocation>, List<ModelRefLocation>>(mAppExecutors) {

            /**
             * A non-blank stored value means the key exists, so update replaces its JSON;
             * otherwise a new UpdatedTaskDb row is inserted. An empty list is still stored, as
             * "[]", which then reads back as an empty list rather than null.
             */
            override fun saveCallResult(item: List<ModelRefLocation>) {
                resultsDb = item
                val mAllDb: UpdatedTaskDb?
                if (getValueFromTask("refLocationDb").trim().toString() != "") {
                    val gson = Gson()
                    Log.e("updatedb", gson.toJson(item))
                    mAllDb = UpdatedTaskDb("refLocationDb", gson.toJson(item))
                    val mKey = "refLocationDb"
                    update(gson.toJson(item), mKey)
                } else {
                    val gson = Gson()
                    Log.e("insertdb", gson.toJson(item))
                    mAllDb = UpdatedTaskDb("refLocationDb", gson.toJson(item))
                    insert(mAllDb)
                }
            }

            /**
             * Fetches whenever the device reports online, even if a cached blob exists.
             */
            override fun shouldFetch(data: List<ModelRefLocation>?): Boolean {
                return try {
                    QualityControlApp.getInstance().isDeviceOnline
                } catch (e: Exception) {
                    true // fetch from the server when connectivity cannot be determined
                }
            }

            /**
             * RefLocationLiveData receives this repository. getDataInArrayListRefLocation in this
             * class parses the same "refLocationDb" blob.
             */
            override fun loadFromDb(): LiveData<List<ModelRefLocation>> {
                Log.e("loadFromDb", "loadFromDb")
                return RefLocationLiveData(this@QcFragmentRepository)
            }

            /**
             * Sends only the URL and the bearer header, with no JSON body.
             */
            override fun createCall(): LiveData<ApiResponse<List<ModelRefLocation>>> {
                Log.e("BoundResource", "createCall")
                val urlForQuality = AllUrlsAndConfig.getURLForQuality(getSetUpType(), getSetUpUrl()!!, "/odata/QualityParameterHeader/GetRefLocation")
                val data = mWebservice!!.GetRefLocation(urlForQuality,"bearer ${getAccessToken()}")

                return data
            }

            var resultsDb: List<ModelRefLocation>? = null
        }.asLiveData()
    }

    /**
     * Builds a TaskTypeResource with no search input and returns its LiveData.
     */
    fun getTaskType(): LiveData<Resource<List<ModelTaskType>>> {
        val mNetworkBoundResource: NetworkBoundResource<List<ModelTaskType>, List<ModelTaskType>> = TaskTypeResource(this, mAppExecutors)
        return mNetworkBoundResource.asLiveData()
    }

    /**
     * Searches business units by description. createCall clears cached rows for the description
     * and asks the framework endpoint for the first window of matches. saveCallResult writes each
     * returned FindDatum as a BusinessDb keyed by its description. BusinessUnitLiveData serves the
     * cache.
     */
    fun getBusinessUnit(description: String): LiveData<Resource<BuisnessUnit>> {
        return object : NetworkBoundResource<BuisnessUnit, BuisnessUnit>(mAppExecutors) {

            /**
             * Writes nothing when findData is null or empty. Each datum is upserted by
             * description: an existing description gets its id rewritten through updateUserBusi,
             * otherwise BusinessDb(description, id as text) is inserted. Example: datum 7 "Plant
             * A" with no cached row gives BusinessDb("Plant A", "7").
             */
            override fun saveCallResult(item: BuisnessUnit) {
                resultsDb = item
                var mAllDb: BusinessDb?
                if (item!!.findData != null){
                    if (item!!.findData!!.size > 0){
                        for (i in 0 until item!!.findData!!.size){
                            // description!! throws for a datum without a description, and the
                            // remaining data in the list are not written.
                            if (getValueFromBusi(item!!.findData!!.get(i)!!.description!!).toString().trim()!= "") {
                                Log.e("updatedb", Gson().toJson(item))
                                // The arguments are (new id as text, description). The description
                                // selects the row and the id text is the value written.
                                updateUserBusi(item!!.findData!!.get(i)!!.id.toString(),item!!.findData!!.get(i)!!.description!!)
                            }
                            else{
                                Log.e("insertdb", Gson().toJson(item))
                                mAllDb = BusinessDb(item!!.findData!!.get(i)!!.description!!,item!!.findData!!.get(i)!!.id.toString())
                                insertUserBusi(mAllDb)
                            }
                        }
                    }
                }

            }

            /**
             * Refetches on every online load; the cached BuisnessUnit is ignored.
             */
            override fun shouldFetch(data: BuisnessUnit?): Boolean {
                return try {
                    QualityControlApp.getInstance().isDeviceOnline
                } catch (e: Exception) {
                    true // fetch from the server when connectivity cannot be determined
                }
            }

            /**
             * Gives BusinessUnitLiveData the same description used as the cache key and the search
             * text.
             */
            override fun loadFromDb(): LiveData<BuisnessUnit> {
                return BusinessUnitLiveData(this@QcFragmentRepository,description)
            }

            /**
             * Uses the framework URL builder rather than the quality one, so this request goes to
             * a different base path from the parameter and activity calls.
             */
            override fun createCall(): LiveData<ApiResponse<BuisnessUnit>> {
                Log.e("BoundResource", "createCall")

                val urlForQuality = AllUrlsAndConfig.getURLForFrameWork(getSetUpType(), getSetUpUrl()!!, "/odata/BusinessUnits/getbusinessunitinfo")

                // Removes cached rows matching the description before searching, so stale matches
                // do not mix with the fresh ones. Count or delete errors are ignored.
                try {
                    if (getCountBusi(description) > 0) {
                        deleteUserBusi(description)
                    }
                } catch (e: Exception) {

                }
                // Asks the server to search the "description" field for the text, with StartNo 0
                // and endNo 100 as the requested window. Rows beyond that window are not
                // requested.
                val SJson = JsonObject()
                SJson.addProperty("searchField", "description")
                SJson.addProperty("searchText", description)
                SJson.addProperty("StartNo", 0)
                SJson.addProperty("endNo", 100)

                val data = mWebservice!!.GetBuisnessUnit(urlForQuality,"bearer ${getAccessToken()}", SJson)
                return data
            }

            var resultsDb: BuisnessUnit? = null
        }.asLiveData()
    }

    /**
     * Caches the nonconformity status list as one JSON blob under "ncstatusDb", using the same
     * insert-or-update logic as getRefloactaion. getDataInArrayListNcStatus parses that blob.
     */
    fun getStatus(): LiveData<Resource<List<ModelStatus>>> {
        return object : NetworkBoundResource<List<ModelStatus>, List<ModelStatus>>(mAppExecutors) {

            /**
             * Stores the whole list as JSON, updating when the key already holds a non-blank value
             * and inserting otherwise.
             */
            override fun saveCallResult(item: List<ModelStatus>) {
                resultsDb = item
                val mAllDb: UpdatedTaskDb?
                if (getValueFromTask("ncstatusDb").trim().toString() != "") {
                    val gson = Gson()
                    Log.e("updatedb", gson.toJson(item))
                    mAllDb = UpdatedTaskDb("ncstatusDb", gson.toJson(item))
                    val mKey = "ncstatusDb"
                    update(gson.toJson(item), mKey)
                } else {
                    val gson = Gson()
                    Log.e("insertdb", gson.toJson(item))
                    mAllDb = UpdatedTaskDb("ncstatusDb", gson.toJson(item))
                    insert(mAllDb)
                }
            }

            /**
             * Fetches whenever the device reports online.
             */
            override fun shouldFetch(data: List<ModelStatus>?): Boolean {
                return try {
                    QualityControlApp.getInstance().isDeviceOnline
                } catch (e: Exception) {
                    true // fetch from the server when connectivity cannot be determined
                }
            }

            /**
             * NcStatusLiveData gets this repository, which parses the "ncstatusDb" blob.
             */
            override fun loadFromDb(): LiveData<List<ModelStatus>> {
                return NcStatusLiveData(this@QcFragmentRepository)
            }

            /**
             * Requests the lookups for a single category, named in the body. Nothing is cleared
             * before the call; the stored blob is replaced or inserted in saveCallResult.
             */
            override fun createCall(): LiveData<ApiResponse<List<ModelStatus>>> {
                Log.e("BoundResource", "createCall")
                val urlForQuality = AllUrlsAndConfig.getURLForFrameWork(getSetUpType(), getSetUpUrl()!!, "/odata/Lookups")
                val SJson = JsonObject()
                SJson.addProperty("lookupCategory", "CONSTRUCTION_NONCONFORMITY_STATUSTYPE")
                val data = mWebservice!!.GetStatus(urlForQuality,"bearer ${getAccessToken()}", SJson)
                return data
            }

            var resultsDb: List<ModelStatus>? = null
        }.asLiveData()
    }


    /**
     * Read on every request, so a change in setup applies to the next call. -1 is passed as the
     * default for when nothing is stored.
     */
    fun getSetUpType(): Int {
        return get(Preference.getInstance(QualityControlApp.getInstance()), "PREF_SETUP_TYPE", -1)
    }

    /**
     * The default passed is the four-letter text "null", not a Kotlin null, and it goes into URL
     * building unchanged.
     */
    fun getSetUpUrl(): String {
        return get(Preference.getInstance(QualityControlApp.getInstance()), "PREF_SETUP_BASE_URL", "null")
    }

    /**
     * The tenant id is stored as text and parsed. The default "1" gives 1, and a stored value that
     * is not numeric makes toInt throw NumberFormatException, which is not caught here.
     */
    fun getTenantID(): Int {
        return get(Preference.getInstance(QualityControlApp.getInstance()), "TENANT_ID", "1").toInt()
    }

    /**
     * The default is the text "null", so with no stored token the header becomes "bearer null".
     */
    fun getAccessToken(): String {
        return get(Preference.getInstance(QualityControlApp.getInstance()), "PREF_KEY_ACCESS_TOKEN", "null")
    }

    /**
     * Returns null when the key is absent or empty; otherwise Gson parses the stored JSON with
     * refLocationListTypeToken. Malformed JSON is not caught here.
     */
    fun getDataInArrayListRefLocation(): List<ModelRefLocation>? {
        var data: List<ModelRefLocation>? = null
        // Each getValueFromTask call runs its own blocking read: the check, the log and the parse
        // use three separate reads of the same key.
        if (getValueFromTask("refLocationDb") != "") {
            Log.e("getValueFrom", getValueFromTask("refLocationDb"))
            data = Gson().fromJson(getValueFromTask("refLocationDb"),  RefLocationListType().type)
        }
        return data
    }

    /**
     * Blocks on the fetch task with get(). A missing row, a null value or any thrown error ends in
     * the catch and yields the empty string, which the save methods and list readers treat as not
     * cached.
     */
    fun getValueFromTask(mkey: String): String {
        return try {
            val value = fetch(malldb!!, mkey!!).execute()
            Log.e("returnvalue", value.get())
            value.get()!!
        } catch (e: Exception) {
            ""
        }
    }


    /**
     * Queues the insert and returns before the row is written. A later blocking read runs after it
     * on the same serial executor.
     */
    fun insert(mUpdatedTaskDb: UpdatedTaskDb) {
        insertAsyncTask(malldb!!).execute(mUpdatedTaskDb)
    }



    /**
     * This method takes (value, key), but the task calls the DAO's update as (key, value).
     */
    fun update(mString: String, mkey: String) {
        updateAsyncTask(malldb, mkey!!).execute(mString)
    }

    /**
     * Rebuilds a BuisnessUnit from the cached rows matching mkey; a blank mkey matches all rows,
     * as fetchUserALLBusi decides. The key becomes the description and the value is parsed to the
     * id. Returns null when the read fails or finds nothing. Each getAllUserBusi call runs the
     * query again: with 2 rows this method makes 3 + 2×2 = 7 blocking reads.
     */
    fun getDataInArrayListBusiness(mkey: String): BuisnessUnit? {
        var unit: BuisnessUnit? = null
        if (getAllUserBusi(mkey) != null) {
            if (!getAllUserBusi(mkey)!!.isEmpty()) {
                unit = BuisnessUnit()
                val list: ArrayList<FindDatum> = ArrayList<FindDatum>()
                list.clear()
                for (i in 0 until getAllUserBusi(mkey)!!.size) {
                    val test: FindDatum = FindDatum()
                    test.setDescription(getAllUserBusi(mkey)!!.get(i)!!.key)
                    // value!!.toInt() throws for a null or non-numeric stored id. The throw is not
                    // caught here, so the call fails instead of returning null.
                    test.setId(getAllUserBusi(mkey)!!.get(i)!!.value!!.toInt())
                    list.add(test)
                }
                unit.findData = list
                Log.e("qcdebug", unit.toString())
            }
        }
        return unit
    }
    /**
     * Holds the last list read by getAllUserBusi. When a read fails, the method returns null but
     * this field keeps the previous result.
     */
    var mAllUsersBusi: List<BusinessDb>? = null
    /**
     * Blocks until the background query returns. Any failure, including a null list from the DAO,
     * surfaces from get() and is turned into null.
     */
    fun getAllUserBusi(mkey: String): List<BusinessDb>? {
        return try {
            mAllUsersBusi = fetchUserALLBusi(mBusinessDao!!,mkey!!).execute().get()
            mAllUsersBusi
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Queues a single BusinessDb insert and does not wait for it.
     */
    fun insertUserBusi(mUpdatedTaskDb: BusinessDb) {
        insertAsyncTaskUserBusi(mBusinessDao!!).execute(mUpdatedTaskDb)
    }

    /**
     * mString is the value written (the id text) and mkey is the description whose row is
     * rewritten.
     */
    fun updateUserBusi(mString: String, mkey: String) {
        updateAsyncTaskUserBusi(mBusinessDao!!, mkey!!).execute(mString)
    }

    /**
     * Queues removal of rows for the description key; callers do not wait for it.
     */
    fun deleteUserBusi(mkey: String) {
        deleteUserPayrollTaskBusi(mBusinessDao!!,mkey!!).execute()
    }


    /**
     * Blocks for the count. An error in the task, a null count or a failed get() each give 0,
     * which callers read as nothing to delete.
     */
    fun getCountBusi(mkey: String): Int {
       return try {
            val i = getCountParollTaskBusi(mBusinessDao!!,mkey!!).execute().get()!!
           i
        } catch (e: Exception) {
            0
        }
    }



    /**
     * Follows the same empty-string rule as getValueFromTask, applied to the business table, so a
     * blank result means no row for the description.
     */
    fun getValueFromBusi(mkey: String): String {
        return try {
            val value = fetchUserBusi(mBusinessDao!!,mkey!!).execute()
            Log.e("returnvalue", value.get())
            value.get()!!
        } catch (e: Exception) {
            ""
        }
    }


    /**
     * Maps cached ContractorDb rows for (des, build) to FindDatumContraction objects, parsing the
     * stored id text to Int. Returns null when the read fails or finds no rows. As in the business
     * version, every getAllUserContractor call runs the query again.
     */
    fun getDataInArrayListContractor(des: String, build: String): List<FindDatumContraction>? {
        if (getAllUserContractor(des, build) != null) {
            if (!getAllUserContractor(des, build)!!.isEmpty()) {
                val list: ArrayList<FindDatumContraction> = ArrayList<FindDatumContraction>()
                list.clear()
                for (i in 0 until getAllUserContractor(des, build)!!.size) {
                    val test: FindDatumContraction = FindDatumContraction()
                    test.setDescription(getAllUserContractor(des, build)!!.get(i)!!.description)
                    // id!!.toInt() throws, uncaught, when a stored id is null or not numeric.
                    test.setId(getAllUserContractor(des, build)!!.get(i)!!.id!!.toInt())
                    list.add(test)
                }
                return list
            }
        }
        return null
    }

    /**
     * Holds the last contractor list read. It is kept unchanged when a read fails.
     */
    var mAllUsersConc: List<ContractorDb>? = null

    /**
     * A blank des lists every contractor for the build; otherwise the DAO's name-like query uses
     * des and build. Failures become null.
     */
    fun getAllUserContractor(des: String, build: String): List<ContractorDb>? {
        return try {
            mAllUsersConc = fetchUserALLContractor(mContractorDao!!,des!!, build!!).execute().get()
            mAllUsersConc
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Queues the insert without waiting.
     */
    fun insertUserContractor(mUpdatedTaskDb: ContractorDb) {
        insertAsyncTaskUserContractor(mContractorDao!!).execute(mUpdatedTaskDb)
    }

    /**
     * The update is skipped without an error when id, description or build is null.
     */
    fun updateUserinsertAsyncTaskUserContractor(mUpdatedTaskDb: ContractorDb) {
        updateAsyncTaskUserContractor(mContractorDao!!).execute(mUpdatedTaskDb)
    }

    /**
     * Queues removal of the contractor rows for (des, build).
     */
    fun deleteUserContractor(des: String,build: String) {
        deleteUserPayrollTaskContractor(mContractorDao!!,des!!,build!!).execute()
    }


    /**
     * Returns 0 on any failure, the same as an empty table.
     */
    fun getCountContractor(des: String,build: String): Int {
        return try {
            val i = getCountParollTaskContractor(mContractorDao!!,des!!,build!!).execute().get()!!
            i
        } catch (e: Exception) {
            0
        }
    }



    /**
     * An empty string means the DAO returned null or the read failed.
     */
    fun getValueFromContractor(des: String,build: String): String {
        return try {
            val value = fetchUserContractor(mContractorDao!!,des!!,build!!).execute()
            Log.e("returnvalue", value.get())
            value.get()!!
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Parses the "ncstatusDb" blob into a ModelStatus list with NcStatusListType's type. Returns
     * null when nothing is stored; malformed JSON makes Gson throw, and that is not caught here.
     */
    fun getDataInArrayListNcStatus(): List<ModelStatus>? {
        var data: List<ModelStatus>? = null
        if (getValueFromTask("ncstatusDb") != "") {
            Gson().toJson(ArrayList<Any?>())
            Log.e("getValueFrom", getValueFromTask("ncstatusDb"))
             data = Gson().fromJson(getValueFromTask("ncstatusDb"), NcStatusListType().type)
        }
        return data
    }

    /**
     * Copies documentNo, id, documentDate, fiscalYearId, tenantId and bUId from the cached rows
     * for (des, build, conId); businessId and contractionId are not copied. Returns null when the
     * read fails or is empty. Each row costs several more blocking reads, because every
     * getAllUserWO call runs the query again.
     */
    fun getDataInArrayListWO(des: String, build: String, conId: String): ArrayList<ModelWorkOrder>? {
         if (getAllUserWO(des, build,conId) != null) {
            if (!getAllUserWO(des, build,conId)!!.isEmpty()) {
                val list: ArrayList<ModelWorkOrder> = ArrayList<ModelWorkOrder>()
                list.clear()
                for (i in 0 until getAllUserWO(des, build,conId)!!.size) {
                    val test: ModelWorkOrder = ModelWorkOrder()
                    test.documentNo = getAllUserWO(des, build,conId)!!.get(i)!!.documentNo
                    test.id = getAllUserWO(des, build,conId)!!.get(i)!!.id!!
                    test.documentDate = getAllUserWO(des, build,conId)!!.get(i)!!.documentDate
                    test.fiscalYearId = getAllUserWO(des, build,conId)!!.get(i)!!.fiscalYearId
                    test.tenantId = getAllUserWO(des, build,conId)!!.get(i)!!.tenantId
                    test.bUId = getAllUserWO(des, build,conId)!!.get(i)!!.bUId
                    list.add(test)
                }
                return list
            }
        }
        return null
    }

    /**
     * Holds the last work-order list read, kept when a later read fails.
     */
    var mAllWorkOrder: List<WorkOrderDb>? = null

    /**
     * A blank des lists all rows for (build, conId); otherwise the name-like query uses all three
     * values.
     */
    fun getAllUserWO(des: String, build: String, conId: String): List<WorkOrderDb>? {
        return try {
            mAllWorkOrder = fetchUserALLWO(mWorkOrderDao!!,des!!, build!!, conId!!).execute().get()
            mAllWorkOrder
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Queues one WorkOrderDb insert.
     */
    fun insertUserW0(mUpdatedTaskDb: WorkOrderDb) {
        insertAsyncTaskUserW0(mWorkOrderDao!!).execute(mUpdatedTaskDb)
    }

    /**
     * Writes only when all eight fields checked by updateAsyncTaskUseWO are non-null.
     */
    fun updateUserinsertAsyncWO(mUpdatedTaskDb: WorkOrderDb) {
        updateAsyncTaskUseWO(mWorkOrderDao!!).execute(mUpdatedTaskDb)
    }

    /**
     * This method shares its name with the nested class deleteUserWO. The four-argument call with
     * the DAO first resolves to that class's constructor, so adding a matching overload would
     * change what runs here.
     */
    fun deleteUserWO(des: String,build: String,conId: String) {
        deleteUserWO(mWorkOrderDao!!,des!!,build!!,conId!!).execute()
    }


    /**
     * Blocking count; failures and nulls give 0.
     */
    fun getCountWO(des: String,build: String,conId: String): Int {
        return try {
            val i = getCountWO0(mWorkOrderDao!!,des!!,build!!,conId!!).execute().get()!!
            i
        } catch (e: Exception) {
            0
        }
    }



    /**
     * A blank result means no value was found for the triple or the read failed.
     */
    fun getValueW0(des: String,build: String,conId: String): String {
        return try {
            val value = fetchUserWO(mWorkOrderDao!!,des!!,build!!,conId!!).execute()
            Log.e("returnvalue", value.get())
            value.get()!!
        } catch (e: Exception) {
            ""
        }
    }


    /**
     * Rebuilds ModelParameterResponse objects from the rows cached for id, setting the model's id
     * from parameterID, which is the item id and not the grouping id. A null standard value or
     * description throws uncaught through !!.
     */
    fun getDataInArrayListParameter(id: Int): ArrayList<ModelParameterResponse>? {
         if (getAllUserParameter(id) != null) {
            if (!getAllUserParameter(id)!!.isEmpty()) {
                val list: ArrayList<ModelParameterResponse> = ArrayList<ModelParameterResponse>()
                list.clear()
                for (i in 0 until getAllUserParameter(id)!!.size) {
                    val test = ModelParameterResponse()
                    test.standardValue = getAllUserParameter(id)!!.get(i)!!.standardvalue!!
                    test.id = getAllUserParameter(id)!!.get(i)!!.parameterID!!
                    test.description = getAllUserParameter(id)!!.get(i)!!.description!!
                    list.add(test)
                }
                return list
            }
        }
        return null
    }

    /**
     * Holds the last parameter list read.
     */
    var mAllParameter: List<ParameterDb>? = null

    /**
     * Always uses the id-scoped query. There is no blank-key path, unlike business and contractor.
     */
    fun getAllUserParameter(id: Int): List<ParameterDb>? {
        return try {
            mAllParameter = fetchUserALlParameter(mParameterDao!!, id!!).execute().get()
            mAllParameter
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Queues the parameter insert.
     */
    fun insertUserParameter(mUpdatedTaskDb: ParameterDb) {
        insertAsyncParameter(mParameterDao!!).execute(mUpdatedTaskDb)
    }

    /**
     * Skipped unless id, standardvalue, parameterID and description are all present.
     */
    fun updateUserParameter(mUpdatedTaskDb: ParameterDb) {
        updateAsyncParameter(mParameterDao!!).execute(mUpdatedTaskDb)
    }

    /**
     * Queues removal of every parameter row for the id.
     */
    fun deleteUserParameter(id: Int) {
        deleteUserPrameterAsync(mParameterDao!!, id).execute()
    }


    /**
     * Returns 0 on failure, so GetParameter's createCall then skips the delete.
     */
    fun getCountParameter(id: Int): Int {
        return try {
            val i = getCountParameterAsync(mParameterDao!!,id!!).execute().get()!!
            i
        } catch (e: Exception) {
            0
        }
    }



    /**
     * Looks up one parameter under the grouping id. A blank result sends GetParameter's save to
     * the insert path.
     */
    fun getValueParameter(id: Int, parameter: Int): String {
        return try {
            val value = fetchUserParameterAsunc(mParameterDao!!,id!!,parameter!!).execute()
            Log.e("returnvalue", value.get())
            value.get()!!
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Rebuilds the activity models for a document, turning the stored constructionDetailId into
     * text. A null id or constructionDetailId throws, uncaught, through !!.
     */
    fun getDataInArrayListActivity(documentNo: String): ArrayList<ModelActivityResponse>? {
        if (getAllUserActivity(documentNo) != null) {
            if (!getAllUserActivity(documentNo)!!.isEmpty()) {
                val list: ArrayList<ModelActivityResponse> = ArrayList<ModelActivityResponse>()
                list.clear()
                for (i in 0 until getAllUserActivity(documentNo)!!.size) {
                    val test = ModelActivityResponse()
                    test.description = getAllUserActivity(documentNo)!!.get(i)!!.description
                    test.id = getAllUserActivity(documentNo)!!.get(i)!!.id!!
                    test.constructionDetailId = getAllUserActivity(documentNo)!!.get(i)!!.constructionDetailId!!.toString()
                    list.add(test)
                }
                return list
            }
        }
        return null
    }

    /**
     * Holds the last activity list read.
     */
    var mAllActivity: List<ActivityDb>? = null

    /**
     * Any failure, including a null list from the DAO, becomes null, so getDataInArrayListActivity
     * returns null.
     */
    fun getAllUserActivity(documentNo: String): List<ActivityDb>? {
        return try {
            mAllActivity = fetchUserALLActivity(mActivityDao!!, documentNo!!).execute().get()
            mAllActivity
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Queues the activity insert.
     */
    fun insertUserActivity(mUpdatedTaskDb: ActivityDb) {
        insertAsyncActivity(mActivityDao!!).execute(mUpdatedTaskDb)
    }

    /**
     * Skipped unless every field that updateAsyncActivity checks is non-null.
     */
    fun updateUserActivity(mUpdatedTaskDb: ActivityDb) {
        updateAsyncActivity(mActivityDao!!).execute(mUpdatedTaskDb)
    }

    /**
     * Queues removal of all activity rows for the document.
     */
    fun deleteUserActivity(documentNo: String) {
        deleteUserActivityAsync(mActivityDao!!, documentNo!!).execute()
    }


    /**
     * Returns 0 on failure, which makes workActivity's createCall skip the delete.
     */
    fun getCountActivity(documentNo: String): Int {
        return try {
            val i = getCountActivityAsync(mActivityDao!!,documentNo!!).execute().get()!!
            i
        } catch (e: Exception) {
            0
        }
    }



    /**
     * A blank result for (documentNo, id) sends workActivity's save to the insert path.
     */
    fun getValueActivity(documentNo: String, id: Int): String {
        return try {
            val value = fetchUserActivityAsunc(mActivityDao!!,documentNo!!,id!!).execute()
            Log.e("returnvalue", value.get())
            value.get()!!
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Rebuilds the milestone models for (documentNo, id), taking the model's id from milestoneId
     * and its text from milestonedescription.
     */
    fun getDataInArrayListMilestone(documentNo: String, id: Int): ArrayList<ModelGetMilestoneFromTaggedActivityResponse>? {
        if (getAllUserMilestone(documentNo,id) != null) {
            if (!getAllUserMilestone(documentNo,id)!!.isEmpty()) {
                val list: ArrayList<ModelGetMilestoneFromTaggedActivityResponse> = ArrayList<ModelGetMilestoneFromTaggedActivityResponse>()
                list.clear()
                for (i in 0 until getAllUserMilestone(documentNo,id)!!.size) {
                    val test : ModelGetMilestoneFromTaggedActivityResponse = ModelGetMilestoneFromTaggedActivityResponse()
                    test.description = getAllUserMilestone(documentNo,id)!!.get(i)!!.milestonedescription
                    test.id = getAllUserMilestone(documentNo,id)!!.get(i)!!.milestoneId!!
                    list.add(test)
                }
                return list
            }
        }
        return null
    }

    /**
     * Holds the last milestone list read.
     */
    var mAllMilstone: List<MilestoneDb>? = null

    /**
     * Failures become null, and the list readers then return null.
     */
    fun getAllUserMilestone(documentNo: String, id: Int): List<MilestoneDb>? {
        return try {
            mAllMilstone = fetchUserALLMilstone(mMilestoneDao!!, documentNo!!,id!!).execute().get()
            mAllMilstone
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Queues the milestone insert.
     */
    fun insertUserMilestone(mUpdatedTaskDb: MilestoneDb) {
        insertAsyncMilestone(mMilestoneDao!!).execute(mUpdatedTaskDb)
    }

    /**
     * Skipped unless id, milestoneId, documentNo and milestonedescription are all non-null.
     */
    fun updateUserMilestone(mUpdatedTaskDb: MilestoneDb) {
        updateAsyncMilestone(mMilestoneDao!!).execute(mUpdatedTaskDb)
    }

    /**
     * Queues removal of the milestone rows for the pair.
     */
    fun deleteUserMilestone(documentNo: String,id: Int) {
        deleteUserMilestoneAsync(mMilestoneDao!!, documentNo!!, id!!).execute()
    }


    /**
     * Returns 0 on failure.
     */
    fun getCountMilestone(documentNo: String,id: Int): Int {
        return try {
            val i = getCountMilestoneAsync(mMilestoneDao!!,documentNo!!,id!!).execute().get()!!
            i
        } catch (e: Exception) {
            0
        }
    }



    /**
     * Passes the three keys to fetchUseMilestoneAsunc, which reorders them for the DAO.
     */
    fun getValueMilestone(documentNo: String,id: Int, milestoneId: Int): String {
        return try {
            val value = fetchUseMilestoneAsunc(mMilestoneDao!!,documentNo!!,id!!,milestoneId!!).execute()
            Log.e("returnvalue", value.get())
            value.get()!!
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * An editId of 0 means a new record, which is always inserted. Otherwise the row count for
     * mQualityDb.id, not editId, decides: an existing row is updated, none is inserted. Example:
     * editId 3 and id 40 with a count of 0 insert; with a count of 1 they update. The count
     * blocks, but the write is queued.
     */
    fun insertQc(mQualityDb: QualityDb){
        if(mQualityDb!!.editId==0) {
            insertQcAsyncTask(mQualityDao!!).execute(mQualityDb)
        }else{
            if(getCountQcEdit(mQualityDb!!.id!!)>0) {
                updateQcAsyncTask(mQualityDao!!).execute(mQualityDb)
            }else {
                insertQcAsyncTask(mQualityDao!!).execute(mQualityDb)
            }
        }
    }

    /**
     * Blocking row count by id; any failure gives 0, so insertQc falls back to inserting.
     */
    fun getCountQcEdit(mkey: Int): Int {
        return try {
            val i = getCountNcEditTask(mQualityDao!!,mkey!!).execute().get()!!
            i
        } catch (e: Exception) {
            0
        }
    }


    /**
     * Writes one key/value row to the UpdateTaskDao store. Only the first execute argument is
     * used, and calling execute with none throws.
     */
    private class insertAsyncTask(private val mUpdateTaskDao: UpdateTaskDao) : AsyncTask<UpdatedTaskDb, Void?, Void?>() {
        protected override fun doInBackground(vararg updateTasks: UpdatedTaskDb): Void? {
            mUpdateTaskDao.insert(updateTasks[0])
            return null
        }

    }

    /**
     * The key is fixed at construction, and the new value is the first execute argument.
     */
    private class updateAsyncTask(private val mUpdateTaskDao: UpdateTaskDao, private var mkey: String) : AsyncTask<String, Void?, Void?>() {
        protected override fun doInBackground(vararg mString: String): Void? {
            mUpdateTaskDao.update(mkey, mString[0])
            return null
        }

    }

    /**
     * Ignores its execute arguments and returns the stored value for mkey, or null. onPostExecute
     * only logs, on the main thread, after get() has already handed the value back.
     */
    private class fetch(private val mUpdateTaskDao: UpdateTaskDao, private val mkey: String) : AsyncTask<String?, Void?, String?>() {
        var i: String = mkey

        override fun doInBackground(vararg mString: String?): String? {
            return mUpdateTaskDao.getValueList(mkey)
        }

        override fun onPostExecute(s: String?) {
            if (s != null) {
                try {
                    Log.e("returnvaluesync", s!!)
                } catch (e: Exception) {
                }
            }
        }

    }


    /**
     * Inserts the first BusinessDb passed to execute.
     */
    private class insertAsyncTaskUserBusi(private val mBusinessDao: BusinessDao) : AsyncTask<BusinessDb, Void?, Void?>() {
        protected override fun doInBackground(vararg muerTasks: BusinessDb): Void? {
            mBusinessDao.insert(muerTasks[0])
            return null
        }

    }

    /**
     * Rewrites the value of the row keyed by jkey with the first execute argument.
     */
    private class updateAsyncTaskUserBusi(private val mBusinessDao: BusinessDao, mkey: String) : AsyncTask<String, Void?, Void?>() {
        var jkey: String = mkey
        protected override fun doInBackground(vararg mString: String): Void? {
            mBusinessDao.update(jkey, mString[0])
            return null
        }

    }

    /**
     * Copies each DAO row into a new BusinessDb. A blank or whitespace-only key lists all rows;
     * any other key goes to the name-like query unchanged. A null list from the DAO throws in the
     * background, and getAllUserBusi turns that into null.
     */
    private class fetchUserALLBusi(private val mBusinessDao: BusinessDao, mkey: String) : AsyncTask<String, Void?, List<BusinessDb>?>() {
        var ikey: String = mkey
        override fun doInBackground(vararg mString: String): List<BusinessDb>? {
            val loginUser: MutableList<BusinessDb> = ArrayList()
            loginUser.clear()
            if(ikey!!.trim().length==0) {
                val l = mBusinessDao.getAllUsers()!!
                for (i in l.indices) {
                    loginUser.add(BusinessDb(l.get(i).key, l.get(i).value))
                }
            }else{
                val l = mBusinessDao.getAllUsersNameLike(ikey)!!
                for (i in l.indices) {
                    loginUser.add(BusinessDb(l.get(i).key, l.get(i).value))
                }
            }
            return loginUser
        }

        /**
         * Logs the row count, or a fallback line when the list is null.
         */
        override fun onPostExecute(s: List<BusinessDb>?) {
            try {
                Log.e("UsersPayrollDbLIST", s!!.size.toString())
            } catch (e: Exception) {
                Log.e("UsersPayrollDbLISexception", "0")
            }
        }

    }

    /**
     * Deletes the rows matching the description key. The LoginUser type parameter is never
     * supplied or read.
     */
    private class deleteUserPayrollTaskBusi(private val mBusinessDao: BusinessDao,mkey: String) : AsyncTask<LoginUser?, Void?, Void?>() {var ikey: String = mkey
        protected override fun doInBackground(vararg lms: LoginUser?): Void? {
            mBusinessDao.deleteParticularUserFromTable(ikey)
            return null
        }

        override fun onPostExecute(avoid: Void?) {
            super.onPostExecute(avoid)
        }

    }

    /**
     * The inner try makes a thrown or null DAO count come back as 0 instead of failing get().
     */
    private class getCountParollTaskBusi(private val mBusinessDao: BusinessDao,mkey: String) : AsyncTask<LoginUser?, Void?, Int?>() {
        var ikey: String = mkey
        protected override fun doInBackground(vararg lms: LoginUser?): Int? {
            var i = 0
            try {
                i = mBusinessDao.getRowCount(ikey)!!
            } catch (e: Exception) {
                i = 0
            }
            return i
        }

        override fun onPostExecute(avoid: Int?) {
            super.onPostExecute(avoid)
        }

    }

    /**
     * Returns the DAO's value for the description key, or null. The onPostExecute hook only logs.
     */
    private class fetchUserBusi(private val mBusinessDao: BusinessDao,mkey: String) : AsyncTask<String, Void?, String?>() {
        var ikey: String = mkey
        override fun doInBackground(vararg strings: String): String? {
            return mBusinessDao.getValueBu(ikey)
        }

        override fun onPostExecute(s: String?) {
            if (s != null) {
                try {
                    Log.e("returnvaluesync", s!!)
                } catch (e: Exception) {
                }
            }
        }

    }



    /**
     * Inserts the first ContractorDb passed to execute.
     */
    private class insertAsyncTaskUserContractor(private val mContractorDao: ContractorDao) : AsyncTask<ContractorDb, Void?, Void?>() {
        protected override fun doInBackground(vararg muerTasks: ContractorDb): Void? {
            mContractorDao.insert(muerTasks[0])
            return null
        }

    }

    /**
     * Writes only when id, description and build are all non-null. Otherwise it returns without
     * touching the table and without an error.
     */
    private class updateAsyncTaskUserContractor(private val mContractorDao: ContractorDao) : AsyncTask<ContractorDb, Void?, Void?>() {
        protected override fun doInBackground(vararg mString: ContractorDb): Void? {
            if (mString[0].id != null) {
                val id = mString[0].id!!
                if (mString[0].description != null) {
                    val description = mString[0].description!!
                    if (mString[0].build != null) {
                        val build = mString[0].build!!
                        mContractorDao.update(id, description,build)
                    }
                }
            }
            return null
        }

    }

    /**
     * A blank des lists all contractors for the build. Rows are copied into new ContractorDb
     * objects, with id and build passed through toString().
     */
    private class fetchUserALLContractor(private val mContractorDao: ContractorDao, var des: String, var build: String) : AsyncTask<String, Void?, List<ContractorDb>?>() {

        override fun doInBackground(vararg mString: String): List<ContractorDb>? {
            val loginUser: MutableList<ContractorDb> = ArrayList()
            loginUser.clear()
            if(des!!.trim().length==0) {
                val l = mContractorDao.getAllUsers(build)!!
                for (i in l.indices) {
                    loginUser.add(ContractorDb(l[i].id.toString(), l[i].description, l[i].build.toString()))
                }
            }else{
                val l = mContractorDao.getAllUsersNameLike(des,build)!!
                for (i in l.indices) {
                    loginUser.add(ContractorDb(l[i].id.toString(), l[i].description, l[i].build.toString()))
                }
            }
            return loginUser
        }

        override fun onPostExecute(s: List<ContractorDb>?) {
            try {
                Log.e("UsersPayrollDbLIST", s!!.size.toString())
            } catch (e: Exception) {
                Log.e("UsersPayrollDbLISexception", "0")
            }
        }

    }

    /**
     * Deletes the contractor rows for (des, build).
     */
    private class deleteUserPayrollTaskContractor(private val mContractorDao: ContractorDao, var  des:String,var build:String) : AsyncTask<LoginUser?, Void?, Void?>() {
        protected override fun doInBackground(vararg lms: LoginUser?): Void? {
            mContractorDao!!.deleteParticularUserFromTable(des,build)
            return null
        }

        override fun onPostExecute(avoid: Void?) {
            super.onPostExecute(avoid)
        }

    }

    /**
     * A thrown or null count becomes 0.
     */
    private class getCountParollTaskContractor(private val mContractorDao: ContractorDao,var  des:String,var build:String) : AsyncTask<LoginUser?, Void?, Int?>() {
        protected override fun doInBackground(vararg lms: LoginUser?): Int? {
            var i = 0
            try {
                i = mContractorDao.getRowCount(des,build)!!
            } catch (e: Exception) {
                i = 0
            }
            return i
        }

        override fun onPostExecute(avoid: Int?) {
            super.onPostExecute(avoid)
        }

    }

    /**
     * Returns the DAO's value for (des, build), or null.
     */
    private class fetchUserContractor(private val mContractorDao: ContractorDao, var  des:String,var build:String) : AsyncTask<String, Void?, String?>() {
        override fun doInBackground(vararg strings: String): String? {
            return mContractorDao.getValue(des,build)
        }

        override fun onPostExecute(s: String?) {
            if (s != null) {
                try {
                    Log.e("returnvaluesync", s!!)
                } catch (e: Exception) {
                }
            }
        }

    }

    /**
     * Inserts the first WorkOrderDb passed to execute.
     */
    private class insertAsyncTaskUserW0(private val mWorkOrderDao: WorkOrderDao) : AsyncTask<WorkOrderDb, Void?, Void?>() {
        protected override fun doInBackground(vararg muerTasks: WorkOrderDb): Void? {
            mWorkOrderDao.insert(muerTasks[0])
            return null
        }

    }

    /**
     * Needs id, documentDate, tenantId, fiscalYearId, bUId, documentNo, businessId and
     * contractionId all non-null. The DAO then receives them in the order (id, documentDate,
     * tenantId, fiscalYearId, buId, documentNo, businessId, contractionId).
     */
    private class updateAsyncTaskUseWO(private val mWorkOrderDao: WorkOrderDao) : AsyncTask<WorkOrderDb, Void?, Void?>() {
        protected override fun doInBackground(vararg mString: WorkOrderDb): Void? {
            if (mString[0].id != null) {
                val id = mString[0].id!!
                if (mString[0].documentDate != null) {
                    val documentDate = mString[0].documentDate!!
                    if (mString[0].tenantId != null) {
                        val tenantId = mString[0].tenantId!!
                        if (mString[0].fiscalYearId != null) {
                            val fiscalYearId = mString[0].fiscalYearId!!
                            if (mString[0].bUId != null) {
                                val buId = mString[0].bUId!!
                                if (mString[0].documentNo != null) {
                                    val documentNo = mString[0].documentNo!!
                                    if (mString[0].businessId != null) {
                                        val businessId = mString[0].businessId!!
                                        if (mString[0].contractionId != null) {
                                            val contractionId = mString[0].contractionId!!
                                            mWorkOrderDao.update(id, documentDate,tenantId,fiscalYearId,buId,documentNo,businessId,contractionId)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return null
        }

    }

    /**
     * Copies rows with the WorkOrderDb constructor order documentDate, documentNo, id, tenantId,
     * fiscalYearId, bUId, contractionId, businessId. A blank des queries by (build, conId) only.
     */
    class fetchUserALLWO(private val mWorkOrderDao: WorkOrderDao,var  des:String,var build:String,var conId:String) : AsyncTask<String, Void?, List<WorkOrderDb>?>() {

        override fun doInBackground(vararg mString: String): List<WorkOrderDb>? {
            val loginUser: MutableList<WorkOrderDb> = ArrayList()
            loginUser.clear()
            if(des!!.trim().length==0) {
                val l = mWorkOrderDao.getAllUsers(build,conId)!!
                for (i in l.indices) {
                    loginUser.add(WorkOrderDb(l[i].documentDate, l[i].documentNo, l[i].id,l[i].tenantId,l[i].fiscalYearId,l[i].bUId,l[i].contractionId,l[i].businessId))
                }
            }else{
                val l = mWorkOrderDao.getAllUsersNameLike(des,build,conId)!!
                for (i in l.indices) {
                    loginUser.add(WorkOrderDb(l[i].documentDate, l[i].documentNo, l[i].id,l[i].tenantId,l[i].fiscalYearId,l[i].bUId,l[i].contractionId,l[i].businessId))
                }
            }
            return loginUser
        }

        override fun onPostExecute(s: List<WorkOrderDb>?) {
            try {
                Log.e("UsersPayrollDbLIST", s!!.size.toString())
            } catch (e: Exception) {
                Log.e("UsersPayrollDbLISexception", "0")
            }
        }

    }

    /**
     * Deletes the rows for (des, build, conId). The repository method of the same name builds this
     * class.
     */
    class deleteUserWO(private val mWorkOrderDao: WorkOrderDao, var  des:String,var build:String,var conId:String) : AsyncTask<LoginUser?, Void?, Void?>() {
        protected override fun doInBackground(vararg lms: LoginUser?): Void? {
            mWorkOrderDao!!.deleteParticularUserFromTable(des,build,conId)
            return null
        }

        override fun onPostExecute(avoid: Void?) {
            super.onPostExecute(avoid)
        }

    }

    /**
     * Returns 0 when the count throws or is null.
     */
    private class getCountWO0(private val mWorkOrderDao: WorkOrderDao,var  des:String,var build:String,var conId:String) : AsyncTask<LoginUser?, Void?, Int?>() {
        protected override fun doInBackground(vararg lms: LoginUser?): Int? {
            var i = 0
            try {
                i = mWorkOrderDao.getRowCount(des,build,conId)!!
            } catch (e: Exception) {
                i = 0
            }
            return i
        }

        override fun onPostExecute(avoid: Int?) {
            super.onPostExecute(avoid)
        }

    }

    /**
     * Returns the DAO's value for the triple, or null.
     */
    private class fetchUserWO(private val mWorkOrderDao: WorkOrderDao, var  des:String,var build:String,var conId:String) : AsyncTask<String, Void?, String?>() {
        override fun doInBackground(vararg strings: String): String? {
            return mWorkOrderDao.getValue(des,build,conId)
        }

        override fun onPostExecute(s: String?) {
            if (s != null) {
                try {
                    Log.e("returnvaluesync", s!!)
                } catch (e: Exception) {
                }
            }
        }

    }

    /**
     * Inserts the first ParameterDb passed to execute.
     */
    private class insertAsyncParameter(private val mParameterDao: ParameterDao) : AsyncTask<ParameterDb, Void?, Void?>() {
        protected override fun doInBackground(vararg muerTasks: ParameterDb): Void? {
            mParameterDao.insert(muerTasks[0])
            return null
        }

    }

    /**
     * Calls the DAO with parameterID before standardvalue, an order that differs from the
     * ParameterDb constructor.
     */
    private class updateAsyncParameter(private val mParameterDao: ParameterDao) : AsyncTask<ParameterDb, Void?, Void?>() {
        protected override fun doInBackground(vararg mString: ParameterDb): Void? {
            if (mString[0].id != null) {
                val id = mString[0].id!!
                if (mString[0].standardvalue != null) {
                    val standardvalue = mString[0].standardvalue!!
                    if (mString[0].parameterID != null) {
                        val parameterID = mString[0].parameterID!!
                        if (mString[0].description != null) {
                            val description = mString[0].description!!
                            mParameterDao.update(id, parameterID,standardvalue,description)
                        }
                    }
                }
            }
            return null
        }

    }

    /**
     * Always queries by the grouping id and copies each row with the constructor order
     * standardvalue, id, parameterID, description.
     */
    class fetchUserALlParameter(private val mParameterDao: ParameterDao, var  id:Int) : AsyncTask<String, Void?, List<ParameterDb>?>() {

        override fun doInBackground(vararg mString: String): List<ParameterDb>? {
            val loginUser: MutableList<ParameterDb> = ArrayList()
            loginUser.clear()
                val l = mParameterDao.getAllUsersNameLike(id)!!
                for (i in l.indices) {
                    loginUser.add(ParameterDb(l.get(i)!!.standardvalue, l.get(i)!!.id, l.get(i)!!.parameterID,l.get(i)!!.description))
                }

            return loginUser
        }

        override fun onPostExecute(s: List<ParameterDb>?) {
            try {
                Log.e("UsersPayrollDbLIST", s!!.size.toString())
            } catch (e: Exception) {
                Log.e("UsersPayrollDbLISexception", "0")
            }
        }

    }

    /**
     * Deletes every parameter row for the id.
     */
    class deleteUserPrameterAsync(private val mParameterDao: ParameterDao, var  id:Int) : AsyncTask<LoginUser?, Void?, Void?>() {
        protected override fun doInBackground(vararg lms: LoginUser?): Void? {
            mParameterDao!!.deleteParticularUserFromTable(id)
            return null
        }

        override fun onPostExecute(avoid: Void?) {
            super.onPostExecute(avoid)
        }

    }

    /**
     * Returns 0 when the count throws or is null.
     */
    private class getCountParameterAsync(private val mParameterDao: ParameterDao,var  id:Int) : AsyncTask<LoginUser?, Void?, Int?>() {
        protected override fun doInBackground(vararg lms: LoginUser?): Int? {
            var i = 0
            try {
                i = mParameterDao.getRowCount(id)!!
            } catch (e: Exception) {
                i = 0
            }
            return i
        }

        override fun onPostExecute(avoid: Int?) {
            super.onPostExecute(avoid)
        }

    }


    /**
     * Returns the DAO's value for (id, parameter), or null.
     */
    private class fetchUserParameterAsunc(private val mParameterDao: ParameterDao, var  id:Int, var parameter:Int) : AsyncTask<String, Void?, String?>() {
        override fun doInBackground(vararg strings: String): String? {
            return mParameterDao.getValue(id,parameter)
        }

        override fun onPostExecute(s: String?) {
            if (s != null) {
                try {
                    Log.e("returnvaluesync", s!!)
                } catch (e: Exception) {
                }
            }
        }

    }

    /**
     * Inserts the first ActivityDb passed to execute.
     */
    private class insertAsyncActivity(private val mActivityDao: ActivityDao) : AsyncTask<ActivityDb, Void?, Void?>() {
        protected override fun doInBackground(vararg muerTasks: ActivityDb): Void? {
            mActivityDao.insert(muerTasks[0])
            return null
        }

    }

    /**
     * The DAO receives (id, description, documentNo, constructionDetailId) only when all four are
     * non-null.
     */
    private class updateAsyncActivity(private val mActivityDao: ActivityDao) : AsyncTask<ActivityDb, Void?, Void?>() {
        protected override fun doInBackground(vararg mString: ActivityDb): Void? {
            if (mString[0].id != null) {
                val id = mString[0].id!!
                if (mString[0].description != null) {
                    val description = mString[0].description!!
                    if (mString[0].documentNo != null) {
                        val documentNo = mString[0].documentNo!!
                        if (mString[0].constructionDetailId != null) {
                            val constructionDetailId = mString[0].constructionDetailId!!
                            mActivityDao.update(id, description,documentNo,constructionDetailId)
                        }
                    }
                }
            }
            return null
        }

    }

    /**
     * Copies the rows for the document with the constructor order documentNo, id, description,
     * constructionDetailId.
     */
    class fetchUserALLActivity(private val mActivityDao: ActivityDao, var documentNo: String) : AsyncTask<String, Void?, List<ActivityDb>?>() {

        override fun doInBackground(vararg mString: String): List<ActivityDb>? {
            val loginUser: MutableList<ActivityDb> = ArrayList()
            loginUser.clear()
            val l = mActivityDao.getAllUsersNameLike(documentNo)!!
            for (i in l.indices) {
                loginUser.add(ActivityDb(l.get(i)!!.documentNo, l.get(i)!!.id, l.get(i)!!.description,l.get(i)!!.constructionDetailId))
            }


            return loginUser
        }

        override fun onPostExecute(s: List<ActivityDb>?) {
            try {
                Log.e("UsersPayrollDbLIST", s!!.size.toString())
            } catch (e: Exception) {
                Log.e("UsersPayrollDbLISexception", "0")
            }
        }

    }

    /**
     * Deletes all activity rows for the document.
     */
    class deleteUserActivityAsync(private val mActivityDao: ActivityDao, var documentNo: String) : AsyncTask<LoginUser?, Void?, Void?>() {
        protected override fun doInBackground(vararg lms: LoginUser?): Void? {
            mActivityDao!!.deleteParticularUserFromTable(documentNo)
            return null
        }

        override fun onPostExecute(avoid: Void?) {
            super.onPostExecute(avoid)
        }

    }

    /**
     * Returns 0 when the count throws or is null.
     */
    private class getCountActivityAsync(private val mActivityDao: ActivityDao, var documentNo: String) : AsyncTask<LoginUser?, Void?, Int?>() {
        protected override fun doInBackground(vararg lms: LoginUser?): Int? {
            var i = 0
            try {
                i = mActivityDao.getRowCount(documentNo)!!
            } catch (e: Exception) {
                i = 0
            }
            return i
        }

        override fun onPostExecute(avoid: Int?) {
            super.onPostExecute(avoid)
        }

    }


    /**
     * Returns the DAO's value for (documentNo, id), or null.
     */
    private class fetchUserActivityAsunc(private val mActivityDao: ActivityDao, var documentNo: String, var id:Int) : AsyncTask<String, Void?, String?>() {
        override fun doInBackground(vararg strings: String): String? {
            return mActivityDao.getValue(documentNo,id)
        }

        override fun onPostExecute(s: String?) {
            if (s != null) {
                try {
                    Log.e("returnvaluesync", s!!)
                } catch (e: Exception) {
                }
            }
        }

    }

    /**
     * Inserts the first MilestoneDb passed to execute.
     */
    private class insertAsyncMilestone(private val mMilestoneDao: MilestoneDao) : AsyncTask<MilestoneDb, Void?, Void?>() {
        protected override fun doInBackground(vararg muerTasks: MilestoneDb): Void? {
            mMilestoneDao.insert(muerTasks[0])
            return null
        }

    }

    /**
     * The DAO receives (id, milestoneId, milestonedescription, documentNo) only when all four are
     * non-null.
     */
    private class updateAsyncMilestone(private val mMilestoneDao: MilestoneDao) : AsyncTask<MilestoneDb, Void?, Void?>() {
        protected override fun doInBackground(vararg mString: MilestoneDb): Void? {
            if (mString[0].id != null) {
                val id = mString[0].id!!
                if (mString[0].milestoneId != null) {
                    val milestoneId = mString[0].milestoneId!!
                    if (mString[0].documentNo != null) {
                        val documentNo = mString[0].documentNo!!
                        if (mString[0].milestonedescription != null) {
                            val milestonedescription = mString[0].milestonedescription!!
                            mMilestoneDao.update(id, milestoneId,milestonedescription,documentNo)
                        }
                    }
                }
            }
            return null
        }

    }

    /**
     * Copies the rows for (documentNo, id) with the constructor order documentNo, id, milestoneId,
     * milestonedescription.
     */
    class fetchUserALLMilstone(private val mMilestoneDao: MilestoneDao, var documentNo: String, var id:Int) : AsyncTask<String, Void?, List<MilestoneDb>?>() {
        override fun doInBackground(vararg mString: String): List<MilestoneDb>? {
            val loginUser: MutableList<MilestoneDb> = ArrayList()
            loginUser.clear()

            val l = mMilestoneDao.getAllUsersNameLike(documentNo,id)!!
            for (i in l.indices) {
                loginUser.add(MilestoneDb(l.get(i)!!.documentNo, l.get(i)!!.id, l.get(i)!!.milestoneId,l.get(i)!!.milestonedescription))
            }
            return loginUser
        }

        override fun onPostExecute(s: List<MilestoneDb>?) {
            try {
                Log.e("UsersPayrollDbLIST", s!!.size.toString())
            } catch (e: Exception) {
                Log.e("UsersPayrollDbLISexception", "0")
            }
        }

    }

    /**
     * Deletes the milestone rows for the pair.
     */
    class deleteUserMilestoneAsync(private val mMilestoneDao: MilestoneDao, var documentNo: String, var id:Int) : AsyncTask<LoginUser?, Void?, Void?>() {
        protected override fun doInBackground(vararg lms: LoginUser?): Void? {
            mMilestoneDao!!.deleteParticularUserFromTable(documentNo,id)
            return null
        }

        override fun onPostExecute(avoid: Void?) {
            super.onPostExecute(avoid)
        }

    }

    /**
     * Returns 0 when the count throws or is null.
     */
    private class getCountMilestoneAsync(private val mMilestoneDao: MilestoneDao, var documentNo: String, var id:Int) : AsyncTask<LoginUser?, Void?, Int?>() {
        protected override fun doInBackground(vararg lms: LoginUser?): Int? {
            var i = 0
            try {
                i = mMilestoneDao.getRowCount(documentNo,id)!!
            } catch (e: Exception) {
                i = 0
            }
            return i
        }

        override fun onPostExecute(avoid: Int?) {
            super.onPostExecute(avoid)
        }

    }


    /**
     * Passes milestoneId first to the DAO, then documentNo and id, an order that differs from this
     * class's constructor.
     */
    private class fetchUseMilestoneAsunc(private val mMilestoneDao: MilestoneDao, var documentNo: String, var id:Int, var milestoneId:Int) : AsyncTask<String, Void?, String?>() {
        override fun doInBackground(vararg strings: String): String? {
            return mMilestoneDao.getValue(milestoneId,documentNo,id)
        }

        override fun onPostExecute(s: String?) {
            if (s != null) {
                try {
                    Log.e("returnvaluesync", s!!)
                } catch (e: Exception) {
                }
            }
        }

    }

    /**
     * Inserts the first QualityDb passed to execute.
     */
    private class insertQcAsyncTask(private val mQualityDao: QualityDao) : AsyncTask<QualityDb, Void?, Void?>() {
        protected override fun doInBackground(vararg quality: QualityDb): Void? {
            mQualityDao.insert(quality[0])
            return null
        }

    }

    /**
     * Passes 25 fields to the DAO by position, with id as the 21st. Adding or reordering a field
     * in QualityDb requires changing this call and the DAO signature together.
     */
    private class updateQcAsyncTask(private val mQualityDao: QualityDao) : AsyncTask<QualityDb, Void?, Void?>() {
        protected override fun doInBackground(vararg quality: QualityDb): Void? {
            mQualityDao.update(quality[0].tenantId,quality[0].fiscalYearId,quality[0].bUId,quality[0].documentDate,quality[0].documentDateUTC,quality[0].workOrderId,
                quality[0].workOrderNo,quality[0].workDoneId,quality[0].workDoneNo,quality[0].activityId,quality[0].milestoneId,quality[0].refLocationDescription,quality[0].qCYN
                ,quality[0].remark,quality[0].partyLedgerId,quality[0].refLocationId,quality[0].qualityParameterId,quality[0].actualValue,quality[0].nCYN,quality[0].imageObjectId,
                quality[0].id,quality[0].insideId,quality[0].approveId,quality[0].nonapproveId,quality[0].ncStatusId)
            return null
        }

    }
    /**
     * Counts QC rows by id, returning 0 when the query throws or gives null.
     */
    private class getCountNcEditTask(private val mQualityDao: QualityDao,var  ikey: Int) : AsyncTask<LoginUser?, Void?, Int?>() {
        protected override fun doInBackground(vararg lms: LoginUser?): Int? {
            var i = 0
            try {
                i = mQualityDao.getRowCount(ikey)!!
            } catch (e: Exception) {
                i = 0
            }
            return i
        }

        override fun onPostExecute(avoid: Int?) {
            super.onPostExecute(avoid)
        }
    }
}
