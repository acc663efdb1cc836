/*
 * Backs a task filter list with an ArrayAdapter over the given labels, using the row_azure layout
 * and its row_azure_tvAzure text view. It works like the other filter adapter, but it reads the
 * fragment's tabSelectedTask and covers positions 0 to 4. The row at the selected position is
 * green and every other handled row is black. Because the fragment is read again on each getView
 * call, the highlight follows tabSelectedTask whenever the list redraws.
 */
package com.telrotec.qualitycontrol.ui.home.taskcomplition

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.telrotec.qualitycontrol.R

/**
 * arrCheckInIndicators gives one row per label, in order. fragment supplies tabSelectedTask and
 * the activity used to resolve the colors.
 */
class ShowDialogForFilterMyTaskArrayAdapter(
    val arrCheckInIndicators: Array<String>,
    val fragment: TaskCompletionFragment, context: FragmentActivity
) :
    ArrayAdapter<String>(
        context,
        R.layout.row_azure,
        R.id.row_azure_tvAzure, arrCheckInIndicators
    ) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The superclass inflates row_azure, or reuses convertView, and writes the label for this
        // position into row_azure_tvAzure.
        val view = super.getView(position, convertView, parent)
        // The text view is looked up by id so that its color can be changed after the superclass
        // has set its text.
        val textView = view.findViewById<View>(R.id.row_azure_tvAzure) as TextView

        // Each branch compares its own position with tabSelectedTask. For example, with
        // tabSelectedTask 3, row 3 turns green while rows 0, 1, 2 and 4 turn black. Positions
        // above 4 match no branch and get no color set here.
        when (position) {
            0 -> {
                if (fragment.tabSelectedTask == 0) {
                    // fragment.activity!! throws a NullPointerException when the fragment is
                    // detached, so getView must only run while the fragment is attached.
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
            4 -> {
                // This is the last handled row. A value of 4 in tabSelectedTask marks it green,
                // and any other value marks it black.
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

        // Returns the TextView found inside the row, the view that carries both the label and the
        // chosen color.
        return textView
    }

}
