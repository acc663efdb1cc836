package com.telrotec.qualitycontrol.ui.home.qc

import android.util.Log
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.lorravel.common.utils.MediaSelectedListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 *QC Fragment to perform quality control checks
 */
class QCFragment : BaseFragment(),LifecycleOwner, MediaSelectedListener {
    /**
     * Header fields use bundleOutsideId and qCYN. The detail row uses bundleInsideId and nCYN.
     */
    private lateinit var mHomeFragmentViewModel: QcFragmentViewModel
    private var qualityParameterId: Int? = null
    private var partyLedgerIdBusinessUnitToPass: Int? = null
    private var refIdToPass: Int = 0
    private var workDoneNo= " "
    private var mObjectIdForImageUpload=""
    private var nCYN:Int = 0
    private var qCYN:Int = 0
    private var constructionDetailId = ""
    private var statusIdToPass = 0
    private var bundleOutsideId:Int = 0
    private var bundleInsideId:Int = 0
    private var tenantId: Int? = null
    private var milestoneId: Int? = null
    private var activityId: Int? = null
    private var workOrderId: Int? = null
    private var workOrderNo: String? = null
    private var workDoneId: Int? = 0
    private var fiscalYearId: Int? = null
    private var buildBusinessUnit: Int? = null
    /**
     * Builds and sends one of three edit payloads, chosen by the QC/NC checkboxes, after
     * validateQC passes. It uses view!!, so it must only run while the fragment's view exists.
     */
    private fun editQC(){
        val current = Calendar.getInstance().time
        // The creation and edit date fields both receive this same month-first string with
        // zero-padded fields.
        val formatter = SimpleDateFormat("MM/dd/yyyy")
        val formatter2 = SimpleDateFormat("HH:mm")
        val date = formatter.format(current)
        val list: ArrayList<ModelQualityParameterDetailEdit> = arrayListOf()
        if (validateQC()) {
            // The checkbox order picks the request. Neither box checked sends a plain edit, and
            // cbQc checked sends the NC payload even if cbNc is also checked. Only cbNc checked
            // falls through to the approve payload.
            if (!view!!.findViewById<CheckBox>(R.id.fragment_setup_cbQc).isChecked
                && !view!!.findViewById<CheckBox>(R.id.fragment_setup_cbNc).isChecked
            ) {

                // The actual value must parse as an Int. The safe calls only cover null text, so
                // blank or non-numeric input throws NumberFormatException. The list always carries
                // exactly this one detail row.
                list.add(
                    ModelQualityParameterDetailEdit(
                        bundleInsideId, tenantId,
                        qualityParameterId,
                        view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etActualValue).text?.toString()
                            ?.trim()?.toInt(),
                        nCYN,
                        view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks).text
                            .toString().trim(),
                        mObjectIdForImageUpload,
                    )
                )
                // constructionDetailId must hold a numeric string by now. toInt() throws
                // NumberFormatException otherwise, including on its empty default.
                val qc = ModelEditQC(
                    bundleOutsideId,
                    tenantId,
                    fiscalYearId, buildBusinessUnit,
                    date,
                    date,
                    workOrderId,
                    workOrderNo,
                    workDoneId,
                    workDoneNo,
                    activityId,
                    milestoneId,
                    view!!.findViewById<TextView>(R.id.qcrefloc).text.toString().trim(),
                    qCYN,
                    view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks)
                        .text.toString()
                        .trim(), list,
                    partyLedgerIdBusinessUnitToPass,
                    refIdToPass,constructionDetailId = constructionDetailId.toInt()
                )

