package com.telrotec.qualitycontrol.ui.home.qc

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.facebook.shimmer.ShimmerFrameLayout
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.home.nc.FindDatum
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.LocalPendingSubListParceable
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.lorravel.common.utils.MediaSelectedListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Quality control screen. In edit mode the form is prefilled from the pending
 * QC entry passed in the arguments.
 */
class QCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {

    @Inject
    lateinit var mHomeFragmentFactory: QcFragmentFactory
    private lateinit var mHomeFragmentViewModel: QcFragmentViewModel

    private var mIdParameter: Int? = null
    private var workOrderId: Int? = null
    private var TenantIdBuisnessUnitToPass: Int? = null
    private var activityId: Int? = null
    private var milestoneId: Int? = null
    private var qualityParameterId: Int? = null
    private var taskIdToPass: Int? = null
    private var partyLedgerIdBusinessUnitToPass: Int? = null
    private var fiscalYearBuisnessUnitToPass: Int? = null
    private var bundlePartyLedgerIdBuisnessUnitToPass: Int? = null
    private var mId: Int? = null
    /**
     * 1 or 0 mirrors the QC checkbox state. nCYN does the same for the NC checkbox.
     */
    private var qCYN = 0
    private var nCYN = 0
    private var alertDialog: LottieAlertDialog? = null
    private var documentNo: String? = null
    private var fiscalYearId: Int? = null
    private var tenantId: Int? = null
    private var buildBusinessUnit: Int? = null
    private var bundleTaskID: Int? = null
    private var argsList: LocalPendingSubListParceable? = null

    private var bUId: Int? = null
    private var workDoneId: Int? = 0
    private var workDoneNo: String?=" "

    private var workOrderNo: String? = null
    private var refIdToPass = 0
    private var statusIdToPass = 0

    private var dialogWorkOrder: Dialog? = null

    private var dialogTaskType: Dialog? = null
    private var dialogBuisnessUnit: Dialog? = null
    private var dialogContractionUnit: Dialog? = null
    private var searchBox_WO: EditText? = null
    private var searchBox_b: EditText? = null
    private var searchBox_con: EditText? = null

    private var adapterBusinessUnit: ArrayAdapter<String>? = null
    private var adapterContractionUnit: ArrayAdapter<String>? = null
    private var adapterWorkOrder: ArrayAdapter<String>? = null
    private var adapterTaskUnit: ArrayAdapter<String>? = null

    private var listView_c: ListView? = null
    private var listView_b: ListView? = null
    private var listView_wo: ListView? = null

    private var mListWorkOrderProjectDesc = ArrayList<String>()
    private var mListWorkOrderProjectId = ArrayList<Int>()
    private var mListWorkDoneDocumentNo = ArrayList<String>()
    private var mListWorkDoneId = ArrayList<Int>()
    private var mListWorkActivityId = ArrayList<Int>()
    private var mListWorkActivityDescription = ArrayList<String>()
    private var mListWorkMilestoneFromTaggedActivity = ArrayList<String>()
    private var mListWorkMilestoneFromTaggedActivityId = ArrayList<Int>()
    private var mListParameterId = ArrayList<Int>()
    private var mListParameterStandardValue = ArrayList<Int>()
    private var mListParameterDescription = ArrayList<String>()
    private var mListSpecification = ArrayList<String>()


    private var mListModelActivityResponse = ArrayList<ModelActivityResponse>()
    private var arrTenantId = ArrayList<Int>()
    private var arrFiscalYearId = ArrayList<Int>()
    private var arrBUId = ArrayList<Int>()

    private var workOrderIdEdit: Int = 0
    private var workParameterIdEdit: Int = 0
    private var workMilestoneIdEdit: Int = 0
    private var workActivityIdEdit: Int = 0
    private var workDoneIdEdit: Int = 0
    private var workOrderEdit: String = ""
    private var workDoneEdit: String = ""



    /**
     * -1 stays in place when the edit arguments lack these ids.
     */
    private var bundleActivityId: Int = -1
    private var bundleMilestoneId: Int = -1
    private var bundleParameterId: Int = -1
    private var bundleOutsideId: Int = 0
    private var bundleInsideId: Int = 0

    private var makeChangesWorkOrder = true
    private var makeChangesActivity = true
    private var makeChangesMilestone = true
    private var makeChangesParameter = true
    private var makeChangesWorkDone = true

    private var baseString: String = ""

    private var mObjectIdForImageUpload: String = ""

