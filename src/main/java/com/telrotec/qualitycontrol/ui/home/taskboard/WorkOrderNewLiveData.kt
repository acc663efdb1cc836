/*
 * Loads work orders matching searchString for a build and contractor from the repository whenever
 * an observer activates. Both ints are passed as decimal strings, e.g. build 7 as "7".
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkOrder

class WorkOrderNewLiveData constructor(
    private val repository: TaskBoardRepository,
    private val searchString: String,
    private val build: Int,
    private val contractorID: Int
) : LiveData<ArrayList<ModelWorkOrder?>?>() {

    override fun onActive() {
        super.onActive()
        value = repository.getDataInArrayListWO(searchString, build.toString(), contractorID.toString())
    }
}
