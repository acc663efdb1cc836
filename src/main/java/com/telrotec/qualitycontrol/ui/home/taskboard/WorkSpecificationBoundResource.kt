/*
 * Fetches the quality specification for one id from the GetSpecification endpoint and keeps the
 * reply in resultsDb, not in a database. shouldFetch returning true sends every run to the
 * network. loadFromDb yields the stored response, or an absent LiveData.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.ui.home.qc.ModelSpecifiactionResponse
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.JsonObject

open class WorkSpecificationBoundResource constructor(
    private val repository: TaskBoardRepository,
    private val id: Int,
    executor: AppExecutors
) : NetworkBoundResource<ModelSpecifiactionResponse, ModelSpecifiactionResponse>(executor) {

    var resultsDb: ModelSpecifiactionResponse? = null

    override fun saveCallResult(item: ModelSpecifiactionResponse) {
        // Overwrites any earlier reply, so the field only ever holds the latest response for this
        // instance.
        resultsDb = item
    }

    override fun shouldFetch(data: ModelSpecifiactionResponse?): Boolean {
        return true
    }

    override fun loadFromDb(): LiveData<ModelSpecifiactionResponse> {
        return if (resultsDb == null) {
            AbsentLiveData.create()
        } else {
            object : LiveData<ModelSpecifiactionResponse>() {
                override fun onActive() {
                    super.onActive()
                    value = resultsDb
                }
            }
        }
    }

    override fun createCall(): LiveData<ApiResponse<ModelSpecifiactionResponse>> {
        Log.e("BoundResource", "createCall")
        val url = AllUrlsAndConfig.getURLForQuality(
            repository.getSetUpType(),
            repository.getSetUpUrl(),
            "/odata/QualityParameterMasters/GetSpecification"
        )
        // For id 15 the body is {"id": 15}. The access token is prefixed with "bearer " in the
        // authorization argument.
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", id)
        return repository.mWebservice.workGetSpecification(url, "bearer " + repository.getAccessToken(), jsonObject)
    }
}
