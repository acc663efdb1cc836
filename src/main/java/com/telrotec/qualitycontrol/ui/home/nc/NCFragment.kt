/*
 * Drives a form that records a non-conformity and sends it to the view model, either as a new
 * record or as an edit of an existing one. Each picker (business unit, contractor, work order,
 * work done, activity, milestone, status, task type) is a title-less, non-cancelable Dialog. Its
 * ListView shows a string list held in this fragment, while a tap reads the model object by
 * position from the view model's LiveData and hands it to a setSelected... call. Observers of the
 * matching selected LiveData store the picked id, dismiss the dialog and request the next list
 * down; the business unit, contractor and work order handlers first clear every level below them.
 * In edit mode, ids copied from the navigation argument are matched against arriving lists to
 * reselect the saved values, which walks the same chain from business unit to milestone. A picked
 * image is resized and encoded on a background task and uploaded, and its returned object id is
 * kept for the edit request.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseActivity
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.ui.home.DemoImage
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.home.UploadImageActivity
import com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNcModel
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkDoneResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkOrder
import com.telrotec.qualitycontrol.ui.home.qc.UploadImage
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelTaskType
import com.telrotec.qualitycontrol.util.Constants
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Static
import com.telrotec.qualitycontrol.util.Utils
import com.telrotec.qualitycontrol.util.imageloader.ImageLoader
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.lorravel.common.utils.MediaSelectedListener
import com.lorravel.common.utils.SelectMediaDialogFragment
import dagger.android.support.AndroidSupportInjection
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

// Non-conformance screen. Holds the state for the dropdown adapters and
// dialogs, the ids and labels passed between selections, and the lists of
// choices and flags.
// Searchable picker dialogs for work orders, work done entries, activities and milestones.
/**
 * Screen for creating or editing a non-conformity. It also receives picked images through
 * MediaSelectedListener and uploads them at once.
 *
 * Form for recording an NC through a chain of picks: contraction unit, then work order, then work
 * done and activity, then milestone; status is picked on its own. Each pick resets or reloads the
 * picks below it, and 0 or null in an ...ToPass field means nothing is chosen.
 *
 * Form screen whose pickers form a chain: contractor, then work order, then activity, then
 * milestone, then quality parameter. A fresh list for one picker clears every picker below it.
 *
 * Fragment that hosts three searchable picker dialogs: business unit, contraction and work order.
 */
class NCFragment : BaseFragment(), MediaSelectedListener, LifecycleOwner {

    /**
     * Supplies NcFragmentViewModel through ViewModelProviders. It is filled by
     * AndroidSupportInjection.inject at the start of initializeComponent, so it must not be read
     * earlier.
     */
    @Inject
    lateinit var mNcFragmentFactory: NcFragmentFactory
    /**
     * Source of every list request and every selected-item LiveData used below. It is created in
     * initializeComponent, and all handlers, dialogs and the image upload task read it, so none of
     * them may run before that method.
     */
    private lateinit var mNcFragmentViewModel: NcFragmentViewModel


    /**
     * The pending NC passed through NCFragmentArgs when the screen opens for editing; it stays
     * null in create mode. Its fields are copied into the bundle... fields and the remarks box.
     */
    private var argsList: PendingNcModel? = null
    //Data Lists and Array Adapters
    var mListFindata = ArrayList<String>()
    /**
     * Contractor descriptions shown by the contractor dialog. A tap at position i selects item i
     * of contractionLivaData's data, so entries here are matched to contractors by index; entries
     * with a null description are not added.
     */
    var mListContractiondata = ArrayList<String>()
    var mListWorkOrderdata = ArrayList<String>()
    /**
     * Document numbers of the work done entries for the picked work order, filled by
     * handleWorkDoneNC and shown by dialogWorkDone.
     */
    private var mListWorkDonedata = ArrayList<String>()
    /**
     * Activity descriptions shown by dialogActivity. handleWorkActivityNC fills it, and the
     * business unit, contractor and work order handlers and onWorkActivityLoaded clear it, since
     * an activity list belongs to one work order.
     */
    private var mListWorkActivitydata = ArrayList<String>()
    /**
     * Milestone descriptions for the picked activity, filled by handleWorkMilestoneNC. Every
     * handler higher in the chain clears it, so no milestone of an earlier activity stays
     * pickable.
     */
    private var mListWorkMilestonedata = ArrayList<String>()
    /**
     * Status texts (lookupText) shown by dialogStatus, filled by handleSpinnerNC from the status
     * request made once in initializeComponent.
     */
    private var mListWorkStatusdata = ArrayList<String>()

    /**
     * These lateinit adapters throw if read before they are assigned.
     */
    lateinit var adapterBuisnessUnit: ArrayAdapter<String>
    /**
     * Each adapter below is created in its showSpinerDialogFor... method over the matching list
     * field and refreshed with notifyDataSetChanged after that list changes.
     * handleBuisnessUnitResponse touches the milestone, activity, work order and contractor
     * adapters, so those dialogs must be built before any business unit result is handled.
     */
    lateinit var adapterContractionUnit: ArrayAdapter<String>
    lateinit var adapterWorkOrder: ArrayAdapter<String>
    private lateinit var adapterWorkDone: ArrayAdapter<String>
    lateinit var adapterTaskUnit: ArrayAdapter<String>
    private lateinit var adapterActivity: ArrayAdapter<String>
    private lateinit var adapterMilestone: ArrayAdapter<String>
    private lateinit var adapterStatus: ArrayAdapter<String>
    /**
     * Picker dialogs, each built once by its showSpinerDialogFor... method and afterwards only
     * shown or dismissed. While one is null, the ?. calls on it do nothing.
     */
    private var dialogActivity: Dialog? = null
    private var dialogStatus: Dialog? = null
    private var dialogMilestone: Dialog? = null
    private var dialogWorkDone: Dialog? = null
    var dialogBuisnessUnit: Dialog? = null
    var dialogContractionUnit: Dialog? = null
    var dialogWorkOrder: Dialog? = null
    /**
     * LiveData of the latest business unit search. Its observers are removed before the next query
     * is made, so only the newest search feeds handleBuisnessUnitResponse.
     */
    private var businessUnitSearchLiveData: LiveData<*>? = null
    /**
     * Latest contractor search, kept so its observers can be removed before the next query. A
     * query is made only while a business unit id above 0 is held.
     */
    private var contractionSearchLiveData: LiveData<*>? = null
    /**
     * Latest work order search, handled the same way. A query needs both a business unit id and a
     * contractor id above 0.
     */
    private var workOrderSearchLiveData: LiveData<*>? = null
    /**
     * Task type picker, assigned by showSpinerDialogForTaskType, which taskTypeCall runs after
     * registering the frame's click listener. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogTaskType: Dialog
    /**
     * Starts at 0, not null like the other ids, so a null check never treats it as unset. Edit
     * mode sets it to the edited NC's workDoneId.
     */
    private var bundleworkDoneIdToPass: Int? = 0
    /**
     * Business unit description of the edited NC, used as the search text of the first business
     * unit request. It starts empty for create mode; in edit mode a null buDesc makes that
     * request's !! throw.
     */
    var bundleBusinessString: String? = ""
    /**
     * Contractor name of the edited NC, used as the search text when contractors are requested
     * after a business unit pick. The same !! rule applies when it is null.
     */
    var bundleContractorString: String? = ""
    /**
     * Id of the NC being edited, sent in ModelEditNc; null in create mode.
     */
    private var bundleNcId: Int? = null


    // Data for ID's
    var partyLedgerIdBuisnessUnitToPass: Int? = null
    var fiscalYearBuisnessUnitToPass: Int? = null
    var TenantIdBuisnessUnitToPass: Int? = null
    /**
     * Id of the picked business unit. It is 0 when the picked item has no id, or when the list
     * failed or came back empty. Contractor requests, contractor and work order searches, and
     * validateNC all require it to be above 0.
     */
    var buildBuisnessUnit: Int? = null
    /**
     * Id of the picked work order, sent with the NC. onWorkOrderSelected sets it only for an id
     * above 0, and handleWorkOrderResponse nulls it whenever a new work order list arrives.
     */
    var workOrderToPass: Int? = null
    /**
     * Non-null and 0 until set, unlike workOrderId.
     * Position of the edited work order within the latest work order response. It is never reset
     * between responses.
     */
    private var workOrderIdEdit: Int = 0
    /**
     * tenantId, fiscalYearId and bUId are copied from the picked work order by
     * onWorkOrderSelected. They are nulled when a new work order list arrives or when the pick has
     * no positive id.
     */
    var tenantId: Int? = null
    var fiscalYearId: Int? = null
    var bUId: Int? = null

    /**
     * day, month and year hold the date last shown in the NC date field. month follows Calendar
     * and DatePickerDialog, so January is 0.
     */
    var day = 0
    /**
     * Mirrors workOrderToPass; it is set and cleared at the same points.
     */
    var workOrderId: Int? = null
    var mId: Int? = null
    var year = 0
    /**
     * Id of the picked work done entry. onWorkDoneSelected passes it as text to getActivityNC to
     * reload the activities for that entry.
     */
    var workDoneIdToPass: Int? = null
    var month = 0
    var activityId: Int? = null
    /**
     * activityId of the picked activity, or 0 when none is chosen. validateNC rejects both 0 and
     * null, and getMilestoneNC is requested with the same id.
     */
    var activityIdToPass: Int? = null
    var milestoneId: Int? = null
    var qualityParameterId: Int? = null
    /**
     * Task id of the picked task type. The selection observer writes it only when the id is
     * non-null, and a failed task type request resets it to 0.
     */
    var taskIdToPass: Int? = null
    /**
     * lookupId of the picked status. validateNC checks it only for null, while handleSpinnerNC
     * sets it to 0 when the status list fails or comes back empty.
     */
    private var statusIdToPass: Int? = null
    /**
     * milestoneId of the picked milestone, or 0 after any level above it changes; validateNC
     * rejects both 0 and null.
     */
    var milestoneIdToPass: Int? = null
    /**
     * The bundle... fields hold the edited NC's saved ids. Each list handler compares incoming
     * items against the matching field to find the entry to reselect; outside edit mode they are
     * not read.
     */
    private var bundleworkOrderToPass: Int? = null
    /**
     * Compared with each contractor id in handleContractionResponse. The !! there runs only in
     * edit mode, because the editBoolean test is evaluated first.
     */
    var bundlepartyLedgerIdBuisnessUnitToPass: Int? = null
    var bundlebuildBuisnessUnit: Int? = null
    private var bundleactivityIdToPass: Int? = null
    private var bundlemilestoneIdToPass: Int? = null
    private var bundlestatusIdToPass: Int? = null
    /**
     * Starts at 0 and is set with ?: 0, so the !! in handleTaskTypeResponse does not throw.
     */
    private var bundleTaskID: Int? = 0

    /**
     * True until the first business unit list with data is handled. Only that first list reselects
     * the edited NC's business unit, so later lists leave the selection alone.
     */
    var businessBoolean: Boolean = true
    /**
     * Gate for reselecting the edited NC's contractor. handleContractionResponse sets it back to
     * true, so the reselection runs on every contractor list handled in edit mode.
     */
    var constractionBoolean: Boolean = true
    var workorderBoolean: Boolean = true
    /**
     * Cleared after the first work done list with data, so only that list reselects the edited
     * NC's work done entry.
     */
    private var workdoneBoolean: Boolean = true
    //Alert Dialog for Internet
    lateinit var alertDialog: LottieAlertDialog

    /**
     * Like constractionBoolean, set back to true after each activity list. The saved activity is
     * therefore reselected on every activity list in edit mode, including the reload made after a
     * work done pick.
     */
    private var activityBoolean: Boolean = true
    /**
     * Set back to true after each milestone list, so the saved milestone is reselected every time
     * a milestone list arrives in edit mode.
     */
    private var milestonesBoolean: Boolean = true
    /**
     * Set back to true after each status list, so the saved status is reselected whenever the
     * status list is handled in edit mode.
     */
    private var statusBoolean: Boolean = true

    //variable for edit mode
    var editBoolean: Boolean = false


    /**
     * Search text for the work order request made right after a contractor is picked; it starts
     * empty.
     */
    private var workOrderEdit = ""


    /**
     * An empty string means there is no uploaded image object to attach.
     * This id is sent with an edit, while the Edit variant below is the one passed to
     * UploadImageActivity.
     */
    var mObjectIdForImageUpload = ""
    /**
     * Local path of the image chosen in the media picker. An empty value makes callUploadImage
     * skip the upload, and after a successful upload ImageLoader shows this file in the preview.
     */
    var imagePathFile = ""

    var baseString = ""
    /**
     * Cleared after the first task type list with data, so only that list reselects the edited
     * NC's task type.
     */
    var taskBoolean = true


    /**
     * Document number of the work order. In edit mode it starts as the saved workOrderNo and is
     * how handleWorkOrderResponse finds the saved order. Afterwards onWorkOrderSelected sets it,
     * and it is the key for the activity and milestone requests.
     */
    var workOrderNo: String? = null

    /**
     * Task type descriptions shown by dialogTaskType. Items with a null description are left out,
     * and the dialog's tap handler filters the same way so positions still match.
     */
    var mListFindataTask = ArrayList<String>()


    /**
     * Work order document numbers shown by dialogWorkOrder and refilled by
     * handleWorkOrderResponse. The tap handler reads workOrderList by the same position.
     */
    var mListWorkOrderProjectDesc = ArrayList<String>()
    var mListWorkActivityId = ArrayList<Int>()
    var mListWorkActivityDescription = ArrayList<String>()

    var mListWorkMilestoneFromTaggedActivity = ArrayList<String>()
    var mListWorkMilestoneFromTaggedActivityId = ArrayList<Int>()

    var mListParameterId = ArrayList<Int>()
    var mListParameterStandardValue = ArrayList<Int>()
    var mListParameterDescription = ArrayList<String>()
    var mListSpecification = ArrayList<String>()

    /**
     * Ids of the listed work orders, collected alongside the document numbers. The picker reads
     * the model object from workOrderList instead.
     */
    var mListWorkOrderProjectId = ArrayList<Int>()

    private var makeChangesWorkOrder: Boolean = true

    /**
     * Separate lists, each filled on its own; equal length is not enforced here.
     * Filled from the work order response and cleared on each successful response with data.
     */
    var arrTenantId = ArrayList<Int>()
    var arrFiscalYearId = ArrayList<Int>()
    var arrBUId = ArrayList<Int>()




    /**
     * The image object id the edited NC had when the screen opened. Both image buttons pass it to
     * UploadImageActivity, and only initializeComponent assigns it, so a new upload does not
     * change it.
     */
    var mObjectIdForImageUploadEdit = ""



