package com.telrotec.qualitycontrol.ui.home.qc

import android.app.Dialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.ui.BaseActivity
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.UploadImageActivity
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.lorravel.common.utils.MediaSelectedListener
import com.lorravel.common.utils.SelectMediaDialogFragment

class QCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {
    private lateinit var mHomeFragmentViewModel: QcFragmentViewModel
    private var editBoolean = false
    private var mObjectIdForImageUploadEdit: String = ""
    private var buildBusinessUnit: Int? = null
    private var partyLedgerIdBusinessUnitToPass: Int? = null


    private var dialogWorkOrder: Dialog? = null
    private lateinit var listView_wo: ListView
    private lateinit var searchBox_WO: EditText
    private lateinit var d_shimmerLayout__wO: ShimmerFrameLayout
    private lateinit var adapterWorkOrder: ArrayAdapter<String>
    private val mListWorkOrderProjectDesc = ArrayList<String>()
    private val mListWorkActivityId = ArrayList<Int>()
    private val mListWorkDoneDocumentNo = ArrayList<String>()
    private val mListWorkDoneId = ArrayList<Int>()
    private val mListWorkActivityDescription = ArrayList<String>()
    private val mListWorkMilestoneFromTaggedActivity = ArrayList<String>()
    private val mListWorkMilestoneFromTaggedActivityId = ArrayList<Int>()


    private var workDoneId: Int? = 0
    private var workDoneNo: String? = " "
    private var tenantId: Int? = null
    private var fiscalYearId: Int? = null
    private var bUId: Int? = null
    private var activityId: Int? = null
    private var milestoneId: Int? = null

    /**
     * -1 marks no selection at each level.
     */
    private var issueworkorder = -1
    private var issueactivity = -1
    private var issuemilestone = -1
    private var issueparameter = -1


