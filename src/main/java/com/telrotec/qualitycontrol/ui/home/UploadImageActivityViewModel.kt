/*
 * Holds a repository handle for image upload, image metadata lookup and image download, plus a set
 * of click events that each carry an item position. Each of the three network methods asks the
 * repository for a LiveData of Resource, stores it in a public field and returns it, so a later
 * call replaces the stored field. The four setter and getter pairs each push a position into one
 * SingleLiveEvent and hand back that same instance for observers.
 */
package com.telrotec.qualitycontrol.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.home.nc.ImageResponse
import com.telrotec.qualitycontrol.ui.home.qc.UploadImage
import com.telrotec.qualitycontrol.util.SingleLiveEvent

import javax.inject.Inject

import okhttp3.ResponseBody

class UploadImageActivityViewModel @Inject
constructor(private val mUploadImageActivityRepository: UploadImageActivityRepository) :
    ViewModel() {
    // Null until uploadImage runs; after that it holds the LiveData from the latest call.
    var mUploadImageResponseNetwork: LiveData<Resource<UploadImage>>? = null
    var mdownloadImage: LiveData<Resource<ResponseBody>>? = null
    var imagelivedate: LiveData<Resource<ImageResponse>>? = null
    var parentPosClick = SingleLiveEvent<Int>()
     var imageclick = SingleLiveEvent<Int>()
     var dimageclick = SingleLiveEvent<Int>()

    fun setParentClick(mPosition: Int) {
        parentPosClick.setValue(mPosition)
    }

    fun getParentClick(): SingleLiveEvent<Int> {
        return parentPosClick
    }
     fun setimageclick(mPosition: Int){
        imageclick.setValue(mPosition)
     }
     fun getimageclick():SingleLiveEvent<Int>{
         return imageclick
     }

    var pimageclick = SingleLiveEvent<Int>()

    fun setimageclickd(mPosition: Int){
        dimageclick.setValue(mPosition)
    }
    fun getimageclickd():SingleLiveEvent<Int>{
        return dimageclick
    }

    fun setimageclickp(mPosition: Int){
        pimageclick.setValue(mPosition)
    }
    fun getimageclickp():SingleLiveEvent<Int>{
        return pimageclick
    }

    // baseString must be non-null, because the !! below throws NullPointerException before the
    // repository is reached; objectIdForImageUpload is passed through unchanged.
    fun uploadImage(
        baseString: String?,
        objectIdForImageUpload: String
    ): LiveData<Resource<UploadImage>> {
        mUploadImageResponseNetwork = MutableLiveData()
        mUploadImageResponseNetwork = mUploadImageActivityRepository.uploadImage(
            baseString!!,
            objectIdForImageUpload
        )
        return mUploadImageResponseNetwork as LiveData<Resource<UploadImage>>
    }

    fun getImageResponse(imageId: String):LiveData<Resource<ImageResponse>> {
        imagelivedate = MutableLiveData()
        imagelivedate = mUploadImageActivityRepository.getImageResponse(imageId)
        return imagelivedate as LiveData<Resource<ImageResponse>>
    }

    // Both imageid and id go straight to the repository, and the returned LiveData is cached in
    // mdownloadImage.
    fun downloadImage(imageid: String, id: Int): LiveData<Resource<ResponseBody>> {
        mdownloadImage = MutableLiveData()
        mdownloadImage = mUploadImageActivityRepository.downloadImage(imageid,id)
        return mdownloadImage as LiveData<Resource<ResponseBody>>
    }

}
