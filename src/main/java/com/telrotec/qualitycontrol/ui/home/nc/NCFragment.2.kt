package com.telrotec.qualitycontrol.ui.home.nc

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNcModel
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.lorravel.common.utils.MediaSelectedListener
import dagger.android.support.AndroidSupportInjection

/**
 * Screen for creating or editing a non-conformity. It also receives picked images through
 * MediaSelectedListener and uploads them at once.
 */
class NCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {

    private lateinit var mNcFragmentViewModel: NcFragmentViewModel

    private var bundlemilestoneIdToPass: Int? = null
    private var bundleNcId: Int? = null

    private var editBoolean: Boolean = false
    private var argsList: PendingNcModel? = null
    internal var mObjectIdForImageUpload: String = ""
    internal var imagePathFile: String = ""

    var mObjectIdForImageUploadEdit: String = ""

    private var bundleBusinessString: String? = ""
    private var bundleContractorString: String? = ""

    private var buildBuisnessUnit: Int? = null
    private var dialogBuisnessUnit: Dialog? = null
    private var dialogContractionUnit: Dialog? = null


    private var bundlebuildBuisnessUnit: Int? = null
    private var bundlepartyLedgerIdBuisnessUnitToPass: Int? = null
    private var bundleworkOrderToPass: Int? = null
    private var bundleactivityIdToPass: Int? = null
    private var bundlestatusIdToPass: Int? = null

    override fun onImageSelected(uri: Uri, imagePath: String) {

        DisplayDialog.showProgressDialogImage(activity as Context)
        // The single space replaces any existing object id before upload. In edit mode the
        // original id is still held in mObjectIdForImageUploadEdit.
        mObjectIdForImageUpload = " "
        imagePathFile = imagePath
        callUploadImage()

    }

    override fun initializeComponent(view: View) {

        // Injection must run before the next line, which reads mNcFragmentFactory to build the
        // view model.
        AndroidSupportInjection.inject(this)
        mNcFragmentViewModel = ViewModelProviders.of(this, mNcFragmentFactory).get(NcFragmentViewModel::class.java)
        // This is null when there are no arguments. Only an explicit true opens edit mode; null or
        // false opens create mode.
        val mInside: Boolean? = arguments?.let { NCFragmentArgs.fromBundle(it).fromInside }
        if (mInside == true) {
            // Editing an existing NC: prefill from the passed model
            requireView().findViewById<AppCompatButton>(R.id.ncbtnpreview).visibility = View.VISIBLE
            editBoolean = true
            DisplayDialog.showProgressDialogMilestone(activity as Context)
            // If myArg is null, every bundle field below stays null.
            argsList = arguments?.let { NCFragmentArgs.fromBundle(it).myArg }

            bundlebuildBuisnessUnit = argsList?.buId
            bundlepartyLedgerIdBuisnessUnitToPass = argsList?.partyLedgerId
            bundleworkOrderToPass = argsList?.workOrderId
            bundleactivityIdToPass = argsList?.activityId
            bundlemilestoneIdToPass = argsList?.milestoneId
            bundlestatusIdToPass = argsList?.status
            bundleNcId = argsList?.id

            bundleBusinessString = argsList?.buDesc
            bundleContractorString = argsList?.contractorName
            Log.e("PendingNC", Gson().toJson(mInside))

            // The !! throws when argsList or imageObjectId is null. The catch then sets both ids
            // to "", so they are always either the same id or both empty.
            try {
                mObjectIdForImageUpload = argsList?.imageObjectId!!
                mObjectIdForImageUploadEdit = argsList?.imageObjectId!!
            } catch (e: Exception) {
                mObjectIdForImageUpload = ""
                mObjectIdForImageUploadEdit = ""
            }

            if (argsList?.remarks != null)
                requireView().findViewById<TextInputEditText>(R.id.fragment_nc_etRemarks).setText(argsList?.remarks)


            HomeActivity.instance.setToolbar(false, true, "Edit Non Conformity", true, true)
            enableOrDisable(false)

        } else {
            editBoolean = false
            HomeActivity.instance.setToolbar(true, false, "Non Conformity", false, false)

        }




        requireView().findViewById<AppCompatButton>(R.id.ncbtnuload).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.ncbtnpreview).setOnClickListener(this)
        // In create mode bundleBusinessString keeps its initial "" value.
        mNcFragmentViewModel.getBusinessUnit(bundleBusinessString!!).observe(this, Observer { mResource ->
            if (isDeviceOnline()) {

                // The progress bar is shown only when online. Offline, the response is still
                // handled, just without it.
                if (requireView().findViewById<ProgressBar>(R.id.progressBusinessUnit) != null)
                    requireView().findViewById<ProgressBar>(R.id.progressBusinessUnit).visibility = View.VISIBLE

                handleBuisnessUnitResponse(mResource)
            } else {
                handleBuisnessUnitResponse(mResource)
            }
        })


