package com.telrotec.qualitycontrol.ui.home.taskboard

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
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
import com.facebook.shimmer.ShimmerFrameLayout
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.nc.BuisnessUnit
import com.telrotec.qualitycontrol.ui.home.nc.FindDatum
import com.telrotec.qualitycontrol.ui.home.qc.ModelRefLocation
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject

/**
 * Fragment that builds a task from chained selections: business unit, then contraction unit, work
 * order, activity, milestone and quality parameter. Each level's choice limits what the next can
 * offer.
 */
class TaskBoardFragment() : BaseFragment(), MediaSelectedListener, LifecycleOwner {

    private lateinit var mTaskBoardViewModel: TaskBoardViewModel

    var editBoolean: Boolean = false

    private var activityId: Int? = null
    private var buildBuisnessUnit: Int? = null
    private var bundlebuildBuisnessUnit: Int? = null
    private var milestoneId: Int? = null
    private var partyLedgerIdBuisnessUnitToPass: Int? = null
    private var qualityParameterId: Int? = null
    private var workOrderToPass: Int? = null
    private var mListWorkOrderProjectDesc: ArrayList<String> = ArrayList()
    private var mListWorkOrderProjectId: ArrayList<Int> = ArrayList()
    private var mListWorkActivityId: ArrayList<Int> = ArrayList()
    private var mListWorkActivityDescription: ArrayList<String> = ArrayList()
    private var mListWorkMilestoneFromTaggedActivity: ArrayList<String> = ArrayList()
    private var mListWorkMilestoneFromTaggedActivityId: ArrayList<Int> = ArrayList()
    private var mListParameterId: ArrayList<Int> = ArrayList()
    private var mListParameterStandardValue: ArrayList<Int> = ArrayList()
    private var mListParameterDescription: ArrayList<String> = ArrayList()
    private var businessBoolean: Boolean = false
    private var mListContractiondata: ArrayList<String> = ArrayList()

    private lateinit var d_shimmerLayout_b: ShimmerFrameLayout
    private lateinit var listView_b: ListView
    private var dialogRefLocation: Dialog? = null
    private var mListRefLocation: ArrayList<String> = ArrayList()

