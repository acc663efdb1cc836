/*
 * Gives each newly active observer the ModelOutput that a CreteQcResource holds in resultsDb.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import androidx.lifecycle.LiveData

import com.telrotec.qualitycontrol.ui.ModelOutput

class CreteQcDbLiveData(
  private val resource: CreteQcResource
) : LiveData<ModelOutput>() {

  override fun onActive() {
    super.onActive()
    value = resource.resultsDb
  }
}
