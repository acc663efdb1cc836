/*
 * Backs the screen for creating or editing one quality-control record, where each pick narrows the
 * next: business unit, then contractor, work order, work done, activity, and finally milestone and
 * parameter. The top three levels use searchable dialogs: a row click puts the item into a
 * selected-item LiveData of QcFragmentViewModel, and that LiveData's observer records the id and
 * starts the next query. The lower levels are spinners whose listeners set ids directly. Each
 * response handler clears the levels beneath it and refills parallel lists that share one row
 * position. In edit mode, ids from the pending entry are matched against each response to
 * preselect rows, and the pick controls are locked. Save validates, then sends a create request or
 * one of three edit payloads chosen by the QC and NC boxes; a picked photo is encoded off the main
 * thread and uploaded, and its object id travels with the record.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.custom.SearchableSpinner
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.network.Status.ERROR
import com.telrotec.qualitycontrol.network.Status.LOADING
import com.telrotec.qualitycontrol.network.Status.SUCCESS
import com.telrotec.qualitycontrol.ui.BaseActivity
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.ui.home.DemoImage
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.home.UploadImageActivity
import com.telrotec.qualitycontrol.ui.home.nc.BuisnessUnit
import com.telrotec.qualitycontrol.ui.home.nc.FindDatum
import com.telrotec.qualitycontrol.ui.home.nc.FindDatumContraction
import com.telrotec.qualitycontrol.ui.home.nc.ModelStatus
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.LocalPendingSubListParceable
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelTaskType
import com.telrotec.qualitycontrol.util.Constants
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.SpinnerAdapter
import com.telrotec.qualitycontrol.util.Static
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.util.Utils
import com.telrotec.qualitycontrol.util.imageloader.ImageLoader
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.lorravel.common.utils.MediaSelectedListener
import com.lorravel.common.utils.SelectMediaDialogFragment
import dagger.android.support.AndroidSupportInjection
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

/**
 * Quality control screen. In edit mode the form is prefilled from the pending
 * QC entry passed in the arguments.
 *
 * Drives a chain of picks: business unit, then contractor, then work order, then work done and
 * activities. Each pick starts the query for the next level.
 *
 * Loads work-done entries, then activities, then milestones tagged to the activity into parallel
 * lists that back its spinners. Each list is rebuilt from scratch on every successful response.
 *
 * Screen for creating or editing a QC entry. Chained spinners go work done → activity → milestone
 * → parameter → specification, and each level's lists are indexed by spinner position.
 *
 * Fragment that loads task types and lets the user choose one from a non-cancelable list dialog.
 */
class QCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {

    /**
     * Injected by AndroidSupportInjection.inject in initializeComponent. That call must come
     * before ViewModelProviders reads this factory, since reading a lateinit property before
     * assignment throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mHomeFragmentFactory: QcFragmentFactory
    /**
     * Source of every list query and holder of the selected-item LiveData (business unit,
     * contractor, work order, ref location, task type) whose observers drive the pick chain.
     * Assigned in initializeComponent, and read by every observer and click handler here.
     */
    private lateinit var mHomeFragmentViewModel: QcFragmentViewModel

    /**
     * Id at the chosen parameter spinner row. The parameter listener sets qualityParameterId only
     * when this is above 0, so a row with id 0 counts as no parameter.
     */
    private var mIdParameter: Int? = null
    /**
     * Id of the chosen work order. Only onWorkOrderSelected sets it, and only when the item's id
     * is above 0. It goes back to null whenever a contractor response arrives or a work-order
     * response fails, and both validators reject null.
     */
    private var workOrderId: Int? = null
    private var TenantIdBuisnessUnitToPass: Int? = null
    /**
     * Activity id copied from mId by the activity spinner. Both validators reject null, and the
     * same pick fills constructionDetailId from the same row, which the request builders convert
     * with toInt().
     */
    private var activityId: Int? = null
    private var milestoneId: Int? = null
    /**
     * Parameter id sent in the detail entry. It is cleared each time the parameter list is rebuilt
     * and set only when the chosen row's id is positive, so after a reload it is null until a row
     * is selected again.
     */
    private var qualityParameterId: Int? = null
    /**
     * Task type id taken by the selected-task observer in taskTypeCall; set back to 0 when the
     * task type query fails.
     */
    private var taskIdToPass: Int? = null
    /**
     * Contractor (party ledger) id of the selected contractor. Every contractor response sets it
     * to 0 before looking at the status, so a new contractor list always drops the previous
     * choice. While it is 0 or null, work-order queries are skipped and both validators stop at
     * the contractor check.
     */
    private var partyLedgerIdBusinessUnitToPass: Int? = null
    private var fiscalYearBuisnessUnitToPass: Int? = null
    /**
     * Contractor id from the edit arguments. handleContractionResponse compares it with each
     * contractor's id to find the row to preselect.
     */
    private var bundlePartyLedgerIdBuisnessUnitToPass: Int? = null
    /**
     * Id at the chosen activity row. It keys the parameter and milestone queries, and it is set to
     * 0 when the work-done placeholder or an empty activity choice clears the lower levels.
     */
    private var mId: Int? = null
    /**
     * 1 while the QC box is checked, else 0. In edit mode it starts from the entry's qcyn flag,
     * and it is sent as the record-level QC flag in every create and edit request.
     */
    private var qCYN = 0
    /**
     * Same 1/0 mirror for the NC box. It is sent inside each quality-parameter detail entry rather
     * than at record level.
     */
    private var nCYN = 0
    /**
     * Shared by all alerts: each path builds a new dialog into this field just before showing it.
     * The ref-location and status alerts dismiss through this field, not through their dialog
     * argument, so their OK button closes whichever dialog was assigned last.
     */
    private lateinit var alertDialog: LottieAlertDialog
    private var documentNo: String? = null
    /**
     * Tenant and fiscal-year ids of the chosen work-done row, read from arrTenantId and
     * arrFiscalYearId at the spinner position. Any work-order change clears them, and every
     * request sends them.
     */
    private var fiscalYearId: Int? = null
    private var tenantId: Int? = null
    /**
     * Id of the chosen business unit, copied from the selected business-unit LiveData (0 when that
     * has no id). A failed or empty business-unit response sets it to 0. Contractor and work-order
     * queries run only while it is above 0, and both validators treat null and 0 alike.
     */
    private var buildBusinessUnit: Int? = null
    private var bundleTaskID: Int? = null
    /**
     * Pending entry parsed from the navigation arguments in edit mode. Its ids seed the bundle*
     * and *Edit fields that drive preselection in each response handler.
     */
    private var argsList: LocalPendingSubListParceable? = null

    /**
     * Business-unit id of the chosen work-done row, read from arrBUId at the spinner position.
     * Requests send buildBusinessUnit rather than this value.
     */
    private var bUId: Int? = null
    /**
     * Starts at 0 but is reset to null each time a work-done response succeeds.
     * Starts at 0 and " ", but choosing the placeholder sets both to null.
     */
    private var workDoneId: Int? = 0
    private var workDoneNo: String? = " "

    /**
     * Document number of the chosen work order. It keys the activity query and the milestone
     * query; the milestone query reads it with !!, so choosing an activity while it is null
     * throws.
     */
    private var workOrderNo: String? = null
    /**
     * Id of the chosen ref location; it stays 0 until a location is selected. Requests send it
     * together with the text shown in qcrefloc.
     */
    private var refIdToPass = 0
    /**
     * lookupId of the first entry of the status list. It stays 0 if that list is empty or never
     * loads, and only the edit paths read it.
     */
    private var statusIdToPass = 0

    private var dialogWorkOrder: Dialog? = null

    /**
     * Searchable dialogs built once by their showSpinnerDialogFor* methods and reused. A frame
     * click shows one; a row click or Close dismisses it. They are non-cancelable, so back or an
     * outside tap leaves them open.
     */
    private var dialogTaskType: Dialog? = null
    private var dialogBuisnessUnit: Dialog? = null
    private var dialogContractionUnit: Dialog? = null
    /**
     * LiveData of the latest typed search in each dialog. Before a new search starts, the old
     * one's observers are removed, so a slower answer to an earlier query cannot overwrite the
     * list once a newer query is running.
     */
    private var workOrderSearchLiveData: LiveData<*>? = null
    private var businessUnitSearchLiveData: LiveData<*>? = null
    private var contractionSearchLiveData: LiveData<*>? = null
    /**
     * Search boxes, assigned when the dialogs are built. Clearing one with setText fires its
     * afterTextChanged, which starts a fresh query with empty text; the click handlers rely on
     * this to reload the full list.
     */
    private lateinit var searchBox_WO: EditText
    private lateinit var searchBox_b: EditText
    private lateinit var searchBox_con: EditText

    /* Get initial page  data, BUSINESS UNIT */
    private lateinit var adapterBusinessUnit: ArrayAdapter<String>
    /* Get Contraction data, BUSINESS UNIT */
    private lateinit var adapterContractionUnit: ArrayAdapter<String>
    /**
     * These adapters wrap the list objects below, so handlers clear and refill those same lists in
     * place and then call notifyDataSetChanged. Assigning a new list object would leave the
     * adapter showing the old one.
     */
    private lateinit var adapterWorkOrder: ArrayAdapter<String>
    private lateinit var adapterTaskUnit: ArrayAdapter<String>

    private lateinit var listView_c: ListView
    private lateinit var listView_b: ListView
    private lateinit var listView_wo: ListView

    /**
     * Work-order labels shown in the dialog. A dialog row position also indexes the view model's
     * work-order data and, via issueworkorder, this list for the activity reload. Those positions
     * agree only while every work order has a document number.
     */
    private var mListWorkOrderProjectDesc = ArrayList<String>()
    private var mListWorkOrderProjectId = ArrayList<Int>()
    /**
     * Work-done spinner labels. After a successful work-done load, index 0 holds "Select Work
     * Done", and mListWorkDoneId, arrTenantId, arrFiscalYearId and arrBUId each hold 0 there. That
     * way one spinner position reads the same row in all five lists.
     */
    private var mListWorkDoneDocumentNo = ArrayList<String>()
    private var mListWorkDoneId = ArrayList<Int>()
    /**
     * Activity ids, descriptions and arrconstructionDetailId are filled in one loop per response,
     * and all three are read at one spinner position. A row missing one field shortens only that
     * list, which shifts its later entries against the others.
     */
    private var mListWorkActivityId = ArrayList<Int>()
    private var mListWorkActivityDescription = ArrayList<String>()
    /**
     * Milestone labels and ids, in the same order and read at the same milestone spinner position.
     */
    private var mListWorkMilestoneFromTaggedActivity = ArrayList<String>()
    private var mListWorkMilestoneFromTaggedActivityId = ArrayList<Int>()
    /**
     * Parameter ids, standard values and descriptions, read at the same parameter spinner
     * position. Picking a row copies its standard value into the standard value field.
     */
    private var mListParameterId = ArrayList<Int>()
    private var mListParameterStandardValue = ArrayList<Int>()
    private var mListParameterDescription = ArrayList<String>()
    /**
     * Rebuilt by handleWorkSpecification with "Select Specification" at index 0, followed by the
     * response's single specifications string.
     */
    private var mListSpecification = ArrayList<String>()


    private var mListModelActivityResponse = ArrayList<ModelActivityResponse>()
    /**
     * Tenant, fiscal-year and business-unit ids that the work-done spinner reads at its position.
     * Both the work-order and work-done handlers fill them. handleWorkDoneResponse clears them and
     * starts with the placeholder 0, so after a work-done load they line up with the work-done
     * rows.
     */
    private var arrTenantId = ArrayList<Int>()
    private var arrFiscalYearId = ArrayList<Int>()
    private var arrBUId = ArrayList<Int>()

    /**
     * Row positions of the edited entry's work order, parameter, milestone, activity and work
     * done, found by matching numbers or ids in each response. When nothing matches they keep
     * their last value, initially 0, so edit mode then preselects the first real row.
     */
    private var workOrderIdEdit: Int = 0
    private var workParameterIdEdit: Int = 0
    private var workMilestoneIdEdit: Int = 0
    private var workActivityIdEdit: Int = 0
    private var workDoneIdEdit: Int = 0
    /**
     * Work order number from the edit arguments; empty in create mode. It is also the search text
     * of the work-order query that follows a contractor pick. So in create mode that query gets
     * empty text, and in edit mode it gets the edited work order's number.
     */
    private var workOrderEdit: String = ""
    /**
     * Work done number from the edit arguments, matched against each work-done row's documentNo to
     * set workDoneIdEdit.
     */
    private var workDoneEdit: String = ""



    /**
     * -1 stays in place when the edit arguments lack these ids.
     * -1 until set. In edit mode each activity's id is compared with it to find the position to
     * preselect.
     */
    private var bundleActivityId: Int = -1
    /**
     * Milestone and parameter ids from the edit arguments; each stays -1 when the arguments could
     * not supply it, so no row id can match.
     */
    private var bundleMilestoneId: Int = -1
    private var bundleParameterId: Int = -1
    /**
     * Ids of the edited record and of its quality-parameter detail. They are passed first to the
     * edit payloads and the edit detail entries, and they are also stored in the offline edit
     * rows.
     */
    private var bundleOutsideId: Int = 0
    private var bundleInsideId: Int = 0

    /**
     * In edit mode each flag lets its setter or handler preselect the edited row. Every assignment
     * in this class sets them to true, so preselection runs on each reload of that level, not only
     * the first.
     */
    private var makeChangesWorkOrder = true
    private var makeChangesActivity = true
    private var makeChangesMilestone = true
    private var makeChangesParameter = true
    private var makeChangesWorkDone = true

    private var baseString: String = ""

    /**
     * Object id of the image attached to this record, sent in every detail entry. It comes from an
     * upload response or from the first image returned by UploadImageActivity. Picking a new photo
     * clears it first, so a failed upload leaves it empty rather than pointing at the previous
     * image.
     */
    private var mObjectIdForImageUpload: String = ""

    /**
     * Local path of the last picked photo. It is converted to a bitmap for upload, then loaded
     * into the preview once the upload succeeds.
     */
    private var imagePathFile: String = ""

    private var mView: View? = null

    /**
     * constructionDetailId of the chosen activity row, kept as text and turned into a number with
     * toInt() when a request is built. Picking an activity sets it together with activityId, which
     * validation requires before any request is built.
     */
    private var constructionDetailId: String = ""

    /**
     * Business-unit id from the edit arguments, compared with each unit's id to find the row to
     * preselect. The catch in initializeComponent sets it to 0 when reading the arguments fails.
     */
    private var bundleBuildBusinessUnit: Int? = null
    /**
     * Business-unit description from the edit arguments, used as the first business-unit search
     * text; in create mode it is "" and that first query gets empty text.
     */
    private var bundleBusinessString: String? = ""
    /**
     * Search text for the contractor query started by onBusinessUnitSelected. In edit mode it is
     * the entry's contractor name. In create mode a business-unit row click sets it to "", and a
     * contractor pick sets it to that contractor's description. It is read with !!, so a null here
     * throws.
     */
    private var bundleContractorString: String? = ""

    /**
     * True until the first successful business-unit response. While it is true, the business-unit
     * frame only shows a toast, and only that first response preselects the edited unit in edit
     * mode.
     */
    private var businessBoolean = true
    private var constructionBoolean = true


    /**
     * Labels for the business-unit dialog. A row position indexes the view model's findData
     * directly, so the two agree only while every unit has a description.
     */
    private var mListFindData = ArrayList<String>()
    private var mListConstructionData = ArrayList<String>()
    /**
     * True until the first successful task-type response; only that response preselects the edited
     * task.
     */
    private var taskBoolean = true
    /**
     * Task labels, skipping tasks without a description. The task row click applies the same
     * filter to the data, so positions line up.
     */
    private var mListFindataTask = ArrayList<String>()
    /**
     * Ref location labels and ids, filled in one pass; only the labels are shown.
     */
    private var mListRefLocation = ArrayList<String>()
    private var mListRefLocationId = ArrayList<Int>()
    private var reflocationTopPass: String = ""
    private var refLocationBundle: String = ""
    /**
     * -1 marks no selection at each level.
     * -1 means no contractor, work order, activity or milestone has been chosen.
     */
    private var issuecontractort: Int = -1
    private var issueworkorder: Int = -1
    private var issueactivity: Int = -1
    private var issuemilestone: Int = -1
    /**
     * Row of the chosen parameter. When a setter is not preselecting an edit row, it restores its
     * level's selection from these positions. Searches and upper-level picks reset them to -1, so
     * a reload does not restore a row chosen under different parents.
     */
    private var issueparameter: Int = -1


    /**
     * Set when the arguments say fromInside. It picks the edit validator and edit payloads, turns
     * on every row preselection, keeps the entry's contractor as search text, and decides where
     * the success alert navigates.
     */
    private var editBoolean = false

    /**
     * Image object id from the edit arguments. The preview and upload buttons pass it to
     * UploadImageActivity, and new uploads do not change it.
     */
    private var mObjectIdForImageUploadEdit: String = ""

    /**
     * constructionDetailId of each activity row, read at the activity spinner position together
     * with the id list.
     */
    private var arrconstructionDetailId = ArrayList<String>()
    /**
     * Shimmer placeholders shown while a dialog search runs. The matching response handler stops
     * the shimmer and shows the list again on every final status.
     */
    private lateinit var  d_shimmerLayout_b: ShimmerFrameLayout
    private lateinit var d_shimmerLayout__c: ShimmerFrameLayout
    private lateinit var d_shimmerLayout__wO: ShimmerFrameLayout

    /**
     * Adapter over mListRefLocation for the ref-location dialog; handleRefLocation refills that
     * list and notifies it.
     */
    private lateinit var adapterRefLocation: ArrayAdapter<String>
    private var dialogRefLocation: Dialog? = null

