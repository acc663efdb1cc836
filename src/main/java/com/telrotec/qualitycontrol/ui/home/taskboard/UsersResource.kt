/*
 * Loads the framework's /odata/Users list from the network on every request and caches the reply
 * only in this object. createCall builds the URL from the repository's setup type and URL and
 * sends the access token after a "bearer " prefix. saveCallResult keeps the list in resultsDb, and
 * loadFromDb serves it, or AbsentLiveData.create() before the first save.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig

open class UsersResource(private val repository: TaskBoardRepository, appExecutors:AppExecutors
) : NetworkBoundResource<List<ModelUsers>, List<ModelUsers>>(appExecutors) {

    /**
     * Each instance starts out null, so nothing is shared between two resources.
     */
    var resultsDb: List<ModelUsers>? = null

    override fun saveCallResult(item: List<ModelUsers>) {
        this.resultsDb = item
    }

    override fun shouldFetch(data: List<ModelUsers>?): Boolean = true // this set to always pull from network

    override fun loadFromDb(): LiveData<List<ModelUsers>> {
        return if(resultsDb == null){
            AbsentLiveData.create()
        } else{
            // Reads resultsDb when an observer becomes active, so it reflects the field at that
            // moment.
            object:LiveData<List<ModelUsers>>(){
                override fun onActive() {
                    super.onActive()
                    value = resultsDb
                }
            }
        }
    }

    override fun createCall(): LiveData<ApiResponse<List<ModelUsers>>> {
        Log.e("BoundResource","createCall")
        val urlForPayroll = AllUrlsAndConfig.getURLForFrameWork(repository.getSetUpType(), repository.getSetUpUrl(), "/odata/Users")
        return repository.mWebservice.GetUsers(urlForPayroll, "bearer " + repository.getAccessToken())

    }

}
