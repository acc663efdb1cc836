/*
 * Passes the repository's calls for image upload, image download, QC-to-NC conversion and the
 * status list through to the UI as LiveData wrapped in Resource. It also keeps a selected status
 * that the UI can set and observe. Each call method replaces its field with the LiveData the
 * repository returns and hands that same object back, so the field always points to the most
 * recent request. An observer of an earlier call's LiveData does not see the results of later
 * calls.
 */
package com.telrotec.qualitycontrol.ui.home.conver

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.ui.home.nc.ModelStatus
import com.telrotec.qualitycontrol.ui.home.qc.UploadImage

import javax.inject.Inject

import okhttp3.ResponseBody

class ConvertQcToNcViewModel @Inject constructor(
    private val mConvertQcToNcRepository: ConvertQcToNcRepository) : ViewModel() {

    private var arrConvertQcToNcRequest : LiveData<Resource<ModelOutput>>? = null
    var mUploadImageResponseNetwork : LiveData<Resource<UploadImage>>? = null
    var mdownloadImage : LiveData<Resource<ResponseBody>>? = null
    var workStatusLivaDataNC : LiveData<Resource<List<ModelStatus>>>? = null
    var selectedStatusLivaDataNC : MutableLiveData<ModelStatus>?
            = MutableLiveData<ModelStatus>()

    fun uploadImage(baseString : String? ) : LiveData<Resource<UploadImage>>?{
        mUploadImageResponseNetwork = MutableLiveData()
        // The `!!` throws a NullPointerException when baseString is null, even though the
        // parameter type allows null.
        mUploadImageResponseNetwork = mConvertQcToNcRepository.uploadImage(baseString!!)
        return  mUploadImageResponseNetwork
    }

    fun downloadImage(imageid : String ,id:Int) : LiveData<Resource<ResponseBody>>?{
        mdownloadImage = MutableLiveData()
        mdownloadImage = mConvertQcToNcRepository.downloadImage(imageid,id)
        return  mdownloadImage
    }

    fun convert(mConvertQcToNcRequest : ConvertQcToNcRequest): LiveData<Resource<ModelOutput>> {
        arrConvertQcToNcRequest = MutableLiveData()
        arrConvertQcToNcRequest = mConvertQcToNcRepository.convert(mConvertQcToNcRequest)
        // The cast turns the nullable field type into the non-null return type that this method
        // declares.
        return arrConvertQcToNcRequest as LiveData<Resource<ModelOutput>>

    }

    fun getStatus():  LiveData<Resource<List<ModelStatus>>>{
        workStatusLivaDataNC = MutableLiveData()
        workStatusLivaDataNC = mConvertQcToNcRepository.getStatus()
        return  workStatusLivaDataNC as LiveData<Resource<List<ModelStatus>>>
    }

    fun setSelectedStatusNC(mModelStatus : ModelStatus) {
        // LiveData.setValue must run on the main thread, and the `!!` relies on this field never
        // having been set to null.
        selectedStatusLivaDataNC!!.setValue(mModelStatus)
    }
}
