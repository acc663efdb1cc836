/*
 * Backs the task filter list: each label from the array becomes a row_azure row, which
 * ArrayAdapter inflates or reuses and fills with text before getView recolors it. The color
 * depends on the fragment's tabSelectedTask, read again each time a row is drawn, so a change to
 * that field shows once the list redraws its rows. It follows the same pattern as the other filter
 * adapter but covers five positions instead of three.
 */
package com.telrotec.qualitycontrol.ui.home.pendingtask

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.telrotec.qualitycontrol.R

// Shows the task filter options, with the currently selected one in green.
class PendingTaskFragmentShowDialogForFilterMyTaskAdapter(
    val fragment: PendingTaskFragment,
    activity: FragmentActivity,
    ss: Array<String>
) : ArrayAdapter<String>(activity, R.layout.row_azure, R.id.row_azure_tvAzure, ss) {

    /**
     * Must only run while the fragment is attached, because each branch calls activity!!, which
     * throws a NullPointerException when the fragment has no activity.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        // The label view is looked up by the same id passed to the ArrayAdapter constructor, so it
        // is the view that super.getView has just filled with text.
        val textView: TextView = view.findViewById(R.id.row_azure_tvAzure)
        // Example: with tabSelectedTask 3, rows 0, 1, 2 and 4 turn black and row 3 turns green.
        when (position) {
            0 -> {
                if (fragment.tabSelectedTask == 0) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            fragment.activity!!,
                            R.color.colorGreen
                        )
                    )
                } else {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            fragment.activity!!,
                            R.color.colorBlack
                        )
                    )
                }
            }
            1 -> {
                if (fragment.tabSelectedTask == 1) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            fragment.activity!!,
                            R.color.colorGreen
                        )
                    )
                } else {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            fragment.activity!!,
                            R.color.colorBlack
                        )
                    )
                }
            }
            2 -> {
                if (fragment.tabSelectedTask == 2) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            fragment.activity!!,
                            R.color.colorGreen
                        )
                    )
                } else {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            fragment.activity!!,
                            R.color.colorBlack
                        )
                    )
                }
            }
            // Position 3 follows the same rule: it is green only when tabSelectedTask is exactly
            // 3.
            3 -> {
                if (fragment.tabSelectedTask == 3) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            fragment.activity!!,
                            R.color.colorGreen
                        )
                    )
                } else {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            fragment.activity!!,
                            R.color.colorBlack
                        )
                    )
                }
            }
            // Position 4 is the last one handled; rows at position 5 or above are not recolored
            // here.
            4 -> {
                if (fragment.tabSelectedTask == 4) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            fragment.activity!!,
                            R.color.colorGreen
                        )
                    )
                } else {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            fragment.activity!!,
                            R.color.colorBlack
                        )
                    )
                }
            }
        }
        // The recolored label view is returned as this row's view.
        return textView
    }
}
