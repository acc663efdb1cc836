package com.telrotec.qualitycontrol.ui.home.nc

import android.app.Dialog
import android.widget.ArrayAdapter
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNcModel
import com.lorravel.common.utils.MediaSelectedListener
import java.util.ArrayList
import javax.inject.Inject

// Non-conformance screen. Holds the state for the dropdown adapters and
// dialogs, the ids and labels passed between selections, and the lists of
// choices and flags.
class NCFragment : BaseFragment(), MediaSelectedListener, LifecycleOwner {

    /**
     * Read before injection, this lateinit throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mNcFragmentFactory: NcFragmentFactory
    private var mNcFragmentViewModel: NcFragmentViewModel? = null


    private var argsList: PendingNcModel? = null
    /**
     * Each list is a var, so an ArrayAdapter built on one keeps the old list if the field is
     * reassigned; clearing and refilling keeps them in step.
     */
    var mListFindata = ArrayList<String>()
    var mListContractiondata = ArrayList<String>()
    var mListWorkOrderdata = ArrayList<String>()
    private var mListWorkDonedata = ArrayList<String>()
    private var mListWorkActivitydata = ArrayList<String>()
    private var mListWorkMilestonedata = ArrayList<String>()
    private var mListWorkStatusdata = ArrayList<String>()

    /**
     * These lateinit adapters throw if read before they are assigned; the nullable ones below need
     * safe calls instead.
     */
    lateinit var adapterBuisnessUnit: ArrayAdapter<String>
    lateinit var adapterContractionUnit: ArrayAdapter<String>
    lateinit var adapterWorkOrder: ArrayAdapter<String>
    private var adapterWorkDone: ArrayAdapter<String>? = null
    lateinit var adapterTaskUnit: ArrayAdapter<String>
    private var adapterActivity: ArrayAdapter<String>? = null
    private var adapterMilestone: ArrayAdapter<String>? = null
    private var adapterStatus: ArrayAdapter<String>? = null
    private var dialogActivity: Dialog? = null
    private var dialogStatus: Dialog? = null
    private var dialogMilestone: Dialog? = null
    private var dialogWorkDone: Dialog? = null
    var dialogBuisnessUnit: Dialog? = null
    var dialogContractionUnit: Dialog? = null
    var dialogWorkOrder: Dialog? = null
    var dialogTaskType: Dialog? = null
    /**
     * Starts at 0, not null like the other ids, so a null check never treats it as unset.
     */
    private var bundleworkDoneIdToPass: Int? = 0
    var bundleBusinessString: String? = ""
    var bundleContractorString: String? = ""
    private var bundleNcId: Int? = null


    var partyLedgerIdBuisnessUnitToPass: Int? = null
    var fiscalYearBuisnessUnitToPass: Int? = null
    var TenantIdBuisnessUnitToPass: Int? = null
    var buildBuisnessUnit: Int? = null
    var workOrderToPass: Int? = null
    /**
     * Non-null and 0 until set, unlike workOrderId.
     */
    private var workOrderIdEdit: Int = 0
    var tenantId: Int? = null
    var fiscalYearId: Int? = null
    var bUId: Int? = null

    var day = 0
    var workOrderId: Int? = null
    var mId: Int? = null
    var year = 0
    var workDoneIdToPass: Int? = null
    var month = 0
    var activityId: Int? = null
    var activityIdToPass: Int? = null
    var milestoneId: Int? = null
    var qualityParameterId: Int? = null
    var taskIdToPass: Int? = null
    private var statusIdToPass: Int? = null
    var milestoneIdToPass: Int? = null
    private var bundleworkOrderToPass: Int? = null
    var bundlepartyLedgerIdBuisnessUnitToPass: Int? = null
    var bundlebuildBuisnessUnit: Int? = null
    private var bundleactivityIdToPass: Int? = null
    private var bundlemilestoneIdToPass: Int? = null
    private var bundlestatusIdToPass: Int? = null
    var bundleTaskID: Int? = null

    var businessBoolean: Boolean = true
    var constractionBoolean: Boolean = true
    var workorderBoolean: Boolean = true
    private var workdoneBoolean: Boolean = true
    lateinit var alertDialog: LottieAlertDialog

    private var activityBoolean: Boolean = true
    private var milestonesBoolean: Boolean = true
    private var statusBoolean: Boolean = true

    var editBoolean: Boolean = false


    private var workOrderEdit = ""


    var mObjectIdForImageUpload = ""
    var imagePathFile = ""

    var baseString = ""
    var taskBoolean = true


    var workOrderNo: String? = null

    var mListFindataTask = ArrayList<String>()


    var mListWorkOrderProjectDesc = ArrayList<String>()
    /**
     * Ids and descriptions sit in separate lists, so nothing here ties an index in one to the same
     * index in the other.
     */
    var mListWorkActivityId = ArrayList<Int>()
    var mListWorkActivityDescription = ArrayList<String>()

    var mListWorkMilestoneFromTaggedActivity = ArrayList<String>()
    var mListWorkMilestoneFromTaggedActivityId = ArrayList<Int>()

    /**
     * Three separate lists; their sizes and order are not tied together by the type.
     */
    var mListParameterId = ArrayList<Int>()
    var mListParameterStandardValue = ArrayList<Int>()
    var mListParameterDescription = ArrayList<String>()
    var mListSpecification = ArrayList<String>()

    var mListWorkOrderProjectId = ArrayList<Int>()

    private var makeChangesWorkOrder: Boolean = true

    /**
     * Separate lists, each filled on its own; equal length is not enforced here.
     */
    var arrTenantId = ArrayList<Int>()
    var arrFiscalYearId = ArrayList<Int>()
    var arrBUId = ArrayList<Int>()




    var mObjectIdForImageUploadEdit = ""


}
