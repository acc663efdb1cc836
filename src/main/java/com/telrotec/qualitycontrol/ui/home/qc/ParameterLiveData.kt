/*
 * Delivers the parameters for an id, re-reading them from the repository each time an observer
 * becomes active.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import androidx.lifecycle.LiveData

class ParameterLiveData(
  private val repository: QcFragmentRepository,
  val id: Int
) : LiveData<ArrayList<ModelParameterResponse>>() {

  override fun onActive() {
    super.onActive()
    value = repository.getDataInArrayListParameter(id)
  }
}
