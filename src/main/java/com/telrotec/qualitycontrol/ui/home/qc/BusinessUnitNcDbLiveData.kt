/*
 * Republishes the list a BusinessUnitNcResource last saved, re-reading resultsDb whenever this
 * LiveData gains an active observer.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import androidx.lifecycle.LiveData

import com.telrotec.qualitycontrol.ui.home.nc.BuisnessUnitNc

class BusinessUnitNcDbLiveData(
  private val resource: BusinessUnitNcResource
) : LiveData<List<BuisnessUnitNc>>() {

  override fun onActive() {
    super.onActive()
    value = resource.resultsDb
  }
}
