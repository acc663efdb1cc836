/*
 * Requests work-done records for one work order from the WorkDone endpoint and keeps the reply in
 * resultsDb rather than a database. Because shouldFetch always returns true, the base class is
 * never told to skip the call. loadFromDb returns an absent LiveData until saveCallResult has
 * stored a list, and after that a LiveData that emits the list on activation.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkDoneResponse
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.JsonObject

open class WorkDoneBoundResource constructor(
    private val repository: TaskBoardRepository,
    private val workOrderId: Int,
    executor: AppExecutors
) : NetworkBoundResource<ArrayList<ModelWorkDoneResponse>, ArrayList<ModelWorkDoneResponse>>(executor) {

    var resultsDb: ArrayList<ModelWorkDoneResponse>? = null

    override fun saveCallResult(item: ArrayList<ModelWorkDoneResponse>) {
        resultsDb = item
    }

    override fun shouldFetch(data: ArrayList<ModelWorkDoneResponse>?): Boolean {
        return true
    }

    /**
     * The choice between absent and stored data is fixed when loadFromDb is called. A result saved
     * later does not reach a LiveData that was already returned as absent.
     */
    override fun loadFromDb(): LiveData<ArrayList<ModelWorkDoneResponse>> {
        return if (resultsDb == null) {
            AbsentLiveData.create()
        } else {
            object : LiveData<ArrayList<ModelWorkDoneResponse>>() {
                override fun onActive() {
                    super.onActive()
                    value = resultsDb
                }
            }
        }
    }

    override fun createCall(): LiveData<ApiResponse<ArrayList<ModelWorkDoneResponse>>> {
        Log.e("BoundResource", "createCall")
        val url = AllUrlsAndConfig.getURLForQuality(
            repository.getSetUpType(),
            repository.getSetUpUrl(),
            "/odata/WorkDone/GetWorkDoneByWorkOrderId"
        )
        // For workOrderId 42 the body is {"workOrderId": 42, "StartNo": 0, "endNo": 3}; the two
        // range values are constants.
        val jsonObject = JsonObject()

        jsonObject.addProperty("workOrderId", workOrderId)
        jsonObject.addProperty("StartNo", 0)
        jsonObject.addProperty("endNo", 3)

        return repository.mWebservice.workDone(url, "bearer " + repository.getAccessToken(), jsonObject)
    }
}
