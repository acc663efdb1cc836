package com.telrotec.qualitycontrol.ui.home.nc

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelTaskType
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig

class TaskTypeBoundResource(private val repository: NcFragmentRepository,
                                  executors: AppExecutors) : NetworkBoundResource<List<ModelTaskType>, List<ModelTaskType>>(executors)
{

    /**
     * Null until the first response is saved. loadFromDb relies on this null check.
     */
    private var resultsDb: List<ModelTaskType>? = null

    fun getResultsDb(): List<ModelTaskType>?
    {
        return resultsDb
    }


    //The response received from api is kept in resultsDb
    override fun saveCallResult(item: List<ModelTaskType>)
    {
        resultsDb = item
    }


    //Wraps the kept response in live data, or absent live data if there is none yet
    override fun loadFromDb(): LiveData<List<ModelTaskType>>
    {
        return if ((getResultsDb() == null)) AbsentLiveData.create() else TaskTypeLoadFromDb(this)
    }


    //This Call Method is Used to Make api call
    override fun createCall(): LiveData<ApiResponse<List<ModelTaskType>>>
    {
        Log.e("BoundResource","createCall")
        // The request takes no search text or id, so it is the same every time. shouldFetch still
        // sends it on every run.
        val url = AllUrlsAndConfig.getURLForQuality(repository.getSetUpType(),repository.getSetUpUrl(), "/odata/TaskManagements/GetAllTaskType")
        return repository.mWebservice.GetTaskType(url,"bearer "+repository.getAccessToken())
    }


    //Always fetch from the network
    override fun shouldFetch(data: List<ModelTaskType>?): Boolean {
        return true
    }


}
