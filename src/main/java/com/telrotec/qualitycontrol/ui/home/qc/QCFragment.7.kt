package com.telrotec.qualitycontrol.ui.home.qc

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.custom.SearchableSpinner
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.util.SpinnerAdapter
import com.google.android.material.textfield.TextInputEditText
import com.lorravel.common.utils.MediaSelectedListener

import java.text.SimpleDateFormat
import java.util.Calendar

// Spinner setup and item-selection handling for work activity, milestone and parameter,
// and creation of a QC record, online or offline.
class QCFragment : BaseFragment(R.layout.fragment_qc), LifecycleOwner, MediaSelectedListener {
    private lateinit var mHomeFragmentViewModel: QcFragmentViewModel
    private var mListWorkActivityId = ArrayList<Int?>()
    private var mListWorkActivityDescription = ArrayList<String?>()
    private var mListWorkMilestoneFromTaggedActivity = ArrayList<String>()
    private var mListWorkMilestoneFromTaggedActivityId = ArrayList<Int>()
    private var mListParameterId = ArrayList<Int?>()
    private var mId: Int? = null
    private var mIdParameter: Int? = null
    private var editBoolean = false
    private var mListParameterStandardValue = ArrayList<Int>()
    private var mListParameterDescription = ArrayList<String?>()
    private var mListSpecification = ArrayList<String?>()
    private var workActivityIdEdit = 0
    private var workMilestoneIdEdit = 0
    private var workParameterIdEdit = 0
    private var qualityParameterId: Int? = null
    private var tenantId: Int? = null
    private var fiscalYearId: Int? = null
    private var buildBusinessUnit: Int? = null
    private var workOrderId: Int? = null
    private var milestoneId: Int? = null
    private var activityId: Int? = null
    private var workOrderNo: String? = null
    private var workDoneId: Int? = 0
    private var workDoneNo: String = " "
    private var refIdToPass = 0
    private var partyLedgerIdBusinessUnitToPass: Int? = null
    private var qCYN = 0
    private var nCYN = 0
    private var makeChangesActivity = true
    private var makeChangesMilestone = true
    private var makeChangesParameter = true
    private var mObjectIdForImageUpload: String = ""
    private var constructionDetailId: String = ""
    private var issueactivity = -1
    private var issuemilestone = -1
    private var issueparameter = -1
    private var arrconstructionDetailId = ArrayList<String>()


    private fun setWorkActivityAdapter() {
        // The activity!! below relies on this early return when the fragment is not attached.
        if (activity == null) return
        val adapter = SpinnerAdapter(
            activity!!,
            android.R.layout.simple_spinner_item, mListWorkActivityDescription
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        if (requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectActivity) != null) {
            requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectActivity)
                .setAdapter(adapter)
        }

