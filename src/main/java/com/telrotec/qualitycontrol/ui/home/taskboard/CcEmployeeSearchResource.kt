/*
 * Runs an employee contact search against the payroll service for one search string, always going
 * to the network and holding the reply in memory. createCall posts a JSON body with searchText set
 * to the constructor's string. saveCallResult keeps the reply in resultsDb, and loadFromDb serves
 * that field, or AbsentLiveData.create() before anything has been saved.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.JsonObject

open class CcEmployeeSearchResource(private val repository: TaskBoardRepository, private val searchString: String,appExecutors:AppExecutors
) : NetworkBoundResource<ModelEmployeeUsers, ModelEmployeeUsers>(appExecutors) {

    var resultsDb: ModelEmployeeUsers? = null

    override fun saveCallResult(item: ModelEmployeeUsers) {
        this.resultsDb = item
    }

    override fun shouldFetch(data: ModelEmployeeUsers?): Boolean = true // this set to always pull from network

    override fun loadFromDb(): LiveData<ModelEmployeeUsers> {
        return if(resultsDb == null){
            AbsentLiveData.create()
        } else{
            // The field is read when the first observer becomes active, so a reply saved after
            // this object is created is still delivered.
            object:LiveData<ModelEmployeeUsers>(){
                override fun onActive() {
                    super.onActive()
                    value = resultsDb
                }
            }
        }
    }

    override fun createCall(): LiveData<ApiResponse<ModelEmployeeUsers>> {
        val urlForPayroll = AllUrlsAndConfig.getURLForPayroll(repository.getSetUpType(), repository.getSetUpUrl(), "/odata/EmployeeContact/Find")
        // Example: searchString "smi" gives the body {"searchText":"smi"}; an empty string is
        // still sent as a property.
        val jsonObject = JsonObject()
        jsonObject!!.addProperty("searchText", searchString)
        return repository.mWebservice.GetUsersEmployee(urlForPayroll, "bearer " + repository.getAccessToken(),jsonObject)

    }

}
