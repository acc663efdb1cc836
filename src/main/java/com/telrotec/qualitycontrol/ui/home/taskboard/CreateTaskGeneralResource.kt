/*
 * Submits a ModelReqestGeneral task-creation request and caches the returned ModelOutput in
 * resultsDb. saveCallResult fills the field and loadFromDb exposes it through
 * CreateTaskGeneralDbLiveData, which reads it on activation.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig

/**
 * Always fetches from the network; the last response is kept in memory as the local result.
 */
open class CreateTaskGeneralResource(private val repository: TaskBoardRepository, private val modelRequestTask: ModelReqestGeneral, executors: AppExecutors) : NetworkBoundResource<ModelOutput, ModelOutput>(executors) {

    var resultsDb: ModelOutput? = null

    override fun saveCallResult(item: ModelOutput) {
        resultsDb = item
    }

    /**
     * No saved response yet means AbsentLiveData; otherwise a wrapper that reads the field when
     * observed.
     */
    override fun loadFromDb(): LiveData<ModelOutput> {
        return if (resultsDb == null)
            AbsentLiveData.create()
        else
            CreateTaskGeneralDbLiveData(this)
    }

    override fun createCall(): LiveData<ApiResponse<ModelOutput>> {
        // Shares the Create path with CreateTaskResource but goes through creteTaskGeneral with a
        // different request model, so the two differ only in how the body is shaped.
        val url = AllUrlsAndConfig.getURLForQuality(repository.getSetUpType(), repository.getSetUpUrl(),
                "/odata/TaskManagements/Create")
        return repository.mWebservice.creteTaskGeneral(url, "bearer " + repository.getAccessToken(), modelRequestTask)
    }

    override fun shouldFetch(data: ModelOutput?): Boolean {
        return true
    }

}
