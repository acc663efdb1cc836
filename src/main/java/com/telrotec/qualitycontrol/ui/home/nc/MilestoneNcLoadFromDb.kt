/*
 * Publishes the milestones for a document number and id, reloaded from the repository each time an
 * observer becomes active.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import androidx.lifecycle.LiveData

class MilestoneNcLoadFromDb(private val repository: NcFragmentRepository,
                            private val documentNo: String,
                            private val id: Int) : LiveData<List<ModelMilestoneNC>>()
{
    override fun onActive()
    {
        super.onActive()
        value =  repository.getDataInArrayListMilestone(documentNo,id)
    }


}
