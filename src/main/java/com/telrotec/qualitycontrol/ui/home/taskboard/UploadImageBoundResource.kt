/*
 * Uploads one image to the CreateMediaDocuments endpoint through the NetworkBoundResource base and
 * keeps the response only in memory. shouldFetch always returns true, saveCallResult stores the
 * reply in resultsDb, and loadFromDb serves that field back. No database is involved, and each
 * instance holds one result.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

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

open class UploadImageBoundResource constructor(
    private val repository: TaskBoardRepository,
    private val imageData: String,
    executor: AppExecutors
) : NetworkBoundResource<UploadImage, UploadImage>(executor) {

    var resultsDb: UploadImage? = null

    override fun saveCallResult(item: UploadImage) {
        resultsDb = item
    }

    override fun shouldFetch(data: UploadImage?): Boolean {
        return true
    }

    /**
     * The null check runs when loadFromDb is called, not when an observer activates. A call made
     * before saveCallResult returns the absent LiveData even after a result is stored.
     */
    override fun loadFromDb(): LiveData<UploadImage> {
        return if (resultsDb == null) {
            AbsentLiveData.create()
        } else {
            object : LiveData<UploadImage>() {
                override fun onActive() {
                    super.onActive()
                    value = resultsDb
                }
            }
        }
    }

    override fun createCall(): LiveData<ApiResponse<UploadImage>> {
        Log.e("BoundResource", "createCall")
        val url = AllUrlsAndConfig.getURLForFrameWork(
            repository.getSetUpType(),
            repository.getSetUpUrl(),
            "/odata/CreateMediaDocuments"
        )
        // The body is a one-element JSON array, e.g. [{"fileData": imageData, "filename":
        // "taska.png"}], and the filename is the same for every upload.
        val jsonObject = JsonObject()
        jsonObject.addProperty("fileData", imageData)
        jsonObject.addProperty("filename", "taska.png")

        val jsonArray = JsonArray()
        jsonArray.add(jsonObject)
        return repository.mWebservice.CreateMedia(url, "bearer " + repository.getAccessToken(), jsonArray)
    }
}