    /**
     //===================================================================================================//
     //==========BuisnessUnit==================================================//
     //===================================================================================================//
     */
    // API LISTENER
    private fun handleBuisnessUnitResponse(resource: Resource<BuisnessUnit>?) {
        requireView().findViewById<TextView>(R.id.fragment_tm_select_contraction_unit).setText("")
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvWorkOrder).setText(" ")
        // This ID is reset to 0, while the other cleared IDs become null.
        partyLedgerIdBuisnessUnitToPass = 0
        mListContractiondata.clear()
        adapterContractionUnit.notifyDataSetChanged()
        // findViewById returns null when the current layout has no view with this ID, so the bar
        // is hidden only if it exists.
        if (requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit) != null) {
            requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit).visibility =
                View.GONE
        }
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

        // A null resource leaves the downstream selections cleared and the business-unit list
        // unchanged.
        if (resource == null) {
            return
        }
        when (resource.status) {
            Status.ERROR -> {
                // The shimmer and list view are lateinit. If they were never assigned, the
                // exception is swallowed and the rest of the handling still runs.
                try {
                    d_shimmerLayout_b.stopShimmerAnimation()
                    d_shimmerLayout_b.visibility = View.GONE
                    listView_b.visibility = View.VISIBLE

                } catch (e: Exception) {

                }
                buildBuisnessUnit = 0
                mListFindata.clear()
                adapterBuisnessUnit.notifyDataSetChanged()
                if (requireView().findViewById<ProgressBar>(R.id.tmprogressBusinessUnit) != null) {
                    requireView().findViewById<ProgressBar>(R.id.tmprogressBusinessUnit).visibility =
                        View.GONE
                }
                Log.e("handleBuisnessUnitRe", "ERROR")
                resource.message?.let { Log.e(/* tag = */ "handleBuisnessUnitResponse", /* msg = */ it) }
                Log.e(
                    "handleBuisnessUnitResponse",
                    "" + resource.status
                )
                Log.e(
                    "handleBuisnessUnitResponse",
                    "" + resource.data
                )

                // When a message arrives with no data, it is parsed as JSON with "error" and
                // "error_description" keys. If parsing fails, only the stack trace is printed and
                // no dialog is shown.
                resource.message?.let {
                    if (resource.data == null) {
                        try {
                            val jsonObject = JSONObject(resource.message)
                            alertDialog =
                                LottieAlertDialog.Builder(getActivity(), 2)
                                    .setDescription(jsonObject.getString("error") + jsonObject.getString("error_description"))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object :
                                        ClickListener<LottieAlertDialog> {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    })
                                    .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        // An error message from the server replaces the offline check
                        return
                    }
                }
                // The offline dialog only shows when there is neither a message nor data.
                if (!Utils.isNetworkAvailable(requireActivity()) && resource.data == null)
                {
                    alertDialog =
                        LottieAlertDialog.Builder(getActivity(), 2)
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object :
                                ClickListener<LottieAlertDialog> {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                }
                return
            }
            Status.LOADING -> {

                Log.e("handleBuisnessUnitResponse", "LOADING")
                Log.e(
                    "handleBuisnessUnitResponse",
                    "" + resource.data
                )
                return
            }
            Status.SUCCESS -> {


                try {

                    d_shimmerLayout_b.stopShimmerAnimation()
                    d_shimmerLayout_b.visibility = View.GONE
                    listView_b.visibility = View.VISIBLE

                } catch (e: Exception) {

                }

                if (requireView().findViewById<ProgressBar>(R.id.tmprogressBusinessUnit) != null) {
                    requireView().findViewById<ProgressBar>(R.id.tmprogressBusinessUnit).visibility =
                        View.GONE
                }

                resource.data?.let {
                    Log.e("handleBuisnessUnitResponse", resource.data.toString())
                    val users = ArrayList<FindDatum>()
                    val iterator = it.findData!!
                    Log.e("handleBuisnessUnitResponse_Size", iterator.size.toString())
                    mListFindata.clear()

                    // This is a position in findData, not in mListFindata. Entries with a null
                    // description are left out of the shown list, so the two positions can differ.
                    var index = -1
                    for ((i, user) in iterator.withIndex()) {
                        if (user.description != null) {
                            mListFindata.add(user.description ?: continue)
                        }
                        // In edit mode bundlebuildBuisnessUnit must be set, or this throws. If
                        // several entries share the ID, the last one wins.
                        if (editBoolean && bundlebuildBuisnessUnit!! == user.id) {
                            index = i
                        }
                    }
                    adapterBuisnessUnit.notifyDataSetChanged()
                    // The saved unit is selected again only while businessBoolean is true. It is
                    // cleared just below, so later successful loads do not override the user's
                    // choice.
                    if (editBoolean && index >= 0 && businessBoolean) {
                        val finData =
                            mTaskBoardViewModel.buisnessUnitLivaData?.value?.data?.findData
                        // The index is used on findData read from the view model's live data. This
                        // assumes that list is the one just iterated.
                        val selectedDatum = finData!![index]
                        mTaskBoardViewModel.setSelectedBusinessUnit(selectedDatum)
                    }
                    businessBoolean = false
                    return
                }
                // A successful response without data empties the list and resets buildBuisnessUnit
                // to 0.
                buildBuisnessUnit = 0
                mListFindata.clear()
                adapterBuisnessUnit.notifyDataSetChanged()
            }
            else -> {
                try {
                    d_shimmerLayout_b.stopShimmerAnimation()
                    d_shimmerLayout_b.visibility = View.GONE
                    listView_b.visibility = View.VISIBLE
                } catch (e: Exception) {

                }
                if (requireView().findViewById<ProgressBar>(R.id.tmprogressBusinessUnit) != null) {
                    requireView().findViewById<ProgressBar>(R.id.tmprogressBusinessUnit).visibility =
                        View.GONE
                }
            }
        }
    }


    fun showSpinerDialogForRefLocation() {
        // A new dialog is created on every call and replaces the earlier reference.
        dialogRefLocation = Dialog(requireActivity())
        dialogRefLocation?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be cancelled with back or an outside tap, so the Close text is the
        // only way to dismiss it.
        dialogRefLocation?.setCancelable(false)
        dialogRefLocation?.setContentView(R.layout.dialog_layout_searchable)

        // The !! throws if dialog_layout_searchable lacks this view.
        val cancel: TextView = dialogRefLocation?.findViewById(R.id.close)!!
        val spinerTitle: TextView = dialogRefLocation?.findViewById(R.id.spinerTitle)!!

        cancel.text = "Close"
        spinerTitle.text = "Select Ref Location"



        val listView: ListView = dialogRefLocation?.findViewById(R.id.list)!!
        val searchBoxs = dialogRefLocation?.findViewById(R.id.searchBox) as EditText
        val llSearch = dialogRefLocation?.findViewById(R.id.llSearch) as LinearLayout
        adapterRefLocation = ArrayAdapter<String>(
            requireActivity(),
            R.layout.items_view_searchable,
            mListRefLocation
        )
        listView.adapter = adapterRefLocation

        // Search is hidden, and its watcher has empty callbacks, so typing never filters the list.
        llSearch.visibility = View.GONE
        searchBoxs.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }
        })



        listView.onItemClickListener =
            AdapterView.OnItemClickListener { p0, p1, position, p3 ->
                try{
                    // The clicked row's position indexes the view model's ref-location list. It
                    // must be in the same order as mListRefLocation. If the data is missing or the
                    // position is out of range, the exception is swallowed and the click selects
                    // nothing.
                    val location: ModelRefLocation =
                        mTaskBoardViewModel.getRefLivaData()?.value?.data!![position]
                    mTaskBoardViewModel.setSelectedRefLocation(location)
                }catch (e : Exception){

                }
            }

        cancel.setOnClickListener(View.OnClickListener {
            dialogRefLocation?.dismiss()
        })

    }
}
