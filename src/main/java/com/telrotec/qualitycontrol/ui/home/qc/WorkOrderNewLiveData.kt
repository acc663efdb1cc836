/*
 * Publishes WorkOrderNewResource.resultsDb on each activation; the nullable type lets a null field
 * pass through.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import androidx.lifecycle.LiveData

class WorkOrderNewLiveData(val resource: WorkOrderNewResource): LiveData<ArrayList<ModelWorkOrder>?>() {

    override fun onActive() {
        super.onActive()
        value =resource.resultsDb

    }
}
