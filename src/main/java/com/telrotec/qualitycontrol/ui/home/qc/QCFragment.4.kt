package com.telrotec.qualitycontrol.ui.home.qc

import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject

class QCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {



    private lateinit var adapterWorkOrder: ArrayAdapter<String>
    private lateinit var listView_wo: ListView
    private lateinit var d_shimmerLayout__wO: ShimmerFrameLayout

    private lateinit var alertDialog: LottieAlertDialog

    private var workOrderId: Int? = null
    private var workOrderNo: String? = null
    private var documentNo: String? = null
    private val mListWorkOrderProjectDesc: ArrayList<String> = ArrayList()
    private val mListWorkOrderProjectId: ArrayList<Int> = ArrayList()

    private var workDoneId: Int? = 0
    private var workDoneNo: String? = " "
    private val mListWorkDoneDocumentNo: ArrayList<String> = ArrayList()
    private val mListWorkDoneId: ArrayList<Int> = ArrayList()

    private var activityId: Int? = null
    private val mListWorkActivityId: ArrayList<Int> = ArrayList()
    private val mListWorkActivityDescription: ArrayList<String> = ArrayList()
    private var milestoneId: Int? = null
    private val mListWorkMilestoneFromTaggedActivity: ArrayList<String> = ArrayList()
    private val mListWorkMilestoneFromTaggedActivityId: ArrayList<Int> = ArrayList()

    private var qualityParameterId: Int? = null
    private val mListParameterId: ArrayList<Int> = ArrayList()
    private val mListParameterStandardValue: ArrayList<Int> = ArrayList()
    private val mListParameterDescription: ArrayList<String> = ArrayList()

    private lateinit var mHomeFragmentViewModel: QcFragmentViewModel

    private  val arrTenantId: ArrayList<Int> = ArrayList()
    private  var tenantId : Int?  = null
    private  val  arrFiscalYearId: ArrayList<Int> = ArrayList()
    private  var fiscalYearId: Int? = null
    private  val  arrBUId: ArrayList<Int> = ArrayList()
    private  var bUId: Int?  = null
    private var editBoolean :Boolean = false

    private var workOrderIdEdit: Int = 0


    // Refreshes the work order list and resets the dependent work done, activity,
    // milestone and parameter selections.
    private fun handleWorkOrderResponse(resource: Resource<ArrayList<ModelWorkOrder>>?) {
        // Every dependent selection is cleared before the status is checked, so even a LOADING or
        // null resource leaves work done, activity, milestone and parameter empty.
        mListWorkDoneDocumentNo.clear()
        mListWorkDoneId.clear()
        workDoneId =  null
        workDoneNo = null
        tenantId = null
        fiscalYearId = null
        bUId = null
        // The prompt is re-added after clearing, so the work done list always shows it as its
        // first entry.
        mListWorkDoneDocumentNo.add("Select Work Done")
        setWorkDoneAdapter()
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

        // A null activity means the fragment is detached; the list and dialogs are then left as
        // they are.
        if(activity != null && resource != null) {
            when (resource.status) {
                Status.SUCCESS -> {

                    // Accessing a lateinit view before it is assigned throws, and this catch
                    // swallows that, so the rest of the branch still runs.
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

                    if (resource.data != null) {
                        val data: ArrayList<ModelWorkOrder> = resource.data!!
                        mListWorkOrderProjectDesc.clear()
                        mListWorkOrderProjectId.clear()
                        arrTenantId.clear()
                        arrFiscalYearId.clear()
                        arrBUId.clear()
                        // The ids are reset along with their arrays, so none survives from an
                        // earlier response.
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
                            // The i here is the outer loop index; the inner loops' i is scoped to
                            // those loops. With duplicate document numbers, the last match wins.
                            if (editBoolean){
                                if (data[i].documentNo?.equals(workOrderNo)!!){
                                    workOrderIdEdit = i
                                }
                            }



                        }
                        adapterWorkOrder.notifyDataSetChanged()
                        // This indexes the view model's list, not data, so workOrderIdEdit must be
                        // a position in that list. If no document number matched, it keeps its
                        // previous value (initially 0), which selects that work order.
                        if (editBoolean && makeChangesWorkOrder && data.size > 0  ){
                            mHomeFragmentViewModel.workOrderList?.value?.data!![workOrderIdEdit].also {
                                mHomeFragmentViewModel.selectedWorkOrder = it
                            }
                        }
                        else{
                            // An issueworkorder of -1 means nothing to preselect. A null list or
                            // an out-of-range index is swallowed, leaving selectedWorkOrder
                            // unchanged.
                            try {
                                if (issueworkorder >= 0) {
                                    mHomeFragmentViewModel.workOrderList?.value?.data!![issueworkorder].also {
                                        mHomeFragmentViewModel.selectedWorkOrder = it
                                    }
                                }
                            }catch (e : Exception){

                            }
                        }
                        // This re-enables edit-mode preselection for the next successful response.
                        makeChangesWorkOrder = true

                    } else {

                        // A success with no data is shown as an empty work order list.
                        mListWorkOrderProjectDesc.clear()
                        mListWorkOrderProjectId.clear()
                        workOrderId = null
                        adapterWorkOrder.notifyDataSetChanged()

                    }
                }
                Status.LOADING -> {
                    // LOADING only logs, because the dependent lists were already cleared above.
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "" + resource.data)
                }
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

                    // On error the work order list and every dependent list are emptied, so no
                    // earlier selection survives a failed load.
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

                    // When the error carries a message but no data, the message is only parsed as
                    // JSON, and a parse failure is just printed.
                    if (resource.message != null && resource.data == null) {
                        try {
                            JSONObject(resource.message)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    } else {
                        // This branch is reached when the message is null or data is present.
                        // Because data must also be null here, the dialog shows only when both are
                        // null and there is no network.
                        if (!Utils.isNetworkAvailable(activity!!) && resource.data == null) {
                            alertDialog = LottieAlertDialog.Builder(
                                activity,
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
                            // The dialog cannot be cancelled, so it closes only through the OK
                            // button, which dismisses it.
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }
                    }
                }
                else -> {

                    // Any other status is handled like an empty result: loading indicators are
                    // hidden and the work order list is cleared.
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

    /**
     * Property initializers run during construction, so these values are set before any method
     * uses them, even though they are declared below.
     */
    private var   makeChangesWorkOrder =  true
    private var   issueworkorder  =  -1
}
