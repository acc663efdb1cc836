package com.telrotec.qualitycontrol.ui.home.nc

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.ui.ModelOutput

/**
 * Holds no copy of the result; each activation reads the owner's current result again.
 */
class CreateNcLoadFromDb(private val owner: CreateNcBoundResource) : LiveData<ModelOutput>()
{
    //Once observed, the stored api response is published
    override fun onActive()
    {
        super.onActive()
        value = owner.getResultsDb()
    }


}
