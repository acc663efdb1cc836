/*
 * Supplies the NC status list, reading it from the repository again whenever an observer becomes
 * active.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.ui.home.nc.ModelStatus

class NcStatusLiveData(val repository: QcFragmentRepository): LiveData<List<ModelStatus>>() {


    override fun onActive() {
        super.onActive()
         // Runs on the main thread inside onActive, so the repository call must return
         // synchronously.
         value =repository.getDataInArrayListNcStatus()

    }
}
