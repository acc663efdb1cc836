/*
 * Loads every task type from the quality service through the NetworkBoundResource steps, holding
 * the reply in memory instead of a database. createCall sends an authorised request with no body,
 * saveCallResult keeps the list in resultsDb, and loadFromDb returns AbsentLiveData until that
 * field is set and a TaskTypeLiveData over it afterwards.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelTaskType
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig

internal class TaskTypeResource(
    privateccessToken: QcFragmentRepository,
    appExecutors: AppExecutors
) : NetworkBoundResource<List<ModelTaskType>, List<ModelTaskType>>(appExecutors) {
    var repository: QcFragmentRepository = privateccessToken
    /**
     * Written only by saveCallResult; TaskTypeLiveData reads it each time it becomes active.
     */
    var resultsDb: List<ModelTaskType>? = null
    override fun saveCallResult(item: List<ModelTaskType>) {
        this.resultsDb = item
    }

    override fun loadFromDb(): LiveData<List<ModelTaskType>?> {
        return if (resultsDb == null) AbsentLiveData.create() else TaskTypeLiveData(this)
    }

    override fun createCall(): LiveData<ApiResponse<List<ModelTaskType>>> {
        Log.e("BoundResource", "createCall")
        val url = AllUrlsAndConfig.getURLForQuality(
            repository.getSetUpType(),
            repository.getSetUpUrl(),
            "/odata/TaskManagements/GetAllTaskType"
        )

        // The request carries only the URL and "bearer " plus the access token; it has no filter
        // parameters.
        return repository.mWebservice.GetTaskType(url, "bearer " + repository.getAccessToken())
    }

    /**
     * Returns true for any data, including an already filled resultsDb.
     */
    override fun shouldFetch(data: List<ModelTaskType>?): Boolean {
        return true
    }

}
