/*
 * Supplies the reference location list, re-reading it from the repository each time an observer
 * becomes active.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import androidx.lifecycle.LiveData

class RefLocationLiveData(val repository: QcFragmentRepository): LiveData<List<ModelRefLocation>>() {


    override fun onActive() {
        super.onActive()
         value =repository.getDataInArrayListRefLocation()

    }
}
