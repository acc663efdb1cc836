/*
 * Delivers the milestones for a document number and id, asking the repository again each time this
 * LiveData gains an active observer, so the value reflects the repository at activation.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import androidx.lifecycle.LiveData

class MilestoneFromTaggedActivityLiveData(
  private val repository: QcFragmentRepository,
  private val documentNo: String,
  val id: Int
) : LiveData<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>>() {

  override fun onActive() {
    super.onActive()
    value = repository.getDataInArrayListMilestone(documentNo,id)
  }
}
