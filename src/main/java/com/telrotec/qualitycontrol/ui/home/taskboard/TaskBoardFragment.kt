package com.telrotec.qualitycontrol.ui.home.taskboard

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.lorravel.common.utils.MediaSelectedListener
import com.lorravel.common.utils.SelectMediaDialogFragment
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.custom.SearchableSpinner
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.databinding.TaskBoardFragmentBinding
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseActivity
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.ui.ModelOutputId
import com.telrotec.qualitycontrol.ui.home.DemoImage
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.home.UploadImageActivity
import com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskModel
import com.telrotec.qualitycontrol.ui.home.nc.BuisnessUnit
import com.telrotec.qualitycontrol.ui.home.nc.BuisnessUnitNc
import com.telrotec.qualitycontrol.ui.home.nc.FindDatum
import com.telrotec.qualitycontrol.ui.home.nc.FindDatumContraction
import com.telrotec.qualitycontrol.ui.home.nc.HandleBuisnessUnitResponseDismissListener2
import com.telrotec.qualitycontrol.ui.home.nc.ModelStatus
import com.telrotec.qualitycontrol.ui.home.pendingtask.PendingTaskModel
import com.telrotec.qualitycontrol.ui.home.qc.ModelActivityResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelGetMilestoneFromTaggedActivityResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelParameterResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelRefLocation
import com.telrotec.qualitycontrol.ui.home.qc.ModelSpecifiactionResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkDoneResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkOrder
import com.telrotec.qualitycontrol.ui.home.qc.UploadImage
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionModel
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskModel
import com.telrotec.qualitycontrol.util.Constants
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.SpinnerAdapter
import com.telrotec.qualitycontrol.util.Static
import com.telrotec.qualitycontrol.util.Utils
import com.telrotec.qualitycontrol.util.imageloader.ImageLoader
import dagger.android.support.AndroidSupportInjection
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import unnamed.Preference
import unnamed.get

/**
 * All state here lives in mutable fields of this fragment instance. Depending on the field, the
 * unset value is null, 0, -1, an empty string or a single space, so every read must test for the
 * matching one.
 */
class TaskBoardFragment : BaseFragment(), LifecycleOwner,MediaSelectedListener {

    /**
     * This is filled by injection; reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mTaskBoardFragmentFactory: TaskBoardFragmentFactory
    private lateinit var mTaskBoardViewModel: TaskBoardViewModel
    private lateinit var mTaskBoardFragmentBinding: TaskBoardFragmentBinding
    private var mView: View? = null
    private lateinit var d_shimmerLayout_assign : ShimmerFrameLayout
    private lateinit var d_shimmerLayout_b  : ShimmerFrameLayout
    private lateinit var d_shimmerLayout__cc : ShimmerFrameLayout
    private lateinit var d_shimmerLayout__wO: ShimmerFrameLayout
    private lateinit var d_shimmerLayout__c: ShimmerFrameLayout

    var dialogWorkOrder: Dialog? = null
    var dialogAssign: Dialog? = null
    var dialogCC: Dialog? = null

    private lateinit var listView_wo: ListView
    private lateinit var listView_assign: ListView
    private lateinit var listView_c: ListView
    private lateinit var listView_b : ListView
    private lateinit var listView_cc: ListView

    private lateinit var searchBox_WO: EditText
    private lateinit var searchBox_assign: EditText
    private lateinit var searchBox_CC: EditText
    private lateinit var searchBox_con: EditText
    private lateinit var searchBox_b  : EditText

    var assignIDPass: Int? = null
    var ccIDPass: Int? = null

    private  var mId: Int? = null
    private  var bundleTaskID: Int? = null

    /**
     * Each lateinit adapter must be assigned before its first read, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterBuisnessUnit: ArrayAdapter<String>
    lateinit var adapterdepartment: ArrayAdapter<String>
    lateinit var adapterContractionUnit: ArrayAdapter<String>
    lateinit var adapterTaskUnit: ArrayAdapter<String>
    private  var dialogBuisnessUnit: Dialog? = null
    private  var dialogDepartment: Dialog? = null
    private  var dialogContractionUnit: Dialog? = null
    private  var workOrderSearchLiveData: LiveData<*>? = null
    private  var businessUnitSearchLiveData: LiveData<*>? = null
    private  var contractionSearchLiveData: LiveData<*>? = null
    private  var dialogTaskType: Dialog? = null
    private  var dialogRefLocation: Dialog? = null
    private  var dialogTaskComplete: Dialog? = null
    private  var dialogPriority: Dialog? = null
    lateinit var adapterRefLocation: ArrayAdapter<String>
    lateinit var adapterStatusPriority: ArrayAdapter<String>
    lateinit var adapterWorkOrder: ArrayAdapter<String>
    lateinit var adapterCc: ArrayAdapter<String>
    lateinit var adaptertaskcomplete: ArrayAdapter<String>
    private var createdbyId: Int = 0
    var workOrderToPass: Int? = null

    private var workOrderNo: String? = null
    /**
     * The same lateinit rule applies: the dialog must be assigned before any use.
     */
    lateinit var alertDialog: LottieAlertDialog



    lateinit var adapterAssign: ArrayAdapter<String>
    private var isFirstTime = true

    var mListWorkOrderProjectDesc = ArrayList<String>()
    var mListWorkOrderProjectId = ArrayList<Int>()



    var mListAssign = ArrayList<String>()
    var mListAssignId = ArrayList<Int>()



    var mListTaskComplete = ArrayList<String>()



    var mListCC = ArrayList<String>()
    var mListCCid = ArrayList<Int>()

    var imagePathFile = ""

    /**
     * Both calendars start at the moment this fragment object is created. The date listeners
     * overwrite only the date fields, so the time of day stays at creation time unless something
     * else sets it.
     */
    var cal = Calendar.getInstance()
    var calEnd = Calendar.getInstance()


    var mListAssignArrPass = ArrayList<ModelAssignTo>()
    var mListCCArrPass = ArrayList<ModelCarbonCopy>()

    /**
     * These ids are non-null and start at -1, so code reading them must treat -1 as the unset
     * value; a null check never matches them.
     */
    var bundleId: Int  = -1
    var bundleWorkOrderId: Int  = -1
    var bundleAssignId: Int  = -1
    var bundleCcId: Int  = -1
    /**
     * These strings start as a single space, not empty. Before any value is stored, isEmpty() is
     * false and isBlank() is true, so an unset check has to use isBlank().
     */
    var bundleWorkOrderString: String = " "

    private  var bundleAssignName: String = " "
    private  var bundleCcName: String = " "
    private  var bundleDate: String = " "
    private  var bundleEndDate: String = " "
    private  var bundleRemark: String = " "

    /**
     * searchWorkorder starts empty, while searchAssign and searchCC start as one space. The same
     * isEmpty() test therefore gives different answers for them before any search text is set.
     */
    private  var searchWorkorder: String = ""
    private  var searchAssign: String = " "
    private  var searchCC: String = " "

    private  var editBoolean : Boolean = false
    private  var editBooleanWorkOrder : Boolean = true
    private  var editBooleanAssign : Boolean = true
    private  var editBooleanCC : Boolean = true


    /**
     * These start at 0, so a time that was never chosen reads as 00:00.
     */
    private var selectedHourStart = 0
    private var selectedMinStar = 0
    private var selectedHourEnd = 0
    private var selectedMinEnd = 0
    private var dateLocal: String? = null
    private var dateLocalEnd: String? = null
    private var timeLocalStart: String? = null
    private var timeLocalEnd: String? = null
    private var mIdParameter: Int? = null
    private var milestoneId: Int? = null
    private var mListWorkActivityId = ArrayList<Int>()
    private var mListWorkActivityDescription = ArrayList<String>()
    private var mListWorkMilestoneFromTaggedActivity = ArrayList<String>()
    private var mListWorkMilestoneFromTaggedActivityId = ArrayList<Int>()
    private var mListParameterId = ArrayList<Int>()
    private var mListParameterStandardValue = ArrayList<Int>()
    private var mListParameterDescription = ArrayList<String>()
    private var mListSpecification = ArrayList<String>()

    private var activityId: Int? = null



    private  var bUId: Int? = null
    private  var buildBuisnessUnit: Int? =null
    private  var bundlebuildBuisnessUnit: Int? =null
    private  var taskIdToPass: Int? = null
    private  var qualityParameterId : Int? = null
    private  var tenantId: Int? = null
    private  var fiscalYearId : Int? = null
    private  var partyLedgerIdBuisnessUnitToPass: Int? =null
    private  var bundlepartyLedgerIdBuisnessUnitToPass: Int? =null
    private  var fiscalYearBuisnessUnitToPass: Int? =null
    private  var TenantIdBuisnessUnitToPass: Int? =null
    private var boolenGeneral: Boolean = false
    private var boolenremoveindex0: Boolean = false

    private var documentNo :String? = null

    /**
     * buid and misChecked are nullable but start at 0, so they read as 0, not null, until
     * assigned.
     */
    private  var buid : Int? = 0
    private  var misChecked : Int? = 0

    private var bundleActivityId: Int = -1
    private var bundleMilestoneId : Int = -1
    private var bundleParameterId: Int = -1
    private var makeChangesActivity = true
    private var makeChangesMilestone = true
    private var makeChangesParameter = true
    private var workActivityIdEdit: Int  = 0
    private var workMilestoneIdEdit: Int  = 0
    private var workParameterIdEdit: Int  = 0
    private var bundlerefLocation: String? = ""
    private var bundletaskcompleteID = 0

    private var refIdToPass: Int =0

    private var bundleBusinessString = ""
    private var bundleContractorString = ""
    private var businessBoolean: Boolean = true
    private var constractionBoolean: Boolean = true


    var listPendingTaskModel: PendingTaskModel? = null
    var listUpdatedTaskModel: UpdatedTaskModel? = null
    var listTaskCompletionModel: TaskCompletionModel? = null
    var listAlertTaskModel: AlertTaskModel? = null



    private var mListFindata = ArrayList<String>()
    private var mListContractiondata = ArrayList<String>()

    private var bundleTaskString = ""
    private var taskBoolean: Boolean = true

    private var mListFindataTask = ArrayList<String>()

    private val tasktypeGeneralString = "General"
    private val tasktypeAgainstDocument = "Against Document"

    private var mListRefLocation = ArrayList<String>()
    private var mListRefLocationId = ArrayList<Int>()

    var reflocationTopPass :String ? = ""

    private var mListtaskcompleteID = ArrayList<Int>()
    private var mListtaskcompleteValue = ArrayList<String>()
    var taskcompleteidtopass = 6111

    private var bundledepartmentid : Int? = 0
    private var bundledepartmentIDToPass: Int = 0
    private var bundledepartmentString = ""
    private var departmentboolean: Boolean = true
    private var mListdepartment = ArrayList<String>()
    private var departmentIDtoPass: Int? =0


    private var workDoneIdEdit: Int = 0

    var baseString: String =""

    private var mObjectIdForImageUpload: String? = null

    private var issueposdepartment: Int = -1
    private var issuecontractort: Int = -1
    private var issueworkorder: Int = -1
    private var issueactivity: Int = -1
    private var issuemilestone: Int = -1




    private var mObjectIdForImageUploadEdit: String? = null

    private var arrMultipleCCiD: ArrayList<Int> = ArrayList()

    var enableorDiable: Boolean = true

    private var hprev = ""
    private var mprev = ""



    private var mListWorkStatusdataPriority = ArrayList<String>()

    private var bundlestatusPriorityIdToPass: Int ? = null

    private var priorityIdToPass: Int ? = 0


    private var listmainassign = ArrayList<ModelUsers>()
    private var listmaincc = ArrayList<ModelUsers>()




    private var mListWorkDoneDocumentNo = ArrayList<String>()
    private var mListWorkDoneId = ArrayList<Int>()
    private var makeChangesWorkDone = true

    private var workDoneId : Int? =0
    private var workDoneNo: String? = null


    private var arrTenantId = ArrayList<Int>()
    private var arrFiscalYearId = ArrayList<Int>()
    private var arrBUId = ArrayList<Int>()
    private var workDoneEdit = ""






    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the ViewModel lookup, because the factory passed below is
        // supplied by it.
        AndroidSupportInjection.inject(this)
        // Scoped to this fragment, so the same ViewModel instance is returned across configuration
        // changes until the fragment is destroyed.
        mTaskBoardViewModel =
            ViewModelProviders.of(this, mTaskBoardFragmentFactory).get(
                TaskBoardViewModel::class.java
            )

