package com.telrotec.qualitycontrol.ui.home.taskboard

import android.app.Dialog
import android.widget.ArrayAdapter
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.lorravel.common.utils.MediaSelectedListener

// Fragment state for work order, assignment, contraction and task selections.
class TaskBoardFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {

    var mId: Int? = null
    var mIdParameter: Int? = null
    var buid: Int? = null
    var qualityParameterId: Int? = null
    var misChecked: Int? = null
    /**
     * Read-only, so these keep their initial value for the fragment's lifetime.
     */
    val tasktypeGeneralString: String = ""
    val tasktypeAgainstDocument: String = ""
    var boolenGeneral: Boolean = false

    var milestoneId: Int? = null
    var activityId: Int? = null

    /**
     * Non-null ints that start at -1 rather than null.
     */
    var bundleActivityId = -1
    var bundleMilestoneId = -1
    var bundleParameterId = -1

    var makeChangesActivity = true
    var makeChangesMilestone = true
    var makeChangesParameter = true

    /**
     * Nullable, yet it starts as an empty string rather than null.
     */
    var bundlerefLocation: String? = ""


    var buildBuisnessUnit: Int? = null
    var bundlebuildBuisnessUnit: Int? = null

    var dateLocal: String? = null
    var timeLocalStart: String? = null

    var dateLocalEnd: String? = null
    var timeLocalEnd: String? = null

    var editBoolean: Boolean = false


    var TenantIdBuisnessUnitToPass: Int? = null
    var taskIdToPass: Int? = null
    var workOrderNo: String? = null

    //bundle
    var bundleTaskID: Int? = null
    /**
     * Defaults are a single space, not an empty string, so isEmpty() is false and isBlank() is
     * true until a value is assigned.
     */
    var bundleWorkOrderString: String = " "
    var bundleAssignName: String = " "
    var bundleCcName: String = " "
    var bundleDate: String = " "
    var bundleEndDate: String = " "
    var bundleRemark: String = " "


    //Filteration
    var searchWorkorder: String = ""
    /**
     * Starts as a single space like the bundle strings, while searchWorkorder starts empty, so an
     * isEmpty() check treats the two differently.
     */
    var searchAssign: String = " "
    var searchCC: String = " "
    var editBooleanWorkOrder = true
    var editBooleanAssign = true
    var editBooleanCC = true

    //editOptions
    var workActivityIdEdit: Int = 0
    var workMilestoneIdEdit: Int = 0
    var workParameterIdEdit: Int = 0
    var mListWorkActivityId: ArrayList<Int> = ArrayList()
    var mListWorkActivityDescription: ArrayList<String> = ArrayList()

    var mListWorkMilestoneFromTaggedActivity: ArrayList<String> = ArrayList()
    var mListWorkMilestoneFromTaggedActivityId: ArrayList<Int> = ArrayList()

    var mListParameterId: ArrayList<Int> = ArrayList()
    var mListParameterStandardValue: ArrayList<Int> = ArrayList()

    var mListParameterDescription: ArrayList<String> = ArrayList()
    var mListSpecification: ArrayList<String> = ArrayList()


    /**
     * Reading any of these adapters before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterBuisnessUnit: ArrayAdapter<String>
    lateinit var adapterContractionUnit: ArrayAdapter<String>
    lateinit var adapterTaskUnit: ArrayAdapter<String>


    var partyLedgerIdBuisnessUnitToPass: Int? = null
    var bundlepartyLedgerIdBuisnessUnitToPass: Int? = null
    var fiscalYearBuisnessUnitToPass: Int? = null

    //bundle
    var bundleBusinessString: String? = null
    var bundleContractorString: String? = null
    var businessBoolean: Boolean = false
    var constractionBoolean: Boolean = false
    var bundleTaskString: String? = null
    var taskBoolean: Boolean = false

   /**
    * Each dialog stays null until one is assigned.
    */
   var dialogContractionUnit: Dialog? = null
   var dialogTaskComplete:Dialog? = null
   var dialogBuisnessUnit:Dialog? = null
    var mListFindata: java.util.ArrayList<String> = java.util.ArrayList()
    var mListContractiondata: java.util.ArrayList<String> = java.util.ArrayList()
    var dialogTaskType: Dialog? = null
    var mListFindataTask: java.util.ArrayList<String> = java.util.ArrayList()
}
