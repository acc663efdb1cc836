package com.telrotec.qualitycontrol.ui.home.nc

import androidx.lifecycle.LiveData

/**
 * Holds no copy of the result; each activation reads the owner's current result again.
 */
class ImageResponseLoadFromDb(private val owner: ImageResponseBoundResource) : LiveData<ImageResponse>()
{
    //Once observed, the stored api response is published
    override fun onActive()
    {
        super.onActive()
        value = owner.getResultsDb()
    }


}
