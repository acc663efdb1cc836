/*
 * Backs a filter list with an ArrayAdapter over the given labels, using the row_azure layout. It
 * colors the label whose position matches the fragment's tabSelected green and colors the other
 * labels black. The fragment is read again each time a row is drawn, so a change to tabSelected
 * shows up the next time the list redraws.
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
 * arrCheckInIndicators gives one row per label, in array order. fragment is kept so that getView
 * can read tabSelected and the fragment's activity for color lookups.
 */
class ShowDialogForFilterArrayAdapter(
    val arrCheckInIndicators: Array<String>,
    val fragment: TaskCompletionFragment, context: FragmentActivity
) :
    ArrayAdapter<String>(context, R.layout.row_azure, R.id.row_azure_tvAzure,arrCheckInIndicators) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // ArrayAdapter inflates row_azure, or reuses convertView, and puts the label for this
        // position into row_azure_tvAzure before the color is chosen below.
        val view = super.getView(position, convertView, parent)
        val textView = view.findViewById<View>(R.id.row_azure_tvAzure) as TextView

        // Only positions 0 to 2 are handled, so a higher position gets no color set here. For
        // example, with tabSelected 1, row 1 is green and rows 0 and 2 are black.
        when(position){
            0->{
                if(fragment.tabSelected==0){
                    // fragment.activity!! throws a NullPointerException if the fragment is not
                    // attached, so rows must only be drawn while it is attached.
                    textView.setTextColor(
                        ContextCompat.getColor(
                            fragment.activity!!,
                            R.color.colorGreen
                        )
                    )
                }else{
                    textView.setTextColor(
                        ContextCompat.getColor(
                            fragment.activity!!,
                            R.color.colorBlack
                        )
                    )
                }
            }
            1->{
                if(fragment.tabSelected==1){
                    textView.setTextColor(
                        ContextCompat.getColor(
                            fragment.activity!!,
                            R.color.colorGreen
                        )
                    )
                }else{
                    textView.setTextColor(
                        ContextCompat.getColor(
                            fragment.activity!!,
                            R.color.colorBlack
                        )
                    )
                }
            }
            2->{
                if(fragment.tabSelected==2){
                    textView.setTextColor(
                        ContextCompat.getColor(
                            fragment.activity!!,
                            R.color.colorGreen
                        )
                    )
                }else{
                    textView.setTextColor(
                        ContextCompat.getColor(
                            fragment.activity!!,
                            R.color.colorBlack
                        )
                    )
                }
            }
        }

        // Returns the TextView that was found inside the row, the view whose text and color were
        // just set.
        return textView
    }
}
