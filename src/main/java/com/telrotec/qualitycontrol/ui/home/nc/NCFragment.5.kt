package com.telrotec.qualitycontrol.ui.home.nc

import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.lorravel.common.utils.MediaSelectedListener

// Searchable picker dialogs for work orders, work done entries, activities and milestones.
class NCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {

    /**
     * Each list backs one dialog's ArrayAdapter, so an item's position here must match its index
     * in the matching view model data list.
     */
    private var mListWorkOrderUnitdata: ArrayList<String> = ArrayList()
    private var mListWorkDonedata: ArrayList<String> = ArrayList()
    private var mListWorkActivitydata: ArrayList<String> = ArrayList()
    private var mListWorkMilestonedata: ArrayList<String> = ArrayList()

    private var dialogWorkOrder: Dialog? = null
    private var dialogWorkDone: Dialog? = null
    private var dialogActivity: Dialog? = null
    private var dialogMilestone: Dialog? = null

    private var dialogCommonStyle: Dialog? = null
    private lateinit var mNcFragmentViewModel: NcFragmentViewModel

    private lateinit var adapterWorkDone: ArrayAdapter<String>
    private lateinit var adapterActivity: ArrayAdapter<String>
    private lateinit var adapterMilestone: ArrayAdapter<String>

    /**
     * The tapped position is used as an index into workOrderList data. This throws if that data is
     * null or shorter than the shown list.
     */
    private var onWorkOrderUnitItemClick = AdapterView.OnItemClickListener { _, _, position, _ ->
        val selectedItem = mNcFragmentViewModel.workOrderList?.value?.data!![position]

        mNcFragmentViewModel.setSelectedWorkOrder(selectedItem)
        // The work order picker closes on selection. The other pickers stay open until Close is
        // tapped.
        dialogWorkOrder?.dismiss()
    }

    private var onWorkOrderUnitCloseClick = View.OnClickListener {
        dialogWorkOrder?.dismiss()
    }

    private fun showSpinerDialogForWorkDoneUnit() {

        // Throws if the fragment is not attached to an activity. Each call builds a new Dialog and
        // replaces the previous reference.
        dialogWorkDone = Dialog(activity!!)
        dialogWorkDone?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back press and outside taps do not dismiss the dialog, so the Close button is the only
        // way out.
        dialogWorkDone?.setCancelable(false)
        dialogWorkDone?.setContentView(R.layout.dialog_layout_searchable)

        val buttonClose = dialogWorkDone?.findViewById<View>(R.id.close) as TextView
        val labelTitle = dialogWorkDone?.findViewById<View>(R.id.spinerTitle) as TextView
        buttonClose.text = "Close"
        labelTitle.text = "Select Work Order"

        val listView = dialogWorkDone?.findViewById<View>(R.id.list) as ListView
        val etSearch = dialogWorkDone?.findViewById<View>(R.id.searchBox) as EditText
        val llSearch = dialogWorkDone?.findViewById<View>(R.id.llSearch) as LinearLayout
        // The search row is hidden, so the list is never filtered and tapped positions keep lining
        // up with the view model data.
        llSearch.visibility = View.GONE


        // The adapter wraps mListWorkDonedata itself, so changes to that list show up after
        // notifyDataSetChanged. The adapter stays uninitialized until this method runs.
        adapterWorkDone = ArrayAdapter<String>(
            activity as FragmentActivity,
            R.layout.items_view_searchable,
            mListWorkDonedata
        )
        listView.adapter = adapterWorkDone

        listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->

                val selectedItem =
                    mNcFragmentViewModel.workDoneList?.value?.data?.get(position)

                // Throws if workDoneList data is null at tap time, or if the shown list is longer
                // than that data.
                mNcFragmentViewModel.setSelectedWorkDoneNC(selectedItem!!)
            }
        buttonClose.setOnClickListener {
            dialogWorkDone?.dismiss()

        }
    }

    private fun showSpinerDialogForActivity() {

        dialogActivity = Dialog(activity!!)
        dialogActivity?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogActivity?.setCancelable(false)
        dialogActivity?.setContentView(R.layout.dialog_layout_searchable)

        val buttonClose = dialogActivity?.findViewById<View>(R.id.close) as TextView
        val labelTitle = dialogActivity?.findViewById<View>(R.id.spinerTitle) as TextView
        buttonClose.text = "Close"
        labelTitle.text = "Select Work Order"

        val listView = dialogActivity?.findViewById<View>(R.id.list) as ListView
        val etSearch = dialogActivity?.findViewById<View>(R.id.searchBox) as EditText
        val llSearch = dialogActivity?.findViewById<View>(R.id.llSearch) as LinearLayout
        llSearch.visibility = View.GONE


        adapterActivity = ArrayAdapter<String>(
            activity as FragmentActivity,
            R.layout.items_view_searchable,
            mListWorkActivitydata
        )
        listView.adapter = adapterActivity

        listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->

            val selectedItem =
                mNcFragmentViewModel.workActivityLivaDataNC?.value?.data?.get(position)

            // Same rule as the work done picker: the activity data must cover every shown
            // position.
            mNcFragmentViewModel.setSelectedActivityNC(selectedItem!!)
        }
        buttonClose.setOnClickListener {
            dialogActivity?.dismiss()

        }
    }

    private fun showSpinerDialogForMilestone() {

        dialogMilestone = Dialog(activity!!)
        dialogMilestone?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogMilestone?.setCancelable(false)
        dialogMilestone?.setContentView(R.layout.dialog_layout_searchable)

        val buttonClose = dialogMilestone?.findViewById<View>(R.id.close) as TextView
        val labelTitle = dialogMilestone?.findViewById<View>(R.id.spinerTitle) as TextView
        buttonClose.text = "Close"
        labelTitle.text = "Select Work Order"

        val listView = dialogMilestone?.findViewById<View>(R.id.list) as ListView
        val etSearch = dialogMilestone?.findViewById<View>(R.id.searchBox) as EditText
        val llSearch = dialogMilestone?.findViewById<View>(R.id.llSearch) as LinearLayout
        llSearch.visibility = View.GONE


        adapterMilestone = ArrayAdapter<String>(
            activity as FragmentActivity,
            R.layout.items_view_searchable,
            mListWorkMilestonedata
        )
        listView.adapter = adapterMilestone

        listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->

                val selectedItem =
                    mNcFragmentViewModel.workMilestoneLivaDataNC?.value?.data?.get(position)

                // Same rule again: milestone data must be present and at least as long as the
                // shown list.
                mNcFragmentViewModel.setSelectedMilestoneNC(selectedItem!!)
            }
        buttonClose.setOnClickListener {
            dialogMilestone?.dismiss()

        }
    }
}
