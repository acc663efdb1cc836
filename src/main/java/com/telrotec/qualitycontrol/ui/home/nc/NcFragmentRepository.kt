/*
 * Serves the nonconformity screens by pairing web service requests with local DAO tables for
 * business units, contractors, work orders, activities, milestones, status lookups and saved
 * nonconformity records. Each network-backed getter gives NetworkBoundResource its hooks:
 * createCall clears cached rows for the request's key and posts a JSON body with a bearer token,
 * saveCallResult updates or inserts each returned row, and loadFromDb returns a helper LiveData
 * that reads the table. All table access goes through small AsyncTask subclasses. Reads and counts
 * call execute().get() and block the calling thread, while inserts, updates and deletes are queued
 * and not awaited. AsyncTask.execute runs tasks one at a time on a shared serial executor, so a
 * queued delete or insert finishes before any later lookup starts.
 */
package com.telrotec.qualitycontrol.ui.home.nc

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
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkDoneResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkOrder
import com.telrotec.qualitycontrol.ui.home.qc.UploadImage
import com.telrotec.qualitycontrol.ui.home.taskboard.ActivityDao
import com.telrotec.qualitycontrol.ui.home.taskboard.ActivityDb
import com.telrotec.qualitycontrol.ui.home.taskboard.BusinessDao
import com.telrotec.qualitycontrol.ui.home.taskboard.BusinessDb
import com.telrotec.qualitycontrol.ui.home.taskboard.ContractorDao
import com.telrotec.qualitycontrol.ui.home.taskboard.ContractorDb
import com.telrotec.qualitycontrol.ui.home.taskboard.MilestoneDao
import com.telrotec.qualitycontrol.ui.home.taskboard.MilestoneDb
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelTaskType
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskBoardRepository
import com.telrotec.qualitycontrol.ui.home.taskboard.WorkOrderDao
import com.telrotec.qualitycontrol.ui.home.taskboard.WorkOrderDb
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskDb
import com.telrotec.qualitycontrol.ui.login.LoginUser
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject
import unnamed.Preference
import unnamed.get

/**
 * Built by dependency injection with one DAO per cached table plus the executors and the web
 * service. mWebservice is internal rather than private, so other code in the module can also issue
 * requests through it. The DAOs stay private and are reached from outside only through the methods
 * below.
 */
