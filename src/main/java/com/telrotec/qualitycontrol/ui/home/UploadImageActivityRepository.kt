/*
 * Wraps three authenticated web calls as NetworkBoundResource objects exposed as LiveData of
 * Resource: image upload, document lookup and document download. Every resource's shouldFetch
 * returns true, and each keeps its result only in a field of its own anonymous object, so nothing
 * carries over from one call to the next. The base URL, setup type and bearer token come from
 * shared preferences through the three getters at the end. Those getters are read each time a call
 * is built.
 */
package com.telrotec.qualitycontrol.ui.home

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData

import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Webservice
import com.telrotec.qualitycontrol.ui.home.nc.ImageResponse
import com.telrotec.qualitycontrol.ui.home.qc.UploadImage
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.telrotec.qualitycontrol.util.Static
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import javax.inject.Inject

import okhttp3.ResponseBody

import unnamed.Preference
import unnamed.get

class UploadImageActivityRepository @Inject
constructor(private val mAppExecutors: AppExecutors, internal val mWebservice: Webservice)  {


    fun uploadImage(imageData:String,objectIdForImageUpload:String): LiveData<Resource<UploadImage>> {

        return object : NetworkBoundResource<UploadImage,UploadImage>(mAppExecutors) {
            /**
             * The only cache for this resource: set by saveCallResult, read by loadFromDb, and
             * gone once the resource object is discarded.
             */
            var resultsDb: UploadImage?=null

            override fun saveCallResult(item: UploadImage) {
                resultsDb=item
            }

            override fun shouldFetch(data: UploadImage?): Boolean {
                return true
            }
            override fun loadFromDb(): LiveData<UploadImage> {

                // With no saved result, loadFromDb gives AbsentLiveData; otherwise it gives a
                // LiveData that pushes resultsDb each time it gains an active observer.
                return if (resultsDb==null) AbsentLiveData.create()
                else object : LiveData<UploadImage>() {
                    override fun onActive() {
                        super.onActive()
                        value = resultsDb
                    }
                }
            }

            override fun createCall():LiveData<ApiResponse<UploadImage>> {
                Log.e("BoundResource","createCall")
                val url= AllUrlsAndConfig.getURLForFrameWork(getSetUpType(),getSetUpUrl(),"/odata/CreateMediaDocuments")
                val innerObject = JsonObject()
                innerObject.addProperty("fileData",imageData)
                // The filename is the current timestamp with a .png suffix, whatever format
                // imageData actually holds.
                innerObject.addProperty("filename",Static.curentTimestamp()+".png")
                // The description key is added only for a non-empty id; with "" the single array
                // element holds just fileData and filename.
                if (objectIdForImageUpload !=""){
                    innerObject.addProperty("description",objectIdForImageUpload)
                }
                // The request body is a JSON array holding exactly one object.
                val outerArray = JsonArray()
                outerArray.add(innerObject)

                // The token is sent after the "bearer " prefix; if the preference was never
                // stored, the header carries the getter's default text.
                return mWebservice.CreateMedia(url, "bearer "+getAccessToken(),outerArray)
            }



        }.asLiveData()
    }

    fun getImageResponse(imageId:String): LiveData<Resource<ImageResponse>> {

        return object : NetworkBoundResource<ImageResponse,ImageResponse>(mAppExecutors) {
            var resultsDb: ImageResponse?=null

            override fun saveCallResult(item: ImageResponse) {
                // Same in-memory pattern as uploadImage: the fetched ImageResponse lives only in
                // this object.
                resultsDb=item
            }

            override fun shouldFetch(data: ImageResponse?): Boolean {
                return true
            }
            override fun loadFromDb(): LiveData<ImageResponse> {

                return if (resultsDb==null) AbsentLiveData.create()
                else object : LiveData<ImageResponse>() {
                    override fun onActive() {
                        super.onActive()
                        value = resultsDb
                    }
                }
            }

            override fun createCall():LiveData<ApiResponse<ImageResponse>> {
                Log.e("BoundResource","createCall")
                val url= AllUrlsAndConfig.getURLForFrameWork(getSetUpType(),getSetUpUrl(),"/odata/Documents")

                // The id goes inside parentheses after the entity set, so imageId "42" gives
                // .../odata/Documents(42).
                return mWebservice.GetImageResponse(url+"("+imageId+")", "bearer "+getAccessToken())
            }



        }.asLiveData()
    }




    fun downloadImage(imageid:String,id:Int): LiveData<Resource<ResponseBody>> {

        return object : NetworkBoundResource<ResponseBody,ResponseBody>(mAppExecutors) {
            var resultsDb: ResponseBody?=null

            override fun saveCallResult(item: ResponseBody) {
                // The ResponseBody itself is held here, so whoever observes the result reads the
                // downloaded content from it.
                resultsDb=item
            }

            override fun shouldFetch(data: ResponseBody?): Boolean {
                return true
            }
            override fun loadFromDb(): LiveData<ResponseBody> {

                return if (resultsDb==null) AbsentLiveData.create()
                else object : LiveData<ResponseBody>() {
                    override fun onActive() {
                        super.onActive()
                        value = resultsDb
                    }
                }
            }

            override fun createCall():LiveData<ApiResponse<ResponseBody>> {
                Log.e("BoundResource","createCall")
                // Download uses the data-importer base URL, unlike the framework base URL used by
                // the other two calls.
                val url= AllUrlsAndConfig.getURLForDataImporter(getSetUpType(),getSetUpUrl(),"/odata/DataImports/DownloadDocuments")

                // Both keys share one pair of parentheses: imageid "abc" and id 3 give
                // .../DownloadDocuments(abc/3).
                return mWebservice.AttachmentPreview(url+"("+imageid+"/"+id+")", "bearer "+getAccessToken())
            }



        }.asLiveData()
    }




    // Returns -1 when no setup type has been stored.
    fun getSetUpType():Int{
        return Preference.getInstance(QualityControlApp.instance)["PREF_SETUP_TYPE",-1]
    }
    // The defaults here and in getAccessToken are the four-letter string "null", not a Kotlin
    // null, so an unconfigured app still builds URLs and headers from that text.
    fun getSetUpUrl():String{
        return Preference.getInstance(QualityControlApp.instance)["PREF_SETUP_BASE_URL","null"]
    }

    fun getAccessToken():String{
        return Preference.getInstance(QualityControlApp.instance)["PREF_KEY_ACCESS_TOKEN","null"]
    }
}
