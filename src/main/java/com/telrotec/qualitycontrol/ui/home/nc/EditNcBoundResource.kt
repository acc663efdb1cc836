package com.telrotec.qualitycontrol.ui.home.nc

import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig

class EditNcBoundResource(private val repository: NcFragmentRepository,
                          private val modelEditNc: ModelEditNc,
                          executors: AppExecutors)
    : NetworkBoundResource<ModelOutput, ModelOutput>(executors)
{

    /**
     * Null until saveCallResult runs, so loadFromDb gives absent live data until then.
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
        return if ((getResultsDb() == null)) AbsentLiveData.create() else EditNcLoadFromDb(this)
    }


    override fun createCall(): LiveData<ApiResponse<ModelOutput>>
    {
        // Same path as create; the two differ only in the webservice method and the body type.
        val url = AllUrlsAndConfig.getURLForQuality(repository.getSetUpType(),repository.getSetUpUrl(), "/odata/NonConformities")
        // The token is sent as "bearer <token>", so the space after bearer must stay.
        return repository.mWebservice.editNC(url,"bearer "+repository.getAccessToken(),modelEditNc)
    }


    //Always fetch from the network
    override fun shouldFetch(data: ModelOutput?): Boolean {
        return true
    }

}
