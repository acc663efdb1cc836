/*
 * Publishes the repository's NC status list, calling getDataInArrayListNcStatus again whenever the
 * LiveData goes from no active observers to one.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.ui.home.nc.ModelStatus

class PriorityTaskStatusLiveData (private val repositoryTaskBoard: TaskBoardRepository): LiveData<List<ModelStatus>>() {

    override fun onActive() {
        super.onActive()
        value = repositoryTaskBoard.getDataInArrayListNcStatus()
    }
}
