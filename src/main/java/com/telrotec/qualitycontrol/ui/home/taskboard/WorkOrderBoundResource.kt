/*
 * Searches work orders through the WorkOrders GetForQCApp endpoint with a free-text searchString
 * and keeps the response only in resultsDb. Every run fetches, since shouldFetch returns true.
 * loadFromDb serves the held response, or an absent LiveData when nothing is held yet.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.ui.home.qc.WorkOrderResponse
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.JsonObject

open class WorkOrderBoundResource constructor(
    private val repository: TaskBoardRepository,
    private val searchString: String,
    executor: AppExecutors
) : NetworkBoundResource<WorkOrderResponse, WorkOrderResponse>(executor) {

    var resultsDb: WorkOrderResponse? = null

    override fun saveCallResult(item: WorkOrderResponse) {
        resultsDb = item
    }

    override fun shouldFetch(data: WorkOrderResponse?): Boolean {
        return true
    }

    /**
     * Reads resultsDb once at call time for the null check and again in onActive. The emitted
     * value is whatever the field holds when an observer activates.
     */
    override fun loadFromDb(): LiveData<WorkOrderResponse> {
        return if (resultsDb == null) {
            AbsentLiveData.create()
        } else {
            object : LiveData<WorkOrderResponse>() {
                override fun onActive() {
                    super.onActive()
                    value = resultsDb
                }
            }
        }
    }

    override fun createCall(): LiveData<ApiResponse<WorkOrderResponse>> {
        Log.e("BoundResource", "createCall")
        val url = AllUrlsAndConfig.getURLForQuality(
            repository.getSetUpType(),
            repository.getSetUpUrl(),
            "/odata/WorkOrders/GetForQCApp"
        )
        // searchString is sent as-is, e.g. "pump" becomes {"searchText": "pump"}, and an empty
        // string is sent unchanged.
        val jsonObject = JsonObject()
        jsonObject.addProperty("searchText", searchString)
        return repository.mWebservice.workOrder(url, "bearer " + repository.getAccessToken(), jsonObject)
    }
}
