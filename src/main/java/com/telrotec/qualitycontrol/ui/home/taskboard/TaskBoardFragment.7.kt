package com.telrotec.qualitycontrol.ui.home.taskboard

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.qc.ModelRefLocation
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Static
import com.lorravel.common.utils.MediaSelectedListener

/**
 * Save has four request paths: boolenGeneral picks the general or the work-order task models, and
 * editBoolean picks edit or create within each.
 */
class TaskBoardFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {

    //region Declaration
    private lateinit var mTaskBoardViewModel: TaskBoardViewModel
    private var dialogRefLocation: Dialog? = null

    /**
     * A null value here still produces one ModelAssignTo entry on save.
     */
    private var assignIDPass: Int? = null

    private var mListAssignArrPass = ArrayList<ModelAssignTo>()
    private var mListCCArrPass = ArrayList<ModelCarbonCopy>()


    private var activityId: Int? = null
    private var milestoneId: Int? = null
    private var workOrderToPass: Int? = null
    /**
     * -1 is passed as-is in both edit requests when no value was assigned.
     */
    private var bundleId = -1

    private var buildBuisnessUnit: Int? = null
    /**
     * This stays 0 until a reference location is selected, and 0 is what both non-general requests
     * send then.
     */
    private var refIdToPass: Int = 0
    private var misChecked: Int? = null
    private var taskcompleteidtopass: Int = 0
    private var taskIdToPass: Int? = null
    private var departmentIDtoPass: Int? = null


