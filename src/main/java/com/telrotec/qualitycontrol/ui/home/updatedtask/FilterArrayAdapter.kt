/*
 * Colours the rows of a string list by comparing each row's position with the owning
 * UpdatedTaskFragment's tabSelected value. ArrayAdapter builds or reuses a row_azure row and binds
 * that position's string into its text view, and getView then recolours that text. The colour is
 * read from the fragment on every draw, so a change to tabSelected shows only once the rows are
 * drawn again.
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
 * Each string in arrCheckInIndicators becomes one row; the fragment is kept for its tab state and
 * for the activity used to look up colours.
 */
class FilterArrayAdapter(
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

    // Rows 0..2 show the currently selected tab in green, the others in black.
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // ArrayAdapter reuses convertView when given one, else inflates row_azure, and sets
        // arrCheckInIndicators[position] as the text.
        val view = super.getView(position, convertView, parent)
        val tv = view.findViewById<TextView>(R.id.row_azure_tvAzure)
        // Example: tabSelected 1 makes row 1 green and rows 0 and 2 black; any value outside 0..2
        // leaves all three black, and rows from 3 on get no colour set here.
        when (position) {
            0 -> {
                if (fragment.tabSelected == 0) {
                    // fragment.activity!! throws when the fragment has no activity, so rows must
                    // only be drawn while it is attached.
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
                if (fragment.tabSelected == 1) {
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
                if (fragment.tabSelected == 2) {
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
