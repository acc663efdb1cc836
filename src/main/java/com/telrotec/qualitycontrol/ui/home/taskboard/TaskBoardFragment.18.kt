package com.telrotec.qualitycontrol.ui.home.taskboard

import android.annotation.SuppressLint
import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.nc.FindDatumContraction
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject

class TaskBoardFragment : BaseFragment(), LifecycleOwner,
    MediaSelectedListener {

    // region View_Declarations
    private lateinit var mTaskBoardViewModel: TaskBoardViewModel
    private var editBoolean: Boolean = false
    private val tasktypeGeneralString = ""
    private var boolenGeneral: Boolean = false
    private lateinit var listView_c: ListView
    private lateinit var d_shimmerLayout__c: ShimmerFrameLayout
    private var mListWorkOrderProjectDesc = ArrayList<String>()
    private var mListWorkOrderProjectId = ArrayList<Int>()
    private var workOrderToPass: Int? = null
    private var mListWorkActivityId = ArrayList<Int>()
    private var mListWorkActivityDescription = ArrayList<String>()
    private var mListWorkMilestoneFromTaggedActivity = ArrayList<String>()
    private var mListWorkMilestoneFromTaggedActivityId = ArrayList<Int>()
    private var mListParameterId = ArrayList<Int>()
    private var mListParameterStandardValue = ArrayList<Int>()
    private var mListParameterDescription = ArrayList<String>()
    var mListContractiondata = ArrayList<String>()
    private var constractionBoolean = false
    private var issuecontractort = -1
    private var activityId: Int? = null
    private var milestoneId: Int? = null
    private var qualityParameterId: Int? = null
    private var partyLedgerIdBuisnessUnitToPass: Int? = null
    private var bundlepartyLedgerIdBuisnessUnitToPass: Int? = null
    private var dialogTaskType: Dialog? = null
    private var taskIdToPass: Int? = null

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
                            mTaskBoardViewModel.selectedContractionUnit =
                                mTaskBoardViewModel.contractionLivaData?.value?.data!![pos]

                        } else {
                            // issuecontractort is used only when it is 0 or more. An out-of-range
                            // index or missing data throws and is swallowed, which leaves the
                            // selection unchanged.
                            try {
                                if (issuecontractort >= 0)
                                    mTaskBoardViewModel.selectedContractionUnit =
                                        mTaskBoardViewModel.contractionLivaData?.value?.data!![issuecontractort]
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
                                    2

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
        mTaskBoardViewModel.taskType.observe(viewLifecycleOwner) { resource ->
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
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvTaskType).text=type?.taskDescription
            dialogTaskType?.dismiss()
            val taskId = mTaskBoardViewModel.selectedTaskLivaData?.value?.taskID
            val taskName = mTaskBoardViewModel.selectedTaskLivaData?.value?.taskDescription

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
}
