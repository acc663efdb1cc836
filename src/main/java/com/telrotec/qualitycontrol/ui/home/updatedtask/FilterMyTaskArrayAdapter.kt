/*
 * Colours the rows of a string list according to the owning UpdatedTaskFragment's tabSelectedTask
 * value, as FilterArrayAdapter does for tabSelected but over five positions. ArrayAdapter builds
 * each row from row_azure and writes that position's string into its text view. getView then makes
 * that text green for the row whose position equals tabSelectedTask and black for the other rows
 * among the first five. The value is read on every draw, so a new tab choice shows only after the
 * rows are drawn again.
 */
package com.telrotec.qualitycontrol.ui.home.updatedtask

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.telrotec.qualitycontrol.R

/**
 * The fragment reference is held for its tabSelectedTask value and for its activity, which
 * supplies the colour resources.
 */
class FilterMyTaskArrayAdapter(
    private val arrCheckInIndicators: Array<String>,
    private val fragment: UpdatedTaskFragment,
    context: FragmentActivity
) :
    ArrayAdapter<String>(
        context,
        R.layout.row_azure,
        R.id.row_azure_tvAzure,
        arrCheckInIndicators
    ) {

    // Rows 0..4 show the currently selected task tab in green, the others in black.
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // ArrayAdapter reuses convertView when given one, else inflates row_azure, and sets
        // arrCheckInIndicators[position] as the row's text.
        val view = super.getView(position, convertView, parent)
        val tv = view.findViewById<TextView>(R.id.row_azure_tvAzure)
        // Example: tabSelectedTask 3 makes row 3 green and rows 0, 1, 2 and 4 black; a value
        // outside 0..4 leaves all five black, and rows from 5 on get no colour set here.
        when (position) {
            0 -> {
                if (fragment.tabSelectedTask == 0) {
                    // fragment.activity!! throws when the fragment is detached;
                    // ContextCompat.getColor resolves the colour resource through that activity.
                    tv.setTextColor(fragment.activity!!.let {
                        ContextCompat.getColor(
                            it,
                            R.color.colorGreen
                        )

                    })
                } else {
                    tv.setTextColor(fragment.activity!!.let {
                        ContextCompat.getColor(
                            it,
                            R.color.colorBlack
                        )
                    })
                }

            }
            1 -> {
                if (fragment.tabSelectedTask == 1) {
                    tv.setTextColor(fragment.activity!!.let {
                        ContextCompat.getColor(
                            it,
                            R.color.colorGreen
                        )
                    })
                } else {
                    tv.setTextColor(fragment.activity!!.let {
                        ContextCompat.getColor(
                            it,
                            R.color.colorBlack
                        )
                    })
                }

            }
            2 -> {
                if (fragment.tabSelectedTask == 2) {
                    tv.setTextColor(fragment.activity!!.let {
                        ContextCompat.getColor(
                            it,
                            R.color.colorGreen
                        )
                    })
                } else {
                    tv.setTextColor(fragment.activity!!.let {
                        ContextCompat.getColor(
                            it,
                            R.color.colorBlack
                        )
                    })
                }

            }
            3 -> {
                if (fragment.tabSelectedTask == 3) {
                    tv.setTextColor(fragment.activity!!.let {
                        ContextCompat.getColor(
                            it,
                            R.color.colorGreen
                        )
                    })
                } else {
                    tv.setTextColor(fragment.activity!!.let {
                        ContextCompat.getColor(
                            it,
                            R.color.colorBlack
                        )
                    })
                }

            }
            4 -> {
                if (fragment.tabSelectedTask == 4) {
                    tv.setTextColor(fragment.activity!!.let {
                        ContextCompat.getColor(
                            it,
                            R.color.colorGreen
                        )
                    })
                } else {
                    tv.setTextColor(fragment.activity!!.let {
                        ContextCompat.getColor(
                            it,
                            R.color.colorBlack
                        )
                    })
                }

            }

        }
        return tv
    }
}
