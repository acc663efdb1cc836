package com.telrotec.qualitycontrol.ui.home.qc

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.custom.SearchableSpinner
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.SpinnerAdapter
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen for creating or editing a QC entry. Chained spinners go work done → activity → milestone
 * → parameter → specification, and each level's lists are indexed by spinner position.
 */
class QCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {

    private lateinit var mHomeFragmentViewModel: QcFragmentViewModel
    private lateinit var alertDialog: LottieAlertDialog

    private var mId: Int? = null
    private var documentNo: String? = null
    private var mListWorkOrderProjectDesc = ArrayList<String>()
    private var mListWorkDoneDocumentNo = ArrayList<String>()
    private var mListWorkDoneId = ArrayList<Int>()
    private var mListWorkActivityId = ArrayList<Int>()
    private var mListWorkActivityDescription = ArrayList<String>()
    private var mListWorkMilestoneFromTaggedActivity = ArrayList<String>()
    private var mListWorkMilestoneFromTaggedActivityId = ArrayList<Int>()

    private var mListParameterId = ArrayList<Int>()
    private var mListParameterStandardValue = ArrayList<Int>()
    private var mListParameterDescription = ArrayList<String>()

    private var mListSpecification = ArrayList<String>()

    private var arrTenantId = ArrayList<Int>()
    private var arrFiscalYearId = ArrayList<Int>()
    private var arrBUId = ArrayList<Int>()
    private var qualityParameterId: Int? = null
    private var milestoneId: Int? = null
    private var activityId: Int? = null

    /**
     * Starts at 0 and " ", but choosing the placeholder sets both to null.
     */
    private var workDoneId: Int? = 0
    private var workDoneNo: String? = " "
    private var tenantId: Int? = null
    private var fiscalYearId: Int? = null
    private var bUId: Int? = null

    private var editBoolean = false
    private var makeChangesWorkDone = true
    /**
     * -1 stands for no parameter from the bundle. In edit mode it is compared against each
     * parameter id.
     */
    private var bundleParameterId = -1

    private var workDoneIdEdit: Int = 0
    private var workParameterIdEdit: Int = 0
    /**
     * -1 until a work order is chosen, and checked before indexing mListWorkOrderProjectDesc.
     */
    private var issueworkorder = -1

    /**
     * On success, error or any other status, the specification list is reset to the placeholder
     * and the progress bar is hidden. LOADING only logs.
     */
    private fun handleWorkSpecification(it: Resource<ModelSpecifiactionResponse>?) {
        if (it != null) {
            when (it.status) {

                Status.SUCCESS -> {
                    mListSpecification.clear()
                    // Index 0 is a placeholder. A successful response adds one specification
                    // string, so the list holds at most two entries.
                    mListSpecification.add("Select Specification")

                    if (it.data != null) {
                        // Once data is present, specifications must be non-null, or the !! throws
                        // NullPointerException.
                        val specification = it.data!!.specifications!!
                        mListSpecification.add(specification)
                        requireView().findViewById<ProgressBar>(R.id.progressSelectSpecification)?.visibility =
                            View.GONE
                        setWorkSpecificationAdapter()
                    } else {
                        requireView().findViewById<ProgressBar>(R.id.progressSelectSpecification)?.visibility =
                            View.GONE
                    }

                }
                Status.ERROR -> {
                    mListSpecification.clear()
                    mListSpecification.add("Select Specification")
                    setWorkSpecificationAdapter()

                    requireView().findViewById<ProgressBar>(R.id.progressSelectSpecification)?.visibility =
                        View.GONE

                    Log.e("handleLoginResponse", "ERROR")
                    if (it.message != null)
                        Log.e("handleLoginResponse", it.message)
                    Log.e("handleLoginResponse", "${it.status}")
                    Log.e("handleLoginResponse", "${it.data}")

                    // Only a message with no data is parsed, as a JSON object with an "errors"
                    // array. A malformed body, a missing array or an empty array raises
                    // JSONException, which is caught. The extracted field is not used here.
                    if (it.message != null && it.data == null) {
                        try {
                            val jsonObject = JSONObject(it.message)
                            val jsonErrorArray = jsonObject.getJSONArray("errors")
                            val msg = jsonErrorArray.get(0) as JSONObject
                            msg.getString("field")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else if (!Utils.isNetworkAvailable(activity!!) && it.data == null) {
                        // no alert is shown here
                    }
                }
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "${it.data}")
                }
                else -> {

                    mListSpecification.clear()
                    mListSpecification.add("Select Specification")
                    setWorkSpecificationAdapter()
                    requireView().findViewById<ProgressBar>(R.id.progressSelectSpecification)?.visibility =
                        View.GONE
                }
            }
        }
    }


