/*
 * Wraps a search for business units attached to nonconformities as a network-bound resource whose
 * local store is the resultsDb field. saveCallResult fills the field, loadFromDb turns it into
 * LiveData, and BusinessUnitNcDbLiveData reads it back on activation, so that field is state
 * shared between this class and the wrapper.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.ui.home.nc.BuisnessUnitNc
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.JsonObject

/**
 * Always fetches from the network; the last response is kept in memory as the local result.
 */
open class BusinessUnitNcResource(private val repository: TaskBoardRepository, private val searchDesc: String, executors: AppExecutors) : NetworkBoundResource<List<BuisnessUnitNc>, List<BuisnessUnitNc>>(executors) {

    var resultsDb: List<BuisnessUnitNc>? = null

    override fun saveCallResult(item: List<BuisnessUnitNc>) {
        resultsDb = item
    }

    /**
     * Yields AbsentLiveData until a response has been saved; after that, a wrapper that reads the
     * field lazily.
     */
    override fun loadFromDb(): LiveData<List<BuisnessUnitNc>> {
        return if (resultsDb == null)
            AbsentLiveData.create()
        else
            BusinessUnitNcDbLiveData(this)
    }

    override fun createCall(): LiveData<ApiResponse<List<BuisnessUnitNc>>> {
        Log.e("BoundResource", "createCall")
        // The search text travels in a JSON body under "description", not in the URL, and the
        // bearer token is read fresh from the repository on every call.
        val url = AllUrlsAndConfig.getURLForQuality(repository.getSetUpType(), repository.getSetUpUrl(),
                "/odata/NonConformities/GetBusinessUnitsForNC")
        val jsonObject = JsonObject()
        jsonObject.addProperty("description", searchDesc)
        return repository.mWebservice.GetBusinesUnitForNc(url, "bearer " + repository.getAccessToken(), jsonObject)
    }

    override fun shouldFetch(data: List<BuisnessUnitNc>?): Boolean {
        return true
    }

}
