package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.ui.ModelOutput

/**
 * Emits the task-creation response held in CreateTaskResource.resultsDb, read afresh each time the
 * LiveData becomes active.
 */
class CreateTaskDbLiveData internal constructor(private val resource: CreateTaskResource) : LiveData<ModelOutput>() {

    override fun onActive() {
        super.onActive()
        setValue(resource.resultsDb)
    }
}
