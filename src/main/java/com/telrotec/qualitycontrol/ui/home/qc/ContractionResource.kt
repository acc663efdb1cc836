/*
 * Searches ledger entries on the finance service for a text and keeps the result in memory only.
 * Through NetworkBoundResource, shouldFetch lets the network call go ahead, createCall sends the
 * search, saveCallResult stores the ModelContraction in resultsDb, and loadFromDb serves it
 * through ContractionDbLiveData, or an absent LiveData while it is null.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import android.util.Log

import androidx.lifecycle.LiveData

import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.ui.home.nc.ModelContraction
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.JsonObject

class ContractionResource(
  private val repository: QcFragmentRepository,
  private val searchTest: String,
  appExecutors: AppExecutors
) : NetworkBoundResource<ModelContraction, ModelContraction>(appExecutors) {

  /**
   * Null until the first reply is saved; loadFromDb branches on it.
   */
  var resultsDb: ModelContraction? = null

  override fun saveCallResult(item: ModelContraction) {
    resultsDb = item
  }

  /**
   * True for any data, so a stored reply never skips the request.
   */
  override fun shouldFetch(data: ModelContraction?): Boolean {
    return true
  }

  override fun loadFromDb(): LiveData<ModelContraction> {
    return if (resultsDb == null) {
      AbsentLiveData.create()
    } else {
      ContractionDbLiveData(this)
    }
  }

  override fun createCall(): LiveData<ApiResponse<ModelContraction>> {
    Log.e("BoundResource", "createCall")


    val args = "/odata/Ledgers/find"
    // Unlike the other resources here, this URL is built for the finance service, not the quality
    // one.
    val urlForFinance = AllUrlsAndConfig.getURLForFinance(repository.getSetUpType(), repository.getSetUpUrl(), args)


    val searchArg = JsonObject()
    searchArg.addProperty("searchText", searchTest)
    // The window is fixed at StartNo 0 to endNo 10, so later pages are never requested here.
    searchArg.addProperty("StartNo", 0)
    searchArg.addProperty("endNo", 10)
    val results = repository.mWebservice
      .GetContraction(urlForFinance, "bearer " + repository.getAccessToken(), searchArg)
    return results
  }
}
