/*
 * Publishes the repository's business unit for the description each time an observer makes it
 * active, running that lookup on the main thread because setValue requires it.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.ui.home.nc.BuisnessUnit

class BusinessUnitDbLiveData(
        private val repository: TaskBoardRepository,
        private val description: String
) : LiveData<BuisnessUnit>() {

    override fun onActive() {
        super.onActive()
        setValue(repository.getDataInArrayListBusiness(description))
    }

}
