/*
 * Fetches the user list from the Users endpoint on every request and holds the reply in resultsDb
 * instead of a database. shouldFetch returning true leaves the network as the only source.
 * loadFromDb hands back the stored list, or an absent LiveData while none is stored.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig

open class UsersBoundResource constructor(
    private val repository: TaskBoardRepository,
    executor: AppExecutors
) : NetworkBoundResource<List<ModelUsers>, List<ModelUsers>>(executor) {

    var resultsDb: List<ModelUsers>? = null

    override fun saveCallResult(item: List<ModelUsers>) {
        resultsDb = item
    }

    override fun shouldFetch(data: List<ModelUsers>?): Boolean {
        return true
    }

    override fun loadFromDb(): LiveData<List<ModelUsers>> {

        return if (resultsDb == null) {
            AbsentLiveData.create()
        } else {
            // Re-reads resultsDb and emits it each time this LiveData goes from no active
            // observers to one.
            object : LiveData<List<ModelUsers>>() {
                override fun onActive() {
                    super.onActive()
                    value = resultsDb
                }
            }
        }
    }

    override fun createCall(): LiveData<ApiResponse<List<ModelUsers>>> {
        Log.e("BoundResource", "createCall")
        val url = AllUrlsAndConfig.getURLForFrameWork(
            repository.getSetUpType(),
            repository.getSetUpUrl(),
            "/odata/Users"
        )
        // No request body is sent. Authorization is the word bearer, a space, then the
        // repository's access token.
        return repository.mWebservice.GetUsers(url, "bearer " + repository.getAccessToken())
    }
}
