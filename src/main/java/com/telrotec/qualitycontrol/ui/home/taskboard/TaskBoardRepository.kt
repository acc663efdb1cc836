/*
 * Serves the task board and quality-check screens by pairing Webservice calls with local DAO
 * tables that act as an offline cache. Each inline network lookup is a NetworkBoundResource whose
 * createCall may first clear matching cached rows. Its saveCallResult writes the response back
 * either row by row or as one JSON string under a fixed key, and its shouldFetch fetches whenever
 * the device reports being online. All table access goes through small AsyncTask classes: reads
 * and counts block on get(), while inserts, updates and deletes are queued and not awaited. The
 * server address, setup type, token and tenant are read from preferences on every request.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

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
import com.telrotec.qualitycontrol.ui.home.qc.ModelActivityResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelGetMilestoneFromTaggedActivityResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelParameterResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelRefLocation
import com.telrotec.qualitycontrol.ui.home.qc.ModelSpecifiactionResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkDoneResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkOrder
import com.telrotec.qualitycontrol.ui.home.qc.UploadImage
import com.telrotec.qualitycontrol.ui.home.qc.WorkOrderResponse
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskDb
import com.telrotec.qualitycontrol.ui.login.LoginUser
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader

import java.io.StringReader

import javax.inject.Inject

import unnamed.Preference
import unnamed.get

/**
 * Receives one DAO per cached table, the executors handed to every NetworkBoundResource, and the
 * Webservice used directly by each createCall. The DAOs are reached only through the nested
 * AsyncTask classes below, so each table access runs on the AsyncTask background thread rather
 * than the caller's thread.
 */