        requireView().findViewById<FrameLayout>(R.id.fragment_nc_buisness_unit)
            .setOnClickListener {
                dialogBuisnessUnit?.show()
            }
        // The click listener above uses ?., so a tap before this dialog is built does nothing.
        showSpinerDialogForBuisnessUnit()
        mNcFragmentViewModel.selectedBuisnessUnitLivaData?.observe(this, Observer {

            requireView().findViewById<TextView>(R.id.fragment_nc_select_buisness_unit).text = it?.description as CharSequence?
            dialogBuisnessUnit?.dismiss()
            var bundle = Gson().toJson(it)
            // With no selection the id is 0, and contractors are loaded only for an id above 0.
            buildBuisnessUnit = mNcFragmentViewModel?.selectedBuisnessUnitLivaData?.value?.id ?: 0
            if (buildBuisnessUnit!! > 0) {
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


        requireView().findViewById<ImageView>(R.id.fragment_setup_ivCapture).setOnClickListener(this)
        requireView().findViewById<TextInputEditText>(R.id.fragment_nc_etSelectNcDate).setOnClickListener(this)
        // A view holds one click listener. The lambdas set later for the contraction unit, work
        // order, work done, activity and milestone views replace these. Only capture, NC date and
        // save reach onClick through this.
        requireView().findViewById<FrameLayout>(R.id.fragment_nc_contraction_unit).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.fragment_nc_flSelectWorkOrder).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.fragment_nc_flSelectWorkDone).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.fragment_nc_flSelectActivity).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.fragment_nc_flSelectMilestone).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.fragment_setup_nc_save).setOnClickListener(this)


        mNcFragmentViewModel.status.observe(viewLifecycleOwner, Observer { mresources ->
            if (isDeviceOnline()) {

                if (requireView().findViewById<ProgressBar>(R.id.progressSpinner) != null)
                    requireView().findViewById<ProgressBar>(R.id.progressSpinner).visibility = View.VISIBLE

                handleSpinnerNC(mresources)
            } else {
                handleSpinnerNC(mresources)
            }
        })

        requireView().findViewById<FrameLayout>(R.id.fragment_nc_contraction_unit)
            .setOnClickListener {
                dialogContractionUnit?.show()
            }
        // The contraction dialog is built after its listener is set; the ?. makes an early tap do
        // nothing.
        showSpinerDialogForContarctionUnit()
        mNcFragmentViewModel.selectedContractionLivaData?.observe(this, Observer {
            requireView().findViewById<TextView>(R.id.fragment_nc_select_contraction_unit).text = it?.contractorPartyName
        })


        requireView().findViewById<FrameLayout>(R.id.fragment_nc_flSelectWorkOrder).setOnClickListener {
            DisplayDialog.showProgressDialogContraction(
                context as Context,
                it as FrameLayout,
                requireView().findViewById(R.id.fragment_nc_select_work_order)
            )
            // When no business unit is selected, work orders are requested with id 0.
            mNcFragmentViewModel.getWorkOrderLiveData(mNcFragmentViewModel.selectedBuisnessUnitLivaData?.value?.id ?: 0)
        }
        showSpinerDialogForWorkOrderUnit()
        mNcFragmentViewModel.selectedWorkOrder?.observe(viewLifecycleOwner, Observer {
            // This closes the progress dialog opened by the work-order click once a selection
            // arrives.
            DisplayDialog.dismissProgressDialogContraction()
            requireView().findViewById<TextView>(R.id.fragment_nc_select_work_order).text = it.divisionItemName
        })


        showSpinerDialogForWorkDoneUnit()
        requireView().findViewById<FrameLayout>(R.id.fragment_nc_flSelectWorkDone)
            .setOnClickListener { v ->
                DisplayDialog.showProgressDialogContraction(
                    context as Context,
                    v as FrameLayout,
                    requireView().findViewById(R.id.fragment_nc_select_work_don)
                )
                // A missing work order or business unit is passed as 0.
                mNcFragmentViewModel.getWorkDonelivaData(
                    mNcFragmentViewModel.mSelectedWorkOrderLiveData.value?.itemId ?: 0,
                    mNcFragmentViewModel.mSelectedBuisnessUnitLivaData.value?.id ?: 0
                )
            }

        mNcFragmentViewModel.selectedworkDone?.observe(this, Observer {
            // This closes the progress dialog opened by the work-done click.
            DisplayDialog.dismissProgressDialogContraction()

            requireView().findViewById<TextView>(R.id.fragment_nc_select_work_don).text = it.expDescription
        })


        showSpinerDialogForActivity()

        requireView().findViewById<FrameLayout>(R.id.fragment_nc_flSelectActivity).setOnClickListener {
            DisplayDialog.showProgressDialogContraction(
                context as Context,
                it as FrameLayout,
                requireView().findViewById(R.id.fragment_nc_select_work_don)
            )
            // A work-done item must already be selected; otherwise expItemId!! throws after the
            // progress dialog has been shown.
            mNcFragmentViewModel.getWorkActivityDonelivaData(mNcFragmentViewModel.selectedworkDone?.value?.expItemId!!)
        }

        mNcFragmentViewModel.selectedworkActivityLivaDataNC?.observe(this, Observer {

            // This closes the progress dialog opened by the activity click.
            DisplayDialog.dismissProgressDialogContraction()

            requireView().findViewById<TextView>(R.id.fragment_nc_select_activity).text = it.sorText


        })

        showSpinerDialogForMilestone()

        requireView().findViewById<FrameLayout>(R.id.fragment_nc_flSelectMilestone).setOnClickListener {
            DisplayDialog.showProgressDialogContraction(
                context as Context,
                it as FrameLayout,
                requireView().findViewById(R.id.fragment_nc_select_milestone)
            )
            // An activity must already be selected; otherwise eventId!! throws after the progress
            // dialog has been shown.
            mNcFragmentViewModel.getWorkMilestoneDonelivaData(mNcFragmentViewModel.mSelectedWorkActivityLivaDataNC.value?.eventId!!)
        }

        mNcFragmentViewModel.selectedworkMilestoneLivaDataNC?.observe(this, Observer {

            // This closes the progress dialog opened by the milestone click.
            DisplayDialog.dismissProgressDialogContraction()
            requireView().findViewById<TextView>(R.id.fragment_nc_select_milestone).text = it.sorText

        })

        // dialogStatus must exist before the status frame is tapped, so it is built before the
        // listener is attached.
        showSpinerDialogForStatus()
        requireView().findViewById<FrameLayout>(R.id.fragment_nc_flSelectStatus)
            .setOnClickListener { v -> dialogStatus.show() }

        mNcFragmentViewModel.selectedStatusLivaDataNC?.observe(this, Observer {
            requireView().findViewById<TextView>(R.id.fragment_nc_select_status).text = it?.statusName
        })
    }

}