    /**
     * This is lateinit and every save path iterates it. It must be assigned before the first save,
     * or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var arrMultipleCCiD: ArrayList<Int>


    private var boolenGeneral: Boolean = false
    private var editBoolean: Boolean = false


    private var priorityIdToPass: Int? = null
    private var partyLedgerIdBuisnessUnitToPass: Int? = null

    private var  mObjectIdForImageUpload: String?=null
    //endregion


    //region Click Listener
    private fun onRefLocationClick(view: View) {
        // A click before the dialog is built does nothing.
        if (dialogRefLocation != null) {
            dialogRefLocation!!.show()
        }
    }

    private fun onRefLocationSelected(modelRefLocation: ModelRefLocation?) {
        requireView().findViewById<TextView>(R.id.tkrefloc).text = modelRefLocation?.description

        // The label is set before the dialog is dismissed, so it shows the selection even when no
        // dialog exists.
        if (dialogRefLocation != null)
            dialogRefLocation!!.dismiss()


        // The id sent later comes from the view model's selected value, not from the
        // modelRefLocation argument that sets the label. This line needs selectedRefLivaData to
        // hold a value with a non-null id, or the !! throws.
        refIdToPass = mTaskBoardViewModel.selectedRefLivaData?.value?.id!!


    }

    //endregion


    private fun onSaveClick(view: View) {
        // Offline, the whole save is skipped without a request and without any message from this
        // method.
        if (isDeviceOnline() == true) {


            // General requests carry no work order, business unit, activity, milestone or
            // reference location fields.
            if (boolenGeneral == true) {
                // A failed validation returns before any list or request is built.
                if (validateTaskGeneral() == false) {
                    return
                } else {
                    if (editBoolean == true) {


                        // Both lists are cleared before being rebuilt, so repeated saves on the
                        // same screen don't pile up assignees or CC entries.
                        mListAssignArrPass.clear()


                        // Exactly one assignee entry is always added, even when assignIDPass is
                        // still null.
                        var assignTo = ModelAssignTo(
                            assignIDPass

                        )
                        mListAssignArrPass.add(assignTo!!)

                        mListCCArrPass.clear()
                        // One ModelCarbonCopy is built per id in arrMultipleCCiD. An empty list
                        // sends no CC entries, and duplicate ids are sent as duplicates.
                        for (i in 0 until arrMultipleCCiD.size) {
                            val c = ModelCarbonCopy(
                                arrMultipleCCiD[i]
                            )
                            mListCCArrPass.add(c!!)
                        }
                        var logEndDate =
                            requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString().trim()

                        // The date is converted before the time is appended. The time follows
                        // after two spaces, as in "<converted date>  10:30", before
                        // dateutctaskcreate parses it.
                        logEndDate = convertdatemmddyyy(logEndDate)


                        var logEndTime =
                            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime).text.toString().trim()


                        // An empty start time leaves the start string as the date alone.
                        if (logEndTime.isNotEmpty()) {
                            logEndDate = "$logEndDate  $logEndTime"

                        }

                        var logEndDate1 =
                            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).text.toString().trim()
                        logEndDate1 = convertdatemmddyyy(logEndDate1)

                        // the end time is only appended when a start time was entered
                        if (logEndTime.isNotEmpty()) {
                            // When the start time is empty, any entered end time is ignored, so
                            // both the start and end strings stay date-only.
                            logEndDate1 = "$logEndDate1  ${requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndTime).text.toString().trim()}"
                        }
                        val model =
                            ModelRequestGeneralEdit(
                                bundleId,
                                misChecked,
                                Static.dateutctaskcreate(logEndDate),

                                Static.dateutctaskcreate(logEndDate1),
                                mListAssignArrPass!!,
                                mListCCArrPass!!,
                                taskIdToPass,
                                taskcompleteidtopass,
                                requireView().findViewById<EditText>(R.id.fragment_taskboard_tvSub).text.toString(),
                                requireView().findViewById<EditText>(R.id.fragment_taskboard_tvTaskTypeDescription).text.toString(),
                                departmentIDtoPass,
                            mObjectIdForImageUpload, priorityIdToPass

                                )

                        // Each save builds a new LiveData and attaches a new observer. It is tied
                        // to viewLifecycleOwner, so it stops receiving once the view is destroyed.
                        val liveData = mTaskBoardViewModel
                            .editTaskGeneral(model)
                        liveData.observe(viewLifecycleOwner, Observer {
                            // Online status is checked again when the result arrives. If the
                            // device went offline after the request, the result is dropped and
                            // handleCreateTask is never called.
                            if (isDeviceOnline() == true) {
                                if (activity != null) {



                                    // The progress dialog is opened before handleCreateTask runs
                                    // for the delivered resource.
                                    DisplayDialog.showProgressDialog(context)
                                    handleCreateTask(it)
                                }

                            }

                        })




                    } else {
                        mListAssignArrPass.clear()


                        var assignTo = ModelAssignTo(
                            assignIDPass

                        )
                        mListAssignArrPass.add(assignTo!!)

                        mListCCArrPass.clear()
                        for (i in 0 until arrMultipleCCiD.size) {
                            val c = ModelCarbonCopy(
                                arrMultipleCCiD[i]
                            )
                            mListCCArrPass.add(c!!)
                        }
                        var logEndDate =
                            requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString().trim()

                        logEndDate = convertdatemmddyyy(logEndDate)


                        var logEndTime =
                            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime).text.toString().trim()


                        if (logEndTime.isNotEmpty()) {
                            logEndDate = "$logEndDate  $logEndTime"

                        }

                        var logEndDate1 =
                            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).text.toString().trim()
                        logEndDate1 = convertdatemmddyyy(logEndDate1)

                        // the end time is only appended when a start time was entered
                        if (logEndTime.isNotEmpty()) {
                            logEndDate1 = "$logEndDate1  ${requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndTime).text.toString().trim()}"
                        }
                        // Create sends a literal 0 where the general edit request passes bundleId
                        // and misChecked.
                        val model =
                            ModelReqestGeneral(
                                0,
                                Static.dateutctaskcreate(logEndDate),

                                Static.dateutctaskcreate(logEndDate1),
                                mListAssignArrPass!!,
                                mListCCArrPass!!,
                                taskIdToPass,
                                taskcompleteidtopass,
                                requireView().findViewById<EditText>(R.id.fragment_taskboard_tvSub).text.toString(),
                                requireView().findViewById<EditText>(R.id.fragment_taskboard_tvTaskTypeDescription).text.toString(),
                                departmentIDtoPass,
                                mObjectIdForImageUpload, priorityIdToPass
                            )

                        val liveData = mTaskBoardViewModel
                            .creteTaskGeneral(model)
                        liveData.observe(viewLifecycleOwner, Observer {
                            if (isDeviceOnline() == true) {
                                if (activity != null) {


                                    DisplayDialog.showProgressDialog(context)
                                    handleCreateTask(it)
                                }

                            }

                        })


                    }


                }


            } else {
                // The non-general path uses validateTask, which differs from validateTaskGeneral
                // on the general path.
                if (validateTask() == false) {

                    return
                } else {
                    if (editBoolean == true) {


                        mListAssignArrPass.clear()


                        var assignTo = ModelAssignTo(
                            assignIDPass

                        )
                        mListAssignArrPass.add(assignTo!!)

                        mListCCArrPass.clear()
                        for (i in 0 until arrMultipleCCiD.size) {
                            val c = ModelCarbonCopy(
                                arrMultipleCCiD[i]
                            )
                            mListCCArrPass.add(c!!)
                        }
                        var logEndDate =
                            requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString().trim()

                        logEndDate = convertdatemmddyyy(logEndDate)


                        var logEndTime =
                            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime).text.toString().trim()


                        if (logEndTime.isNotEmpty()) {
                            logEndDate = "$logEndDate  $logEndTime"

                        }

                        var logEndDate1 =
                            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).text.toString().trim()
                        logEndDate1 = convertdatemmddyyy(logEndDate1)

                        // the end time is only appended when a start time was entered
                        if (logEndTime.isNotEmpty()) {
                            logEndDate1 = "$logEndDate1  ${requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndTime).text.toString().trim()}"
                        }
                        // Arguments are positional. Here bundleId, refIdToPass and
                        // taskcompleteidtopass come before taskIdToPass, while ModelRequestTask
                        // puts taskIdToPass first, so keep each list matched to its own
                        // constructor.
                        val model =
                            ModelEditTask(
                                workOrderToPass,
                                buildBuisnessUnit,
                                misChecked,
                                requireView().findViewById<AppCompatEditText>(R.id.fragment_taskboard_tvDescription).text.toString().trim(),
                                Static.dateutctaskcreate(logEndDate),

                                Static.dateutctaskcreate(logEndDate1),
                                mListAssignArrPass!!,
                                mListCCArrPass!!,
                                activityId,
                                milestoneId,
                                requireView().findViewById<TextView>(R.id.tkrefloc).text.toString().trim(),
                                bundleId,
                                refIdToPass,
                                taskcompleteidtopass,
                                taskIdToPass,
                                partyLedgerIdBuisnessUnitToPass,
                                mObjectIdForImageUpload, priorityIdToPass
                            )

                        val liveData = mTaskBoardViewModel
                            .editTask(model)
                        liveData.observe(viewLifecycleOwner, Observer {
                            if (isDeviceOnline() == true) {
                                if (activity != null) {



                                    DisplayDialog.showProgressDialog(context)
                                    handleCreateTask(it)
                                }

                            }

                        })




                    } else {
                        mListAssignArrPass.clear()


                        var assignTo = ModelAssignTo(
                            assignIDPass

                        )
                        mListAssignArrPass.add(assignTo!!)

                        mListCCArrPass.clear()
                        for (i in 0 until arrMultipleCCiD.size) {
                            val c = ModelCarbonCopy(
                                arrMultipleCCiD[i]
                            )
                            mListCCArrPass.add(c!!)
                        }
                        var logEndDate =
                            requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString().trim()

                        logEndDate = convertdatemmddyyy(logEndDate)


                        var logEndTime =
                            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime).text.toString().trim()


                        if (logEndTime.isNotEmpty()) {
                            logEndDate = "$logEndDate  $logEndTime"

                        }

                        var logEndDate1 =
                            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).text.toString().trim()
                        logEndDate1 = convertdatemmddyyy(logEndDate1)

                        // the end time is only appended when a start time was entered
                        if (logEndTime.isNotEmpty()) {
                            logEndDate1 = "$logEndDate1  ${requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndTime).text.toString().trim()}"
                        }
                        // Create sends a literal 0 in the slot after the party ledger id and has
                        // no bundleId argument, where the edit request passes misChecked and
                        // bundleId.
                        val model =
                            ModelRequestTask(
                                workOrderToPass,
                                buildBuisnessUnit,
                                partyLedgerIdBuisnessUnitToPass,
                                0,
                                requireView().findViewById<AppCompatEditText>(R.id.fragment_taskboard_tvDescription).text.toString().trim(),
                                Static.dateutctaskcreate(logEndDate),

                                Static.dateutctaskcreate(logEndDate1),
                                mListAssignArrPass!!,
                                mListCCArrPass!!,
                                activityId,
                                milestoneId,
                                requireView().findViewById<TextView>(R.id.tkrefloc).text.toString().trim(),
                                taskIdToPass,
                                refIdToPass,
                                taskcompleteidtopass,
                                mObjectIdForImageUpload, priorityIdToPass
                                )

                        val liveData = mTaskBoardViewModel
                            .creteTask(model)
                        liveData.observe(viewLifecycleOwner, Observer {
                            if (isDeviceOnline() == true) {
                                if (activity != null) {


                                    DisplayDialog.showProgressDialog(context)
                                    handleCreateTask(it)
                                }

                            }

                        })


                    }


                }

            }


        }
    }

    private fun onRefLocationResult(
        resource: Resource<List<ModelRefLocation>>) {
        if (isDeviceOnline() == true) {
            // The progress bar is shown only when online, but handleRefLocation runs in both
            // cases. requireView throws if the fragment has no view.
            if (requireView().findViewById<ProgressBar>(R.id.tkprefloc) != null)
                requireView().findViewById<ProgressBar>(R.id.tkprefloc).visibility = View.VISIBLE
            handleRefLocation(resource)
        } else handleRefLocation(resource)
    }

    private fun onTaskCompleteResult(
            resource: Resource<List<ModelLookUP>>) {

        if (isDeviceOnline() == true) {
            // The progress bar is shown only when online, and handletaskcomplete runs either way.
            // requireView throws if the fragment has no view.
            if (requireView().findViewById<ProgressBar>(R.id.progresspercent) != null)
                requireView().findViewById<ProgressBar>(R.id.progresspercent).visibility = View.VISIBLE
            handletaskcomplete(resource)
            } else handletaskcomplete(resource)
        }
}
