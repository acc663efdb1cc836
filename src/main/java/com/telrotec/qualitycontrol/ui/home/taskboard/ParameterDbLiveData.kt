package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.ui.home.qc.ModelParameterResponse

/**
 * Emits ParameterResource.resultsDb whenever it becomes active, reading the field at that moment
 * rather than capturing it at construction.
 */
class ParameterDbLiveData internal constructor(private val resource: ParameterResource) : LiveData<ArrayList<ModelParameterResponse>>() {

    override fun onActive() {
        super.onActive()
        setValue(resource.resultsDb)
    }
}
