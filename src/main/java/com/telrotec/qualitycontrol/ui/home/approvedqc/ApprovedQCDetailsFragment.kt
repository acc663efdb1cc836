/*
 * Fills the approved-QC details screen from the approvedArg navigation argument, without loading
 * anything. initializeComponent sets the toolbar, then copies the argument's fields into the
 * layout's text views. Null text fields show a single space, and the date goes through
 * Static.splitDate and then convertYYYYMMDDTODDMMYYYY.
 */
package com.telrotec.qualitycontrol.ui.home.approvedqc

import android.view.View
import android.widget.TextView
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.util.Static

/**
 * Shows the approved QC tapped in ApprovedQcFragment (approvedArg); nothing is loaded.
 */
class ApprovedQCDetailsFragment : BaseFragment() {

    override fun defineLayoutResource(): Int {
        return R.layout.fragment_approved_qc_details
    }

    override fun initializeComponent(view: View) {
        HomeActivity.instance.setToolbar(false, true, "Approved QC", true, true)
        // Without arguments the method returns here, after the toolbar is set, leaving the text
        // views as the layout defines them.
        val qc = arguments?.let { ApprovedQCDetailsFragmentArgs.fromBundle(it).approvedArg } ?: return
        view.findViewById<TextView>(R.id.fragment_approved_qc_details_tvBusiness).text = qc.buDesc ?: " "
        view.findViewById<TextView>(R.id.fragment_approved_qc_details_tvContractor).text = qc.partyLedgerDescription ?: " "
        view.findViewById<TextView>(R.id.fragment_approved_qc_details_tvWorkOrder).text = qc.workOrderNo ?: " "
        view.findViewById<TextView>(R.id.fragment_approved_qc_details_tvDate).text =
            Static.convertYYYYMMDDTODDMMYYYY(Static.splitDate(qc.documentDate.toString()))
        view.findViewById<TextView>(R.id.fragment_approved_qc_details_tvWorkDone).text = qc.workDoneId?.toString() ?: " "
        // Pending count first, then total: 2 pending of 5 shows "2/5".
        view.findViewById<TextView>(R.id.fragment_approved_qc_details_tvActivities).text = "${qc.pendingQCActivities}/${qc.totalActivities}"
        view.findViewById<TextView>(R.id.fragment_approved_qc_details_tvRemark).text = qc.remark ?: " "
    }
}
