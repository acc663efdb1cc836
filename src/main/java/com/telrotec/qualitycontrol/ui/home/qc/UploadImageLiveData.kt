/*
 * Publishes UploadImageResource.resultsDb each time an observer becomes active.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import androidx.lifecycle.LiveData

class UploadImageLiveData(val resource: UploadImageResource): LiveData<UploadImage>() {

    override fun onActive() {
        super.onActive()
        value =resource.resultsDb

    }
}
