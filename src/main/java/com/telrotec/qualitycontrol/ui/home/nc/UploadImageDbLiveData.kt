/*
 * Holds an upload result and publishes the owning resource's cached value whenever it gains an
 * active observer.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.ui.home.qc.UploadImage

class UploadImageDbLiveData(private var owner: UploadImageResource) :  LiveData<UploadImage>() {
    override fun onActive() {
        super.onActive()
        value = owner.resultsDb
    }
}
