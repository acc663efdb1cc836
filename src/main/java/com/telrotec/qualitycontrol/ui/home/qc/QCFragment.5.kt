package com.telrotec.qualitycontrol.ui.home.qc

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Utils
import com.google.gson.Gson
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject

/**
 * Loads work-done entries, then activities, then milestones tagged to the activity into parallel
 * lists that back its spinners. Each list is rebuilt from scratch on every successful response.
 */
class QCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {
    private var documentNo: String? = null
    /**
     * Starts at 0 but is reset to null each time a work-done response succeeds.
     */
    private var workDoneId: Int? = 0
    private var workDoneNo: String? = " "
    /**
     * Compared with each work-done documentNo in edit mode to find the entry to preselect.
     */
    private var workDoneEdit:String =""
    private var tenantId: Int? = null
    private var fiscalYearId: Int? = null
    private var bUId: Int? = null
    private var activityId: Int? = null
    private var milestoneId: Int? = null
    private var qualityParameterId: Int? = null

    private lateinit var alertDialog: LottieAlertDialog
    private var editBoolean: Boolean = false
    private var workDoneIdEdit: Int = 0
    private var workActivityIdEdit: Int = 0
    private var workMilestoneIdEdit: Int = 0
    /**
     * -1 until set. In edit mode each activity's id is compared with it to find the position to
     * preselect.
     */
    private var bundleActivityId:Int=-1
    /**
     * -1 until set. In edit mode each milestone's id is compared with it to find the position to
     * preselect.
     */
    private var bundleMilestoneId:Int=-1
    private var constructionDetailId:String=""
    private var arrconstructionDetailId = ArrayList<String>()
    private var mListWorkDoneDocumentNo = ArrayList<String>()
    private var mListWorkDoneId = ArrayList<Int>()
    private var mListWorkActivityId = ArrayList<Int>()
    private var mListWorkActivityDescription = ArrayList<String>()
    private var mListWorkMilestoneFromTaggedActivity = ArrayList<String>()
    private var mListWorkMilestoneFromTaggedActivityId = ArrayList<Int>()
    private var mListParameterId = ArrayList<Int>()
    private var mListParameterStandardValue = ArrayList<Int>()
    private var mListParameterDescription = ArrayList<String>()
    private var mListModelActivityResponse = ArrayList<ModelActivityResponse>()
    private var arrTenantId = ArrayList<Int>()
    private var arrFiscalYearId = ArrayList<Int>()
    private var arrBUId = ArrayList<Int>()

    /* WORK DONE */

