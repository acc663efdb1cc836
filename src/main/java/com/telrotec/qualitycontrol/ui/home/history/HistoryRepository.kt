/*
 * Loads the edit history of one task from the quality web service as LiveData of Resource, using
 * NetworkBoundResource. An anonymous subclass stands in for a database by holding the last network
 * result in memory. saveCallResult fills that cache and loadFromDb reads it back, while
 * shouldFetch answers true whatever is cached. The request URL is built from the stored setup type
 * and base URL, and the stored access token becomes a bearer authorization value.
 */
package com.telrotec.qualitycontrol.ui.home.history

import android.util.Log

import androidx.lifecycle.LiveData

import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Webservice
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig

import javax.inject.Inject

import unnamed.Preference
import unnamed.get

class HistoryRepository @Inject
internal constructor( private val mAppExecutors: AppExecutors,
                      private val mWebservice: Webservice) {

    fun getHistory(id: Int): LiveData<Resource<List<HistoryModel>>> {

        val mExecutors = mAppExecutors
        val apiResponse = object : NetworkBoundResource<List<HistoryModel>, List<HistoryModel>>(mExecutors) {

            // Each getHistory call makes a new object, so this cache is never shared between
            // calls.
            var resultsDb : List<HistoryModel>? = null


            override fun saveCallResult(item: List<HistoryModel>) {
                resultsDb = item
            }

            override fun loadFromDb(): LiveData<List<HistoryModel> > {

                // Until saveCallResult has stored a list, the result is AbsentLiveData.create()
                // rather than a LiveData holding null.
                return if(resultsDb == null) AbsentLiveData.create() else {
                    object : LiveData<List<HistoryModel>>() {
                        override fun onActive() {
                            super.onActive()
                            // The value is read when an observer becomes active, not when
                            // loadFromDb ran, so it reflects whatever was saved by then.
                            value = resultsDb
                        }
                    }
                }

            }

            override fun shouldFetch(data: List<HistoryModel>?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<List<HistoryModel>>> {

                Log.e("BoundResource","createCall")
                val urlForQuality = AllUrlsAndConfig.getURLForQuality(
                    getSetUpType(), getSetUpUrl(), "/odata/GetTaskEditHistories")
                val mModelRequestHistory = ModelRequestHistory(id)
                // If no token is stored, getAccessToken returns the four-letter string "null" and
                // the header becomes "bearer null".
                return mWebservice.GetHistoryList(
                    urlForQuality,
                    "bearer "+getAccessToken(),
                    mModelRequestHistory
                )

            }
        }.asLiveData()

        return apiResponse
    }


    fun getSetUpType() : Int {
        // Gives -1 when no setup type has been saved.
        return  Preference.getInstance(QualityControlApp.getInstance()).get("PREF_SETUP_TYPE", -1)
    }


    fun getSetUpUrl() : String {
        // The fallback is the text "null", not a Kotlin null.
        return  Preference.getInstance(QualityControlApp.getInstance()).get("PREF_SETUP_BASE_URL", "null")
    }

    fun getAccessToken() : String {
        return  Preference.getInstance(QualityControlApp.getInstance()).get("PREF_KEY_ACCESS_TOKEN", "null")
    }

}
