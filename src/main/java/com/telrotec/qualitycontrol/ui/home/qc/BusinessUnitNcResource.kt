/*
 * Loads the business units matching a description for NCs from the quality service and keeps the
 * answer in memory only. NetworkBoundResource calls the hooks: shouldFetch lets the network call
 * go ahead, createCall builds the request, saveCallResult stores the reply in resultsDb, and
 * loadFromDb answers from that field through BusinessUnitNcDbLiveData once it is set.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import android.util.Log

import androidx.lifecycle.LiveData

import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.ui.home.nc.BuisnessUnitNc
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.JsonObject

class BusinessUnitNcResource(
  private val repository: QcFragmentRepository,
  private val searchDesc: String,
  appExecutors: AppExecutors
) : NetworkBoundResource<List<BuisnessUnitNc>, List<BuisnessUnitNc>>(appExecutors) {

  /**
   * Last saved reply; null until saveCallResult runs, and while null loadFromDb yields an absent
   * LiveData.
   */
  var resultsDb: List<BuisnessUnitNc>? = null

  override fun saveCallResult(item: List<BuisnessUnitNc>) {
    resultsDb = item
  }

  /**
   * Returns true for any data, so a stored result never stops the network call.
   */
  override fun shouldFetch(data: List<BuisnessUnitNc>?): Boolean {
    return true
  }

  override fun loadFromDb(): LiveData<List<BuisnessUnitNc>> {
    return if (resultsDb == null) {
      AbsentLiveData.create()
    } else {
      BusinessUnitNcDbLiveData(this)
    }
  }

  override fun createCall(): LiveData<ApiResponse<List<BuisnessUnitNc>>> {
    Log.e("BoundResource", "createCall")


    val args = "/odata/NonConformities/GetBusinessUnitsForNC"
    // The path is joined with the repository's setup type and URL to form a quality-service
    // address.
    val urlForQuality = AllUrlsAndConfig.getURLForQuality(repository.getSetUpType(), repository.getSetUpUrl(), args)


    val searchArg = JsonObject()
    // The search text goes in the JSON body under the description key.
    searchArg.addProperty("description", searchDesc)


    val results = repository.mWebservice
      .GetBusinesUnitForNc(urlForQuality, "bearer " + repository.getAccessToken(), searchArg)
    return results
  }
}