    private var mListWorkOrderUnitdata: ArrayList<String> = ArrayList()
    private var dialogCommonStyle: Dialog? = null

    /**
     * Shared tap handler for the work order list. It reads the work order at the tapped position
     * from the view model's latest work order response and pushes it to selectedWorkOrder, whose
     * observer runs onWorkOrderSelected. The !! throws if that response holds no data.
     */
    private var onWorkOrderUnitItemClick = AdapterView.OnItemClickListener { _, _, position, _ ->
        val selectedItem = mNcFragmentViewModel.workOrderList?.value?.data!![position]

        mNcFragmentViewModel.setSelectedWorkOrder(selectedItem)
        // The work order picker closes on selection.
        dialogWorkOrder?.dismiss()
    }

    /**
     * Close button of the work order dialog; it leaves the current selection unchanged.
     */
    private var onWorkOrderUnitCloseClick = View.OnClickListener {
        dialogWorkOrder?.dismiss()
    }


    /**
     * Callback from SelectMediaDialogFragment, which the capture icon opens. It shows the image
     * progress dialog, stores the path and starts the upload. That dialog is closed by
     * callUploadImage, the upload task or handleUploadImageResponse.
     */
    override fun onImageSelected(uri: Uri, imagePath: String?) {

        DisplayDialog.showProgressDialogImage(activity as Context)
        // The single space replaces any existing object id before upload; a successful upload
        // sets the id it returns. In edit mode the original id is still held in
        // mObjectIdForImageUploadEdit.
        mObjectIdForImageUpload = " "
        // A null path is stored as an empty string. callUploadImage treats that as nothing to
        // upload and only closes the progress dialogs.
        imagePathFile = imagePath ?: ""
        callUploadImage()

    }

    /**
     * Wires the whole screen, and the order matters. First come injection and the view model, then
     * edit-mode setup from the arguments. Next are the business unit request and each picker
     * dialog with its selection observer, then the status and task type requests. Observers
     * registered with this follow the fragment's lifecycle; those registered with
     * viewLifecycleOwner end with the view.
     */
    override fun initializeComponent(view: View) {

        // Fills mNcFragmentFactory; the ViewModelProviders call below needs it.
        AndroidSupportInjection.inject(this)
        mNcFragmentViewModel = ViewModelProviders.of(this, mNcFragmentFactory).get(NcFragmentViewModel::class.java)
        // fromInside is true only when the screen opens to edit an existing NC. Missing arguments
        // give null, which takes the create branch.
        val mInside: Boolean? = arguments?.let { NCFragmentArgs.fromBundle(it).fromInside }
        if (mInside == true) {
            // Editing an existing NC: prefill from the passed model
            requireView().findViewById<AppCompatButton>(R.id.ncbtnpreview).visibility = View.VISIBLE
            editBoolean = true
            // This progress dialog covers the reselection chain from business unit down to
            // milestone. handleWorkMilestoneNC dismisses it when a milestone list, or its failure,
            // arrives.
            DisplayDialog.showProgressDialogMilestone(activity as Context)
            argsList = arguments?.let { NCFragmentArgs.fromBundle(it).myArg }

            bundlebuildBuisnessUnit = argsList?.buId
            bundlepartyLedgerIdBuisnessUnitToPass = argsList?.partyLedgerId
            bundleworkOrderToPass = argsList?.workOrderId
            workOrderNo = argsList?.workOrderNo
            bundleactivityIdToPass = argsList?.activityId
            bundlemilestoneIdToPass = argsList?.milestoneId
            bundlestatusIdToPass = argsList?.status
            // These two stay 0, not null, when myArg has none.
            bundleworkDoneIdToPass = argsList?.workDoneId ?: 0
            bundleTaskID = argsList?.taskID ?: 0
            bundleNcId = argsList?.id

            bundleBusinessString = argsList?.buDesc
            bundleContractorString = argsList?.contractorName
            Log.e("PendingNC", Gson().toJson(mInside))

            // A null imageObjectId makes the !! throw NullPointerException. The catch then turns
            // both fields into empty ids, meaning no image to attach.
            try {
                mObjectIdForImageUpload = argsList?.imageObjectId!!
                mObjectIdForImageUploadEdit = argsList?.imageObjectId!!
            } catch (e: Exception) {
                mObjectIdForImageUpload = ""
                mObjectIdForImageUploadEdit = ""
            }

            // Prefills the remarks; enableOrDisable(false) below then disables the field.
            if (argsList?.remarks != null)
                requireView().findViewById<TextInputEditText>(R.id.fragment_nc_etRemarks).setText(argsList?.remarks)


            HomeActivity.instance.setToolbar(false, true, "Edit Non Conformity", true, true)
            // Disables the business unit, contractor, work order, activity and milestone pickers
            // and the remarks. The work done, status and task type pickers stay enabled, so only
            // those can change while editing.
            enableOrDisable(false)

        } else {
            // Create mode: every picker stays enabled and the bundle... ids are not read.
            editBoolean = false
            HomeActivity.instance.setToolbar(true, false, "Non Conformity", false, false)

        }




        // The upload and preview buttons route to onClick, which opens UploadImageActivity with a
        // different intent_upload_image flag for each.
        requireView().findViewById<AppCompatButton>(R.id.ncbtnuload).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.ncbtnpreview).setOnClickListener(this)
        // First business unit request, searched with the edited NC's description or an empty text.
        // Both branches hand the result to handleBuisnessUnitResponse; only the online branch also
        // shows the progress bar.
        mNcFragmentViewModel.getBusinessUnit(bundleBusinessString!!).observe(this, Observer { mResource ->
            if (isDeviceOnline()) {

                if (requireView().findViewById<ProgressBar>(R.id.progressBusinessUnit) != null)
                    requireView().findViewById<ProgressBar>(R.id.progressBusinessUnit).visibility = View.VISIBLE

                handleBuisnessUnitResponse(mResource)
            } else {
                handleBuisnessUnitResponse(mResource)
            }
        })


        // The click listener only shows the dialog; the dialog itself is built on the next call.
        requireView().findViewById<FrameLayout>(R.id.fragment_nc_buisness_unit)
            .setOnClickListener {
                dialogBuisnessUnit?.show()
            }
        showSpinerDialogForBuisnessUnit()
        // Runs on every business unit pick, including the edit-mode reselection. It shows the
        // description, closes the dialog and stores the id. For an id above 0 it requests
        // contractors for that unit, using the edited contractor name as search text.
        mNcFragmentViewModel.selectedBuisnessUnitLivaData?.observe(this, Observer {

            requireView().findViewById<TextView>(R.id.fragment_nc_select_buisness_unit).text = it?.description as CharSequence?
            dialogBuisnessUnit?.dismiss()
            var bundle = Gson().toJson(it)
            buildBuisnessUnit = mNcFragmentViewModel?.selectedBuisnessUnitLivaData?.value?.id ?: 0
            if (buildBuisnessUnit!! > 0) {
                // Each pick observes a new contractor LiveData with the view's lifecycle.
                // handleContractionResponse resets all lower levels before filling the contractor
                // list.
                mNcFragmentViewModel.getContraction(bundleContractorString!!, buildBuisnessUnit!!).observe(viewLifecycleOwner, Observer { mresources ->
                    if (isDeviceOnline()) {

                        if (requireView().findViewById<ProgressBar>(R.id.progressContractionUnit) != null)
                            requireView().findViewById<ProgressBar>(R.id.progressContractionUnit).visibility = View.VISIBLE

                        handleContractionResponse(mresources)
                    } else {
                        handleContractionResponse(mresources)
                    }
                })
            }
        })


