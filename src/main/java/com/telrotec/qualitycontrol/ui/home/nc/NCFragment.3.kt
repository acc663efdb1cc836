package com.telrotec.qualitycontrol.ui.home.nc

import android.app.Dialog
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkDoneResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkOrder
import com.google.gson.Gson
import com.lorravel.common.utils.MediaSelectedListener
import java.util.ArrayList

/**
 * Form for recording an NC through a chain of picks: contraction unit, then work order, then work
 * done and activity, then milestone; status is picked on its own. Each pick resets or reloads the
 * picks below it, and 0 or null in an ...ToPass field means nothing is chosen.
 */
class NCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {
    private lateinit var mNcFragmentViewModel: NcFragmentViewModel


    private var dialogContractionUnit: Dialog? = null
    private var dialogWorkOrder: Dialog? = null
    private var dialogWorkDone: Dialog? = null
    private var dialogActivity: Dialog? = null
    private var dialogMilestone: Dialog? = null
    private var dialogStatus: Dialog? = null

    private var workOrderId: Int? = null
    private var workDoneIdToPass: Int? = null
    private var workOrderNo: String? = null
    private var tenantId: Int? = null
    private var fiscalYearId: Int? = null
    private var bUId: Int? = null

    private var workOrderToPass: Int? = null

    private var activityIdToPass: Int? = null
    private var milestoneIdToPass: Int? = null

    private var mId: Int? = null
    private var activityId: Int? = null
    private var milestoneId: Int? = null


    private var qualityParameterId: Int? = null

    private var buildBuisnessUnit: Int? = null
    private var partyLedgerIdBuisnessUnitToPass: Int? = null
    private var mListWorkActivitydata = ArrayList<String>()
    private var mListWorkMilestonedata = ArrayList<String>()
    private lateinit var adapterActivity: ArrayAdapter<String>
    private lateinit var adapterMilestone: ArrayAdapter<String>

    private var workOrderEdit = ""
    private var mListWorkActivityId = ArrayList<Int>()
    private var mListWorkActivityDescription = ArrayList<String>()
    private var mListWorkMilestoneFromTaggedActivity = ArrayList<String>()
    private var mListWorkMilestoneFromTaggedActivityId = ArrayList<Int>()
    private var mListParameterId = ArrayList<Int>()
    private var mListParameterStandardValue = ArrayList<Int>()
    private var mListParameterDescription = ArrayList<String>()
    private var mListSpecification = ArrayList<String>()
    private var statusIdToPass: Int? = null
    /**
     * The ID is read from the view model's selected contraction, not from the contraction
     * argument. A null ID is stored as 0, which the check below treats as no selection.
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

        // Work orders load only when both the build business unit and the party ledger ID are
        // positive. For example, a contraction with no ID gives 0 here and no request is made.
        if (ncFragment.buildBuisnessUnit != null && ncFragment.buildBuisnessUnit!! > 0 && ncFragment.partyLedgerIdBuisnessUnitToPass != null && ncFragment.partyLedgerIdBuisnessUnitToPass!! > 0) {
            // Observers are tied to viewLifecycleOwner, so they stop receiving updates once the
            // fragment's view is destroyed.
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
     * Both branches pass the response to handleWorkOrderResponse; only the online branch shows the
     * progress bar first. Exceptions thrown by the handler are caught and not rethrown.
     */
    private fun onWorkOrderLoaded(ncFragment: NCFragment, workOrder: Resource<ArrayList<ModelWorkOrder>>) {
        if (ncFragment.isDeviceOnline()) {
            // The null check keeps a layout without this progress bar from throwing here.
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
     * Throws if the work order or its id is null.
     */
    private fun onWorkOrderSelected(ncFragment: NCFragment, workOrder: ModelWorkOrder) {
        ncFragment.requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_order).text =
            workOrder?.documentNo
        ncFragment.dialogWorkOrder?.dismiss()

        // Reset all the variables
        ncFragment.workOrderId = null
        // The fields are cleared before the new values are assigned, so a work order with a
        // non-positive id leaves them all null.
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
            // Work done entries are requested by the numeric work order id.
            ncFragment.mNcFragmentViewModel.getworkDoneNc(workOrder.id!!).observe(ncFragment.viewLifecycleOwner) { workDoneNC ->
                onWorkDoneLoaded(ncFragment, workDoneNC)
            }
            // The activity list is requested by document number with "0" as the work done id. This
            // throws if the work order has no documentNo.
            ncFragment.mNcFragmentViewModel.getActivityNC(ncFragment.workOrderNo!!, "0")
                .observe(ncFragment.viewLifecycleOwner) { activityData ->
                    onWorkActivityLoaded(ncFragment, activityData)
                }
        } else {
            // Clear Values
            ncFragment.tenantId = null
            ncFragment.fiscalYearId = null
            ncFragment.bUId = null
            // A work order without a positive id clears every list and selection that depends on
            // it, down to quality parameters and specifications.
            ncFragment.mListWorkActivityDescription.clear()
            ncFragment.mListWorkActivityId.clear()
            ncFragment.activityId = null
            // mId is set to 0 here, not null.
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

    private fun onWorkDoneLoaded(ncFragment: NCFragment, colors: Resource<List<ModelWorkDoneResponse>>) {
        if (ncFragment.requireView().findViewById<ProgressBar>(R.id.progressWorkDoneNC) != null) ncFragment.requireView().findViewById<ProgressBar>(
            R.id.progressWorkDoneNC
        ).visibility = View.VISIBLE
        // The work done response is handled only while the fragment is attached to an activity.
        if (ncFragment.activity != null) {
            ncFragment.handleWorkDoneNC(colors)
        }
    }

    private fun onWorkActivityLoaded(ncFragment: NCFragment, activityData: Resource<List<ModelActivityNc>>) {
        if (ncFragment.isDeviceOnline()) {
            if (ncFragment.requireView().findViewById<ProgressBar>(R.id.progressWorkActivityNC) != null) ncFragment.requireView()
                .findViewById<ProgressBar>(R.id.progressWorkActivityNC).visibility =
                View.VISIBLE
            // Loading new activities drops the current activity and milestone picks. The TextViews
            // are set to a single space rather than to an empty string.
            ncFragment.activityIdToPass = 0
            ncFragment.requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_activity).text =
                " "

            // Milestone
            ncFragment.milestoneIdToPass = 0
            ncFragment.requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_milestone).text =
                " "
            // Both dialog lists are cleared and their adapters notified before
            // handleWorkActivityNC runs, so neither dialog shows entries from the previous work
            // order in the meantime.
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
            // Unlike the activity load after picking a work order, this passes the numeric work
            // order id as a string. A null workOrderId becomes the text "null".
            ncFragment.mNcFragmentViewModel.getActivityNC(ncFragment.workOrderId.toString(), ncFragment.workDoneIdToPass.toString()).observe(ncFragment.viewLifecycleOwner) { activityData ->
                onWorkDoneActivityLoaded(ncFragment, activityData)
            }
        }
    }

    /**
     * The response is handled only when the device is online; offline it is dropped. The activity
     * and milestone lists are not cleared on this path.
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
}
