/*
 * Fetches comment data from the quality web service through NetworkBoundResource. getComments
 * sends one comment as a ModelCommentsRequest, and getCommentlist asks for the comments of one
 * task id. In each call, the anonymous resource keeps the server result only in its own resultsDb
 * field: saveCallResult fills it and loadFromDb serves it, and nothing outlives that call. Request
 * URLs and the bearer header are built from the setup type, base URL and access token, which are
 * read from Preference on every access.
 */
package com.telrotec.qualitycontrol.ui.home.comment

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Webservice
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import javax.inject.Inject
import unnamed.Preference
import unnamed.get

class CommentRespository @Inject
internal constructor(private val mAppExecutors: AppExecutors, internal val mWebservice: Webservice) {


    // boolean1 becomes the shouldFetch answer; the other arguments only go into the request body.
    fun getComments(
        id: Int, commentName: String, comment: String, date: String,
        tenantid: Int,boolean1: Boolean
    ):
            LiveData<Resource<ModelOutput>> {
        return object : NetworkBoundResource<ModelOutput, ModelOutput>(mAppExecutors) {
            private var resultsDb: ModelOutput? = null

            override fun shouldFetch(data: ModelOutput?): Boolean {
                return if(boolean1){
                    true
                }else{
                    false
                }
            }
            override fun saveCallResult(item: ModelOutput) {
                resultsDb =item

            }

            override fun loadFromDb(): LiveData<ModelOutput> {

                // Before saveCallResult has run, resultsDb is null and AbsentLiveData stands in
                // for the stored value.
                return if (resultsDb == null) {
                    AbsentLiveData.create()
                } else {
                    object : LiveData<ModelOutput>() {
                        /**
                         * The value is set each time this LiveData goes from no active observers
                         * to an active one, so resultsDb is emitted again after every inactive
                         * period.
                         */
                        override fun onActive() {
                            super.onActive()
                            value = resultsDb

                        }
                    }
                }

            }

            // Create the api call
            override fun createCall(): LiveData<ApiResponse<ModelOutput>> {
                val urlForquality =
                    AllUrlsAndConfig.getURLForQuality(
                        setUpType, setUpUrl, "/odata/Comments"
                    )
                val params =
                    ModelCommentsRequest(
                        tenantid,
                        commentName,
                        comment,
                        id,
                        date
                    )


                // The header value is "bearer " followed by the stored token, or by the text
                // "null" when no token is saved.
                return mWebservice.getComments(urlForquality, "bearer " + accessToken, params)
            }

        }.asLiveData()
    }


    fun getCommentlist(id: Int): LiveData<Resource<List<CommentModelResponse>>> {
        // The list type is both the network type and the stored type, so saveCallResult keeps the
        // response as it arrives.
        return object : NetworkBoundResource<List<CommentModelResponse>, List<CommentModelResponse>>(mAppExecutors) {
            var resultsDb: List<CommentModelResponse>? = null

            override fun saveCallResult(item: List<CommentModelResponse>) {
                resultsDb = item
            }

            /**
             * Unlike getComments, this resource always asks for a fetch.
             */
            override fun shouldFetch(data: List<CommentModelResponse>?): Boolean {
                return true
            }

           override fun loadFromDb(): LiveData<List<CommentModelResponse>> {

                return if (resultsDb == null) {
                    AbsentLiveData.create()
                } else {
                    object : LiveData<List<CommentModelResponse>>() {
                        override fun onActive() {
                            super.onActive()
                            value = resultsDb

                        }
                    }
                }

            }

            // Create the api call
            override fun createCall(): LiveData<ApiResponse<List<CommentModelResponse>>> {
                // This logs at error level every time a request is created.
                Log.e("BoundResource", "createCall")
                val urlForquality = AllUrlsAndConfig.getURLForQuality(
                    setUpType,
                    setUpUrl,
                    "/odata/Comments/GetCommentsByTaskId"
                )
                val params = ModelCommentRequest(id)
                return mWebservice.GetCommentLIST(
                    urlForquality,
                    "bearer " + accessToken,
                    params
                )
            }

        }.asLiveData()
    }


    // The value is read fresh on every access and is -1 when no setup type is saved.
    val setUpType: Int
        get() {
            val pref = Preference.getInstance(QualityControlApp.getInstance())
            return get(pref, "PREF_SETUP_TYPE", -1)


        }
    // When unset, this defaults to the four-letter text "null", not a Kotlin null.
    val setUpUrl: String
        get() {
            val pref = Preference.getInstance(QualityControlApp.getInstance())
            return get(pref, "PREF_SETUP_BASE_URL", "null")


        }
    val accessToken: String
        get() {
            val pref = Preference.getInstance(QualityControlApp.getInstance())
            return get(pref, "PREF_KEY_ACCESS_TOKEN", "null")
        }


}
