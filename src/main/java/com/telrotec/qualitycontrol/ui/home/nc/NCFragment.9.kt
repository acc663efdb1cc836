/*
 * Fills the pick lists of a non-conformance form from view-model responses and turns list taps
 * into view-model selections. Task-type and business-unit results arrive as Resource objects with
 * a status, and the matching handler refills a String list behind an ArrayAdapter and then
 * notifies the adapter. In edit mode each handler looks for the stored bundle ID in the first
 * successful result and passes the matching item back to the view model once. A business-unit
 * response first clears the milestone, activity, work-order and contraction-unit choices that hang
 * below it. Errors show a LottieAlertDialog built from a JSON error message, or a no-internet
 * notice.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import android.app.Dialog
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelTaskType
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject

class NCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {
    private lateinit var adapterMilestone : ArrayAdapter<String>
    private lateinit var adapterActivity : ArrayAdapter<String>
    private lateinit var mViewModel: NCViewModel
    private lateinit var mNcFragmentViewModel: NcFragmentViewModel
    private lateinit var dialog : Dialog
    private lateinit var dialogTaskType: Dialog

    /**
     * Business unit ID; set to 0 when a business-unit response fails or has no data.
     */
    var buildBuisnessUnit : Int? = null
    var partyLedgerIdBuisnessUnitToPass : Int? = null
    /**
     * Milestone and activity IDs below are both reset to 0 each time a business-unit response
     * arrives, whatever its status.
     */
    var milestoneIdToPass : Int? = null
    var activityIdToPass : Int? = null
    /**
     * Set to 0 when a task-type response fails.
     */
    var taskIdToPass : Int? = null
    /**
     * Business-unit descriptions behind adapterBuisnessUnit; items whose description is null are
     * left out.
     */
    var mListFindata = ArrayList<String>()
    var mListContractiondata = ArrayList<String>()
    var mListWorkActivitydata = ArrayList<String>()
    var mListWorkMilestonedata = ArrayList<String>()
    /**
     * Work-order descriptions and their IDs are cleared together when the business unit changes.
     */
    var mListWorkOrderProjectDesc = ArrayList<String>()
    var mListWorkOrderProjectId = ArrayList<Int>()
    /**
     * When true, the response handlers compare each item with the bundle IDs to find the choice to
     * preselect.
     */
    var editBoolean = false
    private var bundleNCID: Int? = 0
    private var bundlePartyLedgerID: String? = ""
    private var bundletitle: String? = ""
    private var bundleRemarks: String? = ""
    private var bundlereworkrequire: Int? = 0
    private var bundlerootcause: String? = ""
    private var bundleDeadline: String? = ""
    private var bundleReworkComplete: String? = ""
    private var bundleNcclearrance: Int? = 0

    /**
     * Compared with FindDatum.id while editing; the !! at that comparison throws if it is null.
     */
    private var bundlebuildBuisnessUnit: Int? = 0
    private var bundlepartyLedgerIdBuisnessUnitToPass: Int? = 0
    private var bundlemilestoneIdToPass: Int? = 0
    private var bundleactivityIdToPass: Int? = 0
    private var bundleworkOrderProjectId: Int? = 0
    /**
     * Compared with ModelTaskType.taskID while editing; it must not be null then, because of the
     * !! at the comparison.
     */
    private var bundleTaskID: Int? = 0
    /**
     * Each flag starts true and is set to false after the first successful response that has data,
     * so edit-mode preselection runs at most once per list.
     */
    var businessBoolean = true
    var taskBoolean = true

    /* Task Type */
    var mListFindataTask = ArrayList<String>()

    override fun onAttachedToWindow() {
        TODO("Not yet implemented")
    }

    override fun onDettachedFromWindow() {
        TODO("Not yet implemented")
    }

    /**
     * The path of the chosen gallery image goes directly to setRequestAttachment.
     */
    override fun onGalleryImageSelected(filePath: String) {
        setRequestAttachment(filePath)
    }

    override fun onGalleryBackPressed() {
        TODO("Not yet implemented")
    }

    /**
     * Builds a dialog with no title that cannot be cancelled, with the search row hidden, so only
     * the Close text dismisses it.
     */
    private fun showSpinerDialogForTaskType() {
        dialogTaskType = Dialog(requireActivity())
        dialogTaskType.requestWindowFeature(Window.FEATURE_NO_TITLE)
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
        txtTitle.setText("Select Buisness Unit")
        list = dialogTaskType.findViewById(R.id.list)

        searchBox = dialogTaskType.findViewById(R.id.searchBox)
        llSearch = dialogTaskType.findViewById(R.id.llSearch)
        // The adapter wraps the same mListFindataTask instance, so handleTaskTypeResponse's
        // clear/add plus notifyDataSetChanged refreshes an open dialog.
        adapterTaskUnit =
            ArrayAdapter(requireActivity(), R.layout.items_view_searchable, mListFindataTask)
        list.adapter = adapterTaskUnit
        llSearch.visibility = View.GONE
        // Row i is looked up in the live data after dropping items with a null taskDescription,
        // the same filter used to fill mListFindataTask. Example: data [A, B(no description), C]
        // shows rows [A, C], so tapping row 1 selects C. The !! throws if the live data holds no
        // list.
        list.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, i, l ->
                val selectedItem: ModelTaskType = mNcFragmentViewModel.taskLivaData?.value?.data?.filter { it.taskDescription != null }?.get(i)!!
                mNcFragmentViewModel.setSelectedTaskType(selectedItem)
            }
        // Closing only dismisses; the task type already chosen stays set.
        txtClose.setOnClickListener { dialogTaskType.dismiss() }


    }

    /**
     * Returns at once if the fragment is detached, because requireView and getString below need an
     * attached fragment; a null response does nothing.
     */
    private fun handleTaskTypeResponse(
        response: Resource<List<ModelTaskType>?>?) {
        if (activity == null)
            return
        if (response != null) {
            when (response.status) {
                // Loading only logs; the progress bar stays as it is.
                Status.LOADING -> {

                    Log.e("handleBuisnessUnitResponse", "LOADING")

                    Log.e("handleBuisnessUnitResponse", "" + response.data)

                }
                Status.SUCCESS -> {
                    // The ?. skips the visibility change when the layout has no view with this ID.
                    requireView().findViewById<ProgressBar?>(R.id.ncprogressTaskType)?.visibility =
                        View.GONE

                    if (response.data != null) {
                        Log.e("handleBuisnessUnitResponse", "" + response.data.toString())

                        Log.e("handlePendingDocumentResponse", "" + response.data.toString())

                        val adpterPurchaseOrders: MutableList<ModelTaskType> = java.util.ArrayList()
                        // The cast needs the data to be an ArrayList; any other List type would
                        // throw here.
                        val data : ArrayList<ModelTaskType> = response.data as ArrayList<ModelTaskType>

                        Log.e("handlePendingDocumentResponse", "" + data.size)

                        mListFindataTask.clear()
                        // -1 means no match; if several items carry the same taskID, the last one
                        // wins.
                        var selectedPositionTask = -1
                        for (i in data.indices) {
                            data[i].taskDescription?.let { mListFindataTask.add(it) }
                            if (editBoolean) {
                                // Only compared while editing; bundleTaskID must be non-null then.
                                if (bundleTaskID!! == data[i].taskID) {
                                    selectedPositionTask = i
                                }
                            }

                        }

                        adapterTaskUnit.notifyDataSetChanged()

                        // Example: bundleTaskID 7 with taskIDs [3, 7] gives position 1, so item 1
                        // of the live data is sent to setSelectedTaskType. Because taskBoolean is
                        // cleared just after, later responses never preselect again.
                        if (editBoolean && selectedPositionTask >= 0 && taskBoolean){
                            // Indexes the unfiltered live-data list with the position found in the
                            // loop over the full response list.
                            val selectedItem : ModelTaskType = mNcFragmentViewModel.taskLivaData?.value?.data?.get(selectedPositionTask)!!
                            mNcFragmentViewModel.setSelectedTaskType(selectedItem)
                        }
                        taskBoolean = false
                    } else {
                        // A success with no data leaves an empty list, but taskBoolean stays true.
                        mListFindataTask.clear()
                        adapterTaskUnit.notifyDataSetChanged()
                    }
                }
                Status.ERROR -> {
                    // On failure the task ID and the list are both emptied before any message is
                    // shown.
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



                    // The message must be JSON with both "error" and "error_description"; a
                    // missing key or text that is not JSON throws JSONException, which is only
                    // printed, so no dialog appears. The two values are joined with no separator,
                    // e.g. "invalid_request" + "Bad input" gives "invalid_requestBad input".
                    if (response.message != null && response.data == null) {
                        try {
                            val jsonObject = JSONObject(response.message!!)
                            alertDialog = LottieAlertDialog.Builder(activity, 2)
                                .setDescription("" + jsonObject.getString("error") + jsonObject.getString("error_description"))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    // The OK button's listener has an empty body.
                                    override fun onClick(dialog: LottieAlertDialog) {
                                    }
                                })
                                .build()
                            alertDialog!!.setCancelable(false)
                            alertDialog!!.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        // Without a message, a dialog appears only when there is no network and no
                        // data; otherwise the error stays silent apart from the logs.
                        if (!Utils.isNetworkAvailable(
                                activity!!
                            ) && response.data == null
                        ) {
                            alertDialog = LottieAlertDialog.Builder(activity, 2)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                    }
                                })
                                .build()
                            alertDialog!!.setCancelable(false)
                            alertDialog!!.show()
                        }
                    }
                }
                else -> {
                    // Any other status just hides the progress bar.
                    requireView().findViewById<ProgressBar?>(R.id.ncprogressTaskType)?.visibility =
                        View.GONE
                }
            }
        }
    }


    /**
     * Must run while the fragment's view exists, since requireView throws otherwise. The reset
     * below runs for every call, even a null or LOADING response, so the dependent pickers are
     * emptied before the new business units are known.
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
        // The text is set to a single space, not to empty.
        requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_activity).setText(" ")

        milestoneIdToPass = 0
        requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_milestone).setText(" ")


        requireView().findViewById<TextView>(R.id.fragment_nc_select_tv_work_order).setText(" ")
        mListWorkOrderProjectDesc.clear()
        mListWorkOrderProjectId.clear()
        adapterWorkOrder.notifyDataSetChanged()

        // Contraction-unit ID, list and label are cleared last, along with the other dependent
        // choices.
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

                        // The !! throws if a successful response has data but no findData list.
                        val findData: ArrayList<FindDatum> = response.data!!.findData!!

                        Log.e("handleBuisnessUnitResponse_Size", findData.size.toString())

                        mListFindata.clear()

                        // -1 means the stored business unit is not in this result; with duplicate
                        // IDs the last match wins.
                        var selectedPositionBusiness = -1
                        for (i in findData.indices) {
                            findData[i].description?.let { mListFindata.add(it) }
                            if (editBoolean) {
                                // Only compared in edit mode; bundlebuildBuisnessUnit must be
                                // non-null then.
                                if (bundlebuildBuisnessUnit!! == findData[i].id) {
                                    selectedPositionBusiness = i
                                }
                            }

                        }

                        adapterBuisnessUnit.notifyDataSetChanged()

                        // Example: bundlebuildBuisnessUnit 12 with ids [5, 12, 9] gives position
                        // 1, so findData[1] from the live data is passed to
                        // setSelectedBuisnessUnit. After this, businessBoolean is false and later
                        // results are not preselected.
                        if (editBoolean && selectedPositionBusiness >= 0 && businessBoolean){
                            val selectedItem : FindDatum = mNcFragmentViewModel.buisnessUnitLivaData?.value?.data?.findData!![selectedPositionBusiness]
                            mNcFragmentViewModel.setSelectedBuisnessUnit(selectedItem)
                        }
                        businessBoolean = false
                    } else {
                        // Null data clears the business unit ID and empties the list.
                        buildBuisnessUnit = 0
                        mListFindata.clear()
                        adapterBuisnessUnit.notifyDataSetChanged()
                    }
                }
                Status.ERROR -> {
                    // On failure the ID is zeroed and the list emptied before the dialogs below.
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



                    // Same rules as the task-type error: the JSON needs both keys, and if parsing
                    // fails only the stack trace is printed.
                    if (response.message != null && response.data == null) {
                        try {
                            val jsonObject = JSONObject(response.message!!)
                            alertDialog = LottieAlertDialog.Builder(activity, 2)
                                .setDescription("" + jsonObject.getString("error") + jsonObject.getString("error_description"))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                    }
                                })
                                .build()
                            alertDialog!!.setCancelable(false)
                            alertDialog!!.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        // activity!! cannot fail here only if the fragment is still attached;
                        // unlike the task handler, this method does not check that first.
                        if (!Utils.isNetworkAvailable(
                                activity!!
                            ) && response.data == null
                        ) {
                            alertDialog = LottieAlertDialog.Builder(activity, 2)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                    }
                                })
                                .build()
                            alertDialog!!.setCancelable(false)
                            alertDialog!!.show()
                        }
                    }
                }
                else -> {
                    // Other statuses hide the business-unit progress bar and change nothing else.
                    requireView().findViewById<ProgressBar?>(R.id.progressBusinessUnit)?.visibility =
                        View.GONE
                }
            }
        }
    }
}
