package com.telrotec.qualitycontrol.ui.home.qc

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.facebook.shimmer.ShimmerFrameLayout
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.nc.FindDatumContraction
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelTaskType
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject

class QCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {

    private var partyLedgerIdBusinessUnitToPass: Int? = null
    private lateinit var alertDialog: LottieAlertDialog
    private lateinit var adapterContractionUnit: ArrayAdapter<String>
    private lateinit var mHomeFragmentViewModel: QcFragmentViewModel
    private var dialogContractionUnit: Dialog? = null

    private var mListWorkOrderProjectDesc = ArrayList<String>()
    private var mListWorkOrderProjectId = ArrayList<Int>()
    private var workOrderId: Int? = null


    private var mListWorkActivityId = ArrayList<Int>()
    private var mListWorkActivityDescription = ArrayList<String>()
    private var activityId: Int? = null


    private var mListWorkMilestoneFromTaggedActivity = ArrayList<String>()
    private var mListWorkMilestoneFromTaggedActivityId = ArrayList<Int>()
    private var milestoneId: Int? = null

    private var mListParameterId = ArrayList<Int>()
    private var mListParameterStandardValue = ArrayList<Int>()
    private var mListParameterDescription = ArrayList<String>()
    private var qualityParameterId: Int? = null

    private var bundlePartyLedgerIdBuisnessUnitToPass: Int? = null
    private var editBoolean = false
    private var constructionBoolean = true
    private lateinit var d_shimmerLayout__c: ShimmerFrameLayout
    private lateinit var listView_c: ListView
    private var mListConstructionData = ArrayList<String>()
    /**
     * -1 means no contractor, work order, activity or milestone has been chosen.
     */
    private var issuecontractort = -1
    private var issueworkorder = -1
    private var issueactivity = -1
    private var issuemilestone = -1
    private var taskIdToPass: Int? = null
    private lateinit var adapterWorkOrder: ArrayAdapter<String>





    private fun onContractionUnitSelected(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // A new contractor makes the earlier work order, activity and milestone picks meaningless,
        // so their indices go back to -1.
        issuecontractort = position
        issueworkorder = -1
        issueactivity = -1
        issuemilestone = -1
        try {
            val cotract =
                mHomeFragmentViewModel.getContractionLivaData()?.value?.data!![position]
            mHomeFragmentViewModel.setSelectedContactionUnit(cotract)
        } catch (e: Exception) {
            Log.e("handlePendingDocumentResponse", "SELECT ISSUE OF CONTRACTOR")
        }


    }

    private fun onContractionDialogDismiss(dialogInterface: View?) {
        dialogContractionUnit?.dismiss()
    }

    /**
     * Every response, LOADING included, first clears the contractor list and every dependent list
     * and id (work order, activity, milestone, parameter), so stale lists never show while new
     * data is pending.
     */
    private fun handleContractionResponse(resource: Resource<List<FindDatumContraction>>?) {

        requireView().findViewById<TextView>(R.id.fragment_qc_select_contraction_unit).setText(" ")

        // Reset to 0, not null, whenever the contractor list is rebuilt.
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
        // If the fragment is detached or resource is null, only the clearing above takes effect.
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
                                if (bundlePartyLedgerIdBuisnessUnitToPass?.equals(listFindData[i].id)!!) {
                                    buisnessID = i
                                }
                            }
                        }
                        Log.e("handleBuisnessUnitResponse_listFindata_Size",  mListConstructionData.size.toString() )


                        adapterContractionUnit.notifyDataSetChanged()
                        // In edit mode the contractor of the record being edited is preselected.
                        // Otherwise the position the user last picked (issuecontractort) is
                        // applied again, so a reload keeps the earlier choice.
                        if (editBoolean && buisnessID >= 0  && constructionBoolean) {
                            val cotract =
                                mHomeFragmentViewModel.getContractionLivaData()?.value?.data!![buisnessID]
                            mHomeFragmentViewModel.setSelectedContactionUnit(cotract)

                        }
                        else
                        {
                            try
                            {
                                // issuecontractort stays -1 until the user picks a contractor, and
                                // then nothing is preselected.
                                if(issuecontractort>=0)
                                {
                                    try
                                    {
                                        val cotract =
                                            mHomeFragmentViewModel.getContractionLivaData()?.value?.data!![issuecontractort]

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

                        // Set back to true after each successful load, so the next load can
                        // preselect the edited record's contractor again.
                        constructionBoolean = true

                        if (requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit) != null) {
                            requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit).visibility =
                                View.GONE
                        }
                    } else {
                        // A success with null data is handled like an empty list. The contractor
                        // label keeps the blank text set at the top.
                        partyLedgerIdBusinessUnitToPass = 0
                        mListConstructionData.clear()
                        adapterContractionUnit.notifyDataSetChanged()





                        if (requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit) != null) {
                            requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit).visibility =
                                View.GONE
                        }

                    }
                }
                Status.ERROR -> {
                    // The lateinit shimmer and list views may not be assigned yet. That access
                    // throws, and the exception is swallowed so the rest of the error handling
                    // still runs.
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
                    // With a message and no data, the message is only checked as JSON. A parse
                    // failure is printed and no dialog is shown.
                    if (resource.message != null && resource.data == null) {
                        try {
                            //if resource message is not null
                            JSONObject(resource.message!!)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    } else {

                        // The no-internet dialog is shown only when there is no message or data is
                        // present, the device is offline, and data is null.
                        if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                            alertDialog = LottieAlertDialog.Builder(
                                activity,
                                2
                            )
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.cancel()
                                    }
                                })
                                .build()
                            // Not cancelable, so only the OK button closes it.
                            alertDialog.setCancelable(false)
                            alertDialog.show()

                        }
                    }
                }
                // Only logs. Because the lists were cleared above, the dropdowns stay empty until
                // SUCCESS or ERROR arrives.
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
                // dialogTaskType is built by showSpinnerDialogForTaskType below. Until then a
                // click does nothing.
                dialogTaskType?.show()

            }
        showSpinnerDialogForTaskType()



        mHomeFragmentViewModel.selectedtaskLivaData?.observe(
            this,
            Observer<ModelTaskType?> { taskType ->
                requireView().findViewById<TextView>(R.id.fragment_qc_tvTaskType)
                    .setText(taskType?.taskDescription)
                // Choosing a task type shows its description and closes the picker.
                dialogTaskType?.dismiss()
                val taskTypeId = mHomeFragmentViewModel.selectedtaskLivaData?.value?.taskID
                // A null task id keeps the previous taskIdToPass.
                if (taskTypeId != null)
                    taskIdToPass = taskTypeId
            })
    }

    private var dialogTaskType: Dialog? = null

}
