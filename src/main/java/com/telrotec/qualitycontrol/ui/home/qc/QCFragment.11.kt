/*
 * Loads the business-unit list into the QC form and lets the user search for and pick a
 * contraction entry whose address fields then fill the form. The business-unit handler first
 * clears every dependent selection (contraction, work order, activity, milestone, parameter) and
 * refreshes their adapters. It then either fills the business-unit list or shows an error dialog,
 * depending on the response status. The search dialog sends each typed text to the view model
 * while buildBusinessUnit is above zero, and keeps only the latest search observed. Adapters,
 * backing lists, the issue* indices and the edit flags are shared fields, so the handler and the
 * dialog must run on the same fragment view.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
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

class QCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {

    private lateinit var mHomeFragmentViewModel: QcFragmentViewModel

    private lateinit var listView_c: ListView
    private lateinit var searchBox_con: EditText
    private lateinit var d_shimmerLayout__c: ShimmerFrameLayout

    private var dialogContractionUnit: Dialog? = null

    /**
     * Holds the LiveData of the most recent contraction search, so its observers can be removed
     * before the next search starts. Without this, every earlier keystroke's result would still
     * reach handleContractionResponse.
     */
    private var contractionSearchLiveData: LiveData<*>? = null

    /**
     * Business-unit id compared against each response entry's buId in edit mode to find which row
     * to preselect.
     */
    private var bundleBuildBusinessUnit: Int? = null

    /**
     * One-shot guard: the edit-mode preselection happens only on the first successful response;
     * afterwards it is false for good.
     */
    private var businessBoolean : Boolean = true

    /**
     * Contraction search runs only while this is above zero. The no-data and error branches set it
     * to 0, which disables searching.
     */
    private var buildBusinessUnit:Int? = null

    /**
     * Filled with each business unit's buDesc before adapterBusinessUnit is notified.
     */
    private val mListFindData = ArrayList<String>()


    private var partyLedgerIdBusinessUnitToPass: Int? = null
    /**
     * Reset to -1 on every search keystroke together with the other issue* indices.
     */
    private var issuecontractort = -1

    /**
     * Parallel lists: each description list and its id list are cleared together in the handler.
     */
    private val mListWorkOrderProjectDesc = java.util.ArrayList<String>()
    private val mListWorkOrderProjectId = java.util.ArrayList<Int>()
    private val mListWorkActivityId = java.util.ArrayList<Int>()
    private val mListWorkActivityDescription = java.util.ArrayList<String>()
    private val mListWorkMilestoneFromTaggedActivity = java.util.ArrayList<String>()
    private val mListWorkMilestoneFromTaggedActivityId = java.util.ArrayList<Int>()
    private val mListParameterId = java.util.ArrayList<Int>()
    private val mListParameterStandardValue = java.util.ArrayList<Int>()
    private val mListParameterDescription = java.util.ArrayList<String>()
    private var issueworkorder = -1
    private var issueactivity = -1
    private var issuemilestone = -1
    private var issueparameter = -1
    /**
     * Backing list of adapterContractionUnit, so clearing it and notifying the adapter empties the
     * open contraction dialog.
     */
    private val mListConstructionData = ArrayList<String>()


    private var workOrderId: Int? = null
    private var activityId: Int? = null
    private var milestoneId: Int? = null
    private var qualityParameterId: Int? = null


    /**
     * Rebuilt on each error that shows a dialog; only the latest instance is kept.
     */
    private lateinit var alertDialog : LottieAlertDialog
    /**
     * When true, the handler looks for bundleBuildBusinessUnit in the response and preselects that
     * unit.
     */
    private var editBoolean = false

    /* Get initial page  data, BUSINESS UNIT */
    private lateinit var adapterBusinessUnit: ArrayAdapter<String>

    /* Get Contraction data, BUSINESS UNIT */
    private lateinit var adapterContractionUnit: ArrayAdapter<String>

    private lateinit var adapterWorkOrder: ArrayAdapter<String>


    /**
     * Runs for every emitted Resource, including LOADING and a null resource. On a null resource
     * only the reset steps run.
     */
    private fun handleBuisnessUnitResponseNC(resource: Resource<List<BuisnessUnitNc>>?) {


        //show No data
        partyLedgerIdBusinessUnitToPass =0

        // Dependent selections are cleared before the status is checked, so even a LOADING or
        // failed response leaves them empty.
        mListConstructionData.clear()
        // adapterWorkOrder and adapterBusinessUnit are lateinit, so each must be assigned before
        // this handler first runs. adapterContractionUnit exists only once its dialog is built.
        if (::adapterContractionUnit.isInitialized) adapterContractionUnit.notifyDataSetChanged()
        // The progress bar is hidden only if the current layout contains it.
        if(requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit) != null) {
            requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit).visibility =
                View.GONE
        }else{


        }
        //--------------select work order person----------------------------------------
        mListWorkOrderProjectDesc.clear()
        mListWorkOrderProjectId.clear()
        //showing no data
        workOrderId = null
        // Requires adapterWorkOrder to be assigned already, otherwise this throws an
        // uninitialized-property error.
        adapterWorkOrder.notifyDataSetChanged()
        //-------------------------------ACTIVITY-------------------------------------------
        mListWorkActivityDescription.clear()
        mListWorkActivityId.clear()
        //showing no data in activity
        activityId = null
        setWorkActivityAdapter()
        mListWorkMilestoneFromTaggedActivity.clear()
        mListWorkMilestoneFromTaggedActivityId.clear()
        //showing no
        milestoneId = null
        setWorkMilestoneFromTaggedActivity()
        //parameter
        mListParameterId.clear()
        mListParameterStandardValue.clear()
        mListParameterDescription.clear()
        //showing no parameter
        qualityParameterId = null
        setWorkParameter()


        // Skips all status handling when the fragment has no activity, since the dialogs below
        // need it as a Context.
        if (activity != null && resource != null) {
            when (resource!!.status) {
                Status.SUCCESS -> {


                    if(requireView().findViewById<ProgressBar>(R.id.qcprogressBusinessUnit) != null){
                        requireView().findViewById<ProgressBar>(R.id.qcprogressBusinessUnit).visibility = View.GONE

                    }else{


                    }

                    // A SUCCESS with null data is treated like an empty result and goes to the
                    // no-data branch.
                    if(resource.data!= null) {


                        Log.e("handleBuisnessUnitResponse", resource.data.toString())
                        val textView = requireView().findViewById<TextView>(R.id.fragment_qc_select_buisness_unit)
                        textView.text = activity?.getString(R.string.select_business_unit)
                        Log.e("handlePendingDocumentResponse", resource.data.toString())
                        var pendingBusinessUnitList = ArrayList<BuisnessUnitNc>()
                        pendingBusinessUnitList = resource.data as ArrayList<BuisnessUnitNc>
                        Log.e(
                            "handlePendingDocumentResponse",
                            pendingBusinessUnitList.size.toString()
                        )

                        // Stays -1 when no entry matches. For example, with buIds [4, 7, 9] and
                        // bundleBuildBusinessUnit 7, pos becomes 1. An entry with a null buDesc is
                        // skipped in mListFindData but still counted, so pos indexes the response
                        // data, not the shown rows.
                        var pos = -1 ;
                        mListFindData.clear()
                        for ((index, data) in pendingBusinessUnitList.withIndex()) {
                            data.buDesc?.let { mListFindData.add(it) }

                            // Remember the position of the business unit being edited
                            if (editBoolean) {
                               val b =  bundleBuildBusinessUnit?.equals(data.buId)
                                if (b!!) {
                                    pos = index
                                }
                            }

                        }

                        adapterBusinessUnit.notifyDataSetChanged()

                        // Preselection needs edit mode, a matching unit and the first successful
                        // response. It fetches the unit at pos from the view model's stored data
                        // and passes it to setSelectedBuisnessUnitNC.
                        if (editBoolean && pos >= 0 && businessBoolean) {

                            val buisnessUnit = mHomeFragmentViewModel.buisnessUnitLivaDataNC?.value?.data?.get(
                                    pos
                                )
                            mHomeFragmentViewModel.setSelectedBuisnessUnitNC(buisnessUnit!!)
                        }


                        // Set after any successful non-null response, even when nothing matched,
                        // so later refreshes never reselect.
                        businessBoolean = false


                    }
                    else {
                        //handle here no data

                        buildBusinessUnit = 0

                        mListFindData.clear()

                        adapterBusinessUnit.notifyDataSetChanged()


                    }

                }
                // On error the business-unit list is emptied and searching is disabled through
                // buildBusinessUnit = 0.
                Status.ERROR -> {


                    //assign build business unit

                    buildBusinessUnit = 0

                    mListFindData.clear()

                    adapterBusinessUnit.notifyDataSetChanged()


                    if(requireView().findViewById<ProgressBar>(R.id.qcprogressBusinessUnit) != null){
                    requireView().findViewById<ProgressBar>(R.id.qcprogressBusinessUnit).visibility = View.GONE}
                    else{

                    }
                    Log.e("handleBuisnessUnitRe","ERROR")
                    if(resource.message != null){

                        Log.e("handleBuisnessUnitResponse",resource.message)
                    }
                    Log.e("handleBuisnessUnitResponse", resource.status.toString())
                    Log.e("handleBuisnessUnitResponse",resource.data.toString())

                    // A message with no data is parsed as JSON and shown as the "error" value
                    // followed by "error_description". A parse failure or a missing key only
                    // prints the stack trace and shows no dialog.
                    if (resource.message != null && resource.data == null) {
                        try {
                            val jObjError = JSONObject(resource.message)

                            alertDialog = LottieAlertDialog.Builder(activity as Context, 2)
                                .setDescription(jObjError.getString("error") + jObjError.getString("error_description"))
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

                    } else {

                        // Without a parsable error message, a dialog appears only when the device
                        // is offline and no data came back. Otherwise the error is only logged.
                        if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {

                            alertDialog = LottieAlertDialog.Builder(activity as Context, 2)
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

                }
                // Loading changes nothing on screen; progress visibility is left as it was.
                Status.LOADING -> {

                    Log.e("handleBuisnessUnitResponse", "LOADING")
                    Log.e("handleBuisnessUnitResponse",resource.data.toString())
                }
                else -> {
                    if(requireView().findViewById<ProgressBar>(R.id.qcprogressBusinessUnit) != null){
                        requireView().findViewById<ProgressBar>(R.id.qcprogressBusinessUnit).visibility = View.GONE
                    }
                }
            }
        }

    }





    /*  Get Contraction data, BUSINESS UNIT */
    private fun showSpinnerDialogForContractionUnit() {

        // A new Dialog is built on each call. Because it is not cancelable, it closes only through
        // the Close button or an item click.
        dialogContractionUnit = Dialog(requireActivity())

        dialogContractionUnit?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialogContractionUnit?.setCancelable(false)

        dialogContractionUnit?.setContentView(R.layout.dialog_layout_searchable)



        val closeContraction = dialogContractionUnit?.findViewById<View>(R.id.close) as TextView

        val spinerTitle = dialogContractionUnit?.findViewById<View>(R.id.spinerTitle) as TextView

        closeContraction.text = "Close"


        spinerTitle.text = "Select Contraction"

        // These lateinit views are assigned here and used later by the text watcher, so the
        // watcher must not fire before this method has run.
        listView_c = dialogContractionUnit?.findViewById(R.id.list)!!

        searchBox_con = dialogContractionUnit?.findViewById(R.id.searchBox)!!

        val llSearch = dialogContractionUnit?.findViewById<View>(R.id.llSearch) as LinearLayout

        d_shimmerLayout__c = dialogContractionUnit?.findViewById(R.id.d_shimmerLayout)!!


        // Wraps mListConstructionData itself, so the handler's clear and notifyDataSetChanged also
        // empty this dialog's list.
        adapterContractionUnit = ArrayAdapter(
            requireActivity(),
            R.layout.items_view_searchable,
            mListConstructionData
        )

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

            // Runs after every edit of the search box, including deletions, and each run starts a
            // new search request.
            override fun afterTextChanged(editable: Editable) {
                /* remove all previous data if present  and show shimmer */
                d_shimmerLayout__c.startShimmerAnimation()
                // The list is hidden and the shimmer shown until a response arrives.
                listView_c.visibility = View.GONE
                d_shimmerLayout__c.visibility = View.VISIBLE

                // Every text change clears the chosen positions for contraction, work order,
                // activity, parameter and milestone.
                issuecontractort = -1
                issueworkorder = -1
                issueactivity = -1
                issueparameter = -1

                issuemilestone = -1


                // No search request is made while no positive business unit is set; the shimmer
                // then stays visible.
                if(buildBusinessUnit != null &&  buildBusinessUnit!! > 0 ) {

                    // Detaches the previous search before replacing it, so only the newest text's
                    // result is handled.
                    contractionSearchLiveData?.removeObservers(viewLifecycleOwner)
                    val contractionSearch = mHomeFragmentViewModel.getContraction(
                        searchBox_con.text.toString(),
                        buildBusinessUnit!!
                    )
                    contractionSearchLiveData = contractionSearch
                    contractionSearch.observe(
                        viewLifecycleOwner,
                        {
                            // The contraction progress bar is shown only when the device is online
                            // and the layout contains it. The response is passed to
                            // handleContractionResponse either way.
                            if(isDeviceOnline()) {
                                if (requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit) != null) {
                                    requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit).visibility =
                                        View.VISIBLE
                                } else {


                                }
                            }
                            handleContractionResponse(it)
                        }
                    )


                }

            }
        })

        // The clicked row's position is used as an index into contractionLiveData's data, so the
        // list must show that data in the same order.
        listView_c.setOnItemClickListener { adapterView, _, position, _ ->

            val selectedItemText = adapterView.getItemAtPosition(position).toString()
            // Null when the view model has no data or the index is outside it. In that case only
            // the house-number field is filled.
            val binding = mHomeFragmentViewModel.contractionLiveData.value?.data?.get(position)
            if (binding != null) {
                mHomeFragmentViewModel.setSelectedSelecteContraction(binding)


            }


            // Shows the clicked row's text as the house number, whether or not a matching entry
            // was found.
            val houseNoEditTextForContractionUnit = requireView().findViewById<TextView>(R.id.houseNoEditText)
            houseNoEditTextForContractionUnit.text = selectedItemText

            // Each address field treats "-" as empty: a real value is copied in, and "-" clears
            // the field so the dash is never shown.
            if (binding != null && binding.Address != "-") {
                val edt = requireView().findViewById<EditText>(R.id.streetEditText)
                edt.setText(binding.Address)
            }else if(binding != null && binding.Address == "-"){


                val edt = requireView().findViewById<EditText>(R.id.streetEditText)
                edt.setText("")

            }
            if (binding != null && binding.District != "-") {
                val edt = requireView().findViewById<EditText>(R.id.districtEditText)
                edt.setText(binding.District)
            }else if (binding != null && binding.District == "-") {
                val edt = requireView().findViewById<EditText>(R.id.districtEditText)
                edt.setText("")
            }
            if (binding != null && binding.State != "-") {
                val edt = requireView().findViewById<EditText>(R.id.stateEditText)

                edt.setText(binding.State)
            }else if(binding != null && binding.State == "-"){
                val edt = requireView().findViewById<EditText>(R.id.stateEditText)
                edt.setText("")
            }
            if (binding != null && binding.City !="-") {
                val edt = requireView().findViewById<EditText>(R.id.townEditText)
                edt.setText(binding.City)
            }else if(binding != null && binding.City == "-"){

                val edt = requireView().findViewById<EditText>(R.id.townEditText)
                edt.setText("")
            }
            if (binding != null && binding.CountryName != "-") {
                val edt = requireView().findViewById<EditText>(R.id.countryEditText)
                edt.setText(binding.CountryName)
            }else if(binding != null && binding.CountryName == "-"){
                val edt = requireView().findViewById<EditText>(R.id.countryEditText)
                edt.setText("")
            }
            // Pincode 0 is treated as no postcode and clears the field; for example, 0 gives ""
            // while 560001 gives "560001".
            if (binding != null && binding.Pincode !=0) {
                val edt = requireView().findViewById<EditText>(R.id.postCodeEditText)

                edt.setText(binding.Pincode.toString())
            }else if(binding != null && binding.Pincode == 0){
                val edt = requireView().findViewById<EditText>(R.id.postCodeEditText)
                edt.setText("")
            }
            // Latitude and longitude are compared as strings, so only the exact text "0" clears
            // the field.
            if (binding != null && binding.Latitude != "0") {
                val edt = requireView().findViewById<EditText>(R.id.latitudeValueEditText)

                edt.setText(binding.Latitude.toString())
            }else if (binding != null && binding.Latitude == "0") {
                val edt = requireView().findViewById<EditText>(R.id.latitudeValueEditText)
                edt.setText("")
            }
            if (binding != null && binding.Longitude != "0") {
                val edt = requireView().findViewById<EditText>(R.id.longitudeValueEditText)
                edt.setText(binding.Longitude.toString())
            }else if(binding != null && binding.Longitude == "0"){
                val edt = requireView().findViewById<EditText>(R.id.longitudeValueEditText)
                edt.setText("")
            }
            // The dialog closes after every click, even when no matching entry was found.
            dialogContractionUnit?.dismiss()
        }

        // The only other way to close the dialog, since it cannot be cancelled by back press or by
        // tapping outside it.
        closeContraction.setOnClickListener {
            dialogContractionUnit?.dismiss()
        }

    }





}
