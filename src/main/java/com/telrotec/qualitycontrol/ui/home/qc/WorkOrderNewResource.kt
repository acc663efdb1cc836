/*
 * Searches work orders on the quality service filtered by text, build id, contractor id and
 * tenant, through the NetworkBoundResource steps with an in-memory result. createCall posts the
 * filters, saveCallResult keeps the returned list in resultsDb, and loadFromDb returns
 * AbsentLiveData until that field is set, then a WorkOrderNewLiveData over it.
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

class WorkOrderNewResource(
    privateccessToken: QcFragmentRepository,
    val searchString: String,
    val build:Int,val contractorID:Int,
    appExecutors: AppExecutors
) : NetworkBoundResource<ArrayList<ModelWorkOrder>, ArrayList<ModelWorkOrder>>(appExecutors) {
     var repository: QcFragmentRepository =privateccessToken
     /**
      * Null until the first reply is saved; loadFromDb branches on it.
      */
     var resultsDb: ArrayList<ModelWorkOrder>? = null
     override fun saveCallResult(item: java.util.ArrayList<ModelWorkOrder>) {
        this.resultsDb = item
    }

    override fun loadFromDb(): LiveData<ArrayList<ModelWorkOrder>?> {
        return if (resultsDb == null) AbsentLiveData.create() else WorkOrderNewLiveData(this)
    }

    override fun createCall(): LiveData<ApiResponse<ArrayList<ModelWorkOrder>>> {
        Log.e("BoundResource", "createCall")
        // Same endpoint as WorkOrderResource, but this body adds buId, id and tenantId and the
        // reply is read as a list.
        val url= AllUrlsAndConfig.getURLForQuality(repository.getSetUpType(),repository.getSetUpUrl(),"/odata/WorkOrders/GetForQCApp")
        val jsonObject=JsonObject()
        jsonObject.addProperty("searchText",searchString)
        jsonObject.addProperty("buId",build)
        // contractorID is sent under the key "id", for example
        // {"searchText":"A","buId":4,"id":9,"tenantId":...}.
        jsonObject.addProperty("id",contractorID)
        // tenantId comes from the repository at call time, not from the constructor.
        jsonObject.addProperty("tenantId",repository.getTenantID())
        return repository.mWebservice.workOrderNew(url,"bearer "+repository.getAccessToken(),jsonObject)
    }

    /**
     * Returns true for any data, including an already filled resultsDb.
     */
    override fun shouldFetch(data: java.util.ArrayList<ModelWorkOrder>?): Boolean {
        return true
    }

}
