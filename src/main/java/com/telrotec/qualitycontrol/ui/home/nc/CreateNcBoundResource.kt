package com.telrotec.qualitycontrol.ui.home.nc

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig

class CreateNcBoundResource(private val repository: NcFragmentRepository,
                            private val modelCreateNc: ModelCreateNc,
                            executors: AppExecutors)
    : NetworkBoundResource<ModelOutput, ModelOutput>(executors)
{

    /**
     * Null until saveCallResult runs. loadFromDb checks this to choose between absent live data
     * and CreateNcLoadFromDb.
     */
    private var resultsDb: ModelOutput? = null

    fun getResultsDb(): ModelOutput?
    {
        return resultsDb
    }


    //The response received from api is kept in resultsDb
    override fun saveCallResult(item: ModelOutput)
    {
         resultsDb = item
    }


    //Wraps the kept response in live data, or absent live data if there is none yet
    override fun loadFromDb(): LiveData<ModelOutput>
    {
        return if ((getResultsDb() == null)) AbsentLiveData.create() else CreateNcLoadFromDb(this)
    }


    override fun createCall(): LiveData<ApiResponse<ModelOutput>>
    {
        // Create uses the NonConformities collection root, the same path as the edit resource.
        val url = AllUrlsAndConfig.getURLForQuality(repository.getSetUpType(),repository.getSetUpUrl(), "/odata/NonConformities")
        // The header value is "bearer " followed by the token, so the space must stay.
        return repository.mWebservice.createNC(url,"bearer "+repository.getAccessToken(),modelCreateNc)
    }


    //Always fetch from the network
    override fun shouldFetch(data: ModelOutput?): Boolean {
        return true
    }

}
