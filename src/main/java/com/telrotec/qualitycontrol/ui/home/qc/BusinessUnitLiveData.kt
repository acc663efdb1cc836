/*
 * Supplies one BuisnessUnit for a description, asking the repository again each time an observer
 * becomes active.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import androidx.lifecycle.LiveData

import com.telrotec.qualitycontrol.ui.home.nc.BuisnessUnit

class BusinessUnitLiveData(
  private val repository: QcFragmentRepository,
  private val description: String
) : LiveData<BuisnessUnit>() {

  override fun onActive() {
    super.onActive()
    value = repository.getDataInArrayListBusiness(description)
  }
}
