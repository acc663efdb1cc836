/*
 * Spinner adapter for the task filter labels, built like the alert filter adapter but keyed on the
 * fragment's tabSelectedTask and covering five positions. ArrayAdapter creates each row from
 * row_azure and writes the label into its TextView. getView then colors that TextView green for
 * the position that matches tabSelectedTask and black for the others, so the current choice stands
 * out.
 */
package com.telrotec.qualitycontrol.ui.home.alerttask

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.telrotec.qualitycontrol.R

class AlertTaskFilterMyTaskArrayAdapter(
    private val arrCheckInIndicators: Array<String>,
    private val fragment: AlertTaskFragment,
    activity: FragmentActivity
) :
    ArrayAdapter<String>(
        activity,
        R.layout.row_azure, R.id.row_azure_tvAzure, arrCheckInIndicators
    ) {

    override fun getView(pos: Int, hView: View?, vg: ViewGroup): View {

        val v = super.getView(pos, hView, vg)
        val spinnerText = v.findViewById<TextView>(R.id.row_azure_tvAzure)


        // Positions 0 to 4 are handled, and a sixth label or any beyond keeps the layout's default
        // color. With tabSelectedTask 3, rows 0, 1, 2 and 4 turn black and row 3 turns green; if
        // tabSelectedTask is outside 0 to 4, every handled row is black.
        when (pos) {
            0 -> {
                if (fragment.tabSelectedTask == 0) {
                    // Each branch dereferences fragment.activity with !!, so the fragment must be
                    // attached or getView throws.
                    spinnerText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorGreen))
                } else {
                    spinnerText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorBlack))
                }
            }
            1 -> {
                if (fragment.tabSelectedTask == 1) {
                    spinnerText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorGreen))
                } else {
                    spinnerText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorBlack))
                }
            }
            2 -> {
                if (fragment.tabSelectedTask == 2) {
                    spinnerText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorGreen))
                } else {
                    spinnerText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorBlack))
                }
            }
            3 -> {
                if (fragment.tabSelectedTask == 3) {
                    spinnerText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorGreen))
                } else {
                    spinnerText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorBlack))
                }
            }
            4 -> {
                if (fragment.tabSelectedTask == 4) {
                    spinnerText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorGreen))
                } else {
                    spinnerText.setTextColor(ContextCompat.getColor(fragment.activity!!, R.color.colorBlack))
                }
            }
        }
        return spinnerText
    }


}