    /**
     * Called by SelectMediaDialogFragment with the chosen photo. It shows the image progress
     * dialog and clears the previous object id. Then it starts the chain callUploadImage →
     * ImageConvertBase64Async → uploadImage → handleUploadImageResponse, whose final branches
     * close that dialog again.
     */
    override fun onImageSelected(uri: Uri, imagePath: String?) {
        DisplayDialog.showProgressDialogImage(activity as Context)
        mObjectIdForImageUpload = ""
        imagePathFile = imagePath ?: ""
        callUploadImage()
    }

    override fun initializeComponent(view: View) {
        // Wires the whole screen. The catch at the end of this block is empty, so an exception
        // anywhere inside silently skips the rest of the block, while the ref-location setup after
        // it still runs.
        try {
            // Both check boxes are made visible first; the create branch hides them again below.
            requireView().findViewById<CheckBox>(R.id.fragment_setup_cbNc).visibility = View.VISIBLE
            requireView().findViewById<CheckBox>(R.id.fragment_setup_cbQc).visibility = View.VISIBLE
            mView = view
            // Injection has to come before the ViewModelProviders call, which reads the injected
            // factory.
            AndroidSupportInjection.inject(this)
            mHomeFragmentViewModel =
                ViewModelProviders.of(this, mHomeFragmentFactory).get(QcFragmentViewModel::class.java)
            // Edit mode: prefill the form from the pending QC entry
            if (arguments?.let { QCFragmentArgs.fromBundle(it).fromInside } == true) {
                // The preview button appears only in edit mode, where the entry already has an
                // image id to show.
                requireView().findViewById<AppCompatButton>(R.id.qcbtnpreview).visibility = View.VISIBLE
                HomeActivity.instance.setToolbar(false, true, "Edit Quality Control", true, true)
                editBoolean = true
                // This progress dialog stays up until handleWorkMilestoneFromTaggerActivity closes
                // it. That happens only after the business unit, contractor, work order, activity
                // and milestone loads have run in turn, so a break earlier in the chain leaves it
                // showing.
                DisplayDialog.showProgressDialogMilestone(activity as Context)
                argsList = arguments?.let { QCFragmentArgs.fromBundle(it).myArgAgainstActivity }
                arguments

                Log.e("QcList", Gson().toJson(argsList))
                // Each !! throws when that id is absent. Ids read before the failing one keep
                // their values, the later ones keep their defaults, and the catch sets the
                // business unit to 0. Example: with a null milestoneId, bundleActivityId is set,
                // bundleMilestoneId stays -1, and buId and buDesc are never read.
                try {
                    workOrderEdit = argsList?.workOrderNo.toString()
                    workDoneEdit = argsList?.workDoneNo.toString()
                    bundleActivityId = argsList?.activityId!!
                    bundleMilestoneId = argsList?.milestoneId!!
                    bundleParameterId = argsList?.qualityParameterId!!
                    bundleOutsideId = argsList?.outsideid!!
                    bundleInsideId = argsList?.insideID!!

                    bundleBuildBusinessUnit = argsList?.buId
                    bundleBusinessString = argsList?.buDesc
                } catch (e: Exception) {
                    bundleBuildBusinessUnit = 0
                }
                // These reads have no !!, so null values are copied as they are; the catch only
                // matters if reading argsList itself throws.
                try {
                    bundlePartyLedgerIdBuisnessUnitToPass = argsList?.partyLedgerId
                    bundleContractorString = argsList?.contractorName
                } catch (e: Exception) {
                    bundlePartyLedgerIdBuisnessUnitToPass = 0
                }




                // A null imageid throws at the !!, and the catch leaves both image ids empty, so
                // preview and upload then get an empty id.
                try {
                    mObjectIdForImageUpload = argsList?.imageid!!
                    mObjectIdForImageUploadEdit = mObjectIdForImageUpload
                } catch (e: Exception) {
                    mObjectIdForImageUpload = ""
                    mObjectIdForImageUploadEdit = ""
                }

                // Fills the text fields from the entry; a null standard or actual value becomes
                // null text through ?.toString().
                requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etRefLocation)
                    .setText(argsList?.refLocationDescription)
                requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etStandardValue)
                    .setText(argsList?.standardValue?.toString())
                requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etActualValue)
                    .setText(argsList?.actualValue?.toString())
                requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks)
                    .setText(argsList?.remarks)
                requireView().findViewById<CheckBox>(R.id.fragment_setup_cbNc)
                    .setChecked(argsList?.qcyn!!)

                // A null description is kept as an empty string, so no ref location matches it.
                refLocationBundle = argsList?.refLocationDescription ?: ""


                // Like the check-box line above, these !! reads sit outside the inner try blocks.
                // A null ncyn or qcyn therefore throws to the outer catch, which skips every
                // remaining step of the block, including all list queries and dialog setup.
                nCYN = if (argsList?.ncyn!!) 1 else 0
                qCYN = if (argsList?.qcyn!!) 1 else 0
                // Locks business unit, contractor, work order, activity, milestone, parameter,
                // specification and ref location, plus the standard value field, and greys their
                // text. In edit mode those values can only come from preselection.
                enableOrDisable(false)
            } else {
                // Create mode hides standard value, actual value, remarks and both check boxes,
                // and presets the actual value to "0"; validateQCCREATE does not look at those
                // fields.
                requireView().findViewById<TextInputLayout>(R.id.fragment_qc_tilStandardValue).visibility = View.GONE
                requireView().findViewById<TextInputLayout>(R.id.fragment_qc_tilActualValue).visibility = View.GONE
                requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etActualValue).setText("0")
                requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks).visibility = View.GONE
                requireView().findViewById<CheckBox>(R.id.fragment_setup_cbNc).visibility = View.GONE
                requireView().findViewById<CheckBox>(R.id.fragment_setup_cbQc).visibility = View.GONE
                HomeActivity.instance.setToolbar(true, false, "Quality Control", false, false)
            }

            // These views are routed to onClick further down.
            requireView().findViewById<ImageView>(R.id.fragment_qc_ivCapture).setOnClickListener(this)

            requireView().findViewById<AppCompatButton>(R.id.btnSave).setOnClickListener(this)
            requireView().findViewById<AppCompatButton>(R.id.btnUpload).setOnClickListener(this)

            // The business-unit and contractor frames get lambda listeners later in this method; a
            // view keeps only one click listener, so those replace these.
            requireView().findViewById<FrameLayout>(R.id.fragment_qc_buisness_unit).setOnClickListener(this)
            requireView().findViewById<FrameLayout>(R.id.fragment_qc_contraction_unit).setOnClickListener(this)

            requireView().findViewById<AppCompatButton>(R.id.qcbtnuload).setOnClickListener(this)

            requireView().findViewById<AppCompatButton>(R.id.qcbtnpreview).setOnClickListener(this)

            // The boxes only keep nCYN and qCYN as 1/0 mirrors; editQC reads the boxes themselves
            // to decide which payload to send.
            requireView().findViewById<CheckBox>(R.id.fragment_setup_cbNc)
                .setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        nCYN = 1
                    } else {
                        nCYN = 0
                    }
                }

            requireView().findViewById<CheckBox>(R.id.fragment_setup_cbQc)
                .setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        qCYN = 1
                    } else {
                        qCYN = 0
                    }
                }

            // The NC status list only fills statusIdToPass, which the NC edit payload sends.
            mHomeFragmentViewModel.getStatus().observe(viewLifecycleOwner
            ) { resource ->
                onNcSpinnerChanged(resource)
            }

            // In edit mode a null buDesc queries with an empty string. This observer
            // and the selection observers are bound to the fragment, while the status and
            // work-order observers are bound to viewLifecycleOwner.
            mHomeFragmentViewModel.getBusinessUnit(bundleBusinessString ?: "").observe(this) { resource ->
                onBusinessUnitChanged(resource)
            }


            // Every selection position is reset first, so later responses do not restore rows that
            // were chosen under the previous business unit.
            requireView().findViewById<FrameLayout>(R.id.fragment_qc_buisness_unit).setOnClickListener {


                issueworkorder = -1
                issueactivity = -1
                issuemilestone = -1
                issueparameter = -1
                issuecontractort = -1

                if (!businessBoolean) {
                    issuecontractort = -1
                    issueworkorder = -1
                    issueactivity = -1
                    issuemilestone = -1
                    issueparameter = -1
                    onBusinessUnitClicked(it)
                } else {
                    Toast.makeText(activity, "No Business Unit Available", Toast.LENGTH_LONG).show()
                }
            }
            // Builds the business-unit dialog, its adapter over mListFindData and its search
            // watcher; handleBusinessUnitResponse works on that adapter, list view and shimmer.
            showSpinnerDialogForBusinessUnit()

            // Selected business unit
            val selectedBuisnessUnitLivaData = mHomeFragmentViewModel.selectedBuisnessUnitLivaData

            // Every setSelectedBuisnessUnit call, whether from a dialog row or from the edit
            // preselection, ends up in onBusinessUnitSelected, which starts the contractor query.
            selectedBuisnessUnitLivaData?.observe(this, Observer {
                onBusinessUnitSelected(it)
            })


            // The contractor dialog opens once a contractor list has loaded for the chosen
            // business unit (handleContractionResponse clears constructionBoolean).
            requireView().findViewById<FrameLayout>(R.id.fragment_qc_contraction_unit).setOnClickListener {
                // onBusinessUnitSelected writes 0 when the selection has no id. A null value,
                // before any pick, does not equal 0 and falls through to the constructionBoolean
                // check.
                if (buildBusinessUnit == 0) {
                    Toast.makeText(activity, "First choose business unit", Toast.LENGTH_LONG).show()
                } else {
                    if (!constructionBoolean) {
                        issuecontractort = -1
                        issueworkorder = -1
                        issueactivity = -1
                        issuemilestone = -1
                        issueparameter = -1
                        onContractionClicked(it)

                    } else {

                        Toast.makeText(activity, "No Contractor Available", Toast.LENGTH_LONG).show()

                    }
                }


            }
            // Builds the contractor dialog; handleContractionResponse needs its adapter, list view
            // and shimmer.
            showSpinnerDialogForContractionUnit()


            //check Selected Constract data
            val selectedContractionLivaData = mHomeFragmentViewModel.selectedContractionLivaData
            // A selected contractor reaches onContractionSelected, which starts the work-order
            // query.
            selectedContractionLivaData?.observe(this, Observer {
                onContractionSelected(it)
            })

            // Workorder
            requireView().findViewById<FrameLayout>(R.id.fragment_qc_work_order).setOnClickListener {
                // Only a click in the contractor dialog sets issuecontractort, and business-unit
                // and search actions reset it to -1. So this frame needs a contractor picked by
                // hand since the last reset; the edit preselection does not set it.
                if (issuecontractort == -1) {
                    Toast.makeText(activity, "First choose contractor", Toast.LENGTH_LONG).show()
                } else {
                    onWorkOrderClicked(it)
                }

            }
            // Builds the work-order dialog and its search; handleWorkOrderResponse uses its list
            // view, shimmer and adapter.
            showSpinnerDialogForWorkOrder()


            // Selected work order
            val selectedWorkOrder = mHomeFragmentViewModel.selectedWorkOrder
            // A selected work order reaches onWorkOrderSelected, which starts the work-done and
            // activity queries.
            selectedWorkOrder?.observe(viewLifecycleOwner, Observer {
                onWorkOrderSelected(it)
            })
        } catch (e: Exception) {
        }


        // Replaced a few lines below by a lambda listener that opens the ref-location dialog.
        requireView().findViewById<FrameLayout>(R.id.fragment_qc_flSelectRefLocation).setOnClickListener(this)

        // Ref locations are loaded once, with the observer bound to the fragment. In edit mode the
        // handler preselects the location whose description matches the entry.
        mHomeFragmentViewModel.getRefloaction().observe(this, { resource ->
            onRefLocationChanged(resource)
        })

        requireView().findViewById<FrameLayout>(R.id.fragment_qc_flSelectRefLocation).setOnClickListener {
            onRefLocationClicked(it)
        }

        // Builds the ref-location dialog. A row click stores the location in the view model, and
        // the observer below shows it and records its id.
        showSpinnerDialogForRefLocation()
        val selectedrefLivaData = mHomeFragmentViewModel.selectedrefLivaData
        // The selected ref location reaches onRefLocationSelected, which sets the shown text and
        // refIdToPass.
        selectedrefLivaData?.observe(this, Observer {
            onRefLocationSelected(it)
        })


    }

    /**
     * Reads the picked file as a bitmap and hands it to the background encoder. An empty path or a
     * conversion failure closes both progress dialogs here, since no upload response will come to
     * close them.
     */
    private fun callUploadImage() {
        if (imagePathFile != null && imagePathFile != "") {
            try {
                val bitmap = Static.convertImagePathToBitmap(imagePathFile)
                ImageConvertBase64Async().execute(bitmap)

            } catch (e: Exception) {
                DisplayDialog.dismissProgressDialog()
                DisplayDialog.dismissProgressDialogImage()
            }
        } else {
            DisplayDialog.dismissProgressDialog()
            DisplayDialog.dismissProgressDialogImage()
        }
    }

    private fun onQcCheckChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            requireView().findViewById<CheckBox>(R.id.fragment_setup_cbQc).isChecked = false
            qCYN = 1
        } else {
            qCYN = 0
        }
    }

    private fun onNcCheckChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            requireView().findViewById<CheckBox>(R.id.fragment_setup_cbNc).isChecked = false
        }
    }

    /**
     * Both branches hand the status list to handleSpinnerNC; connectivity makes no difference
     * here.
     */
    private fun onNcSpinnerChanged(responseStatus: Resource<List<ModelStatus>>) {
        if (isDeviceOnline()) {
            handleSpinnerNC(responseStatus)
        } else {
            handleSpinnerNC(responseStatus)
        }

    }

    /**
     * When online, the progress bar is shown before handling; the handler hides it again on every
     * status except LOADING.
     */
    private fun onBusinessUnitChanged(responseBusinessUnit: Resource<BuisnessUnit>) {
        if (isDeviceOnline()) {

            requireView().findViewById<ProgressBar>(R.id.qcprogressBusinessUnit)?.visibility = View.VISIBLE
            handleBusinessUnitResponse(responseBusinessUnit)
        } else {
            handleBusinessUnitResponse(responseBusinessUnit)
        }
    }

    /**
     * Clearing the search box after showing the dialog fires its watcher. That resets every
     * selection position and runs a new business-unit query with empty text, so the dialog shows
     * the full list.
     */
    private fun onBusinessUnitClicked(view: View) {
        dialogBuisnessUnit?.show()
        searchBox_b.setText("")
    }

    /**
     * Shows the picked unit's description and closes the dialog. The id is read from the view
     * model's selected value, with 0 if missing. A positive id starts the contractor query, with
     * bundleContractorString as search text. Each response then goes through onContractionChanged,
     * which clears everything below the business unit before refilling contractors.
     */
    private fun onBusinessUnitSelected(datum: FindDatum?) {
        requireView().findViewById<TextView>(R.id.fragment_qc_select_buisness_unit).text = datum?.description
        dialogBuisnessUnit?.dismiss()
        val gsonString = Gson().toJson(datum)
        buildBusinessUnit = mHomeFragmentViewModel.selectedBuisnessUnitLivaData?.value?.id ?: 0
        if (buildBusinessUnit != null && buildBusinessUnit!! > 0) {
            // bundleContractorString!! throws when the edit arguments gave a null contractor name.
            mHomeFragmentViewModel.getContraction(bundleContractorString!!, buildBusinessUnit!!)
                .observe(viewLifecycleOwner, { contractionChanged ->
                    onContractionChanged(contractionChanged)
                })
        }
    }

    /**
     * When online, the contractor progress bar is shown first; in both cases
     * handleContractionResponse does the work.
     */
    private fun onContractionChanged(responseContraction: Resource<List<FindDatumContraction>>) {
        if (isDeviceOnline()) {

            requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit)?.visibility = View.VISIBLE
            handleContractionResponse(responseContraction)
        } else {
            handleContractionResponse(responseContraction)
        }

    }

    /**
     * The empty setText fires the search watcher, which queries contractors again for the current
     * unit. That response blanks the shown contractor and every list below it.
     */
    private fun onContractionClicked(view: View) {
        dialogContractionUnit?.show()
        searchBox_con.setText("")
    }

    /**
     * Shows the description and closes the dialog. In create mode the description becomes the next
     * contractor search text; datum!! throws on a null selection. With positive business-unit and
     * contractor ids it queries work orders, passing workOrderEdit as search text, and each
     * response goes to onWorkOrderChanged.
     */
    private fun onContractionSelected(datum: FindDatumContraction?) {
        requireView().findViewById<TextView>(R.id.fragment_qc_select_contraction_unit).text = datum?.description
        if (!editBoolean) {
            bundleContractorString = datum!!.description
        }
        dialogContractionUnit?.dismiss()
        val gsonString = Gson().toJson(datum)
        // Read from the view model's selected value rather than from datum; 0 when the contractor
        // has no id, which skips the work-order query.
        partyLedgerIdBusinessUnitToPass =
            mHomeFragmentViewModel.selectedContractionLivaData?.value?.id ?: 0
        if (buildBusinessUnit != null && buildBusinessUnit!! > 0 && partyLedgerIdBusinessUnitToPass != null && partyLedgerIdBusinessUnitToPass!! > 0) {
            mHomeFragmentViewModel.workOrder(
                workOrderEdit,
                buildBusinessUnit!!,
                partyLedgerIdBusinessUnitToPass!!
            ).observe(
                viewLifecycleOwner,
                { responseWorkOrder ->
                    onWorkOrderChanged(responseWorkOrder)
                })
        }
    }

    /**
     * Any exception from the handler is swallowed, so a failure part-way leaves lists cleared but
     * not refilled.
     */
    private fun onWorkOrderChanged(responseWorkOrder: Resource<ArrayList<ModelWorkOrder>>) {

        if (isDeviceOnline()) {

            requireView().findViewById<ProgressBar>(R.id.progressWorkOrder)?.visibility = View.VISIBLE
            try {
                handleWorkOrderResponse(responseWorkOrder)
            } catch (e: Exception) {

            }
        } else {
            try {
                handleWorkOrderResponse(responseWorkOrder)
            } catch (e: Exception) {

            }
        }
    }


    /**
     * The text is cleared before showing. The watcher then resets positions and, if business unit
     * and contractor are set, queries work orders again with empty text.
     */
    private fun onWorkOrderClicked(view: View) {
        searchBox_WO.setText("")
        dialogWorkOrder?.show()
    }

    /**
     * Shows the number and closes the dialog, then clears the work-order ids, so an item without a
     * positive id leaves them null and validation stops at the work order. datum!! and id!! throw
     * on a null item or id.
     */
    private fun onWorkOrderSelected(datum: ModelWorkOrder?) {
        requireView().findViewById<TextView>(R.id.fragment_qc_tvWorkOrder).text = datum?.documentNo
        dialogWorkOrder?.dismiss()

        workOrderId = null
        workOrderNo = null
        tenantId = null
        fiscalYearId = null
        bUId = null

        // With a positive id, the work order's ids are kept, and work done and activities are both
        // queried.
        if (datum!!.id!! > 0) {
            workOrderId = datum.id
            workOrderNo = datum.documentNo
            tenantId = datum.tenantId
            fiscalYearId = datum.fiscalYearId
            bUId = datum.bUId

            mHomeFragmentViewModel.workDone(datum.id!!)
                .observe(
                    viewLifecycleOwner,
                    { responseWorkDone ->
                        onWorkDoneChanged(responseWorkDone)
                    })


            // Activities are requested with work done "0", before any work done is chosen; the
            // work-done spinner asks again with the real id once a row is picked.
            mHomeFragmentViewModel.workActivity(workOrderNo!!, "0")
                .observe(
                    viewLifecycleOwner,
                    { responseWorkActivity ->
                        onWorkActivityChanged(responseWorkActivity)
                    })


        } else {
            // A non-positive id empties the work-done lists with no placeholder row and clears
            // every id that came from work done.
            mListWorkDoneDocumentNo.clear()
            mListWorkDoneId.clear()
            workDoneId = null
            workDoneNo = null
            tenantId = null
            fiscalYearId = null
            bUId = null


            setWorkDoneAdapter()
        }
    }

    /**
     * Shows the work-done progress bar regardless of connectivity, and handles the response only
     * while attached to an activity.
     */
    private fun onWorkDoneChanged(responseWorkDone: Resource<ArrayList<ModelWorkDoneResponse>>) {
        requireView().findViewById<ProgressBar>(R.id.progressWorkDone)?.visibility = View.VISIBLE
        if (activity != null) {
            handleWorkDoneResponse(responseWorkDone)

        }
    }

    /**
     * When online, the handler runs only while attached; when offline it runs unconditionally.
     */
    private fun onWorkActivityChanged(responseWorkActivity: Resource<ArrayList<ModelActivityResponse>>) {
        if (isDeviceOnline()) {
            requireView().findViewById<ProgressBar>(R.id.progressSelectActivity)?.visibility = View.VISIBLE
            if (activity != null) {
                handleWorkActivityResponse(responseWorkActivity)
            }
        } else {
            handleWorkActivityResponse(responseWorkActivity)
        }
    }

    private fun onRefLocationChanged(response: Resource<List<ModelRefLocation>>) {
        if (isDeviceOnline()) {
            requireView().findViewById<ProgressBar>(R.id.qcprefloc)?.visibility = View.VISIBLE
            handleRefLocation(response)
        } else {
            handleRefLocation(response)
        }
    }

    private fun onRefLocationClicked(view: View) {
        dialogRefLocation?.show()
    }

    /**
     * Shows the description and closes the dialog. The id is read from the view model's selected
     * value with !!, so a location without an id throws here.
     */
    private fun onRefLocationSelected(location: ModelRefLocation?) {
        requireView().findViewById<TextView>(R.id.qcrefloc).text = location?.description
        dialogRefLocation?.dismiss()
        refIdToPass = mHomeFragmentViewModel.selectedrefLivaData?.value?.id!!
    }

    /**
     * Builds the work-order dialog once. Its adapter wraps mListWorkOrderProjectDesc, so results
     * reach the dialog by refilling that list and calling notifyDataSetChanged.
     */
    private fun showSpinnerDialogForWorkOrder() {
        dialogWorkOrder = Dialog(activity!!)
        dialogWorkOrder!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogWorkOrder!!.setCancelable(false)
        dialogWorkOrder!!.setContentView(R.layout.dialog_layout_searchable)

        val spinnerClose = dialogWorkOrder!!.findViewById<TextView>(R.id.close)
        val dialogTitle = dialogWorkOrder!!.findViewById<TextView>(R.id.spinerTitle)
        spinnerClose.text = "Close"
        dialogTitle.text = "Select Work Order"

        listView_wo = dialogWorkOrder!!.findViewById(R.id.list)
        searchBox_WO = dialogWorkOrder!!.findViewById(R.id.searchBox)
        d_shimmerLayout__wO = dialogWorkOrder!!.findViewById(R.id.d_shimmerLayout)

        adapterWorkOrder =
            ArrayAdapter(activity!!, R.layout.items_view_searchable, mListWorkOrderProjectDesc)
        listView_wo.adapter = adapterWorkOrder

        // Only afterTextChanged has a body, so each change to the text, typed or set from code,
        // runs one search.
        searchBox_WO.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            // Each text change hides the list behind a shimmer and resets the work order,
            // activity, milestone and parameter positions. Only when business unit and contractor
            // ids are both positive does it start a new work-order query filtered by the text.
            override fun afterTextChanged(editable: Editable) {
                listView_wo.visibility = View.GONE
                d_shimmerLayout__wO.startShimmerAnimation()
                d_shimmerLayout__wO.visibility = View.VISIBLE

                issueworkorder = -1
                issueactivity = -1
                issuemilestone = -1
                issueparameter = -1

                if (buildBusinessUnit != null && buildBusinessUnit!! > 0 &&
                    partyLedgerIdBusinessUnitToPass != null && partyLedgerIdBusinessUnitToPass!! > 0
                ) {
                    // Dropping the previous search's observers keeps an older, slower response
                    // from replacing the newer results.
                    workOrderSearchLiveData?.removeObservers(viewLifecycleOwner)
                    val workOrderSearch = mHomeFragmentViewModel.workOrder(
                        searchBox_WO.text.toString(),
                        buildBusinessUnit!!,
                        partyLedgerIdBusinessUnitToPass!!
                    )
                    workOrderSearchLiveData = workOrderSearch
                    workOrderSearch.observe(viewLifecycleOwner, { resource ->
                        if (isDeviceOnline()) {
                            view?.findViewById<ProgressBar>(R.id.progressWorkOrder)?.visibility = View.VISIBLE
                        }
                        // If the handler throws, the list and shimmer are restored here so the
                        // dialog shows its list again.
                        try {
                            handleWorkOrderResponse(resource)
                        } catch (e: Exception) {
                            try {
                                listView_wo.visibility = View.VISIBLE
                                d_shimmerLayout__wO.stopShimmerAnimation()
                                d_shimmerLayout__wO.visibility = View.GONE
                            } catch (e: Exception) {
                            }
                        }
                    })
                }
            }
        })

        // A row click records its position and clears work done back to the placeholder, along
        // with activities and milestones. It then publishes the item at the same index of
        // workOrderList, so the dialog rows and that data have to be in the same order.
        listView_wo.setOnItemClickListener { _, _, position, _ ->
            issueworkorder = position
            issueactivity = -1
            issuemilestone = -1
            issueparameter = -1

            mListWorkDoneDocumentNo.clear()
            mListWorkDoneId.clear()
            workDoneId = null
            workDoneNo = null
            tenantId = null
            fiscalYearId = null
            bUId = null
            // Only the label list gets the placeholder here; the id lists stay empty until
            // handleWorkDoneResponse rebuilds all five together.
            mListWorkDoneDocumentNo.add("Select Work Done")
            setWorkDoneAdapter()

            mListWorkActivityDescription.clear()
            mListWorkActivityId.clear()
            activityId = null
            setWorkActivityAdapter()

            mListWorkMilestoneFromTaggedActivity.clear()
            mListWorkMilestoneFromTaggedActivityId.clear()
            milestoneId = null
            setWorkMilestoneFromTaggedActivity()

            try {
                // An out-of-range position or a missing list throws here and is ignored, leaving
                // no work order published.
                mHomeFragmentViewModel.workOrderList!!.value!!.data!![position].run {
                    mHomeFragmentViewModel.selectedWorkOrder?.value = this
                }
            } catch (e: Exception) {
            }
        }

        spinnerClose.setOnClickListener {
            dialogWorkOrder?.dismiss()
        }
    }

    /**
     * Dispatches the views registered with setOnClickListener(this); BaseFragment.onClick runs
     * first.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Edit saves use the stricter validateQC, which also needs standard value, actual
            // value and remarks; create saves use validateQCCREATE, which needs only the picks.
            // handleCreateQC or the edit path itself closes the progress dialog shown here.
            R.id.btnSave -> {
                // When offline, Save does nothing.
                if (isDeviceOnline()) {
                    if (editBoolean) {
                        if (validateQC()) {
                            DisplayDialog.showProgressDialog(activity)
                            editQC()
                        }
                    } else {
                        if (validateQCCREATE()) {
                            DisplayDialog.showProgressDialog(activity)
                            createQC()
                        }
                    }
                }
            }
            // Opens the image screen with the upload flag true and the entry's own image id. The
            // result comes back through onActivityResult with Constants.IMAGEUPLOAD.
            R.id.qcbtnpreview -> {
                val intent = Intent(activity, UploadImageActivity::class.java)
                intent.putExtra(getString(R.string.intent_upload_image), true)
                try {
                    intent.putExtra(getString(R.string.intent_object_id), mObjectIdForImageUploadEdit)
                } catch (e: Exception) {
                    intent.putExtra(getString(R.string.intent_object_id), "")
                }
                startActivityForResult(intent, Constants.IMAGEUPLOAD)
            }
            // Opens the media picker through the activity's QC fragment manager; the chosen photo
            // comes back through onImageSelected.
            R.id.fragment_qc_ivCapture -> {
                val mediaSelectDialogFragment = SelectMediaDialogFragment()
                mediaSelectDialogFragment.setMediaSelectedListener(this)
                mediaSelectDialogFragment.show(
                    (activity as BaseActivity).getLocalFragmentManagerQc(),
                    SelectMediaDialogFragment::class.java.simpleName
                )
            }
            // The upload flag follows editBoolean, so only edit mode passes true; both modes pass
            // the entry's image id, which is empty in create mode.
            R.id.btnUpload -> {
                val intent = Intent(activity, UploadImageActivity::class.java)
                if (editBoolean) {
                    intent.putExtra(getString(R.string.intent_upload_image), true)
                } else {
                    intent.putExtra(getString(R.string.intent_upload_image), false)
                }
                try {
                    intent.putExtra(getString(R.string.intent_object_id), mObjectIdForImageUploadEdit)
                } catch (e: Exception) {
                    intent.putExtra(getString(R.string.intent_object_id), "")
                }
                startActivityForResult(intent, Constants.IMAGEUPLOAD)
            }
            // Opens the upload screen without an existing object id
            R.id.qcbtnuload -> {
                val intent = Intent(activity, UploadImageActivity::class.java)
                intent.putExtra(getString(R.string.intent_upload_image), false)
                startActivityForResult(intent, Constants.IMAGEUPLOAD)
            }

        }
    }

    // Refreshes the work order list and resets the dependent work done, activity,
    // milestone and parameter selections.
    private fun handleWorkOrderResponse(resource: Resource<ArrayList<ModelWorkOrder>>?) {
        // This reset runs before the status check, so every emission, LOADING included, empties
        // work done down to its placeholder, activities, milestones and parameters, and blanks the
        // work-order label.
        mListWorkDoneDocumentNo.clear()
        mListWorkDoneId.clear()
        workDoneId =  null
        workDoneNo = null
        tenantId = null
        fiscalYearId = null
        bUId = null
        mListWorkDoneDocumentNo.add("Select Work Done")
        setWorkDoneAdapter()
        // view!! throws once the fragment's view is gone; onWorkOrderChanged and the search
        // observer catch that.
        view!!.findViewById<TextView>(R.id.fragment_qc_tvWorkOrder).text= " "

        mListWorkActivityDescription.clear()
        mListWorkActivityId.clear()
        activityId = null
        setWorkActivityAdapter()
        mListWorkMilestoneFromTaggedActivity.clear()
        mListWorkMilestoneFromTaggedActivityId.clear()
        milestoneId = null
        setWorkMilestoneFromTaggedActivity()
        mListParameterId.clear()
        mListParameterStandardValue.clear()
        mListParameterDescription.clear()
        qualityParameterId = null
        setWorkParameter()

        // Nothing below runs while detached or for a null resource, but the reset above has
        // already happened.
        if(activity != null && resource != null) {
            when (resource.status) {
                Status.SUCCESS -> {

                    try {
                        listView_wo.visibility = View.VISIBLE
                        d_shimmerLayout__wO.stopShimmerAnimation()
                        d_shimmerLayout__wO.visibility = View.GONE
                    } catch (e: java.lang.Exception) {
                    }


                    if (view!!.findViewById<ProgressBar>(R.id.progressWorkOrder) != null) {
                        view!!.findViewById<ProgressBar>(R.id.progressWorkOrder).visibility =
                            View.GONE
                    }

                    // Success with data rebuilds the work-order labels and ids, and clears the
                    // shared tenant, fiscal-year and business-unit arrays before filling them
                    // again.
                    if (resource.data != null) {
                        val data: ArrayList<ModelWorkOrder> = resource.data!!
                        mListWorkOrderProjectDesc.clear()
                        mListWorkOrderProjectId.clear()
                        arrTenantId.clear()
                        arrFiscalYearId.clear()
                        arrBUId.clear()
                        tenantId = null
                        fiscalYearId = null
                        bUId = null
                        for (i in data.indices) {
                            val projectDescription = data[i].documentNo
                            if (projectDescription != null) {
                                mListWorkOrderProjectDesc.add(projectDescription)
                            }
                            val id = data[i].id
                            if (id != null) {
                                mListWorkOrderProjectId.add(id)
                            }
                            // handleWorkDoneResponse clears and rebuilds these three arrays before
                            // the work-done spinner reads them, so what is added here gets
                            // replaced once work done loads.
                            for (i in data.indices){
                                val tenantId = data[i].tenantId
                                if (tenantId != null) {
                                    arrTenantId.add(tenantId)
                                }
                            }
                            for (i in data.indices){
                                val fiscalYearId = data[i].fiscalYearId
                                if (fiscalYearId != null) {
                                    arrFiscalYearId.add(fiscalYearId)
                                }
                            }
                            for (i in data.indices){
                                val bUId = data[i].bUId
                                if (bUId != null) {
                                    arrBUId.add(bUId)
                                }
                            }
                            // In edit mode the last row whose number equals workOrderEdit becomes
                            // the one to preselect; with no match, the previous value, initially
                            // 0, is kept.
                            if (editBoolean){
                                if (data[i].documentNo?.equals(workOrderEdit) == true){
                                    workOrderIdEdit = i
                                }
                            }



                        }
                        adapterWorkOrder.notifyDataSetChanged()
                        // Edit mode publishes the matched row on every successful load, which runs
                        // onWorkOrderSelected again and reloads work done and activities.
                        // Otherwise, a row clicked earlier is published again. Typing in the
                        // search resets issueworkorder to -1, so search results are never
                        // auto-selected.
                        if (editBoolean && makeChangesWorkOrder && data.size > 0  ){
                            mHomeFragmentViewModel.workOrderList?.value?.data!![workOrderIdEdit].also {
                                mHomeFragmentViewModel.selectedWorkOrder?.value = it
                            }
                        }
                        else{
                            try {
                                if (issueworkorder >= 0) {
                                    mHomeFragmentViewModel.workOrderList?.value?.data!![issueworkorder].also {
                                        mHomeFragmentViewModel.selectedWorkOrder?.value = it
                                    }
                                }
                            }catch (e : Exception){

                            }
                        }
                        makeChangesWorkOrder = true

                    } else {

                        mListWorkOrderProjectDesc.clear()
                        mListWorkOrderProjectId.clear()
                        workOrderId = null
                        adapterWorkOrder.notifyDataSetChanged()

                    }
                }
                // LOADING only logs; the dependent lists were already emptied above.
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "" + resource.data)
                }
                // Failure empties the work-order list and every level below it, and hides the
                // shimmer and progress bar.
                Status.ERROR -> {

                    try {
                        listView_wo.visibility = View.VISIBLE
                        d_shimmerLayout__wO.stopShimmerAnimation()
                        d_shimmerLayout__wO.visibility = View.GONE
                    } catch (e: java.lang.Exception) {
                    }
                    if (view!!.findViewById<ProgressBar>(R.id.progressWorkOrder) != null) {
                        view!!.findViewById<ProgressBar>(R.id.progressWorkOrder).visibility =
                            View.GONE
                    }

                    mListWorkOrderProjectDesc.clear()
                    mListWorkOrderProjectId.clear()
                    workOrderId = null
                    adapterWorkOrder.notifyDataSetChanged()

                    mListWorkActivityDescription.clear()
                    mListWorkActivityId.clear()
                    activityId = null
                    setWorkDoneAdapter()
                    mListWorkMilestoneFromTaggedActivity.clear()
                    mListWorkMilestoneFromTaggedActivityId.clear()
                    milestoneId = null
                    setWorkMilestoneFromTaggedActivity()
                    mListParameterId.clear()
                    mListParameterStandardValue.clear()
                    mListParameterDescription.clear()
                    qualityParameterId = null
                    setWorkParameter()

                    Log.e("handleLoginResponse", "ERROR")
                    if (resource.message != null) {
                        Log.e("handleLoginResponse", resource.message)
                    }
                    Log.e("handleLoginResponse", "" + resource.status)
                    Log.e("handleLoginResponse", "" + resource.data)

                    // A message without data is parsed as JSON only to test it, and no alert is
                    // shown. The no-internet alert appears only when offline with neither a
                    // message nor data.
                    if (resource.message != null && resource.data == null) {
                        try {
                            JSONObject(resource.message)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    } else {
                        if (!Utils.isNetworkAvailable(activity!!) && resource.data == null) {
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
                else -> {

                    try {
                        listView_wo.visibility = View.VISIBLE
                        d_shimmerLayout__wO.stopShimmerAnimation()
                        d_shimmerLayout__wO.visibility = View.GONE
                    } catch (e: java.lang.Exception) {
                    }
                    if (view!!.findViewById<ProgressBar>(R.id.progressWorkOrder) != null) {
                        view!!.findViewById<ProgressBar>(R.id.progressWorkOrder).visibility =
                            View.GONE
                    }

                    mListWorkOrderProjectDesc.clear()
                    mListWorkOrderProjectId.clear()
                    workOrderId = null
                    adapterWorkOrder.notifyDataSetChanged()
                }
            }
        }
    }

    /* WORK DONE */

    private fun handleWorkDoneResponse(resource: Resource<ArrayList<ModelWorkDoneResponse>>?) {
        // Success with data rebuilds the five work-done lists. Each starts with a placeholder at
        // index 0, and every loop appends one entry per row whose field is non-null, so with
        // complete rows spinner position p reads data[p - 1]. Example: two rows give five lists of
        // size 3, and position 2 reads the second row's id, tenant, fiscal year and business unit.
        resource?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { data->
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
                        mListWorkDoneId.add(0)
                        mListWorkDoneDocumentNo.add("Select Work Done")
                        arrTenantId.add(0)
                        arrFiscalYearId.add(0)
                        arrBUId.add(0)
                        for (i in data.indices) {
                            data[i].documentNo?.let {
                                    it1 -> mListWorkDoneDocumentNo.add(it1)
                            }
                            // workDoneIdEdit holds a data index; setWorkDoneAdapter adds 1 to it
                            // to step past the placeholder.
                            if(editBoolean){
                                if(workDoneEdit == data[i].documentNo){
                                    workDoneIdEdit = i
                                }
                            }

                        }
                        for (i in data.indices) {
                            data[i].id?.let {
                                    it1 -> mListWorkDoneId.add(it1)
                            }
                        }
                        for (i in data.indices) {
                            data[i].tenantId?.let {
                                    it1 -> arrTenantId.add(it1)
                            }
                        }
                        for (i in data.indices) {
                            data[i].fiscalYearId?.let {
                                    it1 -> arrFiscalYearId.add(it1)
                            }
                        }
                        for (i in data.indices) {
                            data[i].bUId?.let {
                                    it1 -> arrBUId.add(it1)
                            }
                        }
                        view?.findViewById<ProgressBar>(R.id.progressWorkDone)?.visibility = View.GONE
                        // Binding the refilled lists also runs the edit-mode preselection and
                        // attaches the selection listener.
                        setWorkDoneAdapter()
                    } ?: kotlin.run {
                        view?.findViewById<ProgressBar>(R.id.progressWorkDone)?.visibility = View.GONE
                    }
                }

                // LOADING only logs and leaves the progress bar as it is.
                Status.LOADING -> {
                    Log.e(
                        "handleLoginResponse",
                        "LOADING"
                    )
                    Log.e(
                        "handleLoginResponse",
                        "" + it.data
                    )

                }

                Status.ERROR -> {
                    view?.findViewById<ProgressBar>(R.id.progressWorkDone)?.visibility = View.GONE
                    Log.e(
                        "handleLoginResponse",
                        "ERROR"
                    )
                    it.message?.let { it1 ->
                        Log.e(
                            "handleLoginResponse",
                            it1
                        )
                    }
                    Log.e(
                        "handleLoginResponse",
                        "" + it.status
                    )
                    Log.e(
                        "handleLoginResponse",
                        "" + it.data
                    )
                    // Same split as the work-order handler: a message without data is parsed and
                    // dropped, and the no-internet alert appears only when offline with neither a
                    // message nor data.
                    if (it.message != null && it.data == null) {
                        val jObjError: JSONObject?
                        try {
                            jObjError = JSONObject(it.message)

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        val networkConnectivityStatus =
                            Utils.isNetworkAvailable(activity as Context)
                        if (networkConnectivityStatus.not()) {
                            if(it.data == null) {
                                alertDialog =
                                    LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                        .setDescription(getString(R.string.nointernetdetails))
                                        .setPositiveText(getString(R.string.ok))
                                        .setPositiveListener(WorkDoneNetworkListener())
                                        .build()

                                alertDialog.setCancelable(false)
                                alertDialog.show()
                            }
                        }
                    }
                }
                else -> {
                    view?.findViewById<ProgressBar>(R.id.progressWorkDone)?.visibility = View.GONE
                }

            }

        }

    }

    /**
     * Dismiss-only listener. Nested classes like this, unlike inner ones, hold no reference to the
     * fragment.
     */
    class WorkDoneNetworkListener : ClickListener {
        override fun onClick(dialog: LottieAlertDialog) {
            dialog.dismiss()
        }
    }


    /* WORK ACTIVITY */

    private fun handleWorkActivityResponse(resource: Resource<ArrayList<ModelActivityResponse>>?) {
        // Success with data rebuilds activity descriptions, ids and construction detail ids in one
        // pass. There is no placeholder row, so spinner position 0 is the first activity. In edit
        // mode, workActivityIdEdit becomes the index whose id equals bundleActivityId.
        resource?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { data->
                    Log.d("GsonResponse", Gson().toJson(data))
                        mListWorkActivityDescription.clear()
                        mListWorkActivityId.clear()
                        arrconstructionDetailId.clear()
                        activityId = null
                        for (i in data.indices) {
                            data[i].description?.let {
                                    it1 -> mListWorkActivityDescription.add(it1)
                            }
                            data[i].id?.let {
                                    it1 -> mListWorkActivityId.add(it1)
                            }
                            data[i].constructionDetailId?.let {
                                    it1 -> arrconstructionDetailId.add(it1)
                            }
                            if(editBoolean){
                                if(data[i].id == bundleActivityId){
                                    workActivityIdEdit = i
                                }
                            }
                        }
                        view?.findViewById<ProgressBar>(R.id.progressSelectActivity)?.visibility = View.GONE
                        setWorkActivityAdapter()
                    } ?: kotlin.run {
                        // Missing data on success empties the activity lists and
                        // mListModelActivityResponse and binds the spinner again.
                        mListWorkActivityDescription.clear()
                        mListWorkActivityId.clear()
                        mListModelActivityResponse.clear()
                        activityId = null
                        setWorkActivityAdapter()
                        view?.findViewById<ProgressBar>(R.id.progressSelectActivity)?.visibility = View.GONE
                    }
                }

                Status.LOADING -> {
                    Log.e(
                        "handleLoginResponse",
                        "LOADING"
                    )
                    Log.e(
                        "handleLoginResponse",
                        "" + it.data
                    )

                }

                // Failure clears activities and also milestones and parameters, which hang off the
                // chosen activity.
                Status.ERROR -> {
                    mListWorkActivityDescription.clear()
                    mListWorkActivityId.clear()
                    activityId = null
                    setWorkActivityAdapter()

                    mListWorkMilestoneFromTaggedActivity.clear()
                    mListWorkMilestoneFromTaggedActivityId.clear()
                    milestoneId = null
                    setWorkMilestoneFromTaggedActivity()

                    mListParameterId.clear()
                    mListParameterStandardValue.clear()
                    mListParameterDescription.clear()
                    qualityParameterId = null
                    setWorkParameter()

                    view?.findViewById<ProgressBar>(R.id.progressSelectActivity)?.visibility = View.GONE
                    Log.e(
                        "handleLoginResponse",
                        "ERROR"
                    )
                    it.message?.let { it1 ->
                        Log.e(
                            "handleLoginResponse",
                            it1
                        )
                    }
                    Log.e(
                        "handleLoginResponse",
                        "" + it.status
                    )
                    Log.e(
                        "handleLoginResponse",
                        "" + it.data
                    )
                    if (it.message != null && it.data == null) {

                        val jObjError: JSONObject?
                        try {
                            jObjError = JSONObject(it.message)
                            // The message is expected to be JSON with an "errors" array whose
                            // first object has a "field" string, which becomes the dialog text. A
                            // message that is not JSON, an empty array or a missing key throws
                            // JSONException, which is caught, and then the raw message is shown.
                            val errorArr = jObjError.getJSONArray("errors")
                            val errorObj: JSONObject = errorArr.get(0) as JSONObject
                            val fieldVal: String = errorObj.getString("field")

                            alertDialog =
                                LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                    .setDescription(fieldVal)
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(WorkActivityErrorListener())
                                    .build()

                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Utils.displayAlert(activity, it.message)
                        }
                    } else {
                        val networkConnectivityStatus =
                            Utils.isNetworkAvailable(activity as Context)
                        if (networkConnectivityStatus.not()) {
                            if(it.data == null) {
                                alertDialog =
                                    LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                        .setDescription(getString(R.string.nointernetdetails))
                                        .setPositiveText(getString(R.string.ok))
                                        .setPositiveListener(WorkActivityNetworkListener())
                                        .build()

                                alertDialog.setCancelable(false)
                                alertDialog.show()
                            }
                        }
                    }
                }
                else -> {
                    view?.findViewById<ProgressBar>(R.id.progressSelectActivity)?.visibility = View.GONE
                }
            }


        }
    }

    class WorkActivityErrorListener : ClickListener {
        override fun onClick(dialog: LottieAlertDialog) {
            dialog.dismiss()
        }
    }

    class WorkActivityNetworkListener : ClickListener {
        override fun onClick(dialog: LottieAlertDialog) {
            dialog.dismiss()
        }
    }

    /*Work Milestone tagged from Activity*/

    private fun handleWorkMilestoneFromTaggerActivity(resource: Resource<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>>?) {
        // Success with data rebuilds milestone descriptions and ids; in edit mode it also records
        // the index whose id equals bundleMilestoneId. Success, error and any other final status
        // close the milestone progress dialog opened in edit mode; LOADING leaves it up.
        resource?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { data->
                        mListWorkMilestoneFromTaggedActivity.clear()
                        mListWorkMilestoneFromTaggedActivityId.clear()
                        milestoneId = null
                        for (i in data.indices) {
                            data[i].description?.let {
                                    it1 -> mListWorkMilestoneFromTaggedActivity.add(it1)
                            }
                        }
                        for (i in data.indices) {
                            data[i].id?.let {
                                    it1 -> mListWorkMilestoneFromTaggedActivityId.add(it1)
                            }
                            if(editBoolean){
                                if(data[i].id == bundleMilestoneId){
                                    workMilestoneIdEdit = i
                                }
                            }
                        }
                        view?.findViewById<ProgressBar>(R.id.progressSelectMilestone)?.visibility = View.GONE
                        setWorkMilestoneFromTaggedActivity()
                    }?:kotlin.run{
                        mListWorkMilestoneFromTaggedActivity.clear()
                        mListWorkMilestoneFromTaggedActivityId.clear()
                        milestoneId = null
                        setWorkMilestoneFromTaggedActivity()
                        view?.findViewById<ProgressBar>(R.id.progressSelectMilestone)?.visibility = View.GONE
                    }
                    // Closes the edit-mode progress dialog once this last step of the preselect
                    // chain has a result.
                    DisplayDialog.dismissProgressDialogMilestone()
                }

                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "" + it.data)
                }

                Status.ERROR -> {
                    mListWorkMilestoneFromTaggedActivity.clear()
                    mListWorkMilestoneFromTaggedActivityId.clear()
                    milestoneId = null
                    setWorkMilestoneFromTaggedActivity()
                    view?.findViewById<ProgressBar>(R.id.progressSelectMilestone)?.visibility = View.GONE
                    DisplayDialog.dismissProgressDialogMilestone()
                    Log.e("handleLoginResponse", "ERROR")
                    it.message?.let { it1 ->
                        Log.e(
                            "handleLoginResponse",
                            it1
                        )
                    }
                    Log.e("handleLoginResponse", "" + it.status)
                    Log.e("handleLoginResponse", "" + it.data)
                    if (it.message != null && it.data == null) {

                        val jObjError: JSONObject?
                        try {
                            jObjError = JSONObject(it.message)
                            // Same error shape as the activity call: the "field" of the first
                            // entry in "errors" is shown, and on a JSONException the raw message
                            // is shown instead.
                            val errorArr = jObjError.getJSONArray("errors")
                            val errorObj: JSONObject = errorArr.get(0) as JSONObject
                            val fieldVal: String = errorObj.getString("field")

                            alertDialog =
                                LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                    .setDescription(fieldVal)
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(WorkMilestoneErrorListener())
                                    .build()

                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Utils.displayAlert(activity, it.message)
                        }
                    } else {
                        val networkConnectivityStatus =
                            Utils.isNetworkAvailable(activity as Context)
                        if (networkConnectivityStatus.not()) {
                            if(it.data == null) {
                                alertDialog =
                                    LottieAlertDialog.Builder(
                                        activity,
                                        DialogTypes.TYPE_ERROR
                                    )
                                        .setDescription(getString(R.string.nointernetdetails))
                                        .setPositiveText(getString(R.string.ok))
                                        .setPositiveListener(WorkMilestoneNetworkListener())
                                        .build()

                                alertDialog.setCancelable(false)
                                alertDialog.show()
                            }
                        }
                    }
                }
                else -> {
                    view?.findViewById<ProgressBar>(R.id.progressSelectMilestone)?.visibility = View.GONE
                    DisplayDialog.dismissProgressDialogMilestone()
                }
            }


        }
    }

    class WorkMilestoneErrorListener : ClickListener {
        override fun onClick(dialog: LottieAlertDialog) {
            dialog.dismiss()
        }
    }

    class WorkMilestoneNetworkListener : ClickListener {
        override fun onClick(dialog: LottieAlertDialog) {
            dialog.dismiss()
        }
    }

    /**
     * Every final status puts the placeholder back at index 0. specifications!! throws when a
     * successful response carries no specifications string.
     */
    private fun handleWorkSpecification(it: Resource<ModelSpecifiactionResponse>?) {
        if (it != null) {
            when (it.status) {

                Status.SUCCESS -> {
                    mListSpecification.clear()
                    mListSpecification.add("Select Specification")

                    if (it.data != null) {
                        val specification = it.data!!.specifications!!
                        mListSpecification.add(specification)
                        requireView().findViewById<ProgressBar>(R.id.progressSelectSpecification)?.visibility =
                            View.GONE
                        setWorkSpecificationAdapter()
                    } else {
                        requireView().findViewById<ProgressBar>(R.id.progressSelectSpecification)?.visibility =
                            View.GONE
                    }

                }
                Status.ERROR -> {
                    mListSpecification.clear()
                    mListSpecification.add("Select Specification")
                    setWorkSpecificationAdapter()

                    requireView().findViewById<ProgressBar>(R.id.progressSelectSpecification)?.visibility =
                        View.GONE

                    Log.e("handleLoginResponse", "ERROR")
                    if (it.message != null)
                        Log.e("handleLoginResponse", it.message)
                    Log.e("handleLoginResponse", "${it.status}")
                    Log.e("handleLoginResponse", "${it.data}")

                    // The first error's "field" is read but no alert is built from it, and the
                    // offline branch shows nothing.
                    if (it.message != null && it.data == null) {
                        try {
                            val jsonObject = JSONObject(it.message)
                            val jsonErrorArray = jsonObject.getJSONArray("errors")
                            val msg = jsonErrorArray.get(0) as JSONObject
                            msg.getString("field")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else if (!Utils.isNetworkAvailable(activity!!) && it.data == null) {
                        // no alert is shown here
                    }
                }
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "${it.data}")
                }
                else -> {

                    mListSpecification.clear()
                    mListSpecification.add("Select Specification")
                    setWorkSpecificationAdapter()
                    requireView().findViewById<ProgressBar>(R.id.progressSelectSpecification)?.visibility =
                        View.GONE
                }
            }
        }
    }


    /**
     * Success with data rebuilds ids, descriptions and standard values in one pass, each list
     * skipping only its own null entries. Positions therefore agree across the three only when
     * every row has all three fields. In edit mode workParameterIdEdit becomes the index of
     * bundleParameterId.
     */
    private fun handleWorkParameter(it: Resource<ArrayList<ModelParameterResponse>>?) {
        if (it != null) {
            when (it.status) {

                Status.SUCCESS -> {
                    if (it.data != null) {
                        mListParameterId.clear()
                        mListParameterStandardValue.clear()
                        mListParameterDescription.clear()
                        qualityParameterId = null
                        for (i in it.data!!.indices) {
                            val id = it.data?.get(i)?.id
                            if (id != null) {
                                mListParameterId.add(id)
                            }
                            val description = it.data?.get(i)?.description
                            if (description != null) {
                                mListParameterDescription.add(description)
                            }
                            // A row with a null id makes this !! throw; the activity listener that
                            // calls this handler wraps it in a try that drops the exception.
                            if (editBoolean) {
                                if (it.data!![i].id?.equals(bundleParameterId)!!) {
                                    workParameterIdEdit = i
                                }
                            }
                            val standardValue = it.data?.get(i)?.standardValue
                            if (standardValue != null) {
                                mListParameterStandardValue.add(standardValue)
                            }
                        }
                        requireView().findViewById<ProgressBar>(R.id.progressSelectParameter)?.visibility =
                            View.GONE
                        setWorkParameter()
                    } else {
                        mListParameterId.clear()
                        mListParameterStandardValue.clear()
                        mListParameterDescription.clear()
                        qualityParameterId = null

                        setWorkParameter()
                        requireView().findViewById<ProgressBar>(R.id.progressSelectParameter)?.visibility =
                            View.GONE
                    }
                }
                Status.ERROR -> {
                    mListParameterId.clear()
                    mListParameterStandardValue.clear()
                    mListParameterDescription.clear()
                    qualityParameterId = null

                    setWorkParameter()

                    requireView().findViewById<ProgressBar>(R.id.progressSelectParameter)?.visibility =
                        View.GONE

                    Log.e("handleLoginResponse", "ERROR")
                    if (it.message != null)
                        Log.e("handleLoginResponse", it.message)
                    Log.e("handleLoginResponse", "${it.status}")
                    Log.e("handleLoginResponse", "${it.data}")

                    // The first error's "field" text becomes the alert description. JSON parse
                    // failures are logged and show the raw message.
                    if (it.message != null && it.data == null) {
                        try {
                            val jsonObject = JSONObject(it.message)
                            val jsonErrorArray = jsonObject.getJSONArray("errors")
                            val msg = jsonErrorArray.get(0) as JSONObject
                            val field = msg.getString("field")
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(field)
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                            alertDialog.setCancelable(false)
                            alertDialog?.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Utils.displayAlert(activity, it.message)
                        }

                    } else if (!Utils.isNetworkAvailable(activity!!) && it.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            }).build()
                        alertDialog.setCancelable(false)
                        alertDialog?.show()
                    }
                }
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "${it.data}")
                }
                else -> {

                    requireView().findViewById<ProgressBar>(R.id.progressSelectParameter)?.visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * Shared by the create call and all three edit calls. A success with status true shows the
     * success alert only when the output carries an id; otherwise only the progress dialog is
     * closed. status!! throws when the response has no status.
     */
    private fun handleCreateQC(response: Resource<ModelOutput>?) {
        if (response != null) {
            when (response.status) {

                Status.SUCCESS -> {
                    if (response.data != null) {
                        DisplayDialog.dismissProgressDialog()
                        val status = response.data!!.status!!
                        if (status) {
                            DisplayDialog.dismissProgressDialog()
                            val id = response.data?.outputList?.id
                            if (id != null) {
                                if (editBoolean) {
                                    displayAlertSuccess(activity, "Qc edited successfully")
                                } else {
                                    displayAlertSuccess(activity, "Qc created successfully")
                                }

                            }
                        } else {
                            DisplayDialog.dismissProgressDialog()
                            if (editBoolean) {
                                Utils.displayAlert(activity, "Not able to edit Qc")
                            } else {
                                Utils.displayAlert(activity, "Not able to create Qc")
                            }
                        }
                    } else {
                        DisplayDialog.dismissProgressDialog()
                    }
                }
                Status.ERROR -> {

                    DisplayDialog.dismissProgressDialog()
                    Log.e("handleLoginResponse", "ERROR")
                    if (response.message != null)
                        Log.e("handleLoginResponse", response.message)
                    Log.e("handleLoginResponse", "${response.status}")
                    Log.e("handleLoginResponse", "${response.data}")

                    // A JSON error body only closes the progress dialog; no alert text is taken
                    // from it.
                    if (response.message != null && response.data == null) {
                        try {
                            JSONObject(response.message)
                            DisplayDialog.dismissProgressDialog()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            DisplayDialog.dismissProgressDialog()
                        }

                    } else if (!Utils.isNetworkAvailable(activity!!) && response.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            }).build()
                        alertDialog.setCancelable(false)
                        alertDialog?.show()
                    }
                }
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "${response.data}")
                }
                else -> {
                    DisplayDialog.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Binds a new SpinnerAdapter over mListWorkDoneDocumentNo on each call. In edit mode, with
     * more than the placeholder, it selects workDoneIdEdit + 1 to step past the placeholder.
     */
    private fun setWorkDoneAdapter() {
        val adapter: ArrayAdapter<String> = SpinnerAdapter(
            activity!!,
            android.R.layout.simple_spinner_item,
            mListWorkDoneDocumentNo
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectWorkDone)
            ?.setAdapter(adapter)

        if (editBoolean && makeChangesWorkDone && mListWorkDoneDocumentNo.size > 1) {
            requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectWorkDone)
                .setSelection(workDoneIdEdit + 1)
        }
        makeChangesWorkDone = true
        requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectWorkDone)
            ?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the placeholder. A real row copies its id, number, tenant,
                    // fiscal year and business unit from the lists at the same position, then
                    // reloads activities for this work done.
                    if (position > 0) {
                        documentNo = mListWorkDoneDocumentNo[position]
                        workDoneId = mListWorkDoneId[position]
                        workDoneNo = mListWorkDoneDocumentNo[position]
                        tenantId = arrTenantId[position]
                        fiscalYearId = arrFiscalYearId[position]
                        bUId = arrBUId[position]
                        // The reload reads mListWorkOrderProjectDesc at issueworkorder, so it
                        // needs a work order clicked in the dialog. Edit preselection does not set
                        // that position, so in edit mode activities stay as first loaded with work
                        // done "0".
                        if (issueworkorder != -1) {
                            val mWorkActivitiesLiveData: LiveData<Resource<ArrayList<ModelActivityResponse>>> = mHomeFragmentViewModel.workActivity(mListWorkOrderProjectDesc[issueworkorder], workDoneId.toString())
                            mWorkActivitiesLiveData.observe(viewLifecycleOwner, Observer {
                                if (isDeviceOnline()) {
                                    requireView().findViewById<ProgressBar>(R.id.progressSelectActivity)?.visibility =
                                        View.VISIBLE
                                    if (activity != null) {
                                        handleWorkActivityResponse(it)
                                    }
                                } else {
                                    handleWorkActivityResponse(it)
                                }
                            })
                        }

                    } else {
                        // The placeholder clears the work-done ids and every level below it, down
                        // to the specification list.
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
                        setWorkMilestoneFromTaggedActivity()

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

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

    }

