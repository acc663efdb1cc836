/*
 * Publishes WorkDoneResource.resultsDb each time it gains an active observer.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import androidx.lifecycle.LiveData

class WorkDoneLiveData(val resource: WorkDoneResource): LiveData<ArrayList<ModelWorkDoneResponse>>() {

    override fun onActive() {
        super.onActive()
        value =resource.resultsDb

    }
}
