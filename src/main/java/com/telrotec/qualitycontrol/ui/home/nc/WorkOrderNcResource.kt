/*
 * Loads the non-conformity work orders for one build and id pair, caching the reply in memory. The
 * network reply is stored in resultsDb by saveCallResult. loadFromDb hands this resource to
 * WorkOrderNcLoadFromDb once a value exists; before that it returns the absent placeholder.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.JsonObject

class WorkOrderNcResource(
    private var repository: NcFragmentRepository,
    private var build: Int,
    private var id: Int,
    appExecutors: AppExecutors
) :NetworkBoundResource<List<ModelWorkOrderNC>, List<ModelWorkOrderNC>>(appExecutors) {
    /**
     * Null until a network reply is saved.
     */
    var resultsDb: List<ModelWorkOrderNC>? = null
    override fun saveCallResult(item: List<ModelWorkOrderNC>) {
        resultsDb = item
    }
    override fun loadFromDb(): LiveData<List<ModelWorkOrderNC>> {
        return if (resultsDb == null) AbsentLiveData.create()
        else WorkOrderNcLoadFromDb(this)
    }
    override fun createCall(): LiveData<ApiResponse<List<ModelWorkOrderNC>>> {
        Log.e("BoundResource", "createCall")
        val strUrl= AllUrlsAndConfig.getURLForQuality(repository.getSetUpType(),repository.getSetUpUrl(),"/odata/NonConformities/GetNCWorkOrder")
        val params = JsonObject()
        // The build value goes out under the key buId, next to the id.
        params.addProperty("buId", build)
        params.addProperty("id", id)
        return repository.mWebservice.GetWorkOrderNc(strUrl,"bearer "+repository.getAccessToken(),params)
    }
    override fun shouldFetch(data: List<ModelWorkOrderNC>): Boolean {
        // Always fetches, so the cache never stands in for a network call.
        return true
    }
}
