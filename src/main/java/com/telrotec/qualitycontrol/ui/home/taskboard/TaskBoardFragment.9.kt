package com.telrotec.qualitycontrol.ui.home.taskboard

import android.app.DatePickerDialog
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.facebook.shimmer.ShimmerFrameLayout
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.lorravel.common.utils.MediaSelectedListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TaskBoardFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {
    private lateinit var mTaskBoardViewModel: TaskBoardViewModel
    private lateinit var searchBox_WO: EditText
    private var mListWorkOrderProjectDesc = ArrayList<String>()
    private lateinit var listView_wo: ListView
    private lateinit var d_shimmerLayout__wO: ShimmerFrameLayout
    private var dialogWorkOrder: Dialog? = null

    private val calEnd: Calendar = Calendar.getInstance()
    private val cal: Calendar = Calendar.getInstance()

    private var tenantId: Int? = null
    private var fiscalYearId: Int? = null
    var buildBuisnessUnit: Int? = null
    var partyLedgerIdBuisnessUnitToPass: Int? = null
    private var bUId: Int? = null
    private var activityId: Int? = null
    private var milestoneId: Int? = null
    private var mListWorkActivityId = ArrayList<Int>()
    private var mListWorkActivityDescription = ArrayList<String>()
    private var mListWorkMilestoneFromTaggedActivity = ArrayList<String>()
    private var mListWorkMilestoneFromTaggedActivityId = ArrayList<Int>()
    var issueworkorder = 0
    var issueactivity = 0
    var issuemilestone = 0

    private fun setDate() {
        val minDate = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            dateSetListener,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )
        // Start dates before today cannot be picked. The limit is taken from the current time, not
        // from cal.
        datePickerDialog.datePicker.minDate = minDate.timeInMillis
        datePickerDialog.show()
    }

    private fun updateDateInView() {
        val myFormat = "dd/MM/yyyy"
        // Locale.US keeps the digits and separators fixed whatever the device locale is. Day 5 of
        // month 3 shows as "05/03/" followed by the four-digit year.
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        if (requireView().findViewById<View>(R.id.fragment_taskboard_tvDate) != null) {
            requireView().findViewById<View>(R.id.fragment_taskboard_tvDate)
                .let { (it as AppCompatTextView).text = sdf.format(cal.time) }
        }
        // A new start date makes the end date and both times stale, so they are cleared and must
        // be picked again.
        if (requireView().findViewById<View>(R.id.fragment_taskboard_tvEndDate) != null) {
            requireView().findViewById<View>(R.id.fragment_taskboard_tvEndDate)
                .let { (it as TextView).setText("") }
        }
        if (requireView().findViewById<View>(R.id.fragment_taskboard_tvStartTime) != null) {
            requireView().findViewById<View>(R.id.fragment_taskboard_tvStartTime)
                .let { (it as TextView).setText("") }
        }
        if (requireView().findViewById<View>(R.id.fragment_taskboard_tvEndTime) != null) {
            requireView().findViewById<View>(R.id.fragment_taskboard_tvEndTime)
                .let { (it as TextView).setText("") }
        }
        // Any shown difference came from the old values, so it is hidden until recomputed.
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).visibility = View.GONE

        // Only the date fields are copied, so the end picker opens on the new start day and calEnd
        // keeps its own time-of-day fields.
        calEnd[Calendar.YEAR] = cal[Calendar.YEAR]
        calEnd[Calendar.MONTH] = cal[Calendar.MONTH]
        calEnd[Calendar.DAY_OF_MONTH] = cal[Calendar.DAY_OF_MONTH]
    }

    private fun setEndDate() {
        // The end date may not be earlier than the chosen start date
        val minDate = Calendar.getInstance()
        // Only the date comes from cal. The time of day stays at the current moment.
        minDate[Calendar.YEAR] = cal[Calendar.YEAR]
        minDate[Calendar.MONTH] = cal[Calendar.MONTH]
        minDate[Calendar.DAY_OF_MONTH] = cal[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            requireActivity(), dateSetListenerEnd,
            calEnd.get(Calendar.YEAR), calEnd.get(Calendar.MONTH), calEnd.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.datePicker.minDate = minDate.timeInMillis
        datePickerDialog.show()
    }

    val dateSetListener =
        DatePickerDialog.OnDateSetListener { view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            cal[Calendar.YEAR] = year
            // DatePicker months are zero-based, the same as Calendar.MONTH, so no offset is
            // applied.
            cal[Calendar.MONTH] = monthOfYear
            cal[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateDateInView()
        }

    val dateSetListenerEnd =
        DatePickerDialog.OnDateSetListener { view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            calEnd[Calendar.YEAR] = year
            calEnd[Calendar.MONTH] = monthOfYear
            calEnd[Calendar.DAY_OF_MONTH] = dayOfMonth
            updateDateInEndView()
        }

    private fun updateDateInEndView() {
        val myFormat = "dd/MM/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        if (requireView().findViewById<View>(R.id.fragment_taskboard_tvEndDate) != null) {
            requireView().findViewById<View>(R.id.fragment_taskboard_tvEndDate)
                .let { (it as TextView).text = sdf.format(calEnd.time) }
        }
        // A new end date clears the end time. The start time is kept.
        if (requireView().findViewById<View>(R.id.fragment_taskboard_tvEndTime) != null) {
            requireView().findViewById<View>(R.id.fragment_taskboard_tvEndTime)
                .let { (it as TextView).setText("") }
        }
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).visibility = View.GONE
    }

    fun showSpinerDialogForWorkOrderUnit() {
        dialogWorkOrder = Dialog(requireActivity())
        dialogWorkOrder?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back and outside taps do not close this dialog. Only the close button dismisses it, and
        // picking an item leaves it open.
        dialogWorkOrder?.setCancelable(false)
        dialogWorkOrder?.setContentView(R.layout.dialog_layout_searchable)

        val closeButton = dialogWorkOrder?.findViewById(R.id.close) as TextView
        val title = dialogWorkOrder?.findViewById(R.id.spinerTitle) as TextView

        closeButton.text = "Close"
        title.text = "Select Work Order"

        listView_wo = dialogWorkOrder?.findViewById(R.id.list) as ListView
        searchBox_WO = dialogWorkOrder?.findViewById(R.id.searchBox) as EditText
        val ll = dialogWorkOrder?.findViewById(R.id.llSearch) as LinearLayout
        d_shimmerLayout__wO = dialogWorkOrder?.findViewById(R.id.d_shimmerLayout) as ShimmerFrameLayout
        searchBox_WO.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                listView_wo.visibility = View.GONE
                d_shimmerLayout__wO.startShimmerAnimation()
                d_shimmerLayout__wO.visibility = View.VISIBLE
                // Each edit of the search text drops all three earlier picks by setting them to
                // -1.
                issueactivity = -1
                issuemilestone = -1
                issueworkorder = -1
                // No search is sent unless both the business unit and the party ledger id are set
                // and above zero.
                if (buildBuisnessUnit != null && buildBuisnessUnit!! > 0) {
                    if (partyLedgerIdBuisnessUnitToPass != null && partyLedgerIdBuisnessUnitToPass!! > 0) {
                        mTaskBoardViewModel.workOrder(
                            searchBox_WO.text.toString(),
                            buildBuisnessUnit!!,
                            partyLedgerIdBuisnessUnitToPass!!
                        ).observe(viewLifecycleOwner, Observer { event ->
                            if (isDeviceOnline()) {
                                // The progress bar is shown only when online. Both branches handle
                                // the response the same way.
                                requireView().findViewById<View>(R.id.progressWorkOrder)
                                    ?.let { requireView().findViewById<ProgressBar>(R.id.progressWorkOrder).visibility = View.VISIBLE }
                                try {
                                    handleWorkOrderResponse(event)
                                } catch (e: Exception) {
                                    // If handling fails, the list comes back and the shimmer
                                    // stops, so the dialog does not stay in its loading state.
                                    listView_wo.visibility = View.VISIBLE
                                    d_shimmerLayout__wO.stopShimmerAnimation()
                                    d_shimmerLayout__wO.visibility = View.GONE
                                }
                            } else {
                                try {
                                    handleWorkOrderResponse(event)
                                } catch (e: Exception) {
                                    listView_wo.visibility = View.VISIBLE
                                    d_shimmerLayout__wO.stopShimmerAnimation()
                                    d_shimmerLayout__wO.visibility = View.GONE
                                }
                            }
                        })
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }
        })

        // The adapter reads mListWorkOrderProjectDesc directly, so rows follow that list's order.
        adapterWorkOrder = ArrayAdapter(requireActivity(), R.layout.items_view_searchable, mListWorkOrderProjectDesc)
        listView_wo.adapter = adapterWorkOrder

        // Picking a work order clears the work done, activity and milestone selections that depend on it
        listView_wo.setOnItemClickListener { adapterView, view, i, l ->
            issueworkorder = i
            issueactivity = -1
            issuemilestone = -1

            // The work done, activity and milestone lists and ids are reset. Each adapter is then
            // rebuilt so that no stale choice stays visible.
            mListWorkDoneDocumentNo.clear()
            mListWorkDoneId.clear()
            workDoneId = null
            workDoneNo = null
            tenantId = null
            fiscalYearId = null
            bUId = null
            // After a reset the work done list holds only this placeholder, at position 0.
            mListWorkDoneDocumentNo.add("Select Work Done")
            setWorkDoneAdapter()
            mListWorkActivityDescription.clear()
            mListWorkActivityId.clear()
            activityId = null
            setWorkActivityAdapter()
            mListWorkMilestoneFromTaggedActivity.clear()
            mListWorkMilestoneFromTaggedActivityId.clear()
            milestoneId = null
            setWorkMilestonFromTaggedActivity()
            try {
                // Row position i also indexes the view model's work order data, so both lists must
                // keep the same order. If that data is null or shorter than i, the exception is
                // swallowed and the selected work order is left unchanged.
                mTaskBoardViewModel.setSelectedWorkOrder(mTaskBoardViewModel.getWorkOrderList()?.value?.data!![i])
            } catch (e: Exception) {
            }
        }
        closeButton.setOnClickListener { dialogWorkOrder?.dismiss() }
    }

    private var mListWorkDoneDocumentNo = ArrayList<String>()
    private var mListWorkDoneId = ArrayList<Int>()

    private var workDoneId: Int? = null
    private var workDoneNo: String? = null

}
