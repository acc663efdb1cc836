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
import com.telrotec.qualitycontrol.ui.home.qc.ModelActivityResponse
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.SpinnerAdapter
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject

/**
 * Drives a chain of dependent spinners: work done, then activity, then milestone. Each new
 * selection clears and refetches everything below it.
 */
class TaskBoardFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {

    private lateinit var mTaskBoardViewModel: TaskBoardViewModel

    private var mId: Int? = null
    private var workOrderNo: String? = null

    private var makeChangesActivity = true
    private var makeChangesWorkDone = true
    private var workActivityIdEdit = 0
    private var issueactivity = 0

    //WorkDone
    private var mListWorkDoneDocumentNo = ArrayList<String>()
    private var mListWorkDoneId = ArrayList<Int>()
    private var workDoneId: Int? = null
    private var workDoneNo: String? = null
    private var documentNo: String? = null
    private var tenantId: Int? = null
    private var bUId: Int? = null
    private var fiscalYearId: Int? = null
    private var workDoneIdEdit = 0
    private var arrTenantId = ArrayList<Int>()
    private var arrFiscalYearId = ArrayList<Int>()
    private var arrBUId = ArrayList<Int>()

    //Work Order Activity
    private var mListWorkActivityId = ArrayList<Int>()
    private var mListWorkActivityDescription = ArrayList<String>()
    private var mListWorkMilestoneFromTaggedActivity = ArrayList<String>()
    private var mListWorkMilestoneFromTaggedActivityId = ArrayList<Int>()
    private var activityId: Int? = null
    private var milestoneId: Int? = null
    private var bundleActivityId: Int = -1
    private var editBoolean = false


