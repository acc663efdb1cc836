/*
 * Republishes a ContractorByBuildResource's resultsDb list to each newly active observer;
 * internal, so only visible inside this module.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import androidx.lifecycle.LiveData

import com.telrotec.qualitycontrol.ui.home.nc.FindDatumContraction

internal class ContractorByBuildDbLiveData(
  private val resource: ContractorByBuildResource
) : LiveData<List<FindDatumContraction>>() {

  override fun onActive() {
    super.onActive()
    value = resource.resultsDb
  }
}
