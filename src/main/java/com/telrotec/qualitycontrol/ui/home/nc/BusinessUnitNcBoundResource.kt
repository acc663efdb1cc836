package com.telrotec.qualitycontrol.ui.home.nc

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.JsonObject

class BusinessUnitNcBoundResource(private val repository: NcFragmentRepository,
                                  private val searchDesc: String,
                                  executors: AppExecutors) : NetworkBoundResource<List<BuisnessUnitNc>, List<BuisnessUnitNc>>(executors)
{

    /**
     * Null until the first response is saved. loadFromDb relies on this null check.
     */
    private var resultsDb: List<BuisnessUnitNc>? = null

    fun getResultsDb(): List<BuisnessUnitNc>?
    {
        return resultsDb
    }


    //The response received from api is kept in resultsDb
    override fun saveCallResult(item: List<BuisnessUnitNc>)
    {
        resultsDb = item
    }


    //Wraps the kept response in live data, or absent live data if there is none yet
    override fun loadFromDb(): LiveData<List<BuisnessUnitNc>>
    {
        return if ((getResultsDb() == null)) AbsentLiveData.create() else BusinessUnitNcLoadFromDb(this)
    }


    //This Call Method is Used to Make api call
    override fun createCall(): LiveData<ApiResponse<List<BuisnessUnitNc>>>
    {
        Log.e("BoundResource","createCall")

        val url = AllUrlsAndConfig.getURLForQuality(repository.getSetUpType(),repository.getSetUpUrl(), "/odata/NonConformities/GetBusinessUnitsForNC")
        // For a searchDesc of "North", the body is {"description":"North"}.
        val json = JsonObject()
        json.addProperty("description",searchDesc)
        return repository.mWebservice.GetBusinesUnitForNc(url,"bearer "+repository.getAccessToken(),json)
    }


    //Always fetch from the network
    override fun shouldFetch(data: List<BuisnessUnitNc>?): Boolean {
        // The saved data is ignored, so a stored result never stops a new request.
        return true
    }


}