    private fun handleWorkDoneResponse(resource: Resource<ArrayList<ModelWorkDoneResponse>>?) {
        resource?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { data->
                        mListWorkDoneDocumentNo.clear()
                        mListWorkDoneId.clear()
                        arrTenantId.clear()
                        arrFiscalYearId.clear()
                        arrBUId.clear()
                        // Selections are cleared before the lists are rebuilt, so an id chosen
                        // from the previous response is never kept against the new one.
                        workDoneId = null
                        workDoneNo = null
                        tenantId = null
                        fiscalYearId = null
                        bUId = null
                        // Index 0 of every work-done list is a placeholder (id 0, tenant 0, fiscal
                        // year 0, BU 0) so a spinner position reads the same slot in each list;
                        // real items start at 1.
                        mListWorkDoneId.add(0)
                        mListWorkDoneDocumentNo.add("Select Work Done")
                        arrTenantId.add(0)
                        arrFiscalYearId.add(0)
                        arrBUId.add(0)
                        // The parallel lists line up by position only while every item carries a
                        // non-null documentNo, id, tenantId, fiscalYearId and buId, because a null
                        // field is skipped rather than added.
                        for (i in data.indices) {
                            data[i].documentNo?.let {
                                    it1 -> mListWorkDoneDocumentNo.add(it1)
                            }
                            if(editBoolean){
                                // If several items share the edited document number, the last
                                // match wins. workDoneIdEdit holds the position in data, which
                                // does not count the placeholder.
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
                            data[i].buId?.let {
                                    it1 -> arrBUId.add(it1)
                            }
                        }
                        view?.findViewById<ProgressBar>(R.id.progressWorkDone)?.visibility = View.GONE
                        setWorkDoneAdapter()
                    } ?: kotlin.run {
                        view?.findViewById<ProgressBar>(R.id.progressWorkDone)?.visibility = View.GONE
                    }
                }

                // Loading only logs and leaves the progress bar visible until a success, error or
                // other status arrives.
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
                    if (it.message != null && it.data == null) {
                        val jObjError: JSONObject?
                        try {
                            // Only checks that the message parses as JSON; the parsed object is
                            // not used, so a work-done server error shows no dialog.
                            jObjError = JSONObject(it.message)

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        // This branch runs when there is no message or data is present. The
                        // no-internet dialog appears only when the device is offline and data is
                        // null.
                        val networkConnectivityStatus =
                            Utils.isNetworkAvailable(activity as Context)
                        if (networkConnectivityStatus.not()) {
                            if(it.data == null) {
                                alertDialog =
                                    LottieAlertDialog.Builder(activity, 2)
                                        .setDescription(getString(R.string.nointernetdetails))
                                        .setPositiveText(getString(R.string.ok))
                                        .setPositiveListener(WorkDoneNetworkListener())
                                        .build()

                                // Not cancelable, so only the OK button closes the dialog.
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
     * A nested class, not inner, so it holds no reference to the fragment; it only dismisses the
     * dialog.
     */
    class WorkDoneNetworkListener : ClickListener {
        override fun onClick(dialog: LottieAlertDialog) {
            dialog.dismiss()
        }
    }


    /* WORK ACTIVITY */

    private fun handleWorkActivityResponse(resource: Resource<ArrayList<ModelActivityResponse>>?) {
        resource?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { data->
                    Log.d("GsonResponse", Gson().toJson(data))
                        mListWorkActivityDescription.clear()
                        mListWorkActivityId.clear()
                        arrconstructionDetailId.clear()
                        activityId = null
                        // Description, id and constructionDetailId lists stay index-aligned only
                        // while none of these fields is null on any item.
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
                            // In edit mode this records the position in data whose id equals
                            // bundleActivityId. Without a match, workActivityIdEdit keeps its
                            // previous value.
                            if(editBoolean){
                                if(data[i].id == bundleActivityId){
                                    workActivityIdEdit = i
                                }
                            }
                        }
                        view?.findViewById<ProgressBar>(R.id.progressSelectActivity)?.visibility = View.GONE
                        setWorkActivityAdapter()
                    } ?: kotlin.run {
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

                Status.ERROR -> {
                    // An activity failure also empties the milestone and parameter lists and their
                    // selections, so nothing picked under the previous activity remains on screen.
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
                            // JSONException, which is caught, and then no dialog is shown.
                            val errorArr = jObjError.getJSONArray("errors")
                            val errorObj: JSONObject = errorArr.get(0) as JSONObject
                            val fieldVal: String = errorObj.getString("field")

                            alertDialog =
                                LottieAlertDialog.Builder(activity, 2)
                                    .setDescription(fieldVal)
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(WorkActivityErrorListener())
                                    .build()

                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        val networkConnectivityStatus =
                            Utils.isNetworkAvailable(activity as Context)
                        if (networkConnectivityStatus.not()) {
                            if(it.data == null) {
                                alertDialog =
                                    LottieAlertDialog.Builder(activity, 2)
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

    /**
     * Nested, not inner, so no fragment reference is kept; pressing OK only dismisses the error
     * dialog.
     */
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
        resource?.let {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { data->
                        mListWorkMilestoneFromTaggedActivity.clear()
                        mListWorkMilestoneFromTaggedActivityId.clear()
                        milestoneId = null
                        // Descriptions and ids are collected in separate passes. They stay aligned
                        // only while no item has a null description or id.
                        for (i in data.indices) {
                            data[i].description?.let {
                                    it1 -> mListWorkMilestoneFromTaggedActivity.add(it1)
                            }
                        }
                        for (i in data.indices) {
                            data[i].id?.let {
                                    it1 -> mListWorkMilestoneFromTaggedActivityId.add(it1)
                            }
                            // In edit mode this records the position in data whose id equals
                            // bundleMilestoneId; the last match wins.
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
                    // Runs for both the data and the no-data outcome, and also on error and other
                    // statuses, so the milestone progress dialog is closed whatever the result.
                    // Loading does not close it.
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
                            // entry in "errors" is shown, and a JSONException leaves the user with
                            // no dialog.
                            val errorArr = jObjError.getJSONArray("errors")
                            val errorObj: JSONObject = errorArr.get(0) as JSONObject
                            val fieldVal: String = errorObj.getString("field")

                            alertDialog =
                                LottieAlertDialog.Builder(activity, 2)
                                    .setDescription(fieldVal)
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(WorkMilestoneErrorListener())
                                    .build()

                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        val networkConnectivityStatus =
                            Utils.isNetworkAvailable(activity as Context)
                        if (networkConnectivityStatus.not()) {
                            if(it.data == null) {
                                alertDialog =
                                    LottieAlertDialog.Builder(
                                        activity,
                                        2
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

}
