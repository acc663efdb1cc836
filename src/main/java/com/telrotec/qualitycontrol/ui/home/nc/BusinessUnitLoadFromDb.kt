/*
 * Publishes the business unit the repository finds for a description, looked up again each time an
 * observer becomes active.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import androidx.lifecycle.LiveData

class BusinessUnitLoadFromDb(private val repository: NcFragmentRepository,
                             private val description: String)
    : LiveData<BuisnessUnit>()
{
    override fun onActive()
    {
        super.onActive()
        value = repository.getDataInArrayListBusiness(description)
    }
}
