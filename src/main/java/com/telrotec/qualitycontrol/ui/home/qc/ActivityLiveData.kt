/*
 * Holds the activity list for one document number, read again from the repository whenever an
 * observer becomes active.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import androidx.lifecycle.LiveData

class ActivityLiveData(val repository: QcFragmentRepository, val documentNo:String): LiveData<ArrayList<ModelActivityResponse>>() {

    override fun onActive() {
        super.onActive()
        // The repository is read again on every inactive-to-active transition, so returning
        // observers see fresh data.
        value =repository.getDataInArrayListActivity(documentNo)

    }
}
