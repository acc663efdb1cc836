/*
 * Publishes the repository's NC status list, queried again each time this LiveData gets an active
 * observer.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import androidx.lifecycle.LiveData

class StatusLoadFromDb(private val repository: NcFragmentRepository): LiveData<List<ModelStatus>>()
{
    override fun onActive()
    {
        super.onActive()
        val listData = repository.getDataInArrayListNcStatus()
        value = listData
    }
}