        // workActivityIdEdit is used as a spinner position, not an id. It is applied only in edit
        // mode with a non-empty list. Otherwise the last position the user picked is restored.
        if (editBoolean && makeChangesActivity && mListWorkActivityDescription.size >= 1) requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectActivity)
            .setSelection(workActivityIdEdit)
        else {
            // Any exception from restoring a stale position is ignored, and the spinner keeps
            // whatever selection the adapter gives it.
            try {
                if (issueactivity >= 0) {
                    requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectActivity)
                        .setSelection(issueactivity)
                }
            } catch (e: Exception) {
            }


        }
        // The flag is set back to true on every call. A caller that clears it skips the edit-mode
        // selection for this one rebuild only.
        makeChangesActivity = true

        if (requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectActivity) != null) {
            requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectActivity)
                .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        l: Long
                    ) {
                        if (position >= 0) {
                            issueactivity = position
                            mId = mListWorkActivityId[position]
                            activityId = mId
                            // arrconstructionDetailId must be kept index-aligned with
                            // mListWorkActivityId and mListWorkActivityDescription, because the
                            // spinner position is used to index all three.
                            constructionDetailId = arrconstructionDetailId[position]
                            Log.d("constructionDetailId", "constructionDetailId ${constructionDetailId}")


                            // Forget the previous activity's milestone and parameter positions, so
                            // the rebuilt spinners don't restore an index from another list.
                            issuemilestone = -1
                            issueparameter = -1


                            // Empty the milestone lists and rebind the spinner now, so the old
                            // activity's milestone can't stay selected while the new list loads.
                            mListWorkMilestoneFromTaggedActivity.clear()
                            mListWorkMilestoneFromTaggedActivityId.clear()
                            milestoneId = null
                            setWorkMilestoneFromTaggedActivity()
                            // The id at this position must be non-null, or the !! throws. A
                            // negative id keeps the cleared milestone list and skips both the
                            // parameter and milestone loads.
                            if (mId!! >= 0) {
                                mHomeFragmentViewModel.GetParameter(mId!!)
                                    .observe(viewLifecycleOwner) { resource ->
                                        if (isDeviceOnline()) {
                                        // When online, the progress bar is shown and the result is
                                        // dropped if the fragment is detached. Offline, the result
                                        // is handled directly. Exceptions from handling are
                                        // ignored in both cases.
                                        if (requireView().findViewById<ProgressBar>(R.id.progressSelectParameter) != null)
                                            requireView().findViewById<ProgressBar>(R.id.progressSelectParameter)
                                                .setVisibility(View.VISIBLE)
                                                if (activity == null) return@observe

                                                try {
                                                    handleWorkParameter(resource)
                                                } catch (e: Exception) {
                                                }
                                            } else {
                                                try {
                                                    handleWorkParameter(resource)
                                                } catch (e: Exception) {
                                                }
                                            }
                                    }
                                // workOrderNo must be set before an activity with a non-negative
                                // id is selected, or the !! throws.
                                mHomeFragmentViewModel.GetMilestoneFromTaggedActivity(
                                    workOrderNo!!,
                                    mId!!
                                )
                                    .observe(viewLifecycleOwner) { resource ->
                                        if (isDeviceOnline()) {

                                        // Same online/offline split as the parameter load.
                                        // Exceptions from milestone handling are not caught here.
                                        if (requireView().findViewById<ProgressBar>(R.id.progressSelectMilestone) != null)
                                            requireView().findViewById<ProgressBar>(R.id.progressSelectMilestone)
                                                .setVisibility(View.VISIBLE)
                                                if (activity == null) return@observe

                                                handleWorkMilestoneFromTaggerActivity(resource)
                                       } else {
                                            handleWorkMilestoneFromTaggerActivity(resource)
                                        }
                                    }
                            }
                        } else {

                            // A negative position clears every dependent choice: milestone,
                            // parameter and specification. Stale ids are never sent with no
                            // activity chosen.
                            issuemilestone = -1
                            issueparameter = -1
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
                            setWorkSpecificationAdapter()


                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {}
                })
        }
    }

    private fun setWorkMilestoneFromTaggedActivity() {
        if (activity == null) return
        val adapter = SpinnerAdapter(
            activity!!,
            android.R.layout.simple_spinner_item, mListWorkMilestoneFromTaggedActivity
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        if (requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectMilestone) != null) {
            requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectMilestone)
                .setAdapter(adapter)
        }
        if (editBoolean && makeChangesMilestone && mListWorkMilestoneFromTaggedActivity.size >= 1) requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectMilestone)
            .setSelection(workMilestoneIdEdit)
        else {
            try {
                if (issuemilestone >= 0) {
                    requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectMilestone)
                        .setSelection(issuemilestone)
                }
            } catch (e: Exception) {
            }
        }
        // Same one-shot rule as for the activity spinner: clearing the flag suppresses the edit
        // selection for one rebuild.
        makeChangesMilestone = true
        if (requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectMilestone) != null) {
            requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectMilestone)
                .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        l: Long
                    ) {
                        if (position >= 0) {
                            issuemilestone = position
                            // mListWorkMilestoneFromTaggedActivityId must stay index-aligned with
                            // the milestone descriptions shown in the spinner.
                            milestoneId = mListWorkMilestoneFromTaggedActivityId[position]
                        } else {
                            issuemilestone = -1
                            milestoneId = null
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {}
                })
        }
    }

    private fun setWorkParameter() {
        if (activity == null) return
        val adapter = SpinnerAdapter(
            activity!!,
            android.R.layout.simple_spinner_item, mListParameterDescription
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        if (requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectParameter) != null) {
            requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectParameter)
                .setAdapter(adapter)
        }
        if (editBoolean && makeChangesParameter && mListParameterDescription.size >= 1) requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectParameter)
            .setSelection(workParameterIdEdit)
        else {
            try {
                if (issueparameter >= 0) {
                    requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectParameter)
                        .setSelection(issueparameter)
                }
            } catch (e: Exception) {
            }
        }
        // Same one-shot rule: clearing the flag suppresses the edit selection for one rebuild.
        makeChangesParameter = true
        if (requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectParameter) != null) {
            requireView().findViewById<SearchableSpinner>(R.id.fragment_qc_spSelectParameter)
                .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        l: Long
                    ) {
                        // mListParameterId, mListParameterStandardValue and
                        // mListParameterDescription are read by the same position and must stay
                        // aligned. A null id here throws at the !! below.
                        mIdParameter = mListParameterId[position]
                        issueparameter = position
                        // Only ids above zero count as a real parameter. Zero or less clears
                        // qualityParameterId and the specification list.
                        if (mIdParameter!! > 0) {
                            qualityParameterId = mListParameterId[position]

                            // The standard value is written as plain integer text, for example 25
                            // becomes "25".
                            requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etStandardValue)
                                .setText(mListParameterStandardValue[position].toString())
                        } else {
                            qualityParameterId = null
                            mListSpecification.clear()
                            setWorkSpecificationAdapter()
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {}
                })
        }
    }

    private fun setWorkSpecificationAdapter() {
        // No specification spinner is filled here
        activity
    }

    private fun createQC() {
        val currentDateTime = Calendar.getInstance()
        // The pattern is two-digit month and day with a four-digit year, separated by slashes. The
        // default locale and time zone apply.
        val formatter = SimpleDateFormat("MM/dd/yyyy")
        val formatter2 = SimpleDateFormat("HH:mm")
        val qcDate = formatter.format(currentDateTime.time)
        val qualityParametersList = ArrayList<ModelQualityParameterDetail>()
        // Nothing is built or sent unless validation passes. The list always holds exactly one
        // parameter detail.
        if (validateQCCREATE()) {
            qualityParametersList.add(
                ModelQualityParameterDetail(
                    tenantId,
                    qualityParameterId,
                    0,
                    nCYN,
                    " ",
                    mObjectIdForImageUpload
                )
            )
            // constructionDetailId.toInt() throws NumberFormatException unless an activity
            // selection has already stored a numeric string here.
            val modelCreateQCRequest = ModelCreateQCRequest(
                tenantId,
                fiscalYearId,
                buildBusinessUnit,
                qcDate,
                qcDate,
                workOrderId,
                workOrderNo,
                workDoneId,
                workDoneNo,
                activityId,
                milestoneId,
                requireView().findViewById<TextView>(R.id.qcrefloc).text.trim().toString(),
                qCYN,
                " ",
                qualityParametersList,
                partyLedgerIdBusinessUnitToPass,
                refIdToPass,
                constructionDetailId.toInt()
            )
            // The response is handled only while the device is online and the fragment is
            // attached. Offline saving goes through createQCOffline.
            mHomeFragmentViewModel.creteQC(modelCreateQCRequest)
                .observe(viewLifecycleOwner) { resource ->
                    if (isDeviceOnline()) {

                    if (activity == null) return@observe

                    handleCreateQC(resource)
                    }
                }
        }
    }

    private fun createQCOffline() {
        val currentDateTime = Calendar.getInstance()
        val formatter = SimpleDateFormat("MM/dd/yyyy")
        val formatter2 = SimpleDateFormat("HH:mm")
        val qcDate = formatter.format(currentDateTime.time)
        val items = ArrayList<ModelQualityParameterDetail>()
        // The record is built before validation but stored only if validation passes.
        val qcDb = QualityDb(
            tenantId,
            fiscalYearId,
            buildBusinessUnit,
            qcDate,
            qcDate,
            workOrderId,
            workOrderNo,
            workDoneId,
            workDoneNo,
            activityId,
            milestoneId,
            requireView().findViewById<TextView>(R.id.qcrefloc).text.toString().trim().toString(),
            qCYN,
            " ",
            partyLedgerIdBusinessUnitToPass,
            refIdToPass,
            qualityParameterId,
            0,
            nCYN,
            mObjectIdForImageUpload,
            -1, 0, 0, 0, 0, 0
        )
        if (validateQCCREATE()) {
            mHomeFragmentViewModel.insertQc(qcDb)
        }
    }

}