        Log.e("Fragment", "onCreate")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflation runs only while isFirstTime is true; otherwise the binding from an earlier
        // call is returned, so its root view is reused rather than rebuilt.
        if(isFirstTime) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mTaskBoardFragmentBinding =
                DataBindingUtil.inflate(inflater, defineLayoutResource(), container, false)
            // Without a lifecycle owner, LiveData bound in the layout is not observed and those
            // views never update.
            mTaskBoardFragmentBinding.lifecycleOwner = this
            mView = mTaskBoardFragmentBinding.root

        }
        return mTaskBoardFragmentBinding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initializeComponent(view: View) {
        if (isFirstTime) {
            // true opens an existing task from one of the lists. Anything else, including missing
            // arguments, starts a new task in the else branch below.
            if (arguments?.let { TaskBoardFragmentArgs.fromBundle(it).fromInsideTaskComplete } == true) {
                requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flWhichLevel).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatButton>(R.id.tkbtnpreview).visibility = View.VISIBLE
                editBoolean = true

                // Save starts hidden in edit mode but keeps its space. Values 2 and 3 show it
                // again, 4 removes it with GONE, and 1 leaves it hidden.
                requireView().findViewById<AppCompatButton>(R.id.fragment_taskboard_btnSave).visibility =
                    View.INVISIBLE
                requireView().findViewById<CheckBox>(R.id.fragment_cbComplete).visibility =
                    View.GONE
                requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPercent).visibility =
                    View.VISIBLE
                // Edit mode starts enabled. The completed-task path may call this again with false
                // when createdBy is missing.
                enableOrDisable(true)
                // Generic edit toolbar. Each branch below replaces the title with its own list
                // name; this one stands only when no branch matches.
                HomeActivity.instance.setToolbar(
                    false,
                    true,
                    getString(R.string.task_board_title),
                    true,
                    true
                )
                // This picks the list the task came from and so the model argument to read. 4
                // reads myArgUpdateList, 2 myArgPendingList, 3 myArgAlertList and 1
                // myArgCompletionList. Any other value fills nothing from a model.
                when (arguments?.let { TaskBoardFragmentArgs.fromBundle(it).fromInsideWhichList }) {
                    4 -> {
                        // Completed tasks are read only: save and percent are gone, upload is
                        // hidden, and priority, CC and assign cannot be tapped.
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

                        listUpdatedTaskModel =
                            arguments?.let { TaskBoardFragmentArgs.fromBundle(it).myArgUpdateList }
                        bundleAssignName = listUpdatedTaskModel?.assignedToFirstName.toString()

                        bundleWorkOrderString = listUpdatedTaskModel?.workOrderNo.toString()

                        // These ids are read with !! outside any try. A model missing workOrderId,
                        // id, activityId or milestoneId throws out of initializeComponent before
                        // the remaining fields are filled.
                        bundleWorkOrderId = listUpdatedTaskModel?.workOrderId!!
                        bundleId = listUpdatedTaskModel?.id!!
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


                        // The string fields come first so they survive a null further down. A null
                        // buId, partyLedgerId or taskID ends the block early. The catch zeroes
                        // only the two business unit ids, so bundleTaskID and bundleTaskString may
                        // stay null.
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
                        // A null taskPercentageId falls back to 0 and also skips reading
                        // departmentId, leaving bundledepartmentid unchanged.
                        try {
                            bundletaskcompleteID =
                                listUpdatedTaskModel?.taskPercentageId!!
                            bundledepartmentid =
                                listUpdatedTaskModel?.departmentId!!
                        } catch (e: Exception) {
                            bundletaskcompleteID = 0
                        }

                        // The subject and description are set before departmentId is read. A null
                        // departmentId then leaves bundledepartmentIDToPass at 0.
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
                        // A null image id becomes the empty string.
                        try {
                            mObjectIdForImageUpload =
                                listUpdatedTaskModel?.imageObjectId!!
                        } catch (e: Exception) {
                            mObjectIdForImageUpload = ""
                        }
                        // enableorDiable becomes true only when the percentage value is exactly
                        // the string "0". A null value makes the !! throw, and the empty catch
                        // keeps the previous value, which is false in edit mode.
                        try {
                            enableorDiable = listUpdatedTaskModel?.taskPercentageValue?.equals("0")!!
                        } catch (e: Exception) {
                        }
                        // When carbonCopyTo has entries, chipCC is called once per entry. A null
                        // carbonCopy id throws part way through the loop. The chips added so far
                        // remain, and the catch then adds the single-field carbon copy as well. An
                        // empty or null list uses the single carbonCopyTo fields instead.
                        try {
                            if (listUpdatedTaskModel?.carbonCopyTo != null && listUpdatedTaskModel?.carbonCopyTo?.size!! > 0) {
                                for (i in 0 until listUpdatedTaskModel?.carbonCopyTo?.size!!) {
                                    val id: Int? =
                                        listUpdatedTaskModel?.carbonCopyTo?.get(i)?.carbonCopy
                                    chipCC(
                                        "${listUpdatedTaskModel?.carbonCopyTo?.get(i)?.carbonCopyToFirstName}" + " " + "${listUpdatedTaskModel?.carbonCopyTo?.get(i)?.carbonCopyToMiddleName}" +
                                                " " + "${listUpdatedTaskModel?.carbonCopyTo?.get(i)?.carbonCopyToLastName}",
                                        id!!
                                    )
                                }

                            } else {
                                // A null name part shows as the text "null", because a string
                                // template renders null that way.
                                bundleCcName =
                                    "${listUpdatedTaskModel?.carbonCopyToFirstName}" + " " + "${listUpdatedTaskModel?.carbonCopyToMiddleName}" +
                                            " " + "${listUpdatedTaskModel?.carbonCopyToLastName}"
                                bundleCcId =
                                    listUpdatedTaskModel?.carbonCopyToId!!
                                chipCC(bundleCcName, bundleCcId)
                            }

                        } catch (e: Exception) {
                            // carbonCopyToId is read with !! and no outer try, so if it is also
                            // null the exception leaves initializeComponent.
                            bundleCcName =
                                "${listUpdatedTaskModel?.carbonCopyToFirstName}" + " " + "${listUpdatedTaskModel?.carbonCopyToMiddleName}" +
                                        " " + "${listUpdatedTaskModel?.carbonCopyToLastName}"
                            bundleCcId = listUpdatedTaskModel?.carbonCopyToId!!
                            chipCC(bundleCcName, bundleCcId)
                        }

                        try {

                            // repeat runs once per assignee but always reads index 0. Only the
                            // first assignee's id and name are kept, so three assignees write the
                            // same first entry three times. assignIDPass is set only on this list
                            // path; the assignedToId fallback leaves it null.
                            if (listUpdatedTaskModel?.assignedTo != null && listUpdatedTaskModel?.assignedTo?.size!! > 0) {
                                repeat(
                                    listUpdatedTaskModel?.assignedTo?.size!!
                                ) {
                                    bundleAssignId =
                                        listUpdatedTaskModel?.assignedTo?.get(0)?.allocatedTo!!
                                    assignIDPass = bundleAssignId
                                    try {
                                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvAssignTo).text =
                                            "${listUpdatedTaskModel?.assignedTo?.get(0)?.assignedToToFirstName}" + " " + "${listUpdatedTaskModel?.assignedTo?.get(0)?.assignedToToMiddleName}" +
                                                    " " + "${listUpdatedTaskModel?.assignedTo?.get(0)?.assignedToToLastName}"
                                    } catch (e: Exception) {

                                    }


                                }
                            } else {
                                bundleAssignId =
                                    listUpdatedTaskModel?.assignedToId!!
                            }
                        } catch (e: Exception) {
                            bundleAssignId = listUpdatedTaskModel?.assignedToId!!
                        }
                        // A missing createdBy falls back to 0. In this branch it also calls
                        // enableOrDisable(false), undoing the enableOrDisable(true) made before
                        // the when.
                        try {
                            createdbyId = listUpdatedTaskModel?.createdBy!!
                        } catch (e: Exception) {
                            createdbyId = 0
                            enableOrDisable(false)
                        }
                        try {
                            bundlestatusPriorityIdToPass = listUpdatedTaskModel?.prioritykey!!
                        } catch (e: Exception) {
                            bundlestatusPriorityIdToPass = null
                        }
                    }
                    // Pending tasks fill the same fields from myArgPendingList. Save is visible,
                    // CC and assign are locked, and priority follows the creator check below.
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
                        listPendingTaskModel =
                            arguments?.let { TaskBoardFragmentArgs.fromBundle(it).myArgPendingList }

                        bundleAssignName = listPendingTaskModel?.assignedToFirstName.toString()
                        bundleWorkOrderString = listPendingTaskModel?.workOrderNo.toString()

                        // Same required ids as the completed-task branch; a null here throws out
                        // of this method.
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
                        try {
                            bundletaskcompleteID =
                                listPendingTaskModel?.taskPercentageId!!
                            bundledepartmentid =
                                listPendingTaskModel?.departmentId!!
                        } catch (e: Exception) {
                            bundletaskcompleteID = 0
                        }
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
                        try {
                            mObjectIdForImageUpload =
                                listPendingTaskModel?.imageObjectId!!
                        } catch (e: Exception) {
                            mObjectIdForImageUpload = ""
                        }
                        try {
                            enableorDiable = listPendingTaskModel?.taskPercentageValue?.equals("0")!!
                        } catch (e: Exception) {
                        }
                        try {
                            if (listPendingTaskModel?.carbonCopyTo != null && listPendingTaskModel?.carbonCopyTo?.size!! > 0) {
                                for (i in 0 until listPendingTaskModel?.carbonCopyTo?.size!!) {
                                    val id: Int? =
                                        listPendingTaskModel?.carbonCopyTo?.get(i)?.carbonCopy
                                    chipCC(
                                        "${listPendingTaskModel?.carbonCopyTo?.get(i)?.carbonCopyToFirstName}" + " " + "${listPendingTaskModel?.carbonCopyTo?.get(i)?.carbonCopyToMiddleName}" +
                                                " " + "${listPendingTaskModel?.carbonCopyTo?.get(i)?.carbonCopyToLastName}",
                                        id!!
                                    )
                                }

                            } else {
                                bundleCcName =
                                    "${listPendingTaskModel?.carbonCopyToFirstName}" + " " + "${listPendingTaskModel?.carbonCopyToMiddleName}" +
                                            " " + "${listPendingTaskModel?.carbonCopyToLastName}"

                                bundleCcId =
                                    listPendingTaskModel?.carbonCopyToId!!
                                chipCC(bundleCcName, bundleCcId)
                            }
                        } catch (e: Exception) {
                            bundleCcName =
                                "${listPendingTaskModel?.carbonCopyToFirstName}" + " " + "${listPendingTaskModel?.carbonCopyToMiddleName}" +
                                        " " + "${listPendingTaskModel?.carbonCopyToLastName}"
                            bundleCcId =
                                listPendingTaskModel?.carbonCopyToId!!
                            chipCC(bundleCcName, bundleCcId)
                        }

                        try {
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
                                bundleAssignId =
                                    listPendingTaskModel?.assignedToId!!
                            }
                        } catch (e: Exception) {
                            bundleAssignId =
                                listPendingTaskModel?.assignedToId!!
                        }
                        try {
                            createdbyId = listPendingTaskModel?.createdBy!!
                        } catch (e: Exception) {
                            createdbyId = 0
                        }
                        try {
                            bundlestatusPriorityIdToPass = listPendingTaskModel?.prioritykey!!
                        } catch (e: Exception) {

                        }
                        try {
                            // Priority stays editable only when the task's createdBy equals
                            // getUserId(). A null createdBy locks it. So does any exception in
                            // this check, through the catch below, which applies the same lock and
                            // colour.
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
                    // Alert tasks mirror the pending branch, reading from myArgAlertList.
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

                        listAlertTaskModel =
                            arguments?.let { TaskBoardFragmentArgs.fromBundle(it).myArgAlertList }

                        bundleAssignName =
                            listAlertTaskModel?.assignedToFirstName.toString()
                        bundleWorkOrderString = listAlertTaskModel?.workOrderNo.toString()

                        // Same required ids; a null here throws out of this method.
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
                        try {
                            bundletaskcompleteID =
                                listAlertTaskModel?.taskPercentageId!!
                            bundledepartmentid =
                                listAlertTaskModel?.departmentId!!
                        } catch (e: Exception) {
                            bundletaskcompleteID = 0
                        }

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
                        try {
                            mObjectIdForImageUpload =
                                listAlertTaskModel?.imageObjectId!!
                        } catch (e: Exception) {
                            mObjectIdForImageUpload = ""
                        }
                        try {
                            enableorDiable = listAlertTaskModel?.taskPercentageValue?.equals("0")!!
                        } catch (e: Exception) {
                        }
                        try {
                            if (listAlertTaskModel?.carbonCopyTo != null && listAlertTaskModel?.carbonCopyTo?.size!! > 0) {
                                for (i in 0 until listAlertTaskModel?.carbonCopyTo?.size!!) {
                                    val id: Int? =
                                        listAlertTaskModel?.carbonCopyTo?.get(i)?.carbonCopy
                                    chipCC(
                                        "${listAlertTaskModel?.carbonCopyTo?.get(i)?.carbonCopyToFirstName}" + " " + "${listAlertTaskModel?.carbonCopyTo?.get(i)?.carbonCopyToMiddleName}" +
                                                " " + "${listAlertTaskModel?.carbonCopyTo?.get(i)?.carbonCopyToLastName}",
                                        id!!
                                    )
                                }

                            } else {
                                bundleCcName =
                                    "${listAlertTaskModel?.carbonCopyToFirstName}" + " " + "${listAlertTaskModel?.carbonCopyToMiddleName}" +
                                            " " + "${listAlertTaskModel?.carbonCopyToLastName}"
                                bundleCcId =
                                    listAlertTaskModel?.carbonCopyToId!!
                                chipCC(bundleCcName, bundleCcId)
                            }
                        } catch (e: Exception) {
                            bundleCcName =
                                "${listAlertTaskModel?.carbonCopyToFirstName}" + " " + "${listAlertTaskModel?.carbonCopyToMiddleName}" +
                                        " " + "${listAlertTaskModel?.carbonCopyToLastName}"
                            bundleCcId =
                                listAlertTaskModel?.carbonCopyToId!!
                            chipCC(bundleCcName, bundleCcId)
                        }
                        try {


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
                            bundleAssignId = listAlertTaskModel?.assignedToId!!
                        }
                        try {
                            createdbyId = listAlertTaskModel?.createdBy!!
                        } catch (e: Exception) {
                            createdbyId = 0
                        }
                        try {
                            bundlestatusPriorityIdToPass = listAlertTaskModel?.prioritykey!!
                        } catch (e: Exception) {
                            bundlestatusPriorityIdToPass = null
                        }
                        try {
                            // Same creator check as for pending tasks: only the creator may change
                            // priority, and a failure locks it.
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
                    // General completion: percent and upload are hidden and priority is locked.
                    // Save stays hidden from the default set above.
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

                        listTaskCompletionModel =
                            arguments?.let { TaskBoardFragmentArgs.fromBundle(it).myArgCompletionList }
                        bundleAssignName =
                            listTaskCompletionModel?.assignedToFirstName.toString()
                        bundleWorkOrderString = listTaskCompletionModel?.workOrderNo.toString()

                        // Same required ids; a null here throws out of this method.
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
                        try {
                            bundletaskcompleteID =
                                listTaskCompletionModel?.taskPercentageId!!
                            bundledepartmentid =
                                listTaskCompletionModel?.departmentId!!
                        } catch (e: Exception) {
                            bundletaskcompleteID = 0
                        }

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
                        try {
                            mObjectIdForImageUpload =
                                listTaskCompletionModel?.imageObjectId!!
                        } catch (e: Exception) {
                            mObjectIdForImageUpload = ""
                        }
                        try {
                            enableorDiable = listTaskCompletionModel?.taskPercentageValue?.equals("0")!!
                        } catch (e: Exception) {
                        }
                        try {
                            if (listTaskCompletionModel?.carbonCopyTo != null && listTaskCompletionModel?.carbonCopyTo?.size!! > 0) {
                                for (i in 0 until listTaskCompletionModel?.carbonCopyTo?.size!!) {
                                    val id: Int? =
                                        listTaskCompletionModel?.carbonCopyTo?.get(i)?.carbonCopy
                                    chipCC(
                                        "${listTaskCompletionModel?.carbonCopyTo?.get(i)?.carbonCopyToFirstName}" + " " + "${listTaskCompletionModel?.carbonCopyTo?.get(i)?.carbonCopyToMiddleName}" +
                                                " " + "${listTaskCompletionModel?.carbonCopyTo?.get(i)?.carbonCopyToLastName}",
                                        id!!
                                    )
                                }

                            } else {
                                bundleCcName =
                                    "${listTaskCompletionModel?.carbonCopyToFirstName}" + " " + "${listTaskCompletionModel?.carbonCopyToMiddleName}" +
                                            " " + "${listTaskCompletionModel?.carbonCopyToLastName}"

                                bundleCcId =
                                    listTaskCompletionModel?.carbonCopyToId!!
                                chipCC(bundleCcName, bundleCcId)
                            }

                        } catch (e: Exception) {
                            bundleCcName =
                                "${listTaskCompletionModel?.carbonCopyToFirstName}" + " " + "${listTaskCompletionModel?.carbonCopyToMiddleName}" +
                                        " " + "${listTaskCompletionModel?.carbonCopyToLastName}"

                            bundleCcId =
                                listTaskCompletionModel?.carbonCopyToId!!
                            chipCC(bundleCcName, bundleCcId)
                        }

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
                            bundleAssignId = listTaskCompletionModel?.assignedToId!!
                        }
                        try {
                            createdbyId = listTaskCompletionModel?.createdBy!!
                        } catch (e: Exception) {
                            createdbyId = 0
                        }
                        try {
                            bundlestatusPriorityIdToPass = listTaskCompletionModel?.prioritykey!!
                        } catch (e: Exception) {
                        }
                    }
                }
                // These seed the search terms from the loaded task. The values came through
                // toString(), so a null model field arrives as the text "null" rather than blank.
                // A null remark shows as "null" in the description box for the same reason.
                searchWorkorder = bundleWorkOrderString
                searchAssign = bundleAssignName
                searchCC = bundleCcName
                requireView().findViewById<AppCompatEditText>(R.id.fragment_taskboard_tvDescription)
                    .setText(bundleRemark)



                // Everything down to the catch shares one try. If either date does not split into
                // three numeric parts, or a time into two, the rest is skipped silently. That
                // includes the reference location text, which is set only after both dates have
                // parsed.
                try {

                    if (bundleDate != null) {
                        dateLocal =
                            Static.convertYYYYMMDDTODDMMYYYY(
                                Static.splitDate(
                                    bundleDate
                                )
                            )
                    }
                    requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate)
                        ?.text = dateLocal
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
                    // The parts are day, month, year in that order. A dateLocal with fewer than
                    // three parts, or with a non-numeric part, throws here, and the catch skips
                    // everything after it.
                    val daySelected = dateParts!![0].toInt()
                    val monthSelected = dateParts[1].toInt()
                    val yearSelected = dateParts[2].toInt()
                    requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate)
                        ?.text =
                        "${convert(daySelected)}/${convert(monthSelected)}/$yearSelected"

                    // Same day-month-year split for the end date.
                    val datePartsEnd = dateLocalEnd?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }
                        ?.toTypedArray()
                    val daySelectedEnd = datePartsEnd!![0].toInt()
                    val monthSelectedEnd = datePartsEnd[1].toInt()
                    val yearSelectedEnd = datePartsEnd[2].toInt()

                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate)
                        ?.text =
                        "${convert(daySelectedEnd)}/${convert(monthSelectedEnd)}/$yearSelectedEnd"
                    // Calendar.MONTH counts from 0, so the parsed month is reduced by one: a month
                    // part of 3 is stored as 2.
                    cal[Calendar.YEAR] = yearSelected
                    cal[Calendar.MONTH] = monthSelected - 1
                    cal[Calendar.DAY_OF_MONTH] = daySelected

                    calEnd[Calendar.YEAR] = yearSelectedEnd
                    calEnd[Calendar.MONTH] = monthSelectedEnd - 1
                    calEnd[Calendar.DAY_OF_MONTH] = daySelectedEnd

                    requireView().findViewById<TextInputEditText>(R.id.fragment_tm_etRefLocation)
                        ?.setText(bundlerefLocation)

                    if (bundleDate != null) {
                        // The time part goes through the same converter as the dates before it is
                        // split on ":". The first two parts are read as hour and minute, and any
                        // further parts are ignored.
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
                            val c = Calendar.getInstance()
                            val hours = c.get(Calendar.HOUR_OF_DAY)
                            val minutes = c.get(Calendar.MINUTE)
                            selectedHourStart = hours
                            selectedMinStar = minutes
                        } else {
                            // Only this non-midnight path passes the start time view to setTime.
                            // At midnight, just the selected hour and minute are set.
                            setTime(
                                hourMain,
                                minutesMain, requireView().findViewById(R.id.fragment_taskboard_tvStartTime)
                            )

                            selectedHourStart = hourMain
                            selectedMinStar = minutesMain
                        }
                    }
                    if (bundleEndDate != null) {
                        timeLocalEnd =
                            Static.convertYYYYMMDDTODDMMYYYY(
                                Static.splitTime(
                                    bundleEndDate
                                )
                            )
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
                            setTime(hourMain, minutesMain, requireView().findViewById(R.id.fragment_taskboard_tvEndTime))
                            selectedHourEnd = hourMain
                            selectedMinEnd = minutesMain
                            // diffTime runs only when the end time is not midnight. The start
                            // fields are filled above first, so it sees both values.
                            diffTime()
                        }
                    }
                } catch (e: Exception) {

                }
                // This is taken after every branch, so it holds the image id as loaded, or "" when
                // it was null.
                mObjectIdForImageUploadEdit = mObjectIdForImageUpload
                // The loaded task's department goes back with the edit request.
                departmentIDtoPass = bundledepartmentIDToPass
                // The task id is shown as plain text in the level field.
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
                // Create mode: percent and save are shown, editBoolean stays false, and the start
                // time defaults to the current hour and minute.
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
            showSpinerDialogForTaskComplete()
            // A View keeps only one click listener, so most of these fragment-wide handlers are
            // replaced further down by lambdas. The work order, date, start and end time, business
            // unit, contraction unit, assign, CC and save views all end up with the later handler.
            // The percent frame and text keep this one in create mode, because their replacement
            // runs only when editBoolean is true.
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
            if (editBoolean) {
                requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPercent)
                    .setOnClickListener {
                        dialogTaskComplete?.show()
                    }
                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPercent)
                    .setOnClickListener {
                        dialogTaskComplete?.show()
                    }
            }
            taskTypeCall()
            // The picked or captured image comes back through onImageSelected.
            requireView().findViewById<ImageView>(R.id.fragment_tv_ivCapture).setOnClickListener {
                val selectMediaDialog = SelectMediaDialogFragment().apply {
                    setMediaSelectedListener(this@TaskBoardFragment)
                }
                selectMediaDialog.show((activity as BaseActivity).localFragmentManager, SelectMediaDialogFragment::class.java.simpleName)
            }

            // bundleBusinessString must be non-null by this point, or the !! throws. In edit mode
            // it always holds buDesc from the loaded model, as the text "null" when buDesc was
            // missing.
            mTaskBoardViewModel.getBusinessUnit(bundleBusinessString!!)
                .observe(this) {
                    it ?: return@observe
                    if (isDeviceOnline()) {
                        requireView().findViewById<ProgressBar>(R.id.tmprogressBusinessUnit)?.visibility = View.VISIBLE
                    }
                    handleBuisnessUnitResponse(it)
                }

            requireView().findViewById<FrameLayout>(R.id.fragment_tm_buisness_unit)
                .setOnClickListener {
                    searchBox_b.setText("")
                    dialogBuisnessUnit?.show()
                }
            showSpinerDialogForBuisnessUnit()

            mTaskBoardViewModel.selectedBuisnessUnitLivaData?.observe(viewLifecycleOwner, Observer {

                requireView().findViewById<TextView>(R.id.fragment_tm_select_buisness_unit).text = it?.description
                dialogBuisnessUnit?.dismiss()
                // A cleared selection maps to 0 rather than null, so the check below skips loading
                // contraction units for it.
                buildBuisnessUnit = mTaskBoardViewModel.selectedBuisnessUnitLivaData?.value?.id ?: 0

                if (buildBuisnessUnit!=null&& buildBuisnessUnit!!>0 ) {
                    mTaskBoardViewModel.getContraction(bundleContractorString!!, buildBuisnessUnit!!).observe(viewLifecycleOwner, Observer {
                        if (isDeviceOnline()) {
                            // These flags are reset on every online contraction load, so the next
                            // milestone dialog build inserts its placeholder again.
                            constractionBoolean = true
                            editBooleanWorkOrder = true
                            makeChangesActivity = true
                            makeChangesMilestone = true
                            requireView().findViewById<ProgressBar>(R.id.tmprogressContractionUnit)?.visibility = View.VISIBLE
                            handleContractionResponse(it)
                        } else {
                            handleContractionResponse(it)
                        }
                    })
                }
            })

            requireView().findViewById<FrameLayout>(R.id.fragment_tm_contraction_unit)
                .setOnClickListener {
                    searchBox_con.setText("")
                    dialogContractionUnit?.show()
                }
            showSpinerDialogForContarctionUnit()

            mTaskBoardViewModel.selectedContractionLivaData?.observe(viewLifecycleOwner, Observer {

                requireView().findViewById<TextView>(R.id.fragment_tm_select_contraction_unit).text = it?.description
                dialogContractionUnit?.dismiss()

                // Same as the business unit: a cleared contraction unit becomes 0 and no work orders
                // are requested.
                partyLedgerIdBuisnessUnitToPass = mTaskBoardViewModel.selectedContractionLivaData?.value?.id ?: 0
                if (buildBuisnessUnit!=null&& buildBuisnessUnit!!>0) {
                    if ((partyLedgerIdBuisnessUnitToPass!=null) && partyLedgerIdBuisnessUnitToPass!!>0) {
                        // Work orders are requested only when both the business unit id and the party
                        // ledger id are positive.
                        mTaskBoardViewModel.workOrder(searchWorkorder, buildBuisnessUnit!!, partyLedgerIdBuisnessUnitToPass!!).observe(viewLifecycleOwner, Observer {
                            if (isDeviceOnline()) {
                                requireView().findViewById<ProgressBar>(R.id.progressWorkOrder)?.visibility = View.VISIBLE
                                // failures while handling the work order list are ignored
                                try {
                                    handleWorkOrderResponse(it)
                                } catch (e: Exception) {
                                }
                            } else {
                                try {
                                    handleWorkOrderResponse(it)
                                } catch (e: Exception) {
                                }
                            }
                        })
                    }
                }
            })

            isDeviceOnline()
            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flWorkOrder)
                .setOnClickListener {
                    searchBox_WO.setText("")
                    dialogWorkOrder?.show()
                }
            showSpinerDialogForWorkOrderUnit()

            mTaskBoardViewModel.selectedWorkOrder?.observe(viewLifecycleOwner, Observer {

                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvWorkOrder).text = it?.documentNo
                dialogWorkOrder?.dismiss()
                buid = it.bUId
                workOrderNo = it.documentNo
                // Picking a work order always clears tenantId and fiscalYearId.
                tenantId = null
                fiscalYearId = null

                val selectedWorkOrderId = mTaskBoardViewModel.selectedWorkOrder?.value?.id
                if (selectedWorkOrderId != null) {
                    workOrderToPass = selectedWorkOrderId
                    mTaskBoardViewModel.workDone(it.id!!).observe(viewLifecycleOwner, Observer {
                        requireView().findViewById<ProgressBar>(R.id.taskboard_progressWorkDone)?.visibility = View.VISIBLE
                        if (activity != null) handleWorkDoneResponse(it)
                    })
                    mTaskBoardViewModel.workActivity(it.documentNo!!, "0").observe(viewLifecycleOwner, Observer {
                        if (isDeviceOnline()) {
                            requireView().findViewById<ProgressBar>(R.id.tmprogressSelectActivity)?.visibility = View.VISIBLE
                            if (activity != null) handleWorkActivityResponse(it)
                        } else {
                            handleWorkActivityResponse(it)
                        }
                    })
                } else {
                    // With no work order id, the work-done spinner falls back to the single "Select
                    // Work Done" entry. In that state mListWorkDoneId is empty, so spinner positions
                    // do not line up with ids.
                    mListWorkDoneDocumentNo.clear()
                    mListWorkDoneId.clear()
                    workDoneId = null
                    workDoneNo = null
                    mListWorkDoneDocumentNo.add("Select Work Done")
                    setWorkDoneAdapter()
                }
            })

            // While the complete box is checked, the work order and CC frames are disabled;
            // unchecking enables both again.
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
            requireView().findViewById<CheckBox>(R.id.fragment_cbRepeat).setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    requireView().findViewById<RadioGroup>(R.id.fragment_rbRepeat).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<RadioGroup>(R.id.fragment_rbRepeat).visibility = View.GONE
                }
            }
            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flDate)
                .setOnClickListener {
                    setDate()
                }
            requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate)
                .setOnClickListener {
                    setDate()
                }
            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flStartTime)
                .setOnClickListener {
                    startTime()
                }
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime)
                .setOnClickListener {
                    startTime()
                }
            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flEndTime)
                .setOnClickListener {
                    onRangeClick(it)
                }
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndTime)
                .setOnClickListener {
                    onRangeClick(it)
                }



            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flEndDate)
                .setOnClickListener {
                    onEndDateClick(it)
                }
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate)
                .setOnClickListener {
                    onEndDateIconClick(it)
                }


            // This observer is tied to viewLifecycleOwner and ends with the current view, while
            // the ones observing with this last as long as the fragment. The setup runs only once,
            // so an observer that ends with the view is not registered again for a later view.
            mTaskBoardViewModel.assignListFrame(searchAssign).observe(viewLifecycleOwner) { resource ->
                onAssignResource(resource)
            }
            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flAssignTo)
                .setOnClickListener {
                    onAssignSearchClick(it)
                }

            mTaskBoardViewModel.selectedAssignLiveList?.observe(this) {
                it ?: return@observe
                onAssignEmployeeSelected(it)
            }
            showSpinerDialogForAssign()
            // Carbon copy

            mTaskBoardViewModel.ccListFrame(searchCC).observe(viewLifecycleOwner) { resource ->
                onCcResource(resource)
            }
            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flCC)
                .setOnClickListener {
                    onCcSearchClick(it)
                }
            // Tapping the chip area opens the same CC dialog as the CC frame.
            requireView().findViewById<ChipGroup>(R.id.chipGroup)
                .setOnClickListener {
                    onCcSearchIconClick(it)

                }
            showSpinerDialogForCC()

            mTaskBoardViewModel.selectedCCLiveList?.observe(this) {
                it ?: return@observe
                onCcEmployeeSelected(it)
            }
            requireView().findViewById<AppCompatButton>(R.id.fragment_taskboard_btnSave)
                .setOnClickListener {
                    onSaveClick(it)
                }

            // Reference location


            mTaskBoardViewModel.getRefLocation().observe(this) {
                it ?: return@observe
                onRefLocationResult(it)
            }
            requireView().findViewById<FrameLayout>(R.id.fragment_tk_flSelectRefLocation)
                .setOnClickListener {
                    onRefLocationClick(it)
                }
            showSpinerDialogForRefLocation()

            mTaskBoardViewModel.selectedRefLivaData?.observe(this) {
                it ?: return@observe
                onRefLocationSelected(it)
            }

            mTaskBoardViewModel.getTaskComplete().observe(this) {
                it ?: return@observe
                onTaskCompleteResult(it)
            }
            mTaskBoardViewModel.selectedLookUPLivaData?.observe(this) {
                it ?: return@observe
                onTaskCompleteLookUpChanged(this, it)
            }

            showSpinerDialogForPriority()
            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPriority)
                .setOnClickListener {
                    onPriorityDialogClick(this, it)
                }
            mTaskBoardViewModel.getPriorityTask().observe(viewLifecycleOwner) { resource ->
                onPriorityResourceChanged(this, resource)
            }
            // A user's priority choice becomes priorityIdToPass.
            mTaskBoardViewModel.selectedTaskPriorityStatusLivaDataNC?.observe(this) {
                it ?: return@observe
                onPrioritySelected(this, it)
            }

            // The flag is cleared only at the very end. If anything above throws out of this
            // method, it stays true, and the next call runs the whole setup again and registers a
            // second set of observers.
            isFirstTime = false
        }
    }

    private fun onRangeClick(view: View) {
        // The start time is checked before the end date, so only the first empty field is
        // reported, and the picker opens only when both are filled.
        if (requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime).text.toString()
                .trim().isEmpty()
        ) {
            Utils.displayAlert(
                activity,
                getString(R.string.please_select_start_time)
            )
        } else {
            if (requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).text.toString()
                    .trim().isEmpty()
            ) {
                Utils.displayAlert(
                    activity,
                    getString(R.string.please_select_end_date)
                )

            } else {
                rangepickerEndDate()
            }
        }
    }

    private fun onEndDateClick(view: View) {
        // The end date can be set only after a start date has been entered.
        if (requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString()
                .trim().isEmpty()
        ) {
            Utils.displayAlert(
                activity,
                getString(R.string.please_select_start_date)
            )
        } else {
            setEndDate()
        }
    }

    private fun onEndDateIconClick(view: View) {
        if (requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString()
                .trim().isEmpty()
        ) {
            Utils.displayAlert(
                activity,
                getString(R.string.please_select_start_date)
            )
        } else {
            setEndDate()
        }
    }

    private fun onAssignResource(it: Resource<List<ModelUsers>>) {

        // When offline, the result is dropped and the progress bar is left unchanged.
        if (isDeviceOnline()) {
            // If the progress bar is not in the current layout, the result is not handled either.
            if (requireView().findViewById<ProgressBar>(R.id.progressAssignTo) != null) {
                requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility = View.VISIBLE
                handleAssignfrework(it)
            }
        }
    }

    private fun onAssignSearchClick(view: View) {
        // Each time the picker opens, it starts with an empty search box.
        searchBox_assign.setText("")
        dialogAssign?.show()
    }

    private fun onAssignEmployeeSelected(empItem: ModelEmployee) {
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvAssignTo).text =
            empItem?.name
        // This ID stays null until an employee is picked, and each later pick replaces it.
        assignIDPass = empItem.id
        dialogAssign?.dismiss()
    }

    private fun onCcResource(it: Resource<List<ModelUsers>>) {
        if (isDeviceOnline()) {
            if (requireView().findViewById<ProgressBar>(R.id.progressCCTo) != null) {
                requireView().findViewById<ProgressBar>(R.id.progressCCTo).visibility = View.VISIBLE
                handleCCframework(it)
            }
        }

    }

    private fun onCcSearchClick(view: View) {
        searchBox_CC.setText("")
        dialogCC?.show()
    }

    private fun onCcSearchIconClick(view: View) {
        searchBox_CC.setText("")
        dialogCC?.show()
    }

    private fun onCcEmployeeSelected(empItem: ModelEmployee) {
        // This keeps only the most recent CC pick.
        ccIDPass = empItem.id
        dialogCC?.dismiss()

        // The employee ID must not be null, or this throws before the chip is added.
        chipCC(empItem?.name ?: "", empItem.id!!)
    }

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

    // Shows the chosen completion lookup and locks the form for users who are neither assignee nor creator
    private fun onTaskCompleteLookUpChanged(fragment: TaskBoardFragment, modelLookUP: ModelLookUP?) {
        fragment.requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPercent).text =
            modelLookUP?.description

        fragment.dialogTaskComplete?.dismiss()
        // The two !! operators throw if no completion lookup is selected or its id is null, so
        // this must only run after a selection exists.
        fragment.taskcompleteidtopass = fragment.mTaskBoardViewModel.selectedLookUPLivaData?.value?.id!!

        // The value is compared as text: only exactly "100" sets misChecked to 1. Any other value,
        // including null, gives 0.
        if (fragment.mTaskBoardViewModel.selectedLookUPLivaData?.value?.taskvalue.equals("100")) {
            fragment.misChecked = 1
        } else {
            fragment.misChecked = 0
        }
        // Zero progress is the only case that depends on editBoolean. Any other progress takes the
        // branch below, which disables the form for every user.
        if (fragment.mTaskBoardViewModel.selectedLookUPLivaData?.value?.taskvalue.equals("0")) {
            if (fragment.editBoolean) {
                // Assignee and creator fall through with the form left as it is. Only other users
                // get locked.
                if (fragment.getUserId() == fragment.bundleAssignId || fragment.getUserId()  == fragment.createdbyId) {
                } else {
                    fragment.requireView().findViewById<AppCompatButton>(R.id.fragment_taskboard_btnSave)
                        .setVisibility(View.GONE)
                    fragment.requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPercent)
                        .setEnabled(false)
                    fragment.requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPercent)
                        .setEnabled(false)
                    fragment.requireView().findViewById<AppCompatButton>(R.id.tkbtnuload)
                        .setVisibility(View.INVISIBLE)
                    fragment.requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority)
                        .setEnabled(false)
                    fragment.requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPriority)
                        .isEnabled = false
                    fragment.requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority).setTextColor(
                        ContextCompat.getColor(fragment.activity!!,R.color.editTextBorderColor))
                    // The enableorDiable field mirrors the last enableOrDisable call, so both
                    // lines must change together.
                    fragment.enableOrDisable(false)
                    fragment.enableorDiable = false
                    fragment.requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority)
                        .setEnabled(false)
                    fragment.requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPriority)
                        .isEnabled = false

                    fragment.requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPercent).setTextColor(
                        ContextCompat.getColor(fragment.activity!!,R.color.editTextBorderColor))
                    fragment.requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority)
                        .setTextColor(
                            ContextCompat.getColor(fragment.activity!!,R.color.editTextBorderColor))
                }
            } else {
                fragment.enableOrDisable(true)
                fragment.enableorDiable = true
            }


        } else {
            // With progress above zero the form is disabled even for assignee and creator. Other
            // users also lose the percent frame and the upload button.
            fragment.enableOrDisable(false)
            fragment.enableorDiable = false
            if (fragment.getUserId() == fragment.bundleAssignId || fragment.getUserId() == fragment.createdbyId) {
            } else {
                fragment.enableOrDisable(false)
                fragment.enableorDiable = false
                fragment.requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPercent)
                    .setVisibility(View.GONE)
                fragment.requireView().findViewById<AppCompatButton>(R.id.tkbtnuload)
                    .setVisibility(View.INVISIBLE)
                fragment.requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority)
                    .setEnabled(false)
                fragment.requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPriority)
                    .isEnabled = false

                fragment.requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority).setTextColor(
                    ContextCompat.getColor(fragment.activity!!,R.color.editTextBorderColor))

            }
        }
    }

    private fun onPriorityDialogClick(fragment: TaskBoardFragment, it: View) {
        fragment.dialogPriority?.show()
    }

    private fun onPriorityResourceChanged(fragment: TaskBoardFragment, statusModelListResource: Resource<List<ModelStatus>>?) {
        // Both branches hand the resource to handlePriorirty. Being online only changes whether
        // the progress bar is shown first.
        if (isDeviceOnline()) {

            if (requireView().findViewById<ProgressBar>(R.id.progressPriority) != null)
                requireView().findViewById<ProgressBar>(R.id.progressPriority).setVisibility(
                    View.VISIBLE)

            fragment.handlePriorirty(statusModelListResource)

        } else {
            fragment.handlePriorirty(statusModelListResource)

        }
    }

    private fun onPrioritySelected(fragment: TaskBoardFragment, statusModel: ModelStatus?) {

        fragment.requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority).text =
            statusModel?.lookupText
        fragment.dialogPriority?.dismiss()
        val jsonInString = Gson().toJson(statusModel)
        // The id is read from the ViewModel's selected LiveData, not from statusModel. A null
        // lookupId leaves the previous priorityIdToPass in place.
        val lookupId: Int? =
            fragment.mTaskBoardViewModel.selectedTaskPriorityStatusLivaDataNC?.value?.lookupId
        if (lookupId != null)
            fragment.priorityIdToPass = lookupId
    }

    fun showSpinerDialogForPriority() {
        dialogPriority = Dialog(activity!!)
        dialogPriority?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog is not cancelable, so it closes only through the Close button or through the
        // dismiss in onPrioritySelected.
        dialogPriority?.setCancelable(false)
        dialogPriority?.setContentView(R.layout.dialog_layout_searchable)
        val close = dialogPriority?.findViewById(R.id.close) as TextView
        val tvtitle = dialogPriority?.findViewById(R.id.spinerTitle) as TextView
        close.text = "Close"
        tvtitle.setText("Select Priority")

        val listView = dialogPriority?.findViewById(R.id.list) as ListView
        val editText = dialogPriority?.findViewById(R.id.searchBox) as EditText
        val llSearch = dialogPriority?.findViewById(R.id.llSearch) as LinearLayout
        llSearch.visibility = View.GONE
        // The adapter holds mListWorkStatusdataPriority by reference. handlePriorirty clears and
        // refills that same list and notifies this adapter, so the list must not be reassigned,
        // and the adapter must exist before any priority resource is handled.
        adapterStatusPriority =
            ArrayAdapter(activity!!, R.layout.items_view_searchable, mListWorkStatusdataPriority)
        listView.adapter = adapterStatusPriority
        // The clicked position indexes the ViewModel's data list directly. The shown list leaves
        // out items with a null lookupText, so the two line up only while every item has one.
        listView.setOnItemClickListener { adapterView, view, i, l ->
            mTaskBoardViewModel.setSelectedPriorityTask(mTaskBoardViewModel.taskPriorityStatusLivaDataNC?.value?.data?.get(
                i)!!)
        }

        close.setOnClickListener(View.OnClickListener {
            dialogPriority?.dismiss()
        })
    }

    private fun handlePriorirty(statusModelListResource: Resource<List<ModelStatus>>?) {
        if (activity != null &&
                statusModelListResource != null) {
            when (statusModelListResource.status) {
                Status.ERROR -> {

                    // An error clears both the list and the chosen priority id to 0, so nothing
                    // stale stays selectable.
                    priorityIdToPass = 0
                    mListWorkStatusdataPriority.clear()
                    adapterStatusPriority.notifyDataSetChanged()
                    if (requireView().findViewById<ProgressBar>(R.id.progressPriority) != null)
                        requireView().findViewById<ProgressBar>(R.id.progressPriority).setVisibility(
                            View.GONE)
                    Log.e("handleBuisnessUnitRe", "ERROR")
                    if (statusModelListResource.message != null)
                        Log.e(
                                "handleBuisnessUnitResponse", "" +
                                statusModelListResource.message
                        )
                    Log.e("handleBuisnessUnitResponse", "" + statusModelListResource.status)
                    Log.e("handleBuisnessUnitResponse", "" + statusModelListResource.data)
                    // A message with no data is parsed as JSON that must contain both "error" and
                    // "error_description". They are joined without a separator. If either key is
                    // missing, JSONException is caught and the raw message is shown.
                    if ((statusModelListResource.message != null) &&
                            (statusModelListResource.data == null)) {
                        try {
                            val jsonObject = JSONObject(statusModelListResource.message)
                            alertDialog = LottieAlertDialog.Builder(
                                activity,
                                DialogTypes.TYPE_ERROR
                            )
                                .setDescription(
                                    jsonObject.getString("error") +
                                            jsonObject.getString("error_description")
                                )
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Utils.displayAlert(activity, statusModelListResource.message)
                        }

                    } else if (!Utils.isNetworkAvailable(activity!!) &&
                            (statusModelListResource.data == null)) {
                        alertDialog = LottieAlertDialog.Builder(
                            activity,
                            DialogTypes.TYPE_ERROR
                        )
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }
                }

                // Loading leaves the progress bar as it was.
                Status.LOADING -> {
                    Log.e("handleBuisnessUnitResponse", "LOADING")
                    Log.e("handleBuisnessUnitResponse", "" + statusModelListResource.data)
                }

                Status.SUCCESS -> {

                    if (requireView().findViewById<ProgressBar>(R.id.progressPriority) != null)
                        requireView().findViewById<ProgressBar>(R.id.progressPriority).setVisibility(
                            View.GONE)

                    if (statusModelListResource.data != null) {
                        // The label is reset to the prompt before the list is rebuilt. In edit
                        // mode, the match found below selects the stored priority again.
                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPriority).text =
                            activity?.getString(R.string.select_priority)
                        Log.e(
                                "handleBuisnessUnitResponse", "" +
                                statusModelListResource.data.toString()
                        )
                        Log.e(
                                "handlePendingDocumentResponse", "" +
                                statusModelListResource.data.toString()
                        )
                        // This assumes the data is an ArrayList. Any other List implementation
                        // makes the cast throw ClassCastException.
                        val mStatusModellist = statusModelListResource.data as ArrayList<ModelStatus>
                        Log.e(
                                "handlePendingDocumentResponse",
                                "" + mStatusModellist.size
                        )
                        // Index of the priority stored on the edited task, -1 when none matches
                        var seelctedin = -1
                        mListWorkStatusdataPriority.clear()
                        for (i in 0 until mStatusModellist.size) {
                            if (mStatusModellist.get(i).lookupText != null)
                                mListWorkStatusdataPriority.add(
                                        mStatusModellist.get(
                                                i
                                        ).lookupText!!
                                )
                            if (editBoolean) {
                                // If bundlestatusPriorityIdToPass is null, the !! throws on every
                                // item and the catch skips it, so nothing is matched.
                                try {
                                    val temp_bundlestatusPriorityIdToPass: Int =
                                        bundlestatusPriorityIdToPass!!
                                    if (mStatusModellist.get(i).lookupId != null)
                                        if (temp_bundlestatusPriorityIdToPass == mStatusModellist.get(
                                                i
                                            ).lookupId
                                        ) {
                                            // If several items share the stored id, the last one
                                            // wins.
                                            seelctedin = i
                                        }
                                } catch (e: Exception) {

                                }
                            }
                        }
                        adapterStatusPriority.notifyDataSetChanged()
                        // seelctedin indexes the list from this resource, but the model is read
                        // from the ViewModel's current LiveData. Both must hold the same list, or
                        // the wrong item is picked or the !! throws.
                        if (editBoolean && seelctedin >= 0) {
                            var modelStatus: ModelStatus =
                                mTaskBoardViewModel.taskPriorityStatusLivaDataNC?.value?.data?.get(
                                    seelctedin
                                )!!
                            mTaskBoardViewModel.setSelectedPriorityTask(modelStatus)
                        }
                    } else {
                        // Success without data empties the list and resets the id like an error,
                        // but shows no dialog.
                        priorityIdToPass = 0
                        mListWorkStatusdataPriority.clear()
                        adapterStatusPriority.notifyDataSetChanged()
                    }
                }
                else -> {
                    // Any other status only hides the progress bar.
                    if (requireView().findViewById<ProgressBar>(R.id.progressPriority) != null)
                        requireView().findViewById<ProgressBar>(R.id.progressPriority).setVisibility(
                            View.GONE)
                }
            }
        }
    }

    private fun setDate() {
        val minDate = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            dateSetListener,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )
        // Start dates before today cannot be picked. The limit is taken from the current time, not
        // from cal.
        datePickerDialog.datePicker.minDate = minDate.timeInMillis
        datePickerDialog.show()
    }

    private fun updateDateInView() {
        val myFormat = "dd/MM/yyyy"
        // Locale.US keeps the digits and separators fixed whatever the device locale is. Day 5 of
        // month 3 shows as "05/03/" followed by the four-digit year.
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        if (requireView().findViewById<View>(R.id.fragment_taskboard_tvDate) != null) {
            requireView().findViewById<View>(R.id.fragment_taskboard_tvDate)
                .let { (it as AppCompatTextView).text = sdf.format(cal.time) }
        }
        // A new start date makes the end date and both times stale, so they are cleared and must
        // be picked again.
        if (requireView().findViewById<View>(R.id.fragment_taskboard_tvEndDate) != null) {
            requireView().findViewById<View>(R.id.fragment_taskboard_tvEndDate)
                .let { (it as TextView).setText("") }
        }
        if (requireView().findViewById<View>(R.id.fragment_taskboard_tvStartTime) != null) {
            requireView().findViewById<View>(R.id.fragment_taskboard_tvStartTime)
                .let { (it as TextView).setText("") }
        }
        if (requireView().findViewById<View>(R.id.fragment_taskboard_tvEndTime) != null) {
            requireView().findViewById<View>(R.id.fragment_taskboard_tvEndTime)
                .let { (it as TextView).setText("") }
        }
        // Any shown difference came from the old values, so it is hidden until recomputed.
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).visibility = View.GONE

        // Only the date fields are copied, so the end picker opens on the new start day and calEnd
        // keeps its own time-of-day fields.
        calEnd[Calendar.YEAR] = cal[Calendar.YEAR]
        calEnd[Calendar.MONTH] = cal[Calendar.MONTH]
        calEnd[Calendar.DAY_OF_MONTH] = cal[Calendar.DAY_OF_MONTH]
    }

    private fun setEndDate() {
        // The end date may not be earlier than the chosen start date
        val minDate = Calendar.getInstance()
        // Only the date comes from cal. The time of day stays at the current moment.
        minDate[Calendar.YEAR] = cal[Calendar.YEAR]
        minDate[Calendar.MONTH] = cal[Calendar.MONTH]
        minDate[Calendar.DAY_OF_MONTH] = cal[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            requireActivity(), dateSetListenerEnd,
            calEnd.get(Calendar.YEAR), calEnd.get(Calendar.MONTH), calEnd.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.datePicker.minDate = minDate.timeInMillis
        datePickerDialog.show()
    }

    val dateSetListener =
        DatePickerDialog.OnDateSetListener { view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            cal[Calendar.YEAR] = year
            // DatePicker months are zero-based, the same as Calendar.MONTH, so no offset is
            // applied.
            cal[Calendar.MONTH] = monthOfYear
            cal[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateDateInView()
        }

    val dateSetListenerEnd =
        DatePickerDialog.OnDateSetListener { view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            calEnd[Calendar.YEAR] = year
            calEnd[Calendar.MONTH] = monthOfYear
            calEnd[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateDateInEndView()
        }

    private fun updateDateInEndView() {
        val myFormat = "dd/MM/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        if (requireView().findViewById<View>(R.id.fragment_taskboard_tvEndDate) != null) {
            requireView().findViewById<View>(R.id.fragment_taskboard_tvEndDate)
                .let { (it as TextView).text = sdf.format(calEnd.time) }
        }
        // A new end date clears the end time. The start time is kept.
        if (requireView().findViewById<View>(R.id.fragment_taskboard_tvEndTime) != null) {
            requireView().findViewById<View>(R.id.fragment_taskboard_tvEndTime)
                .let { (it as TextView).setText("") }
        }
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).visibility = View.GONE
    }

    fun showSpinerDialogForWorkOrderUnit() {
        dialogWorkOrder = Dialog(requireActivity())
        dialogWorkOrder?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back and outside taps do not close this dialog. Only the close button dismisses it, and
        // picking an item leaves it open.
        dialogWorkOrder?.setCancelable(false)
        dialogWorkOrder?.setContentView(R.layout.dialog_layout_searchable)

        val closeButton = dialogWorkOrder?.findViewById(R.id.close) as TextView
        val title = dialogWorkOrder?.findViewById(R.id.spinerTitle) as TextView

        closeButton.text = "Close"
        title.text = "Select Work Order"

        listView_wo = dialogWorkOrder?.findViewById(R.id.list) as ListView
        searchBox_WO = dialogWorkOrder?.findViewById(R.id.searchBox) as EditText
        val ll = dialogWorkOrder?.findViewById(R.id.llSearch) as LinearLayout
        d_shimmerLayout__wO = dialogWorkOrder?.findViewById(R.id.d_shimmerLayout) as ShimmerFrameLayout
        searchBox_WO.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                listView_wo.visibility = View.GONE
                d_shimmerLayout__wO.startShimmerAnimation()
                d_shimmerLayout__wO.visibility = View.VISIBLE
                // Each edit of the search text drops all three earlier picks by setting them to
                // -1.
                issueactivity = -1
                issuemilestone = -1
                issueworkorder = -1
                // No search is sent unless both the business unit and the party ledger id are set
                // and above zero.
                if (buildBuisnessUnit != null && buildBuisnessUnit!! > 0) {
                    if (partyLedgerIdBuisnessUnitToPass != null && partyLedgerIdBuisnessUnitToPass!! > 0) {
                        workOrderSearchLiveData?.removeObservers(viewLifecycleOwner)
                        val workOrderSearch = mTaskBoardViewModel.workOrder(
                            searchBox_WO.text.toString(),
                            buildBuisnessUnit!!,
                            partyLedgerIdBuisnessUnitToPass!!
                        )
                        workOrderSearchLiveData = workOrderSearch
                        workOrderSearch.observe(viewLifecycleOwner, Observer { event ->
                            if (isDeviceOnline()) {
                                // The progress bar is shown only when online. Both branches handle
                                // the response the same way.
                                requireView().findViewById<View>(R.id.progressWorkOrder)
                                    ?.let { requireView().findViewById<ProgressBar>(R.id.progressWorkOrder).visibility = View.VISIBLE }
                                try {
                                    handleWorkOrderResponse(event)
                                } catch (e: Exception) {
                                    // If handling fails, the list comes back and the shimmer
                                    // stops, so the dialog does not stay in its loading state.
                                    listView_wo.visibility = View.VISIBLE
                                    d_shimmerLayout__wO.stopShimmerAnimation()
                                    d_shimmerLayout__wO.visibility = View.GONE
                                }
                            } else {
                                try {
                                    handleWorkOrderResponse(event)
                                } catch (e: Exception) {
                                    listView_wo.visibility = View.VISIBLE
                                    d_shimmerLayout__wO.stopShimmerAnimation()
                                    d_shimmerLayout__wO.visibility = View.GONE
                                }
                            }
                        })
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }
        })

        // The adapter reads mListWorkOrderProjectDesc directly, so rows follow that list's order.
        adapterWorkOrder = ArrayAdapter(requireActivity(), R.layout.items_view_searchable, mListWorkOrderProjectDesc)
        listView_wo.adapter = adapterWorkOrder

        // Picking a work order clears the work done, activity and milestone selections that depend on it
        listView_wo.setOnItemClickListener { adapterView, view, i, l ->
            issueworkorder = i
            issueactivity = -1
            issuemilestone = -1

            // The work done, activity and milestone lists and ids are reset. Each adapter is then
            // rebuilt so that no stale choice stays visible.
            mListWorkDoneDocumentNo.clear()
            mListWorkDoneId.clear()
            workDoneId = null
            workDoneNo = null
            tenantId = null
            fiscalYearId = null
            bUId = null
            // After a reset the work done list holds only this placeholder, at position 0.
            mListWorkDoneDocumentNo.add("Select Work Done")
            setWorkDoneAdapter()
            mListWorkActivityDescription.clear()
            mListWorkActivityId.clear()
            activityId = null
            setWorkActivityAdapter()
            mListWorkMilestoneFromTaggedActivity.clear()
            mListWorkMilestoneFromTaggedActivityId.clear()
            milestoneId = null
            setWorkMilestonFromTaggedActivity()
            try {
                // Row position i also indexes the view model's work order data, so both lists must
                // keep the same order. If that data is null or shorter than i, the exception is
                // swallowed and the selected work order is left unchanged.
                mTaskBoardViewModel.setSelectedWorkOrder(mTaskBoardViewModel.workOrderList?.value?.data!![i])
            } catch (e: Exception) {
            }
        }
        closeButton.setOnClickListener { dialogWorkOrder?.dismiss() }
    }

    /**
     * Sets up the searchable dialog for choosing the assignee; typing filters the users
     * by first or last name.
     */
    fun showSpinerDialogForAssign() {
        // Each call builds a fresh dialog and listeners and replaces the previous reference.
        dialogAssign = Dialog(activity!!)

        dialogAssign?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back press and outside touches do not close it; only Close or picking a row does.
        dialogAssign?.setCancelable(false)
        dialogAssign?.setContentView(R.layout.dialog_layout_searchable)
        val close = dialogAssign?.findViewById<View>(R.id.close) as TextView
        val title = dialogAssign?.findViewById<View>(R.id.spinerTitle) as TextView
        close.text = "Close"
        title.text = "Select Assign"
        listView_assign = dialogAssign?.findViewById<View>(R.id.list) as ListView
        searchBox_assign = dialogAssign?.findViewById<View>(R.id.searchBox) as EditText
        val llSearch = dialogAssign?.findViewById<View>(R.id.llSearch) as LinearLayout
        llSearch.visibility = View.VISIBLE

        d_shimmerLayout_assign =
            dialogAssign?.findViewById<View>(R.id.d_shimmerLayout) as ShimmerFrameLayout

        // The adapter is backed by mListAssign itself, so clearing and refilling that list and
        // then notifying updates the rows without building a new adapter.
        adapterAssign =
            ArrayAdapter(activity as FragmentActivity, R.layout.items_view_searchable, mListAssign)
        listView_assign.adapter = adapterAssign
        // The click reads mListAssign and mListAssignId at the same position.
        listView_assign.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                try {
                    (view!!.findViewById<View>(R.id.fragment_taskboard_tvAssignTo) as TextView).text =
                        mListAssign[position]
                    assignIDPass = mListAssignId[position]
                    dialogAssign?.dismiss()
                } catch (e: Exception) {
                    dialogAssign?.dismiss()
                }
            }
        close.setOnClickListener {
            dialogAssign?.dismiss()
        }
        searchBox_assign.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // The list is rebuilt from listmainassign on every edit. An empty search matches
                // every user with a non-null first or last name, because contains("") is always
                // true.
                mListAssign.clear()
                mListAssignId.clear()
                for (i in listmainassign.indices) {
                    // The match is case-insensitive on either name, with both sides lowercased in
                    // the default locale.
                    if ((listmainassign[i].firstName?.lowercase(Locale.getDefault())
                            ?.contains(
                                searchBox_assign.text.toString().lowercase(Locale.getDefault())
                            ) == true)
                        || (listmainassign[i].lastName?.lowercase(Locale.getDefault())
                            ?.contains(
                                searchBox_assign.text.toString().lowercase(Locale.getDefault())
                            ) == true)
                    ) {
                        // The shown text is "First Last". With a null firstName it starts with a
                        // space (" Smith"); with a null lastName it is just the first name.
                        var temp = listmainassign[i].firstName ?: ""
                        listmainassign[i].lastName?.let {
                            temp = "$temp $it"
                        }
                        mListAssign.add(temp)

                        listmainassign[i].id?.let {
                            mListAssignId.add(it.toInt())
                        }

                    }
                }
                // This tells the ListView to redraw from the refilled backing list.
                adapterAssign.notifyDataSetChanged()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

    }

    /**
     * Sets up the searchable dialog for choosing CC users; a picked user is added as a chip.
     */
    fun showSpinerDialogForCC() {
        // Each call builds a fresh dialog and listeners and replaces the previous reference.
        dialogCC = Dialog(activity!!)

        dialogCC?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogCC?.setCancelable(false)
        dialogCC?.setContentView(R.layout.dialog_layout_searchable)
        val close: TextView =
            dialogCC?.findViewById<View>(R.id.close) as TextView
        val title = dialogCC?.findViewById<View>(R.id.spinerTitle) as TextView
        close.text = "Close"
        title.text = "Select CC"

        listView_cc = dialogCC?.findViewById<View>(R.id.list) as ListView
        searchBox_CC = dialogCC?.findViewById<View>(R.id.searchBox) as EditText
        val llSearch = dialogCC?.findViewById<View>(R.id.llSearch) as LinearLayout
        d_shimmerLayout__cc =
            dialogCC?.findViewById<View>(R.id.d_shimmerLayout) as ShimmerFrameLayout


        llSearch.visibility = View.VISIBLE

        adapterCc = ArrayAdapter(activity as FragmentActivity, R.layout.items_view_searchable, mListCC)
        listView_cc.adapter = adapterCc
        listView_cc.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                try {
                    // The id is stored and the dialog closed before chipCC runs. If that call
                    // throws, the catch only dismisses again.
                    ccIDPass = mListCCid[position]
                    dialogCC?.dismiss()
                    mListCC[position]
                        ?.let { mListCCid[position]?.let { it1 -> chipCC(it, it1) } }
                } catch (e: Exception) {
                    dialogCC?.dismiss()
                }
            }
        close.setOnClickListener {
            dialogCC?.dismiss()
        }
        searchBox_CC.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // This follows the same filtering as the assignee search, rebuilt from listmaincc
                // on every edit.
                mListCC.clear()
                mListCCid.clear()
                for (i in listmaincc.indices) {
                    if ((listmaincc[i].firstName?.lowercase(Locale.getDefault())
                            ?.contains(
                                searchBox_CC.text.toString().lowercase(Locale.getDefault())
                            ) == true)
                        || (listmaincc[i].lastName?.lowercase(Locale.getDefault())
                            ?.contains(
                                searchBox_CC.text.toString().lowercase(Locale.getDefault())
                            ) == true)
                    ) {
                        // The shown text is "First Last", the same as for the assignee list.
                        var temp = listmaincc[i].firstName ?: ""
                        listmaincc[i].lastName?.let {
                            temp = "$temp $it"
                        }
                        mListCC.add(temp)

                        listmaincc[i].id?.let {
                            mListCCid.add(it.toInt())
                        }

                    }
                }
                adapterCc.notifyDataSetChanged()
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    // Resets the dependent work done, activity and milestone selections, then applies the work order load result.
    private fun handleWorkOrderResponse(listModalResult: Resource<ArrayList<ModelWorkOrder>>?) {

        // Runs on every emission, LOADING included, so the dependent selections are cleared before
        // the result's status is known. view!! throws if this is called while the fragment has no
        // view.
        view!!.findViewById<TextView>(R.id.fragment_taskboard_tvWorkOrder).text=" "


        mListWorkOrderProjectDesc.clear()
        mListWorkOrderProjectId.clear()
        adapterWorkOrder.notifyDataSetChanged()
        mListWorkDoneDocumentNo.clear()
        mListWorkDoneId.clear()
        workDoneId = null
        workDoneNo = null
        tenantId = null
        fiscalYearId = null
        bUId = null
        // The work done list always starts with this prompt entry, so it is never empty and
        // position 0 is not a real work done.
        mListWorkDoneDocumentNo.add("Select Work Done")
        setWorkDoneAdapter()
        mListWorkActivityDescription.clear()
        mListWorkActivityId.clear()
        activityId = null
        setWorkActivityAdapter()
        mListWorkMilestoneFromTaggedActivity.clear()
        mListWorkMilestoneFromTaggedActivityId.clear()
        milestoneId = null
        setWorkMilestonFromTaggedActivity()

        // The reset above still runs when the fragment is detached; only the status handling below
        // is skipped.
        if (activity != null) {
            if (listModalResult != null) {
                when (listModalResult.status!!) {
                    Status.SUCCESS -> {
                        // A lateinit view that was never assigned throws here; the catch keeps
                        // that from aborting the rest of the success handling.
                        try {
                            listView_wo.visibility = View.VISIBLE
                            d_shimmerLayout__wO.stopShimmerAnimation()
                            d_shimmerLayout__wO.visibility = View.GONE
                        }catch (e:Exception){
                            }
                        if(view!!.findViewById<ProgressBar>(R.id.progressWorkOrder)!=null) {
                            view!!.findViewById<ProgressBar>(R.id.progressWorkOrder).visibility =
                                View.GONE
                        }
                        if(view!!.findViewById<ProgressBar>(R.id.progressWorkOrder)!=null) {
                            view!!.findViewById<ProgressBar>(R.id.progressWorkOrder).visibility =
                                View.GONE
                        }
                        if (listModalResult.data != null) {
                            val workOrderList: ArrayList<ModelWorkOrder> = listModalResult.data
                            mListWorkOrderProjectDesc.clear()
                            mListWorkOrderProjectId.clear()
                            // i counts every work order, even those whose documentNo or id is null
                            // and so never reach the two lists. index is therefore a position in
                            // the response data, not in the lists. For example, if entry 0 has no
                            // documentNo and entry 1 matches, index is 1 while its description
                            // sits at list position 0.
                            var i =0
                            var index =-1;
                            workOrderList.forEach {

                                it.documentNo?.let { mListWorkOrderProjectDesc.add(it) }

                                it.id?.let { mListWorkOrderProjectId.add(it) }
                                if(editBoolean)
                                {

                                        if (bundleWorkOrderId == it?.id)
                                            index = i

                                }
                                i+=1
                            }
                            setWorkDoneAdapter()
                            adapterWorkOrder.notifyDataSetChanged()
                            // The edit preselection applies only on the first successful load,
                            // because editBooleanWorkOrder is cleared below. Later loads, and
                            // edits with no matching id, fall through to the issueworkorder
                            // position.
                            if(editBoolean && index >=0 && editBooleanWorkOrder) {
                                mTaskBoardViewModel.setSelectedWorkOrder(mTaskBoardViewModel.workOrderList?.value?.data!![index])
                            }else {
                                // issueworkorder defaults to 0, so the first work order is picked.
                                // If the data is null or the position is out of range, the
                                // exception is swallowed and selectedWorkOrder keeps its previous
                                // value.
                                try {
                                    if(issueworkorder >= 0) {
                                        mTaskBoardViewModel.setSelectedWorkOrder(
                                            mTaskBoardViewModel.workOrderList?.value?.data!![
                                                issueworkorder
                                            ])
                                    }
                                }catch (e:Exception){}
                            }
                            // This is cleared whether or not a match was found, so a reload never
                            // reapplies the edit selection.
                            editBooleanWorkOrder =false
                            DisplayDialog.dismissProgressDialog()
                        } else {
                            DisplayDialog.dismissProgressDialog()
                        }

                    }
                    // The list and the activity and milestone selections are cleared again so a
                    // failed load shows nothing stale.
                    Status.ERROR -> {
                        try {
                            listView_wo.visibility = View.VISIBLE
                            d_shimmerLayout__wO.stopShimmerAnimation()
                            d_shimmerLayout__wO.visibility = View.GONE
                        }catch (e:Exception){
                            }
                        if(view!!.findViewById<ProgressBar>(R.id.progressWorkOrder)!=null) {
                            view!!.findViewById<ProgressBar>(R.id.progressWorkOrder).visibility =
                                View.GONE
                        }
                        mListWorkOrderProjectDesc.clear()
                        mListWorkOrderProjectId.clear()
                        adapterWorkOrder.notifyDataSetChanged()
                        mListWorkActivityDescription.clear()
                        mListWorkActivityId.clear()
                        activityId = null
                        setWorkActivityAdapter()
                        mListWorkMilestoneFromTaggedActivity.clear()
                        mListWorkMilestoneFromTaggedActivityId.clear()
                        milestoneId = null
                        setWorkMilestonFromTaggedActivity()
                        Log.e("handleLoginResponse", "ERROR")
                        listModalResult.message?.let { Log.e("handleLoginResponse", it) }
                        Log.e("handleLoginResponse", "" + listModalResult.status)
                        Log.e("handleLoginResponse", "" + listModalResult.data)
                        // A server message without data only closes the progress dialog. The
                        // no-internet alert is shown only when no message matched and the device
                        // is offline.
                        if (listModalResult.message != null && listModalResult.data == null) {
                            try {

                                DisplayDialog.dismissProgressDialog()
                            } catch (je: JSONException) {
                                je.printStackTrace()
                                DisplayDialog.dismissProgressDialog()
                            }

                        } else if (!Utils.isNetworkAvailable(activity as Context) && listModalResult.data == null) {
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()


                                    }
                                }).build()

                            // The alert cannot be dismissed by back or by an outside tap, only by
                            // its OK button.
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }


                    }
                    // The progress indicators stay visible. The lists have already been emptied by
                    // the reset above.
                    Status.LOADING -> {
                        Log.e("handleLoginResponse", "LOADING")
                        Log.e("handleLoginResponse", "" + listModalResult.data)

                    }
                    else ->{
                        // Any other status hides the loaders and closes the progress dialog
                        // without touching the lists.
                        try {
                            listView_wo.visibility = View.VISIBLE
                            d_shimmerLayout__wO.stopShimmerAnimation()
                            d_shimmerLayout__wO.visibility = View.GONE
                        }catch (e:Exception){
                            }
                        if(view!!.findViewById<ProgressBar>(R.id.progressWorkOrder)!=null) {
                            view!!.findViewById<ProgressBar>(R.id.progressWorkOrder).visibility =
                                View.GONE
                        }

                        DisplayDialog.dismissProgressDialog()
                    }
                }
            }
        }
    }

    // API Response Handlers
    private fun handleAssign(resource: Resource<ModelEmployeeUsers>?) {
        // Nothing happens when the fragment has no activity or no resource arrived.
        if (activity != null &&  resource != null)
       {
           when (resource.status) {
               Status.SUCCESS -> {
                   // Any exception here, including an uninitialized lateinit view, is swallowed so
                   // the progress bars below are still hidden.
                   try {
                       d_shimmerLayout_assign.stopShimmerAnimation()
                       listView_assign.visibility = View.VISIBLE
                       d_shimmerLayout_assign.visibility = View.GONE
                   } catch (e: Exception) {

                   }
                   // The progress bar is hidden only when this layout contains it.
                   if(requireView().findViewById<ProgressBar>(R.id.progressAssignTo)!=null) {
                       requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility =
                           View.GONE
                   }
                   if (resource.data != null) {
                       Log.e(
                           "handleBuisnessUnitResponse",
                           resource.data.toString(),
                       )
                       Log.e(
                           "handlePendingDocumentResponse",
                           resource.data.toString()
                       )

                       var businessUnitResponse = ArrayList<ModelEmployee>()
                       businessUnitResponse = resource.data.mModelEmployee as ArrayList<ModelEmployee>

                       Log.e(
                           "handlePendingDocumentResponse",
                           businessUnitResponse.size.toString()
                       )
                       // -1 means no entry matched bundleAssignId. If several entries share that
                       // id, the last one wins.
                       var selectedAssignPosition = -1
                       // Both lists are cleared before refilling so repeated responses do not
                       // append duplicates.
                       mListAssign.clear()
                       mListAssignId.clear()
                       for (i in 0 until businessUnitResponse.size) {
                           if (businessUnitResponse[i].name != null)
                               mListAssign.add(businessUnitResponse[i].name!!)
                           if (businessUnitResponse[i].id != null)
                               mListAssignId.add(businessUnitResponse[i].id!!.toInt())

                           if (editBoolean &&
                               bundleAssignId == businessUnitResponse[i].id
                           ) {
                               selectedAssignPosition = i
                           }


                       }
                       adapterAssign.notifyDataSetChanged()
                       // Preselection runs only in edit mode, only on the first successful
                       // response with data, and only when an id matched. The position is looked
                       // up again through assignLiveList, and any null or out-of-range access
                       // there is swallowed, leaving nothing selected.
                       if (editBoolean && selectedAssignPosition >= 0 && editBooleanAssign) {
                           try {
                               mTaskBoardViewModel.setSelectedAssign(mTaskBoardViewModel.assignLiveList!!.value!!.data!!.mModelEmployee!!.get(selectedAssignPosition)!!)
                           }catch(e:Exception){}

                       }
                       // Cleared after the first response with data, even when no id matched, so
                       // later refreshes never override the user's choice.
                       editBooleanAssign = false
                       // Returning here skips the clearing below, which is meant only for a
                       // success that carried no data.
                       return
                   } else {
                       if(requireView().findViewById<ProgressBar>(R.id.progressAssignTo)!=null) {
                           requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility =
                               View.GONE
                       }
                       if(requireView().findViewById<ProgressBar>(R.id.progressCCTo)!=null) {
                           requireView().findViewById<ProgressBar>(R.id.progressCCTo).visibility =
                               View.GONE
                       }
                   }
                   // A success with null data empties both assign lists so stale entries are not
                   // shown.
                   mListAssign.clear()
                   mListAssignId.clear()
                   adapterAssign.notifyDataSetChanged()
               }
               Status.ERROR -> {
                   try {
                       d_shimmerLayout_assign.stopShimmerAnimation()
                       listView_assign.visibility = View.VISIBLE
                       d_shimmerLayout_assign.visibility = View.GONE
                   } catch (e: Exception) {

                   }
                   if(requireView().findViewById<ProgressBar>(R.id.progressAssignTo)!=null) {
                       requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility =
                           View.GONE
                   }
                   Log.e("handleBuisnessUnitRe", "ERROR")

                   if (resource.message != null) {
                       Log.e(
                           "handleBuisnessUnitResponse",
                           resource.message
                       )
                   }
                   Log.e(
                       "handleBuisnessUnitResponse",
                       "" + resource.status
                   )
                   Log.e("handleBuisnessUnitResponse", "" + resource.data)
                   // The message is parsed as JSON and "error" and "error_description" are joined
                   // with no separator, e.g. {"error":"x","error_description":"y"} shows "xy". If
                   // the message is not JSON or a key is missing, the raw message is shown
                   // instead.
                   if (resource.message != null && null == resource.data) {
                       try {

                           val jsonObject = JSONObject(resource.message)
                           alertDialog = LottieAlertDialog.Builder(
                               activity as Context,
                               DialogTypes.TYPE_ERROR
                           )
                               .setDescription(jsonObject.getString("error") + jsonObject.getString("error_description"))
                               .setPositiveText(getString(R.string.ok))
                               .setPositiveListener(object : ClickListener {
                                   override fun onClick(dialog: LottieAlertDialog) {
                                       dialog.dismiss()
                                   }
                               })
                               .build()

                           // Not cancelable, so only the OK button closes the dialog.
                           alertDialog.setCancelable(false)
                           alertDialog.show()


                       } catch (e: JSONException) {
                           e.printStackTrace()
                           Utils.displayAlert(activity, resource.message)
                       }


                       // Returns even when parsing failed, so a server message never falls through
                       // to the no-network dialog.
                       return
                   }

                   // Reached only when the message is null or data is present. The dialog needs
                   // both no network and no data.
                   if (!Utils.isNetworkAvailable(activity as Context) && null == resource.data) {

                       alertDialog = LottieAlertDialog.Builder(
                           activity as Context, DialogTypes.TYPE_ERROR
                       )
                           .setDescription(getString(R.string.nointernetdetails))
                           .setPositiveText(getString(R.string.ok))
                           .setPositiveListener(object : ClickListener {
                               override fun onClick(dialog: LottieAlertDialog) {
                                   dialog.dismiss()
                               }
                           })
                           .build()

                       alertDialog.setCancelable(false)
                       alertDialog.show()
                   }
               }

               // Loading only logs; shimmer and progress bars stay as they are.
               Status.LOADING -> {
                   Log.e(
                       "handleBuisnessUnitResponse",
                       "LOADING"
                   )
                   Log.e(
                       "handleBuisnessUnitResponse",
                       "" + resource.data
                   )

               }


               else -> {
                   // Any other status ends the loading state for both lists without showing a
                   // dialog.
                   try {
                       d_shimmerLayout_assign.stopShimmerAnimation()
                       listView_assign.visibility = View.VISIBLE
                       d_shimmerLayout_assign.visibility = View.GONE
                   } catch (e: Exception) {

                   }
                   if(requireView().findViewById<ProgressBar>(R.id.progressAssignTo)!=null) {
                       requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility =
                           View.GONE
                   }
                   if(requireView().findViewById<ProgressBar>(R.id.progressCCTo)!=null) {
                       requireView().findViewById<ProgressBar>(R.id.progressCCTo).visibility =
                           View.GONE
                   }
               }
           }
       }
    }

    /**
     * Same flow as handleAssign, applied to the CC shimmer, list and progress bar.
     */
    private fun handleCC(resource: Resource<ModelEmployeeUsers>?) {
        if (activity != null && null != resource)
       {
           when (resource.status) {
               Status.SUCCESS -> {
                   try {
                       d_shimmerLayout__cc.stopShimmerAnimation()
                       d_shimmerLayout__cc.visibility = View.GONE
                       listView_cc.visibility = View.VISIBLE
                   } catch (e: Exception) {

                   }

                   if(requireView().findViewById<ProgressBar>(R.id.progressCCTo)!=null) {
                       requireView().findViewById<ProgressBar>(R.id.progressCCTo).visibility =
                           View.GONE
                   }
                   if (null != resource.data) {
                       Log.e(
                           "handleBuisnessUnitResponse",
                           resource.data.toString(),
                       )
                       Log.e(
                           "handlePendingDocumentResponse",
                           resource.data.toString()
                       )

                       var businessUnitResponse = ArrayList<ModelEmployee>()
                       businessUnitResponse = resource.data.mModelEmployee as ArrayList<ModelEmployee>

                       Log.e(
                           "handlePendingDocumentResponse",
                           businessUnitResponse.size.toString()
                       )
                       var selectedAssignPosition = -1
                       mListCC.clear()
                       mListCCid.clear()
                       for (i in 0 until businessUnitResponse.size) {
                           if (null != businessUnitResponse[i].name)
                               mListCC.add(businessUnitResponse[i].name!!)
                           if (null != businessUnitResponse[i].id)
                               mListCCid.add(businessUnitResponse[i].id!!.toInt())

                           // Matched against bundleCcId instead of bundleAssignId.
                           if (editBoolean && bundleCcId == businessUnitResponse[i].id) {
                               selectedAssignPosition = i
                           }


                       }

                       if(selectedAssignPosition>0&&editBooleanCC){
                       }

                       adapterCc.notifyDataSetChanged()
                       // Cleared after the first CC response with data, whether or not an id
                       // matched.
                       editBooleanCC = false
                       return
                   } else {
                       // With no data both progress bars are hidden, while the data path above
                       // hides only the CC one.
                       if(requireView().findViewById<ProgressBar>(R.id.progressAssignTo)!=null) {
                           requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility =
                               View.GONE
                       }
                       if(requireView().findViewById<ProgressBar>(R.id.progressCCTo)!=null) {
                           requireView().findViewById<ProgressBar>(R.id.progressCCTo).visibility =
                               View.GONE
                       }
                   }
                   // A success with null data empties both CC lists.
                   mListCC.clear()
                   mListCCid.clear()
                   adapterCc.notifyDataSetChanged()
               }
               Status.ERROR -> {
                   try {
                       d_shimmerLayout__cc.stopShimmerAnimation()
                       d_shimmerLayout__cc.visibility = View.GONE
                       listView_cc.visibility = View.VISIBLE
                   } catch (e: Exception) {

                   }
                   if(requireView().findViewById<ProgressBar>(R.id.progressCCTo)!=null) {
                       requireView().findViewById<ProgressBar>(R.id.progressCCTo).visibility =
                           View.GONE
                   }
                   Log.e("handleBuisnessUnitRe", "ERROR")

                   if (resource.message != null) {
                       Log.e(
                           "handleBuisnessUnitResponse",
                           resource.message
                       )
                   }
                   Log.e(
                       "handleBuisnessUnitResponse",
                       "" + resource.status
                   )
                   Log.e("handleBuisnessUnitResponse", "" + resource.data)
                   // Same JSON error handling as handleAssign: fields joined without a separator,
                   // and a parse failure is printed and shows the raw message.
                   if (resource.message !=null && null == resource.data) {
                       try {

                           val jsonObject = JSONObject(resource.message)
                           alertDialog = LottieAlertDialog.Builder(
                               activity as Context, DialogTypes.TYPE_ERROR
                           )
                               .setDescription(jsonObject.getString("error") + jsonObject.getString("error_description"))
                               .setPositiveText(getString(R.string.ok))
                               .setPositiveListener(object : ClickListener {
                                   override fun onClick(dialog: LottieAlertDialog) {
                                       dialog.dismiss()
                                   }
                               })
                               .build()

                           alertDialog.setCancelable(false)
                           alertDialog.show()


                       } catch (e: JSONException) {
                           e.printStackTrace()
                           Utils.displayAlert(activity, resource.message)
                       }


                       return
                   }

                   // The no-network dialog appears only when data is also null.
                   if (!Utils.isNetworkAvailable(activity as Context) && null == resource.data) {

                       alertDialog = LottieAlertDialog.Builder(
                           activity as Context, DialogTypes.TYPE_ERROR
                       )
                           .setDescription(getString(R.string.nointernetdetails))
                           .setPositiveText(getString(R.string.ok))
                           .setPositiveListener(object : ClickListener {
                               override fun onClick(dialog: LottieAlertDialog) {
                                   dialog.dismiss()
                               }
                           })
                           .build()

                       alertDialog.setCancelable(false)
                       alertDialog.show()
                   }
               }

               Status.LOADING -> {
                   Log.e(
                       "handleBuisnessUnitResponse",
                       "LOADING"
                   )
                   Log.e(
                       "handleBuisnessUnitResponse",
                       "" + resource.data
                   )

               }


               else -> {
                   try {
                       d_shimmerLayout__cc.stopShimmerAnimation()
                       d_shimmerLayout__cc.visibility = View.GONE
                       listView_cc.visibility = View.VISIBLE
                   } catch (e: Exception) {

                   }
                   if(requireView().findViewById<ProgressBar>(R.id.progressAssignTo)!=null) {
                       requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility =
                           View.GONE
                   }
                   if(requireView().findViewById<ProgressBar>(R.id.progressCCTo)!=null) {
                       requireView().findViewById<ProgressBar>(R.id.progressCCTo).visibility =
                           View.GONE
                   }
               }
           }
       }
    }

    /**
     * Checks run in order and stop at the first failure, so the user sees one alert at a time.
     * Task type, business unit and contractor treat 0 as not picked. The other ids are only
     * checked for null. view!! means this must run while the fragment's view exists.
     */
    private fun validateTask(): Boolean {
        if (taskIdToPass == null || taskIdToPass == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_task_type))
            return false
        } else if (buildBuisnessUnit == null || buildBuisnessUnit == 0) {
            Utils.displayAlert(
                activity,
                getString(R.string.please_select_business_unit)
            )
            return false
        } else if (partyLedgerIdBuisnessUnitToPass == null || partyLedgerIdBuisnessUnitToPass == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_contractor))
            return false
        } else if (workOrderToPass == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_work_order))
            return false
        } else if (activityId == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_activity))
            return false
        } else if (milestoneId == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_milestone))
            return false
        } else if (assignIDPass == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_assign_to))
            return false
        } else if (arrMultipleCCiD.size <= 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_cc))
            return false
        } else if (view!!.findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString().trim()
                .isEmpty()) {
            Utils.displayAlert(
                activity,
                getString(R.string.please_select_start_date)
            )
            return false
        } else if (view!!.findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).text.toString()
                .trim().isEmpty()
        ) {
            Utils.displayAlert(activity, getString(R.string.please_select_end_date))
            return false
        } else if (view!!.findViewById<AppCompatEditText>(R.id.fragment_taskboard_tvDescription).text.toString()
                .trim().isEmpty()
        ) {
            Utils.displayAlert(activity, getString(R.string.please_enter_remarks))
            return false
        }
        return true
    }

    /**
     * Checks for the general task form. Task type, business unit, contractor, work order, activity
     * and milestone are not checked here. Instead it needs a subject, a description and a non-zero
     * priority.
     */
    private fun validateTaskGeneral(): Boolean {
        if (view!!.findViewById<EditText>(R.id.fragment_taskboard_tvSub).text.toString().trim()
                .isEmpty()) {
            Utils.displayAlert(activity, getString(R.string.please_enter_subject))
            return false
        } else if (view!!.findViewById<EditText>(R.id.fragment_taskboard_tvTaskTypeDescription).text.toString()
                .trim().isEmpty()
        ) {
            Utils.displayAlert(activity, getString(R.string.please_enter_description))
            return false
        } else if (assignIDPass == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_assign_to))
            return false
        } else if (arrMultipleCCiD.size <= 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_cc))
            return false
        } else if (view!!.findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString().trim()
                .isEmpty()) {
            Utils.displayAlert(
                activity,
                getString(R.string.please_select_start_date)
            )
            return false
        } else if (view!!.findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).text.toString()
                .trim().isEmpty()
        ) {
            Utils.displayAlert(activity, getString(R.string.please_select_end_date))
            return false
        } else if (priorityIdToPass == null || priorityIdToPass == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_priority))
            return false
        }
        return true
    }

    /**
     * A null response is ignored. LOADING leaves the progress dialog showing. Every other path
     * dismisses it.
     */
    private fun handleCreateTask(response: Resource<ModelOutput>?) {
        if (response == null) {
            return
        }
        when (response.status) {
            Status.SUCCESS -> {
                if (response.data != null) {
                    DisplayDialog.dismissProgressDialog()
                    var responseBody: ModelOutput? = response.data
                    // Throws if the response body has a null status.
                    if (responseBody!!.status!!) {
                        DisplayDialog.dismissProgressDialog()
                        var user: ModelOutputId? = responseBody.outputList
                        // With no id in outputList, no message is shown even though the call
                        // succeeded.
                        if (user?.id != null) {
                            if (editBoolean) {
                                displayAlertSucess(activity, "Task Edited")
                            } else {
                                displayAlertSucess(activity, "Task created")
                            }
                        }
                    } else {
                        DisplayDialog.dismissProgressDialog()
                        if(editBoolean){
                            Utils.displayAlert(
                                activity,
                                "Not able to edit Task"
                            )
                        }else {
                            Utils.displayAlert(
                                activity,
                                "Not able to create Task"
                            )
                        }
                    }
                } else {
                    DisplayDialog.dismissProgressDialog()
                }
            }
            Status.ERROR -> {
                DisplayDialog.dismissProgressDialog()
                Log.e("handleLoginResponse", "ERROR")
                response.message?.let { Log.e("handleLoginResponse", it) }
                Log.e("handleLoginResponse", "" + response.status)
                Log.e("handleLoginResponse", "" + response.data)
                // A message with no data shows the generic error. Otherwise the no-internet dialog
                // appears only when the device is offline and there is no data. If online, no
                // alert is shown.
                if (response.message != null && response.data == null) {
                    try {
                        alertDialog =
                            LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.alert_something_went_wrong))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                        DisplayDialog.dismissProgressDialog()
                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                        DisplayDialog.dismissProgressDialog()
                    }
                } else {
                    // The cast throws if the fragment is no longer attached to an activity.
                    if (!Utils.isNetworkAvailable(activity as Context)
                        && response.data == null
                    ) {
                        alertDialog =
                            LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }
                }
            }
            Status.LOADING -> {
                Log.e("handleLoginResponse", "LOADING")
                Log.e("handleLoginResponse", "" + response.data)
            }
            else -> {
                DisplayDialog.dismissProgressDialog()
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must tap OK, and that tap is what leaves the
     * screen.
     */
    fun displayAlertSucess(mContext: Context?, msg: String) {
        var alertDialog: LottieAlertDialog =
            LottieAlertDialog.Builder(mContext, DialogTypes.TYPE_SUCCESS)
                .setDescription(msg)
                .setPositiveText(mContext?.getString(R.string.ok))
                .setPositiveListener(object : ClickListener {
                    override fun onClick(dialog: LottieAlertDialog) {
                        dialog.dismiss()
                        if (editBoolean) {
                            // This expects R.id.container to hold the NavHostFragment. Any other
                            // fragment there makes the cast throw.
                            var navHostFragment: Fragment? =
                                activity?.supportFragmentManager?.findFragmentById(
                                    R.id.container
                                )

                            dialog.dismiss()
                            (navHostFragment as NavHostFragment).navController.popBackStack(R.id.homeFragment, false)
                        } else {
                            // In create mode, the screen goes back only one step.
                            activity?.onBackPressed()
                        }
                    }

                }).build()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Rebuilds the work-done lists so that position N in each list describes the same entry. The
     * dropdown reads them through setWorkDoneAdapter.
     */
    private fun handleWorkDoneResponse(response: Resource<ArrayList<ModelWorkDoneResponse>>?) {
        if (response == null) {
            return
        }
        when (response.status) {
            Status.SUCCESS -> {
                if (response.data != null) {
                    var responseBody: ArrayList<ModelWorkDoneResponse>? = response.data
                    // Clearing the lists and nulling the selections first means a repeated SUCCESS
                    // replaces the old data instead of adding to it. No earlier pick can point
                    // into a list that no longer exists.
                    mListWorkDoneDocumentNo.clear()
                    mListWorkDoneId.clear()
                    arrTenantId.clear()
                    arrFiscalYearId.clear()
                    arrBUId.clear()
                    workDoneId = null
                    workDoneNo = null
                    tenantId = null
                    fiscalYearId = null
                    bUId = null
                    // Index 0 of each list holds the placeholder entry
                    mListWorkDoneId.add(0)
                    mListWorkDoneDocumentNo.add("Select Work Done")
                    arrTenantId.add(0)
                    arrFiscalYearId.add(0)
                    arrBUId.add(0)
                    // Each loop skips entries whose field is null, and each list does this on its
                    // own. Positions stay aligned across the five lists only while every entry has
                    // all five fields.
                    for (i in 0 until responseBody!!.size) {
                        if (responseBody[i].documentNo != null) {
                            mListWorkDoneDocumentNo.add(responseBody[i].documentNo!!)
                        }
                        if (editBoolean) {
                            // i counts from the first response entry. Its matching dropdown
                            // position is i + 1 because of the placeholder at index 0. For
                            // example, the third entry has i = 2 and sits at position 3 in
                            // mListWorkDoneDocumentNo. If several entries match, the last one
                            // wins.
                            if (workDoneEdit == responseBody[i].documentNo)
                                workDoneIdEdit = i
                        }


                    }
                    for (i in 0 until responseBody.size) {
                        if (responseBody[i].id != null) {
                            mListWorkDoneId.add(responseBody[i].id!!)
                        }
                    }
                    for (i in 0 until responseBody.size) {
                        if (responseBody[i].tenantId != null) {
                            arrTenantId.add(responseBody[i].tenantId!!)
                        }
                    }
                    for (i in 0 until responseBody.size) {
                        if (responseBody[i].fiscalYearId != null) {
                            arrFiscalYearId.add(responseBody[i].fiscalYearId!!)
                        }
                    }
                    for (i in 0 until responseBody.size) {
                        if (responseBody[i].bUId != null) {
                            arrBUId.add(responseBody[i].bUId!!)
                        }
                    }
                    // The spinner is hidden before the adapter is set. The ERROR and fallback
                    // branches also hide it, so only LOADING keeps it visible.
                    view!!.findViewById<ProgressBar>(R.id.taskboard_progressWorkDone)?.visibility =
                        View.GONE
                    setWorkDoneAdapter()

                } else {
                    view!!.findViewById<ProgressBar>(R.id.taskboard_progressWorkDone)?.visibility =
                        View.GONE
                }
            }
            Status.ERROR -> {
                view!!.findViewById<ProgressBar>(R.id.taskboard_progressWorkDone)?.visibility =
                    View.GONE
                Log.e("handleLoginResponse", "ERROR")
                response.message?.let { Log.e("handleLoginResponse", it) }
                Log.e("handleLoginResponse", "" + response.status)
                Log.e("handleLoginResponse", "" + response.data)
                if (response.message != null && response.data == null) {
                    try {
                        JSONObject(response.message)
                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                    }
                } else {
                    // An error with no message, no data and no network shows the no-internet
                    // dialog. Other errors show nothing to the user.
                    if (!Utils.isNetworkAvailable(activity as Context)
                        && response.data == null
                    ) {
                        alertDialog =
                            LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }
                }
            }
            Status.LOADING -> {
                Log.e("handleLoginResponse", "LOADING")
                Log.e("handleLoginResponse", "" + response.data)
            }
            else -> {
                view!!.findViewById<ProgressBar>(R.id.taskboard_progressWorkDone)?.visibility =
                    View.GONE
            }
        }
    }


    private fun handleWorkActivityResponse(resourceResource: Resource<ArrayList<ModelActivityResponse>>?) {
        // Milestones depend on the chosen activity, so they are emptied before any status is
        // handled, LOADING included.
        mListWorkMilestoneFromTaggedActivity.clear()
        mListWorkMilestoneFromTaggedActivityId.clear()
        milestoneId = null
        setWorkMilestonFromTaggedActivity()
        if (resourceResource != null) {
            when (resourceResource.status) {
                Status.SUCCESS -> {
                    if (resourceResource.data != null) {
                        val data = resourceResource.data
                        val modelLoginResponse = data
                        DisplayDialog.dismissProgressDialog()
                        mListWorkActivityDescription.clear()
                        mListWorkActivityId.clear()
                        activityId = null
                        run {
                            var i = 0
                            val length = modelLoginResponse!!.size
                            while (i < length) {
                                // Description and id are added independently. A null in one skips
                                // only that list, so the two stay aligned only when every item has
                                // both.
                                modelLoginResponse[i].description?.let {
                                    this.mListWorkActivityDescription.add(
                                        it
                                    )
                                }
                                modelLoginResponse[i].id?.let {
                                    this.mListWorkActivityId.add(
                                        it
                                    )
                                }
                                if (editBoolean == true) {
                                    // In edit mode an item with a null id throws here, because the
                                    // null comparison result is asserted non-null.
                                    if (modelLoginResponse[i].id?.equals(bundleActivityId)!!) {
                                        // This is the index in the response, which equals the
                                        // spinner position only while no item was skipped above.
                                        workActivityIdEdit = i
                                    }
                                }
                                i++
                            }
                        }
                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectActivity)?.setVisibility(View.GONE)
                        DisplayDialog.dismissProgressDialog()
                        setWorkActivityAdapter()
                    }
                    else if (resourceResource.data == null) {
                        mListWorkActivityDescription.clear()
                        mListWorkActivityId.clear()
                        activityId = null
                        setWorkActivityAdapter()
                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectActivity)?.setVisibility(View.GONE)
                        DisplayDialog.dismissProgressDialog()
                    }
                }
                Status.ERROR -> {
                    mListWorkActivityDescription.clear()
                    mListWorkActivityId.clear()
                    activityId = null
                    setWorkActivityAdapter()
                    mListWorkMilestoneFromTaggedActivity.clear()
                    mListWorkMilestoneFromTaggedActivityId.clear()
                    milestoneId = null
                    setWorkMilestonFromTaggedActivity()
                    requireView().findViewById<ProgressBar>(R.id.tmprogressSelectActivity)?.setVisibility(View.GONE)
                    Log.e("handleLoginResponse", "ERROR")
                    resourceResource!!.message?.let { Log.e("handleLoginResponse", it) }
                    Log.e("handleLoginResponse", "" + resourceResource!!.status)
                    Log.e("handleLoginResponse", "" + resourceResource!!.data)

                    if (resourceResource.message != null && resourceResource.data == null) {
                        try {
                            // The message is read as JSON shaped like {"errors":[{"field": ...}]}.
                            // The "field" of the first error becomes the dialog text.
                            val error = (JSONObject(resourceResource.message).getJSONArray("errors")
                                .get(0) as JSONObject)
                                .getString("field")

                            alertDialog = (
                                LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                    .setDescription(error)
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object :
                                        ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    })
                                    .build()
                            )
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                            DisplayDialog.dismissProgressDialog()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Utils.displayAlert(activity, resourceResource.message)
                            DisplayDialog.dismissProgressDialog()
                        }
                    } else if (!Utils.isNetworkAvailable(activity as Context) && resourceResource!!.data == null) {
                        alertDialog = (
                            LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                        )
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }
                }
                // Nothing is hidden here, so the activity progress bar stays visible until a later
                // SUCCESS, ERROR or other status arrives.
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "" + resourceResource!!.data)

                }
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.tmprogressSelectActivity)?.setVisibility(View.GONE)
                    DisplayDialog.dismissProgressDialog()
                }
            }
        }
    }

    private fun setWorkDoneAdapter() {
        val dataAdapter =
            SpinnerAdapter(requireActivity(), android.R.layout.simple_spinner_item, mListWorkDoneDocumentNo)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<SearchableSpinner>(R.id.fragment_taskboard_spSelectWorkDone)?.setAdapter(
            dataAdapter
        )
        if (editBoolean == true && makeChangesWorkDone == true) {
            if (mListWorkDoneDocumentNo.size > 1) {
                // The +1 skips the placeholder at index 0, so workDoneIdEdit counts from the first
                // real entry. A size above 1 means at least one real entry exists.
                requireView().findViewById<SearchableSpinner>(R.id.fragment_taskboard_spSelectWorkDone)
                    .setSelection(workDoneIdEdit + 1)
            }
        }

        // Resetting to true here reapplies the edit-mode preselection on every refill of this
        // spinner. The activity spinner turns its flag off after its first fill.
        makeChangesWorkDone = true
        requireView().findViewById<SearchableSpinner>(R.id.fragment_taskboard_spSelectWorkDone)
            ?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is a placeholder entry, so only positions above it read the
                    // lists. All six lists must share indices with the document numbers,
                    // placeholder included.
                    if (position > 0) {
                        documentNo = mListWorkDoneDocumentNo[position]
                        workDoneId = mListWorkDoneId[position]
                        workDoneNo = mListWorkDoneDocumentNo[position]
                        tenantId = arrTenantId[position]
                        fiscalYearId = arrFiscalYearId[position]
                        bUId = arrBUId[position]
                        // -1 means no work order is selected, so no activity request is made.
                        if (issueworkorder == -1) {

                        } else {
                            // The selected work order is passed as its description string,
                            // together with the chosen work done id.
                            mTaskBoardViewModel.workActivity(mListWorkOrderProjectDesc[issueworkorder], workDoneId.toString())
                                .observe(
                                    viewLifecycleOwner
                                ) { resourceResource ->
                                    if (isDeviceOnline() == true) {
                                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectActivity)?.setVisibility(
                                            View.VISIBLE
                                        )
                                        // A detached fragment skips handling, because the handler
                                        // calls requireView() and uses the activity. When offline
                                        // the result is handled without this check.
                                        if (getActivity() == null) {

                                        } else {
                                            handleWorkActivityResponse(resourceResource)
                                        }
                                    } else {
                                        handleWorkActivityResponse(resourceResource)
                                    }
                                }
                        }
                    } else {
                        // Choosing the placeholder clears every dependent selection: activity,
                        // milestone, quality parameter and specification. Each list is emptied
                        // before its adapter is rebuilt.
                        workDoneId = null
                        workDoneNo = null
                        tenantId = null
                        fiscalYearId = null
                        bUId = null
                        mListWorkActivityDescription.clear()
                        mListWorkActivityId.clear()
                        activityId = null
                        setWorkActivityAdapter()
                        mId = 0
                        activityId = null
                        mListWorkMilestoneFromTaggedActivity.clear()
                        mListWorkMilestoneFromTaggedActivityId.clear()
                        milestoneId = null
                        setWorkMilestonFromTaggedActivity()
                        mListParameterId.clear()
                        mListParameterStandardValue.clear()
                        mListParameterDescription.clear()
                        qualityParameterId = null
                        setWorkParameter()
                        qualityParameterId = null
                        mListSpecification.clear()
                        setWorkSpecificationAdapter()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {}
            })
    }

    private fun setWorkActivityAdapter() {
       // The adapter needs the host activity, so a detached fragment leaves the spinner untouched.
       if(getActivity() == null){

       } else {
           val dataAdapter =
               activity?.let {
                   SpinnerAdapter(
                       it,
                       android.R.layout.simple_spinner_item,
                       mListWorkActivityDescription
                   )
               }
           dataAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
           requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectActivity)
               ?.setAdapter(dataAdapter)
           // In edit mode the first fill selects the activity whose id matched bundleActivityId.
           // Otherwise the last chosen position is restored.
           if (editBoolean == true && makeChangesActivity == true && mListWorkActivityDescription.size >= 1) {
               requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectActivity)
                   .setSelection(workActivityIdEdit)
           } else {
               try {
                   // After a reset issueactivity is -1, which skips the restore. Any exception
                   // from selecting an out-of-range position is swallowed.
                   if (issueactivity >= 0) {
                       requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectActivity)
                           .setSelection(issueactivity)
                   }
               } catch (e: Exception) {

               }
           }
           // From here on, refills restore issueactivity instead of the edit index, so the edit
           // preselection happens only on the first fill.
           makeChangesActivity = false
           requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectActivity)
               ?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                   override fun onItemSelected(
                       adapterView: AdapterView<*>,
                       view: View?,
                       position: Int,
                       id: Long
                   ) {
                       // This spinner has no placeholder, so every position, 0 included, maps
                       // straight to an activity id.
                       if (position >= 0) {
                           issueactivity = position
                           issuemilestone = -1
                           // The position indexes getMListWorkActivityId() while the spinner shows
                           // mListWorkActivityDescription, so both lists must keep the same length
                           // and order.
                           mId = mListWorkActivityId[position]
                           activityId = mId
                           mListWorkMilestoneFromTaggedActivity.clear()
                           mListWorkMilestoneFromTaggedActivityId.clear()
                           milestoneId = null
                           setWorkMilestonFromTaggedActivity()

                           // A negative activity id sends no milestone request; the milestone list
                           // was already cleared above.
                           if (mId!! < 0) {
                           } else {
                               mTaskBoardViewModel.getMilestoneFromTaggedActivity(
                                   workOrderNo!!,
                                   mId!!
                               )
                                   .observe(
                                       viewLifecycleOwner
                                   ) { resourceResource ->
                                       if (isDeviceOnline() == true) {
                                           requireView().findViewById<ProgressBar>(R.id.tmprogressSelectMilestone)?.setVisibility(
                                               View.VISIBLE
                                           )
                                           if (getActivity() == null) {

                                           } else {
                                               handleWorkMilestoneFromTaggerActivity(
                                                   resourceResource
                                               )
                                           }
                                       } else {
                                           handleWorkMilestoneFromTaggerActivity(resourceResource)
                                       }
                                   }
                           }
                       } else {
                           issueactivity = -1
                           issuemilestone = -1
                           mId = 0
                           activityId = null
                           mListWorkMilestoneFromTaggedActivity.clear()
                           mListWorkMilestoneFromTaggedActivityId.clear()
                           milestoneId = null
                           setWorkMilestonFromTaggedActivity()
                           mListParameterId.clear()
                           mListParameterStandardValue.clear()
                           mListParameterDescription.clear()
                           qualityParameterId = null
                           setWorkParameter()
                           qualityParameterId = null
                           mListSpecification.clear()
                           setWorkSpecificationAdapter()
                       }
                   }

                   override fun onNothingSelected(adapterView: AdapterView<*>) {}
               })
       }

    }



    /**
     * Handles the milestone response. ERROR and an empty SUCCESS both clear the lists and
     * milestoneId, so an id from an earlier load is never kept.
     */
    private fun handleWorkMilestoneFromTaggerActivity(
        response: Resource<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>?>?
    ) {
        response?.run {
            when (status) {
                // LOADING only logs. Progress indicators stay as they are until a final status
                // arrives.
                Status.LOADING -> {
                    Log.e("handleLoginResponse","LOADING")
                    Log.e("handleLoginResponse","${data.toString()}")
                }
                Status.ERROR -> {
                    mListWorkMilestoneFromTaggedActivity.clear()
                    mListWorkMilestoneFromTaggedActivityId.clear()
                    milestoneId =null
                    setWorkMilestonFromTaggedActivity()
                    requireView().findViewById<ProgressBar>(R.id.tmprogressSelectMilestone)?.visibility=View.GONE
                    DisplayDialog.dismissProgressDialog()
                    DisplayDialog.dismissProgressDialogMilestone()
                    Log.e("handleLoginResponse","ERROR")
                    message?.run {
                        Log.e("handleLoginResponse",this)
                    }

                    Log.e("handleLoginResponse","${status}")
                    Log.e("handleLoginResponse","${data.toString()}")

                    // A message with no data is read as a JSON body with an "errors" array, and
                    // the first entry's "field" is shown. Non-JSON text, a missing key or an empty
                    // array all end in JSONException, which shows the raw message and dismisses
                    // the progress dialog.
                    if (message != null && data == null) {
                        try {
                            val jsonObject = JSONObject(message!!)
                            val jsonArray = jsonObject.getJSONArray("errors")
                            val errorfield = (jsonArray[0] as JSONObject).getString("field")

                            alertDialog = LottieAlertDialog.Builder(
                                activity,
                                DialogTypes.TYPE_ERROR
                            )
                                .setDescription(errorfield)
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }

                                })
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                            DisplayDialog.dismissProgressDialog()

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Utils.displayAlert(activity, message)
                            DisplayDialog.dismissProgressDialog()
                        }

                    } else {

                        // With no parseable message, a dialog appears only when the network is
                        // down. Other failures just leave the emptied spinner.
                        val context = activity as Context

                        if (!Utils.isNetworkAvailable(context) && data == null) {
                            alertDialog = LottieAlertDialog.Builder(
                                activity,
                                DialogTypes.TYPE_ERROR
                            )
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }

                                })
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }


                    }

                }
                Status.SUCCESS -> {

                    data?.let {

                        DisplayDialog.dismissProgressDialog()

                        mListWorkMilestoneFromTaggedActivity.clear()
                        mListWorkMilestoneFromTaggedActivityId.clear()
                        // Reset before the rebuild so the id matches whatever the spinner's
                        // listener reports next.
                        milestoneId=null
                        it.forEach {
                            it.description?.run {
                                mListWorkMilestoneFromTaggedActivity.add(this)
                            }
                        }

                        // The index from the server list is used directly as the spinner position,
                        // which works because this list has no placeholder.
                        it.forEachIndexed { index, it ->
                            it.id?.run {
                                mListWorkMilestoneFromTaggedActivityId.add(this)
                            }
                            if (editBoolean) {
                                if (it.id?.equals(bundleMilestoneId)!!) {
                                    workMilestoneIdEdit = index
                                }
                            }
                        }

                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectMilestone)?.visibility=View.GONE
                        setWorkMilestonFromTaggedActivity()

                    } ?: run {
                        mListWorkMilestoneFromTaggedActivity.clear()
                        mListWorkMilestoneFromTaggedActivityId.clear()
                        milestoneId=null
                        setWorkMilestonFromTaggedActivity()
                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectMilestone)?.visibility=View.GONE
                        DisplayDialog.dismissProgressDialog()
                    }
                    // Runs for both the data and the null-data branch, so the milestone progress
                    // dialog never stays open after SUCCESS.
                    DisplayDialog.dismissProgressDialogMilestone()

                }
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.tmprogressSelectMilestone)?.visibility=View.GONE
                    DisplayDialog.dismissProgressDialog()
                    DisplayDialog.dismissProgressDialogMilestone()
                }
            }
        }
    }

    /**
     * Rebuilds the milestone spinner. Edit mode selects the saved server index once. Later reloads
     * try to restore the last picked position, issuemilestone.
     */
    private fun setWorkMilestonFromTaggedActivity() {

        activity?.let {

            val dataAdapter = SpinnerAdapter(
                requireActivity(), android.R.layout.simple_spinner_item, mListWorkMilestoneFromTaggedActivity)

            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectMilestone)?.run {
                adapter = dataAdapter
            }

            // The size check keeps setSelection from running against an empty adapter in edit
            // mode.
            if(editBoolean && makeChangesMilestone && mListWorkMilestoneFromTaggedActivity.size>=1){
                requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectMilestone).setSelection(workMilestoneIdEdit)
            }else{
            // An exception from restoring the old position is swallowed. Otherwise
            // makeChangesMilestone would never be cleared and the listener below would not be
            // attached.
            try {
                // Position 0 is skipped here. The spinner shows the first item by default anyway.
                if(issuemilestone>0){
                    requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectMilestone).setSelection(issuemilestone)
                }
            }
            catch (e: Exception) {
                /* do nothing */
            }

            }
            makeChangesMilestone=false

            // The listener is replaced on every rebuild, so only the current list is indexed by
            // position.
            requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectMilestone)?.run {
                onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>) {

                    }

                    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

                        // A negative position clears both the id and the remembered position. Any
                        // other position must be inside the id list, or the lookup throws.
                        if(position>=0){
                            issuemilestone = position
                            milestoneId= mListWorkMilestoneFromTaggedActivityId[position]
                        }else{
                            milestoneId=null
                            issuemilestone = -1
                        }
                    }
                }
            }

        }

    }

    /**
     * Handles the specification response. The list always restarts with the "Select Specification"
     * placeholder, and a successful response adds one more entry, the specification string.
     */
    private fun handleWorkSpecification(
        response: Resource<ModelSpecifiactionResponse?>?
    ) {
        response?.run {
            when (status) {
                Status.LOADING -> {
                    Log.e("handleLoginResponse","LOADING")
                    Log.e("handleLoginResponse","${data.toString()}")
                }
                Status.ERROR -> {
                    mListSpecification.clear()
                    mListSpecification.add("Select Specification")
                    setWorkSpecificationAdapter()
                    requireView().findViewById<ProgressBar>(R.id.tmprogressSelectSpecification)?.visibility=View.GONE
                    Log.e("handleLoginResponse","ERROR")
                    message?.run {
                        Log.e("handleLoginResponse",this)
                    }

                    Log.e("handleLoginResponse","${status}")
                    Log.e("handleLoginResponse","${data.toString()}")

                    // Parses the error body the same way as the milestone handler, but shows no
                    // dialog.
                    if (message != null && data == null) {
                        try {
                            val jsonObject = JSONObject(message!!)
                            val jsonArray = jsonObject.getJSONArray("errors")
                            (jsonArray[0] as JSONObject).getString("field")


                            DisplayDialog.dismissProgressDialog()

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            DisplayDialog.dismissProgressDialog()
                        }

                    } else {

                        val context = activity as Context

                        if (!Utils.isNetworkAvailable(context) && data == null) {
                        }
                    }

                }
                Status.SUCCESS -> {

                    mListSpecification.clear()
                    mListSpecification.add("Select Specification")

                    this.data?.let {

                        DisplayDialog.dismissProgressDialog()

                        mListSpecification.add(it.specifications!!)

                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectSpecification)?.visibility=View.GONE
                        setWorkSpecificationAdapter()
                        DisplayDialog.dismissProgressDialog()

                    } ?: run {

                        mListSpecification.clear()
                        mListSpecification.add("Select Specification")
                        setWorkSpecificationAdapter()
                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectSpecification)?.visibility=View.GONE
                        DisplayDialog.dismissProgressDialog()
                    }


                }
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.tmprogressSelectSpecification)?.visibility=View.GONE
                    DisplayDialog.dismissProgressDialog()
                }
            }
        }
    }

    private fun setWorkSpecificationAdapter() {

        activity?.let {

        }

    }

    /**
     * Handles the parameter response. Every outcome rebuilds the lists with the placeholder at
     * index 0 before the spinner is reset.
     */
    private fun handleWorkParameter(
        response: Resource<ArrayList<ModelParameterResponse>?>?
    ) {
        response?.run {
            when (status) {
                Status.LOADING -> {
                    Log.e("handleLoginResponse","LOADING")
                    Log.e("handleLoginResponse","${data.toString()}")
                }
                Status.ERROR -> {
                    mListParameterId.clear()
                    mListParameterStandardValue.clear()
                    mListParameterDescription.clear()
                    qualityParameterId=null
                    // Placeholder values keep the three lists aligned, so position 0 maps to id 0
                    // and standard value 0.
                    mListParameterId.add(0)
                    mListParameterStandardValue.add(0)
                    mListParameterDescription.add("Select Parameter")
                    setWorkParameter()
                    requireView().findViewById<ProgressBar>(R.id.tmprogressSelectParameter)?.visibility=View.GONE
                    Log.e("handleLoginResponse","ERROR")
                    message?.run {
                        Log.e("handleLoginResponse",this)
                    }

                    Log.e("handleLoginResponse","${status}")
                    Log.e("handleLoginResponse","${data.toString()}")

                    if (message != null && data == null) {
                        try {
                            val jsonObject = JSONObject(message!!)
                            val jsonArray = jsonObject.getJSONArray("errors")
                            val errorfield = (jsonArray[0] as JSONObject).getString("field")

                            alertDialog = LottieAlertDialog.Builder(
                                activity,
                                DialogTypes.TYPE_ERROR
                            )
                                .setDescription(errorfield)
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }

                                })
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Utils.displayAlert(activity, message)
                            DisplayDialog.dismissProgressDialog()
                        }

                    } else {

                        val context = activity as Context

                        if (!Utils.isNetworkAvailable(context) && data == null) {
                            alertDialog = LottieAlertDialog.Builder(
                                activity,
                                DialogTypes.TYPE_ERROR
                            )
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }

                                })
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }


                    }

                }
                Status.SUCCESS -> {

                    this.data?.let {

                        DisplayDialog.dismissProgressDialog()

                        mListParameterId.clear()
                        mListParameterStandardValue.clear()
                        mListParameterDescription.clear()
                        qualityParameterId=null
                        mListParameterId.add(0)
                        mListParameterStandardValue.add(0)
                        mListParameterDescription.add("Select Parameter")

                        // Ids, descriptions and standard values are skipped one by one when null.
                        // Spinner positions then match mListParameterId only if every item has all
                        // three.
                        it.forEachIndexed { index, it ->

                            it.id?.run {
                                mListParameterId.add(this)
                            }
                            it.description?.run {
                                mListParameterDescription.add(this)
                            }
                            if (editBoolean) {
                                if (it.id?.equals(bundleParameterId)!!) {
                                    workParameterIdEdit = index
                                }
                            }
                            it.standardValue?.run {
                                mListParameterStandardValue.add(this)
                            }
                        }

                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectParameter)?.visibility=View.GONE
                        setWorkParameter()

                    } ?: run {

                        mListParameterId.clear()
                        mListParameterStandardValue.clear()
                        mListParameterDescription.clear()
                        qualityParameterId=null
                        mListParameterId.add(0)
                        mListParameterStandardValue.add(0)
                        mListParameterDescription.add("Select Parameter")

                        setWorkParameter()
                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectParameter)?.visibility=View.GONE
                        DisplayDialog.dismissProgressDialog()
                    }


                }
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.tmprogressSelectParameter)?.visibility=View.GONE
                    DisplayDialog.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Only logs; a null array is ignored.
     */
    fun onDataEntry(byteArray: ByteArray?) {
        byteArray?.let { it1 -> Log.e("LOG","byteArray Generated") }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object


    /**
     * Rebuilds the parameter adapter on every call; mListParameterDescription and mListParameterId
     * must share positions, because the listener reads the id at the spinner position.
     */
    private fun setWorkParameter() {
        if (activity != null) {
            val adapter: ArrayAdapter<String> = SpinnerAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_item,
                mListParameterDescription
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            if (requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectParameter) != null) {
                requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectParameter)
                    .setAdapter(adapter)
            }
            // Preselection runs only in edit mode and only once, because makeChangesParameter is
            // cleared below; later calls keep whatever the user picked.
            if (editBoolean && makeChangesParameter) {
                // Spinner position is the stored index plus one, e.g. workParameterIdEdit 2
                // selects position 3, so at least two entries are required before selecting.
                if (mListParameterDescription.size > 1) {
                    requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectParameter)
                        .setSelection(workParameterIdEdit + 1)
                }
            }
            makeChangesParameter = false
            if (requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectParameter) != null) {
                requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectParameter)
                    .setOnItemSelectedListener(
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>,
                                view: View?,
                                position: Int,
                                l: Long
                            ) {
                                mIdParameter = mListParameterId[position]
                                // Only a positive id loads specifications; zero or less clears the
                                // chosen parameter and empties the specification list.
                                if (mIdParameter!! > 0) {
                                    qualityParameterId = mListParameterId[position]
                                    // The observer is bound to viewLifecycleOwner, so results stop
                                    // arriving once the fragment's view is destroyed.
                                    mTaskBoardViewModel.workSpecification(mIdParameter!!).observe(
                                        viewLifecycleOwner
                                    ) { resource ->
                                        if (requireView().findViewById<ProgressBar>(R.id.tmprogressSelectSpecification) != null) {
                                            requireView().findViewById<ProgressBar>(R.id.tmprogressSelectSpecification).visibility =
                                                View.VISIBLE
                                        }
                                        // Results are handled only while the fragment is still
                                        // attached to an activity.
                                        if (activity != null) {
                                            handleWorkSpecification(resource)
                                        }
                                    }
                                } else {
                                    qualityParameterId = null
                                    mListSpecification.clear()
                                    setWorkSpecificationAdapter()
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>) {}
                        }
                    )
            }
        }
    }

    fun showSpinerDialogForTaskComplete() {

        // activity!! throws if this is called while the fragment is detached.
        dialogTaskComplete = Dialog(activity!!)
        dialogTaskComplete?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the dialog closes only through Close or by picking an item.
        dialogTaskComplete?.setCancelable(false)
        dialogTaskComplete?.setContentView(R.layout.dialog_layout_searchable)
        val tvClose = dialogTaskComplete?.findViewById<View>(R.id.close) as TextView
        val tvTitle = dialogTaskComplete?.findViewById<View>(R.id.spinerTitle) as TextView
        tvClose.setText("Close")
        val list = dialogTaskComplete?.findViewById<View>(R.id.list) as ListView
        val searchBox = dialogTaskComplete?.findViewById<View>(R.id.searchBox) as EditText
        val llsearch = dialogTaskComplete?.findViewById<View>(R.id.llSearch) as LinearLayout
        adaptertaskcomplete = ArrayAdapter(
            activity as FragmentActivity,
            R.layout.items_view_searchable,
            mListTaskComplete
        )
        list.adapter = adaptertaskcomplete
        // The search row is hidden for this list, so the filter below is never fed by the user
        // here.
        llsearch.setVisibility(View.GONE)
        searchBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                adaptertaskcomplete?.filter?.filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Position i indexes both mListTaskComplete and the lookup data, so both must keep the
        // same order, apart from the offset below.
        list.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, i, l ->
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPercent)
                .setText(
                    mListTaskComplete[i]
                )
            if (dialogTaskComplete != null) {
                dialogTaskComplete!!.dismiss()
            }

            if (editBoolean) {
                if (boolenremoveindex0) {
                    // The shown list lacks the first lookup entry, so positions are shifted by one
                    mTaskBoardViewModel.lookUPLivaData?.value?.data!![i + 1]?.let {

                        mTaskBoardViewModel.setTaskComplete(
                            it
                        )
                    }
                } else {
                    // data!! throws if the lookup LiveData has no value yet.
                    mTaskBoardViewModel.lookUPLivaData?.value?.data!![i]?.let {
                        mTaskBoardViewModel.setTaskComplete(
                            it
                        )
                    }
                }

            } else {
                mTaskBoardViewModel.lookUPLivaData?.value?.data!![i]?.let {
                    mTaskBoardViewModel.setTaskComplete(
                        it
                    )
                }
            }


        })
        tvClose.setOnClickListener {
            if (dialogTaskComplete != null) {
                dialogTaskComplete!!.dismiss()
            }
        }
    }

    fun showSpinerDialogForBuisnessUnit() {

        dialogBuisnessUnit = Dialog(activity!!)
        dialogBuisnessUnit?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBuisnessUnit?.setCancelable(false)
        dialogBuisnessUnit?.setContentView(R.layout.dialog_layout_searchable)
        val tvClose: TextView = dialogBuisnessUnit?.findViewById<View>(R.id.close) as TextView
        val tvTitle = dialogBuisnessUnit?.findViewById<View>(R.id.spinerTitle) as TextView
        tvClose.setText("Close")
        tvTitle.setText("Select Buisness Unit")
        listView_b = dialogBuisnessUnit?.findViewById<View>(R.id.list) as ListView
        searchBox_b = dialogBuisnessUnit?.findViewById<View>(R.id.searchBox) as EditText
        val llsearch = dialogBuisnessUnit?.findViewById<View>(R.id.llSearch) as LinearLayout
        d_shimmerLayout_b = dialogBuisnessUnit?.findViewById<View>(R.id.d_shimmerLayout) as ShimmerFrameLayout

        adapterBuisnessUnit = ArrayAdapter(
            activity as FragmentActivity,
            R.layout.items_view_searchable,
            mListFindata
        )
        listView_b.setAdapter(adapterBuisnessUnit)
        llsearch.setVisibility(View.VISIBLE)

        // Every edit starts a fresh business-unit query with the full box text; shimmer shows and
        // the list hides while it runs.
        searchBox_b.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                d_shimmerLayout_b.startShimmerAnimation()
                d_shimmerLayout_b.setVisibility(View.VISIBLE)
                listView_b.visibility = View.GONE
                businessUnitSearchLiveData?.removeObservers(viewLifecycleOwner)
                val businessUnitSearch = mTaskBoardViewModel.getBusinessUnit(searchBox_b.text.toString())
                businessUnitSearchLiveData = businessUnitSearch
                businessUnitSearch.observe(
                    viewLifecycleOwner
                ) { resource ->
                    if (isDeviceOnline()) {
                        if (requireView().findViewById<ProgressBar>(R.id.tmprogressBusinessUnit) != null) {
                            requireView().findViewById<ProgressBar>(R.id.tmprogressBusinessUnit).visibility = View.VISIBLE
                        }
                        handleBuisnessUnitResponse(resource)
                    } else {
                        handleBuisnessUnitResponse(resource)
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })


        // The tapped position indexes mListBuisnessUnit, so that list must stay in the same order
        // as the adapter's items.
        listView_b.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, i, l ->
            if (dialogBuisnessUnit != null) {
                dialogBuisnessUnit!!.dismiss()
            }


            onBusinessUnitItemSelected(parent, view, i, l)

        })
        tvClose.setOnClickListener {
            if (dialogBuisnessUnit != null) {
                dialogBuisnessUnit!!.dismiss()
            }
        }
    }



    private fun onBusinessUnitItemSelected(
        adapterView: AdapterView<*>?,
        view1: View?,
        position: Int,
        l: Long
    ) {
        // Choosing a business unit invalidates every downstream choice, so all four indices go
        // back to -1, meaning nothing is selected.
        issuecontractort = -1
        issueworkorder = -1
        issueactivity = -1
        issuemilestone = -1
        try {
            // The tapped position indexes findData directly. A null chain or an out-of-range
            // position throws, and the catch below ignores it, so the selection is simply not
            // made.
            val data =
                mTaskBoardViewModel.buisnessUnitLivaData?.value?.data?.findData!![position]
            mTaskBoardViewModel.setSelectedBusinessUnit(data)
        } catch (e: Exception) {

        }
    }


    private fun onBusinessUnitDialogCancel(view: View) {
        dialogBuisnessUnit?.dismiss()

    }






    /**
     * Runs only while attached to an activity and with a non-null response. ERROR and empty
     * SUCCESS both set buildBuisnessUnit to 0, which stops the contraction search from querying.
     */
    private fun handleBuisnessUnitResponseNC(response: Resource<List<BuisnessUnitNc>>?) {
        if (activity != null && response != null) {
            when (response.status) {
                Status.ERROR -> {
                    buildBuisnessUnit = 0
                    mListFindata.clear()
                    adapterBuisnessUnit.notifyDataSetChanged()
                    when {
                        view!!.findViewById<ProgressBar?>(R.id.tmprogressBusinessUnit) != null -> view!!.findViewById<ProgressBar>(
                            R.id.tmprogressBusinessUnit
                        )
                            .visibility = View.GONE
                    }
                    Log.e("handleBuisnessUnitRe", "ERROR")
                    if (response.message != null) {
                        Log.e("handleBuisnessUnitResponse", response.message!!)
                    }
                    Log.e("handleBuisnessUnitResponse", "" + response.status)
                    Log.e("handleBuisnessUnitResponse", "" + response.data.toString())
                    // A message with no data is read as a JSON body with "error" and
                    // "error_description", joined with no separator. If the message is not such
                    // JSON, the JSONException is printed and the raw message is shown.
                    if (response.message != null && response.data == null) {
                        try {
                            val jObject = JSONObject(response.message)
                            alertDialog =
                                LottieAlertDialog.Builder(
                                    activity,
                                    DialogTypes.TYPE_ERROR
                                ).setDescription(
                                    jObject.getString("error") +
                                            jObject.getString("error_description")
                                )
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    })
                                    .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Utils.displayAlert(activity, response.message)
                        }
                    } else if (!Utils.isNetworkAvailable(activity!!) && (null == response.data)) {
                        alertDialog =
                            LottieAlertDialog.Builder(
                                activity,
                                DialogTypes.TYPE_ERROR
                            ).setDescription(
                                getString(
                                    R.string.nointernetdetails
                                )
                            )
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }
                }

                Status.LOADING -> {
                    Log.e("handleBuisnessUnitResponse", "LOADING")
                    Log.e("handleBuisnessUnitResponse", "" + response.data.toString())
                }

                Status.SUCCESS -> {
                    when {
                        view!!.findViewById<ProgressBar?>(R.id.tmprogressBusinessUnit) != null -> view!!.findViewById<ProgressBar>(
                            R.id.tmprogressBusinessUnit
                        )
                            .visibility = View.GONE
                    }
                    if (response.data != null) {
                        Log.e("handleBuisnessUnitResponse", response.data.toString())
                        val view =
                            view!!.findViewById<TextView>(R.id.fragment_tm_select_buisness_unit)
                        view.text = activity?.getString(R.string.select_business_unit)
                        Log.e("handlePendingDocumentResponse", response.data.toString())
                        var newslist = ArrayList<BuisnessUnitNc>()
                        val list = response.data as ArrayList<BuisnessUnitNc>
                        val size = list.size
                        Log.e("handlePendingDocumentResponse", size.toString() + "")
                        mListFindata.clear()
                        var selectedPosition = -1
                        var i = 0
                        val s = list.size
                        // Entries with a null buDesc are left out of mListFindata. Adapter
                        // positions match list indices only while every buDesc is non-null.
                        while (i < s) {
                            if (list[i].buDesc != null) {
                                mListFindata.add(list[i].buDesc!!)
                            }
                            // When editing, remember where the previously chosen business unit sits in the list
                            if (editBoolean) {

                                // In edit mode bundlebuildBuisnessUnit must already be set, or
                                // this throws.
                                val bundlebuildBuisnessUnit = bundlebuildBuisnessUnit!!

                                // buId is compared after toInt(). If several entries match, the
                                // last one wins.
                                if (list[i].buId != null && bundlebuildBuisnessUnit == list[i].buId!!.toInt()) {
                                    selectedPosition = i
                                }
                            }
                            i++
                        }

                        adapterBuisnessUnit.notifyDataSetChanged()
                        // Pre-selection runs at most once per businessBoolean arming, because the
                        // flag is cleared below on every non-null SUCCESS. Later refreshes
                        // therefore keep the user's choice.
                        if (editBoolean && selectedPosition >= 0 && businessBoolean) {
                            // selectedPosition came from response.data but is used to index the NC
                            // live data. This relies on both holding the same list in the same
                            // order.
                            val data = mTaskBoardViewModel
                                .buisnessUnitLivaDataNC?.value?.data?.get(selectedPosition)

                            mTaskBoardViewModel.setSelectedBusinessUnitNC(data!!)
                        }
                        businessBoolean = false
                    } else {
                        buildBuisnessUnit = 0
                        mListFindata.clear()
                        adapterBuisnessUnit.notifyDataSetChanged()
                    }
                }

                else -> when {
                    view!!.findViewById<ProgressBar?>(R.id.tmprogressBusinessUnit) != null -> view!!.findViewById<ProgressBar>(
                        R.id.tmprogressBusinessUnit
                    )
                        .visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each call builds a new dialog and rebinds listView_c, searchBox_con and d_shimmerLayout__c
     * to it. The dialog is not cancelable, so only Close dismisses it.
     */
    fun showSpinerDialogForContarctionUnit() {

        dialogContractionUnit = Dialog(activity!!)
        dialogContractionUnit?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogContractionUnit?.setCancelable(false)
        dialogContractionUnit?.setContentView(R.layout.dialog_layout_searchable)
        val cancel = dialogContractionUnit!!.findViewById<TextView>(R.id.close)
        val title = dialogContractionUnit!!.findViewById<TextView>(R.id.spinerTitle)
        cancel.text = "Close"
        title.text = "Select Contraction"
        listView_c = dialogContractionUnit!!.findViewById(R.id.list)
        searchBox_con = dialogContractionUnit!!.findViewById(R.id.searchBox)
        val llSearch = dialogContractionUnit!!.findViewById<LinearLayout>(R.id.llSearch)
        d_shimmerLayout__c = dialogContractionUnit!!.findViewById(R.id.d_shimmerLayout)

        // The adapter shows mListContractiondata itself, so changes to that list appear after
        // notifyDataSetChanged.
        adapterContractionUnit = ArrayAdapter(activity!!, R.layout.items_view_searchable, mListContractiondata)
        listView_c.adapter = adapterContractionUnit

        searchBox_con.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            // Every edit starts a new search. The list stays hidden behind the shimmer until a
            // response is handled. With no business unit, or with 0, no query is made and the
            // shimmer keeps running.
            override fun afterTextChanged(editable: Editable) {
                d_shimmerLayout__c.startShimmerAnimation()
                listView_c.visibility = View.GONE
                d_shimmerLayout__c.visibility = View.VISIBLE

                // A new contractor search invalidates all four downstream selections.
                issuecontractort = -1
                issueworkorder = -1
                issueactivity = -1
                issuemilestone = -1
                if (null != buildBuisnessUnit) {
                    val buBuisnessUnit = buildBuisnessUnit!!
                    if (buBuisnessUnit > 0) {

                        // Each keystroke observes a new LiveData. Tying it to viewLifecycleOwner
                        // removes the observers when the view is destroyed.
                        contractionSearchLiveData?.removeObservers(viewLifecycleOwner)
                        val contractionSearch = mTaskBoardViewModel.getContraction(
                            searchBox_con.text.toString(),
                            buBuisnessUnit
                        )
                        contractionSearchLiveData = contractionSearch
                        contractionSearch.observe(viewLifecycleOwner) { response ->
                            if (isDeviceOnline()) {
                                when {
                                    view!!.findViewById<ProgressBar?>(R.id.tmprogressContractionUnit) != null -> view!!.findViewById<ProgressBar>(
                                        R.id.tmprogressContractionUnit
                                    ).visibility = View.VISIBLE
                                }
                                handleContractionResponse(response)
                            } else {
                                handleContractionResponse(response)
                            }
                        }
                    }
                }
            }
        })

        listView_c.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, position, id ->
                onContractionItemSelected(
                    adapterView,
                    view,
                    position,
                    id
                )
            }
        cancel.setOnClickListener { onContractionDialogCancel(it) }
    }

    private fun onContractionItemSelected(
        adapterView: AdapterView<*>?,
        view1: View?,
        position: Int,
        l: Long
    ) {

        try {
            // Picking a contractor clears only the work order index. Activity and milestone keep
            // their values, and issuecontractort records the tapped position.
            issueworkorder = -1
            issuecontractort = position
            // A null list or a bad position throws, and the empty catch drops it, so the
            // contractor is not set.
            val data =
                mTaskBoardViewModel.contractionLivaData?.value?.data!![position]

            mTaskBoardViewModel.setSelectedContractionUnit(data)
        } catch (e: Exception) { }
    }

    private fun onContractionDialogCancel(view: View) {
        dialogContractionUnit?.dismiss()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleContractionResponse(resource: Resource<List<FindDatumContraction>?>?) {

                // Every call first clears the whole selection chain (contractor, work order,
                // activity, milestone, parameter), even for LOADING, so no list keeps items that
                // belong to an earlier contractor.
                requireView().findViewById<TextView>(R.id.fragment_tm_select_contraction_unit).text =""
                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvWorkOrder).text=" "
                partyLedgerIdBuisnessUnitToPass = 0
                mListContractiondata.clear()
                adapterContractionUnit.notifyDataSetChanged()
                requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit)?.visibility =View.GONE

                // Work orders depend on the contractor, so they are cleared along with it and the
                // choice is reset to null.
                mListWorkOrderProjectDesc.clear()
                mListWorkOrderProjectId.clear()
                workOrderToPass = null
                adapterWorkOrder.notifyDataSetChanged()



                // Activities, milestones and parameters are cleared in chain order, and each
                // setter rebuilds its adapter from the now empty lists.
                mListWorkActivityDescription.clear()
                mListWorkActivityId.clear()
                activityId = null
                setWorkActivityAdapter()


                mListWorkMilestoneFromTaggedActivity.clear()
                mListWorkMilestoneFromTaggedActivityId.clear()
                milestoneId = null
                setWorkMilestonFromTaggedActivity()


                mListParameterId.clear()
                mListParameterStandardValue.clear()
                mListParameterDescription.clear()
                qualityParameterId = null
                setWorkParameter()

        // Status handling only runs while the fragment is attached to an activity; the reset above
        // runs regardless.
        activity?.let {
            if (resource != null) when (resource.status) {
                Status.SUCCESS -> {
                    // The catch covers the lateinit views if they are not yet initialized, so a
                    // missing shimmer never stops the response from being applied.
                    try {
                        d_shimmerLayout__c.stopShimmerAnimation()
                        listView_c.visibility = View.VISIBLE
                        d_shimmerLayout__c.visibility = View.GONE
                    } catch (e: java.lang.Exception) {

                    }
                  requireView().findViewById<ProgressBar>(R.id.tmprogressContractionUnit)?.visibility=View.GONE
                    if (resource.data != null) {

                        requireView().findViewById<TextView>(R.id.fragment_tm_select_contraction_unit).text = activity?.getString(R.string.select_contractor)
                        val listFindata: List<FindDatumContraction> = resource.data
                        Log.e("handleBuisnessUnitResponse", listFindata.toString())

                        // -1 means no entry matched the edited record's contractor id.
                        var pos = -1
                        Log.e("handleBuisnessUnitResponse_Size", listFindata.size.toString())
                        mListContractiondata.clear()
                        for (i in listFindata.indices) {
                            // Entries with a null description are left out, so adapter positions
                            // can differ from indices in listFindata.
                            listFindata[i].description?.let { mListContractiondata.add(it) }


                            //for edit....
                            if (editBoolean) {
                                // In edit mode bundlepartyLedgerIdBuisnessUnitToPass must be set,
                                // or the !! throws. If several ids match, the last index wins.
                                if (bundlepartyLedgerIdBuisnessUnitToPass!! == listFindata[i].id)
                                    pos = i
                            }


                        }
                        Log.e("handleBuisnessUnitResponse_listFindata_Size", mListContractiondata.size.toString())

                        adapterContractionUnit.notifyDataSetChanged()
                        // The stored edit selection is restored only once, while
                        // constractionBoolean is true. pos indexes the full response list that
                        // contractionLivaData holds.
                        if (editBoolean && pos >= 0 && constractionBoolean) {
                            mTaskBoardViewModel.setSelectedContractionUnit(
                                mTaskBoardViewModel.contractionLivaData?.value?.data!![pos])

                        } else {
                            // issuecontractort is used only when it is 0 or more. An out-of-range
                            // index or missing data throws and is swallowed, which leaves the
                            // selection unchanged.
                            try {
                                if (issuecontractort >= 0)
                                    mTaskBoardViewModel.setSelectedContractionUnit(
                                        mTaskBoardViewModel.contractionLivaData?.value?.data!![issuecontractort])
                            } catch (e: java.lang.Exception) {
                            }
                        }
                        // Cleared so that later responses do not select the edit record's
                        // contractor again.
                        constractionBoolean = false

                    } else {
                        // A success with no data leaves the contractor list empty and the id at 0,
                        // as the reset does.
                        partyLedgerIdBuisnessUnitToPass = 0
                        mListContractiondata.clear()
                        adapterContractionUnit.notifyDataSetChanged()
                    }


                }
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "" + resource.data)
                }
                Status.ERROR -> {

                    try {
                        d_shimmerLayout__c.stopShimmerAnimation()
                        listView_c.visibility = View.VISIBLE
                        d_shimmerLayout__c.visibility = View.GONE
                    } catch (e: java.lang.Exception) {

                    }
                    // On error the whole dependent chain is cleared again, because the opening
                    // reset may have been followed by partial updates.
                    partyLedgerIdBuisnessUnitToPass = 0
                    mListContractiondata.clear()
                    adapterContractionUnit.notifyDataSetChanged()
                    requireView().findViewById<ProgressBar>(R.id.tmprogressContractionUnit)?.visibility=View.GONE

                    mListWorkOrderProjectDesc.clear()
                    mListWorkOrderProjectId.clear()
                    workOrderToPass = null
                    adapterWorkOrder.notifyDataSetChanged()



                    mListWorkActivityDescription.clear()
                    mListWorkActivityId.clear()
                    activityId = null
                    setWorkActivityAdapter()


                    mListWorkMilestoneFromTaggedActivity.clear()
                    mListWorkMilestoneFromTaggedActivityId.clear()
                    milestoneId = null
                    setWorkMilestonFromTaggedActivity()


                    mListParameterId.clear()
                    mListParameterStandardValue.clear()
                    mListParameterDescription.clear()
                    qualityParameterId = null
                    setWorkParameter()

                    Log.e("handleLoginResponse", "ERROR")
                    val json = resource.message
                    if (json != null) {
                        Log.e("handleLoginResponse", json)
                    }
                    Log.e("handleLoginResponse", "" + resource.status)
                    Log.e("handleLoginResponse", "" + resource.data)


                    // A message with no data is only checked to see whether it parses as JSON. The
                    // progress dialog is dismissed either way, and no alert is shown.
                    if (json != null && resource.data == null) {

                        try {
                            JSONObject(json)
                            DisplayDialog.dismissProgressDialog()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            DisplayDialog.dismissProgressDialog()
                        }

                    } else {
                        // The no-internet alert appears only when offline and with no data, so
                        // cached data is shown without an alert.
                        if (!Utils.isNetworkAvailable(activity!!)) {
                            if (resource.data == null) {

                                alertDialog = LottieAlertDialog.Builder(
                                    activity,
                                    DialogTypes.TYPE_ERROR

                                )

                                    .setDescription(getString(R.string.nointernetdetails))
                                    .setPositiveText(getString(R.string.ok))

                                    .setPositiveListener(
                                    object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()

                                        }
                                    }).build()
                                // The alert cannot be cancelled; only the OK button dismisses it.
                                alertDialog.setCancelable(false)
                                alertDialog.show()
                            }
                        }
                    }

                }
                else -> {
                    try {
                        d_shimmerLayout__c.stopShimmerAnimation()
                        listView_c.visibility = View.VISIBLE
                        d_shimmerLayout__c.visibility = View.GONE
                    } catch (e: java.lang.Exception) {

                    }
                  requireView().findViewById<ProgressBar>(R.id.tmprogressContractionUnit)?.visibility=View.GONE
                }
            }
        }
    }

    private fun taskTypeCall() {
        // Each emission is handled whether or not the device is online. Being online only also
        // shows the task type progress bar.
        mTaskBoardViewModel.getTaskType().observe(viewLifecycleOwner) { resource ->
            if (isDeviceOnline()) {
                requireView().findViewById<ProgressBar>(R.id.progressTaskType)?.visibility=View.VISIBLE
                handleTaskTypeResponse(resource)
            } else {
                handleTaskTypeResponse(resource)
            }
        }

        // A click does nothing while dialogTaskType is still null.
        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flTaskType).setOnClickListener {
            dialogTaskType?.show()
        }
        showSpinerDialogForTaskType()

        mTaskBoardViewModel.selectedTaskLivaData?.observe(this)
        { type ->
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvTaskType).text=type?.getTaskDescription()
            dialogTaskType?.dismiss()
            val taskId = mTaskBoardViewModel.selectedTaskLivaData?.value?.getTaskID()
            val taskName = mTaskBoardViewModel.selectedTaskLivaData?.value?.getTaskDescription()

            // A null taskID keeps the previously stored taskIdToPass.
            taskId?.let {
                taskIdToPass = it
            }

            // The general task type shows the "others" section instead of the description
            if (taskName == tasktypeGeneralString) {
                requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flDescription).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.fragment_taskboard_clothers).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.fragment_taskboard_others).visibility = View.VISIBLE
                // boolenGeneral records that the "others" section is shown instead of the
                // description.
                boolenGeneral = true
                DisplayDialog.dismissProgressDialogMilestone()

            } else {
                requireView().findViewById<ConstraintLayout>(R.id.fragment_taskboard_others).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.fragment_taskboard_clothers).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flDescription).visibility = View.VISIBLE

                // boolenGeneral is cleared whenever a non-general task type is selected, so it
                // always matches the section on screen.
                boolenGeneral = false

            }

        }
    }

    fun showSpinerDialogForTaskType() {
        dialogTaskType = Dialog(activity!!)
        dialogTaskType!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the Close button is the only way out.
        dialogTaskType!!.setCancelable(false)
        dialogTaskType!!.setContentView(R.layout.dialog_layout_searchable)
        val close = dialogTaskType!!.findViewById<View>(R.id.close) as TextView
        val tvHeader = dialogTaskType!!.findViewById<View>(R.id.spinerTitle) as TextView
        close.text = "Close"
        tvHeader.text = "Select Task Type"
        val listView = dialogTaskType!!.findViewById<View>(R.id.list) as ListView
        val searchBox = dialogTaskType!!.findViewById<View>(R.id.searchBox) as EditText
        val llSearch = dialogTaskType!!.findViewById<View>(R.id.llSearch) as LinearLayout
        adapterTaskUnit = ArrayAdapter(activity!!, R.layout.items_view_searchable, mListFindataTask)
        listView.setAdapter(adapterTaskUnit)
        // The search row is hidden, so the list is always shown unfiltered.
        llSearch.visibility = View.GONE
        // Picking a row only records the selection; the dialog stays open until Close is pressed.
        listView.setOnItemClickListener { _, _, i, _ ->
            val selectedTaskType: ModelTaskType = mTaskBoardViewModel.taskLivaData?.value?.data?.filter { it.getTaskDescription() != null }?.get(i)!!
            mTaskBoardViewModel.setSelectedTaskType(selectedTaskType)
        }
        close.setOnClickListener(View.OnClickListener { dialogTaskType?.dismiss() })

    }


    private fun handleTaskTypeResponse(resource: Resource<List<ModelTaskType>?>?) {
        // Responses that arrive after the fragment has detached, or null resources, are ignored.
        if (activity != null && resource != null) {
            when (resource.status) {
                Status.SUCCESS -> {
                    view!!.findViewById<ProgressBar>(R.id.progressTaskType)?.visibility = View.GONE
                    if (resource.data != null) {
                        Log.e("handleBuisnessUnitResponse",resource.data.toString())
                        Log.e("handlePendingDocumentResponse",resource.data.toString())
                        var buisnessUnit = ArrayList<ModelTaskType>()
                        // The response list must really be an ArrayList or this cast throws.
                        buisnessUnit = resource.data as ArrayList<ModelTaskType>
                        var localSelectedPositionTaskType = -1
                        if (buisnessUnit.size != null) {
                            Log.e("handlePendingDocumentResponse", buisnessUnit.size.toString())
                            mListFindataTask.clear()
                            // Remember the position of the task type to preselect
                            for(i in 0 until buisnessUnit.size ) {
                                    val name: String? = buisnessUnit.get(i)?.getTaskDescription()
                                    if (name != null) {
                                        mListFindataTask.add(name)
                                    }
                                val updateTaskType:Boolean = editBoolean
                                if (updateTaskType) {
                                    // When editing with a known task id, the match is by id;
                                    // otherwise it is by the description in
                                    // tasktypeAgainstDocument.
                                    if (bundleTaskID!=null) {
                                        if (bundleTaskID == buisnessUnit.get(i)?.getTaskID()
                                        ) {
                                            localSelectedPositionTaskType=i
                                        }
                                    }
                                    else {
                                        val aytypeToMoveTo:String? = buisnessUnit.get(i)?.getTaskDescription()
                                        if (tasktypeAgainstDocument == aytypeToMoveTo){
                                            localSelectedPositionTaskType=i
                                        }
                                    }
                                }
                                else {
                                    val aytypeToMoveTo:String? = buisnessUnit.get(i)?.getTaskDescription()
                                    if (tasktypeAgainstDocument == aytypeToMoveTo){
                                        localSelectedPositionTaskType=i
                                    }
                                }
                            }
                            adapterTaskUnit.notifyDataSetChanged()
                            // An edit preselection is applied only while taskBoolean is set, and
                            // taskBoolean is cleared below, so a later response does not override
                            // the user's choice.
                            if(editBoolean&& localSelectedPositionTaskType>=0 && taskBoolean) {
                                // Indexes the view model's current data rather than buisnessUnit,
                                // which assumes both hold the same list.
                                val selectedTaskType: ModelTaskType = mTaskBoardViewModel.taskLivaData?.value?.data?.get(localSelectedPositionTaskType)!!
                                mTaskBoardViewModel.setSelectedTaskType(selectedTaskType)
                            }
                            else {
                                // The general fallback only updates the position. It takes effect
                                // only through the non-edit branch below; in edit mode it is never
                                // applied.
                                if(boolenGeneral){
                                    for(j in buisnessUnit.indices){
                                        if(tasktypeGeneralString == buisnessUnit.get(j)?.getTaskDescription()){
                                            localSelectedPositionTaskType=j
                                        }
                                    }
                                }
                            }
                        }
                        // Outside edit mode, the position found by description or by the general
                        // fallback is selected automatically.
                        if(!editBoolean){
                            if(buisnessUnit.size>0){
                                if(localSelectedPositionTaskType>=0){
                                    val selectedTaskType: ModelTaskType = mTaskBoardViewModel.taskLivaData?.value?.data?.get(localSelectedPositionTaskType)!!
                                    mTaskBoardViewModel.setSelectedTaskType(selectedTaskType)
                                }
                            }
                        }
                        // Cleared on every successful non-null response, whether or not a
                        // selection was made.
                        taskBoolean=false
                    }
                    else {
                        mListFindataTask.clear()
                        adapterTaskUnit.notifyDataSetChanged()
                    }
                }
                Status.ERROR -> {
                    // A failed load resets the task id and empties the list so no stale choice
                    // stays visible.
                    taskIdToPass=0
                    mListFindataTask.clear()
                    adapterTaskUnit.notifyDataSetChanged()
                    view!!.findViewById<ProgressBar>(R.id.progressTaskType)?.visibility = View.GONE
                    Log.e("handleBuisnessUnitRe","ERROR")
                    if(resource.message!=null){
                        Log.e("handleBuisnessUnitResponse", resource.message!!)
                    }
                    Log.e("handleBuisnessUnitResponse", "" + resource.status)
                    Log.e("handleBuisnessUnitResponse", "" + resource.data)
                    // The error message is expected to be JSON with "error" and
                    // "error_description". If parsing fails, the raw message is shown instead.
                    if (resource.message != null && resource.data==null) {
                        try {
                            val jsonObject = JSONObject(resource.message)
                            val alert = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR).setDescription(jsonObject.getString("error") + jsonObject.getString("error_description")).setPositiveText(getString(R.string.ok)).setPositiveListener(object : ClickListener{
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog!!.dismiss()
                                    alertDialog!!.dismiss()
                                }

                            }).build()
                            alertDialog=alert
                            alertDialog!!.setCancelable(false)
                            alertDialog!!.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Utils.displayAlert(activity, resource.message)
                        }
                    }
                    else if(!Utils.isNetworkAvailable(activity!!) && resource.data==null){
                        alertDialog = LottieAlertDialog.Builder(
                                activity, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                        if (this@TaskBoardFragment.alertDialog != null) {
                                            this@TaskBoardFragment.alertDialog?.dismiss()
                                        }
                                    }
                                })
                                .build()
                        alertDialog!!.setCancelable(false)
                        alertDialog!!.show()
                    }

                }
                // LOADING leaves the progress bar unchanged; every other status hides it.
                Status.LOADING -> {
                    Log.e("handleBuisnessUnitResponse","LOADING")
                    Log.e("handleBuisnessUnitResponse", "" + resource.data)
                }else->
                view!!.findViewById<ProgressBar>(R.id.progressTaskType)?.visibility = View.GONE
            }
        }
    }

    /**
     //===================================================================================================//
     //==========BuisnessUnit==================================================//
     //===================================================================================================//
     */
    // API LISTENER
    private fun handleBuisnessUnitResponse(resource: Resource<BuisnessUnit>?) {
        requireView().findViewById<TextView>(R.id.fragment_tm_select_contraction_unit).setText("")
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvWorkOrder).setText(" ")
        // This ID is reset to 0, while the other cleared IDs become null.
        partyLedgerIdBuisnessUnitToPass = 0
        mListContractiondata.clear()
        adapterContractionUnit.notifyDataSetChanged()
        // findViewById returns null when the current layout has no view with this ID, so the bar
        // is hidden only if it exists.
        if (requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit) != null) {
            requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit).visibility =
                View.GONE
        }
        mListWorkOrderProjectDesc.clear()
        mListWorkOrderProjectId.clear()
        workOrderToPass = null
        adapterWorkOrder.notifyDataSetChanged()

        mListWorkActivityDescription.clear()
        mListWorkActivityId.clear()
        activityId = null
        setWorkActivityAdapter()

        mListWorkMilestoneFromTaggedActivity.clear()
        mListWorkMilestoneFromTaggedActivityId.clear()
        milestoneId = null
        setWorkMilestonFromTaggedActivity()

        mListParameterId.clear()
        mListParameterStandardValue.clear()
        mListParameterDescription.clear()
        qualityParameterId = null
        setWorkParameter()

        // A null resource leaves the downstream selections cleared and the business-unit list
        // unchanged.
        if (resource == null) {
            return
        }
        when (resource.status) {
            Status.ERROR -> {
                // The shimmer and list view are lateinit. If they were never assigned, the
                // exception is swallowed and the rest of the handling still runs.
                try {
                    d_shimmerLayout_b.stopShimmerAnimation()
                    d_shimmerLayout_b.visibility = View.GONE
                    listView_b.visibility = View.VISIBLE

                } catch (e: Exception) {

                }
                buildBuisnessUnit = 0
                mListFindata.clear()
                adapterBuisnessUnit.notifyDataSetChanged()
                if (requireView().findViewById<ProgressBar>(R.id.tmprogressBusinessUnit) != null) {
                    requireView().findViewById<ProgressBar>(R.id.tmprogressBusinessUnit).visibility =
                        View.GONE
                }
                Log.e("handleBuisnessUnitRe", "ERROR")
                resource.message?.let { Log.e(/* tag = */ "handleBuisnessUnitResponse", /* msg = */ it) }
                Log.e(
                    "handleBuisnessUnitResponse",
                    "" + resource.status
                )
                Log.e(
                    "handleBuisnessUnitResponse",
                    "" + resource.data
                )

                // When a message arrives with no data, it is parsed as JSON with "error" and
                // "error_description" keys. If parsing fails, the raw message is shown instead.
                resource.message?.let {
                    if (resource.data == null) {
                        try {
                            val jsonObject = JSONObject(resource.message)
                            alertDialog =
                                LottieAlertDialog.Builder(getActivity(), DialogTypes.TYPE_ERROR)
                                    .setDescription(jsonObject.getString("error") + jsonObject.getString("error_description"))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object :
                                        ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    })
                                    .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Utils.displayAlert(activity, resource.message)
                        }

                        // An error message from the server replaces the offline check
                        return
                    }
                }
                // The offline dialog only shows when there is neither a message nor data.
                if (!Utils.isNetworkAvailable(requireActivity()) && resource.data == null)
                {
                    alertDialog =
                        LottieAlertDialog.Builder(getActivity(), DialogTypes.TYPE_ERROR)
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object :
                                ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                }
                return
            }
            Status.LOADING -> {

                Log.e("handleBuisnessUnitResponse", "LOADING")
                Log.e(
                    "handleBuisnessUnitResponse",
                    "" + resource.data
                )
                return
            }
            Status.SUCCESS -> {


                try {

                    d_shimmerLayout_b.stopShimmerAnimation()
                    d_shimmerLayout_b.visibility = View.GONE
                    listView_b.visibility = View.VISIBLE

                } catch (e: Exception) {

                }

                if (requireView().findViewById<ProgressBar>(R.id.tmprogressBusinessUnit) != null) {
                    requireView().findViewById<ProgressBar>(R.id.tmprogressBusinessUnit).visibility =
                        View.GONE
                }

                resource.data?.let {
                    Log.e("handleBuisnessUnitResponse", resource.data.toString())
                    val users = ArrayList<FindDatum>()
                    val iterator = it.findData!!
                    Log.e("handleBuisnessUnitResponse_Size", iterator.size.toString())
                    mListFindata.clear()

                    // This is a position in findData, not in mListFindata. Entries with a null
                    // description are left out of the shown list, so the two positions can differ.
                    var index = -1
                    for ((i, user) in iterator.withIndex()) {
                        if (user.description != null) {
                            mListFindata.add(user.description ?: continue)
                        }
                        // In edit mode bundlebuildBuisnessUnit must be set, or this throws. If
                        // several entries share the ID, the last one wins.
                        if (editBoolean && bundlebuildBuisnessUnit!! == user.id) {
                            index = i
                        }
                    }
                    adapterBuisnessUnit.notifyDataSetChanged()
                    // The saved unit is selected again only while businessBoolean is true. It is
                    // cleared just below, so later successful loads do not override the user's
                    // choice.
                    if (editBoolean && index >= 0 && businessBoolean) {
                        val finData =
                            mTaskBoardViewModel.buisnessUnitLivaData?.value?.data?.findData
                        // The index is used on findData read from the view model's live data. This
                        // assumes that list is the one just iterated.
                        val selectedDatum = finData!![index]
                        mTaskBoardViewModel.setSelectedBusinessUnit(selectedDatum)
                    }
                    businessBoolean = false
                    return
                }
                // A successful response without data empties the list and resets buildBuisnessUnit
                // to 0.
                buildBuisnessUnit = 0
                mListFindata.clear()
                adapterBuisnessUnit.notifyDataSetChanged()
            }
            else -> {
                try {
                    d_shimmerLayout_b.stopShimmerAnimation()
                    d_shimmerLayout_b.visibility = View.GONE
                    listView_b.visibility = View.VISIBLE
                } catch (e: Exception) {

                }
                if (requireView().findViewById<ProgressBar>(R.id.tmprogressBusinessUnit) != null) {
                    requireView().findViewById<ProgressBar>(R.id.tmprogressBusinessUnit).visibility =
                        View.GONE
                }
            }
        }
    }


    fun showSpinerDialogForRefLocation() {
        // A new dialog is created on every call and replaces the earlier reference.
        dialogRefLocation = Dialog(requireActivity())
        dialogRefLocation?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be cancelled with back or an outside tap, so the Close text is the
        // only way to dismiss it.
        dialogRefLocation?.setCancelable(false)
        dialogRefLocation?.setContentView(R.layout.dialog_layout_searchable)

        // The !! throws if dialog_layout_searchable lacks this view.
        val cancel: TextView = dialogRefLocation?.findViewById(R.id.close)!!
        val spinerTitle: TextView = dialogRefLocation?.findViewById(R.id.spinerTitle)!!

        cancel.text = "Close"
        spinerTitle.text = "Select Ref Location"



        val listView: ListView = dialogRefLocation?.findViewById(R.id.list)!!
        val searchBoxs = dialogRefLocation?.findViewById(R.id.searchBox) as EditText
        val llSearch = dialogRefLocation?.findViewById(R.id.llSearch) as LinearLayout
        adapterRefLocation = ArrayAdapter<String>(
            requireActivity(),
            R.layout.items_view_searchable,
            mListRefLocation
        )
        listView.adapter = adapterRefLocation

        // Search is hidden, and its watcher has empty callbacks, so typing never filters the list.
        llSearch.visibility = View.GONE
        searchBoxs.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }
        })



        listView.onItemClickListener =
            AdapterView.OnItemClickListener { p0, p1, position, p3 ->
                try{
                    // The clicked row's position indexes the view model's ref-location list. It
                    // must be in the same order as mListRefLocation. If the data is missing or the
                    // position is out of range, the exception is swallowed and the click selects
                    // nothing.
                    val location: ModelRefLocation =
                        mTaskBoardViewModel.refLivaData?.value?.data!![position]
                    mTaskBoardViewModel.setSelectedRefLocation(location)
                }catch (e : Exception){

                }
            }

        cancel.setOnClickListener(View.OnClickListener {
            dialogRefLocation?.dismiss()
        })

    }

    private fun handleRefLocation(listResponseLiveData: Resource<List<ModelRefLocation>>?) {
        listResponseLiveData?.let {
            when (listResponseLiveData.status) {

                Status.SUCCESS -> {
                    // requireView() throws if the fragment has no view, so this handler must only
                    // run while the view exists. The null check covers layouts without this bar.
                    if (requireView().findViewById<ProgressBar>(R.id.tkprefloc) != null)
                        requireView().findViewById<ProgressBar>(R.id.tkprefloc).setVisibility(View.GONE)


                    if (listResponseLiveData.data != null) {
                         var position = -1
                        Log.e(
                            "handleBuisnessUnitResponse",
                            listResponseLiveData.data!!.toString()
                        )
                        val body = listResponseLiveData.data!!

                        Log.e("handleBuisnessUnitResponse_Size", body.size.toString())
                        // Both lists are cleared before refilling, so a repeated response replaces
                        // the entries rather than appending duplicates.
                        mListRefLocation.clear()
                        mListRefLocationId.clear()

                        for (item in body.indices) {
                            if (body != null) {
                                // Items with a null description or id are skipped independently,
                                // so the text and id lists only stay aligned when both are
                                // present.
                                body[item].description?.let { mListRefLocation.add(it) }
                                body[item].id?.let { mListRefLocationId.add(it.toInt()) }

                                //set default values
                                if(editBoolean) {
                                    // Matching is by description. With duplicate descriptions the
                                    // last one wins. In edit mode bundlerefLocation must be
                                    // non-null or the !! throws.
                                    if (this.bundlerefLocation!! == body[item].description) {
                                        position = item
                                    }
                                }
                            }
                        }
                        adapterRefLocation.notifyDataSetChanged()

                        // Outside edit mode, or when no description matched, no reference location
                        // is selected.
                        if(editBoolean && position >=0) {
                            // position indexes the response body, so this relies on refLivaData
                            // currently holding that same response.
                            val data = mTaskBoardViewModel.refLivaData?.value?.data
                            val selected = data!![position]
                            mTaskBoardViewModel.setSelectedRefLocation(selected)
                        }


                    }else{

                        if (requireView().findViewById<ProgressBar>(R.id.tkprefloc) != null)
                            requireView().findViewById<ProgressBar>(R.id.tkprefloc).setVisibility(View.GONE)
                    }

                }

                Status.ERROR -> {
                    if (requireView().findViewById<ProgressBar>(R.id.tkprefloc) != null)
                        requireView().findViewById<ProgressBar>(R.id.tkprefloc).setVisibility(View.GONE)
                    Log.e("handleBuisnessUnitRe", "ERROR")
                    listResponseLiveData.message?.let { Log.e("handleBuisnessUnitResponse", it) }
                    Log.e(
                        "handleBuisnessUnitResponse",
                        listResponseLiveData.status.toString() + ""
                    )
                    Log.e("handleBuisnessUnitResponse", listResponseLiveData.data.toString() + "")
                    if (listResponseLiveData.message != null && listResponseLiveData.data == null
                    ) {
                        try {
                            // The message must be a JSON object holding both "error" and
                            // "error_description". Otherwise JSONException is caught and the raw
                            // message is shown. The two strings are joined with no separator.
                            val jObjError = JSONObject(listResponseLiveData.message)
                            alertDialog = LottieAlertDialog.Builder(
                                activity,
                                DialogTypes.TYPE_ERROR
                            )
                                .setDescription(
                                    jObjError.getString("error") + jObjError.getString(
                                        "error_description"
                                    )
                                )
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Utils.displayAlert(activity, listResponseLiveData.message)
                        }
                    } else {
                        // The offline dialog appears only when there is no data and the JSON path
                        // was not taken. If the network is reachable, the error is only logged.
                        if (!Utils.isNetworkAvailable(activity!!)
                            && listResponseLiveData.data == null
                        ) {
                            alertDialog = LottieAlertDialog.Builder(
                                activity,
                                DialogTypes.TYPE_ERROR
                            )
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }
                    }
                }


                // The progress bar is left as is while loading. Every other status hides it.
                Status.LOADING -> {
                    Log.e("handleBuisnessUnitResponse", "LOADING")
                    Log.e(
                        "handleBuisnessUnitResponse",
                        listResponseLiveData.data.toString() + ""
                    )

                }

                else -> {
                    if (requireView().findViewById<ProgressBar>(R.id.tkprefloc) != null)
                        requireView().findViewById<ProgressBar>(R.id.tkprefloc).setVisibility(View.GONE)
                }


            }


        }


    }


    private fun handletaskcomplete(listResponseLiveData: Resource<List<ModelLookUP>>?) {
        listResponseLiveData?.let {
            when (listResponseLiveData.status) {

                Status.SUCCESS -> {
                    if (requireView().findViewById<ProgressBar>(R.id.progresspercent) != null)
                        requireView().findViewById<ProgressBar>(R.id.progresspercent)
                            .setVisibility(View.GONE)


                    if (listResponseLiveData.data != null) {

                        Log.e(
                            "handleBuisnessUnitResponse",
                            listResponseLiveData.data!!.toString()
                        )
                        val body = listResponseLiveData.data!!

                        Log.e("handleBuisnessUnitResponse_Size", body.size.toString())

                        mListTaskComplete.clear()
                        mListtaskcompleteID.clear()
                        mListtaskcompleteValue.clear()
                        var position = -1

                        for (item in body.indices ) {
                            if (body != null) {

                                // The three lists stay parallel only when description, id and
                                // taskvalue are all non-null for an item.
                                body[item].description?.let { mListTaskComplete.add(it) }
                                body[item].id?.let { mListtaskcompleteID.add(it.toInt()) }
                                body[item].taskvalue?.let { mListtaskcompleteValue.add(it) }

                                if(editBoolean) {
                                    // In edit mode, position ends at the last item whose id equals
                                    // bundletaskcompleteID.
                                    if (this.bundletaskcompleteID == body[item].id) {
                                        position = item
                                    }
                                }else{
                                    // Outside edit mode, position is forced to 0 on every pass, so
                                    // the first item is always the default.
                                    position = 0
                                }

                            }
                        }


                        // In edit mode a match past the first entry drops entry 0 from all three
                        // spinner lists. The selection still comes from the untrimmed view-model
                        // list at position, and boolenremoveindex0 records that the spinner lists
                        // are now one shorter than the response.
                        if(editBoolean && position >=0) {
                            if (position>0){
                              mListTaskComplete.removeAt(0)
                              mListtaskcompleteID.removeAt(0)
                              mListtaskcompleteValue.removeAt(0)

                                adaptertaskcomplete.notifyDataSetChanged()

                                // position indexes the response body, so this relies on the view
                                // model's current list holding that same response.
                                val data = mTaskBoardViewModel.lookUPLivaData?.value?.data
                                val selected = data!![position]
                                mTaskBoardViewModel.setTaskComplete(selected)
                                boolenremoveindex0 = true

                            }else{
                                adaptertaskcomplete.notifyDataSetChanged()

                                val data = mTaskBoardViewModel.lookUPLivaData?.value?.data
                                val selected = data!![position]
                                mTaskBoardViewModel.setTaskComplete(selected)

                            }

                        }else{
                            adaptertaskcomplete.notifyDataSetChanged()

                            val data = mTaskBoardViewModel.lookUPLivaData?.value?.data
                            val selected = data!![0]
                            mTaskBoardViewModel.setTaskComplete(selected)

                        }


                    }else{

                        if (requireView().findViewById<ProgressBar>(R.id.progresspercent) != null)
                            requireView().findViewById<ProgressBar>(R.id.progresspercent)
                                .setVisibility(View.GONE)
                    }

                }

                Status.ERROR -> {
                    if (requireView().findViewById<ProgressBar>(R.id.progresspercent) != null)
                        requireView().findViewById<ProgressBar>(R.id.progresspercent)
                            .setVisibility(View.GONE)
                    Log.e("handleBuisnessUnitRe", "ERROR")
                    listResponseLiveData.message?.let { Log.e("handleBuisnessUnitResponse", it) }
                    Log.e(
                        "handleBuisnessUnitResponse",
                        listResponseLiveData.status.toString() + ""
                    )
                    Log.e(
                        "handleBuisnessUnitResponse",
                        listResponseLiveData.data.toString() + ""
                    )
                    if (listResponseLiveData.message != null && listResponseLiveData.data == null
                    ) {
                             try {
                            val jObjError = JSONObject(listResponseLiveData.message)
                            alertDialog = LottieAlertDialog.Builder(
                                activity,
                                DialogTypes.TYPE_ERROR
                            ) 
                                .setDescription(
                                    jObjError.getString("error") + jObjError.getString(
                                        "error_description"
                                    )
                                )
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Utils.displayAlert(activity, listResponseLiveData.message)
                        }
                    } else {
                        if (!Utils.isNetworkAvailable(activity!!)
                            && listResponseLiveData.data == null
                        ) {
                            alertDialog = LottieAlertDialog.Builder(
                                activity,
                                DialogTypes.TYPE_ERROR
                            )
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }
                    }
                }


                Status.LOADING -> {
                    Log.e("handleBuisnessUnitResponse", "LOADING")
                    Log.e(
                        "handleBuisnessUnitResponse",
                        listResponseLiveData.data.toString() + ""
                    )

                }

                else -> {
                    if (requireView().findViewById<ProgressBar>(R.id.progresspercent) != null)
                        requireView().findViewById<ProgressBar>(R.id.progresspercent)
                            .setVisibility(View.GONE)
                }


            }


        }


    }

    /**
     * Pads to at least two digits: 7 becomes "07", while 12 and 123 are unchanged.
     */
    fun convert(date: Int):String{

        val s = String.format("%02d", date)



        return s

    }

    private fun convertdatemmddyyy(mdate: String ):String{

        // Expects month/day/year separated by "/". Trailing empty pieces are dropped, so a
        // trailing slash is tolerated. Fewer than three parts throws IndexOutOfBoundsException,
        // and a non-numeric part throws NumberFormatException.
        val ss =
            mdate.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
        var month = ss[0].toInt()
        var day = ss[1].toInt()
        var year = ss[2].toInt()
        // Reorders to day/month/year with day and month padded. Month "3" and day "7" give
        // "07/03/" followed by the year, which is not padded.
        return (convert(day)+"/"+convert(month)+"/"+year)


    }

    private fun handleDepartmentResponse(response: Resource<DepatmentMain>?) {

        // The department label is blanked first, so a null response or a reload never leaves the
        // previous name showing.
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDept).text = ""
        if (response == null) return
        when (response.status) {
            Status.SUCCESS -> {

                if (requireView().findViewById<ProgressBar>(R.id.taskboardprogressdept) != null) {
                    requireView().findViewById<ProgressBar>(R.id.taskboardprogressdept).visibility =
                        View.GONE
                }
                if (response.data != null) {
                    Log.e("handleBuisnessUnitResponse", response.data.toString())
                    val mListdepartmentServer: ArrayList<Department>? =
                        response.data?.findata
                    Log.e(
                        "handleBuisnessUnitResponse_Size",
                        mListdepartmentServer?.size.toString()
                    )
                    // Stays -1 when not editing or when no server id matches, which sends control
                    // to the fallback branch.
                    var existIssueId = -1
                    // The list is refilled in place, so repeated responses replace the entries
                    // instead of appending duplicates.
                    mListdepartment.clear()
                    for (i in mListdepartmentServer?.indices!!) {
                        if (mListdepartmentServer[i].description != null) {
                            mListdepartment.add(mListdepartmentServer[i].description!!)
                        }

                        if (editBoolean) {
                            // In edit mode bundledepartmentid must be set, or this throws; a match
                            // records the server index to reselect.
                            if (bundledepartmentid!! == mListdepartmentServer[i].id) {
                                existIssueId = i
                            }
                        }
                    }
                    adapterdepartment.notifyDataSetChanged()
                    // An edit-mode match takes priority over any earlier pick; otherwise the last
                    // tapped position is re-applied to the fresh data.
                    if (editBoolean && existIssueId >= 0) {
                        mTaskBoardViewModel.setDepartment(
                            mTaskBoardViewModel.departmentlivedata?.value?.data?.findata!![existIssueId]
                        )
                    } else {
                        try {
                            // -1 means nothing has been picked yet, so no department is set.
                            if (issueposdepartment >= 0) {
                                mTaskBoardViewModel.setDepartment(
                                    mTaskBoardViewModel.departmentlivedata?.value?.data?.findata!![issueposdepartment]
                                )

                            }
                        }catch (e:Exception){
                        }

                    }
                }
            }
            Status.ERROR -> {
                if (requireView().findViewById<ProgressBar>(R.id.taskboardprogressdept) != null) {
                    requireView().findViewById<ProgressBar>(R.id.taskboardprogressdept).visibility =
                        View.GONE
                }
                DisplayDialog.dismissProgressDialog()
                Log.e("handleLoginResponse", "ERROR")
                response.message?.let {
                    Log.e(
                        "handleLoginResponse",
                        it
                    )
                }
                Log.e("handleLoginResponse", "${response.status}")
                Log.e("handleLoginResponse", "${response.data}")

                // A message with no data gets the generic error alert; offline with no data gets
                // the no-internet alert; any other error shows no dialog.
                if (response.message != null && response.data == null) {
                    try {
                        alertDialog = LottieAlertDialog.Builder(
                            activity, DialogTypes.TYPE_ERROR
                        )
                            .setDescription(getString(R.string.alert_something_went_wrong))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(HandleBuisnessUnitResponseDismissListener2())
                            .build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else if (!Utils.isNetworkAvailable(activity as Context) && response.data == null) {
                    alertDialog = LottieAlertDialog.Builder(
                        activity, DialogTypes.TYPE_ERROR
                    )
                        .setDescription(getString(R.string.nointernetdetails))
                        .setPositiveText(getString(R.string.ok))
                        .setPositiveListener(HandleBuisnessUnitResponseDismissListener2())
                        .build()
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                }
            }
            // The progress bar is left as it is while loading.
            Status.LOADING -> {
                Log.e("handleLoginResponse", "LOADING")
                Log.e("handleLoginResponse", "${response.data}")
            }
            else -> {
                if (requireView().findViewById<ProgressBar>(R.id.taskboardprogressdept) != null) {
                    requireView().findViewById<ProgressBar>(R.id.taskboardprogressdept).visibility =
                        View.GONE
                }
            }
        }
    }


    fun showSpinerDialogForDepartemnt() {
        // Each call builds a new dialog; activity!! throws if the fragment is detached.
        this.dialogDepartment = Dialog(activity!!)
        this.dialogDepartment?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With cancelling off, only the Close button dismisses the dialog.
        this.dialogDepartment?.setCancelable(false)
        this.dialogDepartment?.setContentView(R.layout.dialog_layout_searchable)

        val cancelButton = dialogDepartment?.findViewById(R.id.close) as TextView
        val spinerTitle = dialogDepartment?.findViewById(R.id.spinerTitle) as TextView
        cancelButton.text = "Close"
        spinerTitle.text = "Select Department"
        val listView = dialogDepartment?.findViewById(R.id.list) as ListView
        val edtSearch = dialogDepartment?.findViewById(R.id.searchBox) as EditText
        val llSearch = dialogDepartment?.findViewById(R.id.llSearch) as LinearLayout
        // The adapter wraps mListdepartment itself, which is why the response handler clears,
        // refills and then notifies it.
        adapterdepartment = ArrayAdapter(activity as FragmentActivity, R.layout.items_view_searchable, mListdepartment)

        listView.adapter = adapterdepartment
        // The search row is hidden, so the text watcher gets no typed input from it.
        llSearch.visibility = View.GONE
        edtSearch.addTextChangedListener(DepartmentSearchTextWatcher())
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                try {
                    // The position is kept so a later reload reselects the same index.
                    issueposdepartment = position
                    mTaskBoardViewModel.setDepartment(
                        mTaskBoardViewModel.departmentlivedata?.value?.data?.findata!![position]
                    )
                }catch (e:Exception){
                }
            }
        cancelButton.setOnClickListener {
          dialogDepartment?.dismiss()
        }
    }

    // Filters the department list by the typed text.
    inner class DepartmentSearchTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            adapterdepartment.filter.filter(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    // Department and CC always stay disabled; CC and the chips follow editBoolean rather than mvalue.
    fun enableOrDisable(mvalue: Boolean) {
        // The CC frame follows edit mode. The CC text view below is always disabled, so the frame
        // can be enabled while its text stays disabled.
        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flCC).isEnabled = !editBoolean
        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flAssignTo).isEnabled = mvalue
        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flTaskType).isEnabled = mvalue
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvTaskType).isEnabled = mvalue
        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flSub).isEnabled = mvalue
        requireView().findViewById<EditText>(R.id.fragment_taskboard_tvSub).isEnabled = mvalue
        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flTaskTypeDescription).isEnabled = mvalue
        requireView().findViewById<EditText>(R.id.fragment_taskboard_tvTaskTypeDescription).isEnabled = mvalue
        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_fldept).isEnabled=false
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDept).isEnabled=false

        requireView().findViewById<FrameLayout>(R.id.fragment_tm_buisness_unit).isEnabled = mvalue
        requireView().findViewById<TextView>(R.id.fragment_tm_select_buisness_unit).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_tm_contraction_unit).isEnabled = mvalue
        requireView().findViewById<TextView>(R.id.fragment_tm_select_contraction_unit).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flWorkOrder).isEnabled = mvalue
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvWorkOrder).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flWorkDone).isEnabled = mvalue
        requireView().findViewById<SearchableSpinner>(R.id.fragment_taskboard_spSelectWorkDone).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flProject).isEnabled = mvalue
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvProject).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_tm_flSelectActivity).isEnabled = mvalue
        requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectActivity).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_tm_flSelectMilestone).isEnabled = mvalue
        requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectMilestone).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_tm_flSelectParameter).isEnabled = mvalue
        requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectParameter).isEnabled = mvalue

        // Only the specification frame is toggled; no inner view is switched here.
        requireView().findViewById<FrameLayout>(R.id.fragment_tm_flSelectSpecification).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_tk_flSelectRefLocation).isEnabled = mvalue
        requireView().findViewById<TextView>(R.id.tkrefloc).isEnabled = mvalue

        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvCC).isEnabled = false
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvAssignTo).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flDate).isEnabled = mvalue
        requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flStartTime).isEnabled = mvalue
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flEndTime).isEnabled = mvalue
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndTime).isEnabled = mvalue
        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flEndDate).isEnabled = mvalue
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).isEnabled = mvalue

        requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flDescription).isEnabled = mvalue
        requireView().findViewById<AppCompatEditText>(R.id.fragment_taskboard_tvDescription).isEnabled = mvalue

        requireView().findViewById<ChipGroup>(R.id.chipGroup).isEnabled=!editBoolean
        requireView().findViewById<ChipGroup>(R.id.chipGroup).isClickable=!editBoolean

        // This branch only greys the text. Nothing here restores these colours when mvalue is
        // true, so a field greyed once stays grey after it is re-enabled.
        if (!mvalue){
            // requireView() and activity!! both throw if this runs while the fragment has no view
            // or is detached.
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvTaskType).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<EditText>(R.id.fragment_taskboard_tvSub).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<EditText>(R.id.fragment_taskboard_tvTaskTypeDescription).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))

            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDept).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_tm_select_buisness_unit).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_tm_select_contraction_unit).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvWorkOrder).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvProject).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.tkrefloc).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvCC).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvAssignTo).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndTime).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            requireView().findViewById<AppCompatEditText>(R.id.fragment_taskboard_tvDescription).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
        }else{
            // Dept is disabled in both modes, so it gets the grey colour in either branch.
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDept).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
        }
        // In edit mode CC is greyed whatever mvalue is, matching its disabled state.
        if (editBoolean){
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvCC).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
        }
    }

    fun callUploadImage() {
        // With no path nothing is uploaded, but both progress dialogs are still closed so the one
        // opened in onImageSelected does not stay on screen.
        if (imagePathFile != null && imagePathFile != "") {
            try {
                val bitmap = Static.convertImagePathToBitmap(imagePathFile)
                val bitmapConvertBase64 = ImageConvertBase64Async()
                bitmapConvertBase64.execute(bitmap)
            } catch (e: Exception) {
                DisplayDialog.dismissProgressDialog()
                DisplayDialog.dismissProgressDialogImage()
            }
        } else {
            DisplayDialog.dismissProgressDialog()
            DisplayDialog.dismissProgressDialogImage()
        }
    }

    override fun onImageSelected(uri: Uri, imagePath: String?) {
        // Opened before the upload starts. callUploadImage's early exits close it, and so does
        // every branch of handleUploadImageResponse.
        DisplayDialog.showProgressDialogImage(activity)
        // Kept non-null because it is later passed to Log.e inside the try in
        // handleUploadImageResponse. Log.e rejects a null message, which would land in that catch
        // and show the failure dialog.
        mObjectIdForImageUpload = " "
        this.imagePathFile = imagePath ?: ""
        callUploadImage()
    }

    private fun handleUploadImageResponse(resource: Resource<UploadImage?>?) {
        // Runs on every call, LOADING included, before the status is examined.
        DisplayDialog.dismissProgressDialog()
        if (resource == null) {
            return
        }
        // Outcomes are as follows. LOADING only logs. SUCCESS with data.status true shows the
        // preview. Every other SUCCESS case shows the same non-cancelable failure dialog. ERROR
        // shows a dialog only in the two cases below. Any other status just closes the image
        // progress dialog.
        when (resource.status) {
            Status.LOADING -> {
                Log.e("handleInwardResponse", "LOADING")
                Log.e("handleInwardResponse", "" + resource.data)
            }
            Status.SUCCESS -> if (resource.data != null) {
                Log.e("handleInwardResponse", resource.data.toString())
                val gson = Gson()
                Log.e("handleInwardResponse", gson.toJson(resource.data).toString())
                // status must be non-null here. This check sits outside the try below, so a null
                // would not reach its catch.
                if (resource.data!!.status!!) {
                    if (resource.data != null) {
                        Log.e("handleUploadImageResponse_IN_NULL", gson.toJson(resource.data))
                        try {
                            if (resource.data!!.status!!) {
                                mObjectIdForImageUpload = resource.data!!.outputList!!.objectId.toString()
                                // The preview is loaded from the local file path, not from
                                // anything in the response.
                                ImageLoader.loadImage(QualityControlApp.getInstance(),
                                        requireView().findViewById<ImageView>(R.id.fragment_tv_ivPreview),
                                        imagePathFile, 20)
                                DisplayDialog.dismissProgressDialogImage()
                            } else {
                                alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                        .setDescription(getString(R.string.failed_iamge))
                                        .setPositiveText(getString(R.string.ok))
                                        .setPositiveListener(object : ClickListener {
                                            override fun onClick(dialog: LottieAlertDialog) {
                                                alertDialog.dismiss()
                                            }
                                        })
                                        .build()
                                // With cancelling off, the dialog closes only through its OK
                                // button.
                                alertDialog.setCancelable(false)
                                alertDialog.show()
                                DisplayDialog.dismissProgressDialogImage()
                            }
                            // Runs after either branch. An exception here is caught below and also
                            // shows the failure dialog.
                            Log.e("mObjectIdForImageUpload::", mObjectIdForImageUpload)
                        } catch (e: java.lang.Exception) {
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                    .setDescription(getString(R.string.failed_iamge))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            alertDialog.dismiss()
                                        }
                                    })
                                    .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                            DisplayDialog.dismissProgressDialogImage()
                        }
                    }
                } else {
                    alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(getString(R.string.failed_iamge))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    alertDialog.dismiss()
                                }
                            })
                            .build()
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                    DisplayDialog.dismissProgressDialogImage()
                }
            } else {
                alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                        .setDescription(getString(R.string.failed_iamge))
                        .setPositiveText(getString(R.string.ok))
                        .setPositiveListener(object : ClickListener {
                            override fun onClick(dialog: LottieAlertDialog) {
                                alertDialog.dismiss()
                            }
                        })
                        .build()
                alertDialog.setCancelable(false)
                alertDialog.show()
                DisplayDialog.dismissProgressDialogImage()
            }
            Status.ERROR -> {
                Log.e("handleInwardResponse", "ERROR")
                if (resource.message != null) {
                    Log.e("handleInwardResponse", resource.message)
                }
                Log.e("handleInwardResponse", "" + resource.status)
                Log.e("handleInwardResponse", "" + resource.data)
                // A message is shown only when the body is absent. The message is read as a JSON
                // object with "error" and "error_description" keys, and the two values are joined
                // with no separator. For example, "invalid_grant" and "Bad credentials" become
                // "invalid_grantBad credentials".
                if (resource.message != null && resource.data == null) {
                    try {
                        val jsonObject =
                                JSONObject(resource.message!!)
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(jsonObject.getString("error") + jsonObject.getString("error_description"))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        alertDialog.dismiss()
                                    }
                                })
                                .build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.displayAlert(activity, getString(R.string.failed_iamge))
                    }
                } else if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                    alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(getString(R.string.failed_iamge))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    alertDialog.dismiss()
                                }
                            })
                            .build()
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                }
                // Both dialogs are closed on every ERROR path, whether or not a message was shown.
                DisplayDialog.dismissProgressDialog()
                DisplayDialog.dismissProgressDialogImage()
            }
            else -> DisplayDialog.dismissProgressDialogImage()
        }
    }

    override fun onClick(v: View) {
        // Runs before this class's own ids are handled.
        super.onClick(v)
        when (v.id) {
            R.id.tv_upload_image, R.id.tkbtnpreview ->{
                val intent= Intent(activity, UploadImageActivity::class.java)
                // true asks UploadImageActivity for an image; the PDF button below passes false.
                intent.putExtra(getString(R.string.intent_upload_image),true)

                try {
                    intent.putExtra(getString(R.string.intent_object_id), mObjectIdForImageUploadEdit)
                } catch (e: java.lang.Exception) {
                    intent.putExtra(getString(R.string.intent_object_id), "")
                }
                // Both buttons use request code 909, so a returned result cannot be told apart by
                // its request code alone.
                startActivityForResult(intent, Constants.IMAGEUPLOAD)
            }
            R.id.tv_upload_pdf, R.id.tkbtnuload ->{
                val intent= Intent(activity, UploadImageActivity::class.java)
                intent.putExtra(getString(R.string.intent_upload_image),false)

                try {
                    intent.putExtra(getString(R.string.intent_object_id), mObjectIdForImageUploadEdit)
                } catch (e: java.lang.Exception) {
                    intent.putExtra(getString(R.string.intent_object_id), "")
                }
                startActivityForResult(intent, Constants.IMAGEUPLOAD)

            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // requestCode is what you put in the startActivityForResult() as the second arg.
        // resultCode will only be OK if the result was successful
        DisplayDialog.showProgressDialogResume(activity as Context)
        // Only request code 909 touches mObjectIdForImageUpload. OK with images sets it to the
        // first objectId; OK with an empty list, a failed read or a non-edit cancel sets it to "".
        if (requestCode == Constants.IMAGEUPLOAD) {
            if (resultCode == Activity.RESULT_OK) {
                val mArr = java.util.ArrayList<DemoImage>()
                try {

                    // If the extras or the image list are missing, the !! throws and the catch
                    // below sets mObjectIdForImageUpload to "" rather than leaving an earlier
                    // value.
                    val size =
                        data?.extras?.getParcelableArrayList<DemoImage>(getString(R.string.intent_uploadimagearray))?.size!!
                    if (size > 0) {
                        for (i in data.extras!!.getParcelableArrayList<DemoImage>(getString(R.string.intent_uploadimagearray))!!.indices){
                            mArr.add(
                                DemoImage(
                                    data.extras?.getParcelableArrayList<DemoImage>(
                                        getString(R.string.intent_uploadimagearray)
                                    )?.get(i)?.id!!,
                                    data.extras?.getParcelableArrayList<DemoImage>(
                                        getString(R.string.intent_uploadimagearray)
                                    )?.get(i)?.objectId!!
                                )
                            )
                        }
                        // Only the first returned image's objectId is kept; further entries are
                        // collected into mArr but not stored.
                        mObjectIdForImageUpload = mArr[0]?.objectId
                    } else {
                        mObjectIdForImageUpload = ""
                    }
                    Log.e("sizeofimages", mArr.size.toString())
                } catch (e: Exception) {
                    mObjectIdForImageUpload = ""
                }
            }
            if (resultCode == Activity.RESULT_CANCELED && !editBoolean) {
                mObjectIdForImageUpload = ""
            }
        }
        // The progress dialog shown at the top of this method is always dismissed after a 4000 ms
        // delay, whatever the request or result code. If posting fails, it is dismissed at once.
        try {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                DisplayDialog.dismissProgressDialogResume()
            }, 4000)
        } catch (e: Exception) {
            DisplayDialog.dismissProgressDialogResume()
        }
    }

    //Dynamic Chip view
    fun chipCC(msg: String, i: Int) {
        val mChip = Chip(activity!!)
        mChip.text = msg
        mChip.id = i
        mChip.isClickable = true
        mChip.isCheckable = false
        // In edit mode the close icon is hidden and the close handler does nothing, so CC entries
        // cannot be removed.
        mChip.isCloseIconVisible = !editBoolean
        mChip.setOnClickListener { onCcChipClick(it) }
        mChip.setOnCloseIconClickListener {
            if (!editBoolean) {
                TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.chipGroup))
                requireView().findViewById<ChipGroup>(R.id.chipGroup).removeView(mChip)
                // Removes the id by value, keeping arrMultipleCCiD in step with the chips still
                // shown.
                arrMultipleCCiD!!.remove(mChip.id)
            }
        }

        try {
            // A null arrMultipleCCiD makes size null, so control reaches the else branch, where
            // the !! throws and the empty catch drops the chip without adding it.
            if (arrMultipleCCiD?.size != null && arrMultipleCCiD?.size!! > 0) {
                var addFlag = true

                for (i in 0 until arrMultipleCCiD?.size!!) {
                    if (arrMultipleCCiD?.get(i) == mChip.id) {
                        addFlag = false
                    }
                }

                if (addFlag) {
                    arrMultipleCCiD?.add(mChip.id!!)
                    requireView().findViewById<ChipGroup>(R.id.chipGroup).addView(mChip)
                }
            } else {
                arrMultipleCCiD!!.add(mChip.id!!)
                requireView().findViewById<ChipGroup>(R.id.chipGroup).addView(mChip)
            }
        } catch (s: Exception) {
        }
    }


    //Create Task
    fun createTaskOffline() {
        mListAssignArrPass.clear()
        // The assignee list always holds exactly one entry, even when assignIDPass is null.
        mListAssignArrPass.add(
            ModelAssignTo(
                assignIDPass
            )
        )
        mListCCArrPass.clear()
        // arrMultipleCCiD must be non-null here; the !! on its size throws otherwise. An empty
        // list yields an empty CC list.
        for (i in 0 until arrMultipleCCiD?.size!!) {
            mListCCArrPass.add(
                ModelCarbonCopy(
                    arrMultipleCCiD?.get(i)
                )
            )
        }
        //Convert Date to MMddyyy
        val request = ModelReqestGeneral(
            0,
            convertdatemmddyyy(requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString().trim()),
            convertdatemmddyyy(
                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).text.toString().trim()
            ),
            mListAssignArrPass,
            mListCCArrPass,
            taskIdToPass,
            taskcompleteidtopass,
            requireView().findViewById<EditText>(R.id.fragment_taskboard_tvSub).text.toString(),
            requireView().findViewById<EditText>(R.id.fragment_taskboard_tvTaskTypeDescription).text.toString(),
            departmentIDtoPass,
            mObjectIdForImageUpload,
            priorityIdToPass
        )

        val gson = Gson()
        val json = gson.toJson(request)
        // New tasks are stored as JSON rows with 0 and -1. The edit variants store 1 and bundleId
        // instead. The first argument separates general tasks from work-order tasks.
        val offlineTask = TaskCreateGDb("TaskGeneralDb", json, 0, -1)
        mTaskBoardViewModel.insertTask(offlineTask)
    }

    fun createTaskOfflineAgainstworkOrder() {
        mListAssignArrPass.clear()
        mListAssignArrPass.add(ModelAssignTo(assignIDPass))
        mListCCArrPass.clear()
        //for CC
        for (i in 0 until arrMultipleCCiD?.size!!) {
            mListCCArrPass.add(ModelCarbonCopy(arrMultipleCCiD?.get(i)))
        }
        val request = ModelRequestTask(
            workOrderToPass,
            buildBuisnessUnit,
            partyLedgerIdBuisnessUnitToPass,
            0,
            requireView().findViewById<AppCompatEditText>(R.id.fragment_taskboard_tvDescription).text.toString()
                .trim(),
            convertdatemmddyyy(requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString().trim()),
            convertdatemmddyyy(
                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).text.toString().trim()
            ),
            mListAssignArrPass,
            mListCCArrPass,
            activityId,
            milestoneId,
            requireView().findViewById<TextView>(R.id.tkrefloc).text.toString().trim(),
            taskIdToPass,
            refIdToPass,
            taskcompleteidtopass,
            mObjectIdForImageUpload
        )

        val gson = Gson()
        val json = gson.toJson(request)
        val offlineTask = TaskCreateGDb("TaskWorkDb", json, 0, -1)
        mTaskBoardViewModel.insertTask(offlineTask)
    }


    fun editTaskOffline() {
        mListAssignArrPass.clear()
        mListAssignArrPass.add(ModelAssignTo(assignIDPass))
        mListCCArrPass.clear()
        //for CC
        for (i in 0 until arrMultipleCCiD?.size!!) {
            mListCCArrPass.add(ModelCarbonCopy(arrMultipleCCiD?.get(i)))
        }
        val request = ModelRequestGeneralEdit(
            bundleId,
            misChecked,
            convertdatemmddyyy(requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString().trim()),
            convertdatemmddyyy(
                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).text.toString().trim()
            ),
            mListAssignArrPass,
            mListCCArrPass,
            taskIdToPass,
            taskcompleteidtopass,
            requireView().findViewById<EditText>(R.id.fragment_taskboard_tvSub).text.toString(),
            requireView().findViewById<EditText>(R.id.fragment_taskboard_tvTaskTypeDescription).text.toString(),
            departmentIDtoPass,
            mObjectIdForImageUpload
        )

        val gson = Gson()
        val json = gson.toJson(request)
        // bundleId defaults to -1, so an edit before bundleId is set stores the same -1 that new
        // tasks use.
        val offlineTask = TaskCreateGDb("TaskGeneralDb", json, 1, bundleId)
        mTaskBoardViewModel.insertTask(offlineTask)
    }

    fun editTaskOfflineAgainstWorkOrder() {
        //ID list
        mListAssignArrPass.clear()
        mListAssignArrPass.add(ModelAssignTo(assignIDPass))
        mListCCArrPass.clear()
        for (i in 0 until arrMultipleCCiD?.size!!) {
            mListCCArrPass.add(ModelCarbonCopy(arrMultipleCCiD?.get(i)))
        }
        val request = ModelEditTask(
            workOrderToPass,
            buildBuisnessUnit,
            misChecked,
            requireView().findViewById<AppCompatEditText>(R.id.fragment_taskboard_tvDescription).text.toString()
                .trim(),
            convertdatemmddyyy(requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString().trim()),
            convertdatemmddyyy(
                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).text.toString().trim()
            ),
            mListAssignArrPass,
            mListCCArrPass,
            activityId,
            milestoneId,
            requireView().findViewById<TextView>(R.id.tkrefloc).text.toString().trim(),
            bundleId,
            refIdToPass,
            taskcompleteidtopass,
            taskIdToPass,
            partyLedgerIdBuisnessUnitToPass,
            mObjectIdForImageUpload
        )

        val gson = Gson()
        val json = gson.toJson(request)
        val offlineTask = TaskCreateGDb("TaskWorkDb", json, 1, bundleId)
        mTaskBoardViewModel.insertTask(offlineTask)
    }

    //Time StartTime
    fun startTime() {
        val mTimePicker: TimePickerDialog

        // The picker opens at the last accepted start time and uses the 12-hour layout, because
        // is24HourView is false.
        mTimePicker = TimePickerDialog(
            context,
            TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
                // selected date already reached: times before now are rejected
                val rightNow = Calendar.getInstance()
                val currentHour = rightNow.get(Calendar.HOUR_OF_DAY)
                val currentMinute = rightNow.get(Calendar.MINUTE)
                // cal holds the chosen date. Only when it is earlier than now is the picked time
                // compared with the current hour and minute. At 14:30, picking 14:10 or 13:59 is
                // rejected; 14:30 is accepted.
                if (cal.time.before(rightNow.time)) {
                    if (selectedHour < currentHour ||
                        currentHour == selectedHour && selectedMinute < currentMinute
                    ) {
                        Toast.makeText(
                            activity,
                            "Please select time greater than today time",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@OnTimeSetListener
                    }

                    // hprev and mprev hold the leading-zero prefix: "0" for values under 10, ""
                    // otherwise. Hour 9 gives "0"; hour 14 gives "".
                    if (selectedHour < 10) {
                        hprev = "0"
                    } else {
                        hprev = ""
                    }
                    if (selectedMinute < 10) {
                        mprev = "0"
                    } else {
                        mprev = ""
                    }
                    if (selectedMinute == 0) {
                        mprev = "0"
                    }
                    if (selectedHour == 0) {
                        hprev = "0"
                    }

                    setTime(
                        selectedHour,
                        selectedMinute,
                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime)
                    )
                    // A new start time resets the end time to the same hour and minute, clears the
                    // end text and hides the difference, so the end must be picked again.
                    selectedHourStart = selectedHour
                    selectedMinStar = selectedMinute
                    selectedHourEnd = selectedHour
                    selectedMinEnd = selectedMinute
                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndTime).text = ""
                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).visibility =
                        View.GONE
                } else {
                    if (selectedHour < 10) {
                        hprev = "0"
                    } else {
                        hprev = ""
                    }
                    if (selectedMinute < 10) {
                        mprev = "0"
                    } else {
                        mprev = ""
                    }
                    if (selectedMinute == 0) {
                        mprev = "0"
                    }
                    if (selectedHour == 0) {
                        hprev = "0"
                    }

                    setTime(
                        selectedHour,
                        selectedMinute,
                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime)
                    )
                    selectedHourStart = selectedHour
                    selectedMinStar = selectedMinute
                    selectedHourEnd = selectedHour
                    selectedMinEnd = selectedMinute
                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndTime).text = ""
                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).visibility =
                        View.GONE
                }
            },
            selectedHourStart,
            selectedMinStar,
            false
        )
        mTimePicker.setTitle("Select Time")
        mTimePicker.show()
    }

    //EndTime Calc
    fun endTime() {
        val mTimePicker: TimePickerDialog
        // The end picker opens at the last end time, or at the start time if a start was picked
        // since.
        mTimePicker = TimePickerDialog(
            context,
            TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
                if (selectedHour < 10) {
                    hprev = "0"
                } else {
                    hprev = ""
                }
                if (selectedMinute < 10) {
                    mprev = "0"
                } else {
                    mprev = ""
                }
                if (selectedMinute == 0) {
                    mprev = "0"
                }
                if (selectedHour == 0) {
                    hprev = "0"
                }

                setTime(
                    selectedHour, selectedMinute,
                    requireView().findViewById(R.id.fragment_taskboard_tvEndTime)
                )

                selectedHourEnd = selectedHour
                selectedMinEnd = selectedMinute
            },
            selectedHourEnd,
            selectedMinEnd,
            false
        )
        mTimePicker.setTitle("Select Time")
        mTimePicker.show()
    }


    /**
     * This converts a 24-hour value to 12-hour text. Example: 0 gives "12", 12 gives "12 PM", and
     * 13 gives "1 PM". Minutes are padded to two digits and hours are not, e.g. 9:05 gives "9:05
     * AM".
     */
    fun setTime(selectedHour:Int,selectedMinute:Int,etTime: TextView){
        var end="AM"
        var c: Calendar = Calendar.getInstance()
        val mMinute = c.get(Calendar.MINUTE)
        val hour = when {
            selectedHour >= 13 -> {
                end="PM"
                (selectedHour-12).toString()
            }
            selectedHour in 1..11 -> {
                end="AM"
                "${selectedHour}"
            }
            selectedHour == 12 -> {
                end="PM"
                "${selectedHour}"
            }
            selectedHour == 0 -> {
                end="AM"
                "12"
            }
            else -> {
                ""
            }
        }
        val min = if(selectedMinute < 10) "0$selectedMinute" else "${selectedMinute}"
        etTime.setText("${hour}:${min} $end")
    }

   fun rangepickerEndDate(){

       // Inside this lambda the parameter names shadow the fragment properties, so "this." is
       // needed to store the pick. The initial hour and minute passed after the lambda are the
       // properties, so the dialog reopens on the last accepted end time.
       val timePickerDialog = TimePickerDialog(context,{timePicker, selectedHourEnd, selectedMinEnd ->

           var timestart=cal.getTime()
           var timeend=calEnd.getTime()

           // Neither before nor after means both Calendars hold the same instant. Only then must
           // the picked end time come after the start time of day. Otherwise any pick is accepted.
           if(timestart.before(timeend)==false && timestart.after(timeend)==false){

               if(selectedHourEnd < selectedHourStart || (selectedHourStart == selectedHourEnd && selectedMinEnd <= selectedMinStar) ){
                   Toast.makeText(activity,"Please select time greater than start time", Toast.LENGTH_SHORT).show()
               }
               else{
                   hprev = if (selectedHourEnd < 10) "0" else ""
                   mprev = if (selectedMinEnd < 10) "0" else ""
                   if (selectedMinEnd == 0) {
                       mprev = "0"
                   }
                   if (selectedHourEnd == 0) {
                       hprev = "0"
                   }
                val tvEndTime:TextView=requireView().findViewById(R.id.fragment_taskboard_tvEndTime)
                setTime(selectedHourEnd,selectedMinEnd,tvEndTime)
                diffTime()

                   // These are stored only after a pick is accepted, so a rejected pick leaves the
                   // previous end time in place. diffTime reads the labels, not these fields, so
                   // it can run before them.
                   this.selectedHourEnd=selectedHourEnd
                   this.selectedMinEnd=selectedMinEnd
               }
           }
           else{
               hprev = if (selectedHourEnd < 10) "0" else ""
               mprev = if (selectedMinEnd < 10) "0" else ""
               if (selectedMinEnd == 0) {
                   mprev = "0"
               }
               if (selectedHourEnd == 0) {
                   hprev = "0"
               }
               val tvEndTime:TextView=requireView().findViewById(R.id.fragment_taskboard_tvEndTime)
               setTime(selectedHourEnd,selectedMinEnd,tvEndTime)
               diffTime()

               this.selectedHourEnd=selectedHourEnd
               this.selectedMinEnd=selectedMinEnd
           }



        }, selectedHourEnd, selectedMinEnd,false)
        timePickerDialog.setTitle("Select Time")
        timePickerDialog.show()
    }

    fun diffTime(){
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).visibility=View.VISIBLE
        val dtStart=  requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString()+
                " "+ requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime).text.toString()
        val dtEnd = requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).text.toString()+
                " "+ requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndTime).text.toString()
        // This pattern must match the text written by setTime and setCurrentDateAndTime. Locale.US
        // keeps the AM/PM markers in English so the parse succeeds on any device language. If the
        // parse fails, the catch hides the label.
        val format = SimpleDateFormat("dd/MM/yyyy hh:mm a",Locale.US)
        try {
            val dateStart =format.parse(dtStart)
            val dateEnd = format.parse(dtEnd)

            val difference = dateEnd.time - dateStart.time

            // The parsed text carries only minutes, so diffSeconds always comes out 0. It is only
            // logged.
            val diffSeconds = difference / 1000 % 60
            val diffMinutes = difference / (60 * 1000) % 60
            val diffHours = difference / (60 * 60 * 1000) % 24
            // The 1000L makes this product a Long; a year in milliseconds is 31,536,000,000, past
            // the Int limit, so Int arithmetic would overflow. The day and hour products, e.g.
            // 86,400,000, still fit in an Int.
            val diffYears = difference / (365 * 24 * 60 * 60 * 1000L)
            val diffDays = difference / (24 * 60 * 60 * 1000) % 365
            Log.e("DIFF", "$diffYears years, $diffDays days, $diffHours hours, $diffMinutes minutes, $diffSeconds seconds")
            // A zero or negative difference leaves every component at or below zero, so the label
            // is hidden rather than showing a negative span. Example: 3 h 15 min apart gives "3
            // Hours, 15 Minutes".
            when {
                diffYears>0 -> {
                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).text="$diffYears Years, $diffDays Days, $diffHours Hours, $diffMinutes Minutes"
                }
                diffDays>0 -> {
                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).text="$diffDays Days, $diffHours Hours, $diffMinutes Minutes"
                }
                diffHours>0 -> {
                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).text="$diffHours Hours, $diffMinutes Minutes"

                }
                diffMinutes>0 -> {
                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).text="$diffMinutes Minutes"

                }
                else -> {
                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).visibility=View.GONE

                }
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("exception", it) }
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).visibility=View.GONE
        }
    }


    /**
     * Both date labels take cal's date, so start and end begin on the same day.
     */
    fun setCurrentDateAndTime() {
        val df = SimpleDateFormat("dd/MM/yyyy",Locale.US)
        requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate)?.setText(
            df.format(
                cal.time
            )
        )
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate)?.setText(
            df.format(
                cal.time
            )
        )
        val tvStartTime:TextView=requireView().findViewById(R.id.fragment_taskboard_tvStartTime)
        // The start properties default to 0, so before any pick this shows "12:00 AM".
        setTime(selectedHourStart,selectedMinStar,tvStartTime)

        // Default end time: three hours from now
        val calEndDate: Calendar = Calendar.getInstance()
        calEndDate.add(Calendar.HOUR_OF_DAY, 3)
        // These locals shadow the properties and are copied into them below so the end picker
        // opens on this default.
        val selectedHourEnd = calEndDate.get(Calendar.HOUR_OF_DAY)
        val selectedMinEnd = calEndDate.get(Calendar.MINUTE)
        val tvEndTime:TextView=requireView().findViewById(R.id.fragment_taskboard_tvEndTime)
        setTime(selectedHourEnd,selectedMinEnd,tvEndTime)
        this.selectedHourEnd=selectedHourEnd
        this.selectedMinEnd=selectedMinEnd
        diffTime()
    }

    fun checkCreatedByAssignTo():Boolean{
        // The percent controls are enabled only for the user who created the record. createdbyId
        // starts at 0 and getUserId returns -1 when unset, so they match only once both are set.
        if (createdbyId == getUserId()){
            enableorDiable=true
             requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPercent).isEnabled = true
             requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPercent).isEnabled = true
            return true
        }
        else{
            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPercent).isEnabled = false
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPercent).isEnabled = false
            enableorDiable=false
            // activity!! throws if the fragment is not attached.
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPercent).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            return false
        }
    }



    private fun handleAssignfrework(response: Resource<List<ModelUsers>>?) {
        if (activity != null && response != null) {
                when (response.status) {
                    Status.SUCCESS -> {
                        try {
                            // The lateinit views throw if accessed before they are assigned. The
                            // empty catch lets the rest of this branch run anyway.
                            d_shimmerLayout_assign.stopShimmerAnimation()
                            listView_assign.visibility = View.VISIBLE
                            d_shimmerLayout_assign.visibility = View.GONE

                        }catch (e:Exception){

                        }
                        if (requireView().findViewById<ProgressBar>(R.id.progressAssignTo) != null) {
                            requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility = View.GONE
                        }
                        if (response.data != null) {
                            Log.e("handleBuisnessUnitResponse", response.data.toString())
                            Log.e(
                                "handlePendingDocumentResponse",
                                response.data.toString()
                            )
                            // The cast requires the list to be an ArrayList at runtime.
                            listmainassign = response.data as ArrayList<ModelUsers>
                            var position=-1

                            Log.e(
                                "handlePendingDocumentResponse",
                                listmainassign!!.size.toString()
                            )
                            mListAssign.clear()
                            mListAssignId.clear()
                            for (i in listmainassign!!.indices) {
                                // Exactly one name is added per iteration, so index i addresses
                                // the entry just added when the last name is appended. Example:
                                // "A" and "B" give "AB".
                                mListAssign.add(
                                    listmainassign!![i].firstName ?: ""
                                )
                                if( listmainassign!![i].lastName != null){
                                    mListAssign.set(i,mListAssign.get(i)+listmainassign!![i].lastName.toString())
                                }
                                // An entry with a null id adds a name but no id.
                                listmainassign!![i].id?.let { mListAssignId.add(it) }
                                if(editBoolean){


                                    if(bundleAssignId == listmainassign!![i].id){
                                        position=i
                                    }
                                }
                            }

                            adapterAssign.notifyDataSetChanged()
                        if(editBoolean){
                            if (position >= 0) {
                                if (editBooleanAssign) {
                                }
                            }
                        }

                            // Cleared after the first successful load, so later SUCCESS responses
                            // are handled as non-edit loads by this flag.
                            editBooleanAssign=false

                        } else {
                            if (requireView().findViewById<ProgressBar>(R.id.progressAssignTo) != null) {
                                requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility = View.GONE
                            }
                            if (requireView().findViewById<ProgressBar>(R.id.progressCCTo) != null) {
                                requireView().findViewById<ProgressBar>(R.id.progressCCTo).visibility = View.GONE
                            }
                            mListAssign.clear()
                            mListAssignId.clear()
                            adapterAssign.notifyDataSetChanged()
                        }
                    }
                    Status.ERROR -> {
                        try {
                            d_shimmerLayout_assign.stopShimmerAnimation()
                            listView_assign.visibility = View.VISIBLE
                            d_shimmerLayout_assign.visibility = View.GONE

                        }catch (e:Exception){

                        }
                        if (requireView().findViewById<ProgressBar>(R.id.progressAssignTo) != null) {
                            requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility = View.GONE
                        }
                        Log.e("handleBuisnessUnitRe", "ERROR")
                        response.message?.let { Log.e("handleBuisnessUnitResponse", it) }
                        Log.e("handleBuisnessUnitResponse", "" + response.status)
                        Log.e("handleBuisnessUnitResponse", "" + response.data.toString())
                        // The message is read as JSON with both "error" and "error_description". A
                        // missing key or non-JSON text throws JSONException, and then the raw
                        // message is shown.
                        if (response.message != null && response.data == null) {
                            try {
                                val error_data = JSONObject(response.message)
                                alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                    .setDescription(
                                        error_data.getString("error") +
                                                error_data.getString("error_description")
                                    )
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    })
                                    .build()
                                // Not cancelable, so only the OK button closes it.
                                alertDialog.setCancelable(false)
                                alertDialog.show()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                Utils.displayAlert(activity, response.message)
                            }
                        } else if (!Utils.isNetworkAvailable(activity as Context) && (response.data == null)) {
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }
                    }
                    // Shimmer and progress bars are left as they are until a final status arrives.
                    Status.LOADING -> {
                        Log.e("handleBuisnessUnitResponse", "LOADING")
                        Log.e("handleBuisnessUnitResponse", "" + response.data.toString())
                    }
                    else -> {
                        try {
                            d_shimmerLayout_assign.stopShimmerAnimation()
                            listView_assign.visibility = View.VISIBLE
                            d_shimmerLayout_assign.visibility = View.GONE

                        }catch (e:Exception){

                        }
                        if (requireView().findViewById<ProgressBar>(R.id.progressAssignTo) != null) {
                            requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility = View.GONE
                        }
                        if (requireView().findViewById<ProgressBar>(R.id.progressCCTo) != null) {
                            requireView().findViewById<ProgressBar>(R.id.progressCCTo).visibility = View.GONE
                        }
                    }
                }
        }
    }

    /**
     * Returns -1 when no "USER_ID" is stored.
     */
    fun getUserId():Int{
        return Preference.getInstance(QualityControlApp.getInstance())
            .get("USER_ID", -1)

    }

    override fun defineLayoutResource(): Int {

        return R.layout.task_board_fragment
    }


    // Click handler for a CC chip; does nothing.
    private fun onCcChipClick(view: View) {

    }

    /**
     * Acts only while the fragment is attached to an activity and a resource was delivered. Every
     * other status hides the CC shimmer and the progress bars.
     */
    private fun handleCCframework(it: Resource<List<ModelUsers>>?) {
        if (activity == null || it == null) return

        when (it.status) {

            Status.LOADING -> {
                Log.e("handleBuisnessUnitResponse", "LOADING")
                Log.e("handleBuisnessUnitResponse", "${it.data}")
            }

            Status.SUCCESS -> {
                // Any exception here, including an uninitialised lateinit view, is swallowed so
                // the progress bar below is still hidden.
                try {
                    d_shimmerLayout__cc.stopShimmerAnimation()
                    d_shimmerLayout__cc.visibility = View.GONE
                    listView_cc.visibility = View.VISIBLE
                } catch (e: Exception) {
                }

                // The progress bar is hidden only when the layout contains it.
                if (this.view!!.findViewById<ProgressBar>(R.id.progressCCTo) != null)
                    this.view!!.findViewById<ProgressBar>(R.id.progressCCTo).visibility =
                        View.GONE

                if (it.data != null) {
                    Log.e("handleBuisnessUnitResponse", "${it.data}")

                    Log.e("handlePendingDocumentResponse", "${it.data}")
                    listmaincc = it.data as ArrayList<ModelUsers>
                    Log.e("handlePendingDocumentResponse", "${listmaincc.size}")

                    // Both lists are emptied before refilling, so each successful load replaces
                    // the previous entries instead of appending to them.
                    mListCC.clear()
                    mListCCid.clear()
                    for (i in 0 until listmaincc.size) {

                        // A null first name becomes empty. The last name is appended with no
                        // separator, so "Ann" and "Lee" give "AnnLee".
                        var firstname = listmaincc[i].firstName ?: ""

                        if (listmaincc[i].lastName != null) {
                            firstname += "${listmaincc[i].lastName}"
                        }


                        mListCC.add(firstname)

                        // Users without an id still get a name entry but no id entry. Positions in
                        // the name and id lists line up only while every user has an id.
                        if (listmaincc[i].id != null) {
                            mListCCid.add(listmaincc[i].id!!.toInt())
                        }

                        if (editBoolean) {
                            if (bundleCcId == listmaincc[i].id) {
                            }
                        }


                    }

                    // The adapter is refreshed only after both lists are rebuilt, so the list view
                    // never shows a half-filled list.
                    adapterCc.notifyDataSetChanged()
                    editBooleanCC = false
                    return
                } else {
                    // A success with no data hides both progress bars and empties the lists, so
                    // the CC list shows nothing.
                    this.view!!.findViewById<ProgressBar>(R.id.progressAssignTo)
                        ?.let {
                            this.view!!.findViewById<ProgressBar>(R.id.progressAssignTo).visibility =
                                View.GONE
                        }
                    if (this.view!!.findViewById<ProgressBar>(R.id.progressCCTo) != null)
                        this.view!!.findViewById<ProgressBar>(R.id.progressCCTo).visibility =
                            View.GONE

                    mListCC.clear()

                    mListCCid.clear()
                    adapterCc.notifyDataSetChanged()


                }
            }
            Status.ERROR -> {

                try {
                    d_shimmerLayout__cc.stopShimmerAnimation()
                    d_shimmerLayout__cc.visibility = View.GONE
                    listView_cc.visibility = View.VISIBLE
                } catch (e: Exception) {
                }

                if (this.view!!.findViewById<ProgressBar>(R.id.progressCCTo) != null)
                    this.view!!.findViewById<ProgressBar>(R.id.progressCCTo).visibility =
                        View.GONE
                Log.e("handleBuisnessUnitRe", "ERROR")
                if (it.message != null)
                    Log.e("handleBuisnessUnitResponse", "${it.message}")

                Log.e("handleBuisnessUnitResponse", "${it.status}")
                Log.e("handleBuisnessUnitResponse", "${it.data}")
                // The message is read as JSON with "error" and "error_description" keys, and the
                // two values are joined with no separator. A message that is not JSON or lacks
                // either key raises JSONException, which is caught, and the raw message is shown.
                if (it.message != null && it.data == null) {

                    try {
                        val jsonObj = JSONObject(it.message)
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription("${jsonObj.getString("error")}" + "${jsonObj.getString("error_description")}")
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()

                        // The dialog can be closed only through its positive button.
                        alertDialog.setCancelable(false)
                        alertDialog.show()

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.displayAlert(activity, it.message)
                    }
                } else if (!Utils.isNetworkAvailable(activity as Context) && it.data == null) {
                    alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                        .setDescription(getString(R.string.nointernetdetails))
                        .setPositiveText(getString(R.string.ok))
                        .setPositiveListener(object : ClickListener {
                            override fun onClick(dialog: LottieAlertDialog) {
                                dialog.dismiss()
                            }
                        })
                        .build()

                    alertDialog.setCancelable(false)
                    alertDialog.show()
                }


            }

            else -> {
                // Covers any status not handled above by hiding the shimmer and both progress
                // bars.
                try {
                    d_shimmerLayout__cc.stopShimmerAnimation()
                    d_shimmerLayout__cc.visibility = View.GONE
                    listView_cc.visibility = View.VISIBLE
                } catch (e: Exception) {
                }

                if (this.view!!.findViewById<ProgressBar>(R.id.progressAssignTo) != null)
                    this.view!!.findViewById<ProgressBar>(R.id.progressAssignTo).visibility =
                        View.GONE
                if (this.view!!.findViewById<ProgressBar>(R.id.progressCCTo) != null)
                    this.view!!.findViewById<ProgressBar>(R.id.progressCCTo).visibility =
                        View.GONE
            }
        }


    }


    /**
     * Resizes a bitmap and converts it to a string off the main thread, then starts the upload on
     * the main thread.
     */
    inner class ImageConvertBase64Async() : AsyncTask<Bitmap?, Int?, String?>() {
        override fun onPreExecute() {
            super.onPreExecute()

        }

        override fun doInBackground(vararg bitmap: Bitmap?): String? {
            Log.e(
                "CurrentPhotoPath_image",
                (bitmap?.get(0)?.height.toString() + "----" + bitmap?.get(0)?.width + "----" + bitmap?.get(0)
                    ?.getAllocationByteCount()).toString()
            )

            // Only the first bitmap passed in is used. It is resized with the bounds 720 and 1080
            // before conversion.
            var basebitmap = Static.resize(bitmap[0]!!, 720, 1080)!!
            return Static.convertBitmapToString(basebitmap)


        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)


            // Any failure while starting the upload closes both progress dialogs so the screen is
            // not left blocked.
            try {
                if (result != null) {
                    Log.e("CurrentPhotoPath_baseString", "${result}")
                }

                if (result != null) {


                    // Observing with viewLifecycleOwner stops updates once the fragment's view is
                    // destroyed.
                    mTaskBoardViewModel.uploadImage(result)?.observe(viewLifecycleOwner, {
                        handleUploadImageResponse(it)
                        if (isDeviceOnline()) {
                            if (result == null) {
                                Log.e("CurrentPhotoPath_baseString", "ERROR")
                                DisplayDialog.dismissProgressDialogImage()
                                DisplayDialog.dismissProgressDialog()
                            }
                        }

                    })
                } else {
                    // A failed conversion closes both progress dialogs instead of starting an
                    // upload.
                    Log.e("CurrentPhotoPath_baseString", "ERROR")
                    DisplayDialog.dismissProgressDialogImage()
                    DisplayDialog.dismissProgressDialog()
                }
            } catch (e: java.lang.Exception) {
                Log.e("CurrentPhotoPath_baseString", "ERROR")
                DisplayDialog.dismissProgressDialogImage()
                DisplayDialog.dismissProgressDialog()
            }


        }
    }


    fun imagesizereduce(mbaseBitmap: Bitmap) {

    }
}
