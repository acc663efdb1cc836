package com.telrotec.qualitycontrol.ui.home.taskboard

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
import com.facebook.shimmer.ShimmerFrameLayout
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.custom.SearchableSpinner
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.util.SpinnerAdapter
import com.lorravel.common.utils.MediaSelectedListener
import java.util.ArrayList

/**
 * Fragment that drives the task board form: parameter spinner, task-complete picker and
 * business-unit search dialog, all backed by mTaskBoardViewModel.
 */
class TaskBoardFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {
    private lateinit var mTaskBoardViewModel: TaskBoardViewModel
    private var editBoolean = false
    private var boolenremoveindex0 = false
    private var workParameterIdEdit = 0;
    private var mListParameterDescription = ArrayList<String>()
    private var makeChangesParameter = true
    var mIdParameter: Int? = null
    private var mListTaskComplete = ArrayList<String>()
    private var dialogTaskComplete: Dialog? = null
    private var mListFindata: ArrayList<String>? = null

    private lateinit var listView_b : ListView

    private var dialogBuisnessUnit: Dialog? = null
    private lateinit var searchBox_b  : EditText
    private lateinit var d_shimmerLayout_b  : ShimmerFrameLayout


    /**
     * Rebuilds the parameter adapter on every call; mListParameterDescription and mListParameterId
     * must share positions, because the listener reads the id at the spinner position.
     */
    private fun setWorkParameter() {
        if (activity != null) {
            val adapter: ArrayAdapter<String> = SpinnerAdapter(
                activity,
                android.R.layout.simple_spinner_item,
                mListParameterDescription
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            if (requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectParameter) != null) {
                requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectParameter)
                    .setAdapter(adapter)
            }
            // Preselection runs only in edit mode and only once, because makeChangesParameter is
            // cleared below; later calls keep whatever the user picked.
            if (editBoolean && makeChangesParameter) {
                // Spinner position is the stored index plus one, e.g. workParameterIdEdit 2
                // selects position 3, so at least two entries are required before selecting.
                if (mListParameterDescription.size > 1) {
                    requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectParameter)
                        .setSelection(workParameterIdEdit + 1)
                }
            }
            makeChangesParameter = false
            if (requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectParameter) != null) {
                requireView().findViewById<SearchableSpinner>(R.id.fragment_tm_spSelectParameter)
                    .setOnItemSelectedListener(
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>,
                                view: View,
                                position: Int,
                                l: Long
                            ) {
                                mIdParameter = mListParameterId[position]
                                // Only a positive id loads specifications; zero or less clears the
                                // chosen parameter and empties the specification list.
                                if (mIdParameter!! > 0) {
                                    qualityParameterId = mListParameterId[position]
                                    // The observer is bound to viewLifecycleOwner, so results stop
                                    // arriving once the fragment's view is destroyed.
                                    mTaskBoardViewModel.workSpecification(mIdParameter!!).observe(
                                        viewLifecycleOwner
                                    ) { resource ->
                                        if (requireView().findViewById<ProgressBar>(R.id.tmprogressSelectSpecification) != null) {
                                            requireView().findViewById<ProgressBar>(R.id.tmprogressSelectSpecification).visibility =
                                                View.VISIBLE
                                        }
                                        // Results are handled only while the fragment is still
                                        // attached to an activity.
                                        if (activity != null) {
                                            handleWorkSpecification(resource)
                                        }
                                    }
                                } else {
                                    qualityParameterId = null
                                    mListSpecification.clear()
                                    setWorkSpecificationAdapter()
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>) {}
                        }
                    )
            }
        }
    }
    fun showSpinerDialogForTaskComplete() {

        // activity!! throws if this is called while the fragment is detached.
        dialogTaskComplete = Dialog(activity!!)
        dialogTaskComplete?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the dialog closes only through Close or by picking an item.
        dialogTaskComplete?.setCancelable(false)
        dialogTaskComplete?.setContentView(R.layout.dialog_layout_searchable)
        val tvClose = dialogTaskComplete?.findViewById<View>(R.id.close) as TextView
        val tvTitle = dialogTaskComplete?.findViewById<View>(R.id.spinerTitle) as TextView
        tvClose.setText("Close")
        val list = dialogTaskComplete?.findViewById<View>(R.id.list) as ListView
        val searchBox = dialogTaskComplete?.findViewById<View>(R.id.searchBox) as EditText
        val llsearch = dialogTaskComplete?.findViewById<View>(R.id.llSearch) as LinearLayout
        adaptertaskcomplete = ArrayAdapter(
            activity as FragmentActivity,
            R.layout.items_view_searchable,
            mListTaskComplete
        )
        list.adapter = adaptertaskcomplete
        // The search row is hidden for this list, so the filter below is never fed by the user
        // here.
        llsearch.setVisibility(View.GONE)
        searchBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                adaptertaskcomplete?.filter?.filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Position i indexes both mListTaskComplete and the lookup data, so both must keep the
        // same order, apart from the offset below.
        list.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, i, l ->
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPercent)
                .setText(
                    mListTaskComplete[i]
                )
            if (dialogTaskComplete != null) {
                dialogTaskComplete!!.dismiss()
            }

            if (editBoolean) {
                if (boolenremoveindex0) {
                    // The shown list lacks the first lookup entry, so positions are shifted by one
                    mTaskBoardViewModel.getLookUPLivaData()?.value?.data!![i + 1]?.let {

                        mTaskBoardViewModel.setTaskComplete(
                            it
                        )
                    }
                } else {
                    // data!! throws if the lookup LiveData has no value yet.
                    mTaskBoardViewModel.getLookUPLivaData()?.value?.data!![i]?.let {
                        mTaskBoardViewModel.setTaskComplete(
                            it
                        )
                    }
                }

            } else {
                mTaskBoardViewModel.getLookUPLivaData()?.value?.data!![i]?.let {
                    mTaskBoardViewModel.setTaskComplete(
                        it
                    )
                }
            }


        })
        tvClose.setOnClickListener {
            if (dialogTaskComplete != null) {
                dialogTaskComplete!!.dismiss()
            }
        }
    }
    fun showSpinerDialogForBuisnessUnit() {

        dialogBuisnessUnit = Dialog(activity!!)
        dialogBuisnessUnit?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogBuisnessUnit?.setCancelable(false)
        dialogBuisnessUnit?.setContentView(R.layout.dialog_layout_searchable)
        val tvClose: TextView = dialogBuisnessUnit?.findViewById<View>(R.id.close) as TextView
        val tvTitle = dialogBuisnessUnit?.findViewById<View>(R.id.spinerTitle) as TextView
        tvClose.setText("Close")
        tvTitle.setText("Select Buisness Unit")
        listView_b = dialogBuisnessUnit?.findViewById<View>(R.id.list) as ListView
        searchBox_b = dialogBuisnessUnit?.findViewById<View>(R.id.searchBox) as EditText
        val llsearch = dialogBuisnessUnit?.findViewById<View>(R.id.llSearch) as LinearLayout
        d_shimmerLayout_b = dialogBuisnessUnit?.findViewById<View>(R.id.d_shimmerLayout) as ShimmerFrameLayout

        adapterBuisnessUnit = ArrayAdapter(
            activity as FragmentActivity,
            R.layout.items_view_searchable,
            mListFindata
        )
        listView_b.setAdapter(adapterBuisnessUnit)
        llsearch.setVisibility(View.VISIBLE)

        // Every edit starts a fresh business-unit query with the full box text; shimmer shows and
        // the list hides while it runs.
        searchBox_b.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                d_shimmerLayout_b.startShimmerAnimation()
                d_shimmerLayout_b.setVisibility(View.VISIBLE)
                listView_b.visibility = View.GONE
                mTaskBoardViewModel.getBusinessUnit(searchBox_b.text.toString()).observe(
                    viewLifecycleOwner
                ) { resource ->
                    if (isDeviceOnline()) {
                        if (requireView().findViewById<ProgressBar>(R.id.tmprogressBusinessUnit) != null) {
                            requireView().findViewById<ProgressBar>(R.id.tmprogressBusinessUnit).visibility = View.VISIBLE
                        }
                        handleBuisnessUnitResponse(resource)
                    } else {
                        handleBuisnessUnitResponse(resource)
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })


        // The tapped position indexes mListBuisnessUnit, so that list must stay in the same order
        // as the adapter's items.
        listView_b.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, i, l ->
            if (dialogBuisnessUnit != null) {
                dialogBuisnessUnit!!.dismiss()
            }


            mListBuisnessUnit[i]?.let { mTaskBoardViewModel.setBuisnesUnit(it) }

        })
        tvClose.setOnClickListener {
            if (dialogBuisnessUnit != null) {
                dialogBuisnessUnit!!.dismiss()
            }
        }
    }
}
