package com.telrotec.qualitycontrol.ui.home.taskboard

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.custom.SearchableSpinner
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.qc.ModelGetMilestoneFromTaggedActivityResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelParameterResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelSpecifiactionResponse
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.SpinnerAdapter
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject

/**
 * Loads milestones, specification and parameters into spinners. The milestone list has no
 * placeholder entry, while the parameter and specification lists start with one, so spinner
 * positions map to list indexes differently in each.
 */
class TaskBoardFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener{
    lateinit var alertDialog: LottieAlertDialog

    /**
     * Compared only when editBoolean is set; workMilestoneIdEdit keeps its index only if some
     * returned milestone has this id.
     */
    private var bundleMilestoneId = -1
    private var bundleParameterId = -1

    var milestoneId:Int?=null
    var issuemilestone:Int=0

    /**
     * Set from the parameter spinner; picking the "Select Parameter" placeholder makes it 0, not
     * null.
     */
    private var qualityParameterId:Int?=null
    private var workParameterIdEdit:Int=0
    private var workMilestoneIdEdit:Int=0
    private var editBoolean:Boolean=false

    /**
     * Lets the edit-mode milestone selection happen only on the first adapter load;
     * setWorkMilestonFromTaggedActivity clears it afterwards.
     */
    private var makeChangesMilestone=true

    /**
     * These milestone lists run in parallel and have no placeholder, so spinner position N reads
     * mListWorkMilestoneFromTaggedActivityId[N]. This holds only while every item has both a
     * description and an id, since nulls are skipped per list.
     */
    var mListWorkMilestoneFromTaggedActivity = arrayListOf<String>()
    var mListWorkMilestoneFromTaggedActivityId = arrayListOf<Int>()
    /**
     * These parameter lists run in parallel, and index 0 holds the placeholder (id 0, value 0,
     * "Select Parameter"). Server items start at index 1.
     */
    var mListParameterId = arrayListOf<Int>()
    var mListParameterStandardValue = arrayListOf<Int>()
    var mListParameterDescription = arrayListOf<String>()
    private var mListSpecification = arrayListOf<String>()



