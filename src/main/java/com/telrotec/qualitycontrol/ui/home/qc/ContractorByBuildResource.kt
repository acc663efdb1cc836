/*
 * Searches contractor ledger entries for one build id and description text through the
 * NetworkBoundResource steps, keeping the reply only in memory. createCall posts the query,
 * saveCallResult stores the reply in resultsDb, and loadFromDb wraps that field in a
 * ContractorByBuildDbLiveData once it is set.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.ui.home.nc.FindDatumContraction
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.JsonObject

internal class ContractorByBuildResource(privateccessToken: QcFragmentRepository, appExecutors: AppExecutors,val build:Int,val searchDesc:String
) : NetworkBoundResource<List<FindDatumContraction>, List<FindDatumContraction>>(appExecutors) {
    var repository: QcFragmentRepository = privateccessToken

    /**
     * Null until saveCallResult runs; loadFromDb checks it to choose between AbsentLiveData and
     * the live wrapper.
     */
    var resultsDb: List<FindDatumContraction>? = null

    override fun saveCallResult(item: List<FindDatumContraction>) {
        this.resultsDb = item
    }

    override fun loadFromDb(): LiveData<List<FindDatumContraction>> {
        return if (resultsDb == null) AbsentLiveData.create() else ContractorByBuildDbLiveData(this)
    }

    override fun createCall(): LiveData<ApiResponse<List<FindDatumContraction>>> {
        Log.e("BoundResource", "createCall")
        val url= AllUrlsAndConfig.getURLForFinance(repository.getSetUpType(),repository.getSetUpUrl(),"/odata/Ledgers/getsubledgers")
        val jsonObject= JsonObject()
        // For build 4 and text "pipe" the body becomes {"buId":4,"description":"pipe"}.
        jsonObject.addProperty("buId",build)
        jsonObject.addProperty("description",searchDesc)
        // The token is sent as "bearer " plus the repository's access token.
        return repository.mWebservice.GetContractionbu(url,"bearer "+repository.getAccessToken(),jsonObject)
    }

    /**
     * Returns true whatever data holds, even when resultsDb is already filled.
     */
    override fun shouldFetch(data: List<FindDatumContraction>?): Boolean {
        return true
    }

}
