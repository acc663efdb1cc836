package com.telrotec.qualitycontrol.ui.home.qc

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.nc.FindDatum
import com.telrotec.qualitycontrol.ui.home.nc.FindDatumContraction
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Static
import com.google.gson.Gson
import com.lorravel.common.utils.MediaSelectedListener

/**
 * Drives a chain of picks: business unit, then contractor, then work order, then work done and
 * activities. Each pick starts the query for the next level.
 */
class QCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {
    private var fiscalYearId: Int? = null
    private var partyLedgerIdBusinessUnitToPass: Int? = null
    private var dialogBuisnessUnit: Dialog? = null
    private var dialogContractionUnit: Dialog? = null
    private var dialogWorkOrder: Dialog? = null
    private var dialogRefLocation: Dialog? = null
    private var mListWorkDoneDocumentNo = ArrayList<String>()
    private var mListWorkDoneId = ArrayList<Int>()

    private var bUId: Int? = null
    private var workOrderId: Int? = null
    private var workOrderNo: String? = null
    private var workDoneId: Int? = 0
    private var workDoneNo: String? = " "
    private var buildBusinessUnit: Int? = null
    private var tenantId: Int? = null

    private var workOrderEdit: String = ""
    private var imagePathFile: String? = ""
    private var bundleContractorString: String? = ""
    private var editBoolean = false
    private var qCYN = 0
    private var refIdToPass: Int = 0
    private lateinit var mHomeFragmentViewModel: QcFragmentViewModel
    private lateinit var searchBox_con: EditText
    private lateinit var searchBox_WO: EditText
    private lateinit var searchBox_b: EditText

    private fun callUploadImage() {
        // A null or empty path uploads nothing, but both progress dialogs are still dismissed so
        // neither stays on screen.
        if (imagePathFile != null && imagePathFile != "") {
            try {
                val bitmap = Static.convertImagePathToBitmap(imagePathFile)
                ImageConvertBase64Async().execute(bitmap)

            } catch (e: Exception) {
                // A failed bitmap conversion also dismisses both dialogs.
                DisplayDialog.dismissProgressDialog()
                DisplayDialog.dismissProgressDialogImage()
            }
        } else {
            DisplayDialog.dismissProgressDialog()
            DisplayDialog.dismissProgressDialogImage()
        }
    }

