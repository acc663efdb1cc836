/*
 * Sends an edited quality check header (ModelEditQC) to the quality service and keeps the
 * ModelOutput reply in memory only. NetworkBoundResource drives the hooks: shouldFetch lets the
 * call go ahead, createCall calls editQC, saveCallResult stores the reply in resultsDb, and
 * loadFromDb serves it through EditQcDbLiveData once it is set.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import androidx.lifecycle.LiveData

import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig

class EditQcResource(
  private val repository: QcFragmentRepository,
  private val qc: ModelEditQC,
  appExecutors: AppExecutors
) : NetworkBoundResource<ModelOutput, ModelOutput>(appExecutors) {

  /**
   * Null until a reply arrives; loadFromDb returns an absent LiveData until then.
   */
  var resultsDb: ModelOutput? = null

  override fun saveCallResult(item: ModelOutput) {
    resultsDb = item
  }

  /**
   * True for any data, so the edit is sent even if a reply is already stored.
   */
  override fun shouldFetch(data: ModelOutput?): Boolean {
    return true
  }

  override fun loadFromDb(): LiveData<ModelOutput> {
    return if (resultsDb == null) {
      AbsentLiveData.create()
    } else {
      EditQcDbLiveData(this)
    }
  }

  override fun createCall(): LiveData<ApiResponse<ModelOutput>> {

    // Same path as the create, approve and NC calls; only the webservice method and body differ.
    val args = "/odata/QualityParameterHeaders"
    val urlForQuality = AllUrlsAndConfig.getURLForQuality(repository.getSetUpType(), repository.getSetUpUrl(), args)

    val results =
      repository.mWebservice.editQC(urlForQuality, "bearer " + repository.getAccessToken(), qc)
    return results
  }
}
