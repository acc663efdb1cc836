/*
 * Publishes the repository's department data, re-reading getDataInArrayListDepartment whenever an
 * observer becomes active.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.lifecycle.LiveData

class DepartmentLiveData (private val repositoryTaskBoard: TaskBoardRepository): LiveData<DepatmentMain>() {

    override fun onActive() {
        super.onActive()
        value = repositoryTaskBoard.getDataInArrayListDepartment()
    }
}
