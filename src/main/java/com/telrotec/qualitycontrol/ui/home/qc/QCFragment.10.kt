package com.telrotec.qualitycontrol.ui.home.qc

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.facebook.shimmer.ShimmerFrameLayout
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.nc.FindDatum
import com.lorravel.common.utils.MediaSelectedListener

class QCFragment : BaseFragment(), LifecycleOwner,  MediaSelectedListener {

    private lateinit var mHomeFragmentViewModel: QcFragmentViewModel


    private var editBoolean: Boolean = false


    private val mListFindData: ArrayList<String?> = ArrayList<String?>()

    private var dialogBuisnessUnit: Dialog? = null
    private lateinit var listView_b: ListView
    private lateinit var adapterBusinessUnit: ArrayAdapter<String>
    private lateinit var searchBox_b: EditText
    private lateinit var  d_shimmerLayout_b: ShimmerFrameLayout

    private  var bundleContractorString = ""
    private var issuecontractort = -1
    private var issueworkorder = -1
    private var issueactivity = -1
    private var issuemilestone = -1
    private var issueparameter = -1

    /**
     * Builds the searchable business-unit picker; each search edit refetches the list, and tapping
     * a row stores the chosen unit in the view model.
     */
    private fun showSpinnerDialogForBusinessUnit() {

        dialogBuisnessUnit = Dialog(activity!!)
        dialogBuisnessUnit?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so back and outside taps do not close it; only the Close text dismisses
        // it.
        dialogBuisnessUnit?.setCancelable(false)
        dialogBuisnessUnit?.setContentView(R.layout.dialog_layout_searchable)

        val cancelText: TextView = dialogBuisnessUnit?.findViewById(R.id.close) as TextView
        val spinerTitle: TextView = dialogBuisnessUnit?.findViewById(R.id.spinerTitle) as TextView
        cancelText.setText("Close")
        spinerTitle.setText("Select Buisness Unit")

        listView_b = dialogBuisnessUnit?.findViewById(R.id.list) as ListView
        searchBox_b = dialogBuisnessUnit?.findViewById(R.id.searchBox) as EditText
        val ll = dialogBuisnessUnit?.findViewById(R.id.llSearch) as LinearLayout
        d_shimmerLayout_b = dialogBuisnessUnit?.findViewById(R.id.d_shimmerLayout) as ShimmerFrameLayout
        // The adapter reads mListFindData directly, so rows reflect whatever that list holds.
        adapterBusinessUnit = ArrayAdapter(
            activity as FragmentActivity,
            R.layout.items_view_searchable,
            mListFindData
        )
        listView_b.setAdapter(adapterBusinessUnit)
        ll.setVisibility(View.VISIBLE)
        searchBox_b.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(string: Editable) {
                d_shimmerLayout_b.startShimmerAnimation()
                d_shimmerLayout_b.setVisibility(View.VISIBLE)
                listView_b.setVisibility(View.GONE)
                // A new search clears the contractor, work order, activity and milestone indices
                // to -1.
                issuecontractort = -1
                issueworkorder = -1
                issueactivity = -1
                issueparameter = 1
                issuemilestone = -1
                // Queries with the full current text on every edit; the observer is tied to the
                // fragment's view lifecycle.
                mHomeFragmentViewModel.getBusinessUnit(searchBox_b.text.toString()).observe(viewLifecycleOwner, Observer{ response ->
                    if (isDeviceOnline()) {
                        // Online, the fragment's business-unit progress bar is shown first; either
                        // way the response is handled the same.
                        getView()?.findViewById<ProgressBar>(R.id.qcprogressBusinessUnit)?.setVisibility(View.VISIBLE);
                        handleBusinessUnitResponse(response)
                    } else {
                            handleBusinessUnitResponse(response)
                        }
                    })

              }
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {}
        })

        listView_b.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            issuecontractort = -1
            issueworkorder = -1
            issueactivity = -1
            issueparameter = 1
            issuemilestone = -1
            if (!editBoolean){
                // Outside edit mode, a new business unit drops the previously chosen contractor.
                bundleContractorString = ""
            }
            try {
                // The row position indexes findData, so the adapter list must keep the same
                // entries in the same order.
                val datumn = mHomeFragmentViewModel.buisnessUnitLivaData?.value?.data?.findData!![position]
                mHomeFragmentViewModel.setSelectedBuisnessUnit(datumn as FindDatum)

                } catch (exception: Exception) {}
                }
        cancelText.setOnClickListener(View.OnClickListener { dialogBuisnessUnit?.dismiss() })
    }

}