    private fun handleWorkActivityResponse(resourceResource: Resource<ArrayList<ModelActivityResponse>>?) {
        // Milestones depend on the chosen activity, so they are emptied before any status is
        // handled, LOADING included.
        mListWorkMilestoneFromTaggedActivity.clear()
        mListWorkMilestoneFromTaggedActivityId.clear()
        milestoneId = null
        setWorkMilestonFromTaggedActivity()
        if (resourceResource != null) {
            when (resourceResource.status) {
                Status.SUCCESS -> {
                    if (resourceResource.data != null) {
                        val data = resourceResource.data
                        val modelLoginResponse = data
                        DisplayDialog.dismissProgressDialog()
                        mListWorkActivityDescription.clear()
                        mListWorkActivityId.clear()
                        activityId = null
                        run {
                            var i = 0
                            val length = modelLoginResponse!!.size
                            while (i < length) {
                                // Description and id are added independently. A null in one skips
                                // only that list, so the two stay aligned only when every item has
                                // both.
                                modelLoginResponse[i].description?.let {
                                    this.mListWorkActivityDescription.add(
                                        it
                                    )
                                }
                                modelLoginResponse[i].id?.let {
                                    this.mListWorkActivityId.add(
                                        it
                                    )
                                }
                                if (editBoolean == true) {
                                    // In edit mode an item with a null id throws here, because the
                                    // null comparison result is asserted non-null.
                                    if (modelLoginResponse[i].id?.equals(bundleActivityId)!!) {
                                        // This is the index in the response, which equals the
                                        // spinner position only while no item was skipped above.
                                        workActivityIdEdit = i
                                    }
                                }
                                i++
                            }
                        }
                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectActivity)?.setVisibility(View.GONE)
                        DisplayDialog.dismissProgressDialog()
                        setWorkActivityAdapter()
                    }
                    else if (resourceResource.data == null) {
                        mListWorkActivityDescription.clear()
                        mListWorkActivityId.clear()
                        activityId = null
                        setWorkActivityAdapter()
                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectActivity)?.setVisibility(View.GONE)
                        DisplayDialog.dismissProgressDialog()
                    }
                }
                Status.ERROR -> {
                    mListWorkActivityDescription.clear()
                    mListWorkActivityId.clear()
                    activityId = null
                    setWorkActivityAdapter()
                    mListWorkMilestoneFromTaggedActivity.clear()
                    mListWorkMilestoneFromTaggedActivityId.clear()
                    milestoneId = null
                    setWorkMilestonFromTaggedActivity()
                    requireView().findViewById<ProgressBar>(R.id.tmprogressSelectActivity)?.setVisibility(View.GONE)
                    Log.e("handleLoginResponse", "ERROR")
                    resourceResource!!.message?.let { Log.e("handleLoginResponse", it) }
                    Log.e("handleLoginResponse", "" + resourceResource!!.status)
                    Log.e("handleLoginResponse", "" + resourceResource!!.data)

                    if (resourceResource.message != null && resourceResource.data == null) {
                        try {
                            // The message is read as JSON shaped like {"errors":[{"field": ...}]}.
                            // The "field" of the first error becomes the dialog text.
                            val error = (JSONObject(resourceResource.message).getJSONArray("errors")
                                .get(0) as JSONObject)
                                .getString("field")

                            setAlertDialog(
                                LottieAlertDialog.Builder(activity, 2)
                                    .setDescription(error)
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object :
                                        ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    })
                                    .build()
                            )
                            getAlertDialog().setCancelable(false)
                            getAlertDialog().show()
                            DisplayDialog.dismissProgressDialog()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            DisplayDialog.dismissProgressDialog()
                        }
                    } else if (!Utils.isNetworkAvailable(activity as Context) && resourceResource!!.data == null) {
                        setAlertDialog(
                            LottieAlertDialog.Builder(activity, 2)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                        )
                        getAlertDialog().setCancelable(false)
                        getAlertDialog().show()
                    }
                }
                // Nothing is hidden here, so the activity progress bar stays visible until a later
                // SUCCESS, ERROR or other status arrives.
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "" + resourceResource!!.data)

                }
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.tmprogressSelectActivity)?.setVisibility(View.GONE)
                    DisplayDialog.dismissProgressDialog()
                }
            }
        }
    }

    private fun setWorkDoneAdapter() {
        val dataAdapter =
            SpinnerAdapter(activity, android.R.layout.simple_spinner_item, mListWorkDoneDocumentNo)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<SearchableSpinner>(R.id.fragment_taskboard_spSelectWorkDone)?.setAdapter(
            dataAdapter
        )
        if (editBoolean == true && makeChangesWorkDone == true) {
            if (mListWorkDoneDocumentNo.size > 1) {
                // The +1 skips the placeholder at index 0, so workDoneIdEdit counts from the first
                // real entry. A size above 1 means at least one real entry exists.
                requireView().findViewById<SearchableSpinner>(R.id.fragment_taskboard_spSelectWorkDone)
                    .setSelection(workDoneIdEdit + 1)
            }
        }

        // Resetting to true here reapplies the edit-mode preselection on every refill of this
        // spinner. The activity spinner turns its flag off after its first fill.
        makeChangesWorkDone = true
        requireView().findViewById<SearchableSpinner>(R.id.fragment_taskboard_spSelectWorkDone)
            ?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is a placeholder entry, so only positions above it read the
                    // lists. All six lists must share indices with the document numbers,
                    // placeholder included.
                    if (position > 0) {
                        documentNo = mListWorkDoneDocumentNo[position]
                        workDoneId = mListWorkDoneId[position]
                        workDoneNo = mListWorkDoneDocumentNo[position]
                        tenantId = arrTenantId[position]
                        fiscalYearId = arrFiscalYearId[position]
                        bUId = arrBUId[position]
                        // -1 means no work order is selected, so no activity request is made.
                        if (getIssueworkorder() == -1) {

                        } else {
                            // The selected work order is passed as its description string,
                            // together with the chosen work done id.
                            mTaskBoardViewModel.workActivity(getMListWorkOrderProjectDesc()[getIssueworkorder()], workDoneId.toString())
                                .observe(
                                    viewLifecycleOwner
                                ) { resourceResource ->
                                    if (isDeviceOnline() == true) {
                                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectActivity)?.setVisibility(
                                            View.VISIBLE
                                        )
                                        // A detached fragment skips handling, because the handler
                                        // calls requireView() and uses the activity. When offline
                                        // the result is handled without this check.
                                        if (getActivity() == null) {

                                        } else {
                                            handleWorkActivityResponse(resourceResource)
                                        }
                                    } else {
                                        handleWorkActivityResponse(resourceResource)
                                    }
                                }
                        }
                    } else {
                        // Choosing the placeholder clears every dependent selection: activity,
                        // milestone, quality parameter and specification. Each list is emptied
                        // before its adapter is rebuilt.
                        workDoneId = null
                        workDoneNo = null
                        tenantId = null
                        fiscalYearId = null
                        bUId = null
                        mListWorkActivityDescription.clear()
                        mListWorkActivityId.clear()
                        setActivityId(null)
                        setWorkActivityAdapter()
                        setMId(0)
                        setActivityId(null)
                        mListWorkMilestoneFromTaggedActivity.clear()
                        mListWorkMilestoneFromTaggedActivityId.clear()
                        setMilestoneId(null)
                        setWorkMilestonFromTaggedActivity()
                        getMListParameterId().clear()
                        getMListParameterStandardValue().clear()
                        getMListParameterDescription().clear()
                        setQualityParameterId(null)
                        setWorkParameter()
                        setQualityParameterId(null)
                        getMListSpecification().clear()
                        setWorkSpecificationAdapter()
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {}
            })
    }

    private fun setWorkActivityAdapter() {
       // The adapter needs the host activity, so a detached fragment leaves the spinner untouched.
       if(getActivity() == null){

       } else {
           val dataAdapter =
               activity?.let {
                   SpinnerAdapter(
                       it,
                       android.R.layout.simple_spinner_item,
                       mListWorkActivityDescription
                   )
               }
           dataAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
           requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectActivity)
               ?.setAdapter(dataAdapter)
           // In edit mode the first fill selects the activity whose id matched bundleActivityId.
           // Otherwise the last chosen position is restored.
           if (editBoolean == true && makeChangesActivity == true && mListWorkActivityDescription.size >= 1) {
               requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectActivity)
                   .setSelection(workActivityIdEdit)
           } else {
               try {
                   // After a reset issueactivity is -1, which skips the restore. Any exception
                   // from selecting an out-of-range position is swallowed.
                   if (issueactivity >= 0) {
                       requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectActivity)
                           .setSelection(issueactivity)
                   }
               } catch (e: Exception) {

               }
           }
           // From here on, refills restore issueactivity instead of the edit index, so the edit
           // preselection happens only on the first fill.
           makeChangesActivity = false
           requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectActivity)
               ?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                   override fun onItemSelected(
                       adapterView: AdapterView<*>,
                       view: View,
                       position: Int,
                       id: Long
                   ) {
                       // This spinner has no placeholder, so every position, 0 included, maps
                       // straight to an activity id.
                       if (position >= 0) {
                           setIssueactivity(position)
                           setIssuemilestone(-1)
                           // The position indexes getMListWorkActivityId() while the spinner shows
                           // mListWorkActivityDescription, so both lists must keep the same length
                           // and order.
                           setMId(getMListWorkActivityId()[position])
                           setActivityId(getMId())
                           mListWorkMilestoneFromTaggedActivity.clear()
                           mListWorkMilestoneFromTaggedActivityId.clear()
                           setMilestoneId(null)
                           setWorkMilestonFromTaggedActivity()

                           // A negative activity id sends no milestone request; the milestone list
                           // was already cleared above.
                           if (getMId()!! < 0) {
                           } else {
                               mTaskBoardViewModel.getMilestoneFromTaggedActivity(
                                   getWorkOrderNo()!!,
                                   getMId()!!
                               )
                                   .observe(
                                       viewLifecycleOwner
                                   ) { resourceResource ->
                                       if (isDeviceOnline() == true) {
                                           requireView().findViewById<ProgressBar>(R.id.tmprogressSelectMilestone)?.setVisibility(
                                               View.VISIBLE
                                           )
                                           if (getActivity() == null) {

                                           } else {
                                               handleWorkMilestoneFromTaggerActivity(
                                                   resourceResource
                                               )
                                           }
                                       } else {
                                           handleWorkMilestoneFromTaggerActivity(resourceResource)
                                       }
                                   }
                           }
                       } else {
                           setIssueactivity(-1)
                           setIssuemilestone(-1)
                           setMId(0)
                           setActivityId(null)
                           mListWorkMilestoneFromTaggedActivity.clear()
                           mListWorkMilestoneFromTaggedActivityId.clear()
                           setMilestoneId(null)
                           setWorkMilestonFromTaggedActivity()
                           getMListParameterId().clear()
                           getMListParameterStandardValue().clear()
                           getMListParameterDescription().clear()
                           setQualityParameterId(null)
                           setWorkParameter()
                           setQualityParameterId(null)
                           getMListSpecification().clear()
                           setWorkSpecificationAdapter()
                       }
                   }

                   override fun onNothingSelected(adapterView: AdapterView<*>) {}
               })
       }

    }
}
