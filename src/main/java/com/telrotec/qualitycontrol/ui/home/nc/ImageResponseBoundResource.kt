package com.telrotec.qualitycontrol.ui.home.nc

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig

class ImageResponseBoundResource(private val repository: NcFragmentRepository,
                                  private val imageId: String,
                                  executors: AppExecutors) : NetworkBoundResource<ImageResponse, ImageResponse>(executors)
{

    /**
     * Null until the first response is saved. loadFromDb relies on this null check.
     */
    private var resultsDb: ImageResponse? = null

    fun getResultsDb(): ImageResponse?
    {
        return resultsDb
    }


    //The response received from api is kept in resultsDb
    override fun saveCallResult(item: ImageResponse)
    {
        resultsDb = item
    }


    //Wraps the kept response in live data, or absent live data if there is none yet
    override fun loadFromDb(): LiveData<ImageResponse>
    {
        return if ((getResultsDb() == null)) AbsentLiveData.create() else ImageResponseLoadFromDb(this)
    }


    //This Call Method is Used to Make api call
    override fun createCall(): LiveData<ApiResponse<ImageResponse>>
    {
        Log.e("BoundResource","createCall")

        // Documents come from the framework service, not the quality service.
        val baseurl = AllUrlsAndConfig.getURLForFrameWork(repository.getSetUpType(),repository.getSetUpUrl(), "/odata/Documents")
        // Uses OData key syntax: imageId 42 gives .../odata/Documents(42). The id goes in as is,
        // with no quotes or escaping.
        val url = "$baseurl($imageId)"
        return repository.mWebservice.GetImageResponse(url,"bearer "+repository.getAccessToken())
    }


    //Always fetch from the network
    override fun shouldFetch(data: ImageResponse?): Boolean {
        // The saved data is ignored, so every run makes a new request.
        return true
    }


}