    /**
     * Checking this box clears fragment_setup_cbQc, so only one of the pair stays checked. qCYN is
     * 1 while this box is checked and 0 otherwise.
     */
    private fun onQcCheckChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            requireView().findViewById<CheckBox>(R.id.fragment_setup_cbQc).isChecked = false
            qCYN = 1
        } else {
            qCYN = 0
        }
    }

    /**
     * Mirror of the handler above: checking this box clears fragment_setup_cbNc. It leaves qCYN
     * unchanged.
     */
    private fun onNcCheckChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            requireView().findViewById<CheckBox>(R.id.fragment_setup_cbNc).isChecked = false
        }
    }

    private fun onNcSpinnerChanged(responseStatus: Resource<List<ModelStatus>>) {
        // Both branches hand the response on the same way; being online changes nothing here.
        if (isDeviceOnline()) {
            handleSpinnerNC(responseStatus)
        } else {
            handleSpinnerNC(responseStatus)
        }

    }

    private fun onBusinessUnitChanged(responseBusinessUnit: Resource<BuisnessUnit>) {
        if (isDeviceOnline()) {

            // The spinner is only shown when online; offline responses are handled without it.
            requireView().findViewById<ProgressBar>(R.id.qcprogressBusinessUnit)?.visibility = View.VISIBLE
            handleBusinessUnitResponse(responseBusinessUnit)
        } else {
            handleBusinessUnitResponse(responseBusinessUnit)
        }
    }

    private fun onBusinessUnitClicked(view: View) {
        dialogBuisnessUnit?.show()
        // The search text is reset each time the dialog opens, so the list starts unfiltered.
        searchBox_b.setText("")
    }

    private fun onBusinessUnitSelected(datum: FindDatum?) {
        requireView().findViewById<TextView>(R.id.fragment_qc_select_buisness_unit).text = datum?.description
        dialogBuisnessUnit?.dismiss()
        val gsonString = Gson().toJson(datum)
        // The id comes from the view model's selected unit, not from datum. A missing selection
        // gives 0, which skips the contractor query below.
        buildBusinessUnit = mHomeFragmentViewModel.selectedBuisnessUnitLivaData?.value?.id ?: 0
        if (buildBusinessUnit != null && buildBusinessUnit!! > 0) {
            // bundleContractorString must be non-null here. It starts as "" and is replaced on
            // contractor selection.
            mHomeFragmentViewModel.getContraction(bundleContractorString!!, buildBusinessUnit!!)
                .observe(viewLifecycleOwner, { contractionChanged ->
                    onContractionChanged(contractionChanged)
                })
        }
    }

    private fun onContractionChanged(responseContraction: Resource<List<FindDatumContraction>>) {
        if (isDeviceOnline()) {

            requireView().findViewById<ProgressBar>(R.id.qcprogressContractionUnit)?.visibility = View.VISIBLE
            handleContractionResponse(responseContraction)
        } else {
            handleContractionResponse(responseContraction)
        }

    }

    private fun onContractionClicked(view: View) {
        dialogContractionUnit?.show()
        searchBox_con.setText("")
    }

    private fun onContractionSelected(datum: FindDatumContraction?) {
        requireView().findViewById<TextView>(R.id.fragment_qc_select_contraction_unit).text = datum?.description
        // In edit mode the earlier contractor string is kept, so the contractor query keeps its
        // original filter.
        if (!editBoolean) {
            bundleContractorString = datum!!.description
        }
        dialogContractionUnit?.dismiss()
        val gsonString = Gson().toJson(datum)
        // Falls back to 0 when no contractor is selected in the view model.
        partyLedgerIdBusinessUnitToPass =
            mHomeFragmentViewModel.selectedContractionLivaData?.value?.id ?: 0
        // Work orders are requested only when both the business unit id and the contractor id are
        // above 0.
        if (buildBusinessUnit != null && buildBusinessUnit!! > 0 && partyLedgerIdBusinessUnitToPass != null && partyLedgerIdBusinessUnitToPass!! > 0) {
            mHomeFragmentViewModel.workOrder(
                workOrderEdit,
                buildBusinessUnit!!,
                partyLedgerIdBusinessUnitToPass!!
            ).observe(
                viewLifecycleOwner,
                { responseWorkOrder ->
                    onWorkOrderChanged(responseWorkOrder)
                })
        }
    }

    private fun onWorkOrderChanged(responseWorkOrder: Resource<ArrayList<ModelWorkOrder>>) {

        if (isDeviceOnline()) {

            requireView().findViewById<ProgressBar>(R.id.progressWorkOrder)?.visibility = View.VISIBLE
            // Any exception while handling the work-order response is dropped.
            try {
                handleWorkOrderResponse(responseWorkOrder)
            } catch (e: Exception) {

            }
        } else {
            try {
                handleWorkOrderResponse(responseWorkOrder)
            } catch (e: Exception) {

            }
        }
    }


    private fun onWorkOrderClicked(view: View) {
        searchBox_WO.setText("")
        dialogWorkOrder?.show()
    }

    private fun onWorkOrderSelected(datum: ModelWorkOrder?) {
        requireView().findViewById<TextView>(R.id.fragment_qc_tvWorkOrder).text = datum?.documentNo
        dialogWorkOrder?.dismiss()

        // Earlier work-order fields are cleared first, so a pick without a valid id leaves none of
        // the previous order's values behind.
        workOrderId = null
        workOrderNo = null
        tenantId = null
        fiscalYearId = null
        bUId = null

        // datum and its id must be non-null, or this line throws. An id of 0 or less takes the
        // reset branch.
        if (datum!!.id!! > 0) {
            workOrderId = datum.id
            workOrderNo = datum.documentNo
            tenantId = datum.tenantId
            fiscalYearId = datum.fiscalYearId
            bUId = datum.getBUId()

            mHomeFragmentViewModel.workDone(datum.id!!)
                .observe(
                    viewLifecycleOwner,
                    { responseWorkDone ->
                        onWorkDoneChanged(responseWorkDone)
                    })


            // workOrderNo was just set from datum.documentNo; a null document number throws here.
            mHomeFragmentViewModel.workActivity(workOrderNo!!, "0")
                .observe(
                    viewLifecycleOwner,
                    { responseWorkActivity ->
                        onWorkActivityChanged(responseWorkActivity)
                    })


        } else {
            // Clears the previous order's work-done entries and refreshes the adapter so no stale
            // choices remain.
            mListWorkDoneDocumentNo.clear()
            mListWorkDoneId.clear()
            workDoneId = null
            workDoneNo = null
            tenantId = null
            fiscalYearId = null
            bUId = null


            setWorkDoneAdapter()
        }
    }

    private fun onWorkDoneChanged(responseWorkDone: Resource<ArrayList<ModelWorkDoneResponse>>) {
        requireView().findViewById<ProgressBar>(R.id.progressWorkDone)?.visibility = View.VISIBLE
        // The response is only handled while the fragment is attached to an activity.
        if (activity != null) {
            handleWorkDoneResponse(responseWorkDone)

        }
    }

    private fun onWorkActivityChanged(responseWorkActivity: Resource<ArrayList<ModelActivityResponse>>) {
        if (isDeviceOnline()) {
            requireView().findViewById<ProgressBar>(R.id.progressSelectActivity)?.visibility = View.VISIBLE
            if (activity != null) {
                handleWorkActivityResponse(responseWorkActivity)
            }
        } else {
            handleWorkActivityResponse(responseWorkActivity)
        }
    }

    private fun onRefLocationChanged(response: Resource<List<ModelRefLocation>>) {
        if (isDeviceOnline()) {
            requireView().findViewById<ProgressBar>(R.id.qcprefloc)?.visibility = View.VISIBLE
            handleRefLocation(response)
        } else {
            handleRefLocation(response)
        }
    }

    private fun onRefLocationClicked(view: View) {
        dialogRefLocation?.show()
    }

    private fun onRefLocationSelected(location: ModelRefLocation?) {
        requireView().findViewById<TextView>(R.id.qcrefloc).text = location?.description
        dialogRefLocation?.dismiss()
        // The view model must hold a selected location with an id; a null at either step throws.
        refIdToPass = mHomeFragmentViewModel.selectedrefLivaData?.value?.id!!
    }

}
