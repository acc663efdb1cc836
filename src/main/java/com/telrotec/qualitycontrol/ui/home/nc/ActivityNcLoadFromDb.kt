/*
 * Publishes the activity list for one document number whenever this LiveData gains an active
 * observer.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import androidx.lifecycle.LiveData

class ActivityNcLoadFromDb(private val repository: NcFragmentRepository,

                           private val documentNo: String) : LiveData<List<ModelActivityNc>>()
{
    override fun onActive()
    {
        super.onActive()
        // Reloaded on each activation.
        val listData = repository.getDataInArrayListActivity(documentNo)
        value = listData
    }
}
