/*
 * Publishes the repository's reference locations, calling getDataInArrayListRefLocation again
 * whenever the LiveData goes from no active observers to one.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.ui.home.qc.ModelRefLocation

class RefLocationLiveData (private val repositoryTaskBoard: TaskBoardRepository): LiveData<List<ModelRefLocation>>() {

    override fun onActive() {
        super.onActive()
        value = repositoryTaskBoard.getDataInArrayListRefLocation()
    }
}
