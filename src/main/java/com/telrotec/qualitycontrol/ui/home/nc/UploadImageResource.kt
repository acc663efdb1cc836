/*
 * Uploads one image to the media endpoint through the shared network-bound flow and caches the
 * reply in memory. createCall posts the image; saveCallResult keeps the reply in resultsDb;
 * loadFromDb then exposes it through UploadImageDbLiveData.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.ui.home.qc.UploadImage
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class UploadImageResource(
    private var repository: NcFragmentRepository, private var imageData: String,
    appExecutors: AppExecutors
) : NetworkBoundResource<UploadImage, UploadImage>(appExecutors) {
    /**
     * Stays null until the first successful save, which makes loadFromDb return the absent
     * placeholder.
     */
    var resultsDb: UploadImage? = null
    override fun saveCallResult(item: UploadImage) {
        resultsDb = item
    }
    override fun loadFromDb(): LiveData<UploadImage> {
        return if (resultsDb == null) AbsentLiveData.create()
        else UploadImageDbLiveData(this)
    }
    override fun createCall(): LiveData<ApiResponse<UploadImage>> {
        Log.e("BoundResource", "createCall")
        // The URL comes from the framework host, not the quality host that the other resources
        // use.
        val strUrl= AllUrlsAndConfig.getURLForFrameWork(repository.getSetUpType(),
            repository.getSetUpUrl(),"/odata/CreateMediaDocuments")
        val params = JsonObject()
        params.addProperty("fileData", imageData)
        params.addProperty("filename", "nca.png")
        // The body is a one-element array holding fileData and the fixed filename "nca.png".
        val param = JsonArray()
        param.add(params)
        return repository.mWebservice.CreateMedia(strUrl,"bearer "+repository.getAccessToken(),param)
    }
    override fun shouldFetch(data: UploadImage?): Boolean {
        // Returns true for any cached value, including null, so a fetch is never skipped.
        return true
    }
}