    private var imagePathFile: String = ""

    private var mView: View? = null

    private var constructionDetailId: String = ""

    private var bundleBuildBusinessUnit: Int? = null
    private var bundleBusinessString: String? = ""
    private var bundleContractorString: String? = ""

    private var businessBoolean = true
    private var constructionBoolean = true


    private var mListFindData = ArrayList<String>()
    private var mListConstructionData = ArrayList<String>()
    private var taskBoolean = true
    private var mListFindataTask = ArrayList<String>()
    private var mListRefLocation = ArrayList<String>()
    private var mListRefLocationId = ArrayList<Int>()
    private var reflocationTopPass: String = ""
    private var refLocationBundle: String = ""
    /**
     * The issue* flags share one scale: -1 means nothing is chosen yet, 0 means a choice was made
     * but no data has arrived, and 1 means data is loaded. A successful ref-location load sets
     * issuecontractort to 1. The work-order click reads -1 as "choose contractor" and 0 as "no
     * data".
     */
    private var issuecontractort: Int = -1
    private var issueworkorder: Int = -1
    private var issueactivity: Int = -1
    private var issuemilestone: Int = -1
    private var issueparameter: Int = -1


    private var editBoolean = false

    private var mObjectIdForImageUploadEdit: String = ""

    private var arrconstructionDetailId = ArrayList<String>()
    private var d_shimmerLayout_b: ShimmerFrameLayout? = null
    private var d_shimmerLayout__c: ShimmerFrameLayout? = null
    private var d_shimmerLayout__wO: ShimmerFrameLayout? = null

    private var adapterRefLocation: ArrayAdapter<String>? = null
    private var dialogRefLocation: Dialog? = null

    /**
     * The previous object id is cleared before the upload, so only a successful upload of this
     * image fills it again. The progress dialog is shown before the upload call.
     */
    override fun onImageSelected(uri: Uri, imagePath: String) {
        DisplayDialog.showProgressDialogImage(activity as Context)
        mObjectIdForImageUpload = ""
        imagePathFile = imagePath
        callUploadImage()
    }

