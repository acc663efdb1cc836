/*
 * Connects a quality-control screen to QcFragmentRepository by handing back the repository's
 * LiveData for each lookup, submission and upload. Every fetch method stores the repository's
 * LiveData in a field and returns that same instance, and each call replaces the field. Setter
 * methods put the user's choice into MutableLiveData holders that observers watch. The arguments
 * chain lookups: getContraction takes a build, workOrder takes a build and a contractorID, and
 * workDone takes a workOrderId. insertQc passes a QualityDb record to the repository with no
 * result returned.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.ui.home.nc.BuisnessUnit
import com.telrotec.qualitycontrol.ui.home.nc.BuisnessUnitNc
import com.telrotec.qualitycontrol.ui.home.nc.FindDatum
import com.telrotec.qualitycontrol.ui.home.nc.FindDatumContraction
import com.telrotec.qualitycontrol.ui.home.nc.ModelStatus
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelTaskType

import javax.inject.Inject

/**
 * The repository comes in through constructor injection and is the only dependency, so every
 * remote result and the local insert go through it.
 */
class QcFragmentViewModel @Inject constructor(private val mQcFragmentRepository: QcFragmentRepository) :
    ViewModel() {

    /**
     * These result fields stay null until their fetch method runs. Each call points the field at a
     * new repository LiveData, so an observer attached to an earlier instance gets none of the
     * later results.
     */
    var buisnessUnitLivaData: LiveData<Resource<BuisnessUnit>>? = null
    var buisnessUnitLivaDataNC: LiveData<Resource<List<BuisnessUnitNc>>>? = null
    var contractionLivaData: LiveData<Resource<List<FindDatumContraction>>>?= null
    var taskLivaData: LiveData<Resource<List<ModelTaskType>>>? = null
    var refLivaData: LiveData<Resource<List<ModelRefLocation>>>?= null
    var workStatusLivaDataNC: LiveData<Resource<List<ModelStatus>>>?= null

    /**
     * The selection holders start as empty MutableLiveData, so an observer attached before any
     * choice gets no value until the matching setter runs. The setters use !!, so if a field is
     * set to null from outside, the next setter call throws NullPointerException.
     */
    var selectedBuisnessUnitLivaData: MutableLiveData<FindDatum>?= MutableLiveData()
    var selectedBuisnessUnitLivaDataNC: MutableLiveData<BuisnessUnitNc>? = MutableLiveData()
    var selectedContractionLivaData: MutableLiveData<FindDatumContraction>? = MutableLiveData()
    var selectedWorkOrder: MutableLiveData<ModelWorkOrder>? = MutableLiveData()
    var selectedtaskLivaData: MutableLiveData<ModelTaskType>? = MutableLiveData()
    var selectedrefLivaData: MutableLiveData<ModelRefLocation>? = MutableLiveData()
    var selectedStatusLivaDataNC: MutableLiveData<ModelStatus>? = MutableLiveData()


    /**
     * Callers should observe the returned instance rather than reading buisnessUnitLivaData later,
     * because the next call replaces that field.
     */
    fun getBusinessUnit(description: String) :LiveData<Resource<BuisnessUnit>> {
        buisnessUnitLivaData = MutableLiveData()
        buisnessUnitLivaData = mQcFragmentRepository.getBusinessUnit(description)
        return buisnessUnitLivaData!!
    }

    fun setSelectedBuisnessUnit(findDatum: FindDatum){
        // Assigning value is LiveData's setValue, which must run on the main thread, and observers
        // receive the new FindDatum right away.
        selectedBuisnessUnitLivaData!!.value = findDatum
    }
    fun getBusinessUnitNC(searchDesc: String): LiveData<Resource<List<BuisnessUnitNc>>> {
        buisnessUnitLivaDataNC = MutableLiveData()
        buisnessUnitLivaDataNC = mQcFragmentRepository.getBusinessunitNC(searchDesc)
        return buisnessUnitLivaDataNC!!
    }

    fun setSelectedBuisnessUnitNC(buisnessUnitNc: BuisnessUnitNc){
        selectedBuisnessUnitLivaDataNC!!.value = buisnessUnitNc
    }
    /**
     * workOrderList is public and the fields below it are private, so among these only the
     * work-order result can be read back from outside after its call.
     */
    var workOrderList: LiveData<Resource<ArrayList<ModelWorkOrder>>>?= null
    private var workDoneList: LiveData<Resource<ArrayList<ModelWorkDoneResponse>>> ?= null
    private var workActivityList: LiveData<Resource<ArrayList<ModelActivityResponse>>> ?= null
    private var workMilestoneFromActivity: LiveData<Resource<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>>> ?= null
    private var workGetParameter: LiveData<Resource<ArrayList<ModelParameterResponse>>> ?= null
    private var workSpecification: LiveData<Resource<ModelSpecifiactionResponse>> ?= null


    /**
     * Both arguments go unchanged to getContractorbyBuild. For example, getContraction("abc", 12)
     * asks the repository for contractors matching "abc" in build 12.
     */
    fun getContraction(searchDesc: String, build: Int): LiveData<Resource<List<FindDatumContraction>>> {
        contractionLivaData = MutableLiveData()
        contractionLivaData = mQcFragmentRepository.getContractorbyBuild(searchDesc, build)
        return contractionLivaData!!
    }

    fun setSelectedContactionUnit(buisnessUnitNc: FindDatumContraction){
        selectedContractionLivaData!!.value = buisnessUnitNc
    }

    /**
     * All three arguments pass straight to workOrderNew, and the result is a Resource wrapping an
     * ArrayList rather than a List.
     */
    fun workOrder(searchString :String,build:Int,contractorID:Int): LiveData<Resource<ArrayList<ModelWorkOrder>>> {
        workOrderList = MutableLiveData()
        workOrderList = mQcFragmentRepository.workOrderNew(searchString,build,contractorID)
        return workOrderList!!
    }


    fun setSelectedWorkOrder(buisnessUnitNc: ModelWorkOrder){
        selectedWorkOrder!!.value = buisnessUnitNc
    }

    /**
     * Work-done entries are looked up by the integer workOrderId alone.
     */
    fun workDone(workOrderId :Int): LiveData<Resource<ArrayList<ModelWorkDoneResponse>>> {
        workDoneList = MutableLiveData()
         workDoneList = mQcFragmentRepository.workDone(workOrderId)
        return workDoneList!!
    }

    /**
     * The work-done id is passed as a String here, though workDone takes the work-order id as an
     * Int.
     */
    fun workActivity(documentNo :String,workDoneId:String): LiveData<Resource<ArrayList<ModelActivityResponse>>> {
        workActivityList = MutableLiveData()
        workActivityList = mQcFragmentRepository.workActivity(documentNo,workDoneId)
        return workActivityList!!
    }

    /**
     * Milestones are requested by document number together with an integer id, and the result
     * replaces workMilestoneFromActivity.
     */
    fun GetMilestoneFromTaggedActivity(documentNo :String,id:Int): LiveData<Resource<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>>> {
        workMilestoneFromActivity = MutableLiveData()
        workMilestoneFromActivity = mQcFragmentRepository.GetMilestoneFromTaggedActivity(documentNo,id)
        return workMilestoneFromActivity!!
    }

    fun GetParameter(id:Int): LiveData<Resource<ArrayList<ModelParameterResponse>>> {
        workGetParameter = MutableLiveData()
        workGetParameter = mQcFragmentRepository.GetParameter(id)
        return workGetParameter!!
    }

    fun workSpecification(id:Int): LiveData<Resource<ModelSpecifiactionResponse>> {
        workSpecification = MutableLiveData()
        workSpecification = mQcFragmentRepository.workSpecification(id)
        return workSpecification!!
    }

    /**
     * workCreate holds only the creteQC result. workEdit is shared by editQC, editQCtonc and
     * editQCtoapqc.
     */
    private var workCreate: LiveData<Resource<ModelOutput>> ?= null
    private var workEdit: LiveData<Resource<ModelOutput>> ?= null


    fun creteQC(mModelCreateQCRequest: ModelCreateQCRequest): LiveData<Resource<ModelOutput>> {
        workCreate = MutableLiveData()
        workCreate = mQcFragmentRepository.creteQC(mModelCreateQCRequest)
        return workCreate!!
    }

    fun editQC(mModelCreateQCRequest: ModelEditQC): LiveData<Resource<ModelOutput>> {
        workEdit = MutableLiveData()
        workEdit = mQcFragmentRepository.editQC(mModelCreateQCRequest)
        return workEdit!!
    }

    /**
     * This call writes to the same workEdit field as the other two edit methods, so the field
     * always holds only the most recent edit's LiveData. Callers must keep the instance returned
     * here.
     */
    fun editQCtonc(mModelCreateQCRequest: ModelEditQcForNC): LiveData<Resource<ModelOutput>> {
        workEdit = MutableLiveData()
        workEdit = mQcFragmentRepository.editQCtonc(mModelCreateQCRequest)
        return workEdit!!
    }

    fun editQCtoapqc(mModelCreateQCRequest: ModelEditQctoApprove): LiveData<Resource<ModelOutput>> {
        workEdit = MutableLiveData()
        workEdit = mQcFragmentRepository.editQCtoapqc(mModelCreateQCRequest)
        return workEdit!!
    }

    var mUploadImageResponseNetwork: LiveData<Resource<UploadImage>>?=null
    /**
     * baseString is declared nullable, but the !! throws NullPointerException on null before the
     * repository is called.
     */
    fun uploadImage(baseString : String?) : LiveData<Resource<UploadImage>>{
        mUploadImageResponseNetwork = MutableLiveData()
        mUploadImageResponseNetwork = mQcFragmentRepository.uploadImage(imageData = baseString!!)
        return mUploadImageResponseNetwork!!
    }

    /**
     * No filter is sent, so every call asks the repository for the full task-type list.
     */
    fun getTaskType(): LiveData<Resource<List<ModelTaskType>>> {
        taskLivaData = MutableLiveData()
        taskLivaData = mQcFragmentRepository.getTaskType()
        return taskLivaData!!
    }

    fun setSelectedTaskType(mModelTaskType: ModelTaskType){
        selectedtaskLivaData!!.value = mModelTaskType
    }

    fun getRefloaction(): LiveData<Resource<List<ModelRefLocation>>> {
        refLivaData = MutableLiveData()
        refLivaData = mQcFragmentRepository.getRefloactaion()
        return refLivaData!!
    }


    fun setSelectedRefLocation(buisnessUnitNc: ModelRefLocation){
        selectedrefLivaData!!.value = buisnessUnitNc
    }

    /**
     * Status results go into workStatusLivaDataNC, and the user's pick goes into
     * selectedStatusLivaDataNC through setSelectedStatusNC.
     */
    fun getStatus(): LiveData<Resource<List<ModelStatus>>> {
        workStatusLivaDataNC = MutableLiveData()
        workStatusLivaDataNC = mQcFragmentRepository.getStatus()
        return workStatusLivaDataNC!!
    }

    fun setSelectedStatusNC(mModelStatus: ModelStatus){
        selectedStatusLivaDataNC!!.value = mModelStatus
    }

    /**
     * No LiveData or return value comes back, so the caller gets no success or error signal from
     * this call.
     */
    fun insertQc(mQualityDb: QualityDb){
        mQcFragmentRepository.insertQc(mQualityDb)
    }



}
