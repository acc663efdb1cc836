package com.telrotec.qualitycontrol.ui.home.taskboard

import android.app.DatePickerDialog
import android.app.Dialog
import android.view.View
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ListView
import androidx.lifecycle.LifecycleOwner

import com.facebook.shimmer.ShimmerFrameLayout
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.databinding.TaskBoardFragmentBinding
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskModel
import com.telrotec.qualitycontrol.ui.home.pendingtask.PendingTaskModel
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionModel
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskModel
import com.lorravel.common.utils.MediaSelectedListener
import java.util.Calendar

import javax.inject.Inject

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
    private var mTaskBoardViewModel: TaskBoardViewModel? = null
    private var mTaskBoardFragmentBinding: TaskBoardFragmentBinding? = null
    private var mView: View? = null
    private  var d_shimmerLayout_assign:ShimmerFrameLayout? = null
    private  var d_shimmerLayout_b:ShimmerFrameLayout? = null
    private  var d_shimmerLayout__cc:ShimmerFrameLayout? = null
    private  var d_shimmerLayout__wO:ShimmerFrameLayout? = null
    private  var d_shimmerLayout__c:ShimmerFrameLayout? = null

    var dialogWorkOrder: Dialog? = null
    var dialogAssign: Dialog? = null
    var dialogCC: Dialog? = null

    private  var listView_wo: ListView? = null
    private  var listView_assign: ListView? = null
    private  var listView_c: ListView? = null
    private  var listView_b: ListView? = null
    private  var listView_cc: ListView? = null

    private  var searchBox_WO: EditText? = null
    private  var searchBox_assign: EditText? = null
    private  var searchBox_CC: EditText? = null
    private  var searchBox_con:EditText? = null
    private  var searchBox_b:EditText? = null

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
    private var bundlerefLocation = ""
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

    var mObjectIdForImageUpload = ""

    private var issueposdepartment: Int = -1
    private var issuecontractort: Int = -1
    private var issueworkorder: Int = -1
    private var issueactivity: Int = -1
    private var issuemilestone: Int = -1




    var mObjectIdForImageUploadEdit = ""

    private var arrMultipleCCiD: ArrayList<Int> = ArrayList()

    var enableorDiable: Boolean = true

    private var hprev = ""
    private var mprev = ""



    private var mListWorkStatusdataPriority = ArrayList<String>()

    private var bundlestatusPriorityIdToPass: Int ? = null

    private var priorityIdToPass: Int ? = 0


    private var listmainassign = ArrayList<ModelUsers>()
    private var listmaincc = ArrayList<ModelUsers>()

    // Stores the picked start date in cal
    private val dateSetListener = DatePickerDialog.OnDateSetListener { picker: DatePicker, i, i1, i2 ->
        cal.set(Calendar.YEAR, i)
        // Calendar.MONTH is zero-based, like the picker's month argument, so i1 is stored
        // unchanged. Picking March gives 2, which equals Calendar.MARCH; adding 1 here would shift
        // every start date by a month.
        cal.set(Calendar.MONTH, i1)
        cal.set(Calendar.DAY_OF_MONTH, i2)
    }

    // Stores the picked end date in calEnd
    private val dateSetListenerEnd = DatePickerDialog.OnDateSetListener { picker: DatePicker, i, i1, i2 ->
        calEnd.set(Calendar.YEAR, i)
        // This uses the same zero-based month as the start listener. Only year, month and day
        // change, so the hour and minute already in calEnd stay as they were.
        calEnd.set(Calendar.MONTH, i1)
        calEnd.set(Calendar.DAY_OF_MONTH, i2)
    }


    private var mListWorkDoneDocumentNo = ArrayList<String>()
    private var mListWorkDoneId = ArrayList<Int>()
    private var makeChangesWorkDone = true

    private var workDoneId : Int? =0
    private var workDoneNo = " "


    private var arrTenantId = ArrayList<Int>()
    private var arrFiscalYearId = ArrayList<Int>()
    private var arrBUId = ArrayList<Int>()
    private var workDoneEdit = ""




}
