/*
 * Connects the task-board screens to TaskBoardRepository by handing out the repository's LiveData
 * streams and holding the items the user has picked. Each fetch method replaces its backing field
 * with a new LiveData from the repository and returns that same object. A caller must therefore
 * observe the value returned by the latest call, because the field no longer points at an earlier
 * stream. Each lookup list has a paired "selected" MutableLiveData that a setter fills with the
 * chosen item, which keeps the pick in the ViewModel apart from the fetch results. The NC block
 * and the framework block follow the same pattern, and insertTask is the only method that returns
 * nothing.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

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
import com.telrotec.qualitycontrol.ui.home.qc.ModelActivityResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelGetMilestoneFromTaggedActivityResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelParameterResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelRefLocation
import com.telrotec.qualitycontrol.ui.home.qc.ModelSpecifiactionResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkDoneResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkOrder
import com.telrotec.qualitycontrol.ui.home.qc.UploadImage

import javax.inject.Inject

/**
 * The injected repository is the only collaborator and does every network or storage call. The
 * ViewModel's own state is limited to the LiveData fields below, so it survives configuration
 * changes for as long as the ViewModel does.
 */
class TaskBoardViewModel @Inject constructor(private val mTaskBoardRepository: TaskBoardRepository) : ViewModel() {


    /**
     * Stays null until getBusinessUnit runs, then points at whichever stream the most recent call
     * returned.
     */
    internal var buisnessUnitLivaData: LiveData<Resource<BuisnessUnit>>? = null
    /**
     * Each "selected" field starts as a non-null MutableLiveData, which is why the setters can use
     * !!. The fields are var, so if other code assigns null to one of them, its setter throws
     * NullPointerException.
     */
    internal var selectedBuisnessUnitLivaData: MutableLiveData<FindDatum>? = MutableLiveData()
    /**
     * Public and read-write, unlike the private CC counterpart, so callers outside this class can
     * read or replace the assign stream directly.
     */
    var assignLiveList: LiveData<Resource<ModelEmployeeUsers>>? = null
    private var _ccLiveList: LiveData<Resource<ModelEmployeeUsers>>? = null
    private var _workDoneList: LiveData<Resource<ArrayList<ModelWorkDoneResponse>>>? = null
    private var _workActivityList: LiveData<Resource<ArrayList<ModelActivityResponse>>>? = null
    var selectedAssignLiveList: MutableLiveData<ModelEmployee>? = MutableLiveData()
    var selectedCCLiveList: MutableLiveData<ModelEmployee>? = MutableLiveData()
    internal var taskLivaData: LiveData<Resource<List<ModelTaskType>>>? = null
    internal var selectedTaskLivaData: MutableLiveData<ModelTaskType>? = MutableLiveData()
    private var _taskCreate: LiveData<Resource<ModelOutput>>? = null
    private var _taskCreategeneral: LiveData<Resource<ModelOutput>>? = null
    private var _taskEdit: LiveData<Resource<ModelOutput>>? = null
    private var _taskEditGeneral: LiveData<Resource<ModelOutput>>? = null
    private var _workMilestoneFromActivity: LiveData<Resource<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>>>? = null
    private var _workGetParameter: LiveData<Resource<ArrayList<ModelParameterResponse>>>? = null
    private var _workSpecification: LiveData<Resource<ModelSpecifiactionResponse>>? = null
    internal var contractionLivaData: LiveData<Resource<List<FindDatumContraction>>>? = null
    internal var selectedContractionLivaData: MutableLiveData<FindDatumContraction>? = MutableLiveData()
    var departmentlivedata: LiveData<Resource<DepatmentMain>>? = null
    var selectedldepartmentlivedata: MutableLiveData<Department>? = MutableLiveData()
    internal var refLivaData: LiveData<Resource<List<ModelRefLocation>>>? = null
    internal var lookUPLivaData: LiveData<Resource<List<ModelLookUP>>>? = null
    internal var selectedRefLivaData: MutableLiveData<ModelRefLocation>? = MutableLiveData()
    internal var selectedLookUPLivaData: MutableLiveData<ModelLookUP>? = MutableLiveData()
    private var _mUploadImageResponseNetwork: LiveData<Resource<UploadImage>>? = null
    internal var selectedWorkOrder: MutableLiveData<ModelWorkOrder>? = MutableLiveData()
    /**
     * Holds the latest result of workOrder and is narrowed from the repository's return type by
     * the cast in that method.
     */
    internal var workOrderList: LiveData<Resource<ArrayList<ModelWorkOrder>>>? = null




