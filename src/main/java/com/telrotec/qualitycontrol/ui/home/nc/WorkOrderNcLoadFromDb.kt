package com.telrotec.qualitycontrol.ui.home.nc

import androidx.lifecycle.LiveData

/**
 * Holds no copy of the list; each activation reads the owner's current list again.
 */
class WorkOrderNcLoadFromDb(private val owner: WorkOrderNcResource) : LiveData<List<ModelWorkOrderNC>>()
{
    //Once observed, the stored api response is published
    override fun onActive()
    {
        super.onActive()
        value = owner.resultsDb
    }


}
