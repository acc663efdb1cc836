/*
 * Runs a ledger search through the finance URL builder and keeps the decoded ModelContraction in
 * resultsDb. saveCallResult writes the field and loadFromDb exposes it through
 * ContractionDbLiveData, which reads it on activation, so both classes share that one field.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.ui.home.nc.ModelContraction
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.JsonObject

/**
 * Always fetches from the network; the last response is kept in memory as the local result.
 */
open class ContractionResource(private val repository: TaskBoardRepository, private val searchTest: String, executors: AppExecutors) : NetworkBoundResource<ModelContraction, ModelContraction>(executors) {

    var resultsDb: ModelContraction? = null

    override fun saveCallResult(item: ModelContraction) {
        resultsDb = item
    }

    /**
     * Returns AbsentLiveData until a response has been saved; after that, a wrapper over this
     * resource.
     */
    override fun loadFromDb(): LiveData<ModelContraction> {
        return if (resultsDb == null)
            AbsentLiveData.create()
        else
            ContractionDbLiveData(this)
    }

    override fun createCall(): LiveData<ApiResponse<ModelContraction>> {
        Log.e("BoundResource", "createCall")
        val url = AllUrlsAndConfig.getURLForFinance(repository.getSetUpType(), repository.getSetUpUrl(),
                "/odata/Ledgers/find")
        // The body sends the search text with fixed bounds StartNo 0 and endNo 10, so every call
        // asks for the same window whatever the text; the keys keep their mixed casing exactly as
        // written.
        val jsonObject = JsonObject()
        jsonObject.addProperty("searchText", searchTest)
        jsonObject.addProperty("StartNo", 0)
        jsonObject.addProperty("endNo", 10)
        return repository.mWebservice.GetContraction(url, "bearer " + repository.getAccessToken(), jsonObject)
    }

    override fun shouldFetch(data: ModelContraction?): Boolean {
        return true
    }

}
