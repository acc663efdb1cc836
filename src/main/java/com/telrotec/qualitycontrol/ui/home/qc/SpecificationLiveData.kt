/*
 * Publishes WorkSpecificationResource's resultsDb on each activation, so observers get the latest
 * stored reply.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import androidx.lifecycle.LiveData

class SpecificationLiveData(val resource: WorkSpecificationResource): LiveData<ModelSpecifiactionResponse>() {

    override fun onActive() {
        super.onActive()
        value =resource.resultsDb

    }
}
