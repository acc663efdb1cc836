package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.ui.home.nc.ModelContraction

/**
 * Publishes the resource's current resultsDb each time an observer makes it active, reading the
 * field then rather than capturing it at construction.
 */
class ContractionDbLiveData internal constructor(private val resource: ContractionResource) : LiveData<ModelContraction>() {

    override fun onActive() {
        super.onActive()
        setValue(resource.resultsDb)
    }
}