    /**
     * Handles the milestone response. ERROR and an empty SUCCESS both clear the lists and
     * milestoneId, so an id from an earlier load is never kept.
     */
    private fun handleWorkMilestoneFromTaggerActivity(
        response: Resource<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>?>?
    ) {
        response?.run {
            when (status) {
                // LOADING only logs. Progress indicators stay as they are until a final status
                // arrives.
                Status.LOADING -> {
                    Log.e("handleLoginResponse","LOADING")
                    Log.e("handleLoginResponse","${data.toString()}")
                }
                Status.ERROR -> {
                    mListWorkMilestoneFromTaggedActivity.clear()
                    mListWorkMilestoneFromTaggedActivityId.clear()
                    milestoneId =null
                    setWorkMilestonFromTaggedActivity()
                    requireView().findViewById<ProgressBar>(R.id.tmprogressSelectMilestone)?.visibility=View.GONE
                    DisplayDialog.dismissProgressDialog()
                    DisplayDialog.dismissProgressDialogMilestone()
                    Log.e("handleLoginResponse","ERROR")
                    message?.run {
                        Log.e("handleLoginResponse",this)
                    }

                    Log.e("handleLoginResponse","${status}")
                    Log.e("handleLoginResponse","${data.toString()}")

                    // A message with no data is read as a JSON body with an "errors" array, and
                    // the first entry's "field" is shown. Non-JSON text, a missing key or an empty
                    // array all end in JSONException, which only dismisses the progress dialog.
                    if (message != null && data == null) {
                        try {
                            val jsonObject = JSONObject(message!!)
                            val jsonArray = jsonObject.getJSONArray("errors")
                            val errorfield = (jsonArray[0] as JSONObject).getString("field")

                            alertDialog = LottieAlertDialog.Builder(
                                activity,
                                2
                            )
                                .setDescription(errorfield)
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }

                                })
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                            DisplayDialog.dismissProgressDialog()

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            DisplayDialog.dismissProgressDialog()
                        }

                    } else {

                        // With no parseable message, a dialog appears only when the network is
                        // down. Other failures just leave the emptied spinner.
                        val context = activity as Context

                        if (!Utils.isNetworkAvailable(context) && data == null) {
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
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }


                    }

                }
                Status.SUCCESS -> {

                    data?.let {

                        DisplayDialog.dismissProgressDialog()

                        mListWorkMilestoneFromTaggedActivity.clear()
                        mListWorkMilestoneFromTaggedActivityId.clear()
                        // Reset before the rebuild so the id matches whatever the spinner's
                        // listener reports next.
                        milestoneId=null
                        it.forEach {
                            it.description?.run {
                                mListWorkMilestoneFromTaggedActivity.add(this)
                            }
                        }

                        // The index from the server list is used directly as the spinner position,
                        // which works because this list has no placeholder.
                        it.forEachIndexed { index, it ->
                            it.id?.run {
                                mListWorkMilestoneFromTaggedActivityId.add(this)
                            }
                            if (editBoolean) {
                                if (it.id?.equals(bundleMilestoneId)!!) {
                                    workMilestoneIdEdit = index
                                }
                            }
                        }

                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectMilestone)?.visibility=View.GONE
                        setWorkMilestonFromTaggedActivity()

                    } ?: run {
                        mListWorkMilestoneFromTaggedActivity.clear()
                        mListWorkMilestoneFromTaggedActivityId.clear()
                        milestoneId=null
                        setWorkMilestonFromTaggedActivity()
                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectMilestone)?.visibility=View.GONE
                        DisplayDialog.dismissProgressDialog()
                    }
                    // Runs for both the data and the null-data branch, so the milestone progress
                    // dialog never stays open after SUCCESS.
                    DisplayDialog.dismissProgressDialogMilestone()

                }
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.tmprogressSelectMilestone)?.visibility=View.GONE
                    DisplayDialog.dismissProgressDialog()
                    DisplayDialog.dismissProgressDialogMilestone()
                }
            }
        }
    }

    /**
     * Rebuilds the milestone spinner. Edit mode selects the saved server index once. Later reloads
     * try to restore the last picked position, issuemilestone.
     */
    private fun setWorkMilestonFromTaggedActivity() {

        activity?.let {

            val dataAdapter = SpinnerAdapter(
                requireActivity(), android.R.layout.simple_spinner_item, mListWorkMilestoneFromTaggedActivity)

            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectMilestone)?.run {
                adapter = dataAdapter
            }

            // The size check keeps setSelection from running against an empty adapter in edit
            // mode.
            if(editBoolean && makeChangesMilestone && mListWorkMilestoneFromTaggedActivity.size>=1){
                requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectMilestone).setSelection(workMilestoneIdEdit)
            }else{
            // An exception from restoring the old position is swallowed. Otherwise
            // makeChangesMilestone would never be cleared and the listener below would not be
            // attached.
            try {
                // Position 0 is skipped here. The spinner shows the first item by default anyway.
                if(issuemilestone>0){
                    requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectMilestone).setSelection(issuemilestone)
                }
            }
            catch (e: Exception) {
                /* do nothing */
            }

            }
            makeChangesMilestone=false

            // The listener is replaced on every rebuild, so only the current list is indexed by
            // position.
            requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectMilestone)?.run {
                onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>) {

                    }

                    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {

                        // A negative position clears both the id and the remembered position. Any
                        // other position must be inside the id list, or the lookup throws.
                        if(position>=0){
                            issuemilestone = position
                            milestoneId= mListWorkMilestoneFromTaggedActivityId[position]
                        }else{
                            milestoneId=null
                            issuemilestone = -1
                        }
                    }
                }
            }

        }

    }

    /**
     * Handles the specification response. The list always restarts with the "Select Specification"
     * placeholder, and a successful response adds one more entry, the specification string.
     */
    private fun handleWorkSpecification(
        response: Resource<ModelSpecifiactionResponse?>?
    ) {
        response?.run {
            when (status) {
                Status.LOADING -> {
                    Log.e("handleLoginResponse","LOADING")
                    Log.e("handleLoginResponse","${data.toString()}")
                }
                Status.ERROR -> {
                    mListSpecification.clear()
                    mListSpecification.add("Select Specification")
                    setWorkSpecificationAdapter()
                    requireView().findViewById<ProgressBar>(R.id.tmprogressSelectSpecification)?.visibility=View.GONE
                    Log.e("handleLoginResponse","ERROR")
                    message?.run {
                        Log.e("handleLoginResponse",this)
                    }

                    Log.e("handleLoginResponse","${status}")
                    Log.e("handleLoginResponse","${data.toString()}")

                    // Parses the error body the same way as the milestone handler, but shows no
                    // dialog.
                    if (message != null && data == null) {
                        try {
                            val jsonObject = JSONObject(message!!)
                            val jsonArray = jsonObject.getJSONArray("errors")
                            (jsonArray[0] as JSONObject).getString("field")


                            DisplayDialog.dismissProgressDialog()

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            DisplayDialog.dismissProgressDialog()
                        }

                    } else {

                        val context = activity as Context

                        if (!Utils.isNetworkAvailable(context) && data == null) {
                        }
                    }

                }
                Status.SUCCESS -> {

                    mListSpecification.clear()
                    mListSpecification.add("Select Specification")

                    this.data?.let {

                        DisplayDialog.dismissProgressDialog()

                        mListSpecification.add(it.specifications!!)

                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectSpecification)?.visibility=View.GONE
                        setWorkSpecificationAdapter()
                        DisplayDialog.dismissProgressDialog()

                    } ?: run {

                        mListSpecification.clear()
                        mListSpecification.add("Select Specification")
                        setWorkSpecificationAdapter()
                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectSpecification)?.visibility=View.GONE
                        DisplayDialog.dismissProgressDialog()
                    }


                }
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.tmprogressSelectSpecification)?.visibility=View.GONE
                    DisplayDialog.dismissProgressDialog()
                }
            }
        }
    }

    private fun setWorkSpecificationAdapter() {

        activity?.let {

        }

    }

    /**
     * Handles the parameter response. Every outcome rebuilds the lists with the placeholder at
     * index 0 before the spinner is reset.
     */
    private fun handleWorkParameter(
        response: Resource<ArrayList<ModelParameterResponse>?>?
    ) {
        response?.run {
            when (status) {
                Status.LOADING -> {
                    Log.e("handleLoginResponse","LOADING")
                    Log.e("handleLoginResponse","${data.toString()}")
                }
                Status.ERROR -> {
                    mListParameterId.clear()
                    mListParameterStandardValue.clear()
                    mListParameterDescription.clear()
                    qualityParameterId=null
                    // Placeholder values keep the three lists aligned, so position 0 maps to id 0
                    // and standard value 0.
                    mListParameterId.add(0)
                    mListParameterStandardValue.add(0)
                    mListParameterDescription.add("Select Parameter")
                    setWorkParameter()
                    requireView().findViewById<ProgressBar>(R.id.tmprogressSelectParameter)?.visibility=View.GONE
                    Log.e("handleLoginResponse","ERROR")
                    message?.run {
                        Log.e("handleLoginResponse",this)
                    }

                    Log.e("handleLoginResponse","${status}")
                    Log.e("handleLoginResponse","${data.toString()}")

                    if (message != null && data == null) {
                        try {
                            val jsonObject = JSONObject(message!!)
                            val jsonArray = jsonObject.getJSONArray("errors")
                            val errorfield = (jsonArray[0] as JSONObject).getString("field")

                            alertDialog = LottieAlertDialog.Builder(
                                activity,
                                2
                            )
                                .setDescription(errorfield)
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
                            DisplayDialog.dismissProgressDialog()
                        }

                    } else {

                        val context = activity as Context

                        if (!Utils.isNetworkAvailable(context) && data == null) {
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
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }


                    }

                }
                Status.SUCCESS -> {

                    this.data?.let {

                        DisplayDialog.dismissProgressDialog()

                        mListParameterId.clear()
                        mListParameterStandardValue.clear()
                        mListParameterDescription.clear()
                        qualityParameterId=null
                        mListParameterId.add(0)
                        mListParameterStandardValue.add(0)
                        mListParameterDescription.add("Select Parameter")

                        // Ids, descriptions and standard values are skipped one by one when null.
                        // Spinner positions then match mListParameterId only if every item has all
                        // three.
                        it.forEachIndexed { index, it ->

                            it.id?.run {
                                mListParameterId.add(this)
                            }
                            it.description?.run {
                                mListParameterDescription.add(this)
                            }
                            if (editBoolean) {
                                if (it.id?.equals(bundleParameterId)!!) {
                                    workParameterIdEdit = index
                                }
                            }
                            it.standardValue?.run {
                                mListParameterStandardValue.add(this)
                            }
                        }

                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectParameter)?.visibility=View.GONE
                        setWorkParameter()

                    } ?: run {

                        mListParameterId.clear()
                        mListParameterStandardValue.clear()
                        mListParameterDescription.clear()
                        qualityParameterId=null
                        mListParameterId.add(0)
                        mListParameterStandardValue.add(0)
                        mListParameterDescription.add("Select Parameter")

                        setWorkParameter()
                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectParameter)?.visibility=View.GONE
                        DisplayDialog.dismissProgressDialog()
                    }


                }
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.tmprogressSelectParameter)?.visibility=View.GONE
                    DisplayDialog.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Only logs; a null array is ignored.
     */
    override fun onDataEntry(byteArray: ByteArray?) {
        byteArray?.let { it1 -> Log.e("LOG","byteArray Generated") }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Rebuilds the parameter spinner. Edit mode selects workParameterIdEdit, and otherwise the
     * placeholder at position 0 is selected.
     */
    private fun setWorkParameter() {

        activity?.let {

            val dataAdapter = SpinnerAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_item,
                mListParameterDescription
            )

            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            requireView().findViewById<SearchableSpinner>(R.id.fragment_ft_spSelectParameter)?.run {
                adapter = dataAdapter
            }

            // The size is always at least 1 because of the placeholder, so in edit mode this check
            // is always true.
            if(editBoolean && mListParameterDescription.size>=1){
                // requireView() throws once the fragment's view is gone. The ?. only covers an id
                // missing from the layout.
                requireView().findViewById<SearchableSpinner>(R.id.fragment_ft_spSelectParameter)?.setSelection(workParameterIdEdit)
            }else{
                requireView().findViewById<SearchableSpinner>(R.id.fragment_ft_spSelectParameter)?.setSelection(0)
            }

            requireView().findViewById<SearchableSpinner>(R.id.fragment_ft_spSelectParameter)?.run {
                onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }

                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                        // Position 0 gives the placeholder id 0, not null, so qualityParameterId
                        // is never cleared from here.
                        if(position>=0){
                            qualityParameterId= mListParameterId[position]
                        }
                    }
                }
            }

        }

    }

    companion object
}
