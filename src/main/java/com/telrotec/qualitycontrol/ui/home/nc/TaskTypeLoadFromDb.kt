package com.telrotec.qualitycontrol.ui.home.nc

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelTaskType

/**
 * Holds no copy of the list; each activation reads the owner's current task types again.
 */
class TaskTypeLoadFromDb(private val owner: TaskTypeBoundResource) : LiveData<List<ModelTaskType>>()
{
    //Once observed, the stored api response is published
    override fun onActive()
    {
        super.onActive()
        value = owner.getResultsDb()
    }


}
