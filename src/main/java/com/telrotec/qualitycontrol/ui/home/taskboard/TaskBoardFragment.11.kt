package com.telrotec.qualitycontrol.ui.home.taskboard

import android.content.Context
import android.util.Log
import android.view.View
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
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkOrder
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException

class TaskBoardFragment : BaseFragment(), LifecycleOwner,
    MediaSelectedListener {


    private lateinit var listView_wo: ListView
    private lateinit var d_shimmerLayout__wO: ShimmerFrameLayout


    private var tenantId: Int?=null
    private var fiscalYearId: Int?=null
    private var bUId: Int?=null
    private var documentNo: String?=null
    private var editBoolean:Boolean=false
    private var mListWorkOrderProjectDesc = ArrayList<String>()
    private var mListWorkOrderProjectId = ArrayList<Int>()
    private var bundleWorkOrderId:Int = -1
    private var editBooleanWorkOrder:Boolean =true
    private var mListWorkActivityId = ArrayList<Int>()
    private var mListWorkActivityDescription = ArrayList<String>()
    private var activityId : Int?=null

    private var mListWorkMilestoneFromTaggedActivity = ArrayList<String>()
    private var mListWorkMilestoneFromTaggedActivityId = ArrayList<Int>()
    private var milestoneId : Int?=null
    private var issueworkorder : Int = 0

    private lateinit var mListWorkDoneDocumentNo: ArrayList<String>
    private lateinit var mListWorkDoneId: ArrayList<Int>
    private var workDoneId : Int?=null
    private var workDoneNo : String?=null
    private lateinit var mTaskBoardViewModel: TaskBoardViewModel

    // Resets the dependent work done, activity and milestone selections, then applies the work order load result.
    private fun handleWorkOrderResponse(listModalResult: Resource<ArrayList<ModelWorkOrder>>?) {

        // Runs on every emission, LOADING included, so the dependent selections are cleared before
        // the result's status is known. view!! throws if this is called while the fragment has no
        // view.
        view!!.findViewById<TextView>(R.id.fragment_taskboard_tvWorkOrder).text=" "


        mListWorkOrderProjectDesc.clear()
        mListWorkOrderProjectId.clear()
        adapterWorkOrder.notifyDataSetChanged()
        mListWorkDoneDocumentNo.clear()
        mListWorkDoneId.clear()
        workDoneId = null
        workDoneNo = null
        tenantId = null
        fiscalYearId = null
        bUId = null
        // The work done list always starts with this prompt entry, so it is never empty and
        // position 0 is not a real work done.
        mListWorkDoneDocumentNo.add("Select Work Done")
        setWorkDoneAdapter()
        mListWorkActivityDescription.clear()
        mListWorkActivityId.clear()
        activityId = null
        setWorkActivityAdapter()
        mListWorkMilestoneFromTaggedActivity.clear()
        mListWorkMilestoneFromTaggedActivityId.clear()
        milestoneId = null
        setWorkMilestonFromTaggedActivity()

        // The reset above still runs when the fragment is detached; only the status handling below
        // is skipped.
        if (activity != null) {
            if (listModalResult != null) {
                when (listModalResult.status!!) {
                    Status.SUCCESS -> {
                        // A lateinit view that was never assigned throws here; the catch keeps
                        // that from aborting the rest of the success handling.
                        try {
                            listView_wo.visibility = View.VISIBLE
                            d_shimmerLayout__wO.stopShimmerAnimation()
                            d_shimmerLayout__wO.visibility = View.GONE
                        }catch (e:Exception){
                            }
                        if(view!!.findViewById<ProgressBar>(R.id.progressWorkOrder)!=null) {
                            view!!.findViewById<ProgressBar>(R.id.progressWorkOrder).visibility =
                                View.GONE
                        }
                        if(view!!.findViewById<ProgressBar>(R.id.progressWorkOrder)!=null) {
                            view!!.findViewById<ProgressBar>(R.id.progressWorkOrder).visibility =
                                View.GONE
                        }
                        if (listModalResult.data != null) {
                            val workOrderList: ArrayList<ModelWorkOrder> = listModalResult.data
                            mListWorkOrderProjectDesc.clear()
                            mListWorkOrderProjectId.clear()
                            // i counts every work order, even those whose documentNo or id is null
                            // and so never reach the two lists. index is therefore a position in
                            // the response data, not in the lists. For example, if entry 0 has no
                            // documentNo and entry 1 matches, index is 1 while its description
                            // sits at list position 0.
                            var i =0
                            var index =-1;
                            workOrderList.forEach {

                                it.documentNo?.let { mListWorkOrderProjectDesc.add(it) }

                                it.id?.let { mListWorkOrderProjectId.add(it) }
                                if(editBoolean)
                                {

                                        if (bundleWorkOrderId == it?.id)
                                            index = i

                                }
                                i+=1
                            }
                            setWorkDoneAdapter()
                            adapterWorkOrder.notifyDataSetChanged()
                            // The edit preselection applies only on the first successful load,
                            // because editBooleanWorkOrder is cleared below. Later loads, and
                            // edits with no matching id, fall through to the issueworkorder
                            // position.
                            if(editBoolean && index >=0 && editBooleanWorkOrder) {
                                mTaskBoardViewModel.selectedWorkOrder =mTaskBoardViewModel.workOrderList?.value?.data!![index]
                            }else {
                                // issueworkorder defaults to 0, so the first work order is picked.
                                // If the data is null or the position is out of range, the
                                // exception is swallowed and selectedWorkOrder keeps its previous
                                // value.
                                try {
                                    if(issueworkorder >= 0) {
                                        mTaskBoardViewModel.selectedWorkOrder =
                                            mTaskBoardViewModel.workOrderList?.value?.data!![
                                                issueworkorder
                                            ]
                                    }
                                }catch (e:Exception){}
                            }
                            // This is cleared whether or not a match was found, so a reload never
                            // reapplies the edit selection.
                            editBooleanWorkOrder =false
                            DisplayDialog.dismissProgressDialog()
                        } else {
                            DisplayDialog.dismissProgressDialog()
                        }

                    }
                    // The list and the activity and milestone selections are cleared again so a
                    // failed load shows nothing stale.
                    Status.ERROR -> {
                        try {
                            listView_wo.visibility = View.VISIBLE
                            d_shimmerLayout__wO.stopShimmerAnimation()
                            d_shimmerLayout__wO.visibility = View.GONE
                        }catch (e:Exception){
                            }
                        if(view!!.findViewById<ProgressBar>(R.id.progressWorkOrder)!=null) {
                            view!!.findViewById<ProgressBar>(R.id.progressWorkOrder).visibility =
                                View.GONE
                        }
                        mListWorkOrderProjectDesc.clear()
                        mListWorkOrderProjectId.clear()
                        adapterWorkOrder.notifyDataSetChanged()
                        mListWorkActivityDescription.clear()
                        mListWorkActivityId.clear()
                        activityId = null
                        setWorkActivityAdapter()
                        mListWorkMilestoneFromTaggedActivity.clear()
                        mListWorkMilestoneFromTaggedActivityId.clear()
                        milestoneId = null
                        setWorkMilestonFromTaggedActivity()
                        Log.e("handleLoginResponse", "ERROR")
                        listModalResult.message?.let { Log.e("handleLoginResponse", it) }
                        Log.e("handleLoginResponse", "" + listModalResult.status)
                        Log.e("handleLoginResponse", "" + listModalResult.data)
                        // A server message without data only closes the progress dialog. The
                        // no-internet alert is shown only when no message matched and the device
                        // is offline.
                        if (listModalResult.message != null && listModalResult.data == null) {
                            try {

                                DisplayDialog.dismissProgressDialog()
                            } catch (je: JSONException) {
                                je.printStackTrace()
                                DisplayDialog.dismissProgressDialog()
                            }

                        } else if (!Utils.isNetworkAvailable(activity as Context) && listModalResult.data == null) {
                            alertDialog = LottieAlertDialog.Builder(activity, 2)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()


                                    }
                                }).build()

                            // The alert cannot be dismissed by back or by an outside tap, only by
                            // its OK button.
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }


                    }
                    // The progress indicators stay visible. The lists have already been emptied by
                    // the reset above.
                    Status.LOADING -> {
                        Log.e("handleLoginResponse", "LOADING")
                        Log.e("handleLoginResponse", "" + listModalResult.data)

                    }
                    else ->{
                        // Any other status hides the loaders and closes the progress dialog
                        // without touching the lists.
                        try {
                            listView_wo.visibility = View.VISIBLE
                            d_shimmerLayout__wO.stopShimmerAnimation()
                            d_shimmerLayout__wO.visibility = View.GONE
                        }catch (e:Exception){
                            }
                        if(view!!.findViewById<ProgressBar>(R.id.progressWorkOrder)!=null) {
                            view!!.findViewById<ProgressBar>(R.id.progressWorkOrder).visibility =
                                View.GONE
                        }

                        DisplayDialog.dismissProgressDialog()
                    }
                }
            }
        }
    }


}