class TaskBoardRepository @Inject constructor(
        private val malldb: UpdateTaskDao,
        private val UsersPayrollDao: UsersPayrollDao,
        private val mBusinessDao: BusinessDao,
        private val mContractorDao:ContractorDao,
        private val mWorkOrderDao:WorkOrderDao,
        private val mActivityDao:ActivityDao,
        private val mMilestoneDao:MilestoneDao,
        private val mTaskCreateGDao:TaskCreateGDao,
        private val mAppExecutors: AppExecutors,
        val mWebservice: Webservice
) {


    /**
     * Holds the last list loaded by the matching getAllUser... method. Each successful load
     * overwrites it with the newest query result, whatever filter was used. A load that throws
     * leaves it unchanged, because the assignment never happens.
     */
    var mAllUsers: List<UsersPayrollDb>? = null
    var mAllUsersBusi: List<BusinessDb>? = null
    var mAllUsersConc: List<ContractorDb>? = null
    var mAllWorkOrder: List<WorkOrderDb>? = null
    var mAllActivity: List<ActivityDb>? = null
    var mAllMilstone: List<MilestoneDb>? = null

    //ModelWorkOrder from Server
    var workOrder = MutableLiveData<ModelWorkOrder?>()
    /**
     * Creates an anonymous instance of WorkOrderBoundResource from this repository, the search
     * text and the shared executors, and returns its asLiveData() stream of Resource states.
     */
    fun workOrder(searchString: String): LiveData<Resource<WorkOrderResponse>> {
        return object : WorkOrderBoundResource(this@TaskBoardRepository, searchString, mAppExecutors) {}.asLiveData()
    }

    //get Users
    fun getUsers(searchString: String): LiveData<Resource<ModelEmployeeUsers>> {
        // Uses the same delegation pattern with EmployeeSearchResource: the repository, the search
        // text and the executors go in, and a LiveData of Resource wrapping ModelEmployeeUsers
        // comes out.
        return object : EmployeeSearchResource(this@TaskBoardRepository, searchString, mAppExecutors) {}.asLiveData()
    }

    //get Users
    fun getUsersCC(searchString: String): LiveData<Resource<ModelEmployeeUsers>> {
        // Works like getUsers, but the work goes to CcEmployeeSearchResource, which gets the same
        // three arguments.
        return object : CcEmployeeSearchResource(this@TaskBoardRepository, searchString, mAppExecutors) {}.asLiveData()
    }

    /**
     * Builds UsersResource from only the repository and the executors, and returns its LiveData of
     * a ModelUsers list.
     */
    fun getUsers1(searchString: String): LiveData<Resource<List<ModelUsers>>> {
        return object : UsersResource(this@TaskBoardRepository, mAppExecutors) {}.asLiveData()
    }

    //create task
    fun creteTask(mModelRequestTask: ModelRequestTask): LiveData<Resource<ModelOutput>>? {
        // Wraps the request model in CreateTaskResource and exposes its result as a LiveData of
        // Resource carrying ModelOutput.
        return object : CreateTaskResource(this@TaskBoardRepository, mModelRequestTask, mAppExecutors) {}.asLiveData()
    }

    //create task General
    fun creteTaskGeneral(mModelRequestTask: ModelReqestGeneral): LiveData<Resource<ModelOutput>>? {
        // Does the same as creteTask for the general request model, through
        // CreateTaskGeneralResource.
        return object : CreateTaskGeneralResource(this@TaskBoardRepository, mModelRequestTask, mAppExecutors) {}.asLiveData()
    }

    //get Contractor By Build
    fun getContractorbyBuild(searchDesc: String, build: Int): LiveData<Resource<List<FindDatumContraction>>> {
        // The ContractorByBuildResource constructor takes build before searchDesc, which is the
        // reverse of this method's own parameter order.
        return object : ContractorByBuildResource(this@TaskBoardRepository, build, searchDesc, mAppExecutors) {}.asLiveData()
    }

    //edit task
    fun editTask(mModelRequestTask: ModelEditTask): LiveData<Resource<ModelOutput>>? {
        // Delegates the edit request model to EditTaskResource and returns its Resource stream of
        // ModelOutput.
        return object : EditTaskResource(this@TaskBoardRepository, mModelRequestTask, mAppExecutors) {}.asLiveData()
    }

    //edit task General
    fun editTaskGeneral(mModelRequestTask: ModelRequestGeneralEdit): LiveData<Resource<ModelOutput>>? {
        // Delegates to EditTaskGeneralResource, following the same pattern as editTask.
        return object : EditTaskGeneralResource(this@TaskBoardRepository, mModelRequestTask, mAppExecutors) {}.asLiveData()
    }

    //Activity
    fun workActivity(documentNo: String, workDoneId: String): LiveData<Resource<ArrayList<ModelActivityResponse?>?>> {
        // Builds an inline NetworkBoundResource for the activities of one document. Cached
        // ActivityDb rows for documentNo feed the local side, and the server list is written over
        // them when the device is online. Both type parameters are the same nullable list, so the
        // response is saved without any conversion.
        return object : NetworkBoundResource<ArrayList<ModelActivityResponse?>?, ArrayList<ModelActivityResponse?>?>(mAppExecutors) {
            private var resultsDb: ArrayList<ModelActivityResponse?>? = null
            /**
             * Ignores the cached data completely: it fetches whenever the app reports the device
             * online, and it still fetches if that check itself throws.
             */
            override fun shouldFetch(data: ArrayList<ModelActivityResponse?>?): Boolean {
                return try {
                    QualityControlApp.getInstance().isDeviceOnline()
                } catch (e: Exception) {
                    true
                }
            }

            /**
             * Upserts each returned activity under documentNo. A non-blank stored value for the
             * pair (documentNo, id) sends the row to the update task; otherwise a new ActivityDb
             * is inserted. A null list throws on item!!, an empty list writes nothing, and a null
             * element throws on its id!!.
             */
            override fun saveCallResult(item: ArrayList<ModelActivityResponse?>?) {
                resultsDb = item
                if (item!!.size > 0) {
                    var index = 0
                    val len = item.size
                    while (index < len) {
                        // getValueActivity blocks until its lookup task finishes and returns an
                        // empty string on any exception. A failed lookup therefore takes the
                        // insert branch, the same as a missing row.
                        if (getValueActivity(documentNo, item[index]?.id!!).toString().trim() != "") {
                            val model = ActivityDb(documentNo, item.get(index)!!.id, item.get(index)!!.description)
                            updateUserActivity(model)
                        } else {
                            // Logs the whole response list, not just this element, once for every
                            // inserted row. For example, 5 new activities write the full list to
                            // the log 5 times.
                            Log.e("insertdb", Gson().toJson(item))
                            val model = ActivityDb(documentNo, item.get(index)!!.id, item.get(index)!!.description)
                            insertUserActivity(model)
                        }
                        index++
                    }
                }
            }

            /**
             * Takes the cached side from a WorkActivityLiveData built with this repository and the
             * same documentNo used for the request.
             */
            override fun loadFromDb(): LiveData<ArrayList<ModelActivityResponse?>?> {
                return WorkActivityLiveData(this@TaskBoardRepository, documentNo)
            }

            override fun createCall(): LiveData<ApiResponse<ArrayList<ModelActivityResponse?>?>> {
                Log.e("BoundResource", "createCall")
                // Builds the target address from the stored setup type and base URL. With nothing
                // stored, these fall back to -1 and the literal text null, and AllUrlsAndConfig
                // receives those values as they are.
                val urlActivity = AllUrlsAndConfig.getURLForQuality(getSetUpType(), getSetUpUrl(), "/odata/QualityParameterMasters/GetTaggedActivities");
                val obj = JsonObject()
                obj.addProperty("documentNo", documentNo)
                obj.addProperty("WorkDoneRefId", workDoneId)
                // Clears this document's cached activities before the request goes out. The count
                // blocks, but the delete is only queued. AsyncTask.execute runs tasks one at a
                // time in submission order, so any lookup or insert queued later runs after the
                // delete. Any exception here is swallowed and the request still proceeds.
                try {
                    val count=getCountActivity(documentNo)
                    if(count>0){
                        deleteUserActivity(documentNo)
                    }
                }catch (e:Exception){

                }

                // Builds the bearer credential by plain concatenation, so a missing token is sent
                // as the text bearer null. The Webservice call is returned directly as the network
                // LiveData.
                val res = mWebservice.workActivity(urlActivity, "bearer " + getAccessToken(), obj)
                return res
            }
        }.asLiveData()
    }

    //Milestone
    fun GetMilestoneFromTaggedActivity(documentNo: String, id: Int): LiveData<Resource<ArrayList<ModelGetMilestoneFromTaggedActivityResponse?>?>> {
        // Follows the same cache-then-network pattern as workActivity, but for milestones keyed by
        // both documentNo and the id argument. The id is sent in the request body and also scopes
        // the cached MilestoneDb rows.
        return object : NetworkBoundResource<ArrayList<ModelGetMilestoneFromTaggedActivityResponse?>?, ArrayList<ModelGetMilestoneFromTaggedActivityResponse?>?>(mAppExecutors) {
            private var resultsDb: ArrayList<ModelGetMilestoneFromTaggedActivityResponse?>? = null
            override fun shouldFetch(data: ArrayList<ModelGetMilestoneFromTaggedActivityResponse?>?): Boolean {
                return try {
                    QualityControlApp.getInstance().isDeviceOnline()
                } catch (e: Exception) {
                    true
                }
            }

            /**
             * Upserts each milestone under (documentNo, id, milestone id). A null list throws on
             * item!!, and an empty list stores nothing.
             */
            override fun saveCallResult(item: ArrayList<ModelGetMilestoneFromTaggedActivityResponse?>?) {
                resultsDb = item
                if (item!!.size > 0) {
                    var index = 0
                    val len = item.size
                    while (index < len) {
                        // getValueMilestone receives documentNo, id and the response element's id,
                        // and forwards them to the DAO in the order milestoneId, documentNo, id. A
                        // null element or a null element id throws.
                        if (getValueMilestone(documentNo, id, item[index]?.id!!).toString().trim() != "") {
                            val model = MilestoneDb(documentNo, id, item.get(index)!!.id, item.get(index)!!.description)
                            updateUserMilestone(model)
                        } else {
                            Log.e("insertdb", Gson().toJson(item))
                            val model = MilestoneDb(documentNo, id, item.get(index)!!.id, item.get(index)!!.description)
                            insertUserMilestone(model)
                        }
                        index++
                    }
                }
            }

            /**
             * Takes the cached side from MilestoneDbLiveData, built with the same documentNo and
             * id that filter the request and the delete.
             */
            override fun loadFromDb(): LiveData<ArrayList<ModelGetMilestoneFromTaggedActivityResponse?>?> {
                return MilestoneDbLiveData(this@TaskBoardRepository, documentNo,id)
            }

            override fun createCall(): LiveData<ApiResponse<ArrayList<ModelGetMilestoneFromTaggedActivityResponse?>?>> {
                Log.e("BoundResource", "createCall")
                val urlActivity = AllUrlsAndConfig.getURLForQuality(getSetUpType(), getSetUpUrl(), "/odata/QualityParameterMasters/GetMilestoneFromTaggedActivity");
                val obj = JsonObject()
                obj.addProperty("documentNo", documentNo)
                obj.addProperty("id", id)
                // Deletes only the rows that match both documentNo and id before calling the
                // server. Rows for other id values under the same document stay cached. The count
                // blocks, but the delete is queued, and any exception is swallowed.
                try {
                    val count=getCountMilestone(documentNo,id)
                    if(count>0){
                        deleteUserMilestone(documentNo,id)
                    }
                }catch (e:Exception){

                }
                // The request body carries documentNo and id, and the reply type matches what
                // saveCallResult stores.
                val res = mWebservice.workGetMilestoneActivity(urlActivity, "bearer " + getAccessToken(), obj)
                return res
            }
        }.asLiveData()
    }

    //get parameter
    fun GetParameter(id: Int): LiveData<Resource<ArrayList<ModelParameterResponse>>> {
        // Hands the id to ParameterResource together with the repository and executors. Nothing is
        // cached in this method itself.
        return object : ParameterResource(this@TaskBoardRepository, id, mAppExecutors) {}.asLiveData()
    }

    //Specification from server
    fun workSpecification(id: Int): LiveData<Resource<ModelSpecifiactionResponse>> {
        // Delegates specification loading for the id to WorkSpecificationBoundResource.
        return object : WorkSpecificationBoundResource(this@TaskBoardRepository, id, mAppExecutors) {}.asLiveData()
    }

    //Get Business Unit
    fun getBusinessunitNC(searchDesc: String): LiveData<Resource<List<BuisnessUnitNc>>> {
        // Passes the search text to BusinessUnitNcResource and returns its Resource list of
        // BuisnessUnitNc.
        return object : BusinessUnitNcResource(this@TaskBoardRepository, searchDesc, mAppExecutors) {}.asLiveData()
    }

    //Get Contraction
    fun getContraction(searchTest: String): LiveData<Resource<ModelContraction>> {
        // Passes the search text to ContractionResource, which produces a single ModelContraction.
        return object : ContractionResource(this@TaskBoardRepository, searchTest, mAppExecutors) {}.asLiveData()
    }

    //get Task Type
    fun getTaskType(): LiveData<Resource<List<ModelTaskType>>>? {
        // Caches task types as one JSON string in the UpdatedTaskDb key-value table under
        // taskTypeDb, not as separate rows. getDataInArrayListTask parses that same key back.
        return object : NetworkBoundResource<List<ModelTaskType>, List<ModelTaskType>>(mAppExecutors) {
            private var resultsDb: List<ModelTaskType>? = null
            override fun shouldFetch(data: List<ModelTaskType>?): Boolean {
                return try {
                    QualityControlApp.getInstance().isDeviceOnline()
                } catch (e: Exception) {
                    true
                }
            }

            override fun saveCallResult(item: List<ModelTaskType>) {
                resultsDb = item
                // Picks update or insert by probing the key: any non-blank stored text means a row
                // exists, so update rewrites its value; otherwise a new UpdatedTaskDb(key, json)
                // row is inserted. Both writes are queued and not awaited, and the list is
                // serialized again at each use.
                if (getValueFromTask("taskTypeDb").trim() != "") {
                    val gson = Gson();
                    Log.e("updatedb", gson.toJson(item))
                    val model = UpdatedTaskDb("taskTypeDb", gson.toJson(item))
                    update(gson.toJson(item), "taskTypeDb")
                } else {
                    val gson = Gson();
                    Log.e("insertdb", gson.toJson(item))
                    val model = UpdatedTaskDb("taskTypeDb", gson.toJson(item))
                    insert(model)
                }
            }

            /**
             * TaskTypeLiveData is built from the repository alone, so the cached side is not
             * filtered by any argument.
             */
            override fun loadFromDb(): LiveData<List<ModelTaskType>> {
                Log.e("loadFromDb", "loadFromDb")
                return TaskTypeLiveData(this@TaskBoardRepository)
            }

            override fun createCall(): LiveData<ApiResponse<List<ModelTaskType>>> {
                Log.e("BoundResource", "createCall")

              // Sends no body; the endpoint is resolved with getURLForQuality from the stored
              // setup values.
              val urltask=AllUrlsAndConfig.getURLForQuality(getSetUpType(), getSetUpUrl(), "/odata/TaskManagements/GetAllTaskType")
                return mWebservice.GetTaskType(urltask, "bearer " + getAccessToken())

            }
        }.asLiveData()
    }

    //get Businessunit
    fun getBusinessUnit(description: String): LiveData<Resource<BuisnessUnit>> {
        // Caches business units one row each in BusinessDb. The description is the key and the
        // numeric id is kept as text in value. getDataInArrayListBusiness rebuilds FindDatum items
        // from that layout.
        return object : NetworkBoundResource<BuisnessUnit, BuisnessUnit>(mAppExecutors) {
            private var resultsDb: BuisnessUnit? = null
            override fun shouldFetch(data: BuisnessUnit?): Boolean {
                return try {
                    QualityControlApp.getInstance().isDeviceOnline()
                } catch (e: Exception) {
                    true
                }
            }

            override fun saveCallResult(item: BuisnessUnit) {
                resultsDb = item
                // Stores only a non-null, non-empty findData list; otherwise the table is left
                // untouched.
                if (item.findData != null) {
                    if (item.findData!!.size > 0) {
                        var index = 0
                        val len = item.findData!!.size
                        while (index < len) {

                            // Checks for an existing row by description. updateUserBusi is then
                            // called with (id text, description), which its task passes to the DAO
                            // as update(description, id). A null description throws on !!.
                            if (getValueFromBusi(item.findData!!.get(index).description!!).toString().trim() != "") {
                                Log.e("updatedb", Gson().toJson(item))
                                updateUserBusi(item.findData!!.get(index).id.toString(), item.findData!!.get(index).description!!)
                            } else {
                                Log.e("insertdb", Gson().toJson(item))
                                val model = BusinessDb(item.findData!!.get(index).description!!, item.findData!!.get(index).id.toString())
                                insertUserBusi(model)
                            }
                            index++
                        }
                    }
                }
            }

            /**
             * Builds BusinessUnitDbLiveData with the same description text that the request
             * searches for.
             */
            override fun loadFromDb(): LiveData<BuisnessUnit> {
                return BusinessUnitDbLiveData(this@TaskBoardRepository, description)
            }

            override fun createCall(): LiveData<ApiResponse<BuisnessUnit>> {
                Log.e("BoundResource", "createCall")
                val urlBUnits = AllUrlsAndConfig.getURLForFrameWork(getSetUpType(), getSetUpUrl(), "/odata/BusinessUnits/getbusinessunitinfo")

                // Before the request, deletes any cached units the DAO matches for this
                // description. The count and the delete use the same text that is sent as
                // searchText. Failures are swallowed.
                try {
                    val count=getCountBusi(description)
                    if(count>0){
                        deleteUserBusi(description)
                    }
                }catch (e:Exception){

                }
                // Asks the server to search the description field for the text, with a fixed
                // window from StartNo 0 to endNo 100. The framework base is used rather than the
                // quality one.
                var obj = JsonObject()
                obj.addProperty("searchField", "description")
                obj.addProperty("searchText", description)
                obj.addProperty("StartNo", 0)
                obj.addProperty("endNo", 100)
                return mWebservice.GetBuisnessUnit(urlBUnits, "bearer " + getAccessToken(), obj)
            }
        }.asLiveData()
    }

    //get WorkOrder API
    fun workOrderNew(searchString: String,build:Int,contractorID:Int): LiveData<Resource<ArrayList<ModelWorkOrder?>?>> {
        // Caches work orders one row each in WorkOrderDb, together with the build and contractor
        // ids they were requested for. Both ids are stored as text.
        return object : NetworkBoundResource<ArrayList<ModelWorkOrder?>?, ArrayList<ModelWorkOrder?>?>(mAppExecutors) {
            private var resultsDb: ArrayList<ModelWorkOrder?>? = null
            override fun shouldFetch(data: ArrayList<ModelWorkOrder?>?): Boolean {
                return try {
                    QualityControlApp.getInstance().isDeviceOnline()
                } catch (e: Exception) {
                    true
                }
            }

            /**
             * Upserts each returned order under (documentNo, build, contractorID). A null list
             * throws on item!!, and an empty list stores nothing.
             */
            override fun saveCallResult(item: ArrayList<ModelWorkOrder?>?) {
                resultsDb = item
                if (item!!.size > 0) {
                    var index = 0
                    val len = item.size
                    while (index < len) {
                        // Checks existence on (documentNo, build, contractorID), with the numbers
                        // turned into strings to match how they are stored. For example, document
                        // WO-5 with build 3 and contractor 8 is looked up as ("WO-5", "3", "8").
                        if (getValueW0(item[index]?.documentNo!!,build.toString(),contractorID.toString()).toString().trim() != "") {
                            // The column order puts contractorID before build, and fetchUserALLWO
                            // reads those positions back as contractionId and businessId. The
                            // update task writes only when all eight of its checked fields are
                            // non-null.
                            val model = WorkOrderDb(item.get(index)!!.documentDate, item.get(index)!!.documentNo,item.get(index)!!.id, item.get(index)!!.tenantId,item.get(index)!!.fiscalYearId, item.get(index)!!.BUId,contractorID.toString(), build.toString(), item.get(index)!!.constructionDetailId)
                            updateUserinsertAsyncWO(model)
                        } else {
                            Log.e("insertdb", Gson().toJson(item))
                            val model = WorkOrderDb(item.get(index)!!.documentDate, item.get(index)!!.documentNo,item.get(index)!!.id, item.get(index)!!.tenantId,item.get(index)!!.fiscalYearId, item.get(index)!!.BUId,contractorID.toString(), build.toString(), item.get(index)!!.constructionDetailId)
                            insertUserW0(model)
                        }
                        index++
                    }
                }

            }

            override fun loadFromDb(): LiveData<ArrayList<ModelWorkOrder?>?> {
                // WorkOrderNewLiveData gets the search text, build and contractor id, the same
                // three filters used for the delete in createCall.
                return WorkOrderNewLiveData(this@TaskBoardRepository,searchString,build,contractorID)
            }

            override fun createCall(): LiveData<ApiResponse<ArrayList<ModelWorkOrder?>?>> {
                Log.e("BoundResource", "createCall")
                val urlWo = AllUrlsAndConfig.getURLForQuality(getSetUpType(), getSetUpUrl(), "/odata/WorkOrders/GetForQCApp");
                var obj = JsonObject()
                // Clears the cached orders matching (searchString, build, contractor) before the
                // call. The delete is filtered by the search text, whereas saveCallResult looks
                // rows up by each returned documentNo.
                try {
                    val count=getCountWO(searchString,build.toString(),contractorID.toString())
                    if(count>0){
                        deleteUserWO(searchString,build.toString(),contractorID.toString())
                    }
                }catch (e:Exception){

                }
                // The request carries the search text, the build as buId, the contractor as id,
                // and the stored tenant id. getTenantID throws on a non-numeric stored tenant, and
                // that is not caught here.
                obj.addProperty("searchText", searchString)
                obj.addProperty("buId", build)
                obj.addProperty("id", contractorID)
                obj.addProperty("tenantId", getTenantID())

                return mWebservice.workOrderNew(urlWo, "bearer " + getAccessToken(),obj)
            }
        }.asLiveData()
    }

    /**
     * Delegates to WorkDoneBoundResource with the work order id, returning a Resource list of
     * ModelWorkDoneResponse.
     */
    fun workDone(workOrderId: Int): LiveData<Resource<ArrayList<ModelWorkDoneResponse>>> {
        return object : WorkDoneBoundResource(this@TaskBoardRepository, workOrderId, mAppExecutors) {}.asLiveData()
    }

    //Get Ref Location
    fun getRefloactaion(): LiveData<Resource<List<ModelRefLocation>>>? {
        // Caches reference locations as one JSON string under refLocationDb.
        // getDataInArrayListRefLocation parses that key back into a list.
        return object : NetworkBoundResource<List<ModelRefLocation>, List<ModelRefLocation>>(mAppExecutors) {
            private var resultsDb: List<ModelRefLocation>? = null
            override fun shouldFetch(data: List<ModelRefLocation>?): Boolean {
                return try {
                    QualityControlApp.getInstance().isDeviceOnline()
                } catch (e: Exception) {
                    true
                }
            }

            override fun saveCallResult(item: List<ModelRefLocation>) {
                resultsDb = item
                // Uses the same probe-then-update-or-insert as the other single-key lists. The
                // write is queued and the method does not wait for it.
                if (getValueFromTask("refLocationDb").trim() != "") {
                    val gson = Gson();
                    Log.e("updatedb", gson.toJson(item))
                    val model = UpdatedTaskDb("refLocationDb", gson.toJson(item))
                    update(gson.toJson(item), "refLocationDb")
                } else {
                    val gson = Gson();
                    Log.e("insertdb", gson.toJson(item))
                    val model = UpdatedTaskDb("refLocationDb", gson.toJson(item))
                    insert(model)
                }
            }

            override fun loadFromDb(): LiveData<List<ModelRefLocation>> {
                Log.e("loadFromDb", "loadFromDb")
                return RefLocationLiveData(this@TaskBoardRepository)
            }

            /**
             * Sends no body; only the bearer credential and the quality endpoint for reference
             * locations are passed.
             */
            override fun createCall(): LiveData<ApiResponse<List<ModelRefLocation>>> {
                Log.e("BoundResource", "createCall")
                val urlRefLOcation= AllUrlsAndConfig.getURLForQuality(getSetUpType(), getSetUpUrl(), "/odata/QualityParameterHeader/GetRefLocation")
                return mWebservice.GetRefLocation(urlRefLOcation, "bearer " + getAccessToken())

            }
        }.asLiveData()
    }

    //Task Complete
    fun getTaskComplete(): LiveData<Resource<List<ModelLookUP>>>? {
        // Caches task completion percentages as one JSON string under taskcompletionpercentageDb,
        // which getDataInArrayListTaskcompletion reads back.
        return object : NetworkBoundResource<List<ModelLookUP>, List<ModelLookUP>>(mAppExecutors) {
            private var resultsDb: List<ModelLookUP>? = null
            override fun shouldFetch(data: List<ModelLookUP>?): Boolean {
                return try {
                    QualityControlApp.getInstance().isDeviceOnline()
                } catch (e: Exception) {
                    true
                }
            }

            override fun saveCallResult(item: List<ModelLookUP>) {
                resultsDb = item
                // A non-blank stored value selects update(json, key); otherwise a new key row is
                // inserted. The list is serialized up to three times here.
                if (getValueFromTask("taskcompletionpercentageDb").trim() != "") {
                    val gson = Gson();
                    Log.e("updatedb", gson.toJson(item))
                    val model = UpdatedTaskDb("taskcompletionpercentageDb", gson.toJson(item))
                    update(gson.toJson(item), "taskcompletionpercentageDb")
                } else {
                    val gson = Gson();
                    Log.e("insertdb", gson.toJson(item))
                    val model = UpdatedTaskDb("taskcompletionpercentageDb", gson.toJson(item))
                    insert(model)
                }
            }

            override fun loadFromDb(): LiveData<List<ModelLookUP>> {
                Log.e("loadFromDb", "loadFromDb")
                return TaskCompletionLiveData(this@TaskBoardRepository)
            }

            override fun createCall(): LiveData<ApiResponse<List<ModelLookUP>>> {
                Log.e("BoundResource", "createCall")
                // Loads the lookup list without a request body, using the stored setup values and
                // token.
                val urlTaskComplete = AllUrlsAndConfig.getURLForQuality(getSetUpType(), getSetUpUrl(), "/odata/TaskManagements/TaskCompletePer")
                return mWebservice.GetLookUp(urlTaskComplete, "bearer " + getAccessToken())

            }
        }.asLiveData()
    }

    //Get Department
    fun getDepartment(): LiveData<Resource<DepatmentMain>> {
        // Caches department data as a single DepatmentMain object serialized to JSON under
        // departmentDb. getDataInArrayListDepartment parses it back.
        return object : NetworkBoundResource<DepatmentMain, DepatmentMain>(mAppExecutors) {
            private var resultsDb: DepatmentMain? = null
            override fun shouldFetch(data: DepatmentMain?): Boolean {
                return try {
                    QualityControlApp.getInstance().isDeviceOnline()
                } catch (e: Exception) {
                    true
                }
            }

            override fun saveCallResult(item: DepatmentMain) {
                resultsDb = item
                // Follows the same key probe as the other blobs, but the whole department object
                // is written, not a list.
                if (getValueFromTask("departmentDb").trim() != "") {
                    val gson = Gson();
                    Log.e("updatedb", gson.toJson(item))
                    val model = UpdatedTaskDb("departmentDb", gson.toJson(item))
                    update(gson.toJson(item), "departmentDb")
                } else {
                    val gson = Gson();
                    Log.e("insertdb", gson.toJson(item))
                    val model = UpdatedTaskDb("departmentDb", gson.toJson(item))
                    insert(model)
                }
            }

            override fun loadFromDb(): LiveData<DepatmentMain> {
                Log.e("loadFromDb", "loadFromDb")
                return DepartmentLiveData(this@TaskBoardRepository)
            }

            override fun createCall(): LiveData<ApiResponse<DepatmentMain>> {
                Log.e("BoundResource", "createCall")

                // Resolves the address with getURLForPayrollCap, unlike the quality and framework
                // lookups elsewhere in this class.
                val urlDept = AllUrlsAndConfig.getURLForPayrollCap(getSetUpType(),getSetUpUrl(), "/odata/Departments/Find")
                val obj = JsonObject()
                // Scopes the request by the stored tenant id and asks for the window StartNo 0 to
                // endNo 999.
                obj.addProperty("tenantId", getTenantID())
                obj.addProperty("StartNo", 0)
                obj.addProperty("endNo", 999)

                return mWebservice.getDepartment(urlDept, "bearer " + getAccessToken(),obj)
            }
        }.asLiveData()
    }

    //upload Image
    fun uploadImage(imageData: String): LiveData<Resource<UploadImage>>? {
        // Delegates the image payload to UploadImageBoundResource and returns its Resource stream
        // of UploadImage.
        return object : UploadImageBoundResource(this@TaskBoardRepository, imageData, mAppExecutors) {}.asLiveData()
    }

    /**
     * Reads the setup type from preferences on every call, with -1 as the fallback value.
     */
    fun getSetUpType(): Int {
        return Preference.getInstance(QualityControlApp.getInstance()).get("PREF_SETUP_TYPE", -1)
    }

    /**
     * The fallback is the four-letter text null, not a Kotlin null, and it flows into URL building
     * as that text.
     */
    fun getSetUpUrl(): String {
        return Preference.getInstance(QualityControlApp.getInstance()).get("PREF_SETUP_BASE_URL", "null")
    }

    /**
     * The token is read fresh on every request; its text fallback null is what ends up in the
     * bearer value when nothing is stored.
     */
    fun getAccessToken(): String {
        return Preference.getInstance(QualityControlApp.getInstance()).get("PREF_KEY_ACCESS_TOKEN", "null")
    }

    /**
     * The tenant id is stored as text and parsed on every call, with "1" as the fallback. A
     * non-numeric stored value makes Integer.parseInt throw NumberFormatException to the caller.
     */
    fun getTenantID(): Int {
        return  Integer.parseInt(Preference.getInstance(QualityControlApp.getInstance()).get("TENANT_ID", "1"))
    }

    /**
     * Reads the employee id under emp-id, with -1 as the fallback.
     */
    fun getEmployeeId(): Int {
        return Preference.getInstance(QualityControlApp.getInstance()).get("emp-id", -1)
    }

    /**
     * Writes one UpdatedTaskDb on the background thread. Only params[0] is used, so any extra
     * arguments to execute are ignored.
     */
    private class insertAsyncTask internal constructor(mAsyncTaskDao: UpdateTaskDao) :
            AsyncTask<UpdatedTaskDb?, Void?, Void?>() {
        private val mAsyncTaskDao: UpdateTaskDao
        override fun doInBackground(vararg params: UpdatedTaskDb?): Void? {
            mAsyncTaskDao.insert(params[0])
            return null
        }

        init {
            this.mAsyncTaskDao = mAsyncTaskDao
        }
    }

    /**
     * Returns as soon as the insert is queued; the row is written later on the background thread.
     */
    fun insert(mUpdatedTaskDb: UpdatedTaskDb) {
        insertAsyncTask(malldb).execute(mUpdatedTaskDb)
    }

    /**
     * Takes the value first and the key second, but the task passes them to the DAO as update(key,
     * value). For example, update(json, "taskTypeDb") runs the DAO update with ("taskTypeDb",
     * json).
     */
    fun update(mString: String, mkey: String) {
        updateAsyncTask(malldb, mkey).execute(mString)
    }

    private class updateAsyncTask(
            asyncTaskDao: UpdateTaskDao, mkey: String) : AsyncTask<String, Void, Void>() {
        private val mAsyncTaskDao: UpdateTaskDao
        var mkey: String = ""
        /**
         * The key comes from the constructor and the new value from the first execute argument.
         */
        override fun doInBackground(vararg params: String): Void? {
            mAsyncTaskDao.update(mkey, params[0])
            return null
        }

        init {
            mAsyncTaskDao = asyncTaskDao
            this.mkey = mkey
        }
    }

    /**
     * Reads the stored value for one key on a background thread. The key comes from the
     * constructor, so any varargs passed to execute are ignored.
     */
    class fetch(
            asyncTaskDao: UpdateTaskDao, key: String) : AsyncTask<String, Void, String>() {
        private val mAsyncTaskDao: UpdateTaskDao
        private val mkey: String
        var i: String = ""
        /**
         * Runs on the main thread after the read. It only logs non-null results, and the try/catch
         * guards that log call.
         */
        override fun onPostExecute(result: String?) {
            if (result != null) {
                try {
                    Log.e("returnvaluesync", result)
                } catch (e: Exception) {
                }
            }
        }

        override fun doInBackground(vararg strings: String): String? {
            val returnvalue = mAsyncTaskDao.getValueList(mkey)
            return returnvalue
        }

        init {
            mAsyncTaskDao = asyncTaskDao
            mkey = key
            i = key
        }
    }

    /**
     * Blocks the calling thread until this fetch, and any task queued before it on the serial
     * executor, has finished. The second get() returns the result already computed, without
     * rerunning the query. Any exception, including a failed or interrupted wait, is swallowed and
     * an empty string is returned, which callers treat as no cached value.
     */
    fun getValueFromTask(mkey: String): String {
        try {
            val returnvalue = fetch(malldb, mkey).execute()
            Log.e("returnvalue", returnvalue.get())
            return returnvalue.get()
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Reads the departmentDb value twice, once for the emptiness test and once to parse, and
     * deserializes it into one DepatmentMain. Malformed JSON throws out of this method, since
     * nothing is caught here. Returns null when the lookup yields an empty string.
     */
    fun getDataInArrayListDepartment():DepatmentMain?{
        if (getValueFromTask("departmentDb") != "") {
            val gson = Gson()
            val strings: String = getValueFromTask("departmentDb")
            val sr = StringReader(strings)
            val reader = JsonReader(sr)
            // Lenient mode lets Gson accept loosely formed JSON, such as unquoted names or
            // single-quoted strings, that a strict reader would reject.
            reader.isLenient = true
            val out: DepatmentMain = gson.fromJson(reader, DepatmentMain::class.java)
            return out

        }
        return null

    }

    /**
     * Reads taskPriorityDb, the key written by getPriorirtyTask, up to three times, each through a
     * new blocking task. The JSON is parsed as a ModelStatus list.
     */
    fun getDataInArrayListNcStatus(): List<ModelStatus>? {
        if (getValueFromTask("taskPriorityDb") != "") {
            val gson = Gson()
            val modelrespone = ArrayList<ModelStatus?>()
            val dataDb: String = gson.toJson(modelrespone)
            Log.e("getValueFrom", getValueFromTask("taskPriorityDb"))
            // The anonymous TypeToken subclass keeps the generic element type, which a plain List
            // class literal would lose to erasure.
            val out: List<ModelStatus>? = gson.fromJson(getValueFromTask("taskPriorityDb"), object : TypeToken<List<ModelStatus>>() {}.type)

            return out

        }
        return null

    }

    /**
     * Has the same shape for task types under taskTypeDb. When present, the value is fetched three
     * times per call, each time blocking on a fresh task.
     */
    fun getDataInArrayListTask(): List<ModelTaskType>? {
        if (getValueFromTask("taskTypeDb") != "") {
                Log.e("getValueFrom", getValueFromTask("taskTypeDb"))
            val gson = Gson()
            val out: List<ModelTaskType>? = gson.fromJson(getValueFromTask("taskTypeDb"), object : TypeToken<List<ModelTaskType>>() {}.type)
            return out
        }
        return null

    }

    /**
     * Reads through getValueFromTaskcompletion, which repeats getValueFromTask step for step. A
     * missing key or a failed read therefore also ends in null.
     */
    fun getDataInArrayListTaskcompletion(): List<ModelLookUP>? {
        if (getValueFromTaskcompletion("taskcompletionpercentageDb") != "") {
            val gson = Gson()
            Log.e("getValueFrom", getValueFromTaskcompletion("taskcompletionpercentageDb"))
            val out: List<ModelLookUP>? = gson.fromJson(getValueFromTaskcompletion("taskcompletionpercentageDb"), object : TypeToken<List<ModelLookUP>>() {}.type)
            return out
        }
        return null
    }

    /**
     * Parses the refLocationDb blob into ModelRefLocation items, reading the stored text up to
     * three times. Returns null when it is empty.
     */
    fun getDataInArrayListRefLocation(): List<ModelRefLocation>?{
        if (getValueFromTask("refLocationDb") != "") {
            val gson = Gson()
            Log.e("getValueFrom", getValueFromTask("refLocationDb"))
            val out: List<ModelRefLocation>? = gson.fromJson(getValueFromTask("refLocationDb"), object : TypeToken<List<ModelRefLocation>>() {}.type)
            return out
        }
        return null
    }

    /**
     * Follows the same steps as getValueFromTask: it blocks on a fresh fetch task for the key and
     * returns an empty string on any exception.
     */
    fun getValueFromTaskcompletion(mkey: String): String {
        try {
            val returnvalue = fetch(malldb, mkey).execute()
            Log.e("returnvalue", returnvalue.get())
            return returnvalue.get()
        } catch (e: Exception) {
        }
        return ""
    }

    //region Users
    // Users Code Here

    //Insert
    private class insertAsyncTaskUser internal constructor(mAsyncTaskDao: UsersPayrollDao) :
            AsyncTask<UsersPayrollDb?, Void?, Void?>() {
        private val mAsyncTaskDao: UsersPayrollDao
        /**
         * Only params[0] is inserted, and !! throws in the background task if execute was given
         * null.
         */
        override fun doInBackground(vararg params: UsersPayrollDb?): Void? {
            mAsyncTaskDao.insert(params[0]!!)
            return null
        }

        init {
            this.mAsyncTaskDao = mAsyncTaskDao
        }
    }

    /**
     * Queues the employee row insert and returns immediately.
     */
    fun insertUser(mUpdatedTaskDb: UsersPayrollDb) {
        insertAsyncTaskUser(UsersPayrollDao).execute(mUpdatedTaskDb)
    }

    //Update
    private class updateAsyncTaskUser(
            asyncTaskDao: UsersPayrollDao, mkey: String, department1: String) : AsyncTask<String, Void, Void>() {
        private val mAsyncTaskDao: UsersPayrollDao
        var jkey: String = ""
        var department1: String = ""
        /**
         * Passes key, value and department to the DAO in that order. Because updateUser takes the
         * value first, updateUser(v, k, d) becomes the DAO call update(k, v, d).
         */
        override fun doInBackground(vararg params: String): Void? {
            mAsyncTaskDao.update(jkey, params[0],department1)
            return null
        }

        init {
            mAsyncTaskDao = asyncTaskDao
            jkey = mkey
            this.department1=department1
        }
    }

    /**
     * The department is stored through the task's constructor, alongside the key; only the value
     * travels through execute.
     */
    fun updateUser(mString: String, mkey: String,department: String) {
        updateAsyncTaskUser(UsersPayrollDao, mkey,department).execute(mString)
    }

    //Fetch
    private class fetchUser(
            asyncTaskDao: UsersPayrollDao, key: String) : AsyncTask<String, Void, String>() {
        private val mAsyncTaskDao: UsersPayrollDao
        var ikey: String = ""
        /**
         * Logs the read result on the main thread; a null result is skipped.
         */
        override fun onPostExecute(result: String?) {
            if (result != null) {
                try {
                    Log.e("returnvaluesync", result)
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Reads the single stored value for the key through getValueListUser.
         */
        override fun doInBackground(vararg strings: String): String? {
            val returnvalue = mAsyncTaskDao.getValueListUser(ikey)
            return returnvalue
        }

        init {
            mAsyncTaskDao = asyncTaskDao
            ikey = key
        }
    }

    /**
     * Performs a blocking read in the same style as getValueFromTask. Any exception returns an
     * empty string, which getDataInArrayListUsers treats as nothing cached.
     */
    fun getValueFromUsers(mkey: String): String {
        try {
            val returnvalue = fetchUser(UsersPayrollDao, mkey).execute()
            Log.e("returnvalue", returnvalue.get())
            return returnvalue.get()
        } catch (e: Exception) {
        }
        return ""
    }
    //Fetch All
    // At the time of getting all the users list here
    private class fetchUserALL(// Adding our Dao here
            private val mUsersPayrollDao: UsersPayrollDao, mkey: String) : AsyncTask<String, Void, List<UsersPayrollDb>>() {
        var ikey: String = ""
        /**
         * Builds a new list of fresh UsersPayrollDb objects from the DAO rows, carrying over key,
         * mvalueUser and department.
         */
        override fun doInBackground(vararg params: String): List<UsersPayrollDb> {
            val idealList = ArrayList<UsersPayrollDb>()
            idealList.clear()
            // A blank or whitespace-only key loads every row through getAllUsers2; any other key
            // goes through getAllUsersNameLike. A null DAO result throws on !!, and getAllUser
            // turns that into a null return.
            if (ikey.trim().length == 0) {
                val user = mUsersPayrollDao.getAllUsers2()!!
                for (index in user.indices) {// Looping all the users and adding them to the ideal list
                    idealList.add(UsersPayrollDb(user[index].key, user[index].mvalueUser,user[index].department))
                }
                return idealList
            } else {
                val user = mUsersPayrollDao.getAllUsersNameLike(ikey)!!
                for (index in user.indices) {// Looping all the users and adding them to the ideal list
                    idealList.add(UsersPayrollDb(user[index].key, user[index].mvalueUser,user[index].department))
                }
                return idealList
            }
        }

        /**
         * Only logs the list size on the main thread; a null list lands in the catch and logs zero
         * instead.
         */
        override fun onPostExecute(users: List<UsersPayrollDb>?) {
            try {
                Log.e("UsersPayrollDbLIST", users!!.size.toString() + "")
            } catch (e: Exception) {
                Log.e("UsersPayrollDbLISexception", 0.toString() + "")
            }
        }

        init {
            ikey = mkey
        }
    }

    //getAllUser Employee
    fun getAllUser(mkey: String): List<UsersPayrollDb>? {
        // Blocks until the list is loaded, stores it in mAllUsers and returns it. Any failure
        // returns null and leaves mAllUsers unchanged.
        try {
            mAllUsers = fetchUserALL(UsersPayrollDao, mkey).execute().get()
            return mAllUsers
        } catch (e: Exception) {
            return null
        }
    }

    fun getDataInArrayListUsers(mkey: String): ModelEmployeeUsers? {

        // Fetches the stored text twice, once for the test and once for parsing, then parses it
        // leniently into ModelEmployeeUsers. Parse errors are not caught.
        if (getValueFromUsers(mkey) != "") {
            val gson = Gson()

            val sr = StringReader(getValueFromUsers(mkey))
            val reader = JsonReader(sr)
            reader.isLenient = true
            val out: ModelEmployeeUsers = gson.fromJson(reader, ModelEmployeeUsers::class.java)

            return out
        }
        return null

    }
    fun getDataInArrayListUsersAll(mkey: String): ModelEmployeeUsers? {
        // Each getAllUser call runs a new blocking query. This method calls it twice in the test,
        // once for the loop bound and three times per row. With 4 stored users that is 3 + 12 = 15
        // queries, and each one overwrites mAllUsers.
        if (getAllUser(mkey) != null && !getAllUser(mkey)!!.isEmpty()) {
            val out = ModelEmployeeUsers()
            val empModel = ArrayList<ModelEmployee>()
            empModel.clear()
            for (i in 0 until (getAllUser(mkey)?.size!!)) {
                val model = ModelEmployee()
                model.name =getAllUser(mkey)!![i].key
                // mvalueUser must hold a number: !! throws on null, and toInt throws
                // NumberFormatException on other text. Neither is caught here.
                model.id=getAllUser(mkey)!![i].mvalueUser!!.toInt()
                model.department=getAllUser(mkey)!![i].department
                empModel.add(model)
            }
            out.mModelEmployee=empModel
            Log.e("tessaly",out.toString())
            return out

        }
        return null

    }
        //Delete
    private class deleteUserPayrollTask internal constructor(
            private val mUsersPayrollDao: UsersPayrollDao, casValue: String) : AsyncTask<LoginUser?, Void?, Void?>() {
        var ikey: String = ""

        override fun doInBackground(vararg params: LoginUser?): Void? {
            //Deleting the particular user from the local users_payroll db table
            mUsersPayrollDao.deleteParticularUserFromTable(ikey)
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
        }

        init {
            ikey = casValue
        }
    }

    /**
     * Queues the delete and returns at once. A count or fetch queued afterwards on the default
     * serial executor runs after it.
     */
    fun deleteUserPayroll(mkey: String) {
        deleteUserPayrollTask(UsersPayrollDao, mkey).execute()
    }

    //Get Count Payroll
    private class getCountParollTask internal constructor(
            private val mUsersPayrollDao: UsersPayrollDao, casValue: String) : AsyncTask<LoginUser?, Void?, Int?>() {
        var ikey: String = ""

        /**
         * Turns any DAO exception into 0 inside the task, so getCountParoll only sees a failure if
         * the wait itself fails.
         */
        override fun doInBackground(vararg params: LoginUser?): Int? {
            return try {
                mUsersPayrollDao.getRowCount(ikey)
            } catch (e: Exception) {
                0
            }

        }

        override fun onPostExecute(aVoid: Int?) {
            super.onPostExecute(aVoid)
        }

        init {
            ikey = casValue
        }
    }

    /**
     * Returns 0 both for a failed wait and for a null count, since count!! throws into the same
     * catch.
     */
    fun getCountParoll(mkey: String): Int {
        try {

            val count = getCountParollTask(UsersPayrollDao, mkey).execute().get()
            return count!!


        } catch (e: Exception) {
            return 0
        }
    }

    //endregion
    //region BusinessUnit

    //Insert
    private class insertAsyncTaskUserBusi internal constructor(mAsyncTaskDao: BusinessDao) :
            AsyncTask<BusinessDb?, Void?, Void?>() {
        private val mAsyncTaskDao: BusinessDao
        /**
         * Inserts params[0]; !! throws if the task was run with a null element.
         */
        override fun doInBackground(vararg params: BusinessDb?): Void? {
            mAsyncTaskDao.insert(params[0]!!)
            return null
        }

        init {
            this.mAsyncTaskDao = mAsyncTaskDao
        }
    }

    /**
     * Queues a BusinessDb insert. getBusinessUnit.saveCallResult calls this for descriptions that
     * have no stored value.
     */
    fun insertUserBusi(mUpdatedTaskDb: BusinessDb) {
        insertAsyncTaskUserBusi(mBusinessDao).execute(mUpdatedTaskDb)
    }

    //Update
    private class updateAsyncTaskUserBusi(
            asyncTaskDao: BusinessDao, mkey: String) : AsyncTask<String, Void, Void>() {
        private val mAsyncTaskDao: BusinessDao
        var jkey: String = ""
        /**
         * Calls the DAO as update(key, value), with the key from the constructor. updateUserBusi
         * passes (value, key), so getBusinessUnit's call updateUserBusi(id, description) runs
         * update(description, id).
         */
        override fun doInBackground(vararg params: String): Void? {
            mAsyncTaskDao.update(jkey, params[0])
            return null
        }

        init {
            mAsyncTaskDao = asyncTaskDao
            jkey = mkey
        }
    }

    fun updateUserBusi(mString: String, mkey: String) {
        updateAsyncTaskUserBusi(mBusinessDao, mkey).execute(mString)
    }

    //Fetch
    private class fetchUserBusi(
            asyncTaskDao: BusinessDao, key: String) : AsyncTask<String, Void, String>() {
        private val mAsyncTaskDao: BusinessDao
        var ikey: String = ""
        override fun onPostExecute(result: String?) {
            if (result != null) {
                try {
                    Log.e("returnvaluesync", result)
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Looks up the stored value for one key through getValueBu. getBusinessUnit uses the
         * description as that key.
         */
        override fun doInBackground(vararg strings: String): String? {
            val returnvalue = mAsyncTaskDao.getValueBu(ikey)
            return returnvalue
        }

        init {
            mAsyncTaskDao = asyncTaskDao
            ikey = key
        }
    }

    /**
     * Performs a blocking lookup that returns an empty string when anything fails, which sends
     * saveCallResult to the insert branch.
     */
    fun getValueFromBusi(mkey: String): String {
        try {
            val returnvalue = fetchUserBusi(mBusinessDao, mkey).execute()
            Log.e("returnvalue", returnvalue.get())
            return returnvalue.get()
        } catch (e: Exception) {
        }
        return ""
    }
    //Fetch All
    // At the time of getting all the business units here
    private class fetchUserALLBusi(// Adding our Dao here
            private val mBusinessDao: BusinessDao, mkey: String) : AsyncTask<String, Void, List<BusinessDb>>() {
        var ikey: String = ""
        override fun doInBackground(vararg params: String): List<BusinessDb> {
            val idealList = ArrayList<BusinessDb>()
            idealList.clear()
            // Blank text loads all business units; other text goes through getAllUsersNameLike.
            // Each row is copied into a new BusinessDb(key, value).
            if (ikey.trim().length == 0) {
                val user = mBusinessDao.getAllUsers()!!
                for (index in user.indices) {// Looping all the rows and adding them to the ideal list
                    idealList.add(BusinessDb(user[index].key, user[index].value))
                }
                return idealList
            } else {
                val user = mBusinessDao.getAllUsersNameLike(ikey)!!
                for (index in user.indices) {// Looping all the rows and adding them to the ideal list
                    idealList.add(BusinessDb(user[index].key, user[index].value))
                }
                return idealList
            }
        }

        override fun onPostExecute(users: List<BusinessDb>?) {
            try {
                Log.e("UsersPayrollDbLIST", users!!.size.toString() + "")
            } catch (e: Exception) {
                Log.e("UsersPayrollDbLISexception", 0.toString() + "")
            }
        }

        init {
            ikey = mkey
        }
    }

    //getAllUser Business
    fun getAllUserBusi(mkey: String): List<BusinessDb>? {
        // Blocks on the load, caches it in mAllUsersBusi and returns it. On any exception it
        // returns null and keeps the previous cache.
        try {
            mAllUsersBusi = fetchUserALLBusi(mBusinessDao, mkey).execute().get()
            return mAllUsersBusi
        } catch (e: Exception) {
            return null
        }
    }

    fun getDataInArrayListBusiness(mkey: String): BuisnessUnit? {
        // Uses the same repeated-query pattern as getDataInArrayListUsersAll: 3 + 2n blocking
        // loads for n stored units. For example, three matching units cost 3 + 6 = 9 loads.
        if (getAllUserBusi(mkey) != null && !getAllUserBusi(mkey)!!.isEmpty()) {
            val out = BuisnessUnit()
            val empModel = ArrayList<FindDatum>()
            empModel.clear()
            for (i in 0 until (getAllUserBusi(mkey)?.size!!)) {
                val model = FindDatum()
                model.description =getAllUserBusi(mkey)!![i].key
                // value holds the id as text, so toInt converts it back. A null or non-numeric
                // value throws out of this method.
                model.id=getAllUserBusi(mkey)!![i].value!!.toInt()
                empModel.add(model)
            }
            out.findData=empModel
            Log.e("tessaly",out.toString())
            return out

        }
        return null

    }
    //Delete
    private class deleteUserPayrollTaskBusi internal constructor(
            private val mBusinessDao: BusinessDao, casValue: String) : AsyncTask<LoginUser?, Void?, Void?>() {
        var ikey: String = ""

        /**
         * Deletes the rows the DAO matches for the description given at construction.
         * getBusinessUnit queues this before a fresh request.
         */
        override fun doInBackground(vararg params: LoginUser?): Void? {
            mBusinessDao.deleteParticularUserFromTable(ikey)
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
        }

        init {
            ikey = casValue
        }
    }

    /**
     * Queues the delete without waiting; later queued tasks run after it.
     */
    fun deleteUserBusi(mkey: String) {
        deleteUserPayrollTaskBusi(mBusinessDao, mkey).execute()
    }

    //Get Count Business
    private class getCountParollTaskBusi internal constructor(
            private val mBusinessDao: BusinessDao, casValue: String) : AsyncTask<LoginUser?, Void?, Int?>() {
        var ikey: String = ""

        override fun doInBackground(vararg params: LoginUser?): Int? {
            return try {

                // Any DAO error counts as 0, so a failing count makes getBusinessUnit's createCall
                // skip the delete.
                mBusinessDao.getRowCount(ikey)
            } catch (e: Exception) {
                0
            }

        }

        override fun onPostExecute(aVoid: Int?) {
            super.onPostExecute(aVoid)
        }

        init {
            ikey = casValue
        }
    }

    /**
     * Returns 0 when the wait fails or the count is null.
     */
    fun getCountBusi(mkey: String): Int {
        try {

            val count = getCountParollTaskBusi(mBusinessDao, mkey).execute().get()
            return count!!


        } catch (e: Exception) {
            return 0
        }
    }


    //endregion

    //region Contractor
    //Insert
    private class insertAsyncTaskUserContractor internal constructor(mAsyncTaskDao: ContractorDao) :
            AsyncTask<ContractorDb?, Void?, Void?>() {
        private val mAsyncTaskDao: ContractorDao
        override fun doInBackground(vararg params: ContractorDb?): Void? {
            mAsyncTaskDao.insert(params[0]!!)
            return null
        }

        init {
            this.mAsyncTaskDao = mAsyncTaskDao
        }
    }

    /**
     * Queues one ContractorDb insert and returns immediately.
     */
    fun insertUserContractor(mUpdatedTaskDb: ContractorDb) {
        insertAsyncTaskUserContractor(mContractorDao).execute(mUpdatedTaskDb)
    }

    //Update
    private class updateAsyncTaskUserContractor(
            asyncTaskDao: ContractorDao) : AsyncTask<ContractorDb, Void, Void>() {
        private val mAsyncTaskDao: ContractorDao
        override fun doInBackground(vararg params: ContractorDb): Void? {
            // Runs the update only when id, description and build are all present. A row with any
            // of them null is left as it is, with no error.
            if(params[0]?.id!=null&&params[0]?.description!=null&&params[0]?.build!=null){
                mAsyncTaskDao.update(params[0]?.id!!, params[0]?.description!!,params[0]?.build!!)
            }

            return null
        }

        init {
            mAsyncTaskDao = asyncTaskDao

        }
    }

    /**
     * Queues the guarded update for the given row without waiting.
     */
    fun updateUserinsertAsyncTaskUserContractor(mUpdatedTaskDb: ContractorDb) {
        updateAsyncTaskUserContractor(mContractorDao).execute(mUpdatedTaskDb)
    }




    //Fetch All
    // At the time of getting all the contractors here
    private class fetchUserALLContractor(// Adding our Dao here
            private val mContractorDao: ContractorDao,  var des : String,  var build:String) : AsyncTask<String, Void, List<ContractorDb>>() {

        override fun doInBackground(vararg params: String): List<ContractorDb> {
            val idealList = ArrayList<ContractorDb>()
            idealList.clear()
            // Blank des loads every contractor for the build; other text narrows the result with
            // getAllUsersNameLike(des, build). id and build are copied as their toString forms.
            if (des.trim().length == 0) {
                val user = mContractorDao.getAllUsers(build)!!
                for (index in user.indices) {// Looping all the rows and adding them to the ideal list
                    idealList.add(ContractorDb(user[index].id.toString(), user[index].description,user[index].build.toString()))
                }
                return idealList
            } else {
                val user = mContractorDao.getAllUsersNameLike(des, build )!!
                for (index in user.indices) {// Looping all the rows and adding them to the ideal list
                    idealList.add(ContractorDb(user[index].id.toString(), user[index].description,user[index].build.toString()))
                }
                return idealList
            }
        }

        override fun onPostExecute(users: List<ContractorDb>?) {
            try {
                Log.e("UsersPayrollDbLIST", users!!.size.toString() + "")
            } catch (e: Exception) {
                Log.e("UsersPayrollDbLISexception", 0.toString() + "")
            }
        }
    }

    //getAllUser contractor
    fun getAllUserContractor(des : String, build:String): List<ContractorDb>? {
        // Blocks on the load, caches it in mAllUsersConc, and returns null on any failure.
        try {
            mAllUsersConc = fetchUserALLContractor(mContractorDao, des,build).execute().get()
            return mAllUsersConc
        } catch (e: Exception) {
            return null
        }
    }
    fun getDataInArrayListContractor(des : String, build:String): List<FindDatumContraction>? {
        // Repeats getAllUserContractor for the test, the loop bound and each field, so n rows cost
        // 3 + 2n blocking queries. The contractor id text is parsed back with toInt, which throws
        // on a null or non-numeric id.
        if (getAllUserContractor(des,build) != null && !getAllUserContractor(des,build)!!.isEmpty()) {
            val empModel = ArrayList<FindDatumContraction>()
            empModel.clear()
            for (i in 0 until (getAllUserContractor(des,build)?.size!!)) {
                val model = FindDatumContraction()
                model.description =getAllUserContractor(des,build)!![i].description
                model.id=getAllUserContractor(des,build)!![i].id!!.toInt()
                empModel.add(model)
            }
            return empModel

        }
        return null

    }


    //Delete
    private class deleteUserPayrollTaskContractor internal constructor(
            private val mContractorDao: ContractorDao, var des : String, var build:String) : AsyncTask<LoginUser?, Void?, Void?>() {


        /**
         * Deletes the rows the DAO matches for the (des, build) pair given at construction.
         */
        override fun doInBackground(vararg params: LoginUser?): Void? {
            mContractorDao.deleteParticularUserFromTable(des,build)
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
        }
    }

    /**
     * Queues the contractor delete and returns immediately.
     */
    fun deleteUserContractor(des : String, build:String) {
        deleteUserPayrollTaskContractor(mContractorDao,des,build).execute()
    }

    //Get Count Contractor
    private class getCountParollTaskContractor internal constructor(
            private val mContractorDao: ContractorDao, var des : String, var build:String) : AsyncTask<LoginUser?, Void?, Int?>() {

        override fun doInBackground(vararg params: LoginUser?): Int? {
            return try {

                // Any DAO error yields 0 instead of propagating.
                mContractorDao.getRowCount(des,build)
            } catch (e: Exception) {
                0
            }

        }

        override fun onPostExecute(aVoid: Int?) {
            super.onPostExecute(aVoid)
        }
    }

    /**
     * Returns 0 when the wait fails or the count is null.
     */
    fun getCountContractor(des : String, build:String): Int {
        try {

            val count = getCountParollTaskContractor(mContractorDao, des, build).execute().get()
            return count!!


        } catch (e: Exception) {
            return 0
        }
    }

    //Fetch
    private class fetchUserContractor(
            asyncTaskDao: ContractorDao, var des: String, var build:String) : AsyncTask<String, Void, String>() {
        private val mAsyncTaskDao: ContractorDao
        override fun onPostExecute(result: String?) {
            if (result != null) {
                try {
                    Log.e("returnvaluesync", result)
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Looks up getValue by the (des, build) pair; the varargs passed to execute are ignored.
         */
        override fun doInBackground(vararg strings: String): String? {
            val returnvalue = mAsyncTaskDao.getValue(des,build)
            return returnvalue
        }

        init {
            mAsyncTaskDao = asyncTaskDao
        }
    }

    /**
     * Blocks for the value and returns an empty string on any exception.
     */
    fun getValueFromContractor(des : String, build:String): String {
        try {
            val returnvalue = fetchUserContractor(mContractorDao, des,build).execute()
            Log.e("returnvalue", returnvalue.get())
            return returnvalue.get()
        } catch (e: Exception) {
        }
        return ""
    }

    //endregion

    //region WorkOrder
    //Insert
    private class insertAsyncTaskUserW0 internal constructor(mAsyncTaskDao: WorkOrderDao) :
            AsyncTask<WorkOrderDb?, Void?, Void?>() {
        private val mAsyncTaskDao: WorkOrderDao
        override fun doInBackground(vararg params: WorkOrderDb?): Void? {
            mAsyncTaskDao.insert(params[0]!!)
            return null
        }

        init {
            this.mAsyncTaskDao = mAsyncTaskDao
        }
    }

    /**
     * Queues one WorkOrderDb insert. workOrderNew.saveCallResult uses it for documents that have
     * no stored value.
     */
    fun insertUserW0(mUpdatedTaskDb: WorkOrderDb) {
        insertAsyncTaskUserW0(mWorkOrderDao).execute(mUpdatedTaskDb)
    }

    //Update
    private class updateAsyncTaskUseWO(
            asyncTaskDao: WorkOrderDao) : AsyncTask<WorkOrderDb, Void, Void>() {
        private val mAsyncTaskDao: WorkOrderDao

        override fun doInBackground(vararg params: WorkOrderDb?): Void? {
            // All eight fields passed to the DAO must be non-null, or the update is skipped
            // without notice. constructionDetailId is neither checked nor passed to the update.
            if (params[0]?.id != null && params[0]?.documentDate != null && params[0]?.tenantId != null &&
                    params[0]?.fiscalYearId != null && params[0]?.BUId != null && params[0]?.documentNo != null
            && params[0]?.businessId!= null && params[0]?.contractionId != null) {
                mAsyncTaskDao.update(params[0]?.id!!, params[0]?.documentDate!!, params[0]?.tenantId!!,
                        params[0]?.fiscalYearId!!, params[0]?.BUId!!, params[0]?.documentNo!!,
                        params[0]?.businessId!!,params[0]?.contractionId!!)
            }
            return null
        }

        init {
            mAsyncTaskDao = asyncTaskDao

        }
    }

    /**
     * Queues the guarded work order update and returns immediately.
     */
    fun updateUserinsertAsyncWO(mUpdatedTaskDb: WorkOrderDb) {
        updateAsyncTaskUseWO(mWorkOrderDao).execute(mUpdatedTaskDb)
    }


    //Fetch All
    // At the time of getting all the work orders here
    public class fetchUserALLWO(// Adding our Dao here
            private val mWorkOrderDao: WorkOrderDao, var des : String,var build:String,var conId:String ) : AsyncTask<String, Void, List<WorkOrderDb>>() {

        override fun doInBackground(vararg params: String): List<WorkOrderDb> {
            val idealList = ArrayList<WorkOrderDb>()
            idealList.clear()
            // Blank des loads every order for (build, conId); otherwise getAllUsersNameLike(des,
            // build, conId) narrows by the text. Rows are copied into new WorkOrderDb objects
            // through the eight-argument constructor.
            if (des.trim().length == 0) {
                val user = mWorkOrderDao.getAllUsers(build,conId)!!
                for (index in user.indices) {// Looping all the rows and adding them to the ideal list
                    idealList.add(WorkOrderDb(user[index].documentDate, user[index].documentNo,user[index].id, user[index].tenantId, user[index].fiscalYearId,user[index].BUId,user[index].contractionId,user[index].businessId))
                }
                return idealList
            } else {
                val user = mWorkOrderDao.getAllUsersNameLike(des, build ,conId)!!
                for (index in user.indices) {// Looping all the rows and adding them to the ideal list
                    idealList.add(WorkOrderDb(user[index].documentDate, user[index].documentNo,user[index].id, user[index].tenantId, user[index].fiscalYearId,user[index].BUId,user[index].contractionId,user[index].businessId))
                }
                return idealList
            }
        }

        override fun onPostExecute(users: List<WorkOrderDb>?) {
            try {
                Log.e("UsersPayrollDbLIST", users!!.size.toString() + "")
            } catch (e: Exception) {
                Log.e("UsersPayrollDbLISexception", 0.toString() + "")
            }
        }
    }

    //getAllUser work order
    fun getAllUserWO(des : String, build:String,conId:String): List<WorkOrderDb>? {
        // Blocks on the load, caches it in mAllWorkOrder, and returns null on any failure.
        try {
            mAllWorkOrder = fetchUserALLWO(mWorkOrderDao, des,build,conId).execute().get()
            return mAllWorkOrder
        } catch (e: Exception) {
            return null
        }
    }
    fun getDataInArrayListWO(des : String, build:String,conId:String): ArrayList<ModelWorkOrder?>? {
        // With n orders this makes 3 + 6n blocking queries, for example 15 for two orders. The id
        // uses !! and throws when null. The contractor and build columns are not copied into
        // ModelWorkOrder.
        if (getAllUserWO(des,build,conId) != null && !getAllUserWO(des,build,conId)!!.isEmpty()) {
            val empModel = ArrayList<ModelWorkOrder?>()
            empModel.clear()
            for (i in 0 until (getAllUserWO(des,build,conId)?.size!!)) {
                val model = ModelWorkOrder()
                model.documentNo =getAllUserWO(des,build,conId)!![i].documentNo
                model.id=getAllUserWO(des,build,conId)!![i].id!!
                model.documentDate=getAllUserWO(des,build,conId)!![i].documentDate
                model.fiscalYearId=getAllUserWO(des, build, conId)!![i].fiscalYearId
                model.tenantId=getAllUserWO(des,build,conId)!![i].tenantId
                model.BUId=getAllUserWO(des,build,conId)!![i].BUId
                empModel.add(model)
            }
            return empModel

        }
        return null

    }


    //Delete
    public class deleteUserWO(
            private val mWorkOrderDao: WorkOrderDao, var des : String, var build:String,var conId:String) : AsyncTask<LoginUser?, Void?, Void?>() {


        /**
         * Deletes the rows the DAO matches for (des, build, conId). It is a public nested class
         * that shares its name with the method below.
         */
        override fun doInBackground(vararg params: LoginUser?): Void? {
            mWorkOrderDao.deleteParticularUserFromTable(des,build,conId)
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
        }
    }

    fun deleteUserWO(des : String, build:String,conId:String) {
        // The class-name qualifier makes it explicit that the nested deleteUserWO task is built
        // here, rather than this same-named method being called.
        TaskBoardRepository.deleteUserWO(mWorkOrderDao,des,build,conId).execute()
    }

    //Get Count Work Order
    private class getCountParollTaskWO internal constructor(
            private val mWorkOrderDao: WorkOrderDao, var des : String, var build:String, var conId:String) : AsyncTask<LoginUser?, Void?, Int?>() {

        /**
         * Any DAO error yields 0, so workOrderNew then skips the delete.
         */
        override fun doInBackground(vararg params: LoginUser?): Int? {
            return try {

                mWorkOrderDao.getRowCount(des,build,conId)
            } catch (e: Exception) {
                0
            }

        }

        override fun onPostExecute(aVoid: Int?) {
            super.onPostExecute(aVoid)
        }
    }

    /**
     * Returns 0 for a failed wait or a null count.
     */
    fun getCountWO(des : String, build:String,conId:String): Int {
        try {

            val count = getCountParollTaskWO(mWorkOrderDao, des, build,conId).execute().get()
            return count!!


        } catch (e: Exception) {
            return 0
        }
    }

    //Fetch
    private class fetchUserWO(
            asyncTaskDao: WorkOrderDao, var des: String,var build: String,var conId:String) : AsyncTask<String, Void, String>() {
        private val mAsyncTaskDao: WorkOrderDao
        override fun onPostExecute(result: String?) {
            if (result != null) {
                try {
                    Log.e("returnvaluesync", result)
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Looks up getValue by (des, build, conId). workOrderNew passes the returned documentNo as
         * des.
         */
        override fun doInBackground(vararg strings: String): String? {
            val returnvalue = mAsyncTaskDao.getValue(des,build,conId)
            return returnvalue
        }

        init {
            mAsyncTaskDao = asyncTaskDao
        }
    }

    /**
     * Performs a blocking read that falls back to an empty string on any exception, which leads
     * saveCallResult to insert.
     */
    fun getValueW0(des : String, build:String,conId:String ): String {
        try {
            val returnvalue = fetchUserWO(mWorkOrderDao, des,build,conId).execute()
            Log.e("returnvalue", returnvalue.get())
            return returnvalue.get()
        } catch (e: Exception) {
        }
        return ""
    }


    //endregion Work order

    //region Activity

    //Insert
    private class insertAsyncActivity internal constructor(mAsyncTaskDao: ActivityDao) :
            AsyncTask<ActivityDb?, Void?, Void?>() {
        private val mAsyncTaskDao: ActivityDao
        override fun doInBackground(vararg params: ActivityDb?): Void? {
            mAsyncTaskDao.insert(params[0]!!)
            return null
        }

        init {
            this.mAsyncTaskDao = mAsyncTaskDao
        }
    }

    /**
     * Queues one ActivityDb insert and returns immediately.
     */
    fun insertUserActivity(mUpdatedTaskDb: ActivityDb) {
        insertAsyncActivity(mActivityDao).execute(mUpdatedTaskDb)
    }

    //Update
    private class updateAsyncActivity(
            asyncTaskDao: ActivityDao) : AsyncTask<ActivityDb, Void, Void>() {
        private val mAsyncTaskDao: ActivityDao
        override fun doInBackground(vararg params: ActivityDb?): Void? {
            // The update needs id, description, documentNo and constructionDetailId all non-null;
            // otherwise nothing is written. The !! on params[0] throws if the task was run with a
            // null element.
            if(params[0]?.id!=null&&params[0]?.description!=null&&
                   params[0]!!.documentNo!=null&&params[0]?.constructionDetailId!=null){
                mAsyncTaskDao.update(params[0]?.id!!, params[0]?.description!!,params[0]?.documentNo!!,
                        params[0]?.constructionDetailId!!)
            }

            return null
        }

        init {
            mAsyncTaskDao = asyncTaskDao

        }
    }

    /**
     * Queues the guarded activity update without waiting.
     */
    fun updateUserActivity(mUpdatedTaskDb: ActivityDb) {
        updateAsyncActivity(mActivityDao).execute(mUpdatedTaskDb)
    }

    //Fetch All
    // At the time of getting all the activities of a document here
    public class fetchUserALLActivity(// Adding our Dao here
            private val mActivityDao: ActivityDao, var documentNo:String) : AsyncTask<String, Void, List<ActivityDb>>() {
        override fun doInBackground(vararg params: String): List<ActivityDb> {
            val idealList = ArrayList<ActivityDb>()
            idealList.clear()

            // Loads the document's activities through getAllUsersNameLike(documentNo). There is no
            // blank-text branch. Each row is copied as ActivityDb(documentNo, id, description).
            val user = mActivityDao.getAllUsersNameLike(documentNo)!!
            for (index in user.indices) {// Looping all the rows and adding them to the ideal list
                idealList.add(ActivityDb(user[index].documentNo, user[index].id, user[index].description))
            }
            return idealList
        }

        override fun onPostExecute(users: List<ActivityDb>?) {
            try {
                Log.e("UsersPayrollDbLIST", users!!.size.toString() + "")
            } catch (e: Exception) {
                Log.e("UsersPayrollDbLISexception", 0.toString() + "")
            }
        }
    }

    //getAllUser activity
    fun getAllUserActivity(documentNo:String):  List<ActivityDb>? {
        // Blocks on the load, caches it in mAllActivity, and returns null on any failure.
        try {
            mAllActivity = fetchUserALLActivity(mActivityDao, documentNo).execute().get()
            return mAllActivity
        } catch (e: Exception) {
            return null
        }
    }
    fun getDataInArrayListActivity(documentNo:String): ArrayList<ModelActivityResponse?>?{
        // n activities cost 3 + 2n blocking loads, and the id uses !!. The result carries only id
        // and description.
        if (getAllUserActivity(documentNo) != null && !getAllUserActivity(documentNo)!!.isEmpty()) {
            val empModel = ArrayList<ModelActivityResponse?>()
            empModel.clear()
            for (i in 0 until (getAllUserActivity(documentNo)?.size!!)) {
                val model = ModelActivityResponse()
                model.description =getAllUserActivity(documentNo)!![i].description
                model.id=getAllUserActivity(documentNo)!![i].id!!
                empModel.add(model)
            }
            return empModel

        }
        return null
    }

    //Delete
    public class deleteUserActivityAsync(
            private val mActivityDao: ActivityDao, var documentNo:String) : AsyncTask<LoginUser?, Void?, Void?>() {


        /**
         * Removes every cached activity the DAO matches for the document. workActivity's
         * createCall queues this before each request.
         */
        override fun doInBackground(vararg params: LoginUser?): Void? {
            mActivityDao.deleteParticularUserFromTable(documentNo)
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
        }
    }

    /**
     * Queues the delete and returns immediately.
     */
    fun deleteUserActivity(documentNo: String) {
        deleteUserActivityAsync(mActivityDao,documentNo).execute()
    }

    //Get Count Activity
    private class getCountActivityAsync internal constructor(
            private val mActivityDao: ActivityDao, var documentNo: String) : AsyncTask<LoginUser?, Void?, Int?>() {

        /**
         * Any DAO error counts as 0.
         */
        override fun doInBackground(vararg params: LoginUser?): Int? {
            return try {

                mActivityDao.getRowCount(documentNo)
            } catch (e: Exception) {
                0
            }

        }

        override fun onPostExecute(aVoid: Int?) {
            super.onPostExecute(aVoid)
        }
    }

    /**
     * Returns 0 for a failed wait or a null count, so the delete in workActivity is skipped.
     */
    fun getCountActivity(documentNo: String): Int {
        try {

            val count = getCountActivityAsync(mActivityDao, documentNo).execute().get()
            return count!!


        } catch (e: Exception) {
            return 0
        }
    }

    //Fetch
    private class fetchUserActivityAsunc(
            asyncTaskDao: ActivityDao, var documentNo: String, var id:Int) : AsyncTask<String, Void, String>() {
        private val mAsyncTaskDao: ActivityDao
        override fun onPostExecute(result: String?) {
            if (result != null) {
                try {
                    Log.e("returnvaluesync", result)
                } catch (e: Exception) {
                }
            }
        }

        override fun doInBackground(vararg strings: String): String? {
            // Looks up by the (documentNo, id) pair. workActivity.saveCallResult uses a non-blank
            // result to choose update over insert.
            val returnvalue = mAsyncTaskDao.getValue(documentNo,id)
            return returnvalue
        }

        init {
            mAsyncTaskDao = asyncTaskDao
        }
    }

    /**
     * Blocks for the value and returns an empty string on any exception.
     */
    fun getValueActivity(documentNo: String,id: Int): String {
        try {
            val returnvalue = fetchUserActivityAsunc(mActivityDao, documentNo,id).execute()
            Log.e("returnvalue", returnvalue.get())
            return returnvalue.get()
        } catch (e: Exception) {
        }
        return ""
    }


    //endregion Activity

    //region Milestone

    //Insert
    private class insertAsyncMilestone internal constructor(mAsyncTaskDao: MilestoneDao) :
            AsyncTask<MilestoneDb?, Void?, Void?>() {
        private val mAsyncTaskDao: MilestoneDao
        override fun doInBackground(vararg params: MilestoneDb?): Void? {
            mAsyncTaskDao.insert(params[0]!!)
            return null
        }

        init {
            this.mAsyncTaskDao = mAsyncTaskDao
        }
    }

    /**
     * Queues one MilestoneDb insert and returns immediately.
     */
    fun insertUserMilestone(mUpdatedTaskDb: MilestoneDb) {
        insertAsyncMilestone(mMilestoneDao).execute(mUpdatedTaskDb)
    }

    //Update
    private class updateAsyncMilestone(
            asyncTaskDao: MilestoneDao) : AsyncTask<MilestoneDb, Void, Void>() {
        private val mAsyncTaskDao: MilestoneDao
        override fun doInBackground(vararg params: MilestoneDb?): Void? {
            // Requires id, milestoneId, documentNo and milestonedescription to be present. The DAO
            // call order is (id, milestoneId, milestonedescription, documentNo).
            if(params[0]?.id!=null&&params[0]?.milestoneId!=null&&
                    params[0]!!.documentNo!=null&&params[0]?.milestonedescription!=null){
                mAsyncTaskDao.update(params[0]?.id!!, params[0]?.milestoneId!!,params[0]?.milestonedescription!!,
                        params[0]?.documentNo!!)
            }

            return null
        }

        init {
            mAsyncTaskDao = asyncTaskDao

        }
    }

    /**
     * Queues the guarded milestone update without waiting.
     */
    fun updateUserMilestone(mUpdatedTaskDb: MilestoneDb) {
        updateAsyncMilestone(mMilestoneDao).execute(mUpdatedTaskDb)
    }

    //Fetch All
    // At the time of getting all the milestones of a document here
    public class fetchUserALLMilstone(// Adding our Dao here
            private val mMilestoneDao: MilestoneDao, var documentNo:String,var id:Int) : AsyncTask<String, Void, List<MilestoneDb>>() {
        override fun doInBackground(vararg params: String): List<MilestoneDb> {
            val idealList = ArrayList<MilestoneDb>()
            idealList.clear()

            // Loads milestones for the (documentNo, id) pair and copies them as
            // MilestoneDb(documentNo, id, milestoneId, milestonedescription), the same order
            // saveCallResult builds them in.
            val user = mMilestoneDao.getAllUsersNameLike(documentNo,id)!!
            for (index in user.indices) {// Looping all the rows and adding them to the ideal list
                idealList.add(MilestoneDb(user[index].documentNo,user[index].id,user[index].milestoneId, user[index].milestonedescription))
            }
            return idealList
        }

        override fun onPostExecute(users: List<MilestoneDb>?) {
            try {
                Log.e("UsersPayrollDbLIST", users!!.size.toString() + "")
            } catch (e: Exception) {
                Log.e("UsersPayrollDbLISexception", 0.toString() + "")
            }
        }
    }

    //getAllUser milestone
    fun getAllUserMilestone(documentNo:String,id:Int):  List<MilestoneDb>? {
        try {
            // Blocks on the load, caches it in mAllMilstone, and returns null on any failure.
            mAllMilstone = fetchUserALLMilstone(mMilestoneDao, documentNo,id).execute().get()
            return mAllMilstone
        } catch (e: Exception) {
            return null
        }
    }
    fun getDataInArrayListMilestone(documentNo:String,id:Int): ArrayList<ModelGetMilestoneFromTaggedActivityResponse?>?{
        // The response model takes milestoneId as its id and milestonedescription as its
        // description, so the outer id argument only filters. n rows cost 3 + 2n loads.
        if (getAllUserMilestone(documentNo,id) != null && !getAllUserMilestone(documentNo,id)!!.isEmpty()) {
            val empModel = ArrayList<ModelGetMilestoneFromTaggedActivityResponse?>()
            empModel.clear()
            for (i in 0 until (getAllUserMilestone(documentNo,id)?.size!!)) {
                val model = ModelGetMilestoneFromTaggedActivityResponse()
                model.description =getAllUserMilestone(documentNo,id)!![i].milestonedescription
                model.id=getAllUserMilestone(documentNo,id)!![i].milestoneId!!
                empModel.add(model)
            }
            return empModel

        }
        return null
    }

    //Delete
    public class deleteUserMilestoneAsync(
            private val mMilestoneDao: MilestoneDao, var documentNo:String,var id:Int) : AsyncTask<LoginUser?, Void?, Void?>() {


        /**
         * Deletes the rows the DAO matches for the (documentNo, id) pair.
         * GetMilestoneFromTaggedActivity queues this before its request.
         */
        override fun doInBackground(vararg params: LoginUser?): Void? {
            mMilestoneDao.deleteParticularUserFromTable(documentNo,id)
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
        }
    }

    /**
     * Queues the milestone delete and returns immediately.
     */
    fun deleteUserMilestone(documentNo: String,id: Int) {
        deleteUserMilestoneAsync(mMilestoneDao,documentNo,id).execute()
    }

    //Get Count Milestone
    private class getCountMilestoneAsync internal constructor(
            private val mMilestoneDao: MilestoneDao, var documentNo: String,var id: Int) : AsyncTask<LoginUser?, Void?, Int?>() {

        override fun doInBackground(vararg params: LoginUser?): Int? {
            return try {

                // Any DAO error yields 0.
                mMilestoneDao.getRowCount(documentNo,id)
            } catch (e: Exception) {
                0
            }

        }

        override fun onPostExecute(aVoid: Int?) {
            super.onPostExecute(aVoid)
        }
    }

    /**
     * Returns 0 for a failed wait or a null count.
     */
    fun getCountMilestone(documentNo: String,id: Int): Int {
        try {

            val count = getCountMilestoneAsync(mMilestoneDao, documentNo,id).execute().get()
            return count!!


        } catch (e: Exception) {
            return 0
        }
    }

    //Fetch
    private class fetchUseMilestoneAsunc(
            asyncTaskDao: MilestoneDao, var documentNo: String, var id:Int,var milestoneId:Int) : AsyncTask<String, Void, String>() {
        private val mAsyncTaskDao: MilestoneDao
        override fun onPostExecute(result: String?) {
            if (result != null) {
                try {
                    Log.e("returnvaluesync", result)
                } catch (e: Exception) {
                }
            }
        }

        override fun doInBackground(vararg strings: String): String? {
            // The DAO expects milestoneId first, then documentNo and id, while getValueMilestone
            // receives them as (documentNo, id, milestoneId).
            val returnvalue = mAsyncTaskDao.getValue(milestoneId,documentNo,id)
            return returnvalue
        }

        init {
            mAsyncTaskDao = asyncTaskDao
        }
    }

    /**
     * Blocks for the value and returns an empty string on any exception.
     */
    fun getValueMilestone(documentNo: String,id: Int,milestoneId:Int): String {
        try {
            val returnvalue = fetchUseMilestoneAsunc(mMilestoneDao, documentNo,id,milestoneId).execute()
            Log.e("returnvalue", returnvalue.get())
            return returnvalue.get()
        } catch (e: Exception) {
        }
        return ""
    }

    //endregion Milestone


    //region Insert Task
    //Insert
    private class insertTaskAsyncTask internal constructor(mAsyncTaskDao: TaskCreateGDao) :
            AsyncTask<TaskCreateGDb?, Void?, Void?>() {
        private val mAsyncTaskDao: TaskCreateGDao
        override fun doInBackground(vararg params: TaskCreateGDb?): Void? {
            // Inserts params[0]; !! throws on a null element.
            mAsyncTaskDao.insert(params[0]!!)
            return null
        }

        init {
            this.mAsyncTaskDao = mAsyncTaskDao
        }
    }

    //Update
    private class updateTaskAsyncTask(
            asyncTaskDao: TaskCreateGDao) : AsyncTask<TaskCreateGDb?, Void?, Void?>() {
        private val mAsyncTaskDao: TaskCreateGDao
        override fun doInBackground(vararg params: TaskCreateGDb?): Void? {
            // Rewrites the stored row with mvalue, id, editId and mkey, in that argument order. A
            // null element throws on !!.
            mAsyncTaskDao.update(params[0]!!.mvalue, params[0]!!.id, params[0]!!.editId, params[0]!!.mkey)
            return null
        }

        init {
            mAsyncTaskDao = asyncTaskDao
        }
    }

    //Get Count
    private class getCountNcEditTask internal constructor(
            private val mTaskCreateGDao: TaskCreateGDao, mkey: Int) : AsyncTask<LoginUser?, Void?, Int?>() {
        var ikey: Int = 0
        override fun doInBackground(vararg params: LoginUser?): Int? {
            return try {
                // Counts the stored rows for the id; a DAO error becomes 0.
                mTaskCreateGDao.getRowCount(ikey)
            } catch (e: Exception) {
                0
            }
        }

        override fun onPostExecute(aVoid: Int?) {
            super.onPostExecute(aVoid)
        }

        init {
            ikey = mkey
        }
    }

    /**
     * Both a failed wait and a null count return 0, which insertTask reads as no existing row.
     */
    fun getCountQcEdit(mkey: Int): Int {
        try {
            return getCountNcEditTask(mTaskCreateGDao, mkey).execute().get()!!
        } catch (e: Exception) {
            return 0
        }
    }
    fun insertTask(mTaskCreateGDb: TaskCreateGDb) {
        // An editId of 0 always inserts. Otherwise the row's id, not its editId, is counted. With
        // editId 7 and id 12 already stored once, the count is 1 and the row is updated; if id 12
        // is not stored, the row is inserted. The count blocks, but the insert and update are
        // queued.
        if (mTaskCreateGDb.editId==0) {

            insertTaskAsyncTask(mTaskCreateGDao).execute(mTaskCreateGDb)
        } else {
            if (getCountQcEdit(mTaskCreateGDb.id) > 0) {
                updateTaskAsyncTask(mTaskCreateGDao).execute(mTaskCreateGDb)
            } else {

                insertTaskAsyncTask(mTaskCreateGDao).execute(mTaskCreateGDb)
            }
        }
    }

    //endregion

    fun getPriorirtyTask(): LiveData<Resource<List<ModelStatus>>> {
        // Priority lookups come from the framework Lookups endpoint, but they are cached as a
        // single JSON blob like the other lists.
        return object : NetworkBoundResource<List<ModelStatus>, List<ModelStatus>>(mAppExecutors) {
            private var resultsDb: List<ModelStatus>? = null
            override fun shouldFetch(data: List<ModelStatus>?): Boolean {
                return try {
                    QualityControlApp.getInstance().isDeviceOnline()
                } catch (e: Exception) {
                    true
                }
            }

            override fun saveCallResult(item: List<ModelStatus>) {
                resultsDb = item
                // The TASK_PRIORITY lookup is stored under the key "taskPriorityDb".
                // getDataInArrayListNcStatus reads that same key, so both places must keep the
                // same name.
                if (getValueFromTask("taskPriorityDb").trim() != "") {
                    val gson = Gson();
                    Log.e("updatedb", gson.toJson(item))
                    val model = UpdatedTaskDb("taskPriorityDb", gson.toJson(item))
                    update(gson.toJson(item), "taskPriorityDb")
                } else {
                    val gson = Gson();
                    Log.e("insertdb", gson.toJson(item))
                    val model = UpdatedTaskDb("taskPriorityDb", gson.toJson(item))
                    insert(model)
                }
            }

            /**
             * PriorityTaskStatusLiveData is built from the repository alone.
             */
            override fun loadFromDb(): LiveData<List<ModelStatus>> {
                return PriorityTaskStatusLiveData(this@TaskBoardRepository)
            }

            override fun createCall(): LiveData<ApiResponse<List<ModelStatus>>> {
                Log.e("BoundResource", "createCall")
                val urlNC_Status = AllUrlsAndConfig.getURLForFrameWork(getSetUpType(), getSetUpUrl(), "/odata/Lookups")
                val obj = JsonObject()
                // The only filter sent is lookupCategory TASK_PRIORITY, and the reply is typed as
                // a ModelStatus list.
                obj.addProperty("lookupCategory", "TASK_PRIORITY")
                return mWebservice.GetStatus(urlNC_Status, "bearer " + getAccessToken(), obj)
            }
        }.asLiveData()
    }

    fun getUsersassignframework(searchString: String): LiveData<Resource<List<ModelUsers>>> {
        // Builds AssignFrameworkUsersResource from only the repository and the executors.
        return object : AssignFrameworkUsersResource(this@TaskBoardRepository, mAppExecutors) {}.asLiveData()
    }

    fun getUsersccframework(searchString: String): LiveData<Resource<List<ModelUsers>>> {
        // UsersBoundResource receives the same two arguments, the repository and the executors.
        return object : UsersBoundResource(this@TaskBoardRepository, mAppExecutors) {}.asLiveData()
    }

}
