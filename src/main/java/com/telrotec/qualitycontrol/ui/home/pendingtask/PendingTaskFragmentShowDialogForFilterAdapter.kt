/*
 * Builds the rows of a filter list from an array of labels, using the row_azure layout.
 * ArrayAdapter inflates or reuses each row and fills in its text. getView then colors the label by
 * comparing the row's position with the fragment's tabSelected, which it reads again on every
 * call.
 */
package com.telrotec.qualitycontrol.ui.home.pendingtask

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.telrotec.qualitycontrol.R

// Shows the filter options, with the currently selected one in green.
class PendingTaskFragmentShowDialogForFilterAdapter(
    val fragment: PendingTaskFragment,
    activity: FragmentActivity,
    ss: Array<String>
) : ArrayAdapter<String>(activity, R.layout.row_azure, R.id.row_azure_tvAzure, ss) {

    /**
     * The fragment must be attached, because activity!! throws a NullPointerException when it has
     * no activity. Example: with tabSelected 1, row 1 is green and rows 0 and 2 are black.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val textView: TextView = view.findViewById(R.id.row_azure_tvAzure)
        // Only positions 0 to 2 are recolored; a row at any other position keeps the color it
        // already has.
        when (position) {
            0 -> {
                if (fragment.tabSelected == 0) {
                    textView.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorGreen))
                } else {
                    textView.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorBlack))
                }
            }
            1 -> {
                if (fragment.tabSelected == 1) {
                    textView.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorGreen))
                } else {
                    textView.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorBlack))
                }
            }
            2 -> {
                if (fragment.tabSelected == 2) {
                    textView.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorGreen))
                } else {
                    textView.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorBlack))
                }
            }
        }
        return textView
    }
}
