/*
 * Hands the ModelContraction held by a ContractionResource to each newly active observer by
 * reading resultsDb at activation.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import androidx.lifecycle.LiveData

import com.telrotec.qualitycontrol.ui.home.nc.ModelContraction

class ContractionDbLiveData(
  private val resource: ContractionResource
) : LiveData<ModelContraction>() {

  override fun onActive() {
    super.onActive()
    value = resource.resultsDb
  }
}
