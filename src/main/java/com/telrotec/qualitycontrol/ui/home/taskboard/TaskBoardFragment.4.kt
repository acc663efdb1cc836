/*
 * Sets up the task board screen once per fragment instance, either for a new task or for one
 * passed in through navigation arguments. When fromInsideTaskComplete is true, fromInsideWhichList
 * selects one of four model types (1, 2, 3 or 4). That model's fields are copied into the bundle*
 * fields and the form views, and then parsed into calendar fields and start and end times.
 * Otherwise the form starts from the clock. Both paths then wire clicks and TaskBoardViewModel
 * observers. Business unit, contraction unit and work order are chained, each refusing taps until
 * the earlier view carries a tag.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskModel
import com.telrotec.qualitycontrol.ui.home.pendingtask.PendingTaskModel
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionModel
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskModel
import com.telrotec.qualitycontrol.util.Static
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.lorravel.common.utils.MediaSelectedListener
import java.util.Calendar

/**
 * Passes itself as the click listener for many views and registers itself with MediaSelectedBridge
 * before the camera starts, so its onClick and MediaSelectedListener callbacks receive those
 * events.
 */
class TaskBoardFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {

    /**
     * Guards the whole body of initializeComponent and becomes false only on its last step. An
     * uncaught exception part way through, such as a null from one of the !! reads outside a try,
     * leaves it true, so a later call runs the whole setup again.
     */
    private var isFirstTime: Boolean = true
    /**
     * lateinit, so it must be assigned before initializeComponent reaches getBusinessUnit; reading
     * it earlier makes Kotlin throw UninitializedPropertyAccessException.
     */
    private lateinit var mTaskBoardViewModel: TaskBoardViewModel
    /**
     * These ids stay -1 on the new-task path and when fromInsideWhichList matches none of 1 to 4.
     * In that case bundleId is still written to the level text, which then shows -1.
     */
    private var bundleId: Int = -1
    private var bundleWorkOrderId: Int = -1
    private var bundleAssignId: Int = -1
    private var bundleCcId: Int = -1
    /**
     * These text fields start as a single space, not as empty text. searchAssign and searchCC are
     * later seeded from bundleAssignName and bundleCcName, and the work-order tap compares
     * searchWorkorder against exactly one space.
     */
    private var bundleRemark: String = " "
    private var bundleWorkOrderString: String = " "
    private var bundleAssignName: String = " "
    private var bundleCcName: String = " "
    private var bundleDate: String = " "
    private var bundleEndDate: String = " "
    /**
     * At most one of these four is read from the arguments, chosen by fromInsideWhichList: 4 fills
     * the updated model, 2 the pending one, 3 the alert one and 1 the completion one. The other
     * three stay null.
     */
    private var listUpdatedTaskModel: UpdatedTaskModel? = null
    private var listAlertTaskModel: AlertTaskModel? = null
    private var listPendingTaskModel: PendingTaskModel? = null
    private var listTaskCompletionModel: TaskCompletionModel? = null
    /**
     * True only on the edit path. It decides whether the percent frame and text get their own
     * click lambdas. It also decides whether picking a work order overwrites roadNameID, roadName,
     * milestoneID and milestoneName.
     */
    private var editBoolean: Boolean = false

    /**
     * Empty for a new task. Empty text is not equal to a single space, so on that path the
     * work-order tap calls getWorkOrder with an empty search term rather than getWorkOrderFull.
     */
    private var searchWorkorder = ""
    private var searchAssign = " "
    private var searchCC = " "

    /**
     * Both are copied with !! outside any try in every case, so a model without activityId or
     * milestoneId stops the setup there.
     */
    private var bundleActivityId: Int = -1
    private var bundleMilestoneId: Int = -1
    /**
     * Nullable, copied from refLocationDescription and later passed to setText on the reference
     * location field; it is written only if the date parsing before it succeeds.
     */
    private var bundlerefLocation: String? = ""
    /**
     * Both become 0 when buId or partyLedgerId is missing in the loaded model. They stay null when
     * no model was loaded at all.
     */
    private var bundlebuildBuisnessUnit: Int? = null
    private var bundlepartyLedgerIdBuisnessUnitToPass: Int? = null
    /**
     * Holds taskPercentageId from the model. It is 0 when that value is missing, and also when
     * departmentId alone is missing, because both are read in the same try.
     */
    private var bundletaskcompleteID: Int = 0
    private var bundledepartmentIDToPass: Int = 0
    /**
     * Set from the model's departmentId. It is replaced by subLedgerId whenever a contraction unit
     * is chosen, so the last contraction choice wins over the loaded value.
     */
    private var bundledepartmentid: Int? = null
    /**
     * Holds the model's imageObjectId, or empty text when it is missing.
     * mObjectIdForImageUploadEdit receives a copy of it after the edit fields are read, even if
     * the date parsing failed.
     */
    private var mObjectIdForImageUpload: String? = null
    private var mObjectIdForImageUploadEdit: String? = null
    /**
     * Set only when the model has a non-empty assignedTo list. The assignedToId fallback fills
     * bundleAssignId but leaves this null.
     */
    private var assignIDPass: Int? = null
    /**
     * In edit mode this receives buDesc.toString(), so a missing buDesc becomes the text "null".
     * It is passed with !! to getBusinessUnit; it cannot be null there, because every assignment
     * writes a non-null value.
     */
    private var bundleBusinessString: String? = ""
    private var bundleContractorString: String? = null
    private var bundleTaskString: String? = null
    /**
     * Left unset when buId or partyLedgerId is missing, because it is read after them in the same
     * try.
     */
    private var bundleTaskID: Int? = null
    /**
     * Holds the model's prioritykey and stays null when that key is missing. It is kept apart from
     * statusPriorityId, which the priority observers set.
     */
    private var bundlestatusPriorityIdToPass: Int? = null
    /**
     * Holds createdBy from the model. It is 0 when createdBy is missing. In cases 3 and 4 it is
     * also set to 0 when prioritykey is missing, even after createdBy was read.
     */
    private var createdbyId: Int = 0
    /**
     * The date strings are written in day-month-year form with dashes and then split on '-'. The
     * time strings are split on ':'.
     */
    private var dateLocal: String? = null
    private var dateLocalEnd: String? = null
    private var timeLocalStart: String? = null
    private var timeLocalEnd: String? = null
    /**
     * Hour and minute for start and end. They come from the model's times, or from the current
     * clock when a time is exactly 00:00. On the new-task path the start pair is taken from the
     * clock.
     */
    private var selectedHourStart: Int = 0
    private var selectedMinStar: Int = 0
    private var selectedHourEnd: Int = 0
    private var selectedMinEnd: Int = 0
    /**
     * Only YEAR, MONTH and DAY_OF_MONTH are set here, from the loaded dates. Hour, minute and
     * second keep the values from when the fragment field was created.
     */
    private var cal: Calendar = Calendar.getInstance()
    private var calEnd: Calendar = Calendar.getInstance()
    /**
     * Set true on the new-task path. On the edit path it becomes true only when
     * taskPercentageValue is exactly "0", and false for any other text. It keeps its old value
     * when that value is null.
     */
    private var enableorDiable: Boolean = false

