/*
 * Fetches work orders, employee contacts, users, tagged activities and their milestones from
 * remote endpoints and hands each result back as LiveData of Resource. Each public method builds
 * its own anonymous NetworkBoundResource whose "database" is only a field holding the last network
 * response, so nothing outlives that one request. Every resource returns true from shouldFetch, so
 * each call goes to the network. In createCall, the URL comes from the set-up type and base URL,
 * and the Authorization header from the access token; all three are read from Preference at that
 * moment. Most requests also send a small JSON body built from the method's arguments.
 */
package com.telrotec.qualitycontrol.ui.home.taskreallocation

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Webservice
import com.telrotec.qualitycontrol.ui.home.qc.ModelActivityResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelGetMilestoneFromTaggedActivityResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkOrder
import com.telrotec.qualitycontrol.ui.home.qc.WorkOrderResponse
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelEmployeeUsers
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelUsers
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.JsonObject

import java.util.ArrayList

import javax.inject.Inject

import unnamed.Preference
import unnamed.get

/**
 * Takes the injected executors and Webservice and passes the executors to each
 * NetworkBoundResource. Apart from the workOrder field, the fetch methods share no state, so
 * calling one several times creates several independent resources.
 */
class TaskReallocationDetailsRepository @Inject
constructor(private val mAppExecutors: AppExecutors, val mWebservice: Webservice) {


    var workOrder: MutableLiveData<ModelWorkOrder> = MutableLiveData()

    // Sends {"searchText": searchString} to the quality service path /odata/WorkOrders/GetForQCApp
    // and streams the loading, success or error states of that one request.
    fun workOrder(searchString: String): LiveData<Resource<WorkOrderResponse>> {
        return object :
                NetworkBoundResource<WorkOrderResponse, WorkOrderResponse>(
                        mAppExecutors
                ) {

            /**
             * Lives inside this one anonymous resource, so it starts as null on every call to
             * workOrder and is filled only by saveCallResult.
             */
            var resultsDb: WorkOrderResponse? = null
            override fun saveCallResult(item: WorkOrderResponse) {
                resultsDb = item
            }

            /**
             * Gives AbsentLiveData until saveCallResult has stored a response, so data appears
             * only when NetworkBoundResource calls this again after saving.
             */
            override fun loadFromDb(): LiveData<WorkOrderResponse> {
                return if (resultsDb == null) {
                    AbsentLiveData.create()
                } else {
                    // Sets the value in onActive, so each time an observer becomes active it gets
                    // resultsDb as it stands at that moment.
                    object : LiveData<WorkOrderResponse>() {
                        override fun onActive() {
                            super.onActive()
                            value = resultsDb
                        }
                    }
                }
            }

            /**
             * Ignores the data it is given, so a fresh network call is made even when a saved
             * response exists.
             */
            override fun shouldFetch(data: WorkOrderResponse?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<WorkOrderResponse>> {
                Log.e("BoundResource", "createCall")
                // setUpType and setUpUrl are getters that read Preference on each access, so a
                // changed base URL or set-up type applies to the next request without rebuilding
                // the repository.
                val strUrl = AllUrlsAndConfig.getURLForQuality(
                        setUpType,
                        setUpUrl,
                        "/odata/WorkOrders/GetForQCApp"
                )
                val msearchString = JsonObject()
                msearchString.addProperty("searchText", searchString)
                // The token is prefixed with lowercase "bearer ". If no token is stored, the
                // header becomes "bearer null" because of the default in accessToken.
                return mWebservice.workOrder(strUrl, "bearer $accessToken", msearchString)
            }
        }.asLiveData()
    }

    // Searches employee contacts on the payroll service at /odata/EmployeeContact/Find with
    // {"searchText": searchString}. It follows the same in-memory save-and-reload cycle as
    // workOrder.
    fun getUsers(searchString: String): LiveData<Resource<ModelEmployeeUsers>> {
        return object :
                NetworkBoundResource<ModelEmployeeUsers, ModelEmployeeUsers>(
                        mAppExecutors
                ) {

            /**
             * Belongs to this call's resource only, so results from an earlier search are never
             * shown for a new one.
             */
            var resultsDb: ModelEmployeeUsers? = null
            override fun saveCallResult(item: ModelEmployeeUsers) {
                resultsDb = item
            }

            override fun loadFromDb(): LiveData<ModelEmployeeUsers> {
                return if (resultsDb == null) {
                    AbsentLiveData.create()
                } else {
                    object : LiveData<ModelEmployeeUsers>() {
                        override fun onActive() {
                            super.onActive()
                            value = resultsDb
                        }
                    }
                }
            }

            override fun shouldFetch(data: ModelEmployeeUsers?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<ModelEmployeeUsers>> {
                // Uses getURLForPayroll rather than getURLForQuality, so the same base settings
                // can lead to a different service than the work order calls.
                val strUrl = AllUrlsAndConfig.getURLForPayroll(
                        setUpType,
                        setUpUrl,
                        "/odata/EmployeeContact/Find"
                )
                val msearchString = JsonObject()
                msearchString.addProperty("searchText", searchString)

                return mWebservice.GetUsersEmployee(strUrl, "bearer $accessToken", msearchString)
            }
        }.asLiveData()
    }

    // Hits the same endpoint with the same body as getUsers but returns a separate resource. Two
    // screens observing getUsers and getUsersCC therefore get independent requests and results.
    fun getUsersCC(searchString: String): LiveData<Resource<ModelEmployeeUsers>> {
        return object :
                NetworkBoundResource<ModelEmployeeUsers, ModelEmployeeUsers>(
                        mAppExecutors
                ) {

            var resultsDb: ModelEmployeeUsers? = null
            override fun saveCallResult(item: ModelEmployeeUsers) {
                resultsDb = item
            }

            override fun loadFromDb(): LiveData<ModelEmployeeUsers> {
                return if (resultsDb == null) {
                    AbsentLiveData.create()
                } else {
                    object : LiveData<ModelEmployeeUsers>() {
                        override fun onActive() {
                            super.onActive()
                            value = resultsDb
                        }
                    }
                }
            }

            /**
             * As elsewhere, the answer is always true, so repeating a search repeats the request.
             */
            override fun shouldFetch(data: ModelEmployeeUsers?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<ModelEmployeeUsers>> {
                val strUrl = AllUrlsAndConfig.getURLForPayroll(
                        setUpType,
                        setUpUrl,
                        "/odata/EmployeeContact/Find"
                )
                val msearchString = JsonObject()
                msearchString.addProperty("searchText", searchString)

                return mWebservice.GetUsersEmployee(strUrl, "bearer $accessToken", msearchString)
            }
        }.asLiveData()
    }


    // Loads the user list from /odata/Users on the framework service. Only the bearer header is
    // sent, with no JSON body.
    fun getUsers1(searchString: String): LiveData<Resource<List<ModelUsers>>> {
        return object :
                NetworkBoundResource<List<ModelUsers>, List<ModelUsers>>(
                        mAppExecutors
                ) {

            var resultsDb: List<ModelUsers>? = null
            override fun saveCallResult(item: List<ModelUsers>) {
                resultsDb = item
            }

            override fun loadFromDb(): LiveData<List<ModelUsers>> {
                return if (resultsDb == null) {
                    AbsentLiveData.create()
                } else {
                    object : LiveData<List<ModelUsers>>() {
                        override fun onActive() {
                            super.onActive()
                            value = resultsDb
                        }
                    }
                }
            }

            /**
             * No condition is checked, so the user list is fetched every time.
             */
            override fun shouldFetch(data: List<ModelUsers>?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<List<ModelUsers>>> {
                Log.e("BoundResource", "createCall")
                // getURLForFrameWork chooses the framework service, distinct from the quality and
                // payroll helpers used above.
                val strUrl = AllUrlsAndConfig.getURLForFrameWork(
                        setUpType,
                        setUpUrl,
                        "/odata/Users"
                )
                return mWebservice.GetUsers(strUrl, "bearer $accessToken")
            }
        }.asLiveData()
    }

    // Posts {"documentNo": documentNo} to GetTaggedActivities on the quality service and yields
    // the activities as a mutable ArrayList.
    fun workActivity(documentNo: String): LiveData<Resource<ArrayList<ModelActivityResponse>>> {
        return object :
                NetworkBoundResource<ArrayList<ModelActivityResponse>, ArrayList<ModelActivityResponse>>(
                        mAppExecutors
                ) {

            /**
             * Holds the list that the Webservice call returned; it is kept as the same list, not
             * copied here.
             */
            var resultsDb: ArrayList<ModelActivityResponse>? = null
            override fun saveCallResult(item: ArrayList<ModelActivityResponse>) {
                resultsDb = item
            }

            override fun loadFromDb(): LiveData<ArrayList<ModelActivityResponse>> {
                return if (resultsDb == null) {
                    AbsentLiveData.create()
                } else {
                    object : LiveData<ArrayList<ModelActivityResponse>>() {
                        override fun onActive() {
                            super.onActive()
                            value = resultsDb
                        }
                    }
                }
            }

            override fun shouldFetch(data: ArrayList<ModelActivityResponse>?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<ArrayList<ModelActivityResponse>>> {
                Log.e("BoundResource", "createCall")
                val strUrl = AllUrlsAndConfig.getURLForQuality(
                        setUpType,
                        setUpUrl,
                        "/odata/QualityParameterMasters/GetTaggedActivities"
                )
                // The body carries only documentNo, despite the variable name.
                val massignedWorkOrderId = JsonObject()
                massignedWorkOrderId.addProperty("documentNo", documentNo)
                return mWebservice.workActivity(strUrl, "bearer $accessToken", massignedWorkOrderId)
            }
        }.asLiveData()
    }

    // Asks GetMilestoneFromTaggedActivity for the milestones of one tagged activity. The request
    // body holds both documentNo and id, for example {"documentNo": "D1", "id": 7}.
    fun GetMilestoneFromTaggedActivity(
            documentNo: String,
            id: Int
    ): LiveData<Resource<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>>> {
        return object :
                NetworkBoundResource<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>, ArrayList<ModelGetMilestoneFromTaggedActivityResponse>>(
                        mAppExecutors
                ) {

            var resultsDb: ArrayList<ModelGetMilestoneFromTaggedActivityResponse>? = null
            override fun saveCallResult(item: ArrayList<ModelGetMilestoneFromTaggedActivityResponse>) {
                resultsDb = item
            }

            override fun loadFromDb(): LiveData<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>> {
                // As in the other methods, nothing is emitted from storage before the network
                // response is saved.
                return if (resultsDb == null) {
                    AbsentLiveData.create()
                } else {
                    object : LiveData<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>>() {
                        override fun onActive() {
                            super.onActive()
                            value = resultsDb
                        }
                    }
                }
            }

            override fun shouldFetch(data: ArrayList<ModelGetMilestoneFromTaggedActivityResponse>?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>>> {
                Log.e("BoundResource", "createCall")
                val strUrl = AllUrlsAndConfig.getURLForQuality(
                        setUpType,
                        setUpUrl,
                        "/odata/QualityParameterMasters/GetMilestoneFromTaggedActivity"
                )
                val massignedWorkOrderId = JsonObject()
                massignedWorkOrderId.addProperty("documentNo", documentNo)
                // addProperty with an Int writes id as a JSON number, not a string.
                massignedWorkOrderId.addProperty("id", id)

                return mWebservice.workGetMilestoneActivity(
                        strUrl,
                        "bearer $accessToken",
                        massignedWorkOrderId
                )
            }
        }.asLiveData()
    }


    // Defaults to -1 when no set-up type is stored. The !! throws NullPointerException if the
    // Preference get ever returns null.
    val setUpType: Int
        get() = Preference.getInstance(QualityControlApp.getInstance())["PREF_SETUP_TYPE", -1]!!

    // Defaults to the literal text "null" when no base URL is stored, and that text is what gets
    // passed into URL building.
    val setUpUrl: String
        get() = Preference.getInstance(QualityControlApp.getInstance())["PREF_SETUP_BASE_URL", "null"]!!

    // Read fresh on every request, so a token saved after login or refresh is used by the next
    // call.
    val accessToken: String
        get() = Preference.getInstance(QualityControlApp.getInstance())["PREF_KEY_ACCESS_TOKEN", "null"]!!
}
