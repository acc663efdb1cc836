/*
 * Re-publishes TaskTypeResource.resultsDb whenever it becomes active; the nullable element type
 * lets a null field pass through.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelTaskType

internal class TaskTypeLiveData(val resource: TaskTypeResource) :
    LiveData<List<ModelTaskType>?>() {
    override fun onActive() {
        super.onActive()
        value = resource.resultsDb
    }
}