class NcFragmentRepository @Inject constructor(
    private val mBusinessDao: BusinessDao,
    private val mContractorDao: ContractorDao,
    private val malldb: UpdateTaskDao,
    private val mWorkOrderDao: WorkOrderDao,
    private val mActivityDao: ActivityDao,
    private val mMilestoneDao: MilestoneDao,
    private val mNcCreateEditTableDao: NcCreateEditTableDao,
    private val mAppExecutors: AppExecutors,
    internal val mWebservice: Webservice) {

    /**
     * Each of these five fields holds the list from the latest successful getAllUser* query of its
     * kind and is overwritten on every such call. When the fetch throws, the assignment is
     * skipped, so the field keeps the older list while the method itself returns null.
     */
    private var mAllActivity: List<ActivityDb>? = null
    private var mAllMilstone: List<MilestoneDb>? = null
    private var mAllUsersBusi: List<BusinessDb>? = null
    private var mAllUsersConc: List<ContractorDb>? = null
    private var mAllWorkOrder: List<WorkOrderDb>? = null

    /**
     * Looks up business units whose description matches the text and caches them in the BusinessDb
     * table as description-to-id pairs. The returned LiveData carries Resource states from
     * NetworkBoundResource, and the cached copy is read back through BusinessUnitLoadFromDb with
     * the same description.
     */
    fun  getBusinessUnit(description: String) : LiveData<Resource<BuisnessUnit>> {

        return object : NetworkBoundResource<BuisnessUnit, BuisnessUnit>(
            mAppExecutors) {


            private var resultsDb: BuisnessUnit? = null
            /**
             * The cached data argument is ignored, so the decision rests only on whether the
             * device is online. If the online check throws, true is returned and a request is
             * still attempted.
             */
            override fun shouldFetch(data: BuisnessUnit?): Boolean {
                return try {
                    QualityControlApp.instance.isDeviceOnline()

                } catch (e: Exception) {
                    true
                }
            }

            /**
             * Walks findData and looks up each unit's description in BusinessDb. A non-blank
             * stored value means the row exists and its id is rewritten; otherwise a new row is
             * inserted. A null or empty findData saves nothing. Each lookup blocks until the
             * serial AsyncTask queue reaches it, so it sees inserts queued for earlier items in
             * the same response.
             */
            override fun saveCallResult(item: BuisnessUnit) {
                resultsDb = item
                if (item.findData != null) {
                    if (item.findData!!.size > 0) {
                        for (i in 0..item.findData!!.size - 1) {

                            // The stored value is trimmed before the comparison, so a row whose
                            // value is blank is handled by the insert branch rather than the
                            // update branch.
                            if (getValueFromBusi(item.findData!!.get(i).description!!).toString().trim().toString() != "") {
                                Log.e("updatedb", Gson().toJson(item))
                                // The id comes first and the description second. updateUserBusi
                                // uses the description as the row key and the id as the new value,
                                // so a unit with id 7 and description "North" sets the value of
                                // row "North" to "7".
                                updateUserBusi( item.findData!!.get(i).id.toString(),item.findData!!.get(i).description!!)

                            } else {
                                Log.e("insertdb", Gson().toJson(item))

                                // BusinessDb takes the key first and the value second, here the
                                // description and the id as text. getDataInArrayListBusiness later
                                // parses that text back into the integer id.
                                val mUpdatedTaskDb = BusinessDb(
                                    item.findData!!.get(i).description!!,
                                    item.findData!!.get(i).id.toString()
                                )

                                insertUserBusi(mUpdatedTaskDb)

                            }
                        }
                    }
                }

            }

            /**
             * Reads are delegated to BusinessUnitLoadFromDb, which receives this repository and
             * the search description.
             */
            override fun loadFromDb(): LiveData<BuisnessUnit>? {
                return BusinessUnitLoadFromDb(this@NcFragmentRepository, description)
            }

            override fun createCall(): LiveData<ApiResponse<BuisnessUnit>> {
                Log.e("BoundResource", "createCall")
                // The endpoint address is built from the stored setup type and base URL plus the
                // business unit info path.
                var  url = AllUrlsAndConfig.getURLForFrameWork(getSetUpType(), getSetUpUrl(), "/odata/BusinessUnits/getbusinessunitinfo")
                try {
                    // Rows matching the description are cleared before the request so that
                    // saveCallResult can repopulate them. The delete is queued rather than
                    // awaited, but because AsyncTask runs tasks serially it still completes before
                    // the lookups and inserts that saveCallResult queues later. Any exception from
                    // the count or the delete is swallowed and the request goes ahead.
                    if (getCountBusi(description) > 0) {
                        deleteUserBusi(description)
                    }

                } catch (e: Exception) {
                }
                // The body searches the description field for the given text and asks for the
                // range starting at 0 and ending at 100, under the key names StartNo and endNo
                // exactly as the service receives them.
                val  mobjectgetbusinessunit = JsonObject()

                mobjectgetbusinessunit.addProperty("searchField", "description")
                mobjectgetbusinessunit.addProperty("searchText", description)
                mobjectgetbusinessunit.addProperty("StartNo", 0)
                mobjectgetbusinessunit.addProperty("endNo", 100)

                // The header is "bearer " followed by whatever getAccessToken returns, and the
                // token is not checked first.
                val jsonCall = mWebservice.GetBuisnessUnit(
                    url,
                    "bearer " + getAccessToken(),
                    mobjectgetbusinessunit
                )

                return jsonCall
            }

        }.asLiveData()

    }

    /**
     * Delegates to BusinessUnitNcBoundResource, handing it this repository, the search text and
     * the executors, and exposes its LiveData unchanged.
     */
    fun  getBusinessunitNC(searchDesc: String) : LiveData<Resource<List<BuisnessUnitNc>>> {

        return BusinessUnitNcBoundResource(this,searchDesc, mAppExecutors).asLiveData()

    }
    /**
     * Uses the same delegation pattern with ContractorByBuildBoundResource, which takes build
     * before the search text, the reverse of this method's parameter order.
     */
    fun  getContractorbyBuild(searchDesc: String,build : Int) : LiveData<Resource<List<FindDatumContraction>>> {
        return   ContractorByBuildBoundResource(this, build, searchDesc, mAppExecutors).asLiveData()


    }

    /**
     * Fetches work orders matching the search text for one build and contractor and caches them in
     * the WorkOrderDb table, tagged with both ids as strings. For example, build 3 and contractor
     * 12 are stored as "3" and "12". The cached list is read back through WorkOrderNewDbLiveData
     * with all three arguments.
     */
    fun  workOrderNew(searchString: String,build : Int,contractorID : Int) : LiveData<Resource<ArrayList<ModelWorkOrder>>> {

        return object : NetworkBoundResource<ArrayList<ModelWorkOrder>, ArrayList<ModelWorkOrder>>(
            mAppExecutors) {


            private var resultsDb: ArrayList<ModelWorkOrder>? = null
            override fun shouldFetch(data: java.util.ArrayList<ModelWorkOrder>?): Boolean {
                return try {
                    QualityControlApp.instance.isDeviceOnline()

                } catch (e: Exception) {
                    true
                }
            }
            /**
             * For each returned order, the document number together with build and contractor
             * decides between update and insert. Both branches build the same WorkOrderDb. The
             * update branch passes it to updateAsyncTaskUseWO, which writes only when all eight
             * fields it needs are non-null. An empty list saves nothing.
             */
            override fun saveCallResult(item: ArrayList<ModelWorkOrder>) {
                resultsDb = item
                if (item.size > 0) {
                    for (i in 0..item.size - 1) {
                        // documentNo is asserted non-null here, so an order without one throws a
                        // NullPointerException out of saveCallResult.
                        if (getValueW0(item[i].documentNo!!, build.toString(),contractorID.toString()).toString().trim().toString() != "") {
                            // Positions seven and eight carry contractorID and build.
                            // fetchUserALLWO later copies contractionId and businessId back into
                            // the same two positions, so those properties hold the contractor and
                            // build ids.
                            val mUpdatedTaskDb = WorkOrderDb(item.get(i).documentDate,item.get(i).documentNo,
                                item.get(i).id, item.get(i).tenantId, item.get(i).fiscalYearId, item.get(i).BUId, contractorID.toString(), build.toString(),item.get(i).constructionDetailId)
                            updateUserinsertAsyncWO(mUpdatedTaskDb)
                        } else {
                            Log.e("insertdb", Gson().toJson(item))

                            val mUpdatedTaskDbInsert = WorkOrderDb(item.get(i).documentDate,item.get(i).documentNo, item.get(i).id, item.get(i).tenantId,item.get(i).fiscalYearId, item.get(i).BUId, contractorID.toString(), build.toString(),item.get(i).constructionDetailId)

                            insertUserW0(mUpdatedTaskDbInsert)
                        }
                    }
                }
            }

            override fun loadFromDb(): LiveData<ArrayList<ModelWorkOrder>>? {

                return WorkOrderNewDbLiveData(this@NcFragmentRepository,searchString,build,contractorID)
            }

            override fun createCall(): LiveData<ApiResponse<ArrayList<ModelWorkOrder>>> {
                Log.e("BoundResource", "createCall")
                // The address is built with getURLForQuality, while the business unit request uses
                // getURLForFrameWork.
                val  url = AllUrlsAndConfig.getURLForQuality(getSetUpType(), getSetUpUrl(), "/odata/WorkOrders/GetForQCApp")
                try {
                    // Cached orders are cleared before the request, using the search text as des
                    // together with build and contractor. saveCallResult, by contrast, looks rows
                    // up by each order's document number. Count or delete failures are swallowed.
                    if (getCountWO(searchString,build.toString(),contractorID.toString()) > 0) {
                        deleteUserWO(searchString,build.toString(),contractorID.toString())
                    }
                } catch (e: Exception) {
                }
                // The body holds the search text, build as buId, contractor as id, and tenantId
                // from getTenantID. getTenantID throws if the stored tenant text is not a number,
                // and nothing here catches that exception.
                val  mobject = JsonObject()
                mobject.addProperty("searchText", searchString)
                mobject.addProperty("buId", build)
                mobject.addProperty("id", contractorID)
                mobject.addProperty("tenantId", getTenantID())


                val jsonCall = mWebservice.workOrderNew(
                    url,
                    "bearer " + getAccessToken(),
                    mobject
                )


                return jsonCall
            }
        }.asLiveData()

    }

    /**
     * Delegates to WorkOrderNcResource, passing build and id in that order.
     */
    fun  getWorkOrderNC(build : Int , id : Int) : LiveData<Resource<List<ModelWorkOrderNC>>> {

        return WorkOrderNcResource(this,build, id, mAppExecutors).asLiveData()

    }

    /**
     * Delegates to WorkDoneResource for a single work order id.
     */
    fun  workDone(workOrderId : Int) : LiveData<Resource<List<ModelWorkDoneResponse>>> {

        return WorkDoneResource(this, workOrderId, mAppExecutors).asLiveData()

    }

    /**
     * Fetches the activities tagged for a document and caches them in ActivityDb, keyed by
     * documentNo and activity id. workDoneId goes only into the request body, so the cached rows
     * and the read-back through ActivityNcLoadFromDb depend on documentNo alone.
     */
    fun  getActivityNC(documentNo: String,
                       workDoneId: String):LiveData<Resource<List<ModelActivityNc>>>{
        return object : NetworkBoundResource<List<ModelActivityNc>, List<ModelActivityNc>>(
            mAppExecutors) {


            private var resultsDb: List<ModelActivityNc>? = null
            override fun shouldFetch(data: List<ModelActivityNc>?): Boolean {
                return try {
                    QualityControlApp.instance.isDeviceOnline()

                } catch (e: Exception) {
                    true
                }
            }
            /**
             * Each returned activity is looked up by documentNo and its id. A non-blank stored
             * value routes it to updateUserActivity, anything else to insertUserActivity.
             * activityId is asserted non-null and converted with toInt(), so a missing id throws
             * out of this method.
             */
            override fun saveCallResult(item: List<ModelActivityNc>) {
                resultsDb = item
                if (item.size > 0) {
                    for (i in item.indices) {
                        if (getValueActivity(documentNo,item.get(i).activityId!!.toInt()).toString().trim().toString() != "") {
                            // Both branches receive the same three values, documentNo, activity id
                            // and description; only the task they are queued on differs.
                            val mUpdatedTaskDb = ActivityDb( documentNo,
                                item.get(i).activityId,item.get(i).activityDesc)
                            updateUserActivity(mUpdatedTaskDb)
                        } else {
                            Log.e("insertdb", Gson().toJson(item))

                            val mUpdatedTaskDbInsert = ActivityDb( documentNo,
                                item.get(i).activityId,item.get(i).activityDesc)

                            insertUserActivity(mUpdatedTaskDbInsert)
                        }
                    }
                }
            }

            override fun loadFromDb(): LiveData<List<ModelActivityNc>>? {
                return ActivityNcLoadFromDb(this@NcFragmentRepository,documentNo)

            }

            override fun createCall(): LiveData<ApiResponse<List<ModelActivityNc>>> {

                Log.e("BoundResource", "createCall")
                val url = AllUrlsAndConfig.getURLForQuality(
                    getSetUpType(),
                    getSetUpUrl(),
                    "/odata/QualityParameterMasters/GetTaggedActivities"
                )
                // The body sends documentNo, and sends workDoneId under the key WorkDoneRefId.
                val input = JsonObject()
                input.addProperty("documentNo", documentNo)
                input.addProperty("WorkDoneRefId", workDoneId)
                // When the count is above zero, cached rows for this document are deleted through
                // deleteParticularUserFromTable before the request. The delete is queued on the
                // serial AsyncTask executor ahead of any saves, and errors are ignored.
                try {
            if (getCountActivity(documentNo) > 0) {
                deleteUserActivity(documentNo)
            }

        } catch (e: Exception) {
        }

                val activity = mWebservice.GetActivityNc(
                    url,
                    "bearer " + getAccessToken(),
                    input
                )
                return activity
            }
        }.asLiveData()
    }

    /**
     * Fetches milestones for a document and id and caches them in MilestoneDb under documentNo, id
     * and milestone id. They are read back through MilestoneNcLoadFromDb with documentNo and id.
     */
    fun  getMilestoneNC(documentNo: String,
                        id : Int):LiveData<Resource<List<ModelMilestoneNC>>>{
        return object : NetworkBoundResource<List<ModelMilestoneNC>, List<ModelMilestoneNC>>(
            mAppExecutors) {


            private var resultsDb: List<ModelMilestoneNC>? = null
            override fun shouldFetch(data: List<ModelMilestoneNC>?): Boolean {
                return try {
                    QualityControlApp.instance.isDeviceOnline()

                } catch (e: Exception) {
                    true
                }
            }
            /**
             * Uses the same update-or-insert walk as the activity list, keyed by documentNo, id
             * and each milestoneId. milestoneId is asserted non-null and converted with toInt().
             * MilestoneDb takes documentNo, id, milestoneId and description in that order.
             */
            override fun saveCallResult(item: List<ModelMilestoneNC>) {
                resultsDb = item
                if (item.size > 0) {
                    for (i in item.indices) {
                        if (getValueMilestone(documentNo,id,item.get(i).milestoneId!!.toInt()).toString().trim().toString() != "") {
                            val mUpdatedTaskDb = MilestoneDb( documentNo,id,
                                item.get(i).milestoneId,item.get(i).milestoneDesc)
                            updateUserMilestone(mUpdatedTaskDb)
                        } else {
                            Log.e("insertdb", Gson().toJson(item))

                            val mUpdatedTaskDbInsert = MilestoneDb( documentNo,id,
                                item.get(i).milestoneId,item.get(i).milestoneDesc)

                            insertUserMilestone(mUpdatedTaskDbInsert)
                        }
                    }
                }
            }

            override fun loadFromDb(): LiveData<List<ModelMilestoneNC>>? {
                return MilestoneNcLoadFromDb(this@NcFragmentRepository,documentNo,id)

            }

            override fun createCall(): LiveData<ApiResponse<List<ModelMilestoneNC>>> {
                Log.e("BoundResource", "createCall")
                val url = AllUrlsAndConfig.getURLForQuality(
                    getSetUpType(),
                    getSetUpUrl(),
                    "/odata/QualityParameterMasters/GetMilestoneFromTaggedActivity"
                )
                // Only documentNo and id are sent; this body has no tenant or paging field.
                val input = JsonObject()
                input.addProperty("documentNo", documentNo)
                input.addProperty("id", id)

                // Rows for this documentNo and id are cleared first when any exist. Count or
                // delete failures are ignored, so the request still goes out.
                try {
                    if (getCountMilestone(
                            documentNo,id) > 0) {
                        deleteUserMilestone(documentNo,id)
                    }

                } catch (e: Exception) {
                }
                val mobjectData = mWebservice.GetMilestoneNc(
                    url,
                    "bearer " + getAccessToken(),
                    input
                )
                return mobjectData
            }
        }.asLiveData()
    }

    /**
     * Fetches the nonconformity status lookup and stores the whole list as one JSON string in the
     * UpdateTaskDao table under the key "ncstatusDb", rather than as one row per status.
     * StatusLoadFromDb reads it back.
     */
    fun getStatus() : LiveData<Resource<List<ModelStatus>>>{
        return  object : NetworkBoundResource<List<ModelStatus>, List<ModelStatus>>(
            mAppExecutors) {


            private var resultsDb: List<ModelStatus>? = null
            override fun shouldFetch(data: List<ModelStatus>?): Boolean {
                return try {
                    QualityControlApp.instance.isDeviceOnline()

                } catch (e: Exception) {
                    true
                }

            }
            /**
             * The existing "ncstatusDb" row is checked with getValueFromTask. A non-blank value
             * means update; otherwise a new UpdatedTaskDb is inserted. The list is serialized with
             * Gson, so an empty response is stored as "[]" and counts as present on the next save.
             */
            override fun saveCallResult(item: List<ModelStatus>) {
                resultsDb = item
                if (getValueFromTask("ncstatusDb").trim().toString() != ""){
                    val gson = Gson()
                    Log.e("updatedb", gson.toJson(item))
                    val db = UpdatedTaskDb("ncstatusDb", gson.toJson(item))
                    // update takes the JSON first and the key second, then hands them to
                    // updateAsyncTask, which calls the DAO with the key first and the JSON second.
                    update(gson.toJson(item),"ncstatusDb")
                }else{
                    val gson = Gson()
                    Log.e("insertdb", gson.toJson(item))
                    val db = UpdatedTaskDb("ncstatusDb", gson.toJson(item))
                    insert(db)
                }
            }

            override fun loadFromDb(): LiveData<List<ModelStatus>>? {
                return StatusLoadFromDb(this@NcFragmentRepository)
            }

            /**
             * No cached rows are deleted before this request, unlike the business unit, work
             * order, activity and milestone fetches. saveCallResult overwrites the single JSON row
             * instead.
             */
            override fun createCall(): LiveData<ApiResponse<List<ModelStatus>>> {

                Log.e("BoundResource", "createCall")
                val url = AllUrlsAndConfig.getURLForFrameWork(
                    getSetUpType(),
                    getSetUpUrl(),
                    "/odata/Lookups"
                )


                // The only body field is lookupCategory, holding a fixed category string.
                val mObjectlookupCategory = JsonObject()
                mObjectlookupCategory.addProperty(
                    "lookupCategory",
                    "CONSTRUCTION_NONCONFORMITY_STATUSTYPE"
                )
                val task = mWebservice.GetStatus(
                    url,
                    "bearer " + getAccessToken(),
                    mObjectlookupCategory

                )
                return task
            }
        }.asLiveData()
    }
    /**
     * Creating and editing a nonconformity each delegate to their own bound resource, which
     * receives this repository, the model to send and the executors.
     */
    fun  createNC(mModelCreateNc: ModelCreateNc) : LiveData<Resource<ModelOutput>>{
        return CreateNcBoundResource(this, mModelCreateNc, mAppExecutors).asLiveData()
    }
    fun  editNc(mModelEditNc: ModelEditNc) : LiveData<Resource<ModelOutput>> {
        return EditNcBoundResource(this, mModelEditNc, mAppExecutors).asLiveData()
    }

    /**
     * Image upload passes the image data string straight to UploadImageResource, and getTaskType
     * and getImageResponse follow the same delegation pattern.
     */
    fun  uploadImage(imageData : String):LiveData<Resource<UploadImage>>{
        return UploadImageResource(this, imageData, mAppExecutors).asLiveData()
    }
    fun  getTaskType():LiveData<Resource<List<ModelTaskType>>>{
        return TaskTypeBoundResource(this, mAppExecutors).asLiveData()
    }
    fun  getImageResponse(imageId: String):LiveData<Resource<ImageResponse>>{
        return ImageResponseBoundResource(this, imageId, mAppExecutors).asLiveData()
    }



    //SharedPrefrence
    fun getSetUpType(): Int {
        // Every call goes back to Preference and nothing is cached in this repository, so a
        // changed setup or token is picked up by the next request. The lookup receives -1 as its
        // second argument next to the key.
        return Preference.getInstance(QualityControlApp.instance)["PREF_SETUP_TYPE", -1]
    }
    fun getSetUpUrl(): String {
        return Preference.getInstance(QualityControlApp.instance)["PREF_SETUP_BASE_URL", "null"]
    }

    fun getAccessToken(): String? {
        return Preference.getInstance(QualityControlApp.instance)["PREF_KEY_ACCESS_TOKEN", "null"]
    }
    fun getTenantID(): Int {
        // The tenant id is stored as text and parsed here. A stored "25" gives 25, and text that
        // is not a number throws NumberFormatException to the caller.
        return Integer.parseInt(
            Preference.getInstance(QualityControlApp.instance)["TENANT_ID", "1"]
        )
    }

    //BusinessUnit
    fun getDataInArrayListBusiness(mkey: String): BuisnessUnit? {
        // Rebuilds a BuisnessUnit from cached rows whose key matches mkey, or from all rows when
        // mkey is blank, turning each key into a description and each value into an integer id. It
        // returns null when the query fails or finds nothing. Each getAllUserBusi call runs a new
        // blocking query, three before the loop plus two per row, so four rows cost eleven reads.
        var mBuisnessUnit = BuisnessUnit()
        if (getAllUserBusi(mkey) != null) {
            if (!getAllUserBusi(mkey)!!.isEmpty()) {
                var mlist = java.util.ArrayList<FindDatum>()

                mlist.clear()
                for (i in getAllUserBusi(mkey)!!.indices) {
                    var modelResponse = FindDatum()
                    modelResponse.description = getAllUserBusi(mkey)!!.get(i).key
                    modelResponse.id =
                        Integer.parseInt(getAllUserBusi(mkey)!!.get(i).value!!)
                    mlist.add(modelResponse)
                }
                mBuisnessUnit.findData = mlist
                Log.e("businessUnit", mBuisnessUnit.toString())
                return mBuisnessUnit
            }
        }
        return null
    }
    /**
     * Runs fetchUserALLBusi and waits on get(), so the caller blocks until the query finishes. Any
     * exception, including an interruption while waiting, returns null.
     */
    private fun getAllUserBusi(mkey: String): List<BusinessDb>? {
        try {
            mAllUsersBusi = fetchUserALLBusi(mBusinessDao,mkey).execute().get()
            return mAllUsersBusi
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Reads BusinessDb rows on the background thread. The key arrives through the constructor, and
     * the execute() varargs are not used.
     */
    private class fetchUserALLBusi(private val mBusinessDao: BusinessDao, mkey: String) :
        AsyncTask<String, Void, List<BusinessDb>>() {

        var ikey: String = mkey


        /**
         * A key that is empty or only whitespace selects every row through getAllUsers; otherwise
         * getAllUsersNameLike filters by it. Each row is copied into a new BusinessDb with the
         * same key and value. A null DAO result fails at the !!, and that exception surfaces from
         * get() in getAllUserBusi, which then returns null.
         */
        override fun doInBackground(vararg params: String?): List<BusinessDb> {
            var mList = ArrayList<BusinessDb>()
            mList.clear()
            if (ikey.trim().toString().length == 0) {
                val mAllUsers = mBusinessDao.getAllUsers()
                for (i in mAllUsers!!.indices) {
                    mList.add(BusinessDb(mAllUsers[i].key, mAllUsers[i].value))
                }
                return mList
            } else {
                val mAllUsersLike = mBusinessDao.getAllUsersNameLike(ikey)
                for (i in mAllUsersLike!!.indices) {
                    mList.add(BusinessDb(mAllUsersLike[i].key, mAllUsersLike[i].value))
                }
                return mList
            }
        }

        /**
         * Runs on the main thread after the query and only logs the row count; the caller already
         * has the list through get().
         */
        override fun onPostExecute(result: List<BusinessDb>?) {
            try {
                Log.e("UsersPayrollDbLIST", result!!.size.toString())
            } catch (e: java.lang.Exception) {
                Log.e("UsersPayrollDbLISexception", "0")
            }
        }


    }

    /**
     * Queues the insert and returns at once. Nothing waits for it, but later tasks on the same
     * serial executor run after it.
     */
    fun insertUserBusi(mUpdatedTaskDb : BusinessDb) {
        insertAsyncTaskUserBusi(mBusinessDao).execute(mUpdatedTaskDb)
    }
    private class insertAsyncTaskUserBusi(private val mBusinessDao: BusinessDao) : AsyncTask<BusinessDb, Void, Void>() {
        override fun doInBackground(vararg params: BusinessDb): Void? {
            mBusinessDao.insert(params[0])
            return null
        }

    }
    /**
     * mString is the new value and mkey is the row key. The task calls the DAO with the key first.
     */
    fun updateUserBusi(mString: String,mkey: String) {
        updateAsyncTaskUserBusi(mBusinessDao,mkey).execute(mString)

    }

    private class updateAsyncTaskUserBusi(private val mBusinessDao: BusinessDao, mkey: String) : AsyncTask<String, Void, Void>() {
        var jkey: String = mkey
        override fun doInBackground(vararg params: String): Void? {
            mBusinessDao.update(jkey,params[0])
            return null
        }
    }
    /**
     * Queues a delete of the rows for mkey and returns without waiting.
     */
    fun deleteUserBusi(mkey: String) {
        deleteUserPayrollTaskBusi(mBusinessDao,mkey).execute()

    }
    /**
     * The LoginUser parameter type is never supplied: execute() is called with no arguments, and
     * the key comes from the constructor. The same holds for every delete and count task below.
     */
    private class deleteUserPayrollTaskBusi(private val mBusinessDao: BusinessDao, mkey: String) : AsyncTask<LoginUser, Void, Void>() {
        var ikey: String = mkey
        override fun doInBackground(vararg params: LoginUser?): Void? {
            mBusinessDao.deleteParticularUserFromTable(ikey)
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
        }
    }

    /**
     * A failed count, or a null result from the task, ends in the catch and gives 0. In that case
     * the business unit fetch skips its delete.
     */
    fun getCountBusi(mkey: String): Int {
        return try {
            getCountParollTaskBusi(mBusinessDao,mkey).execute().get()!!.toInt()
        } catch (e: java.lang.Exception) {
            0
        }
    }

    private class getCountParollTaskBusi(private val mBusinessDao: BusinessDao,mkey: String) : AsyncTask<LoginUser, Void, Int?>() {
        var ikey: String = mkey
        override fun doInBackground(vararg params: LoginUser?): Int? {
            return try {
                // Errors thrown by the DAO are also turned into 0 inside the background task.
                mBusinessDao.getRowCount(ikey)

            } catch (e: java.lang.Exception) {

                0
            }
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)

        }

    }

    /**
     * Blocks for the stored value of mkey through fetchUserBusi. get() is called twice: the first
     * call only feeds the log, and the second returns the same completed result. Any exception
     * yields an empty string, which the callers read as "no row".
     */
    fun getValueFromBusi(mkey: String): String {
        return try {
            val task = fetchUserBusi(mBusinessDao,mkey).execute()

            Log.e("returnvalue",task.get())
            task.get()

        } catch (e: java.lang.Exception) {
           ""
        }
    }

    /**
     * doInBackground returns the DAO's getValueBu result for the key as is, and onPostExecute only
     * logs values that are not null.
     */
    private class fetchUserBusi(private val mBusinessDao: BusinessDao, mkey: String) :
        AsyncTask<String, Void, String>() {
        var ikey: String = mkey

        override fun doInBackground(vararg params: String?): String? {
            return mBusinessDao.getValueBu(ikey)
        }

        override fun onPostExecute(result: String?) {
            try {
                if (result != null) {
                    Log.e("returnvaluesync",result)
                }
            } catch (e: java.lang.Exception) {
            }
        }


    }

    //Contractor

    fun getDataInArrayListContractor(des: String, build: String): List<FindDatumContraction>? {

        // Follows the same rebuild pattern as getDataInArrayListBusiness for the contractors of
        // one build, filtered by des when it is not blank. Each getAllUserContractor call reruns
        // the blocking query, three times before the loop and twice per row. An id that is not
        // numeric throws from parseInt. Returns null on failure or when there are no rows.
        if (getAllUserContractor(des, build) != null) {
            if (!getAllUserContractor(des, build)!!.isEmpty()) {
                var mlist = java.util.ArrayList<FindDatumContraction>()
                mlist.clear()
                for (i in 0 until getAllUserContractor(des, build)!!.size) {
                    var modelResponse = FindDatumContraction()
                    modelResponse.description =
                        getAllUserContractor(des, build)!!.get(i).description
                    modelResponse.id =
                        Integer.parseInt(
                            getAllUserContractor(des, build)!!.get(
                                i
                            ).id!!
                        )
                    mlist.add(modelResponse)
                }

                return mlist
            }
        }
        return null
    }
    /**
     * Performs the same blocking fetch as getAllUserBusi: mAllUsersConc is overwritten on success,
     * and null is returned on any exception.
     */
    private fun getAllUserContractor(des: String, build: String): List<ContractorDb>? {
        try {
            mAllUsersConc = fetchUserALLContractor(mContractorDao,des,build).execute().get()
            return mAllUsersConc
        } catch (e: java.lang.Exception) {
            return null
        }
    }

    private class fetchUserALLContractor( private val mContractorDao: ContractorDao, var des : String, var build: String) :
        AsyncTask<String, Void, List<ContractorDb>>() {


        /**
         * A blank des lists all contractors of the build; otherwise rows are filtered by des and
         * build. Each row is copied with its id, description and build, with id and build turned
         * into text through toString().
         */
        override fun doInBackground(vararg params: String?): List<ContractorDb> {
            var mList = ArrayList<ContractorDb>()
            mList.clear()
            if (des.trim().toString().length == 0) {
                val mAllUsers = mContractorDao.getAllUsers(build)
                for (i in mAllUsers!!.indices) {
                    mList.add(ContractorDb(mAllUsers[i].id.toString(), mAllUsers[i].description, mAllUsers[i].build.toString()))
                }
                return mList
            } else {
                val mAllUsersLike = mContractorDao.getAllUsersNameLike(des,build)
                for (i in mAllUsersLike!!.indices) {
                    mList.add(ContractorDb(mAllUsersLike[i].id.toString(), mAllUsersLike[i].description, mAllUsersLike[i].build.toString()))
                }
                return mList
            }
        }

        override fun onPostExecute(result: List<ContractorDb>?) {
            try {
                Log.e("UsersPayrollDbLIST", result!!.size.toString())
            } catch (e: java.lang.Exception) {
                Log.e("UsersPayrollDbLISexception", "0")
            }
        }


    }
    /**
     * Queues an insert of one contractor row; the insert is not awaited.
     */
    fun insertUserContractor(mUpdatedTaskDb: ContractorDb) {
        insertAsyncTaskUserContractor(mContractorDao).execute(mUpdatedTaskDb)

    }

    private class insertAsyncTaskUserContractor( private val mContractorDao : ContractorDao) : AsyncTask<ContractorDb, Void, Void>() {
        override fun doInBackground(vararg params: ContractorDb): Void? {
            mContractorDao.insert(params[0])
            return null
        }
    }

    /**
     * Queues an update of the given contractor row, and updateAsyncTaskUserContractor decides
     * whether to write it.
     */
    fun updateUserinsertAsyncTaskUserContractor(mUpdatedTaskDb : ContractorDb) {
        updateAsyncTaskUserContractor(mContractorDao).execute(mUpdatedTaskDb)

    }

    /**
     * The row arrives as the single execute argument, and the DAO receives id, description and
     * build in that order.
     */
    private class updateAsyncTaskUserContractor(private val mContractorDao: ContractorDao) : AsyncTask<ContractorDb, Void, Void>() {
        override fun doInBackground(vararg params: ContractorDb): Void? {
            // The row is only updated when every value is present.
            params[0].id?.let { id ->
                params[0].description?.let { description ->
                    params[0].build?.let { build ->
                        mContractorDao.update(id, description, build)
                    }
                }
            }
            return null
        }

    }

    /**
     * Queues a delete of contractor rows for des and build without waiting.
     */
    fun deleteUserContractor(des : String ,build: String) {
        deleteUserPayrollTaskContractor(mContractorDao ,des ,build).execute()

    }

    private class deleteUserPayrollTaskContractor( private val mContractorDao: ContractorDao , var des: String, var build: String
    ) : AsyncTask<LoginUser, Void, Void>() {


        override fun doInBackground(vararg params: LoginUser?): Void? {
            mContractorDao.deleteParticularUserFromTable(des,build)
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
        }
    }

    /**
     * Blocking count for des and build. Exceptions and a null count give 0.
     */
    fun getCountContractor(des : String ,build: String): Int {
        return try {
            getCountParollTaskContractor(mContractorDao,des,build).execute().get()!!.toInt()
        } catch (e: java.lang.Exception) {
            0
        }
    }

    private class getCountParollTaskContractor(private val mContractorDao : ContractorDao, var des : String, var build: String) : AsyncTask<LoginUser, Void, Int?>() {
        override fun doInBackground(vararg params: LoginUser?): Int? {
            return try {
                mContractorDao.getRowCount(des,build)

            } catch (e: java.lang.Exception) {

                0
            }
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)

        }

    }

    /**
     * Performs the same blocking lookup as getValueFromBusi, keyed by des and build. Failures give
     * an empty string.
     */
    fun getValueFromContractor(des: String,build: String): String {
        return try {

            val task = fetchUserContractor(mContractorDao,des,build).execute()

            Log.e("returnvalue",task.get())
            task.get()
        } catch (e: java.lang.Exception) {
            ""
        }
    }

    private class fetchUserContractor( private val mContractorDao: ContractorDao, var des : String, var build : String) :
        AsyncTask<String, Void, String>() {

        override fun doInBackground(vararg params: String?): String? {
            // Passes des and build to the DAO's getValue in the order received.
            return mContractorDao.getValue(des,build)
        }

        override fun onPostExecute(result: String?) {
            try {
                if (result != null) {
                    Log.e("returnvaluesync",result)
                }
            } catch (e: java.lang.Exception) {
            }
        }


    }


    //Status
    fun getDataInArrayListNcStatus(): List<ModelStatus>?{
        // An empty string covers both a missing row and a failed read. In both cases this returns
        // null rather than an empty list.
        if(getValueFromTask("ncstatusDb") != ""){
            val emptyListJson = Gson().toJson(ArrayList<ModelStatus?>())
            Log.e("getValueFrom", getValueFromTask("ncstatusDb").toString())
            // Three separate blocking reads of "ncstatusDb" happen here: one for the check, one
            // for the log and one for parsing. The list is parsed with the type from
            // NcStatusTypeToken, and a stored "[]" parses to an empty list, not null.
            return Gson().fromJson<List<ModelStatus>>(getValueFromTask("ncstatusDb"), NcStatusTypeToken().type)
        }
        return null
    }

    /**
     * Goes through TaskBoardRepository.fetch with this repository's UpdateTaskDao and blocks until
     * it returns. Any exception gives an empty string.
     */
    fun getValueFromTask(mkey : String) : String{
        return try {

            val task = TaskBoardRepository.fetch(malldb,mkey).execute()
            Log.e("returnvalue",task.get())
            task.get()
        } catch (e: java.lang.Exception) {
            ""
        }
    }
    private class fetch(private val mUpdateTaskDao : UpdateTaskDao, private val mkey : String) : AsyncTask<String, Void, String>() {
        var i : String = mkey
        override fun doInBackground(vararg params: String?): String? {
            return mUpdateTaskDao.getValueList(mkey)
        }

        override fun onPostExecute(result: String?) {
            try {
                if (result != null) {
                    Log.e("returnvaluesync",result)
                }
            }catch (e : java.lang.Exception){

            }
        }

    }
    /**
     * This method takes the value first and the key second, and the task reverses them when it
     * calls UpdateTaskDao.update.
     */
    fun update(mString: String,mkey: String) {
        updateAsyncTask(malldb,mkey).execute(mString)

    }

    private class updateAsyncTask(private val mUpdateTaskDao: UpdateTaskDao, mkey: String) :
        AsyncTask<String, Void, Void>() {
        var mkey: String = mkey

        override fun doInBackground(vararg params: String): Void? {
            mUpdateTaskDao.update(mkey,params[0])
            return null
        }

    }

    /**
     * Queues an insert of one UpdatedTaskDb row without waiting.
     */
    fun insert(mUpdatedTaskDb: UpdatedTaskDb) {
        insertAsyncTask(malldb).execute(mUpdatedTaskDb)
    }

    private class insertAsyncTask(private val mUpdateTaskDao : UpdateTaskDao) : AsyncTask<UpdatedTaskDb, Void, Void>() {
        override fun doInBackground(vararg params: UpdatedTaskDb): Void? {
            mUpdateTaskDao.insert(params[0])
            return null
        }

    }


    //Work Order

    fun getDataInArrayListWO(des: String, build: String,conId : String): ArrayList<ModelWorkOrder>? {

        // Follows the same pattern for the work orders of one build and contractor, filtered by
        // des when it is not blank. Six fields are copied per row, each through its own
        // getAllUserWO call. A list of two orders therefore costs three reads before the loop plus
        // twelve inside, fifteen in all. id is asserted non-null.
        if (getAllUserWO(des, build,conId) != null) {
            if (!getAllUserWO(des, build,conId)!!.isEmpty()) {
                var mlist = ArrayList<ModelWorkOrder>()
                mlist.clear()
                for (i in 0 until getAllUserWO(des, build,conId)!!.size) {
                    var modelResponse = ModelWorkOrder()
                    modelResponse.documentNo =
                        getAllUserWO(des, build,conId)!!.get(i).documentNo
                    modelResponse.id =
                        getAllUserWO(des, build,conId)!!.get(i).id!!
                    modelResponse.documentDate =
                        getAllUserWO(des, build,conId)!!.get(i).documentDate
                    modelResponse.fiscalYearId =
                        getAllUserWO(des, build,conId)!!.get(i).fiscalYearId
                    modelResponse.tenantId =
                        getAllUserWO(des, build,conId)!!.get(i).tenantId
                    modelResponse.BUId =
                        getAllUserWO(des, build,conId)!!.get(i).BUId

                    mlist.add(modelResponse)
                }
                return mlist
            }
        }
        return null
    }
    /**
     * Blocks on fetchUserALLWO. mAllWorkOrder keeps the last successful list, and any exception
     * returns null.
     */
    private fun getAllUserWO(des: String, build: String,conId : String): List<WorkOrderDb>? {
        try {
            mAllWorkOrder = fetchUserALLWO(mWorkOrderDao,des,build,conId).execute().get()
            return mAllWorkOrder
        } catch (e: java.lang.Exception) {
            return null
        }
    }


    /**
     * Unlike most fetch tasks here, this class is public, so it can also be constructed outside
     * the repository.
     */
    class fetchUserALLWO(private val mWorkOrderDao: WorkOrderDao,private val des : String, var build: String,private val conId: String) :
        AsyncTask<String, Void, List<WorkOrderDb>>() {


        /**
         * A blank des lists every order for the build and contractor; otherwise
         * getAllUsersNameLike also filters by des. Each row is copied with eight constructor
         * arguments, ending with contractionId and businessId.
         */
        override fun doInBackground(vararg params: String?): List<WorkOrderDb> {
            var mList = ArrayList<WorkOrderDb>()
            mList.clear()
            if (des.trim().toString().length == 0) {
                val mAllUsers = mWorkOrderDao.getAllUsers(build,conId)
                for (i in mAllUsers!!.indices) {
                    mList.add(WorkOrderDb(mAllUsers[i].documentDate,mAllUsers[i].documentNo,mAllUsers[i].id,mAllUsers[i].tenantId,mAllUsers[i].fiscalYearId,mAllUsers[i].BUId,mAllUsers[i].contractionId,mAllUsers[i].businessId))
                }
                return mList
            } else {
                val mAllUsersLike = mWorkOrderDao.getAllUsersNameLike(des,build,conId)
                for (i in mAllUsersLike!!.indices) {
                    mList.add(WorkOrderDb(mAllUsersLike[i].documentDate,mAllUsersLike[i].documentNo,mAllUsersLike[i].id,mAllUsersLike[i].tenantId,mAllUsersLike[i].fiscalYearId,
                        mAllUsersLike[i].BUId,mAllUsersLike[i].contractionId,mAllUsersLike[i].businessId))
                }
                return mList
            }
        }

        override fun onPostExecute(result: List<WorkOrderDb>?) {
            try {
                Log.e("UsersPayrollDbLIST", result!!.size.toString())
            } catch (e: java.lang.Exception) {
                Log.e("UsersPayrollDbLISexception", "0")
            }
        }


    }

    /**
     * Queues an insert of one work order row; the insert is not awaited.
     */
    fun insertUserW0(mUpdatedTaskDb: WorkOrderDb) {
        insertAsyncTaskUserW0(mWorkOrderDao).execute(mUpdatedTaskDb)

    }

    private class insertAsyncTaskUserW0( private val mWorkOrderDao : WorkOrderDao) : AsyncTask<WorkOrderDb, Void, Void>() {
        override fun doInBackground(vararg params: WorkOrderDb): Void? {
            mWorkOrderDao.insert(params[0])
            return null
        }
    }

    fun updateUserinsertAsyncWO(mUpdatedTaskDb: WorkOrderDb) {
        updateAsyncTaskUseWO(mWorkOrderDao).execute(mUpdatedTaskDb)

    }

    /**
     * The row arrives as the single execute argument. The DAO update takes id, documentDate,
     * tenantId, fiscalYearId, buId, documentNo, businessId and contractionId in that order.
     */
    private class updateAsyncTaskUseWO(private val mWorkOrderDao: WorkOrderDao) : AsyncTask<WorkOrderDb, Void, Void>() {
        override fun doInBackground(vararg params: WorkOrderDb): Void? {
            // The row is only updated when every value is present.
            params[0].id?.let { id ->
                params[0].documentDate?.let { documentDate ->
                    params[0].tenantId?.let { tenantId ->
                        params[0].fiscalYearId?.let { fiscalYearId ->
                            params[0].BUId?.let { buId ->
                                params[0].documentNo?.let { documentNo ->
                                    params[0].businessId?.let { businessId ->
                                        params[0].contractionId?.let { contractionId ->
                                            mWorkOrderDao.update(id, documentDate, tenantId, fiscalYearId, buId, documentNo, businessId, contractionId)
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

    fun deleteUserWO(des : String ,build: String,conId: String) {
        // The four arguments select the constructor of the nested class deleteUserWO, not this
        // three-argument function. The call therefore queues a delete task instead of recursing.
        deleteUserWO(mWorkOrderDao ,des ,build,conId).execute()

    }

    class deleteUserWO( private val mWorkOrderDao: WorkOrderDao , private val  des: String, var build: String,private val conId: String
    ) : AsyncTask<LoginUser, Void, Void>() {


        override fun doInBackground(vararg params: LoginUser?): Void? {
            mWorkOrderDao.deleteParticularUserFromTable(des,build,conId)
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
        }
    }

    /**
     * Blocking count of cached orders for des, build and contractor. Failures and a null count
     * give 0, and in that case workOrderNew skips its delete.
     */
    fun getCountWO(des : String ,build: String,conId: String): Int {
        return try {
            getCountWO0(mWorkOrderDao,des,build,conId).execute().get()!!.toInt()
        } catch (e: java.lang.Exception) {
            0
        }
    }

    private class getCountWO0(private val mWorkOrderDao : WorkOrderDao, var des : String, var build: String, var conId: String) : AsyncTask<LoginUser, Void, Int?>() {
        override fun doInBackground(vararg params: LoginUser?): Int? {
            return try {
                mWorkOrderDao.getRowCount(des,build,conId)

            } catch (e: java.lang.Exception) {

                0
            }
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)

        }

    }

    /**
     * Blocking lookup that workOrderNew uses to choose between update and insert. Any exception
     * gives an empty string, so the order takes the insert branch.
     */
    fun getValueW0(des: String,build: String,conId: String): String {
        return try {

            val task = fetchUserWO(mWorkOrderDao,des,build,conId).execute()

            Log.e("returnvalue",task.get())
            task.get()
        } catch (e: java.lang.Exception) {
            ""
        }
    }

    /**
     * Hands des, build and conId to the DAO's getValue in constructor order.
     */
    private class fetchUserWO( private val mWorkOrderDao: WorkOrderDao, var des : String, var build : String, var conId: String) :
        AsyncTask<String, Void, String>() {

        override fun doInBackground(vararg params: String?): String? {
            return mWorkOrderDao.getValue(des,build,conId)
        }

        override fun onPostExecute(result: String?) {
            try {
                if (result != null) {
                    Log.e("returnvaluesync",result)
                }
            } catch (e: java.lang.Exception) {
            }
        }


    }


    //Activity
    fun getDataInArrayListActivity(documentNo: String): ArrayList<ModelActivityNc>? {

        // Rebuilds the activities of one document, copying the description and id of each cached
        // row. The reads repeat as elsewhere, three before the loop plus two per row. id is
        // asserted non-null. A null result means a failed read or no rows.
        if (getAllUserActivity(documentNo) != null) {
            if (!getAllUserActivity(documentNo)!!.isEmpty()) {
                var mlist = ArrayList<ModelActivityNc>()
                mlist.clear()
                for (i in 0 until getAllUserActivity(documentNo)!!.size) {
                    var modelResponse = ModelActivityNc()
                    modelResponse.activityDesc =
                        getAllUserActivity(documentNo)!!.get(i).description
                    modelResponse.activityId =
                        getAllUserActivity(documentNo)!!.get(i).id!!

                    mlist.add(modelResponse)
                }
                return mlist
            }
        }
        return null
    }
    /**
     * Public, unlike the other getAllUser* helpers, but like them it blocks on the query. It
     * returns null on any exception and leaves mAllActivity holding the last successful list.
     */
    fun getAllUserActivity(documentNo: String): List<ActivityDb>? {
        try {
            mAllActivity = fetchUserALLActivity(mActivityDao,documentNo).execute().get()
            return mAllActivity
        } catch (e: java.lang.Exception) {
            return null
        }
    }


    class fetchUserALLActivity(private val mActivityDao: ActivityDao, var documentNo : String) :
        AsyncTask<String, Void, List<ActivityDb>>() {


        override fun doInBackground(vararg params: String?): List<ActivityDb> {
            var mList = ArrayList<ActivityDb>()
            mList.clear()
            // Activities are always filtered by documentNo. There is no branch for a blank key, so
            // what an empty documentNo matches is left to the DAO.
            val mAllUsersLike = mActivityDao.getAllUsersNameLike(documentNo)

            for (i in mAllUsersLike!!.indices) {
                mList.add(ActivityDb(mAllUsersLike[i].documentNo,mAllUsersLike[i].id,mAllUsersLike[i].description))
            }
            return mList
        }

        override fun onPostExecute(result: List<ActivityDb>?) {
            try {
                Log.e("UsersPayrollDbLIST", result!!.size.toString())
            } catch (e: java.lang.Exception) {
                Log.e("UsersPayrollDbLISexception", "0")
            }
        }


    }

    /**
     * Queues an insert of one activity row; the insert is not awaited.
     */
    fun insertUserActivity(mUpdatedTaskDb: ActivityDb) {
        insertAsyncActivity(mActivityDao).execute(mUpdatedTaskDb)

    }

    private class insertAsyncActivity( private val mActivityDao : ActivityDao) : AsyncTask<ActivityDb, Void, Void>() {
        override fun doInBackground(vararg params: ActivityDb): Void? {
            mActivityDao.insert(params[0])
            return null
        }
    }

    fun updateUserActivity(mUpdatedTaskDb: ActivityDb) {
        updateAsyncActivity(mActivityDao).execute(mUpdatedTaskDb)

    }

    /**
     * The DAO update takes id, description, documentNo and constructionDetailId in that order.
     */
    private class updateAsyncActivity(private val mActivityDao: ActivityDao) : AsyncTask<ActivityDb, Void, Void>() {
        override fun doInBackground(vararg params: ActivityDb): Void? {
            // The row is only updated when every value is present.
            params[0].id?.let { id ->
                params[0].description?.let { description ->
                    params[0].documentNo?.let { documentNo ->
                        params[0].constructionDetailId?.let { constructionDetailId ->
                            mActivityDao.update(id, description, documentNo, constructionDetailId)
                        }
                    }
                }
            }
            return null
        }

    }

    /**
     * Queues the public nested task deleteUserActivityAsync for this document; the delete is not
     * awaited.
     */
    fun deleteUserActivity(documentNo : String) {
        deleteUserActivityAsync(mActivityDao ,documentNo).execute()

    }

    class deleteUserActivityAsync( private val mActivityDao: ActivityDao , var documentNo: String) : AsyncTask<LoginUser, Void, Void>() {


        override fun doInBackground(vararg params: LoginUser?): Void? {
            mActivityDao.deleteParticularUserFromTable(documentNo)
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
        }
    }

    /**
     * Blocking count by documentNo. getActivityNC deletes only when this count is above zero, and
     * any failure gives 0.
     */
    fun getCountActivity(documentNo: String): Int {
        return try {
            getCountActivityAsync(mActivityDao,documentNo).execute().get()!!.toInt()
        } catch (e: java.lang.Exception) {
            0
        }
    }

    private class getCountActivityAsync( private val mActivityDao : ActivityDao, var documentNo: String) : AsyncTask<LoginUser, Void, Int?>() {
        override fun doInBackground(vararg params: LoginUser?): Int? {
            return try {
                mActivityDao.getRowCount(documentNo)

            } catch (e: java.lang.Exception) {

                0
            }
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)

        }

    }

    /**
     * Blocking lookup by documentNo and activity id. Any exception returns an empty string, which
     * sends the activity to the insert branch.
     */
    fun getValueActivity(documentNo: String,id: Int): String {
        return try {

            val task = fetchUserActivityAsunc(mActivityDao,documentNo,id).execute()

            Log.e("returnvalue",task.get())
            task.get()
        } catch (e: java.lang.Exception) {
            ""
        }
    }

    private class fetchUserActivityAsunc( private val mActivityDao: ActivityDao, var documentNo: String, var id: Int) :
        AsyncTask<String, Void, String>() {

        override fun doInBackground(vararg params: String?): String? {
            return mActivityDao.getValue(documentNo,id)
        }

        override fun onPostExecute(result: String?) {
            try {
                if (result != null) {
                    Log.e("returnvaluesync",result)
                }
            } catch (e: java.lang.Exception) {
            }
        }


    }
//Milestone
    fun getDataInArrayListMilestone(documentNo: String, id : Int): ArrayList<ModelMilestoneNC>? {

        // Rebuilds the milestones for documentNo and id from cached MilestoneDb rows, copying
        // milestonedescription and milestoneId into ModelMilestoneNC. The read count matches the
        // activity version, three plus two per row. milestoneId is asserted non-null.
        if (getAllUserMilestone(documentNo,id) != null) {
            if (!getAllUserMilestone(documentNo,id)!!.isEmpty()) {
                var mlist = ArrayList<ModelMilestoneNC>()
                mlist.clear()
                for (i in 0 until getAllUserMilestone(documentNo,id)!!.size) {
                    var modelResponse = ModelMilestoneNC()
                    modelResponse.milestoneDesc =
                        getAllUserMilestone(documentNo,id)!!.get(i).milestonedescription
                    modelResponse.milestoneId =
                        getAllUserMilestone(documentNo,id)!!.get(i).milestoneId!!

                    mlist.add(modelResponse)
                }
                return mlist
            }
        }
        return null
    }
    /**
     * Blocking fetch that returns null on any exception; mAllMilstone keeps the last successful
     * list.
     */
    private fun getAllUserMilestone(documentNo: String, id : Int): List<MilestoneDb>? {
        try {
            mAllMilstone = fetchUserALLMilstone(mMilestoneDao,documentNo,id).execute().get()
            return mAllMilstone
        } catch (e: java.lang.Exception) {
            return null
        }
    }


    class fetchUserALLMilstone(private val mMilestoneDao: MilestoneDao, var documentNo : String, var id: Int) :
        AsyncTask<String, Void, List<MilestoneDb>>() {


        override fun doInBackground(vararg params: String?): List<MilestoneDb> {
            var mList = ArrayList<MilestoneDb>()
            mList.clear()
            // Always filtered by documentNo and id, with no branch for a blank documentNo. Rows
            // are copied in the constructor order documentNo, id, milestoneId, description.
            val mAllUsersLike = mMilestoneDao.getAllUsersNameLike(documentNo,id)

            for (i in mAllUsersLike!!.indices) {
                mList.add(MilestoneDb(mAllUsersLike[i].documentNo,mAllUsersLike[i].id,mAllUsersLike[i].milestoneId,mAllUsersLike[i].milestonedescription))
            }
            return mList
        }

        override fun onPostExecute(result: List<MilestoneDb>?) {
            try {
                Log.e("UsersPayrollDbLIST", result!!.size.toString())
            } catch (e: java.lang.Exception) {
                Log.e("UsersPayrollDbLISexception", "0")
            }
        }


    }

    /**
     * Queues an insert of one milestone row; the insert is not awaited.
     */
    fun insertUserMilestone(mUpdatedTaskDb: MilestoneDb) {
        insertAsyncMilestone(mMilestoneDao).execute(mUpdatedTaskDb)

    }

    private class insertAsyncMilestone( private val mMilestoneDao : MilestoneDao) : AsyncTask<MilestoneDb, Void, Void>() {
        override fun doInBackground(vararg params: MilestoneDb): Void? {
            mMilestoneDao.insert(params[0])
            return null
        }
    }

    fun updateUserMilestone(mUpdatedTaskDb: MilestoneDb) {
        updateAsyncMilestone(mMilestoneDao).execute(mUpdatedTaskDb)

    }

    /**
     * The DAO update takes id, milestoneId, milestonedescription and documentNo, an order that
     * differs from the MilestoneDb constructor.
     */
    private class updateAsyncMilestone(private val mMilestoneDao: MilestoneDao) : AsyncTask<MilestoneDb, Void, Void>() {
        override fun doInBackground(vararg params: MilestoneDb): Void? {
            // The row is only updated when every value is present.
            params[0].id?.let { id ->
                params[0].milestoneId?.let { milestoneId ->
                    params[0].documentNo?.let { documentNo ->
                        params[0].milestonedescription?.let { milestonedescription ->
                            mMilestoneDao.update(id, milestoneId, milestonedescription, documentNo)
                        }
                    }
                }
            }
            return null
        }

    }

    /**
     * Queues a delete of the milestone rows for documentNo and id without waiting.
     */
    fun deleteUserMilestone(documentNo : String,id : Int) {
        deleteUserMilestoneAsync(mMilestoneDao ,documentNo,id).execute()

    }

    class deleteUserMilestoneAsync( private val mMilestoneDao: MilestoneDao , var documentNo: String, var id: Int) : AsyncTask<LoginUser, Void, Void>() {


        override fun doInBackground(vararg params: LoginUser?): Void? {
            mMilestoneDao.deleteParticularUserFromTable(documentNo,id)
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
        }
    }

    /**
     * Blocking count for documentNo and id. Any failure gives 0, which makes getMilestoneNC skip
     * its delete.
     */
    fun getCountMilestone(documentNo: String,id: Int): Int {
        return try {
            getCountMilestoneAsync(mMilestoneDao,documentNo,id).execute().get()!!.toInt()
        } catch (e: java.lang.Exception) {
            0
        }
    }

    private class getCountMilestoneAsync( private val mMilestoneDao : MilestoneDao, var documentNo: String, var id: Int) : AsyncTask<LoginUser, Void, Int?>() {
        override fun doInBackground(vararg params: LoginUser?): Int? {
            return try {
                mMilestoneDao.getRowCount(documentNo,id)

            } catch (e: java.lang.Exception) {

                0
            }
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)

        }

    }

    /**
     * Blocking lookup that decides between update and insert in getMilestoneNC. An empty string on
     * failure means insert.
     */
    fun getValueMilestone(documentNo: String,id: Int,milestoneId : Int): String {
        return try {
            val task = fetchUseMilestoneAsunc(mMilestoneDao,documentNo,id,milestoneId).execute()
            Log.e("returnvalue",task.get())
            task.get()
        } catch (e: java.lang.Exception) {
            ""
        }
    }

    private class fetchUseMilestoneAsunc( private val mMilestoneDao: MilestoneDao, var documentNo: String, var id: Int, var milestoneId: Int) :
        AsyncTask<String, Void, String>() {

        override fun doInBackground(vararg params: String?): String? {
            // The DAO's getValue takes milestoneId first, then documentNo and id, unlike this
            // task's constructor order. For documentNo "D1", id 4 and milestone 9, the call is
            // getValue(9, "D1", 4).
            return mMilestoneDao.getValue(milestoneId,documentNo,id)
        }

        override fun onPostExecute(result: String?) {
            try {
                if (result != null) {
                    Log.e("returnvaluesync",result)
                }
            } catch (e: java.lang.Exception) {
            }
        }


    }


    //Create Edit Nc Insert
    fun insertNc(mNcCreditEditTableDb: NcCreditEditTableDb){
        // Saves one nonconformity record: a row with the same id is rewritten, and otherwise the
        // record is inserted. id is asserted non-null. The count blocks, but the write is queued
        // and not awaited. Both go through the serial AsyncTask executor, so a second call for the
        // same id counts only after the first write has run. A failed count gives 0 and leads to
        // an insert.
        if(getCountNcEdit(mNcCreditEditTableDb.id!!) > 0){

            updateNcAsyncTask(mNcCreateEditTableDao).execute(mNcCreditEditTableDb)

        }else{
            insertNcAsyncTask(mNcCreateEditTableDao).execute(mNcCreditEditTableDb)

        }
    }

    private class insertNcAsyncTask(private  val mNcCreateEditTableDao: NcCreateEditTableDao):AsyncTask<NcCreditEditTableDb,Void,Void>(){
        override fun doInBackground(vararg params: NcCreditEditTableDb): Void? {
            mNcCreateEditTableDao.insert(params[0])
         return null
        }

    }

    private class updateNcAsyncTask(private val mNcCreateEditTableDao : NcCreateEditTableDao) : AsyncTask<NcCreditEditTableDb, Void, Void>() {
        override fun doInBackground(vararg params: NcCreditEditTableDb): Void? {
            // Twelve fields are passed by position, with id eleventh, between remarks and
            // photoObjectId. This order must stay matched to the DAO's update parameters.
            mNcCreateEditTableDao.update(params[0].tenantId,params[0].fiscalYearId,params[0].buId,params[0].partyLedgerId,params[0].documentDate,params[0].workOrderId,params[0].activityId,
            params[0].milestoneId,params[0].status,params[0].remarks,params[0].id,params[0].photoObjectId)
            return null
        }
    }
    /**
     * Private and used only by insertNc. Exceptions and a null count give 0.
     */
    private fun getCountNcEdit(mkey : Int):Int{
        return try {
            getCountNcEditTask(mNcCreateEditTableDao,mkey).execute().get()!!.toInt()
        } catch (e : Exception){
            0
        }
    }

    /**
     * The key arrives through the constructor as ikey, and the LoginUser varargs stay empty. DAO
     * errors are turned into 0 inside the background task.
     */
    private class getCountNcEditTask(private val mNcCreateEditTableDao: NcCreateEditTableDao, mkey : Int) : AsyncTask<LoginUser, Void, Int?>(){
        var ikey : Int = mkey
        override fun doInBackground(vararg params: LoginUser?): Int? {
            return try {
                mNcCreateEditTableDao.getRowCount(ikey)
            }catch (e : Exception){
                0
            }
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)
        }
    }
}
