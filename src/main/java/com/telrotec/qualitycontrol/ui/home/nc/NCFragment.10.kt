package com.telrotec.qualitycontrol.ui.home.nc

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkOrder
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject

/**
 * Form screen whose pickers form a chain: contractor, then work order, then activity, then
 * milestone, then quality parameter. A fresh list for one picker clears every picker below it.
 */
class NCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {
    //Alert Dialog for Internet
    lateinit var alertDialog: LottieAlertDialog

    private lateinit var mNcFragmentViewModel: NcFragmentViewModel

    //Data Lists and Array Adapters
    val mListContractiondata = ArrayList<String>()
    lateinit var adapterContractionUnit: ArrayAdapter<String>

    private val mListWorkActivitydata = ArrayList<String>()
    private lateinit var adapterActivity: ArrayAdapter<String>

    private val mListWorkMilestonedata = ArrayList<String>()
    private lateinit var adapterMilestone: ArrayAdapter<String>

    lateinit var adapterWorkOrder: ArrayAdapter<String>

    /**
     * One-shot switch: false skips the next contractor preselect in edit mode.
     */
    private var constractionBoolean: Boolean = true

    val mListWorkOrderProjectDesc = ArrayList<String>()
    val mListWorkOrderProjectId = ArrayList<Int>()

    private val mListWorkActivityId = ArrayList<Int>()
    private val mListWorkActivityDescription = ArrayList<String>()

    private val mListWorkMilestoneFromTaggedActivity = ArrayList<String>()
    private val mListWorkMilestoneFromTaggedActivityId = ArrayList<Int>()

    private val mListParameterId = ArrayList<Int>()
    private val mListParameterStandardValue = ArrayList<Int>()
    private val mListParameterDescription = ArrayList<String>()

    //variable for edit mode
    private var editBoolean: Boolean = false
    /**
     * Position of the edited work order within the latest work order response. It is never reset
     * between responses.
     */
    private var workOrderIdEdit: Int = 0
    private var workOrderNo: String? = null
    /**
     * One-shot switch: false skips the next work order preselect in edit mode.
     */
    private var makeChangesWorkOrder: Boolean = true

    // Data for ID's
    private var partyLedgerIdBuisnessUnitToPass: Int? = null
    private var bundlepartyLedgerIdBuisnessUnitToPass: Int? = null
    private var workOrderToPass: Int? = null
    private var workOrderId: Int? = null
    private var activityId: Int? = null
    private var activityIdToPass: Int? = null
    private var milestoneId: Int? = null
    private var milestoneIdToPass: Int? = null
    private var qualityParameterId: Int? = null
    private var tenantId: Int? = null
    private var fiscalYearId: Int? = null
    private var bUId: Int? = null

    /**
     * Filled from the work order response and cleared on each successful response with data.
     */
    val arrTenantId = ArrayList<Int>()
    val arrFiscalYearId = ArrayList<Int>()
    val arrBUId = ArrayList<Int>()

