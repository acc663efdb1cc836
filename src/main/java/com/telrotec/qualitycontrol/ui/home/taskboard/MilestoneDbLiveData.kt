/*
 * Queries the repository for milestones by document number and id on every activation and
 * publishes the list synchronously; both the list and its entries may be null.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.ui.home.qc.ModelGetMilestoneFromTaggedActivityResponse

class MilestoneDbLiveData(
        private val repository: TaskBoardRepository,
        private val documentNo: String,
        private val id: Int
) : LiveData<ArrayList<ModelGetMilestoneFromTaggedActivityResponse?>?>() {

    override fun onActive() {
        super.onActive()
        setValue(repository.getDataInArrayListMilestone(documentNo, id))
    }

}