    /**
     * Every path except LOADING hides the parameter progress bar. Success with no data and error
     * both leave the lists empty.
     */
    private fun handleWorkParameter(it: Resource<ArrayList<ModelParameterResponse>>?) {
        if (it != null) {
            when (it.status) {

                Status.SUCCESS -> {
                    if (it.data != null) {
                        mListParameterId.clear()
                        mListParameterStandardValue.clear()
                        mListParameterDescription.clear()
                        // The chosen parameter is dropped whenever the list is rebuilt, so an id
                        // from a previous list is never kept.
                        qualityParameterId = null
                        // The id, description and standard value lists are filled separately and
                        // skip nulls. They stay aligned by index only when every item has all
                        // three values.
                        for (i in it.data!!.indices) {
                            val id = it.data?.get(i)?.id
                            if (id != null) {
                                mListParameterId.add(id)
                            }
                            val description = it.data?.get(i)?.description
                            if (description != null) {
                                mListParameterDescription.add(description)
                            }
                            if (editBoolean) {
                                // In edit mode, every item must carry an id, because a null id
                                // makes the !! throw. workParameterIdEdit keeps the last index
                                // whose id equals bundleParameterId. If nothing matches, it keeps
                                // its earlier value.
                                if (it.data!![i].id?.equals(bundleParameterId)!!) {
                                    workParameterIdEdit = i
                                }
                            }
                            val standardValue = it.data?.get(i)?.standardValue
                            if (standardValue != null) {
                                mListParameterStandardValue.add(standardValue)
                            }
                        }
                        requireView().findViewById<ProgressBar>(R.id.progressSelectParameter)?.visibility =
                            View.GONE
                        setWorkParameter()
                    } else {
                        mListParameterId.clear()
                        mListParameterStandardValue.clear()
                        mListParameterDescription.clear()
                        qualityParameterId = null

                        setWorkParameter()
                        requireView().findViewById<ProgressBar>(R.id.progressSelectParameter)?.visibility =
                            View.GONE
                    }
                }
                Status.ERROR -> {
                    mListParameterId.clear()
                    mListParameterStandardValue.clear()
                    mListParameterDescription.clear()
                    qualityParameterId = null

                    setWorkParameter()

                    requireView().findViewById<ProgressBar>(R.id.progressSelectParameter)?.visibility =
                        View.GONE

                    Log.e("handleLoginResponse", "ERROR")
                    if (it.message != null)
                        Log.e("handleLoginResponse", it.message)
                    Log.e("handleLoginResponse", "${it.status}")
                    Log.e("handleLoginResponse", "${it.data}")

                    // The first error's "field" text becomes the alert description. JSON parse
                    // failures are logged and show no alert.
                    if (it.message != null && it.data == null) {
                        try {
                            val jsonObject = JSONObject(it.message)
                            val jsonErrorArray = jsonObject.getJSONArray("errors")
                            val msg = jsonErrorArray.get(0) as JSONObject
                            val field = msg.getString("field")
                            alertDialog = LottieAlertDialog.Builder(activity, 2)
                                .setDescription(field)
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                            alertDialog.setCancelable(false)
                            alertDialog?.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    } else if (!Utils.isNetworkAvailable(activity!!) && it.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, 2)
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            }).build()
                        alertDialog.setCancelable(false)
                        alertDialog?.show()
                    }
                }
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "${it.data}")
                }
                else -> {

                    requireView().findViewById<ProgressBar>(R.id.progressSelectParameter)?.visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * Closes the progress dialog and shows an outcome alert for create or edit, depending on
     * editBoolean.
     */
    private fun handleCreateQC(response: Resource<ModelOutput>?) {
        if (response != null) {
            when (response.status) {

                Status.SUCCESS -> {
                    if (response.data != null) {
                        DisplayDialog.dismissProgressDialog()
                        // A non-null data object must carry status, or the !! throws.
                        val status = response.data!!.status!!
                        if (status) {
                            DisplayDialog.dismissProgressDialog()
                            val id = response.data?.outputList?.id
                            // The success alert needs an output id. A true status with a null id
                            // closes the progress dialog and shows nothing.
                            if (id != null) {
                                if (editBoolean) {
                                    displayAlertSuccess(activity, "Qc edited successfully")
                                } else {
                                    displayAlertSuccess(activity, "Qc created successfully")
                                }

                            }
                        } else {
                            DisplayDialog.dismissProgressDialog()
                            if (editBoolean) {
                                Utils.displayAlert(activity, "Not able to edit Qc")
                            } else {
                                Utils.displayAlert(activity, "Not able to create Qc")
                            }
                        }
                    } else {
                        DisplayDialog.dismissProgressDialog()
                    }
                }
                Status.ERROR -> {

                    DisplayDialog.dismissProgressDialog()
                    Log.e("handleLoginResponse", "ERROR")
                    if (response.message != null)
                        Log.e("handleLoginResponse", response.message)
                    Log.e("handleLoginResponse", "${response.status}")
                    Log.e("handleLoginResponse", "${response.data}")

                    // The message is parsed only as a JSON check. Both branches just close the
                    // progress dialog, with no alert.
                    if (response.message != null && response.data == null) {
                        try {
                            JSONObject(response.message)
                            DisplayDialog.dismissProgressDialog()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            DisplayDialog.dismissProgressDialog()
                        }

                    } else if (!Utils.isNetworkAvailable(activity!!) && response.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, 2)
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            }).build()
                        alertDialog.setCancelable(false)
                        alertDialog?.show()
                    }
                }
                // LOADING leaves the progress dialog open. Every other outcome closes it.
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "${response.data}")
                }
                else -> {
                    DisplayDialog.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * Rebuilds the work-done spinner and replaces its selection listener on each call.
     */
    private fun setWorkDoneAdapter() {
        val adapter: ArrayAdapter<String> = SpinnerAdapter(
            activity,
            android.R.layout.simple_spinner_item,
            mListWorkDoneDocumentNo
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectWorkDone)
            ?.setAdapter(adapter)

        // Auto-selection runs only in edit mode, while makeChangesWorkDone is set and the list
        // holds more than the first entry. The listener below treats position 0 as "nothing
        // chosen", so the position set here is always at least 1.
        if (editBoolean && makeChangesWorkDone && mListWorkDoneDocumentNo.size > 1) {
            requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectWorkDone)
                .setSelection(workDoneIdEdit + 1)
        }
        // makeChangesWorkDone is restored right after every adapter setup, so setting it false
        // holds back auto-selection for one call only.
        makeChangesWorkDone = true
        requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectWorkDone)
            ?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the placeholder slot. mListWorkDoneDocumentNo,
                    // mListWorkDoneId, arrTenantId, arrFiscalYearId and arrBUId are read with the
                    // same position, so they must share length and order, placeholder included, or
                    // this throws IndexOutOfBoundsException.
                    if (position > 0) {
                        documentNo = mListWorkDoneDocumentNo[position]
                        workDoneId = mListWorkDoneId[position]
                        workDoneNo = mListWorkDoneDocumentNo[position]
                        tenantId = arrTenantId[position]
                        fiscalYearId = arrFiscalYearId[position]
                        bUId = arrBUId[position]
                        // issueworkorder of -1 means no work order is chosen. Any other value
                        // indexes mListWorkOrderProjectDesc.
                        if (issueworkorder != -1) {
                            val mWorkActivitiesLiveData: LiveData<Resource<ArrayList<ModelActivityResponse>>> = mHomeFragmentViewModel.workActivity(mListWorkOrderProjectDesc[issueworkorder], workDoneId.toString())
                            // The observer is tied to viewLifecycleOwner, so it stops receiving
                            // once the fragment's view is destroyed.
                            mWorkActivitiesLiveData.observe(viewLifecycleOwner, Observer {
                                // The activity progress bar is shown only when online, and that
                                // path also needs a non-null activity. Offline, the response is
                                // passed straight to the handler.
                                if (isDeviceOnline()) {
                                    requireView().findViewById<ProgressBar>(R.id.progressSelectActivity)?.visibility =
                                        View.VISIBLE
                                    if (activity != null) {
                                        handleWorkActivityResponse(it)
                                    }
                                } else {
                                    handleWorkActivityResponse(it)
                                }
                            })
                        }

                    } else {
                        // Choosing the placeholder clears everything that depends on the work
                        // done: activity, milestone, parameter and specification lists and their
                        // ids. No stale id from an earlier choice is left behind.
                        workDoneId = null
                        workDoneNo = null
                        tenantId = null
                        fiscalYearId = null
                        bUId = null
                        mListWorkActivityDescription.clear()
                        mListWorkActivityId.clear()
                        activityId = null
                        setWorkActivityAdapter()

                        // mId becomes 0 here, not null.
                        mId = 0
                        activityId = null
                        mListWorkMilestoneFromTaggedActivity.clear()
                        mListWorkMilestoneFromTaggedActivityId.clear()
                        milestoneId = null
                        setWorkMilestoneFromTaggedActivity()

                        mListParameterId.clear()
                        mListParameterStandardValue.clear()
                        mListParameterDescription.clear()
                        qualityParameterId = null
                        setWorkParameter()
                        qualityParameterId = null
                        mListSpecification.clear()
                        // This list is left empty here, without the "Select Specification" entry
                        // that the response handler adds.
                        setWorkSpecificationAdapter()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

    }

}
