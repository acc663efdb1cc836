/*
 * Publishes the resource's resultsDb when it becomes active, reading the field at that moment
 * rather than at construction, so a later save shows up on the next activation.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.ui.home.nc.BuisnessUnitNc

class BusinessUnitNcDbLiveData internal constructor(private val resource: BusinessUnitNcResource) : LiveData<List<BuisnessUnitNc>>() {

    override fun onActive() {
        super.onActive()
        setValue(resource.resultsDb)
    }
}
