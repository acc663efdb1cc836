/*
 * Publishes the owning resource's cached work-done list whenever the LiveData gains an active
 * observer.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkDoneResponse

class WorkDoneDbLiveData(private var owner: WorkDoneResource) : LiveData<List<ModelWorkDoneResponse>>() {
    override fun onActive() {
        super.onActive()
        value = owner.resultsDb
    }
}