    @SuppressLint("SetTextI18n")
    override fun initializeComponent(view: View) {
        if (isFirstTime) {
            // arguments may be null. The let then yields null, and null == true is false, so
            // missing arguments take the new-task branch below.
            if (arguments?.let { TaskBoardFragmentArgs.fromBundle(it).fromInsideTaskComplete } == true) {
                // Settings shared by all edit cases, applied before the per-list case runs. The
                // level and percent frames and the preview button are shown, the completion
                // checkbox is removed, and save is made INVISIBLE, which keeps its space. Cases 2
                // and 3 show save again, case 4 sets it GONE, and case 1 leaves it invisible.
                requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flWhichLevel).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatButton>(R.id.tkbtnpreview).visibility = View.VISIBLE
                editBoolean = true

                requireView().findViewById<AppCompatButton>(R.id.fragment_taskboard_btnSave).visibility =
                    View.INVISIBLE
                requireView().findViewById<CheckBox>(R.id.fragment_cbComplete).visibility =
                    View.GONE
                requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPercent).visibility =
                    View.VISIBLE
                // Runs before any model is read. In case 4 a missing createdBy later calls
                // enableOrDisable(false), so both calls can happen in one setup.
                enableOrDisable(true)
                // Sets the generic title first; each matched case below replaces it with its own
                // toolbar title.
                HomeActivity.instance.setToolbar(
                    false,
                    true,
                    getString(R.string.task_board_title),
                    true,
                    true
                )
                // Matches 4 for the completed list, 2 for pending, 3 for alert and 1 for general
                // completion. A null or any other value matches nothing, leaving every bundle
                // field at its default before the shared date code runs.
                when (arguments?.let { TaskBoardFragmentArgs.fromBundle(it).fromInsideWhichList }) {
                    // In case 4, save and percent are removed, upload is hidden, and the priority,
                    // CC and assign frames are disabled. The priority text gets
                    // editTextBorderColor.
                    4 -> {
                        requireView().findViewById<AppCompatButton>(R.id.fragment_taskboard_btnSave).visibility =
                            View.GONE
                        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPercent).visibility =
                            View.GONE
                        requireView().findViewById<AppCompatButton>(R.id.tkbtnuload).visibility =
                            View.INVISIBLE
                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority).isEnabled =
                            false
                        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPriority).isEnabled =
                            false
                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority)
                            .setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.editTextBorderColor
                                )
                            )

                        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flCC).isEnabled =
                            false
                        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flAssignTo).isEnabled =
                            false
                        HomeActivity.instance.setToolbar(
                            false,
                            true,
                            "Completed Task List",
                            true,
                            true
                        )

                        // The model comes from the Safe Args bundle. If it is null, the first !!
                        // read below throws NullPointerException, which nothing here catches, and
                        // the rest of initializeComponent is skipped.
                        listUpdatedTaskModel =
                            arguments?.let { TaskBoardFragmentArgs.fromBundle(it).myArgUpdateList }
                        // toString() on a null value gives the text "null", so missing names and
                        // numbers become that text rather than empty text.
                        bundleAssignName = listUpdatedTaskModel?.assignedToFirstName.toString()

                        bundleWorkOrderString = listUpdatedTaskModel?.workOrderNo.toString()

                        // These !! reads sit outside any try. A missing workOrderId, id,
                        // activityId or milestoneId aborts setup with isFirstTime still true.
                        bundleWorkOrderId = listUpdatedTaskModel?.workOrderId!!
                        bundleId = listUpdatedTaskModel?.id!!
                        // Start and end date text pass through Static.dateutctaskedit. Their
                        // results are what splitDate and splitTime take apart further down.
                        bundleDate = Static.dateutctaskedit(
                            listUpdatedTaskModel?.startDate.toString()
                        )
                        bundleEndDate = Static.dateutctaskedit(
                            listUpdatedTaskModel?.endDate.toString()
                        )
                        bundleRemark = listUpdatedTaskModel?.remark.toString()
                        bundleActivityId = listUpdatedTaskModel?.activityId!!
                        bundleMilestoneId = listUpdatedTaskModel?.milestoneId!!
                        bundlerefLocation = listUpdatedTaskModel?.refLocationDescription


                        // The reads run in order and stop at the first null. Example: buDesc and
                        // contractorName present, buId null. Both strings are kept, bundleTaskID
                        // and bundleTaskString stay unset, and the catch writes 0 to both unit
                        // ids. If buId is present but partyLedgerId is missing, the catch also
                        // overwrites the buId just read with 0.
                        try {
                            bundleBusinessString = listUpdatedTaskModel?.buDesc.toString()
                            bundleContractorString =
                                listUpdatedTaskModel?.contractorName.toString()
                            bundlebuildBuisnessUnit =
                                listUpdatedTaskModel?.buId!!
                            bundlepartyLedgerIdBuisnessUnitToPass =
                                listUpdatedTaskModel?.partyLedgerId!!
                            bundleTaskID =
                                listUpdatedTaskModel?.taskID!!

                            bundleTaskString =
                                listUpdatedTaskModel?.taskName.toString()


                        } catch (e: Exception) {
                            bundlebuildBuisnessUnit = 0
                            bundlepartyLedgerIdBuisnessUnitToPass = 0
                        }
                        // The catch zeroes bundletaskcompleteID even when taskPercentageId was
                        // read. Example: taskPercentageId 5 with departmentId null ends with
                        // bundletaskcompleteID 0 and bundledepartmentid unchanged.
                        try {
                            bundletaskcompleteID =
                                listUpdatedTaskModel?.taskPercentageId!!
                            bundledepartmentid =
                                listUpdatedTaskModel?.departmentId!!
                        } catch (e: Exception) {
                            bundletaskcompleteID = 0
                        }

                        // Subject and description are set before departmentId!!, so they appear,
                        // as "null" if missing, even when the department id is absent. In that
                        // case bundledepartmentIDToPass stays 0.
                        try {


                            requireView().findViewById<EditText>(R.id.fragment_taskboard_tvSub)
                                .setText(
                                    listUpdatedTaskModel?.subject.toString()
                                )
                            requireView().findViewById<EditText>(R.id.fragment_taskboard_tvTaskTypeDescription)
                                .setText(
                                    listUpdatedTaskModel?.description.toString()
                                )
                            bundledepartmentIDToPass =
                                listUpdatedTaskModel?.departmentId!!
                        } catch (e: Exception) {
                        }
                        // A missing imageObjectId becomes empty text; any other value is kept as
                        // it is.
                        try {
                            mObjectIdForImageUpload =
                                listUpdatedTaskModel?.imageObjectId!!
                        } catch (e: Exception) {
                            mObjectIdForImageUpload = ""
                        }
                        // A null taskPercentageValue makes the safe call yield null. The !! then
                        // throws into the empty catch, so enableorDiable keeps the value it had.
                        try {
                            enableorDiable = listUpdatedTaskModel?.taskPercentageValue?.equals("0")!!
                        } catch (e: Exception) {
                        }
                        // When the carbonCopyTo list is non-empty, chipCC is called once per entry
                        // with "first middle last", and null parts print as "null". When the list
                        // is null or empty, the single carbonCopyTo* fields are used instead. On
                        // the list path bundleCcName keeps its one-space default, so searchCC
                        // stays a single space.
                        try {
                            if (listUpdatedTaskModel?.carbonCopyTo != null && listUpdatedTaskModel?.carbonCopyTo?.size!! > 0) {
                                for (i in 0 until listUpdatedTaskModel?.carbonCopyTo?.size!!) {
                                    // A null carbonCopy makes id!! throw. The entries before it
                                    // have already been passed to chipCC, and the catch then
                                    // passes the single-field recipient as well.
                                    val id: Int? =
                                        listUpdatedTaskModel?.carbonCopyTo?.get(i)?.carbonCopy
                                    chipCC(
                                        "${listUpdatedTaskModel?.carbonCopyTo?.get(i)?.carbonCopyToFirstName}" + " " + "${listUpdatedTaskModel?.carbonCopyTo?.get(i)?.carbonCopyToMiddleName}"
                                                + " " + "${listUpdatedTaskModel?.carbonCopyTo?.get(i)?.carbonCopyToLastName}",
                                        id!!
                                    )
                                }

                            } else {
                                bundleCcName =
                                    "${listUpdatedTaskModel?.carbonCopyToFirstName}" + " " + "${listUpdatedTaskModel?.carbonCopyToMiddleName}"
                                            + " " + "${listUpdatedTaskModel?.carbonCopyToLastName}"
                                bundleCcId =
                                    listUpdatedTaskModel?.carbonCopyToId!!
                                chipCC(bundleCcName, bundleCcId)
                            }

                        } catch (e: Exception) {
                            // The carbonCopyToId!! in this catch is not guarded. If it is null
                            // too, the exception leaves initializeComponent.
                            bundleCcName =
                                "${listUpdatedTaskModel?.carbonCopyToFirstName}" + " " + "${listUpdatedTaskModel?.carbonCopyToMiddleName}"
                                        + " " + "${listUpdatedTaskModel?.carbonCopyToLastName}"
                            bundleCcId = listUpdatedTaskModel?.carbonCopyToId!!
                            chipCC(bundleCcName, bundleCcId)
                        }

                        try {

                            // repeat runs once per assignee, but every pass reads index 0. So
                            // bundleAssignId, assignIDPass and the assign text always end up from
                            // the first entry; with three entries the same values are written
                            // three times.
                            if (listUpdatedTaskModel?.assignedTo != null && listUpdatedTaskModel?.assignedTo?.size!! > 0) {
                                repeat(
                                    listUpdatedTaskModel?.assignedTo?.size!!
                                ) {
                                    bundleAssignId =
                                        listUpdatedTaskModel?.assignedTo?.get(0)?.allocatedTo!!
                                    assignIDPass = bundleAssignId
                                    // The name text has its own try, so a failure while building
                                    // or setting it leaves the ids already written above.
                                    try {
                                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvAssignTo).text =
                                            "${listUpdatedTaskModel?.assignedTo?.get(0)?.assignedToToFirstName}" + " " + "${listUpdatedTaskModel?.assignedTo?.get(0)?.assignedToToMiddleName}" +
                                                    " " + "${listUpdatedTaskModel?.assignedTo?.get(0)?.assignedToToLastName}"
                                    } catch (e: Exception) {

                                    }


                                }
                            } else {
                                // Fallback when there is no assignedTo list: assignedToId fills
                                // bundleAssignId, and assignIDPass is not touched.
                                bundleAssignId =
                                    listUpdatedTaskModel?.assignedToId!!
                            }
                        } catch (e: Exception) {
                            // Like the CC fallback, this !! is not caught again if assignedToId is
                            // also null.
                            bundleAssignId = listUpdatedTaskModel?.assignedToId!!
                        }
                        // Only this case calls enableOrDisable(false) when createdBy is missing.
                        // Cases 1 to 3 only store 0.
                        try {
                            createdbyId = listUpdatedTaskModel?.createdBy!!
                        } catch (e: Exception) {
                            createdbyId = 0
                            enableOrDisable(false)
                        }
                        // When prioritykey is missing, the catch sets createdbyId to 0, even
                        // though createdBy was read just before. bundlestatusPriorityIdToPass
                        // stays null.
                        try {
                            bundlestatusPriorityIdToPass = listUpdatedTaskModel?.prioritykey!!
                        } catch (e: Exception) {
                            createdbyId = 0
                        }
                    }
                    // Pending edit: save is shown and the CC and assign frames are disabled. The
                    // priority field stays usable only for the creator, which is checked at the
                    // end of this case.
                    2 -> {
                        HomeActivity.instance.setToolbar(
                            false,
                            true,
                            "Edit Pending Task List",
                            true,
                            true
                        )
                        requireView().findViewById<AppCompatButton>(R.id.fragment_taskboard_btnSave).visibility =
                            View.VISIBLE
                        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flCC).isEnabled =
                            false
                        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flAssignTo).isEnabled =
                            false
                        // Uses the same read sequence as case 4, on PendingTaskModel, with the
                        // same null outcome for each field.
                        listPendingTaskModel =
                            arguments?.let { TaskBoardFragmentArgs.fromBundle(it).myArgPendingList }

                        bundleAssignName = listPendingTaskModel?.assignedToFirstName.toString()
                        bundleWorkOrderString = listPendingTaskModel?.workOrderNo.toString()

                        // As in case 4, these reads are unguarded and abort setup on a missing
                        // value.
                        bundleWorkOrderId = listPendingTaskModel?.workOrderId!!
                        bundleId = listPendingTaskModel?.id!!
                        bundleDate = Static.dateutctaskedit(
                            listPendingTaskModel?.startDate.toString()
                        )

                        bundleEndDate = Static.dateutctaskedit(
                            listPendingTaskModel?.endDate.toString()
                        )
                        bundleRemark = listPendingTaskModel?.remark.toString()

                        bundleActivityId = listPendingTaskModel?.activityId!!
                        bundleMilestoneId = listPendingTaskModel?.milestoneId!!

                        bundlerefLocation = listPendingTaskModel?.refLocationDescription

                        // If buId is null, taskID and taskName stay unset and both unit ids become
                        // 0. The business and contractor strings read before it are kept.
                        try {
                            bundleBusinessString = listPendingTaskModel?.buDesc.toString()
                            bundleContractorString =
                                listPendingTaskModel?.contractorName.toString()
                            bundlebuildBuisnessUnit = listPendingTaskModel?.buId!!
                            bundlepartyLedgerIdBuisnessUnitToPass =
                                listPendingTaskModel?.partyLedgerId!!
                            bundleTaskID = listPendingTaskModel?.taskID!!

                            bundleTaskString =
                                listPendingTaskModel?.taskName.toString()

                        } catch (e: Exception) {
                            bundlebuildBuisnessUnit = 0
                            bundlepartyLedgerIdBuisnessUnitToPass = 0
                        }
                        // A missing departmentId also zeroes a taskPercentageId that was already
                        // read.
                        try {
                            bundletaskcompleteID =
                                listPendingTaskModel?.taskPercentageId!!
                            bundledepartmentid =
                                listPendingTaskModel?.departmentId!!
                        } catch (e: Exception) {
                            bundletaskcompleteID = 0
                        }
                        // Subject and description are written before the departmentId read, so a
                        // missing department id does not blank them.
                        try {
                            requireView().findViewById<EditText>(R.id.fragment_taskboard_tvSub)
                                .setText(
                                    listPendingTaskModel?.subject.toString()
                                )
                            requireView().findViewById<EditText>(R.id.fragment_taskboard_tvTaskTypeDescription)
                                .setText(
                                    listPendingTaskModel?.description.toString()
                                )
                            bundledepartmentIDToPass =
                                listPendingTaskModel?.departmentId!!
                        } catch (e: Exception) {
                        }
                        // A null image id becomes empty text, so mObjectIdForImageUpload is never
                        // null on this path.
                        try {
                            mObjectIdForImageUpload =
                                listPendingTaskModel?.imageObjectId!!
                        } catch (e: Exception) {
                            mObjectIdForImageUpload = ""
                        }
                        // The result is true only for exactly "0". A null value leaves the
                        // previous value in place.
                        try {
                            enableorDiable = listPendingTaskModel?.taskPercentageValue?.equals("0")!!
                        } catch (e: Exception) {
                        }
                        try {
                            // Each list entry produces its own chipCC call. A missing list falls
                            // back to the single recipient fields, which also set bundleCcName and
                            // bundleCcId.
                            if (listPendingTaskModel?.carbonCopyTo != null && listPendingTaskModel?.carbonCopyTo?.size!! > 0) {
                                for (i in 0 until listPendingTaskModel?.carbonCopyTo?.size!!) {
                                    val id: Int? =
                                        listPendingTaskModel?.carbonCopyTo?.get(i)?.carbonCopy
                                    chipCC(
                                        "${listPendingTaskModel?.carbonCopyTo?.get(i)?.carbonCopyToFirstName}" + " " + "${listPendingTaskModel?.carbonCopyTo?.get(i)?.carbonCopyToMiddleName}"
                                                + " " + "${listPendingTaskModel?.carbonCopyTo?.get(i)?.carbonCopyToLastName}",
                                        id!!
                                    )
                                }

                            } else {
                                bundleCcName =
                                    "${listPendingTaskModel?.carbonCopyToFirstName}" + " " + "${listPendingTaskModel?.carbonCopyToMiddleName}"
                                            + " " + "${listPendingTaskModel?.carbonCopyToLastName}"

                                bundleCcId =
                                    listPendingTaskModel?.carbonCopyToId!!
                                chipCC(bundleCcName, bundleCcId)
                            }
                        } catch (e: Exception) {
                            // Reached when any list entry has a null id. This fallback's own !! is
                            // not guarded.
                            bundleCcName =
                                "${listPendingTaskModel?.carbonCopyToFirstName}" + " " + "${listPendingTaskModel?.carbonCopyToMiddleName}"
                                        + " " + "${listPendingTaskModel?.carbonCopyToLastName}"
                            bundleCcId =
                                listPendingTaskModel?.carbonCopyToId!!
                            chipCC(bundleCcName, bundleCcId)
                        }

                        try {
                            // Whatever the list size, only index 0 decides the assignee id and the
                            // shown name.
                            if (listPendingTaskModel?.assignedTo != null && listPendingTaskModel?.assignedTo?.size!! > 0) {
                                repeat(
                                    listPendingTaskModel?.assignedTo?.size!!
                                ) {
                                    bundleAssignId =
                                        listPendingTaskModel?.assignedTo?.get(0)?.allocatedTo!!
                                    assignIDPass = bundleAssignId
                                    try {
                                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvAssignTo).text =
                                            "${listPendingTaskModel?.assignedTo?.get(0)?.assignedToToFirstName}" + " " + "${listPendingTaskModel?.assignedTo?.get(0)?.assignedToToMiddleName}" +
                                                    " " + "${listPendingTaskModel?.assignedTo?.get(0)?.assignedToToLastName}"
                                    } catch (e: Exception) {

                                    }

                                }
                            } else {
                                // Without an assignedTo list, assignIDPass keeps its default null.
                                bundleAssignId =
                                    listPendingTaskModel?.assignedToId!!
                            }
                        } catch (e: Exception) {
                            // The fallback !! here is not guarded if assignedToId is null as well.
                            bundleAssignId =
                                listPendingTaskModel?.assignedToId!!
                        }
                        // Here a missing createdBy only stores 0; enableOrDisable is not called in
                        // this case.
                        try {
                            createdbyId = listPendingTaskModel?.createdBy!!
                        } catch (e: Exception) {
                            createdbyId = 0
                        }
                        // Unlike cases 3 and 4, a missing prioritykey here leaves createdbyId
                        // unchanged; bundlestatusPriorityIdToPass stays null.
                        try {
                            bundlestatusPriorityIdToPass = listPendingTaskModel?.prioritykey!!
                        } catch (e: Exception) {

                        }
                        // Priority stays enabled only when createdBy is non-null and equals
                        // getUserId(). Otherwise the priority text and frame are disabled and
                        // recoloured, and the same happens if the check throws. Example: createdBy
                        // 12 with user id 12 keeps it enabled; createdBy null, or 12 against 7,
                        // disables it.
                        try {
                            if (!(listPendingTaskModel?.createdBy != null && listPendingTaskModel?.createdBy == getUserId())) {
                                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority).isEnabled =
                                    false
                                requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPriority).isEnabled =
                                    false
                                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.editTextBorderColor
                                        )
                                    )
                            }
                        } catch (e: Exception) {
                            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority).isEnabled =
                                false
                            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPriority).isEnabled =
                                false
                            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.editTextBorderColor
                                    )
                                )
                        }

                    }
                    // Alert edit: the same layout changes and read sequence as case 2, applied to
                    // AlertTaskModel.
                    3 -> {

                        HomeActivity.instance.setToolbar(
                            false,
                            true,
                            "Edit Alert Task List",
                            true,
                            true
                        )
                        requireView().findViewById<AppCompatButton>(R.id.fragment_taskboard_btnSave).visibility =
                            View.VISIBLE
                        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flCC).isEnabled =
                            false
                        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flAssignTo).isEnabled =
                            false

                        // Reads myArgAlertList; a null model makes the unguarded reads below
                        // throw, as in the other cases.
                        listAlertTaskModel =
                            arguments?.let { TaskBoardFragmentArgs.fromBundle(it).myArgAlertList }

                        bundleAssignName =
                            listAlertTaskModel?.assignedToFirstName.toString()
                        bundleWorkOrderString = listAlertTaskModel?.workOrderNo.toString()

                        // These reads have no try, so a missing value stops the rest of the setup
                        // here.
                        bundleWorkOrderId = listAlertTaskModel?.workOrderId!!
                        bundleId = listAlertTaskModel?.id!!
                        bundleDate = Static.dateutctaskedit(
                            listAlertTaskModel?.startDate.toString()
                        )
                        bundleEndDate = Static.dateutctaskedit(
                            listAlertTaskModel?.endDate.toString()
                        )
                        bundleRemark = listAlertTaskModel?.remark.toString()
                        bundleActivityId =
                            listAlertTaskModel?.activityId!!
                        bundleMilestoneId =
                            listAlertTaskModel?.milestoneId!!
                        bundlerefLocation =
                            listAlertTaskModel?.refLocationDescription
                        // If buId is null, taskID and taskName stay unset, and both unit ids are
                        // zeroed by the catch.
                        try {
                            bundleBusinessString =
                                listAlertTaskModel?.buDesc.toString()
                            bundleContractorString =
                                listAlertTaskModel?.contractorName.toString()
                            bundlebuildBuisnessUnit =
                                listAlertTaskModel?.buId!!
                            bundlepartyLedgerIdBuisnessUnitToPass =
                                listAlertTaskModel?.partyLedgerId!!
                            bundleTaskID =
                                listAlertTaskModel?.taskID!!

                            bundleTaskString =
                                listAlertTaskModel?.taskName.toString()

                        } catch (e: Exception) {
                            bundlebuildBuisnessUnit = 0
                            bundlepartyLedgerIdBuisnessUnitToPass = 0
                        }
                        // A missing departmentId here also resets an already read taskPercentageId
                        // to 0.
                        try {
                            bundletaskcompleteID =
                                listAlertTaskModel?.taskPercentageId!!
                            bundledepartmentid =
                                listAlertTaskModel?.departmentId!!
                        } catch (e: Exception) {
                            bundletaskcompleteID = 0
                        }

                        // The texts are set first, so bundledepartmentIDToPass stays 0 without
                        // blanking them when departmentId is missing.
                        try {

                            requireView().findViewById<EditText>(R.id.fragment_taskboard_tvSub)
                                .setText(
                                    listAlertTaskModel?.subject.toString()
                                )
                            requireView().findViewById<EditText>(R.id.fragment_taskboard_tvTaskTypeDescription)
                                .setText(
                                    listAlertTaskModel?.description.toString()
                                )
                            bundledepartmentIDToPass =
                                listAlertTaskModel?.departmentId!!
                        } catch (e: Exception) {
                        }
                        // A missing imageObjectId becomes empty text.
                        try {
                            mObjectIdForImageUpload =
                                listAlertTaskModel?.imageObjectId!!
                        } catch (e: Exception) {
                            mObjectIdForImageUpload = ""
                        }
                        // Only exactly "0" gives true; a null value leaves enableorDiable
                        // unchanged.
                        try {
                            enableorDiable = listAlertTaskModel?.taskPercentageValue?.equals("0")!!
                        } catch (e: Exception) {
                        }
                        // Builds one chipCC call per list entry, or one from the single fields
                        // when the list is null or empty.
                        try {
                            if (listAlertTaskModel?.carbonCopyTo != null && listAlertTaskModel?.carbonCopyTo?.size!! > 0) {
                                for (i in 0 until listAlertTaskModel?.carbonCopyTo?.size!!) {
                                    val id: Int? =
                                        listAlertTaskModel?.carbonCopyTo?.get(i)?.carbonCopy
                                    chipCC(
                                        "${listAlertTaskModel?.carbonCopyTo?.get(i)?.carbonCopyToFirstName}" + " " + "${listAlertTaskModel?.carbonCopyTo?.get(i)?.carbonCopyToMiddleName}"
                                                + " " + "${listAlertTaskModel?.carbonCopyTo?.get(i)?.carbonCopyToLastName}",
                                        id!!
                                    )
                                }

                            } else {
                                bundleCcName =
                                    "${listAlertTaskModel?.carbonCopyToFirstName}" + " " + "${listAlertTaskModel?.carbonCopyToMiddleName}"
                                            + " " + "${listAlertTaskModel?.carbonCopyToLastName}"
                                bundleCcId =
                                    listAlertTaskModel?.carbonCopyToId!!
                                chipCC(bundleCcName, bundleCcId)
                            }
                        } catch (e: Exception) {
                            // Fallback after a null entry id. Earlier entries already passed to
                            // chipCC are not removed.
                            bundleCcName =
                                "${listAlertTaskModel?.carbonCopyToFirstName}" + " " + "${listAlertTaskModel?.carbonCopyToMiddleName}"
                                        + " " + "${listAlertTaskModel?.carbonCopyToLastName}"
                            bundleCcId =
                                listAlertTaskModel?.carbonCopyToId!!
                            chipCC(bundleCcName, bundleCcId)
                        }
                        try {


                            // Only the first assignee is used, whatever the list size.
                            if (listAlertTaskModel?.assignedTo != null && listAlertTaskModel?.assignedTo?.size!! > 0) {
                                repeat(
                                    listAlertTaskModel?.assignedTo?.size!!
                                ) {
                                    bundleAssignId =
                                        listAlertTaskModel?.assignedTo?.get(0)?.allocatedTo!!
                                    assignIDPass = bundleAssignId
                                    try {
                                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvAssignTo).text =
                                            "${listAlertTaskModel?.assignedTo?.get(0)?.assignedToToFirstName}" + " " + "${listAlertTaskModel?.assignedTo?.get(0)?.assignedToToMiddleName}" +
                                                    " " + "${listAlertTaskModel?.assignedTo?.get(0)?.assignedToToLastName}"
                                    } catch (e: Exception) {

                                    }


                                }
                            } else {
                                bundleAssignId = listAlertTaskModel?.assignedToId!!
                            }
                        } catch (e: Exception) {
                            // If assignedToId is also null, this !! escapes the method.
                            bundleAssignId = listAlertTaskModel?.assignedToId!!
                        }
                        try {
                            createdbyId = listAlertTaskModel?.createdBy!!
                        } catch (e: Exception) {
                            createdbyId = 0
                        }
                        // As in case 4, a missing prioritykey resets createdbyId to 0.
                        try {
                            bundlestatusPriorityIdToPass = listAlertTaskModel?.prioritykey!!
                        } catch (e: Exception) {
                            createdbyId = 0
                        }
                        // Same creator check as case 2: priority is enabled only when createdBy is
                        // non-null and equal to getUserId().
                        try {
                            if (!(listAlertTaskModel?.createdBy != null && listAlertTaskModel?.createdBy == getUserId())) {
                                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority).isEnabled =
                                    false
                                requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPriority).isEnabled =
                                    false
                                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority)
                                    .setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.editTextBorderColor

                                        )
                                    )
                            }
                        } catch (e: Exception) {
                            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority).isEnabled =
                                false
                            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPriority).isEnabled =
                                false
                            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.editTextBorderColor
                                    )
                                )
                        }
                    }
                    // General completion: percent is removed, upload is hidden and priority is
                    // disabled for every user. Save keeps the INVISIBLE state set before the when.
                    1 -> {
                        HomeActivity.instance.setToolbar(
                            false,
                            true,
                            "General Task Completion List",
                            true,
                            true
                        )
                        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPercent).visibility =
                            View.GONE
                        requireView().findViewById<AppCompatButton>(R.id.tkbtnuload).visibility =
                            View.INVISIBLE
                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority).isEnabled =
                            false
                        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPriority).isEnabled =
                            false
                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority)
                            .setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.editTextBorderColor
                                )
                            )

                        // Uses the same reads on TaskCompletionModel. A missing prioritykey here
                        // is ignored without touching createdbyId.
                        listTaskCompletionModel =
                            arguments?.let { TaskBoardFragmentArgs.fromBundle(it).myArgCompletionList }
                        bundleAssignName =
                            listTaskCompletionModel?.assignedToFirstName.toString()
                        bundleWorkOrderString = listTaskCompletionModel?.workOrderNo.toString()

                        // These reads are unguarded and abort setup if any value is missing.
                        bundleWorkOrderId = listTaskCompletionModel?.workOrderId!!
                        bundleId = listTaskCompletionModel?.id!!
                        bundleDate = Static.dateutctaskedit(
                            listTaskCompletionModel?.startDate.toString()
                        )

                        bundleEndDate = Static.dateutctaskedit(
                            listTaskCompletionModel?.endDate.toString()
                        )
                        bundleRemark = listTaskCompletionModel?.remark.toString()
                        bundleActivityId =
                            listTaskCompletionModel?.activityId!!
                        bundleMilestoneId =
                            listTaskCompletionModel?.milestoneId!!
                        bundlerefLocation =
                            listTaskCompletionModel?.refLocationDescription
                        // If buId is null, taskID and taskName stay unset and both unit ids become
                        // 0.
                        try {
                            bundleBusinessString =
                                listTaskCompletionModel?.buDesc.toString()
                            bundleContractorString =
                                listTaskCompletionModel?.contractorName.toString()
                            bundlebuildBuisnessUnit =
                                listTaskCompletionModel?.buId!!
                            bundlepartyLedgerIdBuisnessUnitToPass =
                                listTaskCompletionModel?.partyLedgerId!!
                            bundleTaskID =
                                listTaskCompletionModel?.taskID!!

                            bundleTaskString =
                                listTaskCompletionModel?.taskName.toString()
                        } catch (e: Exception) {
                            bundlebuildBuisnessUnit = 0
                            bundlepartyLedgerIdBuisnessUnitToPass = 0
                        }
                        // A missing departmentId zeroes bundletaskcompleteID, even after
                        // taskPercentageId was read.
                        try {
                            bundletaskcompleteID =
                                listTaskCompletionModel?.taskPercentageId!!
                            bundledepartmentid =
                                listTaskCompletionModel?.departmentId!!
                        } catch (e: Exception) {
                            bundletaskcompleteID = 0
                        }

                        // The texts are written before the departmentId read, so they remain when
                        // that id is missing.
                        try {
                            requireView().findViewById<EditText>(R.id.fragment_taskboard_tvSub)
                                .setText(
                                    listTaskCompletionModel?.subject.toString()
                                )
                            requireView().findViewById<EditText>(R.id.fragment_taskboard_tvTaskTypeDescription)
                                .setText(
                                    listTaskCompletionModel?.description.toString()
                                )
                            bundledepartmentIDToPass =
                                listTaskCompletionModel?.departmentId!!
                        } catch (e: Exception) {
                        }
                        // A missing imageObjectId becomes empty text.
                        try {
                            mObjectIdForImageUpload =
                                listTaskCompletionModel?.imageObjectId!!
                        } catch (e: Exception) {
                            mObjectIdForImageUpload = ""
                        }
                        // Exactly "0" gives true, any other text false, and null keeps the old
                        // value.
                        try {
                            enableorDiable = listTaskCompletionModel?.taskPercentageValue?.equals("0")!!
                        } catch (e: Exception) {
                        }
                        // Either one chipCC per list entry, or one call built from the single
                        // carbonCopyTo fields.
                        try {
                            if (listTaskCompletionModel?.carbonCopyTo != null && listTaskCompletionModel?.carbonCopyTo?.size!! > 0) {
                                for (i in 0 until listTaskCompletionModel?.carbonCopyTo?.size!!) {
                                    val id: Int? =
                                        listTaskCompletionModel?.carbonCopyTo?.get(i)?.carbonCopy
                                    chipCC(
                                        "${listTaskCompletionModel?.carbonCopyTo?.get(i)?.carbonCopyToFirstName}" + " " + "${listTaskCompletionModel?.carbonCopyTo?.get(i)?.carbonCopyToMiddleName}"
                                                + " " + "${listTaskCompletionModel?.carbonCopyTo?.get(i)?.carbonCopyToLastName}",
                                        id!!
                                    )
                                }

                            } else {
                                bundleCcName =
                                    "${listTaskCompletionModel?.carbonCopyToFirstName}" + " " + "${listTaskCompletionModel?.carbonCopyToMiddleName}"
                                            + " " + "${listTaskCompletionModel?.carbonCopyToLastName}"

                                bundleCcId =
                                    listTaskCompletionModel?.carbonCopyToId!!
                                chipCC(bundleCcName, bundleCcId)
                            }

                        } catch (e: Exception) {
                            // Reached on a null entry id. Its own carbonCopyToId!! is not guarded.
                            bundleCcName =
                                "${listTaskCompletionModel?.carbonCopyToFirstName}" + " " + "${listTaskCompletionModel?.carbonCopyToMiddleName}"
                                        + " " + "${listTaskCompletionModel?.carbonCopyToLastName}"

                            bundleCcId =
                                listTaskCompletionModel?.carbonCopyToId!!
                            chipCC(bundleCcName, bundleCcId)
                        }

                        // Only index 0 of assignedTo is read, whatever its size.
                        try {
                            if (listTaskCompletionModel?.assignedTo != null && listTaskCompletionModel?.assignedTo?.size!! > 0) {
                                repeat(
                                    listTaskCompletionModel?.assignedTo?.size!!
                                ) {
                                    bundleAssignId =
                                        listTaskCompletionModel?.assignedTo?.get(0)?.allocatedTo!!
                                    assignIDPass = bundleAssignId
                                    try {
                                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvAssignTo).text =
                                            "${listTaskCompletionModel?.assignedTo?.get(0)?.assignedToToFirstName}" + " " + "${listTaskCompletionModel?.assignedTo?.get(0)?.assignedToToMiddleName}" +
                                                    " " + "${listTaskCompletionModel?.assignedTo?.get(0)?.assignedToToLastName}"
                                    } catch (e: Exception) {

                                    }


                                }
                            } else {
                                bundleAssignId = listTaskCompletionModel?.assignedToId!!
                            }
                        } catch (e: Exception) {
                            // The fallback !! is not guarded if assignedToId is also null.
                            bundleAssignId = listTaskCompletionModel?.assignedToId!!
                        }
                        try {
                            createdbyId = listTaskCompletionModel?.createdBy!!
                        } catch (e: Exception) {
                            createdbyId = 0
                        }
                        // A missing prioritykey is ignored here; bundlestatusPriorityIdToPass
                        // stays null.
                        try {
                            bundlestatusPriorityIdToPass = listTaskCompletionModel?.prioritykey!!
                        } catch (e: Exception) {
                        }
                    }
                }
                // Seeds the picker searches from the loaded values. If no case matched,
                // searchWorkorder becomes a single space from the default of
                // bundleWorkOrderString, so the work-order tap then asks for the full list.
                searchWorkorder = bundleWorkOrderString
                searchAssign = bundleAssignName
                searchCC = bundleCcName
                // The remark goes into the description field; a missing remark shows as "null".
                requireView().findViewById<AppCompatEditText>(R.id.fragment_taskboard_tvDescription)
                    .setText(bundleRemark)



                // Date, reference location and time steps share one try with an empty catch, so
                // the first failure silently skips all steps after it.
                try {

                    if (bundleDate != null) {
                        // splitDate takes the date part and convertYYYYMMDDTODDMMYYYY reorders it.
                        // tvDate first shows this dashed value and is replaced below by the slash
                        // form if parsing succeeds.
                        dateLocal =
                            Static.convertYYYYMMDDTODDMMYYYY(
                                Static.splitDate(
                                    bundleDate
                                )
                            )
                    }
                    // On a null dateLocal the view text becomes empty, and the split below then
                    // throws into the shared catch.
                    requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate)
                        ?.text = dateLocal
                    // The end date has no null check, unlike the start, and goes through the same
                    // two Static calls.
                    dateLocalEnd =
                        Static.convertYYYYMMDDTODDMMYYYY(
                            Static.splitDate(
                                bundleEndDate
                            )
                        )
                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate)
                        ?.text = dateLocalEnd

                    // The converted dates are day-month-year
                    val dateParts = dateLocal?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }
                        ?.toTypedArray()
                    // dropLastWhile removes only trailing empty pieces. A day piece 7 and month
                    // piece 3 give daySelected 7 and monthSelected 3. Fewer than three pieces
                    // throws IndexOutOfBoundsException, and text that is not a number throws
                    // NumberFormatException; both end in the shared catch.
                    val daySelected = dateParts!![0].toInt()
                    val monthSelected = dateParts[1].toInt()
                    val yearSelected = dateParts[2].toInt()
                    // Shows the date again with slashes. Day and month go through convert; the
                    // year is printed exactly as parsed.
                    requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate)
                        ?.text =
                        "${convert(daySelected)}/${convert(monthSelected)}/$yearSelected"

                    // Parsed after the start date is shown, so a bad end date leaves the start
                    // date's slash form in place but skips everything after it.
                    val datePartsEnd = dateLocalEnd?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }
                        ?.toTypedArray()
                    val daySelectedEnd = datePartsEnd!![0].toInt()
                    val monthSelectedEnd = datePartsEnd[1].toInt()
                    val yearSelectedEnd = datePartsEnd[2].toInt()

                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate)
                        ?.text =
                        "${convert(daySelectedEnd)}/${convert(monthSelectedEnd)}/$yearSelectedEnd"
                    // Calendar months are zero-based, so month piece 3 is stored as 2; cal and
                    // calEnd then hold the loaded days.
                    cal[Calendar.YEAR] = yearSelected
                    cal[Calendar.MONTH] = monthSelected - 1
                    cal[Calendar.DAY_OF_MONTH] = daySelected

                    calEnd[Calendar.YEAR] = yearSelectedEnd
                    calEnd[Calendar.MONTH] = monthSelectedEnd - 1
                    calEnd[Calendar.DAY_OF_MONTH] = daySelectedEnd

                    // Comes after both dates are parsed, so a bad date also leaves the reference
                    // location field empty.
                    requireView().findViewById<TextInputEditText>(R.id.fragment_tm_etRefLocation)
                        ?.setText(bundlerefLocation)

                    // The start time is cut from the same bundleDate text. The result is split on
                    // ':' and its first two pieces are read as hour and minute; pieces 14 and 30
                    // give 14 and 30.
                    if (bundleDate != null) {
                        timeLocalStart =
                            Static.convertYYYYMMDDTODDMMYYYY(
                                Static.splitTime(
                                    bundleDate
                                )
                            )
                        val hourset = timeLocalStart?.split(":".toRegex())?.dropLastWhile { it.isEmpty() }
                            ?.toTypedArray()
                        val hourMain = hourset!![0].toInt()
                        val minutesMain = hourset[1].toInt()

                        // Midnight means no time was set, so the current time is used
                        if (hourMain == 0 && minutesMain == 0) {
                            // In this branch setTime is not called, so the start time view keeps
                            // whatever text it already had.
                            val c = Calendar.getInstance()
                            val hours = c.get(Calendar.HOUR_OF_DAY)
                            val minutes = c.get(Calendar.MINUTE)
                            selectedHourStart = hours
                            selectedMinStar = minutes
                        } else {
                            // Only a non-midnight time reaches setTime with the tvStartTime view,
                            // and the same pair is kept for the time pickers.
                            setTime(
                                hourMain,
                                minutesMain, requireView().findViewById(R.id.fragment_taskboard_tvStartTime)
                            )

                            selectedHourStart = hourMain
                            selectedMinStar = minutesMain
                        }
                    }
                    // The end time follows the same split rules and the same midnight rule as the
                    // start.
                    if (bundleEndDate != null) {
                        timeLocalEnd =
                            Static.convertYYYYMMDDTODDMMYYYY(
                                Static.splitTime(
                                    bundleEndDate
                                )
                            )
                        // Needs at least two pieces; a missing ':' throws into the shared catch
                        // and leaves the end pair at 0.
                        val hourset = timeLocalEnd?.split(":".toRegex())?.dropLastWhile { it.isEmpty() }
                            ?.toTypedArray()
                        val hourMain = hourset!![0].toInt()
                        val minutesMain = hourset[1].toInt()

                        if (hourMain == 0 && minutesMain == 0) {

                            val cEnd = Calendar.getInstance()
                            val hoursEnd = cEnd.get(Calendar.HOUR_OF_DAY)
                            val min = cEnd.get(Calendar.MINUTE)
                            selectedHourEnd = hoursEnd
                            selectedMinEnd = min
                        } else {
                            // Only a non-midnight end time is passed to setTime with the tvEndTime
                            // view.
                            setTime(hourMain, minutesMain, requireView().findViewById(R.id.fragment_taskboard_tvEndTime))
                            selectedHourEnd = hourMain
                            selectedMinEnd = minutesMain
                            // diffTime runs only for a non-midnight end time and after both
                            // selected pairs are set, because the start pair was already filled in
                            // the block above.
                            diffTime()
                        }
                    }
                } catch (e: Exception) {

                }
                // Copied after the try, so it runs even when date parsing failed. It holds the
                // image id exactly as loaded from the model.
                mObjectIdForImageUploadEdit = mObjectIdForImageUpload
                // Shows the task id, or -1 when no case matched.
                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvWhichLevel).text =
                    "$bundleId"
                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvWhichLevel)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.editTextBorderColor
                        )
                    )
            } else {
                // New-task path: the level frame is removed, percent and save are visible,
                // editBoolean is false, and the start hour and minute come from the clock before
                // setCurrentDateAndTime runs.
                requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flWhichLevel).visibility =
                    View.GONE
                enableorDiable = true
                requireView().findViewById<CheckBox>(R.id.fragment_cbComplete).visibility =
                    View.GONE
                requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPercent).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatButton>(R.id.fragment_taskboard_btnSave).visibility =
                    View.VISIBLE
                editBoolean = false
                // Uses different toolbar flags from the edit path; their meaning is defined by
                // HomeActivity.setToolbar.
                HomeActivity.instance.setToolbar(
                    true,
                    false,
                    getString(R.string.task_board_title),
                    false,
                    false
                )
                val c = Calendar.getInstance()
                val hours = c.get(Calendar.HOUR_OF_DAY)
                val minutes = c.get(Calendar.MINUTE)
                selectedHourStart = hours
                selectedMinStar = minutes
                setCurrentDateAndTime()
            }
            // Both paths share the wiring from here on. A View holds one OnClickListener, so views
            // that first get this fragment and later a lambda end up with the lambda.
            showSpinerDialogForTaskComplete()
            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flWorkOrder)
                .setOnClickListener(this)
            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flDate)
                .setOnClickListener(this)

            requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate)
                .setOnClickListener(this)

            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flCC)
                .setOnClickListener(this)

            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flAssignTo)
                .setOnClickListener(this)

            requireView().findViewById<AppCompatButton>(R.id.fragment_taskboard_btnSave)
                .setOnClickListener(this)

            requireView().findViewById<FrameLayout>(R.id.fragment_tm_buisness_unit)
                .setOnClickListener(this)
            requireView().findViewById<FrameLayout>(R.id.fragment_tm_contraction_unit)
                .setOnClickListener(this)

            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPercent)
                .setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPercent)
                .setOnClickListener(this)
            // The upload and preview buttons keep this fragment as their listener; no lambda
            // replaces them further down.
            requireView().findViewById<AppCompatButton>(R.id.tkbtnuload).setOnClickListener(this)
            requireView().findViewById<AppCompatButton>(R.id.tkbtnpreview).setOnClickListener(this)
            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flStartTime)
                .setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime)
                .setOnClickListener(this)
            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flEndTime)
                .setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndTime)
                .setOnClickListener(this)
            // Only in edit mode do the percent frame and text open the percent picker directly. On
            // the new-task path they keep the fragment listener set above.
            if (editBoolean) {
                requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPercent)
                    .setOnClickListener {
                        showSpinerDialogForPercent()
                    }
                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPercent)
                    .setOnClickListener {
                        showSpinerDialogForPercent()
                    }
            }
            // Called after the listeners are set and before the business unit request is observed.
            taskTypeCall()
            // The fragment registers itself with MediaSelectedBridge before starting
            // CameraActivity, so its listener is already registered when the camera activity runs.
            requireView().findViewById<ImageView>(R.id.fragment_tv_ivCapture).setOnClickListener {
                val cameraIntent = Intent(requireContext(), CameraActivity::class.java)
                MediaSelectedBridge.registerListener(this)
                startActivity(cameraIntent)
            }

            // bundleBusinessString is "" for a new task. In edit mode it holds buDesc from the
            // loaded model, as the text "null" when buDesc was missing.
            mTaskBoardViewModel.getBusinessUnit(bundleBusinessString!!)
                .observe(this) {
                    it ?: return@observe
                    when (it) {
                        is Resource.Success -> {
                            // isMileStoneEmpty receives every successful value here, including a
                            // null one.
                            mTaskBoardViewModel.isMileStoneEmpty(it.value)
                            // This takes the id of the first business unit in the result. A null
                            // value or an empty list leaves it as it was.
                            it.value?.firstOrNull()?.let { bu -> mTaskBoardViewModel.getBQNumber = bu.id }
                            showSpinerDialogForBuisnessUnit()
                        }
                        is Resource.Loading -> {
                            // Loading carries a flag: true shows the progress dialog and false
                            // hides it.
                            if (it.isLoading) {
                                showProgressDialog()
                            } else {
                                hideProgressDialog()
                            }
                        }
                        is Resource.Failure -> {
                            // Codes 401, 403, 404 and 422 hide the dialog, and 500 also shows a
                            // toast. Every failure, including other codes, reaches the
                            // hideProgressDialog below.
                            if (it.errorCode == 401 || it.errorCode == 403 || it.errorCode == 404 || it.errorCode == 422) {
                                hideProgressDialog()
                            } else if (it.errorCode == 500) {
                                showToast("Something went wrong, please check the server.")
                            }
                            hideProgressDialog()
                        }
                    }
                }

            // This lambda replaces the fragment listener set earlier for the business unit frame.
            requireView().findViewById<FrameLayout>(R.id.fragment_tm_buisness_unit)
                .setOnClickListener {
                    showSpinerDialogForBuisnessUnit()
                }
            showSpinerDialogForBuisnessUnit()

            // Each business unit choice shows its name and stores businessUnitId in the view's
            // tag. Later taps test whether that tag is non-null. partyLedgerId is stored in
            // getBuisnessUnitId, which the contraction request receives.
            mTaskBoardViewModel.selectedBuisnessUnitLivaData?.observe(this) {
                it ?: return@observe
                requireView().findViewById<TextView>(R.id.fragment_tk_buisness_unit)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.editTextBorderColor
                        )
                    )
                requireView().findViewById<TextView>(R.id.fragment_tk_buisness_unit).text =
                    it.businessUnitName
                requireView().findViewById<TextView>(R.id.fragment_tk_buisness_unit).tag =
                    it.businessUnitId
                mTaskBoardViewModel.getBuisnessUnitId = it.partyLedgerId

                businessunitspin_ID = it.businessUnitId

                businessunitspinName = it.businessUnitName
                // Re-binds the contraction tap on every business unit choice. The request for page
                // 1 with 75 items runs only while contactColumnSize is 0. It is set to 1 first, so
                // later taps only reopen the picker. A null permission object sends the text
                // "null" as the user id.
                requireView().findViewById<FrameLayout>(R.id.fragment_tm_contraction_unit)
                    .setOnClickListener {

                        if (requireView().findViewById<TextView>(R.id.fragment_tk_buisness_unit).tag == null) {
                            showToast(
                                "Business unit is mandatory."
                            )
                        } else {
                            if (contactColumnSize == 0) {
                                contactColumnSize = 1
                                mTaskBoardViewModel.getContarctionUnit(
                                    1, 75,
                                    mTaskBoardViewModel.getBuisnessUnitId, getSharedRolePermission()?.userId.toString(),
                                    searchAssign.trim()
                                )
                            }
                            showSpinerDialogForContarctionUnit()

                        }
                    }
                showSpinerDialogForContarctionUnit()
            }
            // Default contraction tap. A business unit value delivered after this line makes the
            // observer above replace it with the checked version.
            requireView().findViewById<FrameLayout>(R.id.fragment_tm_contraction_unit)
                .setOnClickListener {
                    showSpinerDialogForContarctionUnit()
                }
            showSpinerDialogForContarctionUnit()

            // A contraction choice fills the company, contract type and ledger fields and
            // overwrites bundledepartmentid with subLedgerId. Its text gets colorPrimaryDark_dark,
            // unlike the other pickers.
            mTaskBoardViewModel.selectedContractionLivaData?.observe(this) {
                it ?: return@observe
                requireView().findViewById<TextView>(R.id.fragment_tk_contraction_unit)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.colorPrimaryDark_dark
                        )
                    )
                requireView().findViewById<TextView>(R.id.fragment_tk_contraction_unit).text =
                    it.subLedgerName
                requireView().findViewById<TextView>(R.id.fragment_tk_contraction_unit).tag =
                    it.subLedgerId
                companyID = it.companyId
                companyName = it.companyName
                contractID = it.contractTypeId
                partyLedgerId = it.partyLedgerId

                bundledepartmentid = it.subLedgerId

                subledgerID = it.subLedgerId

            }

            isDeviceOnline()
            // Work order taps need both earlier choices: a null business unit tag gives the first
            // toast and a null contraction tag the second. Otherwise a searchWorkorder of exactly
            // one space requests the full list. Any other text is searched, so a new task searches
            // with empty text and an edit without a number searches for "null".
            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flWorkOrder)
                .setOnClickListener {
                    if (requireView().findViewById<TextView>(R.id.fragment_tk_buisness_unit).tag == null) {
                        showToast(
                            "Business unit is mandatory."
                        )
                    } else if (requireView().findViewById<TextView>(R.id.fragment_tk_contraction_unit).tag == null) {
                        showToast(
                            "Contraction unit is mandatory."
                        )


                    } else {
                        // Reset to 1 on every tap that passes both checks, before either request
                        // is made.
                        itemListColumnWorkOrder = 1
                        if (searchWorkorder != " ") {
                            mTaskBoardViewModel.getWorkOrder(
                                1, 75, searchWorkorder,
                                mTaskBoardViewModel.getContractionUnitID
                            )
                        } else {
                            mTaskBoardViewModel.getWorkOrderFull(
                                1, 75,
                                mTaskBoardViewModel.getContractionUnitID
                            )
                        }
                        showSpinerDialogForWorkOrderUnit()
                    }
                }
            showSpinerDialogForWorkOrderUnit()

            // Stores the whole work order object as the tag, which makes it non-null. Road and
            // milestone fields are overwritten only when creating, so an edited task keeps its
            // own; road from and to are always updated.
            mTaskBoardViewModel.selectedWorkOrder?.observe(this) {
                it ?: return@observe
                requireView().findViewById<TextView>(R.id.fragment_tk_work_order)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.editTextBorderColor
                        )
                    )
                requireView().findViewById<TextView>(R.id.fragment_tk_work_order).text =
                    it.label
                if(!editBoolean) {
                    roadNameID = it.value.roadId.toString()
                    roadName = "${it.value.roadNo} - ${it.value.roadTo}"
                    try {
                        milestoneID = it.value.milestoneId.toString()
                        milestoneName =
                            "${it.value.milestoneNo}"
                    } catch (e: Exception) {
                        milestoneName = ""
                        milestoneID = "0"
                    }
                }
                roadFromID = it.value.roadId.toString()
                roadFromName = "${it.value.roadNo}"
                roadToName = "${it.value.roadTo}"
                roadToID = it.value.roadId.toString()
                requireView().findViewById<TextView>(R.id.fragment_tk_work_order).tag =
                    it.value
                requireView().findViewById<TextView>(R.id.fragment_tk_work_order)
                    .isClickable = true
            }

            // Checking disables the work order and CC frames, and unchecking enables them again.
            // Both paths set this checkbox to GONE above.
            requireView().findViewById<CheckBox>(R.id.fragment_cbComplete)
                .setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flWorkOrder).isEnabled =
                            false
                        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flCC).isEnabled =
                            false
                    } else {
                        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flWorkOrder).isEnabled =
                            true
                        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flCC).isEnabled =
                            true
                    }
                }
            // Repeat on shows the repeatable layout and enables the task type and start time, with
            // editTextBorderColor. Repeat off shows the other layout and disables the start time,
            // with text_color.
            requireView().findViewById<CheckBox>(R.id.fragment_cbRepeat)
                .setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        requireView().findViewById<LinearLayout>(R.id.fragment_clRepetableTask).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.fragment_clNotRepetableTask).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tv_task_type_ID)
                            .isEnabled = true
                        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flStartTime).isEnabled =
                            true
                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime).isEnabled =
                            true
                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime).setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.editTextBorderColor
                            )
                        )
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.fragment_clRepetableTask).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.fragment_clNotRepetableTask).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tv_task_type_ID)
                            .isEnabled = false
                        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flStartTime).isEnabled =
                            false
                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime).isEnabled =
                            false
                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime).setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.text_color
                            )
                        )
                    }
                }
            // Date, start time, end time and end date each open the same dialog from both the
            // frame and the text view.
            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flDate)
                .setOnClickListener {
                    showDateDialog()
                }
            requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate)
                .setOnClickListener {
                    showDateDialog()
                }
            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flStartTime)
                .setOnClickListener {
                    timePickerStartTime()
                }
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime)
                .setOnClickListener {
                    timePickerStartTime()
                }
            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flEndTime)
                .setOnClickListener {
                    timePickerEndTime()
                }
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndTime)
                .setOnClickListener {
                    timePickerEndTime()
                }



            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flEndDate)
                .setOnClickListener {
                    showDateEndTimeDialog()
                }
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate)
                .setOnClickListener {
                    showDateEndTimeDialog()
                }


            // Observed with viewLifecycleOwner and the seeded searchAssign. On success, an empty
            // listAssignItem gets one ListAssign(), so index 0 exists for later reads.
            mTaskBoardViewModel.assignListFrame(searchAssign).observe(viewLifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Success -> {
                        mTaskBoardViewModel.isMileStoneEmpty(resource.value)
                        showSpinerDialogForAssign()
                        if (listAssignItem.isEmpty())
                            listAssignItem.add(ListAssign())
                    }
                    is Resource.Loading -> {
                    }
                    is Resource.Failure -> {
                    }
                }
            }
            // This lambda replaces the fragment listener on the assign frame, even though edit
            // cases 2, 3 and 4 disabled that frame.
            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flAssignTo)
                .setOnClickListener {
                    showSpinerDialogForAssign()
                }

            // Replaces listAssignItem with the chosen employeeName list and reads index 0 of it
            // and of assignToIdlist. An empty employeeName or assignToIdlist throws
            // IndexOutOfBoundsException here.
            mTaskBoardViewModel.selectedAssignLiveList?.observe(this) {
                it ?: return@observe
                requireView().findViewById<TextView>(R.id.fragment_tk_assign_to).setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.editTextBorderColor
                    )
                )
                listAssignItem = it.employeeName
                idtopasssItem = it.createdBy
                requireView().findViewById<TextView>(R.id.fragment_tk_assign_to).text =
                    listAssignItem[0].fullName
                assignToIdlist[0].userName = it.employeeName[0].fullName
                assignToIdlist[0].id = it.createdBy
            }
            showSpinerDialogForAssign()
            // Carbon copy

            mTaskBoardViewModel.ccListFrame(searchCC).observe(viewLifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // Handles the CC list the same way as the assign list. An empty
                        // listAssignItemCC gets one ListAssign() after the picker call.
                        mTaskBoardViewModel.isMileStoneEmpty(resource.value)
                        showSpinerDialogForCC()
                        if (listAssignItemCC.isEmpty())
                            listAssignItemCC.add(ListAssign())
                    }
                    is Resource.Loading -> {
                    }
                    is Resource.Failure -> {

                    }
                }
            }
            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flCC)
                .setOnClickListener {
                    showSpinerDialogForCC()
                }
            // Tapping the chip group itself, not only the CC frame, opens the CC picker.
            requireView().findViewById<ChipGroup>(R.id.chipGroup)
                .setOnClickListener {
                    showSpinerDialogForCC()

                }
            showSpinerDialogForCC()

            // Each CC choice sets the CC text, stores the list and id, and passes chipName and
            // createdBy to chipCC. It then calls showSpinerDialogForCC again.
            mTaskBoardViewModel.selectedCCLiveList?.observe(this) {
                it ?: return@observe
                requireView().findViewById<TextView>(R.id.fragment_tk_cc)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.editTextBorderColor
                        )
                    )
                requireView().findViewById<TextView>(R.id.fragment_tk_cc).text =
                    it.chipName
                listCCItem = it.employeeName
                idCCtoPasssItem = it.createdBy
                chipCC(it.chipName, it.createdBy)
                showSpinerDialogForCC()

            }
            // The last binding for save, replacing the fragment listener; submitAction runs on
            // every tap.
            requireView().findViewById<AppCompatButton>(R.id.fragment_taskboard_btnSave)
                .setOnClickListener {
                    submitAction()
                }

            // Reference location


            requireView().findViewById<FrameLayout>(R.id.fragment_tk_flSelectRefLocation)
                .setOnClickListener(this)
            // Observed with the fragment as owner; every success passes its value to
            // isMileStoneEmpty and calls the reference location picker.
            mTaskBoardViewModel.refLocation.observe(this) {
                it ?: return@observe
                when (it) {
                    is Resource.Success -> {
                        mTaskBoardViewModel.isMileStoneEmpty(it.value)
                        showSpinerDialogForRefLocation()
                    }
                    is Resource.Loading -> {
                    }
                    is Resource.Failure -> {
                    }
                }
            }
            requireView().findViewById<FrameLayout>(R.id.fragment_tk_flSelectRefLocation)
                .setOnClickListener {
                    showSpinerDialogForRefLocation()
                }
            showSpinerDialogForRefLocation()

            // A reference location choice shows its description, puts the id in the tag and stores
            // both in refLocationMainID and refLocationMainName.
            mTaskBoardViewModel.selectedRefLivaData?.observe(this) {
                it ?: return@observe
                requireView().findViewById<TextView>(R.id.fragment_tk_tvRefLocation)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.editTextBorderColor
                        )
                    )

                requireView().findViewById<TextView>(R.id.fragment_tk_tvRefLocation).text =
                    it.refLocationDescription
                requireView().findViewById<TextView>(R.id.fragment_tk_tvRefLocation).tag =
                    it.refLocationId
                refLocationMainID = it.refLocationId
                refLocationMainName = it.refLocationDescription

            }

            // Each successful task-complete result calls the picker again; loading and failure are
            // ignored.
            mTaskBoardViewModel.taskComplete.observe(this) {
                it ?: return@observe
                when (it) {
                    is Resource.Success -> {
                        mTaskBoardViewModel.isMileStoneEmpty(it.value)
                        showSpinerDialogForTaskComplete()
                    }
                    is Resource.Loading -> {
                    }
                    is Resource.Failure -> {
                    }
                }
            }
            showSpinerDialogForTaskComplete()
            // A percent choice shows percentageValue, puts the id in the tag and in
            // taskCompleteId, and stores a null id as 0.
            mTaskBoardViewModel.selectedLookUPLivaData?.observe(this) {
                it ?: return@observe
                //Task complete
                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPercent)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.editTextBorderColor
                        )
                    )

                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPercent).text =
                    it.percentageValue
                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPercent).tag =
                    it.taskPercentageId
                taskCompleteId = it.taskPercentageId ?: 0


            }

            showSpinerDialogForPriority()
            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPriority)
                .setOnClickListener {
                    showSpinerDialogForPriority()
                }
            // On success the priority shows normal, with tag and statusPriorityId both 3. This
            // runs on both paths, including edits whose own key sits in
            // bundlestatusPriorityIdToPass.
            mTaskBoardViewModel.priorityTask.observe(viewLifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Success -> {
                        mTaskBoardViewModel.isMileStoneEmpty(resource.value)
                        showSpinerDialogForPriority()
                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority)
                            .setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.editTextBorderColor
                                )
                            )

                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority).text =
                            getString(R.string.normal)
                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority).tag =
                            3
                        statusPriorityId = 3
                        mTaskBoardViewModel.priorityTask.removeObservers(this)
                    }
                    is Resource.Loading -> {
                    }
                    is Resource.Failure -> {
                        mTaskBoardViewModel.priorityTask.removeObservers(this)
                    }
                }
            }
            // A later priority choice replaces that default: its key goes to the tag and to
            // statusPriorityId.
            mTaskBoardViewModel.selectedTaskPriorityStatusLivaDataNC?.observe(this) {
                it ?: return@observe
                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority)
                    .setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.editTextBorderColor
                        )
                    )
                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority).text =
                    it.keyDescription
                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority).tag =
                    it.key
                statusPriorityId = it.key
            }

            // Set last, so further calls are blocked only after every step above has finished
            // without an uncaught exception.
            isFirstTime = false
        }
    }
}
