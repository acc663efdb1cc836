/*
 * Drives a form where the user picks a status from a spinner, and a work-done entry and an
 * activity from pop-up list dialogs, each backed by LiveData in NcFragmentViewModel.
 * performDataBinding builds the view model from a request carrying the device IMEI and user token,
 * wires the pickers, reads edit-mode ids from the arguments, and then observes four sources:
 * workStatusLivaDataNC, the repository's getWorkStatusFromDB, workDoneList and
 * workActivityLivaDataNC. Each observer copies the descriptions from a Resource's data into a
 * string list shown by an ArrayAdapter. On ERROR, it shows a LottieAlertDialog built from a JSON
 * error body or a no-internet message. Picks go back through setSelectedStatusNC,
 * setSelectedWorkDoneNC and setSelectedActivityNC; in edit mode, the list handlers make that call
 * themselves for the entry whose id matches the argument.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.AppRepository
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.RetrofitClient
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkDoneResponse
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener
import kotlinx.android.synthetic.main.fragment_n_c.*
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * The picker string lists below are shared with their ArrayAdapters, which wrap the same ArrayList
 * objects. The handlers therefore clear and refill them in place rather than replacing them, and
 * that is what lets notifyDataSetChanged show the new entries.
 */
class NCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {
    /**
     * Every error branch reassigns this before calling show, so only the most recent error dialog
     * stays referenced.
     */
    lateinit  var alertDialog: LottieAlertDialog
    /**
     * Sent as the work-activity request id and passed again when an activity error dialog retries
     * makeAPIRequestForWorkActivity; it starts as null.
     */
    private var activityId: Int? = null
    /**
     * Reset to 0 when database statuses arrive, and when the activity list fails or comes back
     * without data.
     */
    private var activityIdToPass: Int? = null
    /**
     * Replaced by a fresh adapter over the same list each time the activity dialog opens.
     */
    private lateinit var adapterActivity: ArrayAdapter<String>
    private lateinit var adapterStatus: ArrayAdapter<String>
    /**
     * Not attached to any view until showSpinerDialogForStatus replaces it with the dialog's
     * adapter.
     */
    private lateinit var adapterWorkDone: ArrayAdapter<String>
    /**
     * Holds the activity_id argument in edit mode, or -1 when that key is absent. It is compared
     * with ModelActivityNc.activityId to find the entry to preselect.
     */
    private var bundleactivityIdToPass: Int? = null
    /**
     * Shared by both list dialogs. Each Close button dismisses whatever dialog this field holds at
     * the moment of the click.
     */
    private var dialogStatus: Dialog? = null
    /**
     * True only when the arguments carry a work_done_id other than -1. It turns on preselection in
     * both list handlers.
     */
    private var editBoolean = false
    private lateinit var mNcFragmentViewModel: NcFragmentViewModel
    private var mListWorkDonedata = ArrayList<String>()
    private var mListWorkActivitydata = ArrayList<String>()
    private var mListWorkStatusdata = ArrayList<String>()
    /**
     * Parallel to mListWorkStatusdata: every handler adds an entry to both lists or to neither, so
     * index i of one matches index i of the other.
     */
    private var mListWorkStatusModels = ArrayList<ModelStatus>()
    /**
     * Defaults to 0; edit mode stores the work_done_id argument here before handleWorkDoneNC
     * force-unwraps it.
     */
    private var bundleworkDoneIdToPass: Int? = 0
    /**
     * Lets the edit-mode work-done preselection run once, because handleWorkDoneNC clears it after
     * its first SUCCESS with data.
     */
    private var workdoneBoolean = true
    /**
     * handleWorkActivityNC sets this back to true after each SUCCESS with data, so in edit mode
     * the activity preselection repeats on every such result.
     */
    private var activityBoolean = true

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_n_c, container, false)
    }

    /**
     * All setup runs inside one try block. An exception while wiring views or observers skips
     * every step after it and only shows a toast.
     */
    override fun performDataBinding(view: View) {

        try {

            // The root view takes focus so that it receives key events; the key listener below
            // only sees keys while the view keeps that focus.
            view.isFocusableInTouchMode = true
            view.requestFocus()
            view.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->

                Log.e("addQCTemplateFragment",  "keyCode"  + keyCode )

                // Acts only on ACTION_UP, so one back press calls setDefaultFragment once, and
                // returning true consumes that event.
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    (activity as HomeActivity).setDefaultFragment()
                    return@OnKeyListener true
                }
                // Every other key, including the back key's ACTION_DOWN, is left unhandled.
                false
            })




            //==============VIEW MODEL REQUEST=================
            val viewModelRequestWorkActivity = WorkActivityNCRequestViewModel(getDeviceIMEI(),getUserToken())

            //==============VIEW MODEL INITIALIZATION=================
            mNcFragmentViewModel = NcFragmentViewModel(viewModelRequestWorkActivity ,AppRepository(RetrofitClient.instance))


            //=================== SELECT STATUS =========================

            adapterStatus = activity?.let { ArrayAdapter(it, R.layout.items_view_searchable, mListWorkStatusdata) }!!

            fragment_nc_select_tv_status.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                // When nothing is selected, the view model's selected status is left unchanged.
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position indexes mListWorkStatusModels, which holds the listed statuses
                    // in the same order as the displayed list.
                    var selectedStatus = mListWorkStatusModels.getOrNull(position)
                    // Nothing is selected while no status is listed at that position.
                    selectedStatus?.let { mNcFragmentViewModel.setSelectedStatusNC(it) }

                }
            }

            // The spinner keeps this adapter over the mListWorkStatusdata list.
            fragment_nc_select_tv_status.adapter = adapterStatus






            //=================== SELECT WORK ACTIVITY =========================
            adapterActivity = activity?.let { ArrayAdapter(it, R.layout.items_view_searchable, mListWorkActivitydata) }!!
            // Creating both adapters here means the list handlers can call notifyDataSetChanged
            // before any dialog has opened; an unset lateinit field would throw there. If the
            // fragment has no activity, the !! throws and the outer catch takes over.
            adapterWorkDone = activity?.let { ArrayAdapter(it, R.layout.items_view_searchable, mListWorkDonedata) }!!


            //=================== SELECT WORK DONE =========================
            fragment_nc_select_tv_work_done.setOnClickListener{

                showSpinerDialogForStatus()

            }


            // edit mode: preselect the work done and activity passed in the arguments
            if(arguments != null) {
                // getInt returns -1 when work_done_id is missing, so edit mode needs that key with
                // a value other than -1. activity_id is read without such a check and is -1 if
                // absent.
                if (arguments!!.getInt("work_done_id", -1)!= -1) {
                    bundleworkDoneIdToPass = arguments!!.getInt("work_done_id",-1)
                    bundleactivityIdToPass = arguments!!.getInt("activity_id",-1)
                    editBoolean = true
                    // Resetting both one-shot flags lets the next list results preselect their
                    // matching entries.
                    workdoneBoolean = true
                    activityBoolean = true

                    // Placeholder texts that the list handlers overwrite with the select prompts
                    // on a SUCCESS with data.
                    fragment_nc_select_tv_work_done.setText("Selected work done")
                    fragment_nc_select_tv_work_activity.setText("Selected activity")

                } else {
                    // Arguments without work_done_id keep both list handlers from preselecting.
                    editBoolean = false
                }

            }

            // Each click builds a new dialog that cannot be cancelled. It closes only through its
            // Close view; picking an item does not dismiss it.
            fragment_nc_select_tv_work_activity.setOnClickListener {
                var closeView: TextView
                var spinerTitle: TextView
                var list: ListView
                dialogStatus = Dialog(requireActivity())
                dialogStatus!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialogStatus!!.setCancelable(false)
                dialogStatus!!.setContentView(R.layout.dialog_layout_searchable)
                closeView = dialogStatus!!.findViewById<View>(R.id.close) as TextView
                spinerTitle = dialogStatus!!.findViewById<View>(R.id.spinerTitle) as TextView
                closeView.text = "Close"
                spinerTitle.text = "Select Activity"
                list = dialogStatus!!.findViewById<View>(R.id.list) as ListView
                val et_search = dialogStatus!!.findViewById<View>(R.id.searchBox) as EditText
                val llSearch = dialogStatus!!.findViewById<View>(R.id.llSearch) as LinearLayout
                // The search row is hidden, so the dialog shows the full activity list without
                // filtering.
                llSearch.visibility = View.GONE


                // Assigning the new adapter to the field means later refreshes from
                // handleWorkActivityNC reach the open dialog, since it wraps the same
                // mListWorkActivitydata.
                adapterActivity =
                        ArrayAdapter(requireActivity(), R.layout.items_view_searchable,mListWorkActivitydata)
                list.adapter = adapterActivity
                list.onItemClickListener =
                        OnItemClickListener { parent, view, position, id ->
                            var selectedActivity = mNcFragmentViewModel.workActivityLivaDataNC.value?.data?.get(position)
                            // The position indexes workActivityLivaDataNC's data directly, and the
                            // !! throws when that LiveData holds no data at that position.
                            mNcFragmentViewModel.setSelectedActivityNC(selectedActivity!!)
                        }
                // dialogStatus is read when Close is clicked, not captured when the dialog is
                // built.
                closeView.setOnClickListener(View.OnClickListener { dialogStatus!!.dismiss() })
                dialogStatus!!.show()
            }


            //==============Sending REQUEST=================
            viewModelRequestWorkActivity.activityIdLiveData.value = activityId


            //==============OBSERVING LIVE DATA=================
            
            mNcFragmentViewModel.workStatusLivaDataNC.observe(viewLifecycleOwner, Observer { resources ->
                resources?.let {

                    if (resources != null) {
                            when (resources.status) {
                                Status.SUCCESS -> {

                                    // A SUCCESS without data leaves the current lists and the
                                    // spinner as they were.
                                    if (null != resources.data) {
                                        Log.e("handlePendingDocumentResponse", resources.data.toString())
                                        Log.e("handlePendingDocumentResponse", resources.data.size.toString())
                                        // Entries may be null after this cast; the loop below
                                        // skips them.
                                        var respomseData: ArrayList<ModelStatus?> = resources.data as ArrayList<ModelStatus?>
                                        // Both lists are cleared together so their indexes stay
                                        // aligned.
                                        mListWorkStatusdata.clear()
                                        mListWorkStatusModels.clear()
                                        for (i in respomseData.indices) {
                                            // An entry is kept only when it and its
                                            // documentTypeDescription are both non-null. For
                                            // example, data [A, null, B with a null description,
                                            // C] lists A at position 0 and C at position 1.
                                            resources.data.get(i)?.let { status -> status.documentTypeDescription?.let { mListWorkStatusdata.add(it); mListWorkStatusModels.add(status) } }
                                        }

                                        adapterStatus.notifyDataSetChanged()


                                    }
                                }
                                Status.ERROR -> {
                                    Log.e("handleStatus Response", "ERROR")
                                    Log.e("handleStatus Response", "" + resources.message)
                                    Log.e("handleStatus Response", "" + resources.status)
                                    Log.e("handleStatus Response", "" + resources.data)

                                    // The error body is parsed as JSON only when there is a
                                    // message and no data. A message that is not JSON, or lacks
                                    // error or error_description, throws JSONException; that
                                    // exception is only printed, so no dialog appears.
                                    if (resources.message != null && resources.data == null) {
                                        var jsonObj: JSONObject? = null
                                        try {
                                            jsonObj = JSONObject(resources.message)
                                            Log.e("handleStatus Response", "" + jsonObj.getString("error"))
                                            Log.e("handleStatus Response", "" + jsonObj.getString("error_description"))


                                            // The description joins error and error_description
                                            // with no separator. For example, "X" and "Y" show as
                                            // "XY".
                                            alertDialog = LottieAlertDialog.Builder(requireActivity(), DialogTypes.TYPE_ERROR)
                                                    .setDescription("" + jsonObj.getString("error") + jsonObj.getString("error_description"))
                                                    .setPositiveText(getString(R.string.ok))
                                                    .setPositiveListener(object : ClickListener {
                                                        @RequiresApi(Build.VERSION_CODES.M)
                                                        override fun onClick(dialog: LottieAlertDialog) {
                                                            dialog.dismiss()
                                                        }

                                                    }).build()
                                            alertDialog.setCancelable(false)
                                            alertDialog.show()

                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                        }
                                    } else if (!Utils.isNetworkAvailable(requireActivity()) && resources.data == null) {
                                        // Reached only with no message, no data and no network.
                                        // When the network is up and there is no message, the
                                        // error shows nothing.
                                        alertDialog = LottieAlertDialog.Builder(requireActivity(), DialogTypes.TYPE_ERROR)
                                                .setDescription(getString(R.string.nointernetdetails))
                                                .setPositiveText(getString(R.string.ok))
                                                .setPositiveListener(object : ClickListener {

                                                    @RequiresApi(Build.VERSION_CODES.M)
                                                    override fun onClick(dialog: LottieAlertDialog) {
                                                        dialog.dismiss()

                                                    }
                                                }).build()
                                        alertDialog.setCancelable(false)
                                        alertDialog.show()
                                    }

                                }
                                // LOADING only logs; the spinner keeps its current entries.
                                Status.LOADING -> {
                                    Log.e("handleStatus","LOADING")
                                    Log.e("handleStatus",""+resources.data)
                                }
                            }
                        }

                }
            })

            mNcFragmentViewModel.workDoneList.observe(viewLifecycleOwner, Observer { resources ->
                handleWorkDoneNC(resources)
            })

            // Database statuses refill the same two lists that workStatusLivaDataNC fills, so
            // whichever source emits last decides what the spinner lists.
            mNcFragmentViewModel.ncRepository.getWorkStatusFromDB().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                it?.let {


                // Unlike the other observers, this one checks no status, so any Resource that
                // carries data refills the lists.
                if (null != it.data) {
                    Log.e("handlePendingDocumentResponse", it.data!!.size.toString())

                        // Every database emission with data resets activityIdToPass and the status
                        // field's prompt before the lists are rebuilt.
                        activityIdToPass =0
                        fragment_nc_select_tv_status.text = context?.getString(R.string.select_work_status)
                        var respomseData: ArrayList<ModelStatus?> = it.data!!
                        mListWorkStatusdata.clear()
                        mListWorkStatusModels.clear()
                        for (i in respomseData.indices) {

                            fragment_nc_select_tv_work_done.setOnClickListener{

                                showSpinerDialogForStatus()

                            }

                            var workDesc = it.data!!.get(i)?.documentTypeDescription
                            if (workDesc != null) {
                                mListWorkStatusdata.add(workDesc)
                                // The !! holds because a non-null description can only have come
                                // from a non-null entry at that index; entries with a null
                                // description are dropped from both lists.
                                mListWorkStatusModels.add(respomseData[i]!!)
                            }


                        }

                        adapterStatus.notifyDataSetChanged()

                }
            }





            })





















            // Activity results go through handleWorkActivityNC, which refreshes adapterActivity
            // and may preselect in edit mode.
            mNcFragmentViewModel.workActivityLivaDataNC.observe(viewLifecycleOwner, Observer { resources ->
                handleWorkActivityNC(resources)
            })















        } catch (e: Exception){
            (activity as HomeActivity).runOnUiThread {
                // The toast is posted through HomeActivity's runOnUiThread, whatever step failed.
                Toast.makeText(requireActivity(), "Unable To Load Waiting Time", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Builds the work-order selection dialog backed by the work-done list
    private fun showSpinerDialogForStatus() {
        // activity!! throws if the fragment is detached when the work-done field is clicked.
        dialogStatus = Dialog(activity!!)
        dialogStatus?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogStatus?.setCancelable(false)
        dialogStatus?.setContentView(R.layout.dialog_layout_searchable)
        // Each lookup is cast directly, so a layout missing one of these ids throws here.
        val closeView = dialogStatus?.findViewById<View>(R.id.close) as TextView
        val spinerTitle = dialogStatus?.findViewById<View>(R.id.spinerTitle) as TextView
        closeView.text = "Close"
        spinerTitle.text = "Select Work Order"
        val list = dialogStatus?.findViewById<View>(R.id.list) as ListView
        val searchBox = dialogStatus?.findViewById<View>(R.id.searchBox) as EditText
        val llSearch = dialogStatus?.findViewById<View>(R.id.llSearch) as LinearLayout
        // The search row is hidden here too, so no filtering applies to the work-done list.
        llSearch.visibility = View.GONE

        // From here on, adapterWorkDone refers to this dialog's adapter, so later
        // notifyDataSetChanged calls refresh the dialog's list.
        adapterWorkDone = ArrayAdapter(activity as FragmentActivity, R.layout.items_view_searchable, mListWorkDonedata)
        list.adapter = adapterWorkDone
        // Picking an item sends it to the view model but leaves the dialog open; only Close
        // dismisses it.
        list.onItemClickListener =
                OnItemClickListener { _, _, position, _ ->
                    val selectedWorkDone = mNcFragmentViewModel.workDoneList?.value?.data?.get(position)
                    // Throws if the work-done LiveData has no data, because the position indexes
                    // that list directly.
                    mNcFragmentViewModel.setSelectedWorkDoneNC(selectedWorkDone!!)
                }
        closeView.setOnClickListener { dialogStatus?.dismiss() }
        dialogStatus?.show()
    }

    /**
     * Does nothing when the fragment has no activity or the resource is null, so results that
     * arrive after detach are ignored.
     */
    private fun handleWorkDoneNC(resource: Resource<List<ModelWorkDoneResponse>>?) {
        if (activity != null && resource != null) {
            when (resource.status) {
                Status.ERROR -> {
                    // The synthetic view can be null once the layout is gone. The bar is hidden on
                    // ERROR and SUCCESS, and left as it is on LOADING.
                    if (progressWorkDoneNC != null) {
                        progressWorkDoneNC.visibility = View.GONE
                    }

                    Log.e("handleBuisnessUnitRe", "ERROR")
                    val message = resource.message
                    if (message != null) {
                        Log.e("handleBuisnessUnitResponse", message)
                    }
                    Log.e("handleBuisnessUnitResponse", "" + resource.status)
                    Log.e("handleBuisnessUnitResponse", "" + resource.data)

                    // Same split as the status observer: a dialog from a JSON error body,
                    // otherwise a no-internet dialog. Here, too, OK only dismisses.
                    if (resource.message != null && resource.data == null) {
                        try {
                            val jsonObj = JSONObject(resource.message)
                            alertDialog = LottieAlertDialog.Builder(activity, 2)
                                    .setDescription(jsonObj.getString("error") + jsonObj.getString("error_description"))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        @RequiresApi(Build.VERSION_CODES.M)
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }

                                    }).build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, 2)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {

                                    @RequiresApi(Build.VERSION_CODES.M)
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()

                                    }
                                }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }

                }
                Status.LOADING -> {
                    Log.e("handleBuisnessUnitResponse", "LOADING")
                    Log.e("handleBuisnessUnitResponse", "" + resource.data)
                }
                Status.SUCCESS -> {
                    if (progressWorkDoneNC != null) {
                        progressWorkDoneNC.visibility = View.GONE
                    }
                    if (null != resource.data) {
                        fragment_nc_select_tv_work_done.text = activity?.getString(R.string.select_work_done)
                        Log.e("handleBuisnessUnitResponse", resource.data.toString())
                        Log.e("handlePendingDocumentResponse", resource.data.toString())
                        val respomseData = resource.data as ArrayList<ModelWorkDoneResponse>
                        Log.e("handlePendingDocumentResponse", respomseData.size.toString())
                        mListWorkDonedata.clear()
                        // Stays -1 unless edit mode finds an entry whose id equals the
                        // work_done_id argument; if several match, the last one wins.
                        var selectedIndex = -1
                        for (i in respomseData.indices) {

                            // Entries without a documentNo are left out of the shown list but
                            // still count for selectedIndex, which indexes the full response.
                            var docNo = respomseData.get(i).documentNo
                            if (docNo != null) {
                                mListWorkDonedata.add(docNo)
                            }

                            //edit
                            if(editBoolean)
                            {
                                // In edit mode, this field holds the Int read from the arguments,
                                // so the !! has a value.
                                var bundleWorkdoneid: Int = bundleworkDoneIdToPass!!
                                var responseworkid = respomseData.get(i).id
                                if(responseworkid != null && bundleWorkdoneid == responseworkid)
                                {
                                    selectedIndex = i
                                }

                            }


                        }

                        adapterWorkDone.notifyDataSetChanged()
                        // Example: work_done_id 42 and response ids [7, 42, 9] give selectedIndex
                        // 1, so the view model's second work-done entry is selected. This happens
                        // only on the first SUCCESS after edit mode is set.
                        if(editBoolean && selectedIndex >= 0 && workdoneBoolean)
                        {
                            var selectedWorkOrder = mNcFragmentViewModel.workDoneList?.value?.data?.get(selectedIndex)
                            mNcFragmentViewModel.setSelectedWorkDoneNC(selectedWorkOrder!!)
                        }

                        // Cleared even when no match was found, so later results don't preselect
                        // unless performDataBinding runs again with the arguments.
                        workdoneBoolean = false

                    }
                }
            }
        }
    }

    /**
     * Follows handleWorkDoneNC for activities, with two differences. An ERROR, or a SUCCESS
     * without data, empties the activity list, and the OK button on its error dialogs re-sends the
     * request.
     */
    private fun handleWorkActivityNC(resource: Resource<List<ModelActivityNc>>?) {
        if (activity != null && resource != null) {
            when (resource.status) {
                Status.ERROR -> {
                    // The list is emptied first, so an open activity dialog no longer offers
                    // entries from an earlier result.
                    activityIdToPass =0
                    mListWorkActivitydata.clear()
                    adapterActivity.notifyDataSetChanged()
                    if(progressWorkActivityNC != null) {
                        progressWorkActivityNC.visibility = View.GONE
                    }
                    Log.e("handleBuisnessUnitRe", "ERROR")
                    val message = resource.message
                    if (message != null) {
                        Log.e("handleBuisnessUnitResponse", message)
                    }
                    Log.e("handleBuisnessUnitResponse", "" + resource.status)
                    Log.e("handleBuisnessUnitResponse", "" + resource.data)

                    if (resource.message != null && resource.data == null) {
                        try {
                            val jsonObj = JSONObject(resource.message)
                            alertDialog = LottieAlertDialog.Builder(activity, 2)
                                .setDescription(jsonObj.getString("error") + jsonObj.getString("error_description"))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    @RequiresApi(Build.VERSION_CODES.M)
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                        // OK dismisses the dialog and re-sends
                                        // makeAPIRequestForWorkActivity with the current
                                        // activityId.
                                        mNcFragmentViewModel.makeAPIRequestForWorkActivity(activityId)
                                    }

                                }).build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, 2)
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {

                                @RequiresApi(Build.VERSION_CODES.M)
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                    // The no-internet dialog retries the same way, so each OK
                                    // issues a new request even if the network is still down.
                                    mNcFragmentViewModel.makeAPIRequestForWorkActivity(activityId)

                                }
                            }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }

                }
                Status.LOADING -> {
                    Log.e("handleBuisnessUnitResponse", "LOADING")
                    Log.e("handleBuisnessUnitResponse",""+resource.data)
                }
                Status.SUCCESS -> {
                    if(progressWorkActivityNC != null) {
                        progressWorkActivityNC.visibility = View.GONE
                    }
                    if (null != resource.data)
                    {
                        fragment_nc_select_tv_work_activity.text = activity?.getString(R.string.select_activity)
                        Log.e("handleBuisnessUnitResponse", resource.data.toString())
                        Log.e("handlePendingDocumentResponse", resource.data.toString())
                        val respomseData = resource.data as ArrayList<ModelActivityNc>
                        Log.e("handlePendingDocumentResponse", respomseData.size.toString())
                        // Stays -1 unless edit mode finds an entry whose activityId equals the
                        // activity_id argument; if several match, the last one wins.
                        var selectedIndex = -1
                        mListWorkActivitydata.clear()
                        for (i in respomseData.indices) {
                            // Entries without an activityDesc are left out of the shown list but
                            // still count for selectedIndex, which indexes the full response.
                            var docType = respomseData.get(i).activityDesc
                            if (docType != null) {
                                mListWorkActivitydata.add(docType)
                            }

                            //edit
                            if(editBoolean)
                            {
                                // This is -1 when the arguments lacked activity_id, and then it
                                // matches only an entry whose activityId is -1.
                                var bundleActivityId: Int = bundleactivityIdToPass!!
                                var responseactivityId = respomseData.get(i).activityId
                                if(responseactivityId != null && bundleActivityId == responseactivityId)
                                {
                                    selectedIndex = i
                                }
                            }

                        }

                        adapterActivity.notifyDataSetChanged()
                        // Example: activity_id 5 and activity ids [3, 5] give selectedIndex 1, so
                        // the second activity in workActivityLivaDataNC's data is selected.
                        if(editBoolean && selectedIndex >= 0 && activityBoolean)
                        {
                            var selectedActivity = mNcFragmentViewModel.workActivityLivaDataNC?.value?.data?.get(selectedIndex)
                            mNcFragmentViewModel.setSelectedActivityNC(selectedActivity!!)
                        }
                        // Set to true rather than false, so unlike the work-done list, the
                        // activity preselection runs on every SUCCESS with data while editBoolean
                        // is true.
                        activityBoolean = true

                    }
                    else
                    {
                        // A SUCCESS without data empties the list and resets activityIdToPass, as
                        // ERROR does, but shows no dialog.
                        activityIdToPass =0
                        mListWorkActivitydata.clear()
                        adapterActivity.notifyDataSetChanged()

                    }

                }
            }
        }
    }

    /**
     * Left empty; all listeners are attached in performDataBinding.
     */
    override fun addListener() {

    }


    /**
     * These lifecycle overrides only log under the addQCTemplateFragment tag and then call the
     * superclass.
     */
    override fun onPause() {
        Log.e("addQCTemplateFragment",  "addQCTemplateFragment ONPAUSE" )
        super.onPause()
    }

    override fun onResume() {
        Log.e("addQCTemplateFragment",  "addQCTemplateFragment ONRESUME" )
        super.onResume()
    }

    override fun onStart() {
        Log.e("addQCTemplateFragment",  "addQCTemplateFragment ONSTART" )
        super.onStart()
    }
    override fun onStop() {
        Log.e("addQCTemplateFragment",  "addQCTemplateFragment ONSTOP" )
        super.onStop()
    }

    override fun onDestroy() {
        Log.e("addQCTemplateFragment",  "addQCTemplateFragment ONDESTROY" )
        super.onDestroy()
    }



    /**
     * The MediaSelectedListener callbacks have empty bodies, so file, path, gallery and bitmap
     * results are ignored here.
     */
    override fun selectedFiles(sFile: File?) {

    }
    override fun selectedFiles(mPath: String?, s: String?) {

    }
    override fun selectedFilesGalleryPaths(sList: ArrayList<String>?) {

    }
    override fun getFinalBitmap(bitmap: Bitmap?) {

    }


}
