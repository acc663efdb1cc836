/*
 * Sends a ModelEditTask update and keeps the returned ModelOutput in resultsDb; EditTaskDbLiveData
 * reads that field when observed, after saveCallResult writes it.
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
open class EditTaskResource(private val repository: TaskBoardRepository, private val modelRequestTask: ModelEditTask, executors: AppExecutors) : NetworkBoundResource<ModelOutput, ModelOutput>(executors) {

    /**
     * Public and mutable, so writing it from outside changes what the next EditTaskDbLiveData
     * activation emits.
     */
    var resultsDb: ModelOutput? = null

    override fun saveCallResult(item: ModelOutput) {
        resultsDb = item
    }

    override fun loadFromDb(): LiveData<ModelOutput> {
        return if (resultsDb == null)
            AbsentLiveData.create()
        else
            EditTaskDbLiveData(this)
    }

    override fun createCall(): LiveData<ApiResponse<ModelOutput>> {
        val url = AllUrlsAndConfig.getURLForQuality(repository.getSetUpType(), repository.getSetUpUrl(),
                "/odata/TaskManagementsUpdate")
        return repository.mWebservice.editTask(url, "bearer " + repository.getAccessToken(), modelRequestTask)
    }

    /**
     * Returns true even when data is non-null, so an earlier stored response never suppresses a
     * new update call.
     */
    override fun shouldFetch(data: ModelOutput?): Boolean {
        return true
    }

}