    ////Nc///////////
    var buisnessUnitLivaDataNC: LiveData<Resource<List<BuisnessUnitNc>>>? = null
    /**
     * Holds the business unit picked from the NC search, which is separate from
     * selectedBuisnessUnitLivaData and its FindDatum type.
     */
    var selectedBuisnessUnitLivaDataNC: MutableLiveData<BuisnessUnitNc>? = MutableLiveData()
    internal var taskPriorityStatusLivaDataNC: LiveData<Resource<List<ModelStatus>>>? = null
    internal var selectedTaskPriorityStatusLivaDataNC: MutableLiveData<ModelStatus>? = MutableLiveData()


    //    get Business unit
    internal fun getBusinessUnit(description: String): LiveData<Resource<BuisnessUnit>> {
        buisnessUnitLivaData = MutableLiveData()
        buisnessUnitLivaData = mTaskBoardRepository.getBusinessUnit(description)
        // The !! can throw only if the repository call on the previous line returned null.
        return buisnessUnitLivaData!!
    }

    //    save selected business unit
    internal fun setSelectedBusinessUnit(findDatum: FindDatum) {
        // MutableLiveData.value must be set on the main thread, so every setSelected method and
        // setter in this class has to be called from the UI thread.
        selectedBuisnessUnitLivaData!!.value = findDatum
    }

    //    get Business unit
    fun getBusinessUnitNC(searchDesc: String): LiveData<Resource<List<BuisnessUnitNc>>> {
        buisnessUnitLivaDataNC = MutableLiveData()
        buisnessUnitLivaDataNC = mTaskBoardRepository.getBusinessunitNC(searchDesc)
        return buisnessUnitLivaDataNC!!
    }

    //    save selected business unit
    internal fun setSelectedBusinessUnitNC(buisnessUnitNc: BuisnessUnitNc) {
        selectedBuisnessUnitLivaDataNC!!.value = buisnessUnitNc
    }

    //    get Contract unit
    internal fun getContraction(searchDesc: String, build: Int): LiveData<Resource<List<FindDatumContraction>>> {
        contractionLivaData = MutableLiveData()
        // The result depends on both the search text and the build value, and each call replaces
        // the previous contractor stream.
        contractionLivaData = mTaskBoardRepository.getContractorbyBuild(searchDesc, build)

        return contractionLivaData!!
    }

    //    save selected contraction unit
    internal fun setSelectedContractionUnit(buisnessUnitNc: FindDatumContraction) {
        selectedContractionLivaData!!.value = buisnessUnitNc
    }

    internal fun workOrder(searchString: String, build: Int, contractorID: Int): LiveData<Resource<ArrayList<ModelWorkOrder>>> {
        workOrderList = MutableLiveData()
        // Generic type arguments are erased at runtime, so this cast checks only that the object
        // is a LiveData. An element of the wrong type would fail later, when an observer reads the
        // list, and not here.
        workOrderList = mTaskBoardRepository.workOrderNew(searchString, build, contractorID) as LiveData<Resource<ArrayList<ModelWorkOrder>>>
        return workOrderList!!
    }

    internal fun workDone(workOrderId: Int): LiveData<Resource<ArrayList<ModelWorkDoneResponse>>> {
        _workDoneList = MutableLiveData()
        // Work-done entries are fetched by work order id, so a caller would normally get that id
        // from the order stored through setSelectedWorkOrder.
        _workDoneList = mTaskBoardRepository.workDone(workOrderId)
        return _workDoneList!!
    }

    //    save selected workOrder
    internal fun setSelectedWorkOrder(buisnessUnitNc: ModelWorkOrder) {
        selectedWorkOrder!!.value = buisnessUnitNc
    }

    //    get Assign user
    fun getUsersAssign(searchString: String): LiveData<Resource<ModelEmployeeUsers>> {
        assignLiveList = MutableLiveData()
        // Assign searches and CC searches use different repository methods and separate fields.
        // Running one search therefore never replaces the other's stream.
        assignLiveList = mTaskBoardRepository.getUsers(searchString)

        return assignLiveList!!
    }