    override fun initializeComponent(view: View) {
        // This try covers only the setup calls. Observer and click callbacks run later, outside
        // it, so an exception thrown inside a callback is not caught here. The ref-location
        // observer and listener below are registered after the try, so they are set up even if
        // something inside it throws.
        try {
            // Both checkboxes start visible. Create mode hides them again in the else branch.
            requireView().findViewById<CheckBox>(R.id.fragment_setup_cbNc).visibility = View.VISIBLE
            requireView().findViewById<CheckBox>(R.id.fragment_setup_cbQc).visibility = View.VISIBLE
            mView = view
            // Injection must come before the factory is used on the next line, or reading the
            // lateinit factory throws.
            AndroidSupportInjection.inject(this)
            mHomeFragmentViewModel =
                ViewModelProviders.of(this, mHomeFragmentFactory).get(QcFragmentViewModel::class.java)
            // Edit mode: prefill the form from the pending QC entry
            if (arguments?.let { QCFragmentArgs.fromBundle(it).fromInside } == true) {
                requireView().findViewById<AppCompatButton>(R.id.qcbtnpreview).visibility = View.VISIBLE
                HomeActivity.instance.setToolbar(false, true, "Edit Quality Control", true, true)
                editBoolean = true
                DisplayDialog.showProgressDialogMilestone(activity as Context)
                argsList = arguments?.let { QCFragmentArgs.fromBundle(it).myArgAgainstActivity }
                arguments

                Log.e("QcList", Gson().toJson(argsList))
                // The !! reads run in order, so a null field throws at that point and skips every
                // assignment after it. For example, a null milestoneId leaves bundleParameterId at
                // -1, the inside and outside ids at 0, and the business unit fields unset before
                // the catch sets bundleBuildBusinessUnit to 0. A null argsList fails on the first
                // read.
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
                try {
                    bundlePartyLedgerIdBuisnessUnitToPass = argsList?.partyLedgerId
                    bundleContractorString = argsList?.contractorName
                } catch (e: Exception) {
                    bundlePartyLedgerIdBuisnessUnitToPass = 0
                }




                // A null image id leaves both ids empty. The Edit copy keeps the id that was
                // loaded with the entry.
                try {
                    mObjectIdForImageUpload = argsList?.imageid!!
                    mObjectIdForImageUploadEdit = mObjectIdForImageUpload
                } catch (e: Exception) {
                    mObjectIdForImageUpload = ""
                    mObjectIdForImageUploadEdit = ""
                }

                requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etRefLocation)
                    .setText(argsList?.refLocationDescription)
                requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etStandardValue)
                    .setText(argsList?.standardValue?.toString())
                requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etActualValue)
                    .setText(argsList?.actualValue?.toString())
                requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks)
                    .setText(argsList?.remarks)
                // The checked-change listeners are attached further down, so this setChecked does
                // not update nCYN or qCYN. Both flags are assigned directly below instead.
                requireView().findViewById<CheckBox>(R.id.fragment_setup_cbNc)
                    .setChecked(argsList?.qcyn!!)

                // A null description throws out to the outer catch, which skips all remaining
                // setup inside the try.
                refLocationBundle = argsList?.refLocationDescription!!


                nCYN = if (argsList?.ncyn!!) 1 else 0
                qCYN = if (argsList?.qcyn!!) 1 else 0
                enableOrDisable(false)
            } else {
                requireView().findViewById<TextInputLayout>(R.id.fragment_qc_tilStandardValue).visibility = View.GONE
                requireView().findViewById<TextInputLayout>(R.id.fragment_qc_tilActualValue).visibility = View.GONE
                // The actual value field is hidden in create mode but still holds "0".
                requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etActualValue).setText("0")
                requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks).visibility = View.GONE
                requireView().findViewById<CheckBox>(R.id.fragment_setup_cbNc).visibility = View.GONE
                requireView().findViewById<CheckBox>(R.id.fragment_setup_cbQc).visibility = View.GONE
                HomeActivity.instance.setToolbar(true, false, "Quality Control", false, false)
            }

            requireView().findViewById<ImageView>(R.id.fragment_qc_ivCapture).setOnClickListener(this)

            requireView().findViewById<AppCompatButton>(R.id.btnSave).setOnClickListener(this)
            requireView().findViewById<AppCompatButton>(R.id.btnUpload).setOnClickListener(this)

            requireView().findViewById<FrameLayout>(R.id.fragment_qc_buisness_unit).setOnClickListener(this)
            requireView().findViewById<FrameLayout>(R.id.fragment_qc_contraction_unit).setOnClickListener(this)

            requireView().findViewById<AppCompatButton>(R.id.qcbtnuload).setOnClickListener(this)

            requireView().findViewById<AppCompatButton>(R.id.qcbtnpreview).setOnClickListener(this)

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

            // A successful save leaves the screen through the activity's back press.
            mHomeFragmentViewModel.status.observe(viewLifecycleOwner
            ) { resource ->
                when (resource.status) {
                    Status.LOADING -> {
                        alertDialog?.showDialog()
                    }
                    Status.SUCCESS -> {
                        alertDialog?.dismissDialog()

                        HomeActivity.instance.onBackPressed()
                    }
                    Status.ERROR -> {
                        alertDialog?.dismissDialog()
                    }
                }
            }

            // In edit mode a null buDesc makes the !! throw out to the outer catch. This observer
            // and the selection observers are bound to the fragment, while the status and
            // work-order observers are bound to viewLifecycleOwner.
            mHomeFragmentViewModel.getBusinessUnit(bundleBusinessString!!).observe(this) { resource ->
                when (resource.status) {
                    Status.LOADING -> {

                        Log.i("QCFragmentLoading", "ResponseBegins")
                    }
                    Status.SUCCESS -> {
                        // The lookup matches projectID against bundleBuildBusinessUnit. In create
                        // mode that value is null, so nothing matches. FindDatum then gets a null
                        // description and the string "null" as its id, and the !! below throws
                        // into the catch, so no ref-location request is sent.
                        Log.i("QCFragmentSuccess", Gson().toJson(resource.data!!.find {
                            it.projectID == bundleBuildBusinessUnit
                        }?.projectDesc))
                        try {
                            mHomeFragmentViewModel.businessUnitLiveData.value =
                                FindDatum(

                                    resource.data.find {
                                        it.projectID == bundleBuildBusinessUnit
                                    }?.projectDesc, resource.data.find {
                                        it.projectID == bundleBuildBusinessUnit
                                    }?.projectID.toString()

                                )

                            mListRefLocation.clear()

                            // Resetting to -1 returns the later pickers to "nothing chosen" before
                            // ref locations are requested again.
                            issueworkorder = -1
                            issueparameter = -1
                            issuecontractort = -1
                            // The selected ref location resets to a single space whenever the list
                            // is reloaded.
                            reflocationTopPass = " "
                            mViewModel.refloaction(
                                bundleBuildBusinessUnit!!.toString() ?: "",
                                workDoneId.toString()
                            )
                        } catch (e: Exception) {
                            Log.i("QCFragmentSuccess", "null object")
                        }
                    }

                    Status.ERROR -> {
                        Log.i("QCFragmentError", "erro")
                    }
                }
            }


            // A view keeps only one click listener, so this lambda replaces the
            // setOnClickListener(this) set earlier on the same frame. The same holds for the
            // contractor frame and the ref-location frame.
            requireView().findViewById<FrameLayout>(R.id.fragment_qc_buisness_unit).setOnClickListener {


                issueworkorder = -1
                issueactivity = -1
                issuemilestone = -1
                issueparameter = -1
                issuecontractort = -1

                // The dialog opens only when businessBoolean is false. While it holds its initial
                // true, a tap only shows the no-data toast.
                if (!businessBoolean) {
                    issuecontractort = -1
                    issueworkorder = -1
                    issueactivity = -1
                    issuemilestone = -1
                    issueparameter = -1
                    pendingQCTaskDialog(BUSINESS_UNIT_FILTER)
                } else {
                    Toast.makeText(activity, "No Business Unit Available", Toast.LENGTH_LONG).show()
                }
            }
            showSpinnerDialogForBusinessUnit()

            // Selected business unit
            val selectedBuisnessUnitLivaData = mHomeFragmentViewModel.selectedBuisnessUnitLivaData

            selectedBuisnessUnitLivaData?.observe(this, Observer {
                requireView().findViewById<TextView>(R.id.fragment_qc_TV_BuisnessIdDer).text = it.pojProjectDescription
                Log.e("SelectedFindData", Gson().toJson(it))
                // toInt throws on a non-numeric id. The throw happens in this callback, not under
                // the outer try.
                partyLedgerIdBusinessUnitToPass = it.pojProjectdetailID.toInt()

                // 0 marks "unit chosen, ref locations pending" until the response sets
                // issuecontractort to 1.
                issuecontractort = 0
                issueworkorder = 0
                issueactivity = 0
                issuemilestone = 0
                issueparameter = 0
                mListRefLocation.clear()
                reflocationTopPass = " "
                mViewModel.refloaction(partyLedgerIdBusinessUnitToPass.toString() ?: "", workDoneId.toString())


            })


            requireView().findViewById<FrameLayout>(R.id.fragment_qc_contraction_unit).setOnClickListener {
                if (partyLedgerIdBusinessUnitToPass == 0) {
                    Toast.makeText(activity, "First choose business unit", Toast.LENGTH_LONG).show()
                } else {
                    if (!constructionBoolean) {
                        issuecontractort = -1
                        issueworkorder = -1
                        issueactivity = -1
                        issuemilestone = -1
                        issueparameter = -1
                        pendingQCTaskDialog(CONTRACTION_UNIT_FILTER)

                    } else {

                        Toast.makeText(activity, "No Contractor Available", Toast.LENGTH_LONG).show()

                    }
                }


            }
            showSpinnerDialogForContractionUnit()


            //check Selected Constract data
            val selectedContractionLivaData = mHomeFragmentViewModel.selectedContractionLivaData
            // The contractor's buId, refId and statusId are kept for later steps. The work-order
            // request uses the chosen business unit id together with this buId.
            selectedContractionLivaData?.observe(this, Observer {
                Log.e("SelectedFindContractData", Gson().toJson(it))
                requireView().findViewById<TextView>(R.id.fragment_qc_TV_ContractionIdDer).text =
                    it.constructionCompanyName
                bUId = it.buId
                refIdToPass = it.refId
                statusIdToPass = it.statusId
                issuecontractort = 0
                issueworkorder = 0
                issueactivity = 0
                issuemilestone = 0
                issueparameter = 0
                mViewModel.workOrder(partyLedgerIdBusinessUnitToPass.toString() ?: "", bUId.toString())

            })

            // Workorder
            requireView().findViewById<FrameLayout>(R.id.fragment_qc_work_order).setOnClickListener {
                if (issuecontractort == -1) {
                    Toast.makeText(activity, "First choose contractor", Toast.LENGTH_LONG).show()
                } else {
                    if (issuecontractort == 0) {
                        Toast.makeText(activity, "No Construction Data", Toast.LENGTH_LONG).show()
                    } else {
                        pendingQCTaskDialog(WORK_ORDER_FILTER)

                    }
                }

            }
            showSpinnerDialogForWorkOrder()


            // Selected work order
            val selectedWorkOrder = mHomeFragmentViewModel.selectedWorkOrder
            selectedWorkOrder?.observe(viewLifecycleOwner, Observer {
                // The selection is applied 2000 ms later on the main thread, and the activity and
                // milestone request follows it.
                Handler(Looper.getMainLooper()).postDelayed({
                    workOrderIdEdit = it.workOrderId
                    requireView().findViewById<TextView>(R.id.fragment_qc_TV_WorkOrderIdDer).text = it.workOrderNo
                    workOrderId = it.workOrderId

                    workOrderIdEdit = it.workOrderId

                    issueactivity = 0
                    issuemilestone = 0
                    issueparameter = 0
                    mViewModel.activityFromTaggedMilestone(workOrderId!!)
                    // This clears data on the held value in place, which does not notify that
                    // LiveData's observers.
                    mialstoneresponse.value?.data = null
                }, 2000)
            })
        } catch (e: Exception) {
        }


        requireView().findViewById<FrameLayout>(R.id.fragment_qc_flSelectRefLocation).setOnClickListener(this)

        mHomeFragmentViewModel.refloaction.observe(this, { resource ->
            when (resource.status) {
                Status.LOADING -> {
                }
                Status.SUCCESS -> {

                    try {
                        arrconstructionDetailId.clear()
                        // A first item with status "1" marks an empty location result. An empty
                        // list makes get(0) throw, so the catch sets issuecontractort to 0 and the
                        // shimmer stays visible, because it is hidden only inside the try.
                        if (resource.data?.get(0)?.status?.equals("1") == true) {
                            Toast.makeText(activity, "No Location Data", Toast.LENGTH_SHORT).show()

                        } else {


                            adapterRefLocation?.clear()
                            adapterRefLocation!!.notifyDataSetChanged()


                            // map runs before addAll, and it fills the id lists and sets
                            // issuecontractort to 1 per item. A null constructionDetailID throws
                            // partway through, which leaves the adapter empty and the ids that
                            // were already added in the lists.
                            adapterRefLocation!!.addAll(resource.data!!.map {
                                mListRefLocation.add(it.description)
                                mListRefLocationId.add(it.id)
                                issuecontractort = 1
                                arrconstructionDetailId.add(it.constructionDetailID!!)
                                it.description
                            })
                            adapterRefLocation?.notifyDataSetChanged()
                        }


                        d_shimmerLayout_b?.visibility = View.GONE
                        d_shimmerLayout_b?.stopShimmer()

                    } catch (e: Exception) {
                        issuecontractort = 0

                    }

                }
                Status.ERROR -> {
                }
            }
        })

        requireView().findViewById<FrameLayout>(R.id.fragment_qc_flSelectRefLocation).setOnClickListener {
            // The checks run in a fixed order: business unit, then contractor, then task. Each
            // flag is true while its data is unavailable, and only after all three pass is
            // issueworkorder checked.
            if (businessBoolean) {
                Toast.makeText(activity, "No Business Unit Available", Toast.LENGTH_LONG).show()

            } else if (constructionBoolean) {
                Toast.makeText(activity, "No Contractor unit available", Toast.LENGTH_LONG).show()

            } else if (taskBoolean) {
                Toast.makeText(activity, "No Task Available", Toast.LENGTH_LONG).show()

            } else {

                if (issueworkorder == 0) {
                    Toast.makeText(activity, "No Construction Data", Toast.LENGTH_LONG).show()
                } else {
                    pendingQCTaskDialog(REF_LOCATION_FILTER)


                }

            }
        }

        showSpinnerDialogForRefLocation()
        val selectedrefLivaData = mHomeFragmentViewModel.selectedrefLivaData
        selectedrefLivaData?.observe(this, Observer {

            requireView().findViewById<TextView>(R.id.fragment_qc_tvSelectRefLocationDer).text = it.refLocation
            // A null constructionDetailID throws inside this callback. The stored id is a string
            // form of refLocationId.
            constructionDetailId = it.constructionDetailID!!
            reflocationTopPass = it.refLocationId!!.toString()
            // The lists are emptied after a pick, so the next reload fills them fresh.
            arrconstructionDetailId.clear()
            mListRefLocation.clear()

        })


    }

}