    private fun showSpinnerDialogForWorkOrder() {
        // The dialog cannot be cancelled by back or by tapping outside, so the Close label is the
        // only way to dismiss it.
        dialogWorkOrder = Dialog(activity!!)
        dialogWorkOrder!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogWorkOrder!!.setCancelable(false)
        dialogWorkOrder!!.setContentView(R.layout.dialog_layout_searchable)

        val spinnerClose = dialogWorkOrder!!.findViewById<TextView>(R.id.close)
        val dialogTitle = dialogWorkOrder!!.findViewById<TextView>(R.id.spinerTitle)
        spinnerClose.text = "Close"
        dialogTitle.text = "Select Work Order"

        listView_wo = dialogWorkOrder!!.findViewById(R.id.list)
        searchBox_WO = dialogWorkOrder!!.findViewById(R.id.searchBox)
        d_shimmerLayout__wO = dialogWorkOrder!!.findViewById(R.id.d_shimmerLayout)

        adapterWorkOrder =
            ArrayAdapter(activity!!, R.layout.items_view_searchable, mListWorkOrderProjectDesc)
        listView_wo.adapter = adapterWorkOrder

        searchBox_WO.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                listView_wo.visibility = View.GONE
                d_shimmerLayout__wO.startShimmerAnimation()
                d_shimmerLayout__wO.visibility = View.VISIBLE

                // Every new search clears all four selections, because positions picked from an
                // earlier result no longer point to the same rows.
                issueworkorder = -1
                issueactivity = -1
                issuemilestone = -1
                issueparameter = -1

                // A query runs only when both ids are positive. Otherwise the list stays hidden
                // behind the shimmer started above until the next edit.
                if (buildBusinessUnit != null && buildBusinessUnit!! > 0 &&
                    partyLedgerIdBusinessUnitToPass != null && partyLedgerIdBusinessUnitToPass!! > 0
                ) {
                    mHomeFragmentViewModel.workOrder(
                        searchBox_WO.text.toString(),
                        buildBusinessUnit!!,
                        partyLedgerIdBusinessUnitToPass!!
                    ).observe(viewLifecycleOwner, { resource ->
                        if (isDeviceOnline()) {
                            // This progress bar is looked up in the fragment's own view, not the
                            // dialog, and is shown only when the device is online.
                            view?.findViewById<ProgressBar>(R.id.progressWorkOrder)?.visibility = View.VISIBLE
                        }
                        try {
                            handleWorkOrderResponse(resource)
                        } catch (e: Exception) {
                            // If handling the response throws, the list is shown again and the
                            // shimmer stopped so the dialog is not left loading. A failure here is
                            // ignored too.
                            try {
                                listView_wo.visibility = View.VISIBLE
                                d_shimmerLayout__wO.stopShimmerAnimation()
                                d_shimmerLayout__wO.visibility = View.GONE
                            } catch (e: Exception) {
                            }
                        }
                    })
                }
            }
        })

        // Choosing a work order invalidates everything chosen below it, so the work done, activity
        // and milestone lists and ids are all reset.
        listView_wo.setOnItemClickListener { _, _, position, _ ->
            issueworkorder = position
            issueactivity = -1
            issuemilestone = -1
            issueparameter = -1

            mListWorkDoneDocumentNo.clear()
            mListWorkDoneId.clear()
            workDoneId = null
            workDoneNo = null
            tenantId = null
            fiscalYearId = null
            bUId = null
            // The work done list restarts holding only this prompt entry.
            mListWorkDoneDocumentNo.add("Select Work Done")
            setWorkDoneAdapter()

            mListWorkActivityDescription.clear()
            mListWorkActivityId.clear()
            activityId = null
            setWorkActivityAdapter()

            mListWorkMilestoneFromTaggedActivity.clear()
            mListWorkMilestoneFromTaggedActivityId.clear()
            milestoneId = null
            setWorkMilestoneFromTaggedActivity()

            try {
                // The clicked position indexes the view model's work order data, so it is only
                // correct while the displayed descriptions follow that same order. If the data is
                // missing or shorter, the exception is swallowed and selectedWorkOrder keeps its
                // previous value.
                mHomeFragmentViewModel.workOrderList!!.value!!.data!![position].run {
                    mHomeFragmentViewModel.selectedWorkOrder = this
                }
            } catch (e: Exception) {
            }
        }

        spinnerClose.setOnClickListener {
            dialogWorkOrder?.dismiss()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.buttonContinue -> {
                // When offline, Continue does nothing.
                if (isDeviceOnline()) {
                    // Edit mode validates with validateQC and edits; otherwise validateQCCREATE
                    // and create. The progress dialog appears only after validation passes.
                    if (editBoolean) {
                        if (validateQC()) {
                            DisplayDialog.showProgressDialog(activity)
                            editQC()
                        }
                    } else {
                        if (validateQCCREATE()) {
                            DisplayDialog.showProgressDialog(activity)
                            createQC()
                        }
                    }
                }
            }
            R.id.capturePhotoEdit -> {
                val intent = Intent(activity, UploadImageActivity::class.java)
                intent.putExtra(getString(R.string.intent_upload_image), true)
                try {
                    intent.putExtra(getString(R.string.intent_object_id), mObjectIdForImageUploadEdit)
                } catch (e: Exception) {
                    intent.putExtra(getString(R.string.intent_object_id), "")
                }
                // Every upload launch in this method uses request code 909, so their results
                // cannot be told apart by code.
                startActivityForResult(intent, 909)
            }
            R.id.capture_photo -> {
                val mediaSelectDialogFragment = SelectMediaDialogFragment()
                mediaSelectDialogFragment.setMediaSelectedListener(this)
                // The cast requires the host activity to be a BaseActivity; any other host throws
                // ClassCastException.
                mediaSelectDialogFragment.show(
                    (activity as BaseActivity).localFragmentManagerQc,
                    SelectMediaDialogFragment::class.java.simpleName
                )
            }
            R.id.buttonAddRemark -> {
                val intent = Intent(activity, UploadImageActivity::class.java)
                // The upload flag follows editBoolean, so the upload screen gets true only in edit
                // mode.
                if (editBoolean) {
                    intent.putExtra(getString(R.string.intent_upload_image), true)
                } else {
                    intent.putExtra(getString(R.string.intent_upload_image), false)
                }
                try {
                    intent.putExtra(getString(R.string.intent_object_id), mObjectIdForImageUploadEdit)
                } catch (e: Exception) {
                    intent.putExtra(getString(R.string.intent_object_id), "")
                }
                startActivityForResult(intent, 909)
            }
            // Opens the upload screen without an existing object id
            2131362567 -> {
                val intent = Intent(activity, UploadImageActivity::class.java)
                intent.putExtra(getString(R.string.intent_upload_image), false)
                startActivityForResult(intent, 909)
            }

        }
    }

}
