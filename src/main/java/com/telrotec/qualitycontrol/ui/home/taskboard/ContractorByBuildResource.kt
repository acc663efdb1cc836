/*
 * Looks up sub-ledger entries from the finance service's getsubledgers endpoint and always fetches
 * from the network. createCall sends the integer build as buId and searchDesc as description.
 * saveCallResult keeps the returned list in resultsDb, and loadFromDb publishes that list, falling
 * back to AbsentLiveData.create() until a result has been stored.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.ui.home.nc.FindDatumContraction
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.JsonObject

open class ContractorByBuildResource(private val repository: TaskBoardRepository,
                    private val build: Int,private val searchDesc: String, appExecutors:AppExecutors
) : NetworkBoundResource<List<FindDatumContraction>, List<FindDatumContraction>>(appExecutors) {

    /**
     * Stays null until the first save; each save replaces the whole list rather than merging it
     * with earlier results.
     */
    var resultsDb: List<FindDatumContraction>? = null

    override fun saveCallResult(item: List<FindDatumContraction>) {
        this.resultsDb = item
    }

    override fun shouldFetch(data: List<FindDatumContraction>?): Boolean = true // this set to always pull from network

    override fun loadFromDb(): LiveData<List<FindDatumContraction>> {
        return if(resultsDb == null){
            AbsentLiveData.create()
        } else{
            object:LiveData<List<FindDatumContraction>>(){
                override fun onActive() {
                    super.onActive()
                    value = resultsDb
                }
            }
        }
    }

    override fun createCall(): LiveData<ApiResponse<List<FindDatumContraction>>> {
        Log.e("BoundResource","createCall")
        val urlForFinance = AllUrlsAndConfig.getURLForFinance(repository.getSetUpType(), repository.getSetUpUrl(), "/odata/Ledgers/getsubledgers")
        // Example: build 4 and searchDesc "pipe" give {"buId":4,"description":"pipe"}; an empty
        // searchDesc is still sent as a property.
        val jsonObject = JsonObject()
        jsonObject!!.addProperty("buId", build)
        jsonObject.addProperty("description", searchDesc)
        return repository.mWebservice.GetContractionbu(urlForFinance, "bearer " + repository.getAccessToken(),jsonObject)

    }

}