                // Logs the full request as JSON for inspection. Everything in the payload, remarks
                // included, ends up in the log.
                Log.e("QcListedIT", Gson().toJson(qc))
                mHomeFragmentViewModel.editQC(qc)
                    .observe(viewLifecycleOwner, {
                        // Responses are dropped when the device is offline or the fragment has
                        // lost its activity. Observing on viewLifecycleOwner stops delivery once
                        // the view is destroyed.
                        if (isDeviceOnline()) {
                            if (activity != null) handleCreateQC(it)
                        }
                    })
            } else if (view!!.findViewById<CheckBox>(R.id.fragment_setup_cbQc).isChecked) {

                // Built the same way as the detail row in the other branches.
                list.add(
                    ModelQualityParameterDetailEdit(
                        bundleInsideId, tenantId,
                        qualityParameterId,
                        view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etActualValue).text?.toString()
                            ?.trim()?.toInt(),
                        nCYN,
                        view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks).text
                            .toString().trim(),
                        mObjectIdForImageUpload
                    )
                )
                // The NC payload repeats the header fields and adds a NonConformityqctonc built
                // from the same activity, milestone, work order, remarks and image id. It uses
                // bundleInsideId and statusIdToPass.
                val nc = ModelEditQcForNC(
                    bundleOutsideId, tenantId,
                    fiscalYearId, buildBusinessUnit,
                    date,
                    date,
                    workOrderId,
                    workOrderNo,
                    workDoneId,
                    workDoneNo,
                    activityId,
                    milestoneId,
                    view!!.findViewById<TextView>(R.id.qcrefloc).text.toString().trim(),
                    qCYN,
                    view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks)
                        .text.toString()
                        .trim(), list, partyLedgerIdBusinessUnitToPass,
                    refIdToPass,
                    conformityqctonc = NonConformityqctonc(
                        activityId,
                        buildBusinessUnit,
                        date,
                        bundleInsideId,
                        milestoneId,

                        partyLedgerIdBusinessUnitToPass,
                        view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks)
                            .text.toString()
                            .trim(),

                        workOrderId,
                        statusIdToPass,
                        mObjectIdForImageUpload
                    ), 1,
                    constructionDetailId = constructionDetailId.toInt()
                )

                Log.e("QcListedIT", Gson().toJson(nc))
                DisplayDialog.dismissProgressDialog()
                mHomeFragmentViewModel.editQCtonc(nc)
                    .observe(viewLifecycleOwner, {
                        if (isDeviceOnline()) {
                            if (activity != null) handleCreateQC(it)
                        }
                    })

            } else {
                list.add(
                    ModelQualityParameterDetailEdit(
                        bundleInsideId, tenantId,
                        qualityParameterId,
                        view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etActualValue).text?.toString()
                            ?.trim()?.toInt(),
                        nCYN,
                        view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks).text.toString()
                            .trim(),
                        mObjectIdForImageUpload
                    )
                )
                // The approve payload passes 0 in the slot where the NC payload passes 1.
                val qcapprove = ModelEditQctoApprove(
                    bundleOutsideId, tenantId,
                    fiscalYearId, buildBusinessUnit,
                    date, date, workOrderId, workOrderNo,
                    workDoneId, workDoneNo,
                    activityId, milestoneId,
                    view!!.findViewById<TextView>(R.id.qcrefloc).text.toString().trim(),
                    qCYN, view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks)
                        .text.toString().trim(), list,
                    partyLedgerIdBusinessUnitToPass,
                    refIdToPass, 0,
                    constructionDetailId = constructionDetailId.toInt()
                )
                Log.e("QcListedIT", Gson().toJson(qcapprove))
                DisplayDialog.dismissProgressDialog()
                mHomeFragmentViewModel.editQCtoapqc(qcapprove)
                    .observe(viewLifecycleOwner, {
                        if (isDeviceOnline()) {
                            if (activity != null) handleCreateQC(it)
                        }
                    })
            }
        }

        }
    /**
     * Offline counterpart of editQC. It follows the same checkbox priority but saves one flat
     * QualityDb row through insertQc instead of a header with a detail list.
     */
    private fun editQcOffline() {
        val current = Calendar.getInstance().time
        val formatter = SimpleDateFormat("MM/dd/yyyy")
        val formatter2 = SimpleDateFormat("HH:mm")
        val date = formatter.format(current)

        val list: ArrayList<ModelQualityParameterDetailEdit> = arrayListOf()
        if (validateQC()) {
            if (!view!!.findViewById<CheckBox>(R.id.fragment_setup_cbQc).isChecked
                && !view!!.findViewById<CheckBox>(R.id.fragment_setup_cbNc).isChecked
            ) {

                // Neither box checked stores 0, 0 in the two slots before statusIdToPass. The
                // other branches store 0, 1 (cbQc) and 1, 0 (otherwise), so these flags must stay
                // in step with the branch order.
                val qc = QualityDb(
                    tenantId,
                    fiscalYearId, buildBusinessUnit, date,
                    date, workOrderId,
                    workOrderNo,
                    workDoneId,
                    workDoneNo,
                    activityId,
                    milestoneId,
                    view!!.findViewById<TextView>(R.id.qcrefloc).text.toString().trim(),
                    qCYN,
                    view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks)
                        .text.toString()
                        .trim(),
                    partyLedgerIdBusinessUnitToPass,
                    refIdToPass,
                    qualityParameterId,
                    view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etActualValue).text?.toString()
                        ?.trim()?.toInt(),
                    nCYN,
                    mObjectIdForImageUpload,
                    bundleOutsideId,
                    bundleInsideId,
                    0, 0, statusIdToPass,1
                )
                mHomeFragmentViewModel.insertQc(qc)
            } else if (view!!.findViewById<CheckBox>(R.id.fragment_setup_cbQc).isChecked) {

                // cbQc checked, regardless of cbNc, stores 0, 1.
                val qc = QualityDb(
                    tenantId,
                    fiscalYearId, buildBusinessUnit, date,
                    date, workOrderId,
                    workOrderNo,
                    workDoneId,
                    workDoneNo,
                    activityId,
                    milestoneId,
                    view!!.findViewById<TextView>(R.id.qcrefloc).text.toString().trim(),
                    qCYN,
                    view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks)
                        .text.toString()
                        .trim(),
                    partyLedgerIdBusinessUnitToPass,
                    refIdToPass,
                    qualityParameterId,
                    view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etActualValue).text?.toString()
                        ?.trim()?.toInt(),
                    nCYN,
                    mObjectIdForImageUpload,
                    bundleOutsideId,
                    bundleInsideId,
                    0, 1, statusIdToPass,1
                )
                mHomeFragmentViewModel.insertQc(qc)

            } else {
                // Reached only when cbQc is unchecked and cbNc is checked, and stores 1, 0.
                val qc = QualityDb(
                    tenantId,
                    fiscalYearId, buildBusinessUnit, date,
                    date, workOrderId,
                    workOrderNo,
                    workDoneId,
                    workDoneNo,
                    activityId,
                    milestoneId,
                    view!!.findViewById<TextView>(R.id.qcrefloc).text.toString().trim(),
                    qCYN,
                    view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks)
                        .text.toString()
                        .trim(),
                    partyLedgerIdBusinessUnitToPass,
                    refIdToPass,
                    qualityParameterId,
                    view!!.findViewById<TextInputEditText>(R.id.fragment_qc_etActualValue).text?.toString()
                        ?.trim()?.toInt(),
                    nCYN,
                    mObjectIdForImageUpload,
                    bundleOutsideId,
                    bundleInsideId,
                    1, 0, statusIdToPass,1
                )
                mHomeFragmentViewModel.insertQc(qc)
            }
        }
            }


}