// Spinner setup and item-selection handling for work activity, milestone and parameter,
// and creation of a QC record, online or offline.
    private fun setWorkActivityAdapter() {
        // Returns at once while detached, since the adapter needs an activity context.
        if (activity == null) return
        val adapter = SpinnerAdapter(
            activity!!,
            android.R.layout.simple_spinner_item, mListWorkActivityDescription
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        if (requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectActivity) != null) {
            requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectActivity)
                .setAdapter(adapter)
        }

        // Edit mode selects the matched activity index whenever the list is not empty; otherwise a
        // previously picked position, if recorded, is restored.
        if (editBoolean && makeChangesActivity && mListWorkActivityDescription.size >= 1) requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectActivity)
            .setSelection(workActivityIdEdit)
        else {
            try {
                if (issueactivity >= 0) {
                    requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectActivity)
                        .setSelection(issueactivity)
                }
            } catch (e: Exception) {
            }


        }
        makeChangesActivity = true

        if (requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectActivity) != null) {
            requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectActivity)
                .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        l: Long
                    ) {
                        if (position >= 0) {
                            issueactivity = position
                            // All three activity lists are read at this one position, so they need
                            // equal lengths, which holds when every row has id, description and
                            // construction detail id.
                            mId = mListWorkActivityId[position]
                            activityId = mId
                            constructionDetailId = arrconstructionDetailId[position]
                            Log.d("constructionDetailId", "constructionDetailId ${constructionDetailId}")


                            issuemilestone = -1
                            issueparameter = -1


                            mListWorkMilestoneFromTaggedActivity.clear()
                            mListWorkMilestoneFromTaggedActivityId.clear()
                            milestoneId = null
                            setWorkMilestoneFromTaggedActivity()
                            // A chosen activity queries its parameters and its tagged milestones;
                            // workOrderNo!! in the milestone call throws if no work order is set.
                            if (mId!! >= 0) {
                                mHomeFragmentViewModel.GetParameter(mId!!)
                                    .observe(viewLifecycleOwner) { resource ->
                                        if (isDeviceOnline()) {
                                        if (requireView().findViewById<ProgressBar>(R.id.progressSelectParameter) != null)
                                            requireView().findViewById<ProgressBar>(R.id.progressSelectParameter)
                                                .setVisibility(View.VISIBLE)
                                                // The null check above guards only the setVisibility
                                                // call, so this attached check and the handler run
                                                // for every online result.
                                                if (activity == null) return@observe

                                                try {
                                                    handleWorkParameter(resource)
                                                } catch (e: Exception) {
                                                }
                                            } else {
                                                try {
                                                    handleWorkParameter(resource)
                                                } catch (e: Exception) {
                                                }
                                            }
                                    }
                                // Milestones are asked for by work order number and activity id;
                                // as with parameters, the attached check below runs for every
                                // online result.
                                mHomeFragmentViewModel.GetMilestoneFromTaggedActivity(
                                    workOrderNo!!,
                                    mId!!
                                )
                                    .observe(viewLifecycleOwner) { resource ->
                                        if (isDeviceOnline()) {

                                        if (requireView().findViewById<ProgressBar>(R.id.progressSelectMilestone) != null)
                                            requireView().findViewById<ProgressBar>(R.id.progressSelectMilestone)
                                                .setVisibility(View.VISIBLE)
                                                if (activity == null) return@observe

                                                handleWorkMilestoneFromTaggerActivity(resource)
                                       } else {
                                            handleWorkMilestoneFromTaggerActivity(resource)
                                        }
                                    }
                            }
                        } else {

                            // Clears milestone, parameter and specification choices when no
                            // activity applies.
                            issuemilestone = -1
                            issueparameter = -1
                            mId = 0
                            activityId = null
                            mListWorkMilestoneFromTaggedActivity.clear()
                            mListWorkMilestoneFromTaggedActivityId.clear()
                            milestoneId = null
                            setWorkMilestoneFromTaggedActivity()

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

                    override fun onNothingSelected(parent: AdapterView<*>) {}
                })
        }
    }

    /**
     * Same binding pattern as the activity spinner. Edit mode selects workMilestoneIdEdit;
     * otherwise the last picked position is restored. The listener sets milestoneId from the id
     * list at the chosen position.
     */
    private fun setWorkMilestoneFromTaggedActivity() {
        if (activity == null) return
        val adapter = SpinnerAdapter(
            activity!!,
            android.R.layout.simple_spinner_item, mListWorkMilestoneFromTaggedActivity
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        if (requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectMilestone) != null) {
            requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectMilestone)
                .setAdapter(adapter)
        }
        if (editBoolean && makeChangesMilestone && mListWorkMilestoneFromTaggedActivity.size >= 1) requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectMilestone)
            .setSelection(workMilestoneIdEdit)
        else {
            try {
                if (issuemilestone >= 0) {
                    requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectMilestone)
                        .setSelection(issuemilestone)
                }
            } catch (e: Exception) {
            }
        }
        makeChangesMilestone = true
        if (requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectMilestone) != null) {
            requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectMilestone)
                .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        l: Long
                    ) {
                        if (position >= 0) {
                            issuemilestone = position
                            milestoneId = mListWorkMilestoneFromTaggedActivityId[position]
                        } else {
                            issuemilestone = -1
                            milestoneId = null
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {}
                })
        }
    }

    /**
     * Binds the parameter spinner. Edit mode selects workParameterIdEdit; otherwise the last
     * picked position is restored.
     */
    private fun setWorkParameter() {
        if (activity == null) return
        val adapter = SpinnerAdapter(
            activity!!,
            android.R.layout.simple_spinner_item, mListParameterDescription
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        if (requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectParameter) != null) {
            requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectParameter)
                .setAdapter(adapter)
        }
        if (editBoolean && makeChangesParameter && mListParameterDescription.size >= 1) requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectParameter)
            .setSelection(workParameterIdEdit)
        else {
            try {
                if (issueparameter >= 0) {
                    requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectParameter)
                        .setSelection(issueparameter)
                }
            } catch (e: Exception) {
            }
        }
        makeChangesParameter = true
        if (requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectParameter) != null) {
            requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectParameter)
                .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        l: Long
                    ) {
                        // Reads the id at the chosen row. Example: with ids [12, 0] and standard
                        // values [50, 0], position 0 sets qualityParameterId to 12 and writes "50"
                        // into the standard value field. Position 1 clears qualityParameterId, and
                        // validation then stops at the parameter check.
                        mIdParameter = mListParameterId[position]
                        issueparameter = position
                        if (mIdParameter!! > 0) {
                            qualityParameterId = mListParameterId[position]

                            requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etStandardValue)
                                .setText(mListParameterStandardValue[position].toString())
                        } else {
                            qualityParameterId = null
                            mListSpecification.clear()
                            setWorkSpecificationAdapter()
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {}
                })
        }
    }

    private fun setWorkSpecificationAdapter() {
        // No specification spinner is filled here
        activity
    }

    /**
     * Builds the create request from the current picks and sends it. The date comes from the
     * device clock as MM/dd/yyyy and fills both date fields. validateQCCREATE runs here again, so
     * nothing is built or sent if a pick is missing.
     */
    private fun createQC() {
        val currentDateTime = Calendar.getInstance()
        val formatter = SimpleDateFormat("MM/dd/yyyy")
        val formatter2 = SimpleDateFormat("HH:mm")
        val qcDate = formatter.format(currentDateTime.time)
        val qualityParametersList = ArrayList<ModelQualityParameterDetail>()
        if (validateQCCREATE()) {
            // One detail entry: tenant, chosen parameter, actual value 0, the NC flag, a one-space
            // remark and the uploaded image id.
            qualityParametersList.add(
                ModelQualityParameterDetail(
                    tenantId,
                    qualityParameterId,
                    0,
                    nCYN,
                    " ",
                    mObjectIdForImageUpload
                )
            )
            // The ref location goes out both as the text shown in qcrefloc and as refIdToPass;
            // constructionDetailId.toInt() turns the activity's text id into a number.
            val modelCreateQCRequest = ModelCreateQCRequest(
                tenantId,
                fiscalYearId,
                buildBusinessUnit,
                qcDate,
                qcDate,
                workOrderId,
                workOrderNo,
                workDoneId,
                workDoneNo,
                activityId,
                milestoneId,
                requireView().findViewById<TextView>(R.id.qcrefloc).text.trim().toString(),
                qCYN,
                " ",
                qualityParametersList,
                partyLedgerIdBusinessUnitToPass,
                refIdToPass,
                constructionDetailId.toInt()
            )
            // The result is passed to handleCreateQC only while online and attached; other results
            // are ignored.
            mHomeFragmentViewModel.creteQC(modelCreateQCRequest)
                .observe(viewLifecycleOwner) { resource ->
                    if (isDeviceOnline()) {

                    if (activity == null) return@observe

                    handleCreateQC(resource)
                    }
                }
        }
    }

    /**
     * Builds the same fields into a QualityDb row and inserts it through the view model once
     * validateQCCREATE passes; the row is built before that check runs.
     */
    private fun createQCOffline() {
        val currentDateTime = Calendar.getInstance()
        val formatter = SimpleDateFormat("MM/dd/yyyy")
        val formatter2 = SimpleDateFormat("HH:mm")
        val qcDate = formatter.format(currentDateTime.time)
        val items = ArrayList<ModelQualityParameterDetail>()
        val qcDb = QualityDb(
            tenantId,
            fiscalYearId,
            buildBusinessUnit,
            qcDate,
            qcDate,
            workOrderId,
            workOrderNo,
            workDoneId,
            workDoneNo,
            activityId,
            milestoneId,
            requireView().findViewById<TextView>(R.id.qcrefloc).text.toString().trim().toString(),
            qCYN,
            " ",
            partyLedgerIdBusinessUnitToPass,
            refIdToPass,
            qualityParameterId,
            0,
            nCYN,
            mObjectIdForImageUpload,
            -1, 0, 0, 0, 0, 0
        )
        if (validateQCCREATE()) {
            mHomeFragmentViewModel.insertQc(qcDb)
        }
    }

    /**
     * Picks the edit payload from the two boxes. With neither checked, ModelEditQC goes through
     * editQC. With QC checked, ModelEditQcForNC, including a non-conformity block with
     * statusIdToPass, goes through editQCtonc. Otherwise only NC is checked, and
     * ModelEditQctoApprove goes through editQCtoapqc. All three carry bundleOutsideId and
     * bundleInsideId.
     */
    private fun editQC(){
        val current = Calendar.getInstance().time
        val formatter = SimpleDateFormat("MM/dd/yyyy")
        val formatter2 = SimpleDateFormat("HH:mm")
        val date = formatter.format(current)
        val list: ArrayList<ModelQualityParameterDetailEdit> = arrayListOf()
        if (validateQC()) {
            // The actual value is parsed with toInt(), which throws NumberFormatException on text
            // such as "12.5"; validateQC only checks that it is not blank.
            if (!view!!.findViewById<CheckBox>(R.id.fragment_setup_cbQc).isChecked
                && !view!!.findViewById<CheckBox>(R.id.fragment_setup_cbNc).isChecked
            ) {

                list.add(
                    ModelQualityParameterDetailEdit(
                        bundleInsideId, tenantId,
                        qualityParameterId,
                        view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etActualValue).text?.toString()
                            ?.trim()?.toInt(),
                        nCYN,
                        view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks).text
                            .toString().trim(),
                        mObjectIdForImageUpload,
                    )
                )
                val qc = ModelEditQC(
                    bundleOutsideId,
                    tenantId,
                    fiscalYearId, buildBusinessUnit,
                    date,
                    date,
                    workOrderId,
                    workOrderNo,
                    workDoneId,
                    workDoneNo,
                    activityId,
                    milestoneId,
                    view!!.findViewById<TextView>(R.id.qcrefloc).text.toString().trim(),
                    qCYN,
                    view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks)
                        .text.toString()
                        .trim(), list,
                    partyLedgerIdBusinessUnitToPass,
                    refIdToPass,constructionDetailId = constructionDetailId.toInt()
                )

                Log.e("QcListedIT", Gson().toJson(qc))
                mHomeFragmentViewModel.editQC(qc)
                    .observe(viewLifecycleOwner, {
                        if (isDeviceOnline()) {
                            if (activity != null) handleCreateQC(it)
                        }
                    })
            } else if (view!!.findViewById<CheckBox>(R.id.fragment_setup_cbQc).isChecked) {

                list.add(
                    ModelQualityParameterDetailEdit(
                        bundleInsideId, tenantId,
                        qualityParameterId,
                        view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etActualValue).text?.toString()
                            ?.trim()?.toInt(),
                        nCYN,
                        view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks).text
                            .toString().trim(),
                        mObjectIdForImageUpload
                    )
                )
                // The non-conformity block repeats activity, business unit, date, detail id,
                // milestone, contractor, remarks, work order, status and image id.
                val nc = ModelEditQcForNC(
                    bundleOutsideId, tenantId,
                    fiscalYearId, buildBusinessUnit,
                    date,
                    date,
                    workOrderId,
                    workOrderNo,
                    workDoneId,
                    workDoneNo,
                    activityId,
                    milestoneId,
                    view!!.findViewById<TextView>(R.id.qcrefloc).text.toString().trim(),
                    qCYN,
                    view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks)
                        .text.toString()
                        .trim(), list, partyLedgerIdBusinessUnitToPass,
                    refIdToPass,
                    nonConformity = NonConformityqctonc(
                        activityId,
                        buildBusinessUnit,
                        date,
                        bundleInsideId,
                        milestoneId,

                        partyLedgerIdBusinessUnitToPass,
                        view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks)
                            .text.toString()
                            .trim(),

                        workOrderId,
                        statusIdToPass,
                        mObjectIdForImageUpload
                    ), 1,
                    constructionDetailId = constructionDetailId.toInt()
                )

                Log.e("QcListedIT", Gson().toJson(nc))
                // Here the progress dialog is closed before the request is sent, whereas the plain
                // edit path leaves that to handleCreateQC.
                DisplayDialog.dismissProgressDialog()
                mHomeFragmentViewModel.editQCtonc(nc)
                    .observe(viewLifecycleOwner, {
                        if (isDeviceOnline()) {
                            if (activity != null) handleCreateQC(it)
                        }
                    })

            } else {
                list.add(
                    ModelQualityParameterDetailEdit(
                        bundleInsideId, tenantId,
                        qualityParameterId,
                        view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etActualValue).text?.toString()
                            ?.trim()?.toInt(),
                        nCYN,
                        view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks).text.toString()
                            .trim(),
                        mObjectIdForImageUpload
                    )
                )
                // The approve payload adds a 0 after refIdToPass, before constructionDetailId.
                val qcapprove = ModelEditQctoApprove(
                    bundleOutsideId, tenantId,
                    fiscalYearId, buildBusinessUnit,
                    date, date, workOrderId, workOrderNo,
                    workDoneId, workDoneNo,
                    activityId, milestoneId,
                    view!!.findViewById<TextView>(R.id.qcrefloc).text.toString().trim(),
                    qCYN, view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks)
                        .text.toString().trim(), list,
                    partyLedgerIdBusinessUnitToPass,
                    refIdToPass, 0,
                    constructionDetailId = constructionDetailId.toInt()
                )
                Log.e("QcListedIT", Gson().toJson(qcapprove))
                DisplayDialog.dismissProgressDialog()
                mHomeFragmentViewModel.editQCtoapqc(qcapprove)
                    .observe(viewLifecycleOwner, {
                        if (isDeviceOnline()) {
                            if (activity != null) handleCreateQC(it)
                        }
                    })
            }
        }

        }
    /**
     * Offline form of editQC: the same three box states each build a QualityDb row and insert it
     * through the view model. The rows differ only in two of the trailing integer arguments: 0, 0
     * / 0, 1 / 1, 0.
     */
    private fun editQcOffline() {
        val current = Calendar.getInstance().time
        val formatter = SimpleDateFormat("MM/dd/yyyy")
        val formatter2 = SimpleDateFormat("HH:mm")
        val date = formatter.format(current)

        val list: ArrayList<ModelQualityParameterDetailEdit> = arrayListOf()
        if (validateQC()) {
            if (!view!!.findViewById<CheckBox>(R.id.fragment_setup_cbQc).isChecked
                && !view!!.findViewById<CheckBox>(R.id.fragment_setup_cbNc).isChecked
            ) {

                val qc = QualityDb(
                    tenantId,
                    fiscalYearId, buildBusinessUnit, date,
                    date, workOrderId,
                    workOrderNo,
                    workDoneId,
                    workDoneNo,
                    activityId,
                    milestoneId,
                    view!!.findViewById<TextView>(R.id.qcrefloc).text.toString().trim(),
                    qCYN,
                    view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks)
                        .text.toString()
                        .trim(),
                    partyLedgerIdBusinessUnitToPass,
                    refIdToPass,
                    qualityParameterId,
                    view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etActualValue).text?.toString()
                        ?.trim()?.toInt(),
                    nCYN,
                    mObjectIdForImageUpload,
                    bundleOutsideId,
                    bundleInsideId,
                    0, 0, statusIdToPass,1
                )
                mHomeFragmentViewModel.insertQc(qc)
            } else if (view!!.findViewById<CheckBox>(R.id.fragment_setup_cbQc).isChecked) {

                val qc = QualityDb(
                    tenantId,
                    fiscalYearId, buildBusinessUnit, date,
                    date, workOrderId,
                    workOrderNo,
                    workDoneId,
                    workDoneNo,
                    activityId,
                    milestoneId,
                    view!!.findViewById<TextView>(R.id.qcrefloc).text.toString().trim(),
                    qCYN,
                    view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks)
                        .text.toString()
                        .trim(),
                    partyLedgerIdBusinessUnitToPass,
                    refIdToPass,
                    qualityParameterId,
                    view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etActualValue).text?.toString()
                        ?.trim()?.toInt(),
                    nCYN,
                    mObjectIdForImageUpload,
                    bundleOutsideId,
                    bundleInsideId,
                    0, 1, statusIdToPass,1
                )
                mHomeFragmentViewModel.insertQc(qc)

            } else {
                val qc = QualityDb(
                    tenantId,
                    fiscalYearId, buildBusinessUnit, date,
                    date, workOrderId,
                    workOrderNo,
                    workDoneId,
                    workDoneNo,
                    activityId,
                    milestoneId,
                    view!!.findViewById<TextView>(R.id.qcrefloc).text.toString().trim(),
                    qCYN,
                    view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks)
                        .text.toString()
                        .trim(),
                    partyLedgerIdBusinessUnitToPass,
                    refIdToPass,
                    qualityParameterId,
                    view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etActualValue).text?.toString()
                        ?.trim()?.toInt(),
                    nCYN,
                    mObjectIdForImageUpload,
                    bundleOutsideId,
                    bundleInsideId,
                    1, 0, statusIdToPass,1
                )
                mHomeFragmentViewModel.insertQc(qc)
            }
        }
            }

    /**
     * Handles the photo upload. A successful response with status true stores outputList.objectId
     * and shows the local file in the preview. Failures show the failed-image text or the server's
     * error text. Every final branch closes the image progress dialog.
     */
    private fun handleUploadImageResponse(resource: Resource<UploadImage>?) {
        // Closes the general progress dialog on every call; a LOADING emission shows it again.
        DisplayDialog.dismissProgressDialog()
        if (resource != null) {
            when (resource.status) {
                Status.SUCCESS -> {
                    if (resource.data != null) {
                        Log.e("handleInwardResponse", resource.data.toString())


                        val gson = Gson()
                        val json = gson.toJson(resource.data)
                        Log.e("handleInwardResponse", json.toString())

                        // status!! throws when the response has no status; that line is outside
                        // the try below.
                        if (resource.data.status!!) {
                            if (resource.data != null) {
                                val rData = resource.data
                                val rJSON = gson.toJson(rData)
                                Log.e("handleUploadImageResponse_IN_NULL", rJSON)
                                try {
                                    if (rData.status!!){
                                        // outputList!! throws when missing, and the catch below
                                        // then shows the failure alert.
                                        mObjectIdForImageUpload = rData.outputList!!.objectId.toString()
                                        ImageLoader.loadImage(
                                            QualityControlApp.getInstance(),
                                            requireView().findViewById<ImageView>(R.id.fragment_qc_ivPreview),
                                            imagePathFile,
                                            20)

                                        DisplayDialog.dismissProgressDialogImage()
                                    }else{
                                        alertDialog =
                                            LottieAlertDialog.Builder(
                                                activity,
                                                DialogTypes.TYPE_ERROR
                                            )


                                                .setDescription(getString(R.string.failed_iamge))
                                                .setPositiveText(getString(R.string.ok))
                                                .setPositiveListener(object : ClickListener {
                                                    override fun onClick(dialog: LottieAlertDialog) {
                                                        dialog.dismiss()
                                                    }
                                                })
                                                .build()

                                        alertDialog.setCancelable(false)
                                        alertDialog.show()
                                        DisplayDialog.dismissProgressDialogImage()
                                    }

                                    Log.e("mObjectIdForImageUpload::", mObjectIdForImageUpload)
                                } catch (e: Exception) {
                                    alertDialog =
                                        LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)


                                            .setDescription(getString(R.string.failed_iamge))
                                            .setPositiveText(getString(R.string.ok))
                                            .setPositiveListener(object : ClickListener {
                                                override fun onClick(dialog: LottieAlertDialog) {
                                                    dialog.dismiss()
                                                }
                                            })
                                            .build()

                                    alertDialog.setCancelable(false)
                                    alertDialog.show()
                                    DisplayDialog.dismissProgressDialogImage()
                                }

                            }
                        } else {
                            alertDialog =
                                LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)


                                    .setDescription(getString(R.string.failed_iamge))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    })
                                    .build()

                            alertDialog.setCancelable(false)
                            alertDialog.show()
                            DisplayDialog.dismissProgressDialogImage()
                        }
                    } else {
                        alertDialog =
                            LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)


                                .setDescription(getString(R.string.failed_iamge))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {

                                        dialog.dismiss()
                                    }
                                })
                                .build()

                        alertDialog.setCancelable(false)
                        alertDialog.show()
                        DisplayDialog.dismissProgressDialogImage()
                    }

                }

                Status.ERROR -> {
                    Log.e("handleInwardResponse", "ERROR")
                    resource.message?.let { Log.e("handleInwardResponse", it) }
                    Log.e("handleInwardResponse", "" + resource.status)
                    Log.e("handleInwardResponse", "" + resource.data)


                    // The error body is read as JSON with "error" and "error_description", joined
                    // without a separator. If it is not JSON or a key is missing, the generic
                    // failure text is shown.
                    if (resource.message != null && resource.data == null) {
                        try {
                            val jObject = JSONObject(resource.message)
                            val error = jObject.getString("error")
                            val errorDescription = jObject.getString("error_description")

                            alertDialog =
                                LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)


                                    .setDescription(error + errorDescription)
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
                            Utils.displayAlert(activity, getString(R.string.failed_iamge))
                        }


                    } else if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)


                            .setDescription(getString(R.string.failed_iamge))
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

                    DisplayDialog.dismissProgressDialog()
                    DisplayDialog.dismissProgressDialogImage()
                }

                // LOADING shows the general progress dialog again; the next call to this handler
                // closes it on entry.
                Status.LOADING -> {
                    Log.e("handleInwardResponse", "LOADING")
                    Log.e("handleInwardResponse", "" + resource.data)
                    DisplayDialog.showProgressDialog(activity)

                }

                else -> DisplayDialog.dismissProgressDialogImage()
            }
        }
    }

    /**
     * Checks run in a fixed order and only the first missing item is reported: business unit,
     * contractor, work order, activity, milestone, parameter, then standard value, actual value
     * and remarks. An id of 0 for business unit or contractor counts as missing.
     */
    private fun validateQC(): Boolean {
        if (buildBusinessUnit == null || buildBusinessUnit == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_business_unit))
            return false
        } else if (partyLedgerIdBusinessUnitToPass == null || partyLedgerIdBusinessUnitToPass == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_contractor))
            return false
        } else if (workOrderId == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_work_order))
            return false
        } else if (activityId == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_activity))
            return false
        } else if (milestoneId == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_milestone))
            return false
        } else if (qualityParameterId == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_parameter))
            return false
        } else if (requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etStandardValue).text.toString().trim().isEmpty()) {
            Utils.displayAlert(activity, getString(R.string.please_enter_standard_value))
            return false
        } else if (requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etActualValue).text.toString().trim().isEmpty()) {
            Utils.displayAlert(activity, getString(R.string.please_enter_actual_value))
            return false
        } else if (requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks).text.toString().trim().isEmpty()) {
            Utils.displayAlert(activity, getString(R.string.please_enter_remarks))
            return false
        }
        return true
    }

    /**
     * Same pick checks without the three text fields, which create mode hides.
     */
    private fun validateQCCREATE(): Boolean {
        if (buildBusinessUnit == null || buildBusinessUnit == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_business_unit))
            return false
        } else if (partyLedgerIdBusinessUnitToPass == null || partyLedgerIdBusinessUnitToPass == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_contractor))
            return false
        } else if (workOrderId == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_work_order))
            return false
        } else if (activityId == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_activity))
            return false
        } else if (milestoneId == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_milestone))
            return false
        } else if (qualityParameterId == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_parameter))
            return false
        }
        return true
    }

    /**
     * Success alert that cannot be cancelled, so OK is the only way to leave it.
     */
    private fun displayAlertSuccess(mContext: Context?, msg: String) {
        // dialog type 1: success
        val alertDialog: LottieAlertDialog =
            LottieAlertDialog.Builder(mContext, DialogTypes.TYPE_SUCCESS)


                .setDescription(msg)
                .setPositiveText(mContext?.getString(R.string.ok))
                .setPositiveListener(object : ClickListener {
                    override fun onClick(dialog: LottieAlertDialog) {
                        // After an edit, OK pops the back stack down to homeFragment and keeps it;
                        // after a create it acts like the back button.
                        if (editBoolean){
                            val fragment =
                                activity?.supportFragmentManager?.findFragmentById(R.id.container)
                            dialog.dismiss()
                            (fragment as NavHostFragment).navController.popBackStack(R.id.homeFragment, false)
                        }else{
                            dialog.dismiss()
                            activity?.onBackPressed()
                        }

                    }
                }).build()

        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Builds the business-unit dialog once, with its search row visible. Typing queries business
     * units by the search text; a row click publishes the unit at that position of the view
     * model's findData.
     */
    private fun showSpinnerDialogForBusinessUnit() {

        dialogBuisnessUnit = Dialog(activity!!)
        dialogBuisnessUnit?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBuisnessUnit?.setCancelable(false)
        dialogBuisnessUnit?.setContentView(R.layout.dialog_layout_searchable)

        val cancelText: TextView = dialogBuisnessUnit?.findViewById(R.id.close) as TextView
        val spinerTitle: TextView = dialogBuisnessUnit?.findViewById(R.id.spinerTitle) as TextView
        cancelText.setText("Close")
        spinerTitle.setText("Select Buisness Unit")

        listView_b = dialogBuisnessUnit?.findViewById(R.id.list) as ListView
        searchBox_b = dialogBuisnessUnit?.findViewById(R.id.searchBox) as EditText
        val ll = dialogBuisnessUnit?.findViewById(R.id.llSearch) as LinearLayout
        d_shimmerLayout_b = dialogBuisnessUnit?.findViewById(R.id.d_shimmerLayout) as ShimmerFrameLayout
        adapterBusinessUnit = ArrayAdapter(
            activity as FragmentActivity,
            R.layout.items_view_searchable,
            mListFindData
        )
        listView_b.setAdapter(adapterBusinessUnit)
        ll.setVisibility(View.VISIBLE)
        // Each text change shows the shimmer, hides the list and resets every selection position
        // before querying.
        searchBox_b.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(string: Editable) {
                d_shimmerLayout_b.startShimmerAnimation()
                d_shimmerLayout_b.setVisibility(View.VISIBLE)
                listView_b.setVisibility(View.GONE)
                issuecontractort = -1
                issueworkorder = -1
                issueactivity = -1
                issueparameter = -1
                issuemilestone = -1
                // Dropping the previous search's observers keeps an older response from replacing
                // newer results.
                businessUnitSearchLiveData?.removeObservers(viewLifecycleOwner)
                val businessUnitSearch = mHomeFragmentViewModel.getBusinessUnit(searchBox_b.text.toString())
                businessUnitSearchLiveData = businessUnitSearch
                businessUnitSearch.observe(viewLifecycleOwner, Observer{ response ->
                    if (isDeviceOnline()) {
                        getView()?.findViewById<ProgressBar>(R.id.qcprogressBusinessUnit)?.setVisibility(View.VISIBLE);
                        handleBusinessUnitResponse(response)
                    } else {
                            handleBusinessUnitResponse(response)
                        }
                    })

              }
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {}
        })

        // A row click resets all positions so the next contractor and work-order loads start with
        // nothing selected.
        listView_b.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            issuecontractort = -1
            issueworkorder = -1
            issueactivity = -1
            issueparameter = -1
            issuemilestone = -1
            // In create mode the new unit's contractor query gets empty search text; edit mode
            // keeps the entry's contractor name.
            if (!editBoolean){
                bundleContractorString = ""
            }
            try {
                // A failed lookup or an out-of-range position throws and is ignored, leaving the
                // previous selection in place.
                val datumn = mHomeFragmentViewModel.buisnessUnitLivaData?.value?.data?.findData!![position]
                mHomeFragmentViewModel.setSelectedBuisnessUnit(datumn as FindDatum)

                } catch (exception: Exception) {}
                }
        cancelText.setOnClickListener(View.OnClickListener { dialogBuisnessUnit?.dismiss() })
    }

    /*  Get Contraction data, BUSINESS UNIT */
    private fun showSpinnerDialogForContractionUnit() {

        // Builds the contractor dialog once; requireActivity() throws if the fragment is detached.
        dialogContractionUnit = Dialog(requireActivity())

        dialogContractionUnit?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialogContractionUnit?.setCancelable(false)

        dialogContractionUnit?.setContentView(R.layout.dialog_layout_searchable)



        val closeContraction = dialogContractionUnit?.findViewById<View>(R.id.close) as TextView

        val spinerTitle = dialogContractionUnit?.findViewById<View>(R.id.spinerTitle) as TextView

        closeContraction.text = "Close"


        spinerTitle.text = "Select Contraction"

        listView_c = dialogContractionUnit?.findViewById(R.id.list)!!

        searchBox_con = dialogContractionUnit?.findViewById(R.id.searchBox)!!

        val llSearch = dialogContractionUnit?.findViewById<View>(R.id.llSearch) as LinearLayout

        d_shimmerLayout__c = dialogContractionUnit?.findViewById(R.id.d_shimmerLayout)!!


        // The adapter wraps mListConstructionData, which handleContractionResponse clears and
        // refills in place.
        adapterContractionUnit = ArrayAdapter(
            requireActivity(),
            R.layout.items_view_searchable,
            mListConstructionData
        )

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

            // Each text change hides the list behind a shimmer and resets all selection positions.
            // With a positive business unit it queries contractors by the search text; without
            // one, no query runs.
            override fun afterTextChanged(editable: Editable) {
                /* remove all previous data if present  and show shimmer */
                d_shimmerLayout__c.startShimmerAnimation()
                listView_c.visibility = View.GONE
                d_shimmerLayout__c.visibility = View.VISIBLE

                issuecontractort = -1
                issueworkorder = -1
                issueactivity = -1
                issueparameter = -1

                issuemilestone = -1


                if(buildBusinessUnit != null &&  buildBusinessUnit!! > 0 ) {

                    // Dropping the previous search's observers keeps an older response from
                    // replacing newer results.
                    contractionSearchLiveData?.removeObservers(viewLifecycleOwner)
                    val contractionSearch = mHomeFragmentViewModel.getContraction(
                        searchBox_con.text.toString(),
                        buildBusinessUnit!!
                    )
                    contractionSearchLiveData = contractionSearch
                    contractionSearch.observe(
                        viewLifecycleOwner,
                        {
                            if(isDeviceOnline()) {
                                if (requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit) != null) {
                                    requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit).visibility =
                                        View.VISIBLE
                                } else {


                                }
                            }
                            handleContractionResponse(it)
                        }
                    )


                }

            }
        })

        listView_c.setOnItemClickListener { adapterView, view, position, id ->
            // The clicked position indexes the contraction live data directly, so the adapter list
            // must keep the same order and length as that data.
            onContractionUnitSelected(adapterView, view, position, id)
        }

        closeContraction.setOnClickListener {
            dialogContractionUnit?.dismiss()
        }

    }


    /**
     * Records the clicked position, which unlocks the work-order frame, and resets the work order,
     * activity and milestone positions. It then publishes the contractor at that index of
     * contractionLivaData; a failed lookup is only logged.
     */
    private fun onContractionUnitSelected(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        issuecontractort = position
        issueworkorder = -1
        issueactivity = -1
        issuemilestone = -1
        try {
            val cotract =
                mHomeFragmentViewModel.contractionLivaData?.value?.data!![position]
            mHomeFragmentViewModel.setSelectedContactionUnit(cotract)
        } catch (e: Exception) {
            Log.e("handlePendingDocumentResponse", "SELECT ISSUE OF CONTRACTOR")
        }


    }

    private fun onContractionDialogDismiss(dialogInterface: View?) {
        dialogContractionUnit?.dismiss()
    }

    /**
     * Runs on every emission, LOADING included. Before looking at the status, it blanks the shown
     * contractor, sets the contractor id to 0, and empties the contractor, work-order, activity,
     * milestone and parameter lists.
     */
    private fun handleContractionResponse(resource: Resource<List<FindDatumContraction>>?) {

        requireView().findViewById<TextView>(R.id.fragment_qc_select_contraction_unit).setText(" ")

        partyLedgerIdBusinessUnitToPass = 0
        mListConstructionData.clear()
        adapterContractionUnit.notifyDataSetChanged()



        mListWorkOrderProjectDesc.clear()
        mListWorkOrderProjectId.clear()
        workOrderId = null
        adapterWorkOrder.notifyDataSetChanged()

        mListWorkActivityDescription.clear()
        mListWorkActivityId.clear()
        activityId = null
        setWorkActivityAdapter()

        mListWorkMilestoneFromTaggedActivity.clear()
        mListWorkMilestoneFromTaggedActivityId.clear()
        milestoneId = null
        setWorkMilestoneFromTaggedActivity()

        mListParameterId.clear()
        mListParameterStandardValue.clear()
        mListParameterDescription.clear()
        qualityParameterId = null
        setWorkParameter()
        // Nothing below runs while detached or for a null resource, but the reset above has
        // already happened.
        if (activity != null && resource != null) {
            when (resource.status) {
                Status.SUCCESS -> {
                    try {
                        d_shimmerLayout__c.stopShimmerAnimation()
                        listView_c.visibility = View.VISIBLE
                        d_shimmerLayout__c.visibility = View.GONE
                    } catch (e: Exception) {
                    }

                    if (resource.data != null) {
                        requireView().findViewById<TextView>(R.id.fragment_qc_select_contraction_unit).text =
                            activity?.getString(R.string.select_contractor)

                        Log.e("handleBuisnessUnitResponse", resource.data.toString())
                        val listFindData = resource.data
                        val buisnessSize = listFindData.size
                        Log.e("handleBuisnessUnitResponse_Size", buisnessSize.toString())
                        // index of the last contractor matching the one being edited
                        var buisnessID = -1
                        mListConstructionData.clear()
                        for (i in listFindData.indices) {
                            val data = listFindData[i].description
                            if (data != null) mListConstructionData.add(data)
                            if (editBoolean) {
                                // In edit mode the last contractor whose id equals the entry's
                                // becomes the preselect index; with a null entry id this !!
                                // throws.
                                if (bundlePartyLedgerIdBuisnessUnitToPass?.equals(listFindData[i].id)!!) {
                                    buisnessID = i
                                }
                            }
                        }
                        Log.e("handleBuisnessUnitResponse_listFindata_Size",  mListConstructionData.size.toString() )


                        adapterContractionUnit.notifyDataSetChanged()
                        // Edit preselection applies only while constructionBoolean is still true.
                        // After that, a position clicked earlier is published again if one is
                        // recorded. A contractor search resets that position to -1, so search
                        // results are never auto-selected.
                        if (editBoolean && buisnessID >= 0  && constructionBoolean) {
                            val cotract =
                                mHomeFragmentViewModel.contractionLivaData?.value?.data!![buisnessID]
                            mHomeFragmentViewModel.setSelectedContactionUnit(cotract)

                        }
                        else
                        {
                            try
                            {
                                if(issuecontractort>=0)
                                {
                                    try
                                    {
                                        val cotract =
                                            mHomeFragmentViewModel.contractionLivaData?.value?.data!![issuecontractort]

                                        mHomeFragmentViewModel.setSelectedContactionUnit(cotract)
                                    }
                                    catch (e:Exception)
                                    {
                                    }
                                }
                            }
                            catch (e:Exception)
                            {
                                Log.e("handleBuisnessUnitResponse_listFindata_Size", "CONTRACTOR ERROR" )
                            }
                        }

                        // Cleared after the first successful load, like businessBoolean and
                        // taskBoolean: the edited record's contractor is preselected once, and the
                        // contractor frame opens its dialog from now on.
                        constructionBoolean = false

                        if (requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit) != null) {
                            requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit).visibility =
                                View.GONE
                        }
                    } else {
                        partyLedgerIdBusinessUnitToPass = 0
                        mListConstructionData.clear()
                        adapterContractionUnit.notifyDataSetChanged()





                        if (requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit) != null) {
                            requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit).visibility =
                                View.GONE
                        }

                    }
                }
                // Failure empties the contractor list and every level below it, and hides the
                // shimmer and progress bar.
                Status.ERROR -> {
                    try {
                        d_shimmerLayout__c.stopShimmerAnimation()
                        listView_c.visibility = View.VISIBLE
                        d_shimmerLayout__c.visibility = View.GONE
                    } catch (e: Exception) {
                    }


                    partyLedgerIdBusinessUnitToPass = 0
                    mListConstructionData.clear()
                    adapterContractionUnit.notifyDataSetChanged()





                    if (requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit) != null) {
                        requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit).visibility =
                            View.GONE
                    }
                    mListWorkOrderProjectDesc.clear()
                    mListWorkOrderProjectId.clear()
                    workOrderId = null
                    adapterWorkOrder.notifyDataSetChanged()

                    mListWorkActivityDescription.clear()
                    mListWorkActivityId.clear()
                    activityId = null
                    setWorkActivityAdapter()

                    mListWorkMilestoneFromTaggedActivity.clear()
                    mListWorkMilestoneFromTaggedActivityId.clear()
                    milestoneId = null
                    setWorkMilestoneFromTaggedActivity()

                    mListParameterId.clear()
                    mListParameterStandardValue.clear()
                    mListParameterDescription.clear()
                    qualityParameterId = null
                    setWorkParameter()

                    Log.e("handleLoginResponse", "ERROR")
                    resource.message?.let { Log.e("handleLoginResponse", it) }
                    Log.e("handleLoginResponse", "" + resource.status)
                    Log.e("handleLoginResponse", "" + resource.data)
                    // The parsed JSON yields no alert; the no-internet alert appears only when
                    // offline with neither a message nor data.
                    if (resource.message != null && resource.data == null) {
                        try {
                            //if resource message is not null
                            JSONObject(resource.message!!)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    } else {

                        if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                            alertDialog = LottieAlertDialog.Builder(
                                activity,
                                DialogTypes.TYPE_ERROR
                            )
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.cancel()
                                    }
                                })
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()

                        }
                    }
                }
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "" + resource.data)
                }
                else -> {
                    try {
                        d_shimmerLayout__c.stopShimmerAnimation()
                        listView_c.visibility = View.VISIBLE
                        d_shimmerLayout__c.visibility = View.GONE
                    } catch (e: Exception) {
                    }

                    if (requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit) != null) {
                        requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit).visibility =
                            View.GONE
                    }
                }
            }
        }
    }

    /**
     * Loads task types, handled only while online, and makes the task frame open the task dialog.
     * It builds that dialog and observes the selected task to show its description, close the
     * dialog and store its id in taskIdToPass.
     */
    private fun taskTypeCall() {
        mHomeFragmentViewModel.getTaskType()
            .observe(viewLifecycleOwner, { resourceTaskType ->
                if (isDeviceOnline()) {

                    if (requireView().findViewById<ProgressBar>(R.id.qcprogressTaskType) != null) {
                        requireView().findViewById<ProgressBar>(R.id.qcprogressTaskType).visibility =
                            View.VISIBLE
                    }
                    handleTaskTypeResponse(resourceTaskType)

                }
            })
        requireView().findViewById<FrameLayout>(R.id.fragment_qc_flTaskType)
            .setOnClickListener {
                dialogTaskType?.show()

            }
        showSpinnerDialogForTaskType()



        // Bound to the fragment lifecycle; each selection, from a click or the edit preselection,
        // updates the label and taskIdToPass.
        mHomeFragmentViewModel.selectedtaskLivaData?.observe(
            this,
            Observer<ModelTaskType?> { taskType ->
                requireView().findViewById<TextView>(R.id.fragment_qc_tvTaskType)
                    .setText(taskType?.getTaskDescription())
                dialogTaskType?.dismiss()
                val taskTypeId = mHomeFragmentViewModel.selectedtaskLivaData?.value?.getTaskID()
                if (taskTypeId != null)
                    taskIdToPass = taskTypeId
            })
    }

    /**
     * Builds the task-type dialog once, with the search row hidden, so the whole list always
     * shows.
     */
    private fun showSpinnerDialogForTaskType() {
        val taskList = activity!!
        dialogTaskType = Dialog(taskList)
        dialogTaskType?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogTaskType?.setCancelable(false)
        dialogTaskType?.setContentView(R.layout.dialog_layout_searchable);
        val window = dialogTaskType?.findViewById<View>(R.id.close) as TextView
        val windowTitle = dialogTaskType?.findViewById<View>(R.id.spinerTitle) as TextView
        window.text = "Close"
        windowTitle.text = "Select Task Type"
        val list = dialogTaskType?.findViewById<View>(R.id.list) as ListView
        val editText = dialogTaskType?.findViewById<View>(R.id.searchBox) as EditText
        val llSearch = dialogTaskType?.findViewById<View>(R.id.llSearch) as LinearLayout
        adapterTaskUnit =
            ArrayAdapter(taskList, R.layout.items_view_searchable, mListFindataTask)
        list.adapter = adapterTaskUnit
        llSearch.visibility = View.GONE
        // The row click keeps only tasks with a description, the same filter used to fill
        // mListFindataTask, so the clicked position picks the matching task.
        list.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                mHomeFragmentViewModel.setSelectedTaskType(mHomeFragmentViewModel.taskLivaData?.value?.data?.filter { it.getTaskDescription() != null }?.get(position)!!)
            }
        window.setOnClickListener {
            dialogTaskType?.dismiss()
        }
    }

    /**
     * Success rebuilds the task labels and, in edit mode, notes the raw data index whose id equals
     * bundleTaskID. The preselection reads the unfiltered data at that raw index, so it stays
     * right even when skipped descriptions shift the dialog rows. A null item makes the !! below
     * throw, as does bundleTaskID?.equals(...)!! while bundleTaskID is null in edit mode.
     */
    private fun handleTaskTypeResponse(listTasktypeResource: Resource<List<ModelTaskType?>?>?) {
        if (activity != null) {
            if (listTasktypeResource != null) {
                when (listTasktypeResource.status) {
                    Status.SUCCESS -> {
                        if (view!!.findViewById<ProgressBar>(R.id.qcprogressTaskType) != null) view!!.findViewById<ProgressBar>(
                            R.id.qcprogressTaskType
                        ).visibility =
                            View.GONE
                        if (listTasktypeResource.data != null) {
                            Log.e(
                                "handleBuisnessUnitResponse",
                                listTasktypeResource.data.toString() + ""
                            )

                            Log.e(
                                "handlePendingDocumentResponse",
                                listTasktypeResource.data.toString() + ""
                            )
                            val modelPendingDocumentResult: ArrayList<ModelTaskType?> =
                                ArrayList()
                            modelPendingDocumentResult.addAll(listTasktypeResource.data as java.util.ArrayList<ModelTaskType?>)
                            val count = modelPendingDocumentResult.size
                            Log.e("handlePendingDocumentResponse", count.toString() + "")
                            // Refilled in place because adapterTaskUnit wraps this list object.
                            mListFindataTask.clear()
                            var dataposition = -1
                            for (i in 0 until count) {
                                val businessUnitResultitem =
                                    modelPendingDocumentResult[i]
                                val taskUnit =
                                    businessUnitResultitem!!.getTaskDescription()
                                if (taskUnit != null) {
                                    mListFindataTask.add(taskUnit)
                                }
                                if (editBoolean) {
                                    if (bundleTaskID?.equals(modelPendingDocumentResult[i]?.getTaskID())!!) {
                                        dataposition = i
                                    }
                                }

                            }
                            adapterTaskUnit.notifyDataSetChanged()
                            // Preselect the task being edited, only on the first load
                            if (editBoolean) {
                                if (dataposition >= 0 && taskBoolean) {
                                    mHomeFragmentViewModel.setSelectedTaskType(mHomeFragmentViewModel.taskLivaData?.value?.data?.get(dataposition)!!)
                                }
                            }
                            // Cleared after the first successful load, so later loads do not
                            // preselect again.
                            taskBoolean = false

                        } else {
                            mListFindataTask.clear()
                            adapterTaskUnit.notifyDataSetChanged()
                        }
                    }
                    // Failure also resets the chosen task id to 0 and empties the dialog list.
                    Status.ERROR -> {
                        taskIdToPass = 0
                        mListFindataTask.clear()
                        adapterTaskUnit.notifyDataSetChanged()
                        if (view!!.findViewById<ProgressBar>(R.id.qcprogressTaskType) != null) view!!.findViewById<ProgressBar>(
                            R.id.qcprogressTaskType
                        ).visibility =
                            View.GONE
                        Log.e(
                            "handleBuisnessUnitRe",
                            "ERROR"
                        )
                        if (listTasktypeResource.message != null) Log.e(
                            "handleBuisnessUnitResponse",
                            listTasktypeResource.message!!
                        )
                        Log.e(
                            "handleBuisnessUnitResponse",
                            listTasktypeResource.status.toString() + ""
                        )
                        Log.e(
                            "handleBuisnessUnitResponse",
                            listTasktypeResource.data.toString() + ""
                        )
                        // A message without data is treated as a JSON error body. Unless both
                        // "error" and "error_description" are present, the raw message is shown.
                        if (listTasktypeResource.message != null && listTasktypeResource.data == null) {
                            try {
                                val jObjError = JSONObject(listTasktypeResource.message!!)
                                alertDialog = LottieAlertDialog.Builder(
                                    activity as Context,
                                    DialogTypes.TYPE_ERROR
                                )
                                    .setDescription(
                                        jObjError.getString("error")
                                                + "" + jObjError.getString("error_description")
                                    )
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    }).build()
                                alertDialog.setCancelable(false)
                                alertDialog.show()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                Utils.displayAlert(activity, listTasktypeResource.message)
                            }
                        } else if (!Utils.isNetworkAvailable(activity as Context) && listTasktypeResource.data == null) {
                            alertDialog = LottieAlertDialog.Builder(
                                activity as Context,
                                DialogTypes.TYPE_ERROR
                            )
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
                    Status.LOADING -> {
                        Log.e(
                            "handleBuisnessUnitResponse",
                            "" + "LOADING"
                        )
                        Log.e(
                            "handleBuisnessUnitResponse",
                            listTasktypeResource.data.toString() + ""
                        )

                    }
                    else -> {
                        if (view!!.findViewById<ProgressBar>(R.id.qcprogressTaskType) != null) view!!.findViewById<ProgressBar>(
                            R.id.qcprogressTaskType
                        ).visibility =
                            View.GONE
                    }
                }
            }
        }
    }


    /**
     * Unlike the contractor and work-order handlers, this one clears nothing below the business
     * unit; it only refills the unit list. Success, error and other final statuses stop the
     * shimmer and hide the progress bar.
     */
    @SuppressLint("LogConditional")
    private fun handleBusinessUnitResponse(it: Resource<BuisnessUnit?>?) {
        it?.let { resource ->
            when (resource.status) {

                Status.LOADING -> {
                    Log.e("handleBuisnessUnitResponse", "LOADING")
                    Log.e("handleBuisnessUnitResponse", "" + resource?.data)
                }
                Status.ERROR -> {
                    try {
                        d_shimmerLayout_b.stopShimmerAnimation()
                        d_shimmerLayout_b.visibility = View.GONE
                        listView_b.visibility = View.VISIBLE
                    } catch (e: Exception) {

                    }
                    // Failure sets the business-unit id to 0, so the contractor frame then asks
                    // for a business unit first.
                    buildBusinessUnit = 0
                    mListFindData.clear()
                    adapterBusinessUnit.notifyDataSetChanged()
                    view!!.findViewById<ProgressBar>(R.id.qcprogressBusinessUnit)?.visibility =
                        View.GONE
                    Log.e("handleBuisnessUnitRe", "ERROR")
                    resource.message?.let { it1 -> Log.e("handleBuisnessUnitResponse", it1) }
                    Log.e("handleBuisnessUnitResponse", "" + resource?.status)
                    Log.e("handleBuisnessUnitResponse", "" + resource?.data)
                    // An error body is treated as JSON with "error" and "error_description" keys.
                    // If it is not JSON, or a key is absent, the raw message is shown instead.
                    if (resource.message != null && resource.data == null) {
                        try {
                            val jObjError = JSONObject(resource.message)
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(jObjError.getString("error") + jObjError.getString("error_description"))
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
                    } else if (!Utils.isNetworkAvailable(activity!!) && resource.data == null) {
                        alertDialog =
                            LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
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
                Status.SUCCESS -> {
                    try {
                        d_shimmerLayout_b.stopShimmerAnimation()
                        d_shimmerLayout_b.visibility = View.GONE
                        listView_b.visibility = View.VISIBLE
                    } catch (e: Exception) {
                    }
                    view!!.findViewById<ProgressBar>(R.id.qcprogressBusinessUnit)?.visibility = View.GONE
                    if (resource?.data != null) {
                        Log.e("handleBuisnessUnitResponse", resource?.data.toString())
                        var llbusinessList: ArrayList<FindDatum>? = ArrayList<FindDatum>()
                        llbusinessList = resource?.data!!.findData
                        llbusinessList!!.size
                        Log.e("handleBuisnessUnitResponse_Size", llbusinessList!!.size.toString())
                        mListFindData.clear()
                        // Index of the last unit whose id equals the edited entry's, or -1 when
                        // none matches. The equals(...)!! below throws while
                        // bundleBuildBusinessUnit is null in edit mode.
                        var i_counter: Int = -1
                        var j: Int = 0
                        while (j < llbusinessList!!.size) {
                            llbusinessList!!.get(j).description?.let { description ->
                                mListFindData.add(description)
                            }
                            if(editBoolean)
                            {
                                // Remember the position of the business unit passed in for editing
                                if( bundleBuildBusinessUnit?.equals(llbusinessList!!.get(j).id)!!){
                                  i_counter=j
                                }
                            }
                            j++
                        }
                        adapterBusinessUnit.notifyDataSetChanged()
                        // Preselects only on the first successful load; clearing businessBoolean
                        // afterwards also lets the business-unit frame open its dialog.
                        if(editBoolean && i_counter>=0 && businessBoolean) {
                            val selectedUnit: FindDatum =
                                mHomeFragmentViewModel.buisnessUnitLivaData?.value?.data?.findData!![i_counter]
                            mHomeFragmentViewModel.setSelectedBuisnessUnit(
                                selectedUnit
                            )
                        }
                        businessBoolean=false
                    } else {
                        buildBusinessUnit = 0
                        mListFindData.clear()
                        adapterBusinessUnit.notifyDataSetChanged()
                    }
                }
                else -> {
                    try {
                        d_shimmerLayout_b.stopShimmerAnimation()
                        d_shimmerLayout_b.visibility = View.GONE
                        listView_b.visibility = View.VISIBLE
                    } catch (e: Exception) {
                    }
                    view!!.findViewById<ProgressBar>(R.id.qcprogressBusinessUnit)?.visibility = View.GONE
                }
            }
        }
    }

    /*
    Show spinner dialog of ref location
     */
    private fun showSpinnerDialogForRefLocation() {

        // Builds the ref-location dialog once; the search row is hidden and the watcher's bodies
        // are empty, so the list is shown unfiltered.
        dialogRefLocation = Dialog(activity!!)
        dialogRefLocation?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogRefLocation?.setCancelable(false)
        dialogRefLocation?.setContentView(R.layout.dialog_layout_searchable)
        val cross = dialogRefLocation?.findViewById<View>(R.id.close) as TextView
        val title = dialogRefLocation?.findViewById<View>(R.id.spinerTitle) as TextView

        cross.text = "Close"
        title.text = "Select Ref Location"

        val listView = dialogRefLocation?.findViewById<View>(R.id.list) as ListView
        val searchBox = dialogRefLocation?.findViewById<View>(R.id.searchBox) as EditText
        val llSearckbox = dialogRefLocation?.findViewById<View>(R.id.llSearch) as LinearLayout
        adapterRefLocation = ArrayAdapter(activity!!, R.layout.items_view_searchable, mListRefLocation)
        listView.adapter = adapterRefLocation
        llSearckbox.visibility = View.GONE
        searchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The position indexes refLivaData's data directly while the labels skip null
        // descriptions, so the two agree only when every location has a description.
        listView.onItemClickListener = AdapterView.OnItemClickListener { adapterView: AdapterView<*>, view1: View, position: Int, id: Long ->
            val s: ModelRefLocation = mHomeFragmentViewModel.refLivaData?.value?.data!![position]
            mHomeFragmentViewModel.setSelectedRefLocation(s)

        }
        cross.setOnClickListener {
            dialogRefLocation?.dismiss()
        }
    }

    //Define Layout in BaseFragment
    override fun defineLayoutResource(): Int {
        // Layout that BaseFragment inflates for this screen.
        return R.layout.fragment_qc
    }

    /**
     * Success with data rebuilds labels and ids. In edit mode the last location whose description
     * equals refLocationBundle is published as the selection, which shows it and sets refIdToPass.
     */
    private fun handleRefLocation(it: Resource<List<ModelRefLocation>>?) {
        it?.let { resource ->
            when (resource.status) {
                SUCCESS -> {
                    if (requireView().findViewById<ProgressBar>(R.id.qcprefloc) != null) {
                        requireView().findViewById<ProgressBar>(R.id.qcprefloc).visibility = View.GONE
                    }
                    if (resource.data != null) {
                        Log.e("handleBuisnessUnitResponse", resource.data.toString())
                        val location = resource.data
                        Log.e("handleBuisnessUnitResponse_Size", location!!.size.toString())
                        var reference: Int? = -1
                        mListRefLocation.clear()
                        mListRefLocationId.clear()
                        for (i in location.indices) {
                            location[i].description?.let { mListRefLocation.add(it) }
                            // Each id is converted with toInt() before it is stored.
                            location[i].id?.let { mListRefLocationId.add(it.toInt()) }
                            if (editBoolean) {
                                if (refLocationBundle == location[i].description) {
                                    reference = i
                                }
                            }
                        }
                        adapterRefLocation.notifyDataSetChanged()
                        // reference stays -1 when no description matches, and then nothing is
                        // preselected.
                        if (editBoolean) {
                            if (reference!! >= 0) {
                                mHomeFragmentViewModel.setSelectedRefLocation(mHomeFragmentViewModel.refLivaData!!.value!!.data!![reference])
                            }
                        }
                    } else {
                        if (requireView().findViewById<ProgressBar>(R.id.qcprefloc) != null) {
                            requireView().findViewById<ProgressBar>(R.id.qcprefloc).visibility = View.GONE
                        }
                    }
                }
                ERROR -> {
                    if (requireView().findViewById<ProgressBar>(R.id.qcprefloc) != null) {
                        requireView().findViewById<ProgressBar>(R.id.qcprefloc).visibility = View.GONE
                    }
                    Log.e("handleBuisnessUnitRe", "ERROR")
                    resource.message?.let { Log.e("handleBuisnessUnitResponse", it) }
                    Log.e("handleBuisnessUnitResponse", "" + resource.status)
                    Log.e("handleBuisnessUnitResponse", "" + resource.data)
                    // The error body is parsed as JSON with "error" and "error_description", and
                    // the two are joined with no separator. If the body is not JSON or a key is
                    // missing, the JSONException is printed and the raw message is shown.
                    if (resource.message != null && resource.data == null) {
                        try {
                            val jsonObj = JSONObject(resource.message)
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(jsonObj.getString("error") + jsonObj.getString("error_description"))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener {
                                    alertDialog.dismiss()
                                }
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Utils.displayAlert(activity, resource.message)
                        }
                    } else if (!Utils.isNetworkAvailable(requireActivity()) && resource.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener {
                                alertDialog.dismiss()
                            }
                            .build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }
                }
                LOADING -> {
                    Log.e("handleBuisnessUnitResponse", "" + "LOADING")
                    Log.e("handleBuisnessUnitResponse", "" + resource.data)
                }
                else -> {
                    if (requireView().findViewById<ProgressBar>(R.id.qcprefloc) != null) {
                        requireView().findViewById<ProgressBar>(R.id.qcprefloc).visibility = View.GONE
                    }
                }

            }
        }
    }

    /**
     * Only the success branch changes state: with at least one status, statusIdToPass takes the
     * first one's lookupId, and lookupId!! throws if that is null. Errors show an alert built from
     * the JSON body or the no-internet text.
     */
    private fun handleSpinnerNC(it: Resource<List<ModelStatus>>?) {
        if (activity != null) {
            it?.let { resource ->
                when (resource.status) {
                    SUCCESS -> {
                        if (resource.data != null) {
                            Log.e("handleBuisnessUnitResponse", resource.data.toString())
                            Log.e("handlePendingDocumentResponse", resource.data.toString())
                            var mListStatus: ArrayList<ModelStatus> = ArrayList()
                            mListStatus = resource.data as ArrayList<ModelStatus>
                            Log.e("handlePendingDocumentResponse", mListStatus.size.toString())
                            if (mListStatus.size > 0) {
                                statusIdToPass = mListStatus[0].lookupId!!
                            }
                        }
                    }
                    ERROR -> {
                        Log.e("handleBuisnessUnitRe", "ERROR")
                        resource.message?.let { Log.e("handleBuisnessUnitResponse", it) }
                        Log.e("handleBuisnessUnitResponse", "" + resource.status)
                        Log.e("handleBuisnessUnitResponse", "" + resource.data)
                        if (resource.message != null && resource.data == null) {
                            try {
                                val jsonObj = JSONObject(resource.message)
                                alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                    .setDescription(jsonObj.getString("error") + jsonObj.getString("error_description"))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener {
                                        alertDialog.dismiss()
                                    }
                                    .build()
                                alertDialog.setCancelable(false)
                                alertDialog.show()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                Utils.displayAlert(activity, resource.message)
                            }
                        } else if (!Utils.isNetworkAvailable(requireActivity()) && resource.data == null) {
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener {
                                    alertDialog.dismiss()
                                }
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }
                    }
                    LOADING -> {
                        Log.e("handleBuisnessUnitResponse", "" + "LOADING")
                        Log.e("handleBuisnessUnitResponse", "" + resource.data)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Turns the pick controls and the standard value field on or off together; the text colour
     * changes only when turning them off.
     */
    private fun enableOrDisable(boolean: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.fragment_qc_buisness_unit).isEnabled = boolean
        requireView().findViewById<TextView>(R.id.fragment_qc_select_buisness_unit).isEnabled = boolean
        requireView().findViewById<FrameLayout>(R.id.fragment_qc_contraction_unit).isEnabled =
            boolean
        requireView().findViewById<TextView>(R.id.fragment_qc_select_contraction_unit).isEnabled =
            boolean
        requireView().findViewById<FrameLayout>(R.id.fragment_qc_work_order).isEnabled = boolean
        requireView().findViewById<TextView>(R.id.fragment_qc_tvWorkOrder).isEnabled = boolean
        requireView().findViewById<FrameLayout>(R.id.fragment_qc_flSelectActivity).isEnabled =
            boolean
        requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectActivity).isEnabled =
            boolean
        requireView().findViewById<FrameLayout>(R.id.fragment_qc_flSelectMilestone).isEnabled =
            boolean
        requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectMilestone).isEnabled =
            boolean

        requireView().findViewById<FrameLayout>(R.id.fragment_qc_flSelectParameter).isEnabled =
            boolean
        requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectParameter).isEnabled =
            boolean

        requireView().findViewById<FrameLayout>(R.id.fragment_qc_flSelectSpecification).isEnabled =
            boolean
        requireView().findViewById<FrameLayout>(R.id.fragment_qc_flSelectRefLocation).isEnabled =
            boolean
        requireView().findViewById<TextView>(R.id.qcrefloc).isEnabled = boolean
        requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etStandardValue).isEnabled = boolean
        if (!boolean) {
            requireView().findViewById<TextView>(R.id.fragment_qc_select_buisness_unit).setTextColor(ContextCompat.getColor(requireActivity(),R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_qc_select_contraction_unit).setTextColor(ContextCompat.getColor(requireActivity(),R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.fragment_qc_tvWorkOrder).setTextColor(ContextCompat.getColor(requireActivity(),R.color.editTextBorderColor))
            requireView().findViewById<TextView>(R.id.qcrefloc).setTextColor(ContextCompat.getColor(requireActivity(),R.color.editTextBorderColor))
            requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etStandardValue).setTextColor(ContextCompat.getColor(requireActivity(),R.color.editTextBorderColor))
        }

    }

    /**
     * Handles results from UploadImageActivity. With RESULT_OK, the objectId of the first returned
     * image becomes the upload id; an empty list, missing extras or any read failure clears it. A
     * cancel clears it only in create mode, so an edit keeps its existing image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Shown on every result, before the request code is checked, and closed by the delayed
        // post at the end.
        DisplayDialog.showProgressDialogResume(activity)
        if (requestCode == Constants.IMAGEUPLOAD) {
            if (resultCode == Activity.RESULT_OK) {
                val baseImages = ArrayList<DemoImage>()
                try {
                    val pickedImages = data?.extras?.getParcelableArrayList<DemoImage>(getString(R.string.intent_uploadimagearray))!!
                    if (pickedImages.size > 0) {
                        for (i in pickedImages.indices) {
                            val baseImageModel = DemoImage(
                                pickedImages[i].id,
                                pickedImages[i].objectId
                            )
                            baseImages.add(baseImageModel)
                        }
                        // Only the first image's objectId is kept, even when several images come
                        // back.
                        mObjectIdForImageUpload = baseImages[0].objectId
                    } else {
                        mObjectIdForImageUpload= ""
                    }
                    Log.e("sizeofimages", baseImages.size.toString())

                } catch (e: Exception) {
                    mObjectIdForImageUpload= ""
                }

            }
            if (resultCode == Activity.RESULT_CANCELED && !editBoolean) {
                mObjectIdForImageUpload= ""
            }
        }
        try {
            // Posted on the main looper, so the resume progress dialog closes 4000 ms later
            // whatever the outcome.
            Handler(Looper.getMainLooper()).postDelayed({
                DisplayDialog.dismissProgressDialogResume()
            }, 4000)
        } catch (e: Exception) {
            DisplayDialog.dismissProgressDialogResume()
        }
    }

    fun imageSizeReduce(mBaseBitmap: Bitmap) {
    }

    /**
     * Inner class, so it holds the fragment and can reach its view model. doInBackground runs on a
     * worker thread; onPostExecute runs on the main thread and starts the upload.
     */
    inner class ImageConvertBase64Async : AsyncTask<Bitmap?, Int?, String?>() {

        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg params: Bitmap?): String? {
            Log.e(
                "CurrentPhotoPath_image",
                params[0]?.height.toString() + "----" + params[0]?.width.toString() + "----" + params[0]?.allocationByteCount
            )

            // Resizes through Static.resize with 720 and 1080 and turns the bitmap into a String
            // with Static.convertBitmapToString; both !! throw on a null bitmap.
            val bitmapnew = Static.resize(params[0]!!, 720, 1080)
            return Static.convertBitmapToString(bitmapnew!!)
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            try {
                if (result != null) {
                    Log.e("CurrentPhotoPath_baseString", result)
                }

                if (result != null) {
                    // uploadImage may return null, in which case no observer is added. Each
                    // emission is handled only while online; exceptions thrown while starting the
                    // upload close both progress dialogs.
                    mHomeFragmentViewModel.uploadImage(result)?.observe(viewLifecycleOwner, Observer {
                        if (isDeviceOnline()) {
                            if (result != null) {
                                handleUploadImageResponse(it)
                            } else {
                                Log.e("CurrentPhotoPath_baseString", "ERROR")
                                DisplayDialog.dismissProgressDialogImage()
                                DisplayDialog.dismissProgressDialog()
                            }
                        }
                    })
                } else {
                    Log.e("CurrentPhotoPath_baseString", "ERROR")
                    DisplayDialog.dismissProgressDialogImage()
                    DisplayDialog.dismissProgressDialog()
                }
            } catch (e: Exception) {
                Log.e("CurrentPhotoPath_baseString", "ERROR")
                DisplayDialog.dismissProgressDialogImage()
                DisplayDialog.dismissProgressDialog()
            }
        }
    }
}
