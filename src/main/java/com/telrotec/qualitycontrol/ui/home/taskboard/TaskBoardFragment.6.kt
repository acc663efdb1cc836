package com.telrotec.qualitycontrol.ui.home.taskboard

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener

// Click and result handlers for the date range controls and the assign-to and CC employee pickers.
class TaskBoardFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {

    private lateinit var searchBox_assign: EditText
    private lateinit var searchBox_CC: EditText

    private var dialogAssign: Dialog? = null
    private var dialogCC: Dialog? = null

    private var assignIDPass: Int? = null
    private var ccIDPass: Int? = null

    private fun onRangeClick(view: View) {
        // The start time is checked before the end date, so only the first empty field is
        // reported, and the picker opens only when both are filled.
        if (requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime).text.toString()
                .trim().isEmpty()
        ) {
            Utils.displayAlert(
                activity,
                getString(R.string.please_select_start_time)
            )
        } else {
            if (requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).text.toString()
                    .trim().isEmpty()
            ) {
                Utils.displayAlert(
                    activity,
                    getString(R.string.please_select_end_date)
                )

            } else {
                rangepickerEndDate()
            }
        }
    }

    private fun onEndDateClick(view: View) {
        // The end date can be set only after a start date has been entered.
        if (requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString()
                .trim().isEmpty()
        ) {
            Utils.displayAlert(
                activity,
                getString(R.string.please_select_start_date)
            )
        } else {
            setEndDate()
        }
    }

    private fun onEndDateIconClick(view: View) {
        if (requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString()
                .trim().isEmpty()
        ) {
            Utils.displayAlert(
                activity,
                getString(R.string.please_select_start_date)
            )
        } else {
            setEndDate()
        }
    }

    private fun onAssignResource(it: Resource<List<ModelUsers>>) {

        // When offline, the result is dropped and the progress bar is left unchanged.
        if (isDeviceOnline()) {
            // If the progress bar is not in the current layout, the result is not handled either.
            if (requireView().findViewById<ProgressBar>(R.id.progressAssignTo) != null) {
                requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility = View.VISIBLE
                handleAssignfrework(it)
            }
        }
    }

    private fun onAssignSearchClick(view: View) {
        // Each time the picker opens, it starts with an empty search box.
        searchBox_assign.setText("")
        dialogAssign?.show()
    }

    private fun onAssignEmployeeSelected(empItem: ModelEmployee) {
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvAssignTo).text =
            empItem?.name
        // This ID stays null until an employee is picked, and each later pick replaces it.
        assignIDPass = empItem.id
        dialogAssign?.dismiss()
    }

    private fun onCcResource(it: Resource<List<ModelUsers>>) {
        if (isDeviceOnline()) {
            if (requireView().findViewById<ProgressBar>(R.id.progressCCTo) != null) {
                requireView().findViewById<ProgressBar>(R.id.progressCCTo).visibility = View.VISIBLE
                handleCCframework(it)
            }
        }

    }

    private fun onCcSearchClick(view: View) {
        searchBox_CC.setText("")
        dialogCC?.show()
    }

    private fun onCcSearchIconClick(view: View) {
        searchBox_CC.setText("")
        dialogCC?.show()
    }

    private fun onCcEmployeeSelected(empItem: ModelEmployee) {
        // This keeps only the most recent CC pick.
        ccIDPass = empItem.id
        dialogCC?.dismiss()

        // The employee ID must not be null, or this throws before the chip is added.
        chipCC(empItem?.name, empItem.id!!)
    }
}
