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
import com.telrotec.qualitycontrol.ui.home.nc.BuisnessUnitNc
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject

class TaskBoardFragment : BaseFragment(), LifecycleOwner,
    MediaSelectedListener {

    private lateinit var mTaskBoardViewModel: TaskBoardViewModel

    var buildBuisnessUnit: Int? = null

    private var bundlebuildBuisnessUnit: Int? = null

    private lateinit var listView_c: ListView
    private lateinit var searchBox_con: EditText

    private var editBoolean: Boolean = false
    private var businessBoolean: Boolean = false


    private var dialogBuisnessUnit: Dialog? = null
    private var dialogContractionUnit: Dialog? = null

    var mListFindata = ArrayList<String>()
    private var mListContractiondata = ArrayList<String>()

    private lateinit var d_shimmerLayout__c: ShimmerFrameLayout



    var issuecontractort = 0
    var issueworkorder = 0
    var issueactivity = 0
    var issuemilestone = 0



    private fun onBusinessUnitItemSelected(
        adapterView: AdapterView<*>?,
        view1: View?,
        position: Int,
        l: Long
    ) {
        // Choosing a business unit invalidates every downstream choice, so all four indices go
        // back to -1, meaning nothing is selected.
        issuecontractort = -1
        issueworkorder = -1
        issueactivity = -1
        issuemilestone = -1
        try {
            // The tapped position indexes findData directly. A null chain or an out-of-range
            // position throws, and the catch below ignores it, so the selection is simply not
            // made.
            val data =
                mTaskBoardViewModel.getBuisnessUnitLivaData()?.value?.data?.findData!![position]
            mTaskBoardViewModel.setSelectedBusinessUnit(data)
        } catch (e: Exception) {

        }
    }


    private fun onBusinessUnitDialogCancel(view: View) {
        dialogBuisnessUnit?.dismiss()

    }






    /**
     * Runs only while attached to an activity and with a non-null response. ERROR and empty
     * SUCCESS both set buildBuisnessUnit to 0, which stops the contraction search from querying.
     */
    private fun handleBuisnessUnitResponseNC(response: Resource<List<BuisnessUnitNc>>?) {
        if (activity != null && response != null) {
            when (response.status) {
                Status.ERROR -> {
                    buildBuisnessUnit = 0
                    mListFindata.clear()
                    adapterBuisnessUnit.notifyDataSetChanged()
                    when {
                        view!!.findViewById<ProgressBar?>(R.id.tmprogressBusinessUnit) != null -> view!!.findViewById<ProgressBar>(
                            R.id.tmprogressBusinessUnit
                        )
                            .visibility = View.GONE
                    }
                    Log.e("handleBuisnessUnitRe", "ERROR")
                    if (response.message != null) {
                        Log.e("handleBuisnessUnitResponse", response.message!!)
                    }
                    Log.e("handleBuisnessUnitResponse", "" + response.status)
                    Log.e("handleBuisnessUnitResponse", "" + response.data.toString())
                    // A message with no data is read as a JSON body with "error" and
                    // "error_description", joined with no separator. If the message is not such
                    // JSON, the JSONException is printed and no dialog appears.
                    if (response.message != null && response.data == null) {
                        try {
                            val jObject = JSONObject(response.message)
                            alertDialog =
                                LottieAlertDialog.Builder(
                                    activity,
                                    2
                                ).setDescription(
                                    jObject.getString("error") +
                                            jObject.getString("error_description")
                                )
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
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
                    } else if (!Utils.isNetworkAvailable(activity!!) && (null == response.data)) {
                        alertDialog =
                            LottieAlertDialog.Builder(
                                activity,
                                2
                            ).setDescription(
                                getString(
                                    R.string.nointernetdetails
                                )
                            )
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

                Status.LOADING -> {
                    Log.e("handleBuisnessUnitResponse", "LOADING")
                    Log.e("handleBuisnessUnitResponse", "" + response.data.toString())
                }

                Status.SUCCESS -> {
                    when {
                        view!!.findViewById<ProgressBar?>(R.id.tmprogressBusinessUnit) != null -> view!!.findViewById<ProgressBar>(
                            R.id.tmprogressBusinessUnit
                        )
                            .visibility = View.GONE
                    }
                    if (response.data != null) {
                        Log.e("handleBuisnessUnitResponse", response.data.toString())
                        val view =
                            view!!.findViewById<TextView>(R.id.fragment_tm_select_buisness_unit)
                        view.text = activity?.getString(R.string.select_business_unit)
                        Log.e("handlePendingDocumentResponse", response.data.toString())
                        var newslist = ArrayList<BuisnessUnitNc>()
                        val list = response.data as ArrayList<BuisnessUnitNc>
                        val size = list.size
                        Log.e("handlePendingDocumentResponse", size.toString() + "")
                        mListFindata.clear()
                        var selectedPosition = -1
                        var i = 0
                        val s = list.size
                        // Entries with a null buDesc are left out of mListFindata. Adapter
                        // positions match list indices only while every buDesc is non-null.
                        while (i < s) {
                            if (list[i].buDesc != null) {
                                mListFindata.add(list[i].buDesc!!)
                            }
                            // When editing, remember where the previously chosen business unit sits in the list
                            if (editBoolean) {

                                // In edit mode bundlebuildBuisnessUnit must already be set, or
                                // this throws.
                                val bundlebuildBuisnessUnit = bundlebuildBuisnessUnit!!

                                // buId is compared after toInt(). If several entries match, the
                                // last one wins.
                                if (list[i].buId != null && bundlebuildBuisnessUnit == list[i].buId!!.toInt()) {
                                    selectedPosition = i
                                }
                            }
                            i++
                        }

                        adapterBuisnessUnit.notifyDataSetChanged()
                        // Pre-selection runs at most once per businessBoolean arming, because the
                        // flag is cleared below on every non-null SUCCESS. Later refreshes
                        // therefore keep the user's choice.
                        if (editBoolean && selectedPosition >= 0 && businessBoolean) {
                            // selectedPosition came from response.data but is used to index the NC
                            // live data. This relies on both holding the same list in the same
                            // order.
                            val data = mTaskBoardViewModel
                                .getBuisnessUnitLivaDataNC()?.value?.data?.get(selectedPosition)

                            mTaskBoardViewModel.setSelectedBusinessUnitNC(data!!)
                        }
                        businessBoolean = false
                    } else {
                        buildBuisnessUnit = 0
                        mListFindata.clear()
                        adapterBuisnessUnit.notifyDataSetChanged()
                    }
                }

                else -> when {
                    view!!.findViewById<ProgressBar?>(R.id.tmprogressBusinessUnit) != null -> view!!.findViewById<ProgressBar>(
                        R.id.tmprogressBusinessUnit
                    )
                        .visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each call builds a new dialog and rebinds listView_c, searchBox_con and d_shimmerLayout__c
     * to it. The dialog is not cancelable, so only Close dismisses it.
     */
    fun showSpinerDialogForContarctionUnit() {

        dialogContractionUnit = Dialog(activity!!)
        dialogContractionUnit?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogContractionUnit?.setCancelable(false)
        dialogContractionUnit?.setContentView(R.layout.dialog_layout_searchable)
        val cancel = dialogContractionUnit!!.findViewById<TextView>(R.id.close)
        val title = dialogContractionUnit!!.findViewById<TextView>(R.id.spinerTitle)
        cancel.text = "Close"
        title.text = "Select Contraction"
        listView_c = dialogContractionUnit!!.findViewById(R.id.list)
        searchBox_con = dialogContractionUnit!!.findViewById(R.id.searchBox)
        val llSearch = dialogContractionUnit!!.findViewById<LinearLayout>(R.id.llSearch)
        d_shimmerLayout__c = dialogContractionUnit!!.findViewById(R.id.d_shimmerLayout)

        // The adapter shows mListContractiondata itself, so changes to that list appear after
        // notifyDataSetChanged.
        adapterContractionUnit = ArrayAdapter(activity!!, R.layout.items_view_searchable, mListContractiondata)
        listView_c.adapter = adapterContractionUnit

        searchBox_con.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            // Every edit starts a new search. The list stays hidden behind the shimmer until a
            // response is handled. With no business unit, or with 0, no query is made and the
            // shimmer keeps running.
            override fun afterTextChanged(editable: Editable) {
                d_shimmerLayout__c.startShimmerAnimation()
                listView_c.visibility = View.GONE
                d_shimmerLayout__c.visibility = View.VISIBLE

                // A new contractor search invalidates all four downstream selections.
                issuecontractort = -1
                issueworkorder = -1
                issueactivity = -1
                issuemilestone = -1
                if (null != buildBuisnessUnit) {
                    val buBuisnessUnit = buildBuisnessUnit!!
                    if (buBuisnessUnit > 0) {

                        // Each keystroke observes a new LiveData. Tying it to viewLifecycleOwner
                        // removes the observers when the view is destroyed.
                        mTaskBoardViewModel.getContraction(
                            searchBox_con.text.toString(),
                            buBuisnessUnit
                        ).observe(viewLifecycleOwner) { response ->
                            if (isDeviceOnline()) {
                                when {
                                    view!!.findViewById<ProgressBar?>(R.id.tmprogressContractionUnit) != null -> view!!.findViewById<ProgressBar>(
                                        R.id.tmprogressContractionUnit
                                    ).visibility = View.VISIBLE
                                }
                                handleContractionResponse(response)
                            } else {
                                handleContractionResponse(response)
                            }
                        }
                    }
                }
            }
        })

        listView_c.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, position, id ->
                onContractionItemSelected(
                    adapterView,
                    view,
                    position,
                    id
                )
            }
        cancel.setOnClickListener { onContractionDialogCancel(it) }
    }

    private fun onContractionItemSelected(
        adapterView: AdapterView<*>?,
        view1: View?,
        position: Int,
        l: Long
    ) {

        try {
            // Picking a contractor clears only the work order index. Activity and milestone keep
            // their values, and issuecontractort records the tapped position.
            issueworkorder = -1
            issuecontractort = position
            // A null list or a bad position throws, and the empty catch drops it, so the
            // contractor is not set.
            val data =
                mTaskBoardViewModel.contractionLivaData?.value?.data!![position]

            mTaskBoardViewModel.setSelectedContractionUnit(data)
        } catch (e: Exception) { }
    }

    private fun onContractionDialogCancel(view: View) {
        dialogContractionUnit?.dismiss()
    }
}
