/*
 * Fetches the work-done records for one work order and caches them in memory. createCall sends the
 * query, and saveCallResult keeps the reply in resultsDb. loadFromDb wraps that cache in
 * WorkDoneDbLiveData, or returns the absent placeholder while nothing has been saved.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkDoneResponse
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.JsonObject

class WorkDoneResource(
    private var repository: NcFragmentRepository,
    private var workOrderId: Int,
    appExecutors: AppExecutors,
) : NetworkBoundResource<List<ModelWorkDoneResponse>, List<ModelWorkDoneResponse>>(appExecutors) {
    /**
     * Lives only as long as this resource object, so each new instance starts empty and null.
     */
    var resultsDb: List<ModelWorkDoneResponse>? = null
    override fun saveCallResult(item: List<ModelWorkDoneResponse>) {
        resultsDb = item
    }
    override fun loadFromDb(): LiveData<List<ModelWorkDoneResponse>> {
        return if (resultsDb == null) AbsentLiveData.create()
        else WorkDoneDbLiveData(this)
    }
    override fun createCall(): LiveData<ApiResponse<List<ModelWorkDoneResponse>>> {
        Log.e("BoundResource", "createCall")
         val strUrl=AllUrlsAndConfig.getURLForQuality(repository.getSetUpType(),repository.getSetUpUrl(),"/odata/WorkDone/GetWorkDoneByWorkOrderId")
         val params = JsonObject()
        // The body asks for rows 0 through 100 of this work order's records, so a longer list is
        // cut at that range.
        params.addProperty("workOrderId", workOrderId)
        params.addProperty("StartNo", 0)
        params.addProperty("endNo", 100)
        // The token is sent as a "bearer " header on each call.
        return repository.mWebservice.workDoneNC(strUrl,"bearer "+repository.getAccessToken(),params)
    }
    override fun shouldFetch(data: List<ModelWorkDoneResponse>?): Boolean {
        // Never skips fetching, whatever the cache holds.
        return true
    }
}
