/*
 * Searches work orders by text alone on the quality service through the NetworkBoundResource steps
 * and keeps the whole WorkOrderResponse in memory. createCall posts the search text,
 * saveCallResult stores the reply in resultsDb, and loadFromDb returns AbsentLiveData until that
 * field is set, then a WorkOrderLiveData over it.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.JsonObject

class WorkOrderResource(
    privateccessToken: QcFragmentRepository,
    val searchString: String,
    appExecutors: AppExecutors
) : NetworkBoundResource<WorkOrderResponse, WorkOrderResponse>(appExecutors) {
     var repository: QcFragmentRepository =privateccessToken
     /**
      * Null until saveCallResult runs; WorkOrderLiveData republishes it on each activation.
      */
     var resultsDb: WorkOrderResponse? = null
     override fun saveCallResult(item: WorkOrderResponse) {
        this.resultsDb = item
    }

    override fun loadFromDb(): LiveData<WorkOrderResponse?> {
        return if (resultsDb == null) AbsentLiveData.create() else WorkOrderLiveData(this)
    }

    override fun createCall(): LiveData<ApiResponse<WorkOrderResponse>> {
        Log.e("BoundResource", "createCall")
        val url= AllUrlsAndConfig.getURLForQuality(repository.getSetUpType(),repository.getSetUpUrl(),"/odata/WorkOrders/GetForQCApp")
        val jsonObject=JsonObject()
        // The body holds only searchText, so for "A" it is {"searchText":"A"} with no build,
        // contractor or tenant filter.
        jsonObject.addProperty("searchText",searchString)
        return repository.mWebservice.workOrder(url,"bearer "+repository.getAccessToken(),jsonObject)
    }

    /**
     * Returns true for any data, even when a reply is already stored.
     */
    override fun shouldFetch(data: WorkOrderResponse?): Boolean {
        return true
    }

}
