/*
 * Fetches a work specification by id through NetworkBoundResource, keeping the response in memory
 * instead of a database. createCall builds the request, saveCallResult stores the result in
 * resultsDb, and loadFromDb wraps this resource in SpecificationLiveData once resultsDb is set;
 * before that it returns AbsentLiveData.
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

class WorkSpecificationResource(
    private val repository: QcFragmentRepository,
    private val id: Int,
    appExecutors: AppExecutors
) :
    NetworkBoundResource<ModelSpecifiactionResponse, ModelSpecifiactionResponse>(appExecutors) {

    /**
     * Lives only as long as this resource object, so each new instance starts with no cached
     * response.
     */
    var resultsDb: ModelSpecifiactionResponse? = null

    override fun saveCallResult(item: ModelSpecifiactionResponse) {
        resultsDb = item

    }

    /**
     * Returning true on every call sends each load to the network, whether or not data is cached.
     */
    override fun shouldFetch(data: ModelSpecifiactionResponse?): Boolean {
        return true
    }

    override fun loadFromDb(): LiveData<ModelSpecifiactionResponse> {
        return if (resultsDb == null) {
            AbsentLiveData.create()
        } else SpecificationLiveData(this)
    }

    override fun createCall(): LiveData<ApiResponse<ModelSpecifiactionResponse>> {
        Log.e("BoundResource", "createCall")
        val getUrl: String =
            AllUrlsAndConfig.getURLForQuality(
                repository.getSetUpType(), repository.getSetUpUrl(),
                "/odata/QualityParameterMasters/GetSpecification"
            )

        val valJsonObject = JsonObject()
        // For id 5 the request body is {"id": 5}.
        valJsonObject.addProperty("id", id)

        return repository.mWebservice.workGetSpecification(
            getUrl, "bearer " + repository.getAccessToken(), valJsonObject
        )
    }
}
