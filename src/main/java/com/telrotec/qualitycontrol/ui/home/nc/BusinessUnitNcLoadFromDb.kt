package com.telrotec.qualitycontrol.ui.home.nc

import androidx.lifecycle.LiveData

/**
 * Holds no copy of the list; each activation reads the owner's current list again.
 */
class BusinessUnitNcLoadFromDb(private val owner: BusinessUnitNcBoundResource) : LiveData<List<BuisnessUnitNc>>()
{
    //Once observed, the stored api response is published
    override fun onActive()
    {
        super.onActive()
        value = owner.getResultsDb()
    }


}
