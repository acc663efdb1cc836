/*
 * Uploads one image string to the framework media endpoint through the NetworkBoundResource steps
 * and keeps the reply in memory. createCall wraps the image in a one-element JSON array,
 * saveCallResult stores the UploadImage reply in resultsDb, and loadFromDb returns AbsentLiveData
 * until that field is set, then an UploadImageLiveData over it.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class UploadImageResource(privateccessToken: QcFragmentRepository, val imageData:String, appExecutors: AppExecutors
) : NetworkBoundResource<UploadImage, UploadImage>(appExecutors) {
    var repository: QcFragmentRepository =privateccessToken

    /**
     * Null until a reply is saved; it decides which LiveData loadFromDb returns.
     */
    var resultsDb: UploadImage? = null

    override fun saveCallResult(item: UploadImage) {
        this.resultsDb = item
    }

    override fun loadFromDb(): LiveData<UploadImage> {
        return if (resultsDb == null) AbsentLiveData.create() else UploadImageLiveData(this)
    }

    override fun createCall(): LiveData<ApiResponse<UploadImage>> {
        Log.e("BoundResource", "createCall")
        val url= AllUrlsAndConfig.getURLForFrameWork(repository.getSetUpType(),repository.getSetUpUrl(),"/odata/CreateMediaDocuments")
        val jsonObject=JsonObject()
        // imageData is sent as given, with no encoding or size check here.
        jsonObject.addProperty( "fileData", imageData)
        // Every upload uses the same fixed filename, whatever the image holds.
        jsonObject.addProperty("filename","qca.png")
        val jsonArray=JsonArray()
        // The body is an array of one object, for example
        // [{"fileData":"<imageData>","filename":"qca.png"}].
        jsonArray.add(jsonObject)
        return repository.mWebservice.CreateMedia(url,"bearer "+repository.getAccessToken(),jsonArray)
    }

    /**
     * Returns true for any data, even when an earlier reply is stored.
     */
    override fun shouldFetch(data: UploadImage?): Boolean {
        return true
    }

}
