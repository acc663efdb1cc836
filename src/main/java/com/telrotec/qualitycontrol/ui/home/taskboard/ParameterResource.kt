/*
 * Fetches quality parameters for one id and caches the list in resultsDb. saveCallResult writes
 * the list, loadFromDb wraps it in ParameterDbLiveData, and that LiveData reads it again on each
 * activation, so the field is the state they share.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.ui.home.qc.ModelParameterResponse
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.JsonObject

/**
 * Always fetches from the network; the last response is kept in memory as the local result.
 */
open class ParameterResource(private val repository: TaskBoardRepository, private val id: Int, executors: AppExecutors) : NetworkBoundResource<ArrayList<ModelParameterResponse>, ArrayList<ModelParameterResponse>>(executors) {

    /**
     * Null means no response has been saved yet, and loadFromDb relies on that to choose
     * AbsentLiveData.
     */
    var resultsDb: ArrayList<ModelParameterResponse>? = null

    override fun saveCallResult(item: ArrayList<ModelParameterResponse>) {
        resultsDb = item
    }

    override fun loadFromDb(): LiveData<ArrayList<ModelParameterResponse>> {
        return if (resultsDb == null)
            AbsentLiveData.create()
        else
            ParameterDbLiveData(this)
    }

    override fun createCall(): LiveData<ApiResponse<ArrayList<ModelParameterResponse>>> {
        Log.e("BoundResource", "createCall")
        val url = AllUrlsAndConfig.getURLForQuality(repository.getSetUpType(), repository.getSetUpUrl(),
                "/odata/QualityParameterMasters/GetParameters")
        val jsonObject = JsonObject()
        // The integer id is sent as a JSON number under "id" in the request body, alongside a
        // bearer token read from the repository at call time.
        jsonObject.addProperty("id", id)
        return repository.mWebservice.workGetParameter(url, "bearer " + repository.getAccessToken(), jsonObject)
    }

    override fun shouldFetch(data: ArrayList<ModelParameterResponse>?): Boolean {
        return true
    }

}
