/*
 * Holds the lookup results and the user's current selections for the task-reallocation details
 * screen, with all data fetched through the injected repository. Each fetch method stores the
 * LiveData that the repository returns for a search string or document number, replacing any
 * earlier one, and returns it for the caller to observe. Observers attached to a replaced LiveData
 * do not receive later results. The set methods write the chosen item into the matching selected
 * MutableLiveData, which other observers can watch.
 */
package com.telrotec.qualitycontrol.ui.home.taskreallocation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.home.qc.ModelActivityResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelGetMilestoneFromTaggedActivityResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkOrder
import com.telrotec.qualitycontrol.ui.home.qc.WorkOrderResponse
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelEmployee
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelEmployeeUsers
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelUsers
import javax.inject.Inject

class TaskReallocationDetailsViewModel @Inject constructor(private val mTaskReallocationDetailsRepository: TaskReallocationDetailsRepository) : ViewModel() {
    /**
     * Null until the first workOrder call, then replaced by the repository result on each call.
     */
    var workOrderList: LiveData<Resource<WorkOrderResponse>>? = null

    var assignLiveList: LiveData<Resource<ModelEmployeeUsers>>? = null
    var ccLiveList: LiveData<Resource<ModelEmployeeUsers>>? = null
    var assignlistframe: LiveData<Resource<List<ModelUsers>>>? = null
    private var workActivityList: LiveData<Resource<ArrayList<ModelActivityResponse>>>? = null
    private var workMilestoneFromActivity: LiveData<Resource<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>>>? = null
    /**
     * These selection holders must remain non-null, since the set methods dereference them with
     * !!.
     */
    var selectedWorkOrder: MutableLiveData<ModelWorkOrder>? = MutableLiveData()
    var selectedAssignLiveList: MutableLiveData<ModelEmployee>? = MutableLiveData()
    var selectedCCLiveList: MutableLiveData<ModelEmployee>? = MutableLiveData()
    var selectedassignlistframe: MutableLiveData<ModelUsers>? = MutableLiveData()
    fun workOrder(searchString: String): LiveData<Resource<WorkOrderResponse>> {
        workOrderList = MutableLiveData()
        workOrderList = mTaskReallocationDetailsRepository.workOrder(searchString)
        // The cast only removes the field's nullable type; the field was assigned on the line
        // above.
        return workOrderList as LiveData<Resource<WorkOrderResponse>>
    }

    fun setSelectedWorkOrder(mModelWorkOrder: ModelWorkOrder) {
        // setValue has to run on the main thread, because LiveData throws when it is called from
        // another thread; observers get the new selection right away.
        selectedWorkOrder!!.value = mModelWorkOrder
    }

    fun getUsersAssign(searchString: String): LiveData<Resource<ModelEmployeeUsers>> {
        assignLiveList = MutableLiveData()
        assignLiveList = mTaskReallocationDetailsRepository.getUsers(searchString)
        return assignLiveList as LiveData<Resource<ModelEmployeeUsers>>
    }

    fun setSelectedAssign(mModelUsers: ModelEmployee) {
        selectedAssignLiveList!!.value = mModelUsers
    }

    fun getUsersCC(searchString: String): LiveData<Resource<ModelEmployeeUsers>> {
        ccLiveList = MutableLiveData()
        // Fills ccLiveList from the repository's getUsersCC, kept apart from assignLiveList so
        // that the assign and CC searches do not overwrite each other.
        ccLiveList = mTaskReallocationDetailsRepository.getUsersCC(searchString)
        return ccLiveList as LiveData<Resource<ModelEmployeeUsers>>
    }

    fun setSelectedCc(mModelUsers: ModelEmployee) {
        selectedCCLiveList!!.value = mModelUsers
    }

    fun workActivity(documentNo: String): LiveData<Resource<ArrayList<ModelActivityResponse>>> {
        workActivityList = MutableLiveData()
        workActivityList = mTaskReallocationDetailsRepository.workActivity(documentNo)
        return workActivityList as LiveData<Resource<ArrayList<ModelActivityResponse>>>
    }

    fun GetMilestoneFromTaggedActivity(documentNo: String, id: Int): LiveData<Resource<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>>> {
        workMilestoneFromActivity = MutableLiveData()
        // The lookup needs both the document number and the id, and both are passed through to the
        // repository unchanged.
        workMilestoneFromActivity = mTaskReallocationDetailsRepository.GetMilestoneFromTaggedActivity(documentNo, id)
        return workMilestoneFromActivity as LiveData<Resource<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>>>
    }

    fun assignlistframe(searchString: String): LiveData<Resource<List<ModelUsers>>> {
        assignlistframe = MutableLiveData()
        // Unlike getUsersAssign, this uses the repository's getUsers1, which yields a plain list
        // of ModelUsers, and its choice is stored in selectedassignlistframe.
        assignlistframe = mTaskReallocationDetailsRepository.getUsers1(searchString)
        return assignlistframe as LiveData<Resource<List<ModelUsers>>>
    }

    fun setselectedassignlistframe(mModelUsers: ModelUsers) {
        selectedassignlistframe!!.value = mModelUsers
    }
}