    /**
     * <p>
     *     This method handles the contractor list response
     * </p>
     * @param response - It's resource type of data
     */
    private fun handleContractionResponse(response: Resource<List<FindDatumContraction>>?) {

        // Everything below the contractor picker is cleared before the status is read. A LOADING
        // or ERROR response therefore leaves no stale work order, activity, milestone or parameter
        // behind.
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

        // The branches below need a host activity for strings, network checks and dialogs. Without
        // one, only the clearing above takes effect.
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
                            // Entries with a null description are left out of the picker list.
                            finalBuisnessUnit[i].description?.let { mListContractiondata.add(it) }

                            // In edit mode this requires bundlepartyLedgerIdBuisnessUnitToPass to
                            // be set, or the !! throws. If several entries share the id, the last
                            // one wins.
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
                        // scrollMeBoiii is a position in the response, and it indexes the
                        // LiveData's list, so both must hold the same data. It is not a position
                        // in mListContractiondata, which is shorter whenever a description is
                        // null.
                        if (editBoolean == true && scrollMeBoiii >= 0 && constractionBoolean) {
                            // The !! throws if the LiveData holds no data at this point.
                            val animal =
                                mNcFragmentViewModel.contractionLivaData?.value?.data!![scrollMeBoiii]

                            mNcFragmentViewModel.selectedContactionUnit = animal
                        }
                        // constractionBoolean set to false suppresses the edit-mode preselect for
                        // exactly one response. It goes back to true here either way.
                        constractionBoolean = true
                        // The null check lets this run when the layout has no contractor spinner.
                        if (requireView().findViewById<ProgressBar>(R.id.progressContractionUnit) != null) {
                            requireView().findViewById<ProgressBar>(R.id.progressContractionUnit).visibility =
                                View.GONE
                        }

                    } else {
                        partyLedgerIdBuisnessUnitToPass = 0
                        mListContractiondata.clear()
                        adapterContractionUnit.notifyDataSetChanged()

                        if (requireView().findViewById<ProgressBar>(R.id.progressContractionUnit) != null) {
                            requireView().findViewById<ProgressBar>(R.id.progressContractionUnit).visibility =
                                View.GONE
                        }
                    }
                }
                // On failure the whole chain is emptied again, and ids go back to null rather than
                // 0.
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
                            JSONObject(response.message)

                            DisplayDialog.dismissProgressDialog()

                        } catch (e: JSONException) {
                            e.printStackTrace()//JSONException caught here
                            DisplayDialog.dismissProgressDialog()
                        }
                    } else if (!Utils.isNetworkAvailable(activity as Context) && response.data == null) {
                        alertDialog = LottieAlertDialog.Builder(
                            activity as Context,
                            2
                        )
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()
                        // Not cancelable, so the dialog can only be closed with its OK button.
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }
                }
                // Nothing changes here beyond logging. The clearing above already emptied the
                // pickers while the request runs.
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
        // A new work order list invalidates the chosen work order and everything below it. The
        // contractor selection is left alone.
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
        // Both the chosen id and the id to pass are dropped, so nothing from the previous list can
        // be submitted.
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

                    // The spinner is hidden before the data check, so it goes away even when data
                    // is null.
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

                        // These are cleared so that nothing from an earlier response is mixed into
                        // the per-order lists.
                        tenantId = null
                        fiscalYearId = null
                        bUId = null

                        for (i in finalWorkOrder.indices) {
                            // Null documentNo and null id are skipped separately. The description
                            // and id lists line up position for position only when every order has
                            // both. For example, orders with ids 5, 6, 7 where the second has no
                            // documentNo give ["A", "C"] against [5, 6, 7].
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
                                // In edit mode every work order needs a documentNo, or the !!
                                // throws. The last match wins. With no match, workOrderIdEdit
                                // keeps its earlier value, which starts at 0, so the first order
                                // gets selected.
                                if (finalWorkOrder[i].documentNo?.equals(workOrderNo)!!) {
                                    workOrderIdEdit = i
                                }
                            }
                        }

                        adapterWorkOrder.notifyDataSetChanged()
                        if (editBoolean == true && makeChangesWorkOrder == true && finalWorkOrder.size > 0) {
                            // This indexes the LiveData's list by a response position, so the
                            // LiveData must already hold this same response.
                            val animal =
                                mNcFragmentViewModel.workOrderList?.value?.data!![workOrderIdEdit]

                            //setting the selected item

                            mNcFragmentViewModel.selectedWorkOrder = animal
                        }

                        makeChangesWorkOrder = true

                        // The progress dialog is closed only after any preselection has been
                        // pushed to the ViewModel.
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
                // On failure the chain below the contractor picker is emptied.
                // partyLedgerIdBuisnessUnitToPass keeps its value.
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
                            JSONObject(response.message)

                            DisplayDialog.dismissProgressDialog()

                        } catch (e: JSONException) {
                            e.printStackTrace()//JSONException caught here
                            DisplayDialog.dismissProgressDialog()
                        }
                    } else if (!Utils.isNetworkAvailable(activity as Context) && response.data == null) {
                        alertDialog = LottieAlertDialog.Builder(
                            activity as Context,
                            2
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
                // The spinner stays visible during loading. The lists were already emptied above.
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "" + response.data)
                }
                else -> {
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

}