    //    save selected Assign user
    internal fun setSelectedAssign(mModelUsers: ModelEmployee) {
        selectedAssignLiveList!!.value = mModelUsers
    }

    //    get CC user
    fun getUsersCC(searchString: String): LiveData<Resource<ModelEmployeeUsers>> {
        _ccLiveList = MutableLiveData()
        _ccLiveList = mTaskBoardRepository.getUsersCC(searchString)

        return _ccLiveList!!
    }

    //    save selected CC user
    fun setSelectedCc(mModelUsers: ModelEmployee) {
        selectedCCLiveList!!.value = mModelUsers
    }

    //    Create Task
    internal fun creteTask(mModelRequestTask: ModelRequestTask): LiveData<Resource<ModelOutput>> {
        _taskCreate = MutableLiveData()
        // Each call gets a new LiveData from the repository. A screen that calls this twice ends
        // up with two independent result streams, and only the latest is kept in _taskCreate.
        _taskCreate = mTaskBoardRepository.creteTask(mModelRequestTask)
        return _taskCreate!!
    }

    //    Create general Task
    internal fun creteTaskGeneral(mModelRequestTask: ModelReqestGeneral): LiveData<Resource<ModelOutput>> {
        _taskCreategeneral = MutableLiveData()
        // Takes the general request model, not ModelRequestTask, and stores its result separately
        // from the standard create.
        _taskCreategeneral = mTaskBoardRepository.creteTaskGeneral(mModelRequestTask)
        return _taskCreategeneral!!
    }

    //    editTask
    internal fun editTask(mModelRequestTask: ModelEditTask): LiveData<Resource<ModelOutput>> {
        _taskEdit = MutableLiveData()
        // Editing has its own field, so an edit result never overwrites a pending create result.
        _taskEdit = mTaskBoardRepository.editTask(mModelRequestTask)
        return _taskEdit!!
    }

    //    editTaskGeneral
    internal fun editTaskGeneral(mModelRequestTask: ModelRequestGeneralEdit): LiveData<Resource<ModelOutput>> {
        _taskEditGeneral = MutableLiveData()
        // Mirrors editTask for the general request type, with its result kept in _taskEditGeneral.
        _taskEditGeneral = mTaskBoardRepository.editTaskGeneral(mModelRequestTask)
        return _taskEditGeneral!!
    }

    //    get Task type
    internal fun getTaskType(): LiveData<Resource<List<ModelTaskType>>> {
        taskLivaData = MutableLiveData()
        taskLivaData = mTaskBoardRepository.getTaskType()
        return taskLivaData!!
    }

    //    save selected task
    internal fun setSelectedTaskType(mModelTaskType: ModelTaskType) {
        selectedTaskLivaData!!.value = mModelTaskType
    }


    //    Work Activity
    internal fun workActivity(documentNo: String, workDoneId: String): LiveData<Resource<ArrayList<ModelActivityResponse>>> {
        _workActivityList = MutableLiveData()
        // The same unchecked generic cast as in workOrder. A mismatch in element type shows up
        // only when the list is consumed.
        _workActivityList = mTaskBoardRepository.workActivity(documentNo, workDoneId) as LiveData<Resource<ArrayList<ModelActivityResponse>>>
        return _workActivityList!!
    }

    //    Get getMilestoneFromTaggedActivity
    internal fun getMilestoneFromTaggedActivity(documentNo: String, id: Int): LiveData<Resource<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>>> {
        _workMilestoneFromActivity = MutableLiveData()
        // Takes the document number plus an integer id and returns milestones. The cast here is
        // unchecked in the same way.
        _workMilestoneFromActivity = mTaskBoardRepository.GetMilestoneFromTaggedActivity(documentNo, id) as LiveData<Resource<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>>>
        return _workMilestoneFromActivity!!
    }


    //    Get Parameter
    fun GetParameter(id: Int): LiveData<Resource<ArrayList<ModelParameterResponse>>> {
        _workGetParameter = MutableLiveData()
        // Unlike most fetchers here, this one is public, so code outside the module can also
        // trigger the parameter lookup.
        _workGetParameter = mTaskBoardRepository.GetParameter(id)
        return _workGetParameter!!
    }

