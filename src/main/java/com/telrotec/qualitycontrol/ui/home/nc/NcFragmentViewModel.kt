/*
 * Holds the state for an NC form. Each lookup method asks NcFragmentRepository for a LiveData of a
 * Resource, stores it in a matching field and returns it. Each setter records the item the user
 * picked into a paired MutableLiveData. The lookups take a search text together with build,
 * contractor, work order, document and work-done identifiers, so a screen can feed values from
 * earlier selections into later queries. Create, edit, image upload and image fetch follow the
 * same store-and-return pattern, while insertNc only forwards a record to the repository.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkDoneResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkOrder
import com.telrotec.qualitycontrol.ui.home.qc.UploadImage
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelTaskType

import javax.inject.Inject

class NcFragmentViewModel @Inject constructor(private val mNcFragmentRepository: NcFragmentRepository) :
    ViewModel() {
    /**
     * Lookup fields like this start null and hold only the LiveData from the latest call; each new
     * call replaces the reference, so an observer attached to an earlier instance never sees the
     * new query's results.
     */
    var buisnessUnitLivaData: LiveData<Resource<BuisnessUnit>>? = null
    /**
     * Selection fields start as an empty MutableLiveData, so observers get no value until the
     * matching setter runs.
     */
    var selectedBuisnessUnitLivaData: MutableLiveData<FindDatum>? = MutableLiveData()
    var contractionLivaData: LiveData<Resource<List<FindDatumContraction>>>? = null
    var selectedContractionLivaData: MutableLiveData<FindDatumContraction>? = MutableLiveData()
    var workOrderList: LiveData<Resource<ArrayList<ModelWorkOrder>>>? = null
    var selectedWorkOrder: MutableLiveData<ModelWorkOrder>? = MutableLiveData()

    var workDoneList: LiveData<Resource<List<ModelWorkDoneResponse>>>? = null
    var selectedworkDone: MutableLiveData<ModelWorkDoneResponse>? = MutableLiveData()

    var workActivityLivaDataNC: LiveData<Resource<List<ModelActivityNc>>>? = null
    var selectedworkActivityLivaDataNC: MutableLiveData<ModelActivityNc>? = MutableLiveData()

    var workMilestoneLivaDataNC: LiveData<Resource<List<ModelMilestoneNC>>>? = null
    var selectedworkMilestoneLivaDataNC: MutableLiveData<ModelMilestoneNC>? = MutableLiveData()

    var workStatusLivaDataNC: LiveData<Resource<List<ModelStatus>>>? = null
    var selectedStatusLivaDataNC: MutableLiveData<ModelStatus>? = MutableLiveData()

    var taskLivaData: LiveData<Resource<List<ModelTaskType>>>? = null
    var selectedtaskLivaData: MutableLiveData<ModelTaskType>? = MutableLiveData()

    private var createNC: LiveData<Resource<ModelOutput>>? = null
    private var editNC: LiveData<Resource<ModelOutput>>? = null

    var mUploadImageResponseNetwork: LiveData<Resource<UploadImage>>? = null

    var imagelivedate: LiveData<Resource<ImageResponse>>? = null


    /**
     * Returns the repository's LiveData for business units matching description and keeps it in
     * buisnessUnitLivaData, so other observers can read the same result through the field.
     */
    fun getBusinessUnit(description: String): LiveData<Resource<BuisnessUnit>> {
        buisnessUnitLivaData = MutableLiveData()
        buisnessUnitLivaData = mNcFragmentRepository.getBusinessUnit(description)
        return buisnessUnitLivaData as LiveData<Resource<BuisnessUnit>>
    }

    fun setSelectedBuisnessUnit(findDatum: FindDatum) {
        // Assigning value on LiveData must happen on the main thread; the ?. operator skips the
        // assignment entirely if the field was set to null.
        selectedBuisnessUnitLivaData?.value = findDatum
    }

    fun getContraction(searchDesc: String, build: Int): LiveData<Resource<List<FindDatumContraction>>> {
        contractionLivaData = MutableLiveData()
        contractionLivaData = mNcFragmentRepository.getContractorbyBuild(searchDesc, build)
        return contractionLivaData as LiveData<Resource<List<FindDatumContraction>>>
    }

    fun setSelectedContactionUnit(buisnessUnitNc: FindDatumContraction) {
        selectedContractionLivaData?.value = buisnessUnitNc
    }

    /**
     * Work orders are narrowed by the search text plus both ids, for example searchString "pipe",
     * build 3 and contractorID 12 go to workOrderNew in that order.
     */
    fun workOrder(searchString: String, build: Int, contractorID: Int): LiveData<Resource<ArrayList<ModelWorkOrder>>> {
        workOrderList = MutableLiveData()
        workOrderList = mNcFragmentRepository.workOrderNew(searchString, build, contractorID)
        return workOrderList as LiveData<Resource<ArrayList<ModelWorkOrder>>>
    }

    fun setSelectedWorkOrder(buisnessUnitNc: ModelWorkOrder) {
        selectedWorkOrder?.value = buisnessUnitNc
    }

    fun getworkDoneNc(workOrderId: Int): LiveData<Resource<List<ModelWorkDoneResponse>>> {
        workDoneList = MutableLiveData()
        workDoneList = mNcFragmentRepository.workDone(workOrderId)
        return workDoneList as LiveData<Resource<List<ModelWorkDoneResponse>>>
    }

    fun setSelectedWorkDoneNC(mActivity: ModelWorkDoneResponse) {
        selectedworkDone?.value = mActivity
    }

    /**
     * Unlike the other lookups, the work-done id is passed here as a String rather than an Int.
     */
    fun getActivityNC(documentNo: String, workDoneId: String): LiveData<Resource<List<ModelActivityNc>>> {
        workActivityLivaDataNC = MutableLiveData()
        workActivityLivaDataNC = mNcFragmentRepository.getActivityNC(documentNo, workDoneId)
        return workActivityLivaDataNC as LiveData<Resource<List<ModelActivityNc>>>
    }

    fun setSelectedActivityNC(mActivity: ModelActivityNc) {
        selectedworkActivityLivaDataNC?.value = mActivity
    }

    fun getMilestoneNC(documentNo: String, id: Int): LiveData<Resource<List<ModelMilestoneNC>>> {
        workMilestoneLivaDataNC = MutableLiveData()
        workMilestoneLivaDataNC = mNcFragmentRepository.getMilestoneNC(documentNo, id)
        return workMilestoneLivaDataNC as LiveData<Resource<List<ModelMilestoneNC>>>
    }

    fun setSelectedMilestoneNC(mMilestone: ModelMilestoneNC) {
        selectedworkMilestoneLivaDataNC?.value = mMilestone
    }

    fun getStatus(): LiveData<Resource<List<ModelStatus>>> {
        workStatusLivaDataNC = MutableLiveData()
        workStatusLivaDataNC = mNcFragmentRepository.getStatus()
        return workStatusLivaDataNC as LiveData<Resource<List<ModelStatus>>>
    }

    fun setSelectedStatusNC(mModelStatus: ModelStatus) {
        selectedStatusLivaDataNC?.value = mModelStatus
    }

    /**
     * The create and edit results sit in private fields, so callers reach them only through the
     * returned LiveData.
     */
    fun createNC(mModelCreateNc: ModelCreateNc): LiveData<Resource<ModelOutput>> {
        createNC = MutableLiveData()
        createNC = mNcFragmentRepository.createNC(mModelCreateNc)
        return createNC as LiveData<Resource<ModelOutput>>
    }

    fun editNc(mModelEditNc: ModelEditNc): LiveData<Resource<ModelOutput>> {
        editNC = MutableLiveData()
        editNC = mNcFragmentRepository.editNc(mModelEditNc)
        return editNC as LiveData<Resource<ModelOutput>>
    }

    /**
     * baseString must be non-null: when it is null, the !! operator throws NullPointerException
     * before the repository is called.
     */
    fun uploadImage(baseString: String?): LiveData<Resource<UploadImage>>? {
        mUploadImageResponseNetwork = MutableLiveData()
        mUploadImageResponseNetwork = mNcFragmentRepository.uploadImage(baseString!!)
        return mUploadImageResponseNetwork
    }

    fun getTaskType(): LiveData<Resource<List<ModelTaskType>>> {
        taskLivaData = MutableLiveData()
        taskLivaData = mNcFragmentRepository.getTaskType()
        return taskLivaData as LiveData<Resource<List<ModelTaskType>>>
    }

    fun setSelectedTaskType(mModelTaskType: ModelTaskType) {
        selectedtaskLivaData?.value = mModelTaskType
    }

    /**
     * Forwards the record and returns nothing, so callers get no success or failure signal from
     * this method.
     */
    fun insertNc(mNcCreditEditTableDb: NcCreditEditTableDb) {
        mNcFragmentRepository.insertNc(mNcCreditEditTableDb)
    }


    /**
     * Fetches one image's data by its id, kept in imagelivedate under the same
     * replace-on-each-call rule as the other lookups.
     */
    fun getImageResponse(imageId: String): LiveData<Resource<ImageResponse>> {
        imagelivedate = MutableLiveData()
        imagelivedate = mNcFragmentRepository.getImageResponse(imageId)
        return imagelivedate as LiveData<Resource<ImageResponse>>
    }


}
