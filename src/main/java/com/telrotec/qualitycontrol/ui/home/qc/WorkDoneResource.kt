/*
 * Fetches the work done entries for one work order id from the quality service through the
 * NetworkBoundResource steps, holding the reply in memory. createCall posts the id with fixed
 * range values, saveCallResult keeps the list in resultsDb, and loadFromDb returns AbsentLiveData
 * until that field is set, then a WorkDoneLiveData over it.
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

class WorkDoneResource(privateccessToken: QcFragmentRepository, val workOrderId: Int,appExecutors: AppExecutors
) : NetworkBoundResource<ArrayList<ModelWorkDoneResponse>, ArrayList<ModelWorkDoneResponse>>(appExecutors) {
     var repository: QcFragmentRepository =privateccessToken
     /**
      * Null until saveCallResult runs; WorkDoneLiveData reads it on each activation.
      */
     var resultsDb: ArrayList<ModelWorkDoneResponse>? = null
     override fun saveCallResult(item: java.util.ArrayList<ModelWorkDoneResponse>) {
        this.resultsDb = item
    }

    override fun loadFromDb(): LiveData<ArrayList<ModelWorkDoneResponse>> {
        return if (resultsDb == null) AbsentLiveData.create() else WorkDoneLiveData(this)    }

    override fun createCall(): LiveData<ApiResponse<ArrayList<ModelWorkDoneResponse>>> {
        Log.e("BoundResource", "createCall")
        val url= AllUrlsAndConfig.getURLForQuality(repository.getSetUpType(),repository.getSetUpUrl(),"/odata/WorkDone/GetWorkDoneByWorkOrderId")
        val jsonObject=JsonObject()
        // For work order 12 the body becomes {"workOrderId":12,"StartNo":0,"endNo":3}.
        jsonObject.addProperty("workOrderId",workOrderId)
        // StartNo and endNo are constants, so every request sends 0 and 3 regardless of the
        // caller.
        jsonObject.addProperty("StartNo",0)
        jsonObject.addProperty("endNo",3)
        return repository.mWebservice.workDone(url,"bearer "+repository.getAccessToken(),jsonObject)
    }

    /**
     * Returns true for any data, even when resultsDb is already set.
     */
    override fun shouldFetch(data: java.util.ArrayList<ModelWorkDoneResponse>?): Boolean {
        return true
    }

}