    //    Get Specification
    internal fun workSpecification(id: Int): LiveData<Resource<ModelSpecifiactionResponse>> {
        _workSpecification = MutableLiveData()
        // Returns a single specification object instead of a list, keyed by the given id.
        _workSpecification = mTaskBoardRepository.workSpecification(id)
        return _workSpecification!!
    }


    //    get Ref
    internal fun getRefLocation(): LiveData<Resource<List<ModelRefLocation>>> {
        refLivaData = MutableLiveData()
        refLivaData = mTaskBoardRepository.getRefloactaion()
        return refLivaData!!
    }

    //    save selected ref unit
    internal fun setSelectedRefLocation(buisnessUnitNc: ModelRefLocation) {
        selectedRefLivaData!!.value = buisnessUnitNc
    }


//    getTaskComplete
internal fun getTaskComplete(): LiveData<Resource<List<ModelLookUP>>> {
    lookUPLivaData = MutableLiveData()
    // Loads the lookup entries that setTaskComplete later stores as the user's choice.
    lookUPLivaData = mTaskBoardRepository.getTaskComplete()
    return lookUPLivaData!!
}

    //Set Task Complete
    internal fun setTaskComplete(buisnessUnitNc: ModelLookUP) {
        // Only records the chosen lookup entry. The repository is not contacted, so any task state
        // change has to be sent by another call.
        selectedLookUPLivaData!!.value = buisnessUnitNc
    }


//    get Department unit
    fun getDepartment(): LiveData<Resource<DepatmentMain>> {
        departmentlivedata = MutableLiveData()
        // The department response wraps the Department items that setDepartment stores
        // individually.
        departmentlivedata = mTaskBoardRepository.getDepartment()
        return departmentlivedata!!
    }


    //    save selected Department
    internal fun setDepartment(buisnessUnitNc: Department) {
        selectedldepartmentlivedata!!.value = buisnessUnitNc
    }
    
    //UploadImage
    internal fun uploadImage(baseString: String?): LiveData<Resource<UploadImage>> {
        _mUploadImageResponseNetwork = MutableLiveData()
        // The parameter type allows null, but !! throws NullPointerException on a null string
        // before the repository is reached.
        _mUploadImageResponseNetwork = mTaskBoardRepository.uploadImage(baseString!!)
        return _mUploadImageResponseNetwork!!
    }

//    save task

    internal fun insertTask(mTaskCreateGDb: TaskCreateGDb) {
        // Passes the entity straight to the repository and gives back no LiveData or result, so
        // the caller cannot observe whether the insert succeeded.
        mTaskBoardRepository.insertTask(mTaskCreateGDb)
    }


//    get Priority Task
    internal fun getPriorityTask(): LiveData<Resource<List<ModelStatus>>> {
        taskPriorityStatusLivaDataNC = MutableLiveData()
        // Priority statuses share the ModelStatus type with the NC section and are stored in the
        // NC-named field.
        taskPriorityStatusLivaDataNC = mTaskBoardRepository.getPriorirtyTask()
        return taskPriorityStatusLivaDataNC!!
    }

    //    save selected Priority
    internal fun setSelectedPriorityTask(mModelStatus: ModelStatus) {
        selectedTaskPriorityStatusLivaDataNC!!.value = mModelStatus
    }

//////// Framewor Apis////////
    // Assign API
    private var _assignListFrame: LiveData<Resource<List<ModelUsers>>> ? = null
    /**
     * Framework user searches produce List<ModelUsers>, while getUsersAssign produces
     * ModelEmployeeUsers, so results from the two paths are not interchangeable.
     */
    internal fun assignListFrame(searchString: String): LiveData<Resource<List<ModelUsers>>> {
        _assignListFrame = MutableLiveData()
        _assignListFrame =  mTaskBoardRepository.getUsersassignframework(searchString)
        return _assignListFrame!!
    }


    // CC API
    private var _ccListFrame: LiveData<Resource<List<ModelUsers>>> ? = null
    /**
     * Kept in its own field so that framework CC searches and framework assign searches do not
     * replace each other's streams.
     */
    internal fun ccListFrame(searchString: String): LiveData<Resource<List<ModelUsers>>> {
        _ccListFrame = MutableLiveData()
        _ccListFrame =  mTaskBoardRepository.getUsersccframework(searchString)
        return _ccListFrame!!
    }

}