        // The capture icon, the date field and the save button are handled by onClick.
        requireView().findViewById<ImageView>(R.id.fragment_setup_ivCapture).setOnClickListener(this)
        requireView().findViewById<TextInputEditText>(R.id.fragment_nc_etSelectNcDate).setOnClickListener(this)
        // The five frame registrations from here on are replaced by the lambdas set further down,
        // because a view keeps only its last click listener; onClick has no branch for them.
        requireView().findViewById<FrameLayout>(R.id.fragment_nc_contraction_unit).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.fragment_nc_flSelectWorkOrder).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.fragment_nc_flSelectWorkDone).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.fragment_nc_flSelectActivity).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.fragment_nc_flSelectMilestone).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.fragment_setup_nc_save).setOnClickListener(this)


        // Status list, requested once. handleSpinnerNC fills the status dialog and, in edit mode,
        // reselects the saved status.
        mNcFragmentViewModel.getStatus().observe(viewLifecycleOwner, Observer { mresources ->
            if (isDeviceOnline()) {

                if (requireView().findViewById<ProgressBar>(R.id.progressSpinner) != null)
                    requireView().findViewById<ProgressBar>(R.id.progressSpinner).visibility = View.VISIBLE

                handleSpinnerNC(mresources)
            } else {
                handleSpinnerNC(mresources)
            }
        })

        // Replaces the fragment listener set above; a click now only shows the contractor dialog.
        requireView().findViewById<FrameLayout>(R.id.fragment_nc_contraction_unit)
            .setOnClickListener {
                dialogContractionUnit?.show()
            }
        showSpinerDialogForContarctionUnit()
        // A contractor pick, whether typed or reselected, runs onContractionUnitChanged, which
        // stores the party ledger id and requests work orders.
        mNcFragmentViewModel.selectedContractionLivaData?.observe(this, Observer {
            onContractionUnitChanged(this, it)
        })


        requireView().findViewById<FrameLayout>(R.id.fragment_nc_flSelectWorkOrder).setOnClickListener {
            showWorkOrderDialog(this, it)
        }
        showSpinerDialogForWorkOrderUnit()
        // Observed with the view's lifecycle, unlike the business unit and contractor selections,
        // which use the fragment's.
        mNcFragmentViewModel.selectedWorkOrder?.observe(viewLifecycleOwner, Observer {
            onWorkOrderSelected(this, it)
        })


        // The work done dialog has no search box; its list comes from onWorkDoneLoaded after a
        // work order is picked.
        showSpinerDialogForWorkDoneUnit()
        requireView().findViewById<FrameLayout>(R.id.fragment_nc_flSelectWorkDone)
            .setOnClickListener { v ->
                showWorkDoneDialog(this, v)
            }

        // A work done pick reloads the activity list for that work done entry.
        mNcFragmentViewModel.selectedworkDone?.observe(this, Observer {
            onWorkDoneSelected(this, it)
        })


        showSpinerDialogForActivity()

        requireView().findViewById<FrameLayout>(R.id.fragment_nc_flSelectActivity).setOnClickListener {
            showActivityDialog(this, it)
        }

        mNcFragmentViewModel.selectedworkActivityLivaDataNC?.observe(this, Observer {
            onActivitySelected(this, it)
        })

        showSpinerDialogForMilestone()

        requireView().findViewById<FrameLayout>(R.id.fragment_nc_flSelectMilestone).setOnClickListener {
            showMilestoneDialog(this, it)
        }

        mNcFragmentViewModel.selectedworkMilestoneLivaDataNC?.observe(this, Observer {
            onMilestoneSelected(this, it)
        })

        // Status is outside the chain: picking one only stores its lookupId.
        showSpinerDialogForStatus()
        requireView().findViewById<FrameLayout>(R.id.fragment_nc_flSelectStatus)
            .setOnClickListener { v -> showStatusDialog(this, v) }

        mNcFragmentViewModel.selectedStatusLivaDataNC?.observe(this, Observer {
            onStatusSelected(this, it)
        })

        // Task type is also outside the chain and is requested last.
        taskTypeCall()
    }

    /**
     * Enables or disables the chain pickers and the remarks. Disabling also greys their text with
     * editTextBorderColor; enabling does not set the color back. view!! throws if the fragment has
     * no view.
     */
    fun enableOrDisable(mvalue: Boolean) {
        view!!.findViewById<FrameLayout>(R.id.fragment_nc_buisness_unit).isEnabled=mvalue
        view!!.findViewById<TextView>(R.id.fragment_nc_select_buisness_unit).isEnabled=mvalue
        view!!.findViewById<FrameLayout>(R.id.fragment_nc_contraction_unit).isEnabled=mvalue
        view!!.findViewById<TextView>(R.id.fragment_nc_select_contraction_unit).isEnabled=mvalue
        view!!.findViewById<FrameLayout>(R.id.fragment_nc_flSelectWorkOrder).isEnabled=mvalue
        view!!.findViewById<TextView>(R.id.fragment_nc_select_tv_work_order).isEnabled=mvalue
        view!!.findViewById<FrameLayout>(R.id.fragment_nc_flSelectActivity).isEnabled=mvalue
        view!!.findViewById<TextView>(R.id.fragment_nc_select_tv_work_activity).isEnabled=mvalue
        view!!.findViewById<FrameLayout>(R.id.fragment_nc_flSelectMilestone).isEnabled=mvalue
        view!!.findViewById<TextInputEditText>(R.id.fragment_nc_etRemarks).isEnabled=mvalue
        if (!mvalue){
            view!!.findViewById<TextView>(R.id.fragment_nc_select_buisness_unit).setTextColor(ContextCompat.getColor(activity!!,R.color.editTextBorderColor))
            view!!.findViewById<TextView>(R.id.fragment_nc_select_contraction_unit).setTextColor(ContextCompat.getColor(activity!!,R.color.editTextBorderColor))
            view!!.findViewById<TextView>(R.id.fragment_nc_select_tv_work_order).setTextColor(ContextCompat.getColor(activity!!,R.color.editTextBorderColor))
            view!!.findViewById<TextView>(R.id.fragment_nc_select_tv_work_activity).setTextColor(ContextCompat.getColor(activity!!,R.color.editTextBorderColor))
            view!!.findViewById<TextView>(R.id.fragment_nc_select_tv_work_milestone).setTextColor(ContextCompat.getColor(activity!!,R.color.editTextBorderColor))
            view!!.findViewById<TextInputEditText>(R.id.fragment_nc_etRemarks).setTextColor(ContextCompat.getColor(activity!!,R.color.editTextBorderColor))
        }

    }


    /**
     * Handles the views that still have the fragment as listener: date field, save, preview,
     * upload and capture icon. The base class's handling runs first.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.fragment_nc_etSelectNcDate -> {
                datPicker()
            }
            R.id.fragment_setup_nc_save -> {
                // Nothing is sent unless validation passes and the device is online. editBoolean
                // then chooses between editNC and createNC, and both paths show a progress dialog
                // first.
                if (validateNC()) {
                    if (isDeviceOnline()) {
                        if (editBoolean == true) {
                            DisplayDialog.showProgressDialog(activity)
                            editNC()
                        }
                        else {
                            DisplayDialog.showProgressDialog(activity)
                            createNC()
                        }
                    }
                }
            }
            // Preview and upload both start UploadImageActivity with the original object id.
            // intent_upload_image is true for preview and false for upload, and the result comes
            // back to onActivityResult under IMAGEUPLOAD.
            R.id.ncbtnpreview -> {
                val intent = Intent(activity, UploadImageActivity::class.java)
                intent.putExtra(getString(R.string.intent_upload_image), true)
                try {
                    intent.putExtra(getString(R.string.intent_object_id), mObjectIdForImageUploadEdit)
                } catch (e: Exception) {
                    intent.putExtra(getString(R.string.intent_object_id), "")
                }
                startActivityForResult(intent, Constants.IMAGEUPLOAD)
            }
            R.id.ncbtnuload -> {
                val intent = Intent(activity, UploadImageActivity::class.java)
                intent.putExtra(getString(R.string.intent_upload_image), false)
                try {
                    intent.putExtra(getString(R.string.intent_object_id), mObjectIdForImageUploadEdit)
                } catch (e: Exception) {
                    intent.putExtra(getString(R.string.intent_object_id), "")
                }
                startActivityForResult(intent, Constants.IMAGEUPLOAD)
            }
            // Opens the media chooser through the activity's QC fragment manager; the chosen image
            // arrives in onImageSelected. The cast throws if the host is not a BaseActivity.
            R.id.fragment_setup_ivCapture -> {
                val mSelectMediaDialogFragment = SelectMediaDialogFragment()
                mSelectMediaDialogFragment.setMediaSelectedListener(this)
                val mFragmentManager: FragmentManager = (activity as BaseActivity).getLocalFragmentManagerQc()
                mSelectMediaDialogFragment.show(mFragmentManager, SelectMediaDialogFragment::class.java.simpleName)
            }
        }
    }

    /**
     * Shows a date picker. With an empty field it starts at today; otherwise it starts at the day,
     * month and year kept from the last pick. The chosen date is written back to the field.
     */
    private fun datPicker() {
        if (requireView().findViewById<TextInputEditText>(R.id.fragment_nc_etSelectNcDate).text.toString().isEmpty()) {
            val cal = Calendar.getInstance()
            year = cal.get(Calendar.YEAR)
            month = cal.get(Calendar.MONTH)
            day = cal.get(Calendar.DAY_OF_MONTH)

        }
        DatePickerDialog(activity!!, { _, year, month, dayOfMonth ->
            val strDate = "$dayOfMonth/${month+1}/$year"
            this.year = year
            this.month = month
            this.day = dayOfMonth
            // The callback's month is 0-based, so the string above uses month+1, and month 0 is
            // shown as 1. formatStringDate then rewrites it with the dd/MM/yyyy pattern given for
            // both input and output.
            val strActualDate = Utils.formatStringDate("dd/MM/yyyy", "dd/MM/yyyy", strDate)
            requireView().findViewById<TextInputEditText>(R.id.fragment_nc_etSelectNcDate).setText(strActualDate)
        }, year, month, day).show()

    }


    /**
     * Checks the chain in order and stops at the first gap with one alert: business unit,
     * contractor, work order, activity, milestone, status, then non-blank remarks. Ids count as
     * unset when null or 0, except status, which fails only on null. Work done, task type, date
     * and image are not checked.
     */
    private fun validateNC(): Boolean {

        if (buildBuisnessUnit == null || buildBuisnessUnit == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_business_unit))
            return false
        }
        if (partyLedgerIdBuisnessUnitToPass == null || partyLedgerIdBuisnessUnitToPass == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_contractor))
            return false
        }
        if (workOrderToPass == null || workOrderToPass == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_work_order))
            return false
        }
        if (activityIdToPass == null || activityIdToPass == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_activity))
            return false
        }
        if (milestoneIdToPass == null || milestoneIdToPass == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_milestone))
            return false
        }
        if (statusIdToPass == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_state))
            return false
        }
        if (requireView().findViewById<TextInputEditText>(R.id.fragment_nc_etRemarks).text.toString().trim().isEmpty()) {
            Utils.displayAlert(activity, getString(R.string.please_enter_remarks))
            return false
        }

        return true
    }

    /**
     * Sends a new NC. The date is the device's current date as MM/dd/yyyy, taken when the request
     * is built. The ids come from the fields set by the pickers, and the remarks are trimmed.
     */
    private fun createNC() {
        val c = Calendar.getInstance()
        val df = SimpleDateFormat("MM/dd/yyyy")
        val df5 = SimpleDateFormat("HH:mm")
        val baseDate = df.format(c.time)
        val modelCreateNc = ModelCreateNc(
                TenantIdBuisnessUnitToPass,
                fiscalYearBuisnessUnitToPass,
                buildBuisnessUnit,
                partyLedgerIdBuisnessUnitToPass,
                baseDate,
                workOrderToPass,
                activityIdToPass,
                milestoneIdToPass,
                statusIdToPass,
                requireView().findViewById<TextInputEditText>(R.id.fragment_nc_etRemarks).text.toString().trim()
        )
        // The result is handled inline. SUCCESS with data shows the added alert and goes back.
        // ERROR shows the message as a toast, then tries the JSON error dialog or, when offline
        // without data, the no-internet dialog. LOADING shows progress.
        mNcFragmentViewModel.createNC(modelCreateNc).observe(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    DisplayDialog.hideprogress()
                    if (it.data != null) {
                        Utils.displayAlert(activity as Context, getString(R.string.nc_added_successfully))
                        activity?.onBackPressed()
                    }
                }
                Status.ERROR -> {
                    DisplayDialog.hideprogress()
                    if (it.message != null) {
                        Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
                    }
                    // Needs a message and no data. A JSON object with error and error_description
                    // shows both joined. A non-JSON message or a missing key ends in a
                    // JSONException that is only printed, so the toast is the only notice.
                    if (it.message != null && it.data == null) {
                        try {
                            val jsonObject = JSONObject("" + it.message)
                            alertDialog =
                                    LottieAlertDialog.Builder(activity as Context, DialogTypes.TYPE_ERROR)
                                            .setDescription(
                                                    jsonObject.getString("error") + jsonObject.getString(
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
                        }
                        return@observe
                    }
                    // Reached only when there is no message or the error carries data.
                    if (!Utils.isNetworkAvailable(activity as Context) && it.data == null) {
                        alertDialog =
                                LottieAlertDialog.Builder(activity as Context, DialogTypes.TYPE_ERROR)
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
                        return@observe
                    }
                }
                Status.LOADING -> {
                    DisplayDialog.displayprogress(activity as Context)
                }
                else -> DisplayDialog.hideprogress()
            }

        })

    }

    // Result handler for the create-NC request.
    private fun onCreateNcResult(resource: Resource<ModelOutput>) {
        if (!isDeviceOnline()) {
            return
        }
        if (activity == null) {
            return
        }
        handleCreateNC(resource)
    }


    /**
     * Sends the edit. It carries the same fields and current date as createNC, plus bundleNcId and
     * mObjectIdForImageUpload.
     */
    private fun editNC() {
        val mCalnder = Calendar.getInstance()
        val mDateFormat = SimpleDateFormat("MM/dd/yyyy")
        @SuppressLint("SimpleDateFormat") val mTimeFormat = SimpleDateFormat("HH:mm")
        val date = mDateFormat.format(mCalnder.time)
        val mEditNc = ModelEditNc(
            TenantIdBuisnessUnitToPass, fiscalYearBuisnessUnitToPass, buildBuisnessUnit, partyLedgerIdBuisnessUnitToPass,
            date, workOrderToPass,activityIdToPass, milestoneIdToPass, statusIdToPass,
            requireView().findViewById<TextInputEditText>(R.id.fragment_nc_etRemarks).text.toString().trim(), bundleNcId, mObjectIdForImageUpload)
        // Results that arrive while offline, or after the fragment has left its activity, are
        // dropped; the rest go to handleCreateNC.
        mNcFragmentViewModel.editNc(mEditNc).observe(viewLifecycleOwner, { resource ->
            if (!isDeviceOnline()) {
                return@observe
            }
            if (activity == null) {
                return@observe
            }
            handleCreateNC(resource)
        })
    }


    /**
     * Result handler used by editNC. On SUCCESS a true status shows the success dialog (for a
     * create, only when outputList carries an id), and a false one shows an alert. On ERROR the
     * progress dialog is closed and, when offline with no data, the no-internet dialog is shown.
     */
    private fun handleCreateNC(resource: Resource<ModelOutput>?) {
        if (resource != null) {
            when (resource.status) {
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", ""+resource.data);
                }
                Status.SUCCESS -> {
                    val mLoginResponse = resource.data
                    if (mLoginResponse!= null) {
                        DisplayDialog.dismissProgressDialog()
                        // status!! throws when the response leaves status null.
                        if (mLoginResponse.status!!) {
                            DisplayDialog.dismissProgressDialog()
                            if (editBoolean == true) {
                                displayAlertSucess(activity,"Nc edited successfully")
                            }
                            else {
                                if (mLoginResponse.outputList?.id != null) {
                                    displayAlertSucess(activity,"Nc created")
                                }
                            }
                        }
                        else {
                            DisplayDialog.dismissProgressDialog()
                            if (editBoolean == true) {
                                Utils.displayAlert(activity, "Not able to edit Nc")
                            }
                            else {
                                Utils.displayAlert(activity, "Not able to create Nc")
                            }
                        }
                    } else {
                        DisplayDialog.dismissProgressDialog()
                    }
                }
                Status.ERROR -> {
                    DisplayDialog.dismissProgressDialog()
                    Log.e("handleLoginResponse", "ERROR")
                    val mError = resource.message
                    if (mError!= null) {
                        Log.e("handleLoginResponse", mError);
                    }
                    Log.e("handleLoginResponse", ""+resource.status);
                    Log.e("handleLoginResponse", ""+resource.data);

                    // A message with no data only closes the progress dialog, whether or not it
                    // parses as JSON; no alert is shown for it.
                    if ((mError != null) && (resource.data == null)) {
                        try {
                            val obj = JSONObject(mError)
                            DisplayDialog.dismissProgressDialog()

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            DisplayDialog.dismissProgressDialog()
                        }
                    }
                    else if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                        alertDialog!!.setCancelable(false)
                        alertDialog!!.show()
                    }
                }
            }
        }
    }


    /**
     * Non-cancelable success dialog. In edit mode its OK pops the NavHostFragment in
     * R.id.container back to homeFragment and keeps homeFragment; in create mode it goes back
     * once. The cast throws if that container holds anything else.
     */
    private fun displayAlertSucess(mContext: Context?, msg: String?) {
        val builder = LottieAlertDialog.Builder(mContext, DialogTypes.TYPE_SUCCESS)
            .setDescription(msg)
            .setPositiveText(mContext?.getString(R.string.ok))
            .setPositiveListener(object : ClickListener {
                override fun onClick(dialog: LottieAlertDialog) {
                    if (editBoolean == true) {
                        val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.container)
                        dialog.dismiss()
                        (fragment as NavHostFragment)
                            .navController.popBackStack(R.id.homeFragment, false)
                    }
                    else {
                        dialog.dismiss()
                        activity?.onBackPressed()
                    }
                }
            }).build()
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Decodes imagePathFile and starts the encode-and-upload task. With no path, or if decoding
     * throws here, both progress dialogs are closed. Errors inside the task happen later and are
     * not caught by this try.
     */
    private fun callUploadImage() {
        if (imagePathFile != "") {
            try {
                var mBitMap: Bitmap? = null
                mBitMap = Static.convertImagePathToBitmap(imagePathFile)
                ImageConvertBase64Async().execute(mBitMap)
            } catch (e: Exception) {
                DisplayDialog.dismissProgressDialog()
                DisplayDialog.dismissProgressDialogImage()
            }
        }
        else {
            DisplayDialog.dismissProgressDialog()
            DisplayDialog.dismissProgressDialogImage()
        }
    }


    /**
     * Handles the upload LiveData. Every delivery first closes the general progress dialog, and
     * LOADING shows it again. SUCCESS with a true status stores the returned objectId in
     * mObjectIdForImageUpload and previews the local file. Other outcomes mostly end in an error
     * dialog and close the image progress dialog.
     */
    private fun handleUploadImageResponse(resource: Resource<UploadImage>?) {
        DisplayDialog.dismissProgressDialog()
        if (resource != null) {
            when (resource.status) {
                Status.LOADING -> {
                    Log.e("handleInwardResponse", "LOADING")
                    Log.e("handleInwardResponse", ""+resource.data);
                    DisplayDialog.showProgressDialog(activity)
                }
                Status.ERROR -> {
                    Log.e("handleInwardResponse", "ERROR")
                    val mError = resource.message
                    if (mError!= null) {
                        Log.e("handleInwardResponse", mError);
                    }
                    Log.e("handleInwardResponse", ""+resource.status);
                    Log.e("handleInwardResponse", ""+resource.data);

                    // The error body is read as JSON with "error" and "error_description" joined
                    // without a separator; if either key is missing, the image failure alert is
                    // shown instead.
                    if ((mError != null) && (resource.data == null)) {
                        try {
                            val obj = JSONObject(mError)
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(obj.getString("error") + obj.getString("error_description"))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                            alertDialog!!.setCancelable(false)
                            alertDialog!!.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Utils.displayAlert(activity, getString(R.string.failed_iamge))
                        }
                    }
                    else if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(getString(R.string.failed_iamge))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            }).build()
                        alertDialog!!.setCancelable(false)
                        alertDialog!!.show()
                    }
                    // Both progress dialogs close after any ERROR, whichever alert was shown.
                    DisplayDialog.dismissProgressDialog()
                    DisplayDialog.dismissProgressDialogImage()

                }
                Status.SUCCESS -> {
                    val mResultFromUpload = resource.data
                    if (mResultFromUpload != null) {
                        Log.e("handleInwardResponse", mResultFromUpload.toString());
                        val gson = Gson()
                        val jsonInString = gson.toJson(mResultFromUpload)
                        Log.e("handleInwardResponse", jsonInString.toString());

                        if (mResultFromUpload.status!!) {
                            Log.e("handleUploadImageResponse_IN_NULL", jsonInString.toString());
                            try {
                                if (mResultFromUpload.status!!) {
                                    // Replaces the single space set in onImageSelected. A null
                                    // outputList throws here, and the catch below then shows the
                                    // failure dialog.
                                    mObjectIdForImageUpload = mResultFromUpload.outputList!!.objectId.toString()
                                    // The preview is loaded from the local file, not from the
                                    // server.
                                    ImageLoader.loadImage(
                                        QualityControlApp.getInstance(),
                                        requireView().findViewById<ImageView>(R.id.fragment_setup_ivPreview),
                                        imagePathFile, 20
                                    )
                                    DisplayDialog.dismissProgressDialogImage()
                                }
                                else {
                                    alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                        .setDescription(getString(R.string.failed_iamge))
                                        .setPositiveText(getString(R.string.ok))
                                        .setPositiveListener(object : ClickListener {
                                            override fun onClick(dialog: LottieAlertDialog) {
                                                dialog.dismiss()
                                            }
                                        }).build()
                                    alertDialog!!.setCancelable(false)
                                    alertDialog!!.show()
                                    DisplayDialog.dismissProgressDialogImage()
                                }
                                Log.e("mObjectIdForImageUpload::", mObjectIdForImageUpload)

                            } catch (e: Exception) {
                                alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                    .setDescription(getString(R.string.failed_iamge))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    }).build()
                                alertDialog!!.setCancelable(false)
                                alertDialog!!.show()
                                DisplayDialog.dismissProgressDialogImage()
                            }
                        } else {
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.failed_iamge))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                            alertDialog!!.setCancelable(false)
                            alertDialog!!.show()
                            DisplayDialog.dismissProgressDialogImage()
                        }
                    } else {
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(getString(R.string.failed_iamge))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            }).build()
                        alertDialog!!.setCancelable(false)
                        alertDialog!!.show()
                        DisplayDialog.dismissProgressDialogImage()
                    }
                }
                else ->{
                    // Any other status only closes the image progress dialog.
                    DisplayDialog.dismissProgressDialogImage()
                }
            }
        }
    }


    /**
     * Requests task types and wires the task type picker. Results that arrive while offline are
     * ignored entirely, so no list is shown then.
     */
    private fun taskTypeCall() {
        mNcFragmentViewModel.getTaskType().observe(viewLifecycleOwner, { resource ->
            if (!isDeviceOnline()) {
                return@observe
            }
            if (requireView().findViewById<ProgressBar>(R.id.ncprogressTaskType) != null) {
                requireView().findViewById<ProgressBar>(R.id.ncprogressTaskType).visibility = View.VISIBLE
            }
            handleTaskTypeResponse(resource)
        })
        requireView().findViewById<FrameLayout>(R.id.fragment_nc_flTaskType).setOnClickListener { v: View? ->
            dialogTaskType?.show()
        }
        showSpinerDialogForTaskType()


        // A pick shows the description and closes the dialog. A null task id leaves the previous
        // taskIdToPass in place.
        mNcFragmentViewModel.selectedtaskLivaData?.observe(this, Observer { modelTaskType: ModelTaskType? ->
            requireView().findViewById<TextView>(R.id.fragment_nc_tvTaskType).text = modelTaskType?.getTaskDescription()
            dialogTaskType?.dismiss()
            if (mNcFragmentViewModel.selectedtaskLivaData?.value?.getTaskID() != null) {
                taskIdToPass = mNcFragmentViewModel.selectedtaskLivaData?.value?.getTaskID()!!
            }
        })
    }

    private fun showSpinerDialogForTaskType() {
        dialogTaskType = Dialog(requireActivity())
        dialogTaskType.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be cancelled by back press or an outside tap; Close or a pick
        // (taskTypeCall's observer) dismisses it.
        dialogTaskType.setCancelable(false)
        dialogTaskType.setContentView(R.layout.dialog_layout_searchable)
        val txtClose: TextView
        val list: ListView
        val searchBox: EditText
        val llSearch: LinearLayout
        val txtTitle: TextView
        txtClose = dialogTaskType.findViewById(R.id.close)
        txtTitle = dialogTaskType.findViewById(R.id.spinerTitle)
        txtClose.setText("Close")
        txtTitle.setText("Select Task Type")
        list = dialogTaskType.findViewById(R.id.list)

        searchBox = dialogTaskType.findViewById(R.id.searchBox)
        llSearch = dialogTaskType.findViewById(R.id.llSearch)
        adapterTaskUnit =
            ArrayAdapter(requireActivity(), R.layout.items_view_searchable, mListFindataTask)
        list.adapter = adapterTaskUnit
        // The search row is hidden, so this list cannot be filtered.
        llSearch.visibility = View.GONE
        list.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, i, l ->
                val selectedItem: ModelTaskType = mNcFragmentViewModel.taskLivaData?.value?.data?.filter { it.getTaskDescription() != null }?.get(i)!!
                mNcFragmentViewModel.setSelectedTaskType(selectedItem)
            }
        txtClose.setOnClickListener { dialogTaskType.dismiss() }


    }

    /**
     * Fills the task type list. In edit mode, the first list with data reselects the task whose id
     * equals bundleTaskID.
     */
    private fun handleTaskTypeResponse(
        response: Resource<List<ModelTaskType>?>?) {
        // Results arriving after the fragment has left its activity are ignored.
        if (activity == null)
            return
        if (response != null) {
            when (response.status) {
                Status.LOADING -> {

                    Log.e("handleBuisnessUnitResponse", "LOADING")

                    Log.e("handleBuisnessUnitResponse", "" + response.data)

                }
                Status.SUCCESS -> {
                    requireView().findViewById<ProgressBar?>(R.id.ncprogressTaskType)?.visibility =
                        View.GONE

                    if (response.data != null) {
                        Log.e("handleBuisnessUnitResponse", "" + response.data.toString())

                        Log.e("handlePendingDocumentResponse", "" + response.data.toString())

                        val adpterPurchaseOrders: MutableList<ModelTaskType> = java.util.ArrayList()
                        // The cast throws ClassCastException if the data is a List but not an
                        // ArrayList.
                        val data : ArrayList<ModelTaskType> = response.data as ArrayList<ModelTaskType>

                        Log.e("handlePendingDocumentResponse", "" + data.size)

                        mListFindataTask.clear()
                        var selectedPositionTask = -1
                        for (i in data.indices) {
                            data[i].getTaskDescription()?.let { mListFindataTask.add(it) }
                            if (editBoolean) {
                                if (bundleTaskID!! == data[i].getTaskID()) {
                                    selectedPositionTask = i
                                }
                            }

                        }

                        adapterTaskUnit.notifyDataSetChanged()

                        // selectedPositionTask indexes the unfiltered data, and so does this
                        // lookup, so null descriptions do not shift it.
                        if (editBoolean && selectedPositionTask >= 0 && taskBoolean){
                            val selectedItem : ModelTaskType = mNcFragmentViewModel.taskLivaData?.value?.data?.get(selectedPositionTask)!!
                            mNcFragmentViewModel.setSelectedTaskType(selectedItem)
                        }
                        taskBoolean = false
                    } else {
                        mListFindataTask.clear()
                        adapterTaskUnit.notifyDataSetChanged()
                    }
                }
                Status.ERROR -> {
                    // A failed request clears the picked task id and the list.
                    taskIdToPass = 0
                    mListFindataTask.clear()
                    adapterTaskUnit.notifyDataSetChanged()

                    requireView().findViewById<ProgressBar?>(R.id.ncprogressTaskType)?.visibility =
                        View.GONE

                    Log.e("handleBuisnessUnitRe", "ERROR")

                    if (response.message != null) {
                        Log.e("handleBuisnessUnitResponse", response.message!!)
                    }
                    Log.e("handleBuisnessUnitResponse", "" + response.status)
                    Log.e("handleBuisnessUnitResponse", "" + response.data)



                    // The error message is expected to be a JSON object with "error" and
                    // "error_description". Both are joined with no separator, e.g.
                    // {"error":"a","error_description":"b"} shows "ab". If the message is not JSON
                    // or either key is missing, a JSONException is thrown, and the raw message is
                    // shown instead.
                    if (response.message != null && response.data == null) {
                        try {
                            val jsonObject = JSONObject(response.message!!)
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription("" + jsonObject.getString("error") + jsonObject.getString("error_description"))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                            alertDialog!!.setCancelable(false)
                            alertDialog!!.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Utils.displayAlert(activity, response.message)
                        }
                    } else {
                        // activity was checked at the top, so activity!! does not throw here.
                        if (!Utils.isNetworkAvailable(
                                activity!!
                            ) && response.data == null
                        ) {
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                            alertDialog!!.setCancelable(false)
                            alertDialog!!.show()
                        }
                    }
                }
                else -> {
                    requireView().findViewById<ProgressBar?>(R.id.ncprogressTaskType)?.visibility =
                        View.GONE
                }
            }
        }
    }


    /**
     * Fills the business unit list. Before it looks at the status, every call, LOADING included,
     * resets the contractor, work order, activity and milestone ids, lists and labels. A new
     * business unit list invalidates all of them. The business unit id itself is reset only on
     * error or empty data, so typing one letter in the business unit search already clears the
     * levels below.
     */
    private fun handleBuisnessUnitResponse(
        response: Resource<BuisnessUnit?>?) {

        /*For Refresh*/
        milestoneIdToPass = 0
        mListWorkMilestonedata.clear()
        adapterMilestone.notifyDataSetChanged()

        activityIdToPass = 0
        mListWorkActivitydata.clear()
        adapterActivity.notifyDataSetChanged()

        activityIdToPass = 0
        requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_activity).setText(" ")

        milestoneIdToPass = 0
        requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_milestone).setText(" ")


        requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_order).setText(" ")
        mListWorkOrderProjectDesc.clear()
        mListWorkOrderProjectId.clear()
        adapterWorkOrder.notifyDataSetChanged()

        // 0, not null, marks that no contractor is picked; validateNC and the work order search
        // treat both as unset.
        partyLedgerIdBuisnessUnitToPass = 0

        mListContractiondata.clear()
        adapterContractionUnit.notifyDataSetChanged()

        requireView().findViewById<TextView>(R.id.fragment_nc_select_contraction_unit).setText(" ")
        /*For Refresh*/


        if (response != null) {
            when (response.status) {
                Status.LOADING -> {

                    Log.e("handleBuisnessUnitResponse", "LOADING")

                    Log.e("handleBuisnessUnitResponse", "" + response.data)

                }
                Status.SUCCESS -> {
                    requireView().findViewById<ProgressBar?>(R.id.progressBusinessUnit)?.visibility =
                        View.GONE

                    if (response.data != null) {
                        Log.e("handleBuisnessUnitResponse", "" + response.data!!.toString())

                        val adpterBusinessUnit: MutableList<FindDatum> = java.util.ArrayList()

                        // findData!! throws when the response has data but no findData.
                        val findData: ArrayList<FindDatum> = response.data!!.findData!!

                        Log.e("handleBuisnessUnitResponse_Size", findData.size.toString())

                        mListFindata.clear()

                        var selectedPositionBusiness = -1
                        for (i in findData.indices) {
                            findData[i].description?.let { mListFindata.add(it) }
                            if (editBoolean) {
                                // In edit mode the NC must carry a buId, or this !! throws.
                                if (bundlebuildBuisnessUnit!! == findData[i].id) {
                                    selectedPositionBusiness = i
                                }
                            }

                        }

                        adapterBuisnessUnit.notifyDataSetChanged()

                        // Reselection happens only on the first list with data.
                        // setSelectedBuisnessUnit fires the selected business unit observer, which
                        // requests contractors and so continues the chain.
                        if (editBoolean && selectedPositionBusiness >= 0 && businessBoolean){
                            val selectedItem : FindDatum = mNcFragmentViewModel.buisnessUnitLivaData?.value?.data?.findData!![selectedPositionBusiness]
                            mNcFragmentViewModel.setSelectedBuisnessUnit(selectedItem)
                        }
                        businessBoolean = false
                    } else {
                        // An empty response leaves no business unit picked. Validation and the
                        // contractor search then stop at 0.
                        buildBuisnessUnit = 0
                        mListFindata.clear()
                        adapterBuisnessUnit.notifyDataSetChanged()
                    }
                }
                Status.ERROR -> {
                    buildBuisnessUnit = 0

                    mListFindata.clear()
                    adapterBuisnessUnit.notifyDataSetChanged()

                    requireView().findViewById<ProgressBar?>(R.id.progressBusinessUnit)?.visibility =
                        View.GONE

                    Log.e("handleBuisnessUnitRe", "ERROR")

                    if (response.message != null) {
                        Log.e("handleBuisnessUnitResponse", response.message!!)
                    }
                    Log.e("handleBuisnessUnitResponse", "" + response.status)
                    Log.e("handleBuisnessUnitResponse", "" + response.data)



                    // This follows the same JSON error format as the task type handler. A parse
                    // failure shows the raw message.
                    if (response.message != null && response.data == null) {
                        try {
                            val jsonObject = JSONObject(response.message!!)
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription("" + jsonObject.getString("error") + jsonObject.getString("error_description"))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                            alertDialog!!.setCancelable(false)
                            alertDialog!!.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Utils.displayAlert(activity, response.message)
                        }
                    } else {
                        if (!Utils.isNetworkAvailable(
                                activity!!
                            ) && response.data == null
                        ) {
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                            alertDialog!!.setCancelable(false)
                            alertDialog!!.show()
                        }
                    }
                }
                else -> {
                    requireView().findViewById<ProgressBar?>(R.id.progressBusinessUnit)?.visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * Each call builds a new dialog and replaces the stored reference. The dialog is not
     * cancelable, so only Close or a pick dismisses it.
     */
    private fun showSpinerDialogForBuisnessUnit() {
        dialogBuisnessUnit = Dialog(activity!!)
        dialogBuisnessUnit?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBuisnessUnit?.setCancelable(false)
        dialogBuisnessUnit?.setContentView(R.layout.dialog_layout_searchable)


        val close: TextView = dialogBuisnessUnit?.findViewById(R.id.close) as TextView
        val titleTV: TextView = dialogBuisnessUnit?.findViewById(R.id.spinerTitle) as TextView

        close.text = "Close"
        titleTV.text = "Select Buisness Unit"

        val listV: ListView = dialogBuisnessUnit?.findViewById(R.id.list) as ListView
        val editBox: EditText = dialogBuisnessUnit?.findViewById(R.id.searchBox) as EditText
        // The search row stays visible for this picker.
        val llSearch: LinearLayout = dialogBuisnessUnit?.findViewById(R.id.llSearch) as LinearLayout

        val context: Context = activity as FragmentActivity
        adapterBuisnessUnit = ArrayAdapter(context, R.layout.items_view_searchable, mListFindata)
        listV.adapter = adapterBuisnessUnit

        editBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Every edit starts a new query and observes its LiveData until the next edit or
                // until the fragment's view is destroyed.
                businessUnitSearchLiveData?.removeObservers(viewLifecycleOwner)
                val businessUnitSearch = mNcFragmentViewModel.getBusinessUnit(editBox.text.toString())
                businessUnitSearchLiveData = businessUnitSearch
                // The handler's reset of lower levels also runs for the loading state, so typing
                // here clears the contractor, work order, activity and milestone choices.
                businessUnitSearch
                    .observe(viewLifecycleOwner) { resource ->
                        if (isDeviceOnline()) {
                            if (view?.findViewById<ProgressBar>(R.id.progressBusinessUnit) != null) {
                                view?.findViewById<ProgressBar>(R.id.progressBusinessUnit)?.setVisibility(View.VISIBLE)
                            }
                            handleBuisnessUnitResponse(resource)
                        } else {
                            handleBuisnessUnitResponse(resource)
                        }

                    }

            }
        })
        // A tap reads findData from buisnessUnitLivaData at the tapped position; !! throws if that
        // LiveData has no findData.
        listV.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
            val data: ArrayList<FindDatum>? = mNcFragmentViewModel.buisnessUnitLivaData?.value?.data?.findData
            mNcFragmentViewModel.setSelectedBuisnessUnit(data!!.get(position))
        })
        close.setOnClickListener { dialogBuisnessUnit?.dismiss() }
    }

     /**
      * Builds the contractor picker. Unlike the business unit search, its search runs only once a
      * business unit is picked. Results go through handleContractionResponse, which clears work
      * order, activity and milestone.
      */
     fun showSpinerDialogForContarctionUnit() {
        dialogContractionUnit = Dialog(activity!!)
        dialogContractionUnit?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogContractionUnit?.setCancelable(false)
        dialogContractionUnit?.setContentView(R.layout.dialog_layout_searchable)


        val close: TextView = dialogContractionUnit?.findViewById(R.id.close) as TextView
        val titleTV: TextView = dialogContractionUnit?.findViewById(R.id.spinerTitle) as TextView

        close.text = "Close"
        titleTV.text = "Select Contraction"

        val listV: ListView = dialogContractionUnit?.findViewById(R.id.list) as ListView
        val editBox: EditText = dialogContractionUnit?.findViewById(R.id.searchBox) as EditText
        val llSearch: LinearLayout = dialogContractionUnit?.findViewById(R.id.llSearch) as LinearLayout

        val context: Context = activity as FragmentActivity
        adapterContractionUnit =
            ArrayAdapter(context, R.layout.items_view_searchable, mListContractiondata)
        listV.adapter = adapterContractionUnit

        llSearch.visibility = View.VISIBLE
        editBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {

                // With no business unit (null or 0), typing changes nothing and no request is
                // made.
                if(buildBuisnessUnit!=null && buildBuisnessUnit!! >0) {
                    contractionSearchLiveData?.removeObservers(viewLifecycleOwner)
                    val contractionSearch = mNcFragmentViewModel.getContraction(
                        editBox.text.toString(),
                        buildBuisnessUnit!!
                    )
                    contractionSearchLiveData = contractionSearch
                    contractionSearch
                        .observe(viewLifecycleOwner) { resource ->
                            if (isDeviceOnline()) {
                                if (view?.findViewById<ProgressBar>(R.id.progressContractionUnit) != null) {
                                    view?.findViewById<ProgressBar>(R.id.progressContractionUnit)
                                        ?.setVisibility(View.VISIBLE)
                                }
                                handleContractionResponse(resource)
                            } else {
                                handleContractionResponse(resource)
                            }
                        }
                }

            }
        })
        // Taps read contractionLivaData's data by position; it is the same list whose descriptions
        // fill mListContractiondata.
        listV.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
            val data: List<FindDatumContraction> = mNcFragmentViewModel.contractionLivaData?.value?.data!!
            mNcFragmentViewModel.setSelectedContactionUnit(data.get(position))
        })
        close.setOnClickListener { dialogContractionUnit?.dismiss() }
    }



    /**
     * Builds the work order picker. Search queries send the typed text together with the picked
     * business unit and contractor ids.
     */
    fun showSpinerDialogForWorkOrderUnit() {
        dialogWorkOrder = Dialog(activity!!)
        dialogWorkOrder?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogWorkOrder?.setCancelable(false)
        dialogWorkOrder?.setContentView(R.layout.dialog_layout_searchable)


        val close: TextView = dialogWorkOrder?.findViewById(R.id.close) as TextView
        val titleTV: TextView = dialogWorkOrder?.findViewById(R.id.spinerTitle) as TextView

        close.text = "Close"
        titleTV.text = "Select Work Order"

        val listV: ListView = dialogWorkOrder?.findViewById(R.id.list) as ListView
        val editBox: EditText = dialogWorkOrder?.findViewById(R.id.searchBox) as EditText


        val context: Context = activity as FragmentActivity
        adapterWorkOrder = ArrayAdapter(context, R.layout.items_view_searchable, mListWorkOrderProjectDesc)
        listV.adapter = adapterWorkOrder


        editBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {

                if(buildBuisnessUnit!=null && buildBuisnessUnit!! >0 && partyLedgerIdBuisnessUnitToPass!=null && partyLedgerIdBuisnessUnitToPass!!  > 0) {
                    workOrderSearchLiveData?.removeObservers(viewLifecycleOwner)
                    val workOrderSearch = mNcFragmentViewModel.workOrder(
                        editBox.text.toString(),
                        buildBuisnessUnit!!,
                        partyLedgerIdBuisnessUnitToPass!!
                    )
                    workOrderSearchLiveData = workOrderSearch
                    workOrderSearch
                        .observe(viewLifecycleOwner) { resource ->
                            if (isDeviceOnline()) {
                                if (view?.findViewById<ProgressBar>(R.id.progressWorkOrder) != null) {
                                    view?.findViewById<ProgressBar>(R.id.progressWorkOrder)
                                        ?.setVisibility(View.VISIBLE)
                                }

                                // Any exception thrown while handling the result is caught and
                                // ignored.
                                try {
                                    handleWorkOrderResponse(resource)
                                } catch (e: Exception) {
                                }

                            } else {
                                try {
                                    handleWorkOrderResponse(resource)
                                } catch (e: Exception) {
                                }

                            }
                        }
                }
            }
        })
        // Taps use the shared handler, which pushes the work order to selectedWorkOrder.
        listV.onItemClickListener = onWorkOrderUnitItemClick
        close.setOnClickListener { view -> dialogWorkOrder?.dismiss() }
    }

    /**
     * Builds the work done picker without a search row.
     */
    private fun showSpinerDialogForWorkDoneUnit() {

        dialogWorkDone = Dialog(activity!!)
        dialogWorkDone?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back press and outside taps do not dismiss the dialog; Close or a pick
        // (onWorkDoneSelected) does.
        dialogWorkDone?.setCancelable(false)
        dialogWorkDone?.setContentView(R.layout.dialog_layout_searchable)

        val buttonClose = dialogWorkDone?.findViewById<View>(R.id.close) as TextView
        val labelTitle = dialogWorkDone?.findViewById<View>(R.id.spinerTitle) as TextView
        buttonClose.text = "Close"
        labelTitle.text = "Select Work Done"

        val listView = dialogWorkDone?.findViewById<View>(R.id.list) as ListView
        val etSearch = dialogWorkDone?.findViewById<View>(R.id.searchBox) as EditText
        val llSearch = dialogWorkDone?.findViewById<View>(R.id.llSearch) as LinearLayout
        llSearch.visibility = View.GONE


        adapterWorkDone = ArrayAdapter<String>(
            activity as FragmentActivity,
            R.layout.items_view_searchable,
            mListWorkDonedata
        )
        listView.adapter = adapterWorkDone

        // A tap pushes the work done entry at that position of workDoneList into selectedworkDone,
        // and onWorkDoneSelected then reloads activities.
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->

                val selectedItem =
                    mNcFragmentViewModel.workDoneList?.value?.data?.get(position)

                mNcFragmentViewModel.setSelectedWorkDoneNC(selectedItem!!)
            }
        buttonClose.setOnClickListener {
            dialogWorkDone?.dismiss()

        }
    }

    /**
     * Builds the activity picker without a search row.
     */
    private fun showSpinerDialogForActivity() {

        dialogActivity = Dialog(activity!!)
        dialogActivity?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogActivity?.setCancelable(false)
        dialogActivity?.setContentView(R.layout.dialog_layout_searchable)

        val buttonClose = dialogActivity?.findViewById<View>(R.id.close) as TextView
        val labelTitle = dialogActivity?.findViewById<View>(R.id.spinerTitle) as TextView
        buttonClose.text = "Close"
        labelTitle.text = "Select Activity"

        val listView = dialogActivity?.findViewById<View>(R.id.list) as ListView
        val etSearch = dialogActivity?.findViewById<View>(R.id.searchBox) as EditText
        val llSearch = dialogActivity?.findViewById<View>(R.id.llSearch) as LinearLayout
        llSearch.visibility = View.GONE


        adapterActivity = ArrayAdapter<String>(
            activity as FragmentActivity,
            R.layout.items_view_searchable,
            mListWorkActivitydata
        )
        listView.adapter = adapterActivity

        // Reads the latest activity response by position. The pick runs onActivitySelected, which
        // requests milestones.
        listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->

            val selectedItem =
                mNcFragmentViewModel.workActivityLivaDataNC?.value?.data?.get(position)

            mNcFragmentViewModel.setSelectedActivityNC(selectedItem!!)
        }
        buttonClose.setOnClickListener {
            dialogActivity?.dismiss()

        }
    }

    /**
     * Builds the milestone picker without a search row.
     */
    private fun showSpinerDialogForMilestone() {

        dialogMilestone = Dialog(activity!!)
        dialogMilestone?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogMilestone?.setCancelable(false)
        dialogMilestone?.setContentView(R.layout.dialog_layout_searchable)

        val buttonClose = dialogMilestone?.findViewById<View>(R.id.close) as TextView
        val labelTitle = dialogMilestone?.findViewById<View>(R.id.spinerTitle) as TextView
        buttonClose.text = "Close"
        labelTitle.text = "Select Milestone"

        val listView = dialogMilestone?.findViewById<View>(R.id.list) as ListView
        val etSearch = dialogMilestone?.findViewById<View>(R.id.searchBox) as EditText
        val llSearch = dialogMilestone?.findViewById<View>(R.id.llSearch) as LinearLayout
        llSearch.visibility = View.GONE


        adapterMilestone = ArrayAdapter<String>(
            activity as FragmentActivity,
            R.layout.items_view_searchable,
            mListWorkMilestonedata
        )
        listView.adapter = adapterMilestone

        // Reads the latest milestone response by position; through onMilestoneSelected the pick
        // stores milestoneIdToPass.
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->

                val selectedItem =
                    mNcFragmentViewModel.workMilestoneLivaDataNC?.value?.data?.get(position)

                mNcFragmentViewModel.setSelectedMilestoneNC(selectedItem!!)
            }
        buttonClose.setOnClickListener {
            dialogMilestone?.dismiss()

        }
    }

    // Builds the status selection dialog backed by the status list
    private fun showSpinerDialogForStatus() {
        dialogStatus = Dialog(activity!!)
        dialogStatus?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogStatus?.setCancelable(false)
        dialogStatus?.setContentView(R.layout.dialog_layout_searchable)
        val closeView = dialogStatus?.findViewById<View>(R.id.close) as TextView
        val spinerTitle = dialogStatus?.findViewById<View>(R.id.spinerTitle) as TextView
        closeView.text = "Close"
        spinerTitle.text = "Select Status"
        val list = dialogStatus?.findViewById<View>(R.id.list) as ListView
        val searchBox = dialogStatus?.findViewById<View>(R.id.searchBox) as EditText
        val llSearch = dialogStatus?.findViewById<View>(R.id.llSearch) as LinearLayout
        llSearch.visibility = View.GONE

        // From here on, adapterStatus refers to this dialog's adapter, so later
        // notifyDataSetChanged calls refresh the dialog's list.
        adapterStatus = ArrayAdapter(activity as FragmentActivity, R.layout.items_view_searchable, mListWorkStatusdata)
        list.adapter = adapterStatus
        // A pick goes to selectedStatusLivaDataNC, and onStatusSelected stores its lookupId.
        list.onItemClickListener =
                OnItemClickListener { _, _, position, _ ->
                    val selectedStatus = mNcFragmentViewModel.workStatusLivaDataNC?.value?.data?.get(position)
                    mNcFragmentViewModel.setSelectedStatusNC(selectedStatus!!)
                }
        closeView.setOnClickListener { dialogStatus?.dismiss() }
    }

    /**
     * Renders the work-done list. In edit mode, on the first successful load only, it selects the
     * entry whose id equals bundleworkDoneIdToPass.
     */
    private fun handleWorkDoneNC(resource: Resource<List<ModelWorkDoneResponse>>?) {
        if (activity != null && resource != null) {
            when (resource.status) {
                // An error keeps the current work done list and workDoneIdToPass, whereas the
                // activity and milestone handlers clear theirs.
                Status.ERROR -> {
                    // The null check covers a layout without this progress bar.
                    if (requireView().findViewById<ProgressBar>(R.id.progressWorkDoneNC) != null) {
                        requireView().findViewById<ProgressBar>(R.id.progressWorkDoneNC).visibility = View.GONE
                    }

                    Log.e("handleBuisnessUnitRe", "ERROR")
                    val message = resource.message
                    if (message != null) {
                        Log.e("handleBuisnessUnitResponse", message)
                    }
                    Log.e("handleBuisnessUnitResponse", "" + resource.status)
                    Log.e("handleBuisnessUnitResponse", "" + resource.data)

                    if (resource.message != null && resource.data == null) {
                        try {
                            val jsonObj = JSONObject(resource.message)
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                    .setDescription(jsonObj.getString("error") + jsonObj.getString("error_description"))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        @RequiresApi(Build.VERSION_CODES.M)
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }

                                    }).build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Utils.displayAlert(activity, resource.message)
                        }
                    } else if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {

                                    @RequiresApi(Build.VERSION_CODES.M)
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()

                                    }
                                }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }

                }
                Status.LOADING -> {
                    Log.e("handleBuisnessUnitResponse", "LOADING")
                    Log.e("handleBuisnessUnitResponse", "" + resource.data)
                }
                Status.SUCCESS -> {
                    if (requireView().findViewById<ProgressBar>(R.id.progressWorkDoneNC) != null) {
                        requireView().findViewById<ProgressBar>(R.id.progressWorkDoneNC).visibility = View.GONE
                    }
                    if (null != resource.data) {
                        // Every list with data resets the label to the prompt text, so an earlier
                        // work done choice is no longer shown.
                        requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_done).text = activity?.getString(R.string.select_work_done)
                        Log.e("handleBuisnessUnitResponse", resource.data.toString())
                        Log.e("handlePendingDocumentResponse", resource.data.toString())
                        val respomseData = resource.data as ArrayList<ModelWorkDoneResponse>
                        Log.e("handlePendingDocumentResponse", respomseData.size.toString())
                        mListWorkDonedata.clear()
                        // -1 means no entry matched bundleworkDoneIdToPass, and then nothing is
                        // preselected.
                        var selectedIndex = -1
                        for (i in respomseData.indices) {

                            var docNo = respomseData.get(i).documentNo
                            if (docNo != null) {
                                mListWorkDonedata.add(docNo)
                            }

                            //edit
                            if(editBoolean)
                            {
                                // bundleworkDoneIdToPass starts at 0, so the unwrap cannot throw.
                                var bundleWorkdoneid: Int = bundleworkDoneIdToPass!!
                                var responseworkid = respomseData.get(i).id
                                if(responseworkid != null && bundleWorkdoneid == responseworkid)
                                {
                                    selectedIndex = i
                                }

                            }


                        }

                        adapterWorkDone.notifyDataSetChanged()
                        if(editBoolean && selectedIndex >= 0 && workdoneBoolean)
                        {
                            // Reselection reads the view model's workDoneList at the matched
                            // index. It then goes through onWorkDoneSelected, which reloads
                            // activities for that entry.
                            var selectedWorkOrder = mNcFragmentViewModel.workDoneList?.value?.data?.get(selectedIndex)
                            mNcFragmentViewModel.setSelectedWorkDoneNC(selectedWorkOrder!!)
                        }

                        workdoneBoolean = false

                    }
                }
            }
        }
    }

    /**
     * Renders the activity list. In edit mode it selects the entry whose activityId equals the
     * edited NC's activityId (bundleactivityIdToPass).
     */
    private fun handleWorkActivityNC(resource: Resource<List<ModelActivityNc>>?) {
        if (activity != null && resource != null) {
            when (resource.status) {
                // An error drops the picked activity and its list.
                Status.ERROR -> {
                    activityIdToPass =0
                    mListWorkActivitydata.clear()
                    adapterActivity.notifyDataSetChanged()
                    if(requireView().findViewById<ProgressBar>(R.id.progressWorkActivityNC) != null) {
                        requireView().findViewById<ProgressBar>(R.id.progressWorkActivityNC).visibility = View.GONE
                    }
                    Log.e("handleBuisnessUnitRe", "ERROR")
                    val message = resource.message
                    if (message != null) {
                        Log.e("handleBuisnessUnitResponse", message)
                    }
                    Log.e("handleBuisnessUnitResponse", "" + resource.status)
                    Log.e("handleBuisnessUnitResponse", "" + resource.data)

                    if (resource.message != null && resource.data == null) {
                        try {
                            val jsonObj = JSONObject(resource.message)
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(jsonObj.getString("error") + jsonObj.getString("error_description"))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    @RequiresApi(Build.VERSION_CODES.M)
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }

                                }).build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Utils.displayAlert(activity, resource.message)
                        }
                    } else if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {

                                @RequiresApi(Build.VERSION_CODES.M)
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()

                                }
                            }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }

                }
                Status.LOADING -> {
                    Log.e("handleBuisnessUnitResponse", "LOADING")
                    Log.e("handleBuisnessUnitResponse",""+resource.data)
                }
                Status.SUCCESS -> {
                    if(requireView().findViewById<ProgressBar>(R.id.progressWorkActivityNC) != null) {
                        requireView().findViewById<ProgressBar>(R.id.progressWorkActivityNC).visibility = View.GONE
                    }
                    if (null != resource.data)
                    {
                        // Each list with data shows the prompt again, since the activity choice is
                        // reset before this handler runs.
                        requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_activity).text = activity?.getString(R.string.select_activity)
                        Log.e("handleBuisnessUnitResponse", resource.data.toString())
                        Log.e("handlePendingDocumentResponse", resource.data.toString())
                        val respomseData = resource.data as ArrayList<ModelActivityNc>
                        Log.e("handlePendingDocumentResponse", respomseData.size.toString())
                        var selectedIndex = -1
                        mListWorkActivitydata.clear()
                        for (i in respomseData.indices) {
                            var docType = respomseData.get(i).activityDesc
                            if (docType != null) {
                                mListWorkActivitydata.add(docType)
                            }

                            //edit
                            if(editBoolean)
                            {
                                // Set from myArg in edit mode; a null activityId throws here.
                                var bundleActivityId: Int = bundleactivityIdToPass!!
                                var responseactivityId = respomseData.get(i).activityId
                                if(responseactivityId != null && bundleActivityId == responseactivityId)
                                {
                                    selectedIndex = i
                                }
                            }

                        }

                        adapterActivity.notifyDataSetChanged()
                        if(editBoolean && selectedIndex >= 0 && activityBoolean)
                        {
                            // Taken from this response: a later activity request may already have
                            // replaced the view model's LiveData (still loading, without data).
                            var selectedActivity = respomseData.get(selectedIndex)
                            mNcFragmentViewModel.setSelectedActivityNC(selectedActivity!!)
                        }
                        // Setting it back to true means reselection repeats. In edit mode the work
                        // order pick loads activities with work done "0" and selects the saved
                        // one. The work done reselection then reloads them, and the saved activity
                        // is selected again, which requests milestones a second time.
                        activityBoolean = true

                    }
                    else
                    {
                        // A success without data leaves no activity to pick.
                        activityIdToPass =0
                        mListWorkActivitydata.clear()
                        adapterActivity.notifyDataSetChanged()

                    }

                }
            }
        }
    }

    /**
     * <p>
     *     This method handles the contractor list response
     * </p>
     * @param response - It's resource type of data
     */
    private fun handleContractionResponse(response: Resource<List<FindDatumContraction>>?) {

        // As in the business unit handler, this reset runs for every status, including LOADING. A
        // pending contractor search therefore already clears the contractor and everything below
        // it.
        requireView().findViewById<TextView>(R.id.fragment_nc_select_contraction_unit).text = " "
        partyLedgerIdBuisnessUnitToPass = 0
        mListContractiondata.clear()
        adapterContractionUnit.notifyDataSetChanged()

        mListWorkOrderProjectDesc.clear()
        mListWorkOrderProjectId.clear()
        workOrderId = null
        adapterWorkOrder.notifyDataSetChanged()

        mListWorkActivityDescription.clear()
        mListWorkActivityId.clear()
        activityId = null

        mListWorkMilestoneFromTaggedActivity.clear()
        mListWorkMilestoneFromTaggedActivityId.clear()
        milestoneId = null

        mListParameterId.clear()
        mListParameterStandardValue.clear()
        mListParameterDescription.clear()
        qualityParameterId = null

        milestoneIdToPass = 0
        mListWorkMilestonedata.clear()
        adapterMilestone.notifyDataSetChanged()

        activityIdToPass = 0
        mListWorkActivitydata.clear()
        adapterActivity.notifyDataSetChanged()


        requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_activity).text = " "
        requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_milestone).text = " "
        requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_order).text = " "
        mListWorkOrderProjectDesc.clear()
        mListWorkOrderProjectId.clear()
        adapterWorkOrder.notifyDataSetChanged()

        // The reset above runs even when the fragment has left its activity; only the list filling
        // is skipped.
        activity ?: return
        if (response != null) {
            when (response.status) {

                Status.SUCCESS -> {
                    if (response.data != null) {
                        requireView().findViewById<TextView>(R.id.fragment_nc_select_contraction_unit).text =
                            activity?.getString(R.string.select_contractor)

                        Log.e("handleBuisnessUnitResponse", response.data.toString())
                        val finalBuisnessUnit = response.data
                        var scrollMeBoiii = -1
                        Log.e(
                            "handleBuisnessUnitResponse_Size",
                            finalBuisnessUnit.size.toString()
                        )
                        mListContractiondata.clear()
                        for (i in 0 until finalBuisnessUnit.size) {
                            finalBuisnessUnit[i].description?.let { mListContractiondata.add(it) }

                            // The saved party ledger id is compared only in edit mode, and the
                            // last matching index wins.
                            if (editBoolean == true
                                && bundlepartyLedgerIdBuisnessUnitToPass!! == finalBuisnessUnit?.get(
                                    i
                                )?.id
                            ) {
                                scrollMeBoiii = i
                            }
                        }
                        Log.e(
                            "handleBuisnessUnitResponse_list" +
                                    "Findata_Size", mListContractiondata.size.toString()
                        )

                        adapterContractionUnit.notifyDataSetChanged()
                        // The reselected contractor goes through onContractionUnitChanged, which
                        // requests the work orders and continues the chain.
                        if (editBoolean == true && scrollMeBoiii >= 0 && constractionBoolean) {
                            val animal =
                                mNcFragmentViewModel.contractionLivaData?.value?.data!![scrollMeBoiii]

                            mNcFragmentViewModel.setSelectedContactionUnit(animal)
                        }
                        constractionBoolean = true
                        if (requireView().findViewById<ProgressBar>(R.id.progressContractionUnit) != null) {
                            requireView().findViewById<ProgressBar>(R.id.progressContractionUnit).visibility =
                                View.GONE
                        }

                    } else {
                        // No data means no contractor list, and the picked contractor id stays 0.
                        partyLedgerIdBuisnessUnitToPass = 0
                        mListContractiondata.clear()
                        adapterContractionUnit.notifyDataSetChanged()

                        if (requireView().findViewById<ProgressBar>(R.id.progressContractionUnit) != null) {
                            requireView().findViewById<ProgressBar>(R.id.progressContractionUnit).visibility =
                                View.GONE
                        }
                    }
                }
                // An error clears the contractor level again, together with the lower lists.
                Status.ERROR -> {

                    partyLedgerIdBuisnessUnitToPass = 0
                    mListContractiondata.clear()
                    adapterContractionUnit.notifyDataSetChanged()

                    if (requireView().findViewById<ProgressBar>(R.id.progressContractionUnit) != null) {
                        requireView().findViewById<ProgressBar>(R.id.progressContractionUnit).visibility =
                            View.GONE
                    }

                    mListWorkOrderProjectDesc.clear()
                    mListWorkOrderProjectId.clear()
                    workOrderId = null
                    adapterWorkOrder.notifyDataSetChanged()

                    mListWorkActivityDescription.clear()
                    mListWorkActivityId.clear()
                    activityId = null

                    mListWorkMilestoneFromTaggedActivity.clear()
                    mListWorkMilestoneFromTaggedActivityId.clear()
                    milestoneId = null

                    mListParameterId.clear()
                    mListParameterStandardValue.clear()
                    mListParameterDescription.clear()
                    qualityParameterId = null


                    Log.e("handleLoginResponse", "ERROR")
                    response.message?.let { Log.e("handleLoginResponse", it) }
                    Log.e("handleLoginResponse", "" + response.status)
                    Log.e("handleLoginResponse", "" + response.data)

                    // Try to parse the error message as JSON.
                    if (response.message != null && response.data == null) {
                        try {
                            // The parsed object is not used. With a message and no data, the only
                            // effect is closing the progress dialog, so no alert appears.
                            JSONObject(response.message)

                            DisplayDialog.dismissProgressDialog()

                        } catch (e: JSONException) {
                            e.printStackTrace()//JSONException caught here
                            DisplayDialog.dismissProgressDialog()
                        }
                    } else if (!Utils.isNetworkAvailable(activity as Context) && response.data == null) {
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
                            })
                            .build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }
                }
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "" + response.data)
                }
            }
        }
    }

    /**
     * <p>
     *     This method handles the work order list response
     * </p>
     * @param response - It's resource type of data
     */
    private fun handleWorkOrderResponse(response: Resource<ArrayList<ModelWorkOrder>>?) {
        requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_order).text = " "
        mListWorkActivityDescription.clear()
        mListWorkActivityId.clear()
        activityId = null

        mListWorkMilestoneFromTaggedActivity.clear()
        mListWorkMilestoneFromTaggedActivityId.clear()
        milestoneId = null

        mListParameterId.clear()
        mListParameterStandardValue.clear()
        mListParameterDescription.clear()
        qualityParameterId = null

        milestoneIdToPass = 0
        mListWorkMilestonedata.clear()
        adapterMilestone.notifyDataSetChanged()

        activityIdToPass = 0
        mListWorkActivitydata.clear()
        adapterActivity.notifyDataSetChanged()

        workOrderId = null
        workOrderToPass = null

        requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_activity).text = " "
        requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_milestone).text = " "

        mListWorkOrderProjectDesc.clear()
        mListWorkOrderProjectId.clear()
        adapterWorkOrder.notifyDataSetChanged()


        activity ?: return
        if (response != null) {
            when (response.status) {

                Status.SUCCESS -> {

                    if (requireView().findViewById<ProgressBar>(R.id.progressWorkOrderNC) != null) {
                        requireView().findViewById<ProgressBar>(R.id.progressWorkOrderNC).visibility =
                            View.GONE
                    }

                    if (response.data != null) {

                        val finalWorkOrder = response.data
                        mListWorkOrderProjectDesc.clear()
                        mListWorkOrderProjectId.clear()
                        arrTenantId.clear()
                        arrFiscalYearId.clear()
                        arrBUId.clear()

                        tenantId = null
                        fiscalYearId = null
                        bUId = null

                        for (i in finalWorkOrder.indices) {
                            finalWorkOrder[i].documentNo?.let { mListWorkOrderProjectDesc.add(it) }
                            finalWorkOrder[i].id?.let { mListWorkOrderProjectId.add(it) }

                            for (j in finalWorkOrder.indices) {
                                finalWorkOrder[j].tenantId?.let { arrTenantId.add(it) }
                            }
                            for (k in finalWorkOrder.indices) {
                                finalWorkOrder[k].fiscalYearId?.let { arrFiscalYearId.add(it) }
                            }
                            for (l in finalWorkOrder.indices) {
                                finalWorkOrder[l].bUId?.let { arrBUId.add(it) }
                            }

                            if (editBoolean == true) {
                                // In edit mode a work order without a documentNo never
                                // matches. The last match wins. With no match, workOrderIdEdit
                                // keeps its earlier value, which starts at 0, so the first order
                                // gets selected.
                                if (finalWorkOrder[i].documentNo?.equals(workOrderNo) == true) {
                                    workOrderIdEdit = i
                                }
                            }
                        }

                        adapterWorkOrder.notifyDataSetChanged()
                        // In edit mode, every list with at least one order selects the order at
                        // workOrderIdEdit from workOrderList. That fires onWorkOrderSelected, and
                        // with it the work done and activity requests.
                        if (editBoolean == true && makeChangesWorkOrder == true && finalWorkOrder.size > 0) {
                            val animal =
                                mNcFragmentViewModel.workOrderList?.value?.data!![workOrderIdEdit]

                            //setting the selected item

                            mNcFragmentViewModel.setSelectedWorkOrder(animal)
                        }

                        makeChangesWorkOrder = true

                        // Closes the general progress dialog once the list is handled.
                        DisplayDialog.dismissProgressDialog()
                    } else {

                        DisplayDialog.dismissProgressDialog()
                        mListWorkOrderProjectDesc.clear()
                        mListWorkOrderProjectId.clear()
                        workOrderId = null
                        workOrderToPass = null
                        adapterWorkOrder.notifyDataSetChanged()
                    }
                }
                // An error clears the work order level and every list below it.
                Status.ERROR -> {
                    if (requireView().findViewById<ProgressBar>(R.id.progressWorkOrderNC) != null) {
                        requireView().findViewById<ProgressBar>(R.id.progressWorkOrderNC).visibility =
                            View.GONE
                    }

                    mListWorkOrderProjectDesc.clear()
                    mListWorkOrderProjectId.clear()
                    workOrderId = null
                    workOrderToPass = null
                    adapterWorkOrder.notifyDataSetChanged()

                    mListWorkActivityDescription.clear()
                    mListWorkActivityId.clear()
                    activityId = null

                    mListWorkMilestoneFromTaggedActivity.clear()
                    mListWorkMilestoneFromTaggedActivityId.clear()
                    milestoneId = null

                    mListParameterId.clear()
                    mListParameterStandardValue.clear()
                    mListParameterDescription.clear()
                    qualityParameterId = null



                    Log.e("handleLoginResponse", "ERROR")
                    response.message?.let { Log.e("handleLoginResponse", it) }
                    Log.e("handleLoginResponse", "" + response.status)
                    Log.e("handleLoginResponse", "" + response.data)

                    // Try to parse the error message as JSON.
                    if (response.message != null && response.data == null) {
                        try {
                            // As for contractors, the parse result is unused, and the only effect
                            // is closing the progress dialog.
                            JSONObject(response.message)

                            DisplayDialog.dismissProgressDialog()

                        } catch (e: JSONException) {
                            e.printStackTrace()//JSONException caught here
                            DisplayDialog.dismissProgressDialog()
                        }
                    } else if (!Utils.isNetworkAvailable(activity as Context) && response.data == null) {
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
                            })
                            .build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }
                }
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "" + response.data)
                }
                else -> {
                    // Any other status also hides the progress bar, closes the dialog and clears
                    // the work order list.
                    if (requireView().findViewById<ProgressBar>(R.id.progressWorkOrderNC) != null) {
                        requireView().findViewById<ProgressBar>(R.id.progressWorkOrderNC).visibility =
                            View.GONE
                    }
                    DisplayDialog.dismissProgressDialog()
                    mListWorkOrderProjectDesc.clear()
                    mListWorkOrderProjectId.clear()
                    workOrderId = null
                    workOrderToPass = null
                    adapterWorkOrder.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Handles a contractor pick; every call here passes this as ncFragment. The id is read from
     * the view model's selected contractor rather than from the argument, and is 0 when missing. A
     * work order request is made only when both the business unit id and the contractor id are
     * above 0.
     */
    private fun onContractionUnitChanged(ncFragment: NCFragment, contraction: FindDatumContraction?) {
        ncFragment.requireView().findViewById<TextView>(R.id.fragment_nc_select_contraction_unit).text =
            contraction?.description
        ncFragment.dialogContractionUnit?.dismiss()

        Gson().toJson(contraction)

        // Retrieve the ID of the selected contraction
        val id = ncFragment.mNcFragmentViewModel.selectedContractionLivaData?.value?.id

        // Assign the ID to the partyLedgerIdBuisnessUnitToPass
        if (id != null) {
            ncFragment.partyLedgerIdBuisnessUnitToPass = id
        } else {
            ncFragment.partyLedgerIdBuisnessUnitToPass = 0
        }

        if (ncFragment.buildBuisnessUnit != null && ncFragment.buildBuisnessUnit!! > 0 && ncFragment.partyLedgerIdBuisnessUnitToPass != null && ncFragment.partyLedgerIdBuisnessUnitToPass!! > 0) {
            ncFragment.mNcFragmentViewModel.workOrder(
                ncFragment.workOrderEdit,
                ncFragment.buildBuisnessUnit!!,
                ncFragment.partyLedgerIdBuisnessUnitToPass!!
            ).observe(ncFragment.viewLifecycleOwner) { workOrder ->
                onWorkOrderLoaded(ncFragment, workOrder)
            }
        }
    }

    /**
     * Routes a work order result to handleWorkOrderResponse and shows the progress bar only when
     * online. Exceptions from the handler are caught and ignored in both branches.
     */
    private fun onWorkOrderLoaded(ncFragment: NCFragment, workOrder: Resource<ArrayList<ModelWorkOrder>>) {
        if (ncFragment.isDeviceOnline()) {
            if (ncFragment.requireView().findViewById<ProgressBar>(R.id.progressWorkOrderNC) != null) ncFragment.requireView().findViewById<ProgressBar>(
                R.id.progressWorkOrderNC
            ).visibility = View.VISIBLE
            try {
                ncFragment.handleWorkOrderResponse(workOrder)
            } catch (e: Exception) {
            }
        } else {
            try {
                ncFragment.handleWorkOrderResponse(workOrder)
            } catch (e: Exception) {
            }
        }
    }

    private fun showWorkOrderDialog(ncFragment: NCFragment, view: View) {
        ncFragment.dialogWorkOrder?.show()
    }

    /**
     * Handles a work order pick. It shows the document number and clears the previous work order
     * data. For an id above 0 it stores the order's ids and requests its work done entries and its
     * activities with work done "0"; otherwise it clears the lower lists. The !! on workOrder.id
     * throws for a null id.
     */
    private fun onWorkOrderSelected(ncFragment: NCFragment, workOrder: ModelWorkOrder) {
        ncFragment.requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_order).text =
            workOrder?.documentNo
        ncFragment.dialogWorkOrder?.dismiss()

        // Reset all the variables
        ncFragment.workOrderId = null
        ncFragment.workOrderToPass = null
        ncFragment.workOrderNo = null
        ncFragment.tenantId = null
        ncFragment.fiscalYearId = null
        ncFragment.bUId = null

        // Update the variables with the selected work order
        if (workOrder!!.id!! > 0) {
            // Assign all the values to the respective variables
            ncFragment.workOrderId = workOrder.id
            ncFragment.workOrderToPass = workOrder.id
            ncFragment.workOrderNo = workOrder.documentNo
            ncFragment.tenantId = workOrder.tenantId
            ncFragment.fiscalYearId = workOrder.fiscalYearId
            ncFragment.bUId = workOrder.bUId
            // Activities are loaded here and again after a work done pick, and each result
            // replaces the activity list when it is handled.
            ncFragment.mNcFragmentViewModel.getworkDoneNc(workOrder.id!!).observe(ncFragment.viewLifecycleOwner) { workDoneNC ->
                onWorkDoneLoaded(ncFragment, workDoneNC)
            }
            // workOrderNo!! throws if the picked order has no document number.
            ncFragment.mNcFragmentViewModel.getActivityNC(ncFragment.workOrderNo!!, "0")
                .observe(ncFragment.viewLifecycleOwner) { activityData ->
                    onWorkActivityLoaded(ncFragment, activityData)
                }
        } else {
            // Clear Values
            ncFragment.tenantId = null
            // A pick with an id of 0 or less leaves workOrderToPass null, so validateNC stops at
            // the work order.
            ncFragment.fiscalYearId = null
            ncFragment.bUId = null
            ncFragment.mListWorkActivityDescription.clear()
            ncFragment.mListWorkActivityId.clear()
            ncFragment.activityId = null
            ncFragment.mId = 0
            ncFragment.activityId = null
            ncFragment.mListWorkMilestoneFromTaggedActivity.clear()
            ncFragment.mListWorkMilestoneFromTaggedActivityId.clear()
            ncFragment.milestoneId = null
            ncFragment.mListParameterId.clear()
            ncFragment.mListParameterStandardValue.clear()
            ncFragment.mListParameterDescription.clear()
            ncFragment.qualityParameterId = null
            ncFragment.qualityParameterId = null
            ncFragment.mListSpecification.clear()
        }
    }

    /**
     * Shows the work done progress bar without checking the connection, unlike the other loaders.
     * The result is handed over only while the fragment is attached.
     */
    private fun onWorkDoneLoaded(ncFragment: NCFragment, colors: Resource<List<ModelWorkDoneResponse>>) {
        if (ncFragment.requireView().findViewById<ProgressBar>(R.id.progressWorkDoneNC) != null) ncFragment.requireView().findViewById<ProgressBar>(
            R.id.progressWorkDoneNC
        ).visibility = View.VISIBLE
        if (ncFragment.activity != null) {
            ncFragment.handleWorkDoneNC(colors)
        }
    }

    /**
     * Clears the activity and milestone choices and lists before handling the new activity list.
     * Both branches do the same, except that only the online one shows the progress bar.
     */
    private fun onWorkActivityLoaded(ncFragment: NCFragment, activityData: Resource<List<ModelActivityNc>>) {
        if (ncFragment.isDeviceOnline()) {
            if (ncFragment.requireView().findViewById<ProgressBar>(R.id.progressWorkActivityNC) != null) ncFragment.requireView()
                .findViewById<ProgressBar>(R.id.progressWorkActivityNC).visibility =
                View.VISIBLE
            ncFragment.activityIdToPass = 0
            ncFragment.requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_activity).text =
                " "

            // Milestone
            ncFragment.milestoneIdToPass = 0
            ncFragment.requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_milestone).text =
                " "
            ncFragment.mListWorkMilestonedata.clear()
            ncFragment.adapterMilestone.notifyDataSetChanged()
            ncFragment.mListWorkActivitydata.clear()
            ncFragment.adapterActivity.notifyDataSetChanged()
            ncFragment.handleWorkActivityNC(activityData)
        } else {
            // Activity
            ncFragment.activityIdToPass = 0
            ncFragment.requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_activity).text =
                " "

            // Milestone
            ncFragment.milestoneIdToPass = 0
            ncFragment.requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_milestone).text =
                " "
            ncFragment.mListWorkMilestonedata.clear()
            ncFragment.adapterMilestone.notifyDataSetChanged()
            ncFragment.mListWorkActivitydata.clear()
            ncFragment.adapterActivity.notifyDataSetChanged()
            ncFragment.handleWorkActivityNC(activityData)
        }
    }

    private fun showWorkDoneDialog(ncFragment: NCFragment, view: View) {
        ncFragment.dialogWorkDone?.show()
    }

    /**
     * Handles a work done pick: it shows the document number and, with a non-null id, stores the
     * id and reloads the activities for that work done entry.
     */
    private fun onWorkDoneSelected(ncFragment: NCFragment, workDone: ModelWorkDoneResponse?) {
        ncFragment.requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_done).text =
            workDone?.documentNo
        ncFragment.dialogWorkDone?.dismiss()

        Gson().toJson(workDone)

        // Retrieve the ID of the selected workDone
        val id = ncFragment.mNcFragmentViewModel.selectedworkDone?.value?.id

        // Assign the ID to the workDoneIdToPass
        id?.let {
            ncFragment.workDoneIdToPass = it
            // Like the activity load after picking a work order, this passes the work order
            // document number. A null workOrderNo becomes the text "null".
            ncFragment.mNcFragmentViewModel.getActivityNC(ncFragment.workOrderNo.toString(), ncFragment.workDoneIdToPass.toString()).observe(ncFragment.viewLifecycleOwner) { activityData ->
                onWorkDoneActivityLoaded(ncFragment, activityData)
            }
        }
    }

    /**
     * Handles the activity list reloaded after a work done pick. While offline the result is
     * ignored. Online, it clears the activity and milestone choices before handing over, and
     * handleWorkActivityNC refills the list.
     */
    private fun onWorkDoneActivityLoaded(ncFragment: NCFragment, activityData: Resource<List<ModelActivityNc>>) {
        if (ncFragment.isDeviceOnline()) {
            if (ncFragment.requireView().findViewById<ProgressBar>(R.id.progressWorkActivityNC) != null) ncFragment.requireView()
                .findViewById<ProgressBar>(R.id.progressWorkActivityNC).visibility =
                View.VISIBLE
            ncFragment.activityIdToPass = 0
            ncFragment.requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_activity).text =
                " "

            // Milestone
            ncFragment.milestoneIdToPass = 0
            ncFragment.requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_milestone).text =
                " "
            ncFragment.handleWorkActivityNC(activityData)
        }
    }
    // End Work Order Done block

    // Activity block
    private fun showActivityDialog(ncFragment: NCFragment, view: View) {
        ncFragment.dialogActivity?.show()
    }

    /**
     * Handles an activity pick. Storing the id and requesting milestones need both the activity's
     * id and a workOrderNo; otherwise activityIdToPass keeps its earlier value.
     */
    private fun onActivitySelected(ncFragment: NCFragment, activity: ModelActivityNc?) {
        ncFragment.requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_activity).text =
            activity?.activityDesc
        ncFragment.dialogActivity?.dismiss()

        Gson().toJson(activity)

        // Retrieve the ID of the selected activity
        val id = ncFragment.mNcFragmentViewModel.selectedworkActivityLivaDataNC?.value?.activityId

        // Assign the ID to the activityIdToPass
        if (id != null && ncFragment.workOrderNo != null) {
            ncFragment.activityIdToPass = id
            ncFragment.mNcFragmentViewModel.getMilestoneNC(ncFragment.workOrderNo!!, id)
                .observe(ncFragment.viewLifecycleOwner) { workMilestone ->
                    onMilestoneLoaded(ncFragment, workMilestone)
                }
        }
    }

    /**
     * Clears the milestone choice before each milestone list is handled; both branches do the same
     * apart from the progress bar.
     */
    private fun onMilestoneLoaded(ncFragment: NCFragment, workMilestone: Resource<List<ModelMilestoneNC>>) {
        if (ncFragment.isDeviceOnline()) {
            if (ncFragment.requireView().findViewById<ProgressBar>(R.id.progressWorkMiLestoneNC) != null) ncFragment.requireView()
                .findViewById<ProgressBar>(R.id.progressWorkMiLestoneNC).visibility =
                View.VISIBLE
            // Milestone
            ncFragment.milestoneIdToPass = 0
            ncFragment.requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_milestone).text =
                " "
            ncFragment.handleWorkMilestoneNC(workMilestone)
        } else {
            // Milestone
            ncFragment.milestoneIdToPass = 0
            ncFragment.requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_milestone).text =
                " "
            ncFragment.handleWorkMilestoneNC(workMilestone)
        }
    }
    // End Activity block

    // Milestone block
    private fun showMilestoneDialog(ncFragment: NCFragment, view: View) {
        ncFragment.dialogMilestone?.show()
    }

    /**
     * Handles a milestone pick; a null milestoneId leaves the earlier milestoneIdToPass in place.
     */
    private fun onMilestoneSelected(ncFragment: NCFragment, milestone: ModelMilestoneNC?) {
        ncFragment.requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_milestone).text =
            milestone?.milestoneDesc
        ncFragment.dialogMilestone?.dismiss()

        Gson().toJson(milestone)

        // Retrieve the ID of the selected milestone
        val id = ncFragment.mNcFragmentViewModel.selectedworkMilestoneLivaDataNC?.value?.milestoneId

        // Assign the ID to the milestoneIdToPass
        if (id != null) {
            ncFragment.milestoneIdToPass = id
        }
    }
    // End Milestone block

    // Status block
    private fun showStatusDialog(ncFragment: NCFragment, view: View) {
        ncFragment.dialogStatus?.show()
    }

    /**
     * Handles a status pick; a null lookupId leaves the earlier statusIdToPass in place.
     */
    private fun onStatusSelected(ncFragment: NCFragment, status: ModelStatus?) {
        ncFragment.requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_status).text =
            status?.lookupText
        ncFragment.dialogStatus?.dismiss()

        Gson().toJson(status)

        // Retrieve the ID of the selected status
        val id = ncFragment.mNcFragmentViewModel.selectedStatusLivaDataNC?.value?.lookupId

        // Assign the ID to the statusIdToPass
        if (id != null) ncFragment.statusIdToPass = id
    }

    /**
     * Fills the milestone list and reselects the saved milestone in edit mode. It also closes the
     * milestone progress dialog shown when editing starts; LOADING leaves that dialog open.
     */
    private fun handleWorkMilestoneNC(it: Resource<List<ModelMilestoneNC>>?) {
        if (activity == null || it == null) {
            return
        }
        when (it.status) {
            Status.SUCCESS -> {
                if (requireView().findViewById<ProgressBar>(R.id.progressWorkMiLestoneNC) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progressWorkMiLestoneNC).visibility =
                        View.GONE
                }
                if (it.data != null) {
                    Log.e("handleBuisnessUnitResponse", it.data.toString() + "")
                    requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_milestone)
                        .setText(activity?.getString(R.string.select_milestone))
                    Log.e("handlePendingDocumentResponse", "" + it.data.toString())
                    val list = it.data as ArrayList<ModelMilestoneNC>
                    Log.e("handlePendingDocumentResponse", "" + list.size.toString())
                    var indexToFind = -1
                    mListWorkMilestonedata.clear()
                    for ((index, modelObj) in list.withIndex()) {
                        if (modelObj.milestoneDesc != null) {
                            mListWorkMilestonedata.add(modelObj.milestoneDesc!!)
                        }
                        // In edit mode the NC must carry a milestoneId, or this !! throws; a later
                        // match overrides an earlier one.
                        if (editBoolean && (bundlemilestoneIdToPass!! == modelObj.milestoneId)) {
                            indexToFind = index
                        }
                    }
                    adapterMilestone.notifyDataSetChanged()
                    // When editing, preselect the milestone that was saved with the NC
                    try {
                        // Failures while reselecting are caught and ignored, which leaves no
                        // milestone picked.
                        if (editBoolean && indexToFind >= 0 && milestonesBoolean)  {
                            mNcFragmentViewModel.setSelectedMilestoneNC(mNcFragmentViewModel.workMilestoneLivaDataNC?.value?.data?.get(indexToFind)!!)
                        }
                    }
                    catch (e:Exception) {

                    }
                    milestonesBoolean = true
                } else {
                    // No data leaves no milestone to pick.
                    milestoneIdToPass = 0
                    mListWorkMilestonedata.clear()
                    adapterMilestone.notifyDataSetChanged()
                }
                DisplayDialog.dismissProgressDialogMilestone()
            }
            Status.ERROR -> {
                milestoneIdToPass = 0
                mListWorkMilestonedata.clear()
                adapterMilestone.notifyDataSetChanged()
                if (requireView().findViewById<ProgressBar>(R.id.progressWorkMiLestoneNC) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progressWorkMiLestoneNC).visibility =
                        View.GONE
                }
                // The progress dialog is closed before any alert, so an error does not leave it on
                // screen.
                DisplayDialog.dismissProgressDialogMilestone()
                Log.e("handleBuisnessUnitRe", "ERROR")
                if (it.message != null) {
                    Log.e("handleBuisnessUnitResponse", it.message)
                }
                Log.e("handleBuisnessUnitResponse", it.status.toString() + "")
                Log.e("handleBuisnessUnitResponse", it.data.toString() + "")
                if (it.message != null && it.data == null) {
                    try {
                        // The message must be JSON with both "error" and "error_description" keys.
                        // If parsing or either key fails, the raw message is shown and the
                        // method returns with no network check.
                        val jsonObject = JSONObject("" + it.message)
                        alertDialog = LottieAlertDialog.Builder(activity as Context, DialogTypes.TYPE_ERROR)
                                .setDescription(jsonObject.getString("error") + jsonObject.getString("error_description"))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener (object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.displayAlert(activity, it.message)
                        return
                    }
                    return
                }
                if (!Utils.isNetworkAvailable(activity as Context) && it.data == null) {
                    alertDialog = LottieAlertDialog.Builder(activity as Context, DialogTypes.TYPE_ERROR)
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener (object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                    return
                }
            }
            Status.LOADING -> {
                Log.e("handleBuisnessUnitResponse", "LOADING")
                Log.e("handleBuisnessUnitResponse", it.data.toString() + "")
            }
            else -> {
                if (requireView().findViewById<ProgressBar>(R.id.progressWorkMiLestoneNC) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progressWorkMiLestoneNC).visibility =
                        View.GONE
                }
                DisplayDialog.dismissProgressDialogMilestone()
            }
        }
    }






    /**
     * Fills the status list and, in edit mode, reselects the saved status by lookupId.
     */
    private fun handleSpinnerNC(it: Resource<List<ModelStatus>>?) {
        if (activity == null || it == null) {
            return
        }
        when (it.status) {
            Status.SUCCESS -> {
                if (requireView().findViewById<ProgressBar>(R.id.progressSpinner) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progressSpinner).visibility =
                            View.GONE
                }
                if (it.data != null) {
                    Log.e("handleBuisnessUnitResponse", it.data.toString() + "")
                    requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_status)
                            .setText(activity?.getString(R.string.select_status))
                    Log.e("handlePendingDocumentResponse", "" + it.data.toString())
                    val statusList = arrayListOf<ModelStatus>()
                    val list = it.data as ArrayList<ModelStatus>
                    Log.e("handlePendingDocumentResponse", "" + list.size.toString())
                    var indexToFind = -1
                    mListWorkStatusdata.clear()
                    for ((index, modelObj) in list.withIndex()) {
                        if (modelObj.lookupText != null) {
                            mListWorkStatusdata.add(modelObj.lookupText!!)
                        }
                        // In edit mode the NC must carry a status, or this !! throws; a later
                        // match overrides an earlier one.
                        if (editBoolean && (bundlestatusIdToPass!! == modelObj.lookupId)) {
                            indexToFind = index
                        }
                    }
                    adapterStatus.notifyDataSetChanged()
                    // When editing, preselect the status that was saved with the NC
                    if (editBoolean && indexToFind >= 0 && statusBoolean)  {
                            mNcFragmentViewModel.setSelectedStatusNC(mNcFragmentViewModel.workStatusLivaDataNC?.value?.data?.get(indexToFind)!!)
                    }
                    statusBoolean = true

                } else {
                    statusIdToPass = 0
                    mListWorkStatusdata.clear()
                    adapterStatus.notifyDataSetChanged()
                }

            }
            Status.ERROR -> {
                statusIdToPass = 0
                mListWorkStatusdata.clear()
                adapterStatus.notifyDataSetChanged()
                if (requireView().findViewById<ProgressBar>(R.id.progressSpinner) != null) {
                    requireView().findViewById<ProgressBar>(R.id.progressSpinner).visibility =
                            View.GONE
                }
                Log.e("handleBuisnessUnitRe", "ERROR")
                if (it.message != null) {
                    Log.e("handleBuisnessUnitResponse", it.message)
                }
                Log.e("handleBuisnessUnitResponse", it.status.toString() + "")
                Log.e("handleBuisnessUnitResponse", it.data.toString() + "")
                if (it.message != null && it.data == null) {
                    try {
                        val jsonObject = JSONObject("" + it.message)
                        alertDialog =
                                LottieAlertDialog.Builder(activity as Context, DialogTypes.TYPE_ERROR)
                                        .setDescription(
                                                jsonObject.getString("error") + jsonObject.getString(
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
                        Utils.displayAlert(activity, it.message)
                        return
                    }
                    return
                }
                if (!Utils.isNetworkAvailable(activity as Context) && it.data == null) {
                    alertDialog =
                            LottieAlertDialog.Builder(activity as Context, DialogTypes.TYPE_ERROR)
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
                    return
                }
            }
            Status.LOADING -> {
                Log.e("handleBuisnessUnitResponse", "LOADING")
                Log.e("handleBuisnessUnitResponse", it.data.toString() + "")
            }
            else -> {
            }
        }
    }

    // region *********************************************** Process Observable Data ******************************************************

    private fun handleImageResponse(resource: Resource<ImageResponse>?) {
        resource?.let {
            when (it.status) {
                Status.SUCCESS -> if (it.data != null) {
                    Log.e("image resource", it.data.toString())
                    it.data!!.properties
                    val properties = it.data!!.properties
                    if (properties != null && properties.size > 0) {
                        val model = properties[0]
                    }
                }

                Status.ERROR -> {
                    Log.e("handleLoginResponse", "ERROR")
                    it.message?.let { message ->
                        Log.e("handleLoginResponse", message)
                    }

                    Log.e("handleLoginResponse", "" + resource.status)
                    Log.e("handleLoginResponse", "" + it.data)
                    if (it.message != null && it.data == null) {
                        try {
                            // Dialog type 2: error dialog
                            alertDialog =
                                LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                    .setDescription(getString(R.string.alert_something_went_wrong))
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
                        }
                    } else if (!Utils.isNetworkAvailable(activity!!) && it.data == null) {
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

                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "" + it.data)
                }
            }
        }
    }

    // endregion

    // region *********************************************** Image Processing ******************************************************

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Shows a progress dialog for every result this fragment receives. It is closed on the
        // main looper after 4000 ms, about four seconds, whatever the result.
        DisplayDialog.showProgressDialogResume(activity)
        // Result of the image upload screen
        if (requestCode == Constants.IMAGEUPLOAD) {
            // Only a successful return from the upload screen reads the image list.
            if (resultCode == Activity.RESULT_OK) {
                val mArray = ArrayList<DemoImage>()
                try {
                    // The image list is read from the extras again for each item. A missing list,
                    // a null item id or a null object id throws, and the catch clears the object
                    // id. With one or more images, the first image's object id is kept.
                    if (data?.extras?.getParcelableArrayList<DemoImage>(getString(R.string.intent_uploadimagearray))?.size!! > 0) {
                        for (i in data.extras?.getParcelableArrayList<DemoImage>(
                            getString(R.string.intent_uploadimagearray)
                        )?.indices!!) {
                            mArray.add(
                                DemoImage(
                                    data.extras?.getParcelableArrayList<DemoImage>(getString(R.string.intent_uploadimagearray))?.get(
                                        i
                                    )?.id!!,
                                    data.extras?.getParcelableArrayList<DemoImage>(getString(R.string.intent_uploadimagearray))?.get(
                                        i
                                    )?.objectId!!
                                )
                            )
                        }
                        mObjectIdForImageUpload = mArray.get(0).objectId
                    } else {
                        mObjectIdForImageUpload = ""
                    }
                    Log.e("sizeofimages", mArray.size.toString())
                } catch (e: Exception) {
                    mObjectIdForImageUpload = ""
                }
            }
            // Outside edit mode, cancelling clears any object id kept from an earlier upload.
            if (resultCode == Activity.RESULT_CANCELED && !editBoolean) {
                mObjectIdForImageUpload = ""
            }
        }
        try {
            Handler(Looper.getMainLooper()).postDelayed(
                Runnable {
                    DisplayDialog.dismissProgressDialogResume()
                },
                4000
            )
        } catch (e: Exception) {

            DisplayDialog.dismissProgressDialogResume()
        }
    }

    // endregion

    // region ************************************************* Image Size Reduce **********************************************
    private fun imagesizereduce(mbaseBitmap: Bitmap) {
    }

    // endregion

    override fun defineLayoutResource(): Int {
        return R.layout.fragment_nc
    }

    /**
     * Background step of the image upload: doInBackground works off the main thread, and
     * onPostExecute starts the upload on it.
     */
    inner class ImageConvertBase64Async : AsyncTask<Bitmap, Int, String>() {
        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * Logs the bitmap size, passes the bitmap to Static.resize with 720 and 1080, and encodes
         * the result with Static.convertBitmapToString. The !! unwraps throw on a null bitmap or a
         * null resize result.
         */
        override fun doInBackground(vararg bitmap: Bitmap?): String {
            Log.e(
                "CurrentPhotoPath_image",
                bitmap[0]?.height.toString() + "----" + bitmap[0]?.width + "----" + bitmap[0]?.allocationByteCount
            )

            val out1 = Static.resize(bitmap[0]!!, 720, 1080)

            return Static.convertBitmapToString(out1!!)
        }

        /**
         * Starts the upload with the encoded string and feeds each result to
         * handleUploadImageResponse. viewLifecycleOwner throws when the view is gone, and the
         * catch then only closes both progress dialogs.
         */
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            try {
                if (result != null)
                    Log.e("CurrentPhotoPath_baseString", result)
                if (result != null) {
                    mNcFragmentViewModel.uploadImage(result)
                        ?.observe(
                            viewLifecycleOwner
                        ) {
                            handleUploadImageResponse(it)
                            if (isDeviceOnline() && result == null) {
                                Log.e("CurrentPhotoPath_baseString", "ERROR")
                                DisplayDialog.dismissProgressDialogImage()
                                DisplayDialog.dismissProgressDialog()
                            }
                        }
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
