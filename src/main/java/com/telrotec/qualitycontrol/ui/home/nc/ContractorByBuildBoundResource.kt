/*
 * Fetches sub-ledger entries for one business unit id and search text, keeping the response in
 * memory instead of a database. createCall builds the request, saveCallResult stores the response
 * in resultsDb, and loadFromDb returns a ContractorByBuildLoadFromDb that reads resultsDb back
 * when observed, or absent data while nothing is stored.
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

class ContractorByBuildBoundResource(private val repository: NcFragmentRepository,
                                  private val build: Int,
                                     private val searchDesc: String,
                                  executors: AppExecutors) : NetworkBoundResource<List<FindDatumContraction>, List<FindDatumContraction>>(executors)
{

    /**
     * Starts null on each new instance, so loadFromDb gives absent data until a response is saved.
     */
    private var resultsDb: List<FindDatumContraction>? = null

    fun getResultsDb(): List<FindDatumContraction>?
    {
        return resultsDb
    }


    //The response received from api is kept in resultsDb
    override fun saveCallResult(item: List<FindDatumContraction>)
    {
        resultsDb = item
    }


    //Wraps the kept response in live data, or absent live data if there is none yet
    override fun loadFromDb(): LiveData<List<FindDatumContraction>>
    {
        return if ((getResultsDb() == null)) AbsentLiveData.create() else ContractorByBuildLoadFromDb(this)
    }


    override fun createCall(): LiveData<ApiResponse<List<FindDatumContraction>>>
    {
        Log.e("BoundResource","createCall")

        // Built with the finance URL helper, not the quality one.
        val url = AllUrlsAndConfig.getURLForFinance(repository.getSetUpType(),repository.getSetUpUrl(), "/odata/Ledgers/getsubledgers")
        val json = JsonObject()
        // The unit id goes in the body as a JSON number, the search text as a string.
        json.addProperty("buId",build)
        json.addProperty("description",searchDesc)
        return repository.mWebservice.GetContractionbu(url,"bearer "+repository.getAccessToken(),json)
    }


    //Always fetch from the network
    override fun shouldFetch(data: List<FindDatumContraction>?): Boolean {
        return true
    }


}
