/*
 * Creates a quality check header on the quality service by sending a ModelCreateQCRequest, keeping
 * the ModelOutput reply in memory only. NetworkBoundResource runs the hooks: shouldFetch lets the
 * call go ahead, createCall sends the request, saveCallResult keeps the reply in resultsDb, and
 * loadFromDb serves it through CreteQcDbLiveData once it is set.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import androidx.lifecycle.LiveData

import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig

class CreteQcResource(
  private val repository: QcFragmentRepository,
  private val request: ModelCreateQCRequest,
  appExecutors: AppExecutors
) : NetworkBoundResource<ModelOutput, ModelOutput>(appExecutors) {

  /**
   * Null until a reply is saved; while null loadFromDb returns an absent LiveData.
   */
  var resultsDb: ModelOutput? = null

  override fun saveCallResult(item: ModelOutput) {
    resultsDb = item
  }

  /**
   * True for any data, so a stored reply never suppresses sending the request.
   */
  override fun shouldFetch(data: ModelOutput?): Boolean {
    return true
  }

  override fun loadFromDb(): LiveData<ModelOutput> {
    return if (resultsDb == null) {
      AbsentLiveData.create()
    } else {
      CreteQcDbLiveData(this)
    }
  }

  override fun createCall(): LiveData<ApiResponse<ModelOutput>> {

    // The same header path is used by the edit, approve and NC resources; the webservice method
    // decides the operation.
    val args = "/odata/QualityParameterHeaders"
    val urlForQuality = AllUrlsAndConfig.getURLForQuality(repository.getSetUpType(), repository.getSetUpUrl(), args)

    val results =
      repository.mWebservice.creteQC(urlForQuality, "bearer " + repository.getAccessToken(), request)
    return results
  }
}
