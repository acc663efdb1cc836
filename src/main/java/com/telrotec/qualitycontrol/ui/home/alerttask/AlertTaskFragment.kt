/*
 * Shows the user's tasks from AlertTaskViewModel and narrows them inside the fragment by two
 * choices. tabSelectedTask picks which relation to the user counts: creator, first assignee,
 * carbon copy, or a mix of these. tabSelected picks all task names, only "General", or every other
 * name. The sort label opens a dialog that sets tabSelectedTask, and the filter icon opens one
 * that sets tabSelected; both then call callFuction, which swaps the LiveData observer. Each value
 * goes to one of five handle methods, which reverse the data, keep the matching rows, pass them to
 * setPendingAdapter and show their count in tvRecord.
 */
package com.telrotec.qualitycontrol.ui.home.alerttask

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.databinding.FragmentAlertTaskBinding
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.util.Utils

import dagger.android.support.AndroidSupportInjection

import java.util.ArrayList
import java.util.Locale
import java.util.Objects

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import unnamed.Preference
import unnamed.get

/**
 * The binding, both filter choices and the LiveData subscriptions are held by the fragment
 * instance, not by its view. They therefore outlast a view that is torn down and built again while
 * the fragment stays.
 */
class AlertTaskFragment : BaseFragment() {
    /**
     * The ViewModel lookup in onCreate reads this factory. AndroidSupportInjection.inject must run
     * first, or reading the lateinit field throws.
     */
    @Inject
    lateinit var mAlertTaskFactory: AlertTaskFactory
    /**
     * Scoped to the fragment through ViewModelProviders.of(this, ...), so one instance serves
     * every view this fragment creates.
     */
    private lateinit var mAlertTaskViewModel: AlertTaskViewModel
    /**
     * Inflated only on the first onCreateView. Later calls hand back the same root, so whatever
     * was set on its views carries over.
     */
    private lateinit var mFragmentAlertTaskBinding: FragmentAlertTaskBinding
    /**
     * Set to false only at the end of the first initializeComponent run. onCreateView needs it to
     * be true the first time, because the lateinit binding is only inflated then.
     */
    private var isFirstTime: Boolean = true
    /**
     * A new Dialog is built on each filter-icon tap. Its cancel button and item clicks close the
     * one held here, which is the one built last.
     */
    private lateinit var mDialog: Dialog
    /**
     * Built anew on each sort-label tap, in the same way as mDialog.
     */
    private lateinit var mDialogTask: Dialog
    /**
     * Name filter. 0 keeps every name, 1 keeps only taskName "General" and 2 keeps every other
     * name. The filter dialog sets only 0 to 2. Any other value leaves the handlers showing the
     * whole reversed list, with tvRecord still at "0".
     */
    var tabSelected: Int = 0;
    /**
     * Which list is shown. 0 goes to handleAlertResponseccall, 1 to handleAlertResponseCreated, 2
     * to handleAlertResponse and 3 to handleAlertResponseCC. 4 and any other value go to
     * handleAlertResponseMyTask. The sort dialog sets 0 to 4, and tvSort shows the matching label.
     */
    var tabSelectedTask: Int = 0;
    /**
     * The root of the single binding. The click observers pass it to Navigation.findNavController,
     * which walks up from it to the nearest NavHost.
     */
    private lateinit var mView: View
    /**
     * Shows how many rows are left after filtering. Every handler resets it to "0" before doing
     * anything else.
     */
    private lateinit var tvRecord: TextView
    /**
     * Label for the current tabSelectedTask. Tapping it opens the sort dialog while online.
     */
    private lateinit var tvSort: TextView
    /**
     * Holds the last error dialog a handler built. Each error that shows a dialog reassigns it.
     */
    lateinit var alertDialog: LottieAlertDialog

    /**
     * Runs once per fragment instance. Injection, the ViewModel lookup and init are therefore not
     * repeated when only the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        mAlertTaskViewModel =
            ViewModelProviders.of(this, mAlertTaskFactory).get(AlertTaskViewModel::class.java)

        Log.e("Fragment", "onCreate")
        // init runs here once per fragment, ahead of every getAlertTask or getAlertTaskCreate read
        // in initializeComponent and callFuction.
        mAlertTaskViewModel.init()
    }

    /**
     * After the first call this returns the same root view. The if only guards inflation, and the
     * return reads the binding the first pass set up.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating again would replace the binding that already holds the bound list and shimmer
        // state. Later views reuse the first one instead.
        if (isFirstTime) {
            mFragmentAlertTaskBinding = DataBindingUtil.inflate(
                inflater, defineLayoutResource(), container, false
            )
            // Lets layout expressions that read LiveData through viewModel refresh while this
            // fragment is active.
            mFragmentAlertTaskBinding.lifecycleOwner = this
            mView = mFragmentAlertTaskBinding.root
        }
        return mFragmentAlertTaskBinding.root
    }

    /**
     * onCreateView inflates this layout, once per fragment.
     */
    override fun defineLayoutResource(): Int {
        return R.layout.fragment_alert_task
    }

    /**
     * Wires the UI each time a view is ready. The toolbar, layout manager, click observers,
     * listeners and sort label are set on every run. Binding viewModel, starting the shimmer and
     * adding the first list observer happen only on the first run. It calls requireView(), so it
     * must run after onCreateView has returned a root.
     */
    override fun initializeComponent(view: View) {
        // Both views are looked up again on each run, so the fields always point at the current
        // view tree.
        tvRecord = view.findViewById<TextView>(R.id.layout_search_tvRecord)
        tvSort = view.findViewById<TextView>(R.id.layout_search_tvSort)

        HomeActivity.instance.setToolbar(false, true, "Overdue Task", true, true)

        if (isFirstTime) {
            mFragmentAlertTaskBinding.viewModel = mAlertTaskViewModel
        }
        val layoutManager = LinearLayoutManager(activity)
        // The list scrolls vertically. callFuction installs a new manager like this one on every
        // reload.
        layoutManager.orientation = RecyclerView.VERTICAL
        mFragmentAlertTaskBinding.fragmentAlertTaskRvList.layoutManager = layoutManager

        // Only the first view shows the loading shimmer and subscribes. This observer is owned by
        // the fragment (this), not by the view, so later views do not add it again.
        if (isFirstTime) {
            mFragmentAlertTaskBinding.shimmerViewContainer.startShimmerAnimation()
            mFragmentAlertTaskBinding.shimmerViewContainer.visibility = View.VISIBLE
            // The list stays GONE under the shimmer until a handler's SUCCESS or ERROR branch, or
            // the offline check below, shows it.
            mFragmentAlertTaskBinding.fragmentAlertTaskRvList.visibility = View.GONE
            mAlertTaskViewModel.getAlertTask()
                .observe(this, Observer<Resource<List<AlertTaskModel>>?> {
                    // Offline, the list is revealed before routing, whatever status arrives. For a
                    // LOADING value this is the only place that stops the shimmer.
                    if (!isDeviceOnline()) {
                        mFragmentAlertTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                        mFragmentAlertTaskBinding.shimmerViewContainer.visibility = View.GONE
                        mFragmentAlertTaskBinding.fragmentAlertTaskRvList.visibility = View.VISIBLE
                    }
                    // tabSelectedTask is read each time a value arrives, not when subscribing.
                    // Changing it therefore changes how the next value on this LiveData is
                    // filtered.
                    when (tabSelectedTask) {
                        0 -> {
                            handleAlertResponseccall(it)
                        }
                        1 -> {
                            handleAlertResponseCreated(it)
                        }
                        2 -> {
                            handleAlertResponse(it)
                        }
                        3 -> {
                            handleAlertResponseCC(it)
                        }
                        else -> {
                            handleAlertResponseMyTask(it)
                        }
                    }
                })
            // Cleared after the first subscription. Later view runs skip inflation, the viewModel
            // binding and this observer.
            isFirstTime = false
        }

        // The event value is a row index into alertList's current value. Both !! require the list
        // to be loaded, and get throws if the index lies outside the list.
        mAlertTaskViewModel.getClickAlertComplete()
            .observe(this, Observer<Int?> { integer ->
                val getDocModelMain: AlertTaskModel =
                    mAlertTaskViewModel.alertList!!.value!!.get(integer!!)
                val toAlaramTaskCompleteFragment =
                    AlertTaskFragmentDirections.actionAlertTaskFragmentToTaskBoardFragment()
                // The task board destination receives the flag, the list code 3 and the whole
                // model as myArgAlertList.
                toAlaramTaskCompleteFragment.fromInsideTaskComplete = true
                toAlaramTaskCompleteFragment.fromInsideWhichList = 3
                toAlaramTaskCompleteFragment.myArgAlertList = getDocModelMain
                Navigation.findNavController(mView).navigate(toAlaramTaskCompleteFragment)
            })

        // The comment screen receives only the task id. id!! throws if the row has no id.
        mAlertTaskViewModel.getClickcomment().observe(this, Observer<Int?> { integer ->
            val getDocModelMain: AlertTaskModel =
                mAlertTaskViewModel.alertList!!.value!!.get(integer!!)
            val toAlaramTaskCompleteFragment =
                AlertTaskFragmentDirections.actionAlertTaskFragmentToCommentFragment()
            val id = getDocModelMain.id!!
            toAlaramTaskCompleteFragment.idtask = id
            Navigation.findNavController(mView).navigate(toAlaramTaskCompleteFragment)
        })
        // Same index rule as the comment observer. The history destination also receives the task
        // id as idtask.
        mAlertTaskViewModel.getClickhistory().observe(this, Observer<Int?> { integer ->
            val getDocModelMain: AlertTaskModel =
                mAlertTaskViewModel.alertList!!.value!!.get(integer!!)
            val toAlaramTaskCompleteFragment =
                AlertTaskFragmentDirections.actionAlertTaskFragmentToHistoryFragment()
            val id = getDocModelMain.id!!
            toAlaramTaskCompleteFragment.idtask = id
            Navigation.findNavController(mView).navigate(toAlaramTaskCompleteFragment)
        })

        requireView().findViewById<ImageView>(R.id.afilter).setOnClickListener(this)
        // The name filter opens only when online; offline taps do nothing.
        requireView().findViewById<ImageView>(R.id.afilter).setOnClickListener {
            if (isDeviceOnline()) {
                showDialogForFilter()
            }
        }
        tvSort.setOnClickListener(this)

        // Restores the label for the current list on every view run, so a rebuilt view shows the
        // last choice. 4 and any unknown value both read my_task_str, matching the handler that
        // serves them.
        when (tabSelectedTask) {
            0 -> {
                tvSort.text = getString(R.string.all_t_task)
            }
            1 -> {
                tvSort.text = getString(R.string.created_tast_str)
            }
            2 -> {
                tvSort.text = getString(R.string.all_task_str)
            }
            3 -> {
                tvSort.text = getString(R.string.cc_task)
            }
            4 -> {
                tvSort.text = getString(R.string.my_task_str)
            }
            else -> {
                tvSort.text = getString(R.string.my_task_str)
            }
        }

        // The list chooser opens only when online.
        tvSort.setOnClickListener {
            if (isDeviceOnline()) {
                showDialogForFilterMyTask()
            }
        }
    }

    /**
     * Handles list 2. After reversing, it keeps tasks the user both created and is the first
     * assignee of, then applies the name filter. Example with user 7: a task created by 7 and
     * assigned first to 7 is kept; one created by 7 but assigned first to 9 is not.
     */
    private fun handleAlertResponse(responseObserver: Resource<List<AlertTaskModel>>?) {
        // Set first, so an early return, a LOADING value or an ERROR value all leave the count at
        // 0.
        tvRecord.text = "0"
        // activity is null once the fragment is detached. Returning here also skips stopping the
        // shimmer, so it stays in whatever state it was.
        if (null == activity || null == responseObserver) return
        when (responseObserver.status) {
            Status.SUCCESS -> {
                mFragmentAlertTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentAlertTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentAlertTaskBinding.fragmentAlertTaskRvList.visibility = View.VISIBLE
                // A SUCCESS with null data leaves the rows as they were and the count at "0".
                responseObserver.data?.let {
                    Log.e(
                        "handlePendingDocumentResponse",
                        responseObserver.data.toString()
                    )
                    // reversed() returns a new list in the opposite order, so data [A, B, C]
                    // becomes [C, B, A]. The filters below keep that order.
                    var list = responseObserver.data!!.reversed()

                    Log.e(
                        "handlePendingDocumentResponse",
                        (list?.size).toString()
                    )
                    // The whole reversed list is set first, then replaced by the filtered one in
                    // the when below. It stays in place only when tabSelected is outside 0 to 2.
                    mAlertTaskViewModel.setPendingAdapter(list)
                    when (tabSelected) {
                        0 -> {
                            // Inside this let, it is the reversed list, not the raw data named by
                            // the outer let.
                            list?.let {
                                Log.e(
                                    "handlePendingDocumentResponse",
                                    (list?.size).toString()
                                )
                                val dpllonDocList: MutableList<AlertTaskModel> = ArrayList()
                                dpllonDocList.clear()
                                for (item in it.indices) {
                                    // Only the first assignee counts. If assignedTo or its first
                                    // entry is null, the right side is null, and an Int never
                                    // equals null, so the task is dropped. Example with user 7:
                                    // createdBy 7 with assignedTo [7, 9] is kept; assignedTo [9,
                                    // 7] is not.
                                    if ((getUserId() == it.get(item).createdBy &&
                                                getUserId() == it.get(item).assignedTo?.get(0)?.allocatedTo)
                                    ) {
                                        dpllonDocList.add(it.get(item))
                                    }
                                }
                                mAlertTaskViewModel.setPendingAdapter(dpllonDocList)
                                // Counts the filtered rows, not the whole data. With 10 tasks of
                                // which 3 match, it shows 3.
                                tvRecord.text = dpllonDocList.size.toString()
                            }
                        }
                        1 -> {
                            list?.let {
                                val dpllonDocList: MutableList<AlertTaskModel> = ArrayList()
                                dpllonDocList.clear()
                                for (item in it.indices) {
                                    // The same test as tab 0 plus taskName equal to "General". The
                                    // compare is case-sensitive, so "general" fails.
                                    if (("General" == it.get(item).taskName &&
                                                getUserId() == it.get(item).createdBy &&
                                                getUserId() == it.get(item).assignedTo?.get(0)?.allocatedTo)
                                    ) {
                                        dpllonDocList.add(it.get(item))
                                    }
                                }
                                mAlertTaskViewModel.setPendingAdapter(dpllonDocList)
                                tvRecord.text = dpllonDocList.size.toString()
                            }
                        }
                        2 -> {
                            list?.let {
                                val dpllonDocList: MutableList<AlertTaskModel> = ArrayList()
                                dpllonDocList.clear()
                                for (item in it.indices) {
                                    // The reverse of tab 1. Any other name passes, including a
                                    // null taskName, because "General" != null is true.
                                    if (("General" != it.get(item).taskName &&
                                                getUserId() == it.get(item).createdBy &&
                                                getUserId() == it.get(item).assignedTo?.get(0)?.allocatedTo)
                                    ) {
                                        dpllonDocList.add(it.get(item))
                                    }
                                }
                                mAlertTaskViewModel.setPendingAdapter(dpllonDocList)
                                tvRecord.text = dpllonDocList.size.toString()
                            }
                        }
                    }
                }//have data
            }
            // ERROR always stops the shimmer and shows the list. This branch sets no adapter, so
            // the rows set last stay. The reload observers in callFuction empty them just before
            // calling here.
            Status.ERROR -> {
                mFragmentAlertTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentAlertTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentAlertTaskBinding.fragmentAlertTaskRvList.visibility = View.VISIBLE
                Log.e("handlePocumentResponse", "ERROR")
                responseObserver.message?.let { Log.e("handlePendingDocumentResponse", it) }
                Log.e("handlePendingDocumentResponse", responseObserver.status.toString() + "")
                Log.e(
                    "handlePendingDocumentResponse",
                    responseObserver.data.toString()
                )
                // A message with no data is read as a JSON error body, and its "error" and
                // "error_description" values are joined with no separator. If the message is not
                // JSON or lacks either key, the raw message is shown in the dialog instead.
                if (responseObserver.message != null && responseObserver.data == null) {
                    try {
                        val jObjError = JSONObject(responseObserver.message!!)
                        // The dialog text comes only from the two JSON keys. The HTTP status and
                        // any other fields in the body are not shown.
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(jObjError.getString("error") + jObjError.getString("error_description"))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()
                        // Non-cancelable, so the back key does not close it; only the OK listener
                        // dismisses it.
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                        return
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.displayAlert(activity, responseObserver.message!!)
                    }
                } else if (!Utils.isNetworkAvailable(Objects.requireNonNull(activity)) && responseObserver.data == null) {
                    // Reached only when the message is null, the data is null and Utils reports no
                    // network. With a null message, null data and a network, or with data present,
                    // no dialog is shown and only the logs above record the error.
                    alertDialog =
                        LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR).setDescription(
                            getString(
                                R.string.nointernetdetails
                            )
                        )
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                    return
                }
            }
            // LOADING changes nothing on screen. The shimmer keeps running until SUCCESS or ERROR
            // arrives, or until the first observer's offline check hides it.
            Status.LOADING -> {
                Log.e("handlePendingDocumentResponse", "LOADING")
                Log.e(
                    "handlePendingDocumentResponse",
                    responseObserver.data.toString()
                )
            }
            else -> {}
        }
    }

    /**
     * Builds a new bottom dialog from dialog_filter_task on every call and fills it from
     * R.array.arrtaskType. Rows 0, 1 and 2 store their position as tabSelected and reload through
     * callFuction, leaving tabSelectedTask as it is. Any later row only closes the dialog.
     */
    private fun showDialogForFilter() {
        // A detached fragment shows nothing.
        if (null != activity) {
            mDialog = Dialog(
                requireActivity(),
                R.style.StyleFeedOptionBottomDialog
            )
            mDialog.setContentView(R.layout.dialog_filter_task)
            // The back key cannot cancel it, and the empty cancel listener does nothing. Only the
            // cancel button or a row closes it.
            mDialog.setCancelable(false)
            mDialog.setOnCancelListener { }

            // Pinning the window to the bottom at full width with wrapped height is skipped if the
            // dialog has no window. The outside-touch rule is also set only in that case.
            if (null != mDialog.window) {
                val lWindowParams: WindowManager.LayoutParams =
                    requireNotNull(mDialog.window).getAttributes()

                lWindowParams.gravity = Gravity.BOTTOM
                lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT
                lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT

                requireNotNull(mDialog.window).setAttributes(lWindowParams)

                mDialog.setCancelable(false)
                mDialog.setCanceledOnTouchOutside(false)
            }

            // These lookups work only because setContentView ran above; before it,
            // Dialog.findViewById would return null.
            val llAzuresView = mDialog.findViewById<ListView>(R.id.dialog_azure_llAzure)
            val btnCancel = mDialog.findViewById<Button>(R.id.dialog_azure_btnCancel)

            btnCancel.setOnClickListener {
                if (mDialog.isShowing()) {
                    mDialog.dismiss()
                }
            }
            // Row positions map straight to tabSelected values. The order of arrtaskType must
            // therefore match 0 for all names, 1 for "General" and 2 for other names, as the
            // handlers read them.
            val stringArray = resources.getStringArray(R.array.arrtaskType)
            llAzuresView.adapter = object : ArrayAdapter<String>(
                requireActivity(),
                android.R.layout.simple_list_item_1,
                stringArray
            ) {
                // Sets each row's text1 from the array by position.
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val itemView = super.getView(position, convertView, parent)
                    itemView.findViewById<TextView>(android.R.id.text1).text = stringArray[position]
                    return itemView
                }
            }

            // Each handled row closes the dialog before calling callFuction, so the reload and its
            // shimmer start with the dialog already gone.
            llAzuresView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                when (position) {
                    0 -> {
                        tabSelected = 0
                        if (mDialog.isShowing()) {
                            mDialog.dismiss()
                        }
                        callFuction()
                    }
                    1 -> {
                        tabSelected = 1
                        if (mDialog.isShowing()) {
                            mDialog.dismiss()
                        }
                        callFuction()
                    }
                    2 -> {
                        tabSelected = 2
                        if (mDialog.isShowing()) {
                            mDialog.dismiss()
                        }
                        callFuction()
                    }
                    else -> {
                        if (mDialog.isShowing()) {
                            mDialog.dismiss()
                        }
                    }
                }
            }

            // A new Dialog starts hidden, so in practice show always runs here.
            if (!mDialog.isShowing()) {
                mDialog.show()
            }
        }
    }

    /**
     * Reloads the list chosen by tabSelectedTask, keeping the current tabSelected. Each call removes
     * the previous LiveData's observers, then adds another observer to the chosen LiveData under
     * viewLifecycleOwner. LiveData hands its latest value to a new active observer, so the handler
     * runs at once if a value is already held. List 1 and any value past 3 read getAlertTaskCreate;
     * lists 0, 2 and 3 read getAlertTask.
     */
    private fun callFuction() {
        // removeObservers drops every observer that owner added to that LiveData. This clears the
        // first-run observer (owner this) and any earlier reload observer (owner
        // viewLifecycleOwner). Without it, each reload would add one more observer, and every new
        // value would run a handler once per observer.
        mAlertTaskViewModel.alertTaskLiveData?.removeObservers(this)
        mAlertTaskViewModel.alertTaskLiveData?.removeObservers(viewLifecycleOwner)
        mAlertTaskViewModel.alertTaskLiveDatacreate?.removeObservers(viewLifecycleOwner)
        when (tabSelectedTask) {
            0 -> {
                // Lists 0 and 1 also empty the rows and reset the count to "0" before subscribing.
                // Lists 2, 3 and 4 leave the old count in tvRecord until the observer's first
                // online value.
                var dpllonDocList: MutableList<AlertTaskModel> = ArrayList()
                mAlertTaskViewModel.setPendingAdapter(dpllonDocList)
                mAlertTaskViewModel.setPendingAdapter(dpllonDocList)
                tvRecord.text = "0"
                // Rebinding viewModel and installing a new layout manager are repeated in every
                // branch. The shimmer then covers the list until a handler stops it.
                mFragmentAlertTaskBinding.viewModel = mAlertTaskViewModel
                val layoutManager = LinearLayoutManager(activity)
                layoutManager.orientation = RecyclerView.VERTICAL
                mFragmentAlertTaskBinding.fragmentAlertTaskRvList.layoutManager = layoutManager
                mFragmentAlertTaskBinding.shimmerViewContainer.startShimmerAnimation()
                mFragmentAlertTaskBinding.shimmerViewContainer.visibility = View.VISIBLE
                mFragmentAlertTaskBinding.fragmentAlertTaskRvList.visibility = View.GONE
                // If the LiveData already holds a value, this observer fires once the view
                // lifecycle is started. The handler then runs at once with the current
                // tabSelected.
                mAlertTaskViewModel.getAlertTask()
                    .observe(viewLifecycleOwner, Observer<Resource<List<AlertTaskModel>>?> {
                        // Offline, the value is ignored, and the list stays hidden under the
                        // running shimmer until a value arrives while online. Online, the rows are
                        // emptied first, so ERROR and LOADING values leave an empty list.
                        if (isDeviceOnline()) {
                            val clearedList: MutableList<AlertTaskModel> = ArrayList()
                            clearedList.clear()
                            mAlertTaskViewModel.setPendingAdapter(clearedList)
                            handleAlertResponseccall(it)
                        }
                    })
            }
            1 -> {
                var dpllonDocList: MutableList<AlertTaskModel> = ArrayList()
                mAlertTaskViewModel.setPendingAdapter(dpllonDocList)
                mAlertTaskViewModel.setPendingAdapter(dpllonDocList)
                tvRecord.text = "0"
                mFragmentAlertTaskBinding.viewModel = mAlertTaskViewModel
                val layoutManager = LinearLayoutManager(activity)
                layoutManager.orientation = RecyclerView.VERTICAL
                mFragmentAlertTaskBinding.fragmentAlertTaskRvList.layoutManager = layoutManager
                mFragmentAlertTaskBinding.shimmerViewContainer.startShimmerAnimation()
                mFragmentAlertTaskBinding.shimmerViewContainer.visibility = View.VISIBLE
                mFragmentAlertTaskBinding.fragmentAlertTaskRvList.visibility = View.GONE
                // List 1 reads getAlertTaskCreate, a different LiveData from list 0, and filters
                // it with handleAlertResponseCreated's created-by-the-user rule.
                mAlertTaskViewModel.getAlertTaskCreate()
                    .observe(viewLifecycleOwner, Observer<Resource<List<AlertTaskModel>>?> {
                        if (isDeviceOnline()) {
                            val clearedList: MutableList<AlertTaskModel> = ArrayList()
                            clearedList.clear()
                            mAlertTaskViewModel.setPendingAdapter(clearedList)
                            handleAlertResponseCreated(it)
                        }
                    })
            }
            // No early clear here. The old rows stay in the adapter, hidden while the list is
            // GONE, until the first online value empties them.
            2 -> {
                mFragmentAlertTaskBinding.viewModel = mAlertTaskViewModel
                val layoutManager = LinearLayoutManager(activity)
                layoutManager.orientation = RecyclerView.VERTICAL
                mFragmentAlertTaskBinding.fragmentAlertTaskRvList.layoutManager = layoutManager
                mFragmentAlertTaskBinding.shimmerViewContainer.startShimmerAnimation()
                mFragmentAlertTaskBinding.shimmerViewContainer.visibility = View.VISIBLE
                mFragmentAlertTaskBinding.fragmentAlertTaskRvList.visibility = View.GONE
                mAlertTaskViewModel.getAlertTask()
                    .observe(viewLifecycleOwner, Observer<Resource<List<AlertTaskModel>>?> {
                        if (isDeviceOnline()) {
                            val clearedList: MutableList<AlertTaskModel> = ArrayList()
                            clearedList.clear()
                            mAlertTaskViewModel.setPendingAdapter(clearedList)
                            handleAlertResponse(it)
                        }
                    })
            }
            3 -> {
                mFragmentAlertTaskBinding.viewModel = mAlertTaskViewModel
                val layoutManager = LinearLayoutManager(activity)
                layoutManager.orientation = RecyclerView.VERTICAL
                mFragmentAlertTaskBinding.fragmentAlertTaskRvList.layoutManager = layoutManager
                mFragmentAlertTaskBinding.shimmerViewContainer.startShimmerAnimation()
                mFragmentAlertTaskBinding.shimmerViewContainer.visibility = View.VISIBLE
                mFragmentAlertTaskBinding.fragmentAlertTaskRvList.visibility = View.GONE

                // List 3 reads the same getAlertTask LiveData as lists 0 and 2; only the handler
                // differs.
                mAlertTaskViewModel.getAlertTask()
                    .observe(viewLifecycleOwner, Observer<Resource<List<AlertTaskModel>>?> {
                        if (isDeviceOnline()) {
                            val clearedList: MutableList<AlertTaskModel> = ArrayList()
                            clearedList.clear()
                            mAlertTaskViewModel.setPendingAdapter(clearedList)
                            handleAlertResponseCC(it)
                        }
                    })
            }
            else -> {
                mFragmentAlertTaskBinding.viewModel = mAlertTaskViewModel
                val layoutManager = LinearLayoutManager(activity)
                layoutManager.orientation = RecyclerView.VERTICAL
                mFragmentAlertTaskBinding.fragmentAlertTaskRvList.layoutManager = layoutManager
                mFragmentAlertTaskBinding.shimmerViewContainer.startShimmerAnimation()
                mFragmentAlertTaskBinding.shimmerViewContainer.visibility = View.VISIBLE
                mFragmentAlertTaskBinding.fragmentAlertTaskRvList.visibility = View.GONE

                // 4, and any value the sort dialog never sets, read getAlertTaskCreate and keep
                // only tasks assigned to the user by someone else.
                mAlertTaskViewModel.getAlertTaskCreate()
                    .observe(viewLifecycleOwner, Observer<Resource<List<AlertTaskModel>>?> {
                        if (isDeviceOnline()) {
                            val clearedList: MutableList<AlertTaskModel> = ArrayList()
                            clearedList.clear()
                            mAlertTaskViewModel.setPendingAdapter(clearedList)
                            handleAlertResponseMyTask(it)
                        }
                    })
            }
        }
    }

    /**
     * Handles list 1. It keeps tasks the user created whose first assignee is someone else, then
     * applies the name filter. A null assignedTo makes the != test true, so a task the user
     * created with no assignee is kept. Example with user 7: createdBy 7 with assignedTo [9] is
     * kept; createdBy 7 with assignedTo [7] is not.
     */
    private fun handleAlertResponseCreated(responseObserver: Resource<List<AlertTaskModel>>?) {
        tvRecord.text = "0"
        if (null == activity || null == responseObserver) return
        when (responseObserver.status) {
            Status.SUCCESS -> {
                mFragmentAlertTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentAlertTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentAlertTaskBinding.fragmentAlertTaskRvList.visibility = View.VISIBLE
                responseObserver.data?.let {
                    Log.e(
                        "handlePendingDocumentResponse",
                        responseObserver.data.toString()
                    )
                    var list = responseObserver.data!!.reversed()
                    Log.e(
                        "handlePendingDocumentResponse",
                        (list!!.size).toString()
                    )
                    mAlertTaskViewModel.setPendingAdapter(list)
                    when (tabSelected) {
                        0 -> {
                            list?.let {
                                Log.e(
                                    "handlePendingDocumentResponse",
                                    (list!!.size).toString()
                                )
                                val dpllonDocList: MutableList<AlertTaskModel> = ArrayList()
                                dpllonDocList.clear()
                                for (item in it.indices) {
                                    // Logs the creator and the user id for every row, so a list of
                                    // n tasks writes 2n lines here.
                                    Log.e("list[item].createdBy)", "" + it.get(item).createdBy)
                                    Log.e("list[item].createdBy)getUserId", "" + getUserId())
                                    // Example with user 7: createdBy 7 with assignedTo [9, 7] is
                                    // kept, because only the first entry is checked. createdBy 9
                                    // is never kept, whatever the assignees.
                                    if (
                                        (getUserId() == it.get(item).createdBy &&
                                                getUserId() != it.get(item).assignedTo?.get(0)?.allocatedTo)
                                    ) {
                                        dpllonDocList.add(it.get(item))
                                    }
                                }
                                mAlertTaskViewModel.setPendingAdapter(dpllonDocList)
                                tvRecord.text = dpllonDocList.size.toString()
                            }
                        }
                        1 -> {
                            list?.let {
                                val dpllonDocList: MutableList<AlertTaskModel> = ArrayList()
                                dpllonDocList.clear()
                                for (item in it.indices) {
                                    // Adds taskName "General" to the created-for-others test.
                                    if (
                                        ("General" == it.get(item).taskName &&
                                                getUserId() == it.get(item).createdBy &&
                                                getUserId() != it.get(item).assignedTo?.get(0)?.allocatedTo)
                                    ) {
                                        dpllonDocList.add(it.get(item))
                                    }

                                }
                                mAlertTaskViewModel.setPendingAdapter(dpllonDocList)
                                tvRecord.text = dpllonDocList.size.toString()
                            }
                        }
                        2 -> {
                            list?.let {
                                val dpllonDocList: MutableList<AlertTaskModel> = ArrayList()
                                dpllonDocList.clear()
                                for (item in it.indices) {
                                    // Adds a taskName other than "General"; a null taskName
                                    // passes.
                                    if (
                                        ("General" != it.get(item).taskName &&
                                                getUserId() == it.get(item).createdBy &&
                                                getUserId() != it.get(item).assignedTo?.get(0)?.allocatedTo)
                                    ) {
                                        dpllonDocList.add(it.get(item))
                                    }
                                }
                                mAlertTaskViewModel.setPendingAdapter(dpllonDocList)
                                tvRecord.text = dpllonDocList.size.toString()
                            }
                        }
                    }
                }//have data
            }
            Status.ERROR -> {
                mFragmentAlertTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentAlertTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentAlertTaskBinding.fragmentAlertTaskRvList.visibility = View.VISIBLE
                // The message, status and data are logged whichever dialog follows. An ERROR that
                // shows no dialog can still be traced in the log.
                Log.e("handlePocumentResponse", "ERROR")
                responseObserver.message?.let { Log.e("handlePendingDocumentResponse", it) }
                Log.e("handlePendingDocumentResponse", responseObserver.status.toString() + "")
                Log.e(
                    "handlePendingDocumentResponse",
                    responseObserver.data.toString()
                )
                // Either dialog requires data == null. An ERROR that still carries data shows
                // none.
                if (responseObserver.message != null && responseObserver.data == null) {
                    try {
                        // Example: the message {"error":"A","error_description":"B"} gives the
                        // dialog text "AB".
                        val jObjError = JSONObject(responseObserver.message!!)
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(jObjError.getString("error") + jObjError.getString("error_description"))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                        return
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // After the catch, control runs to the end of the method, and no other
                        // dialog follows.
                        Utils.displayAlert(activity, responseObserver.message!!)
                    }
                } else if (!Utils.isNetworkAvailable(Objects.requireNonNull(activity)) && responseObserver.data == null) {
                    // Shows the fixed no-internet text from resources instead of any server text.
                    alertDialog =
                        LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR).setDescription(
                            getString(
                                R.string.nointernetdetails
                            )
                        )
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                    return
                }
            }
            // Logs only. The count was already reset to "0" at the top, while the rows keep
            // whatever was set last.
            Status.LOADING -> {
                Log.e("handlePendingDocumentResponse", "LOADING")
                Log.e(
                    "handlePendingDocumentResponse",
                    responseObserver.data.toString()
                )
            }
            else -> {}
        }
    }

    /**
     * Handles list 4 and any unknown list value. It keeps tasks whose first assignee is the user
     * and whose creator is someone else, then applies the name filter. A null assignedTo fails the
     * == test, so such tasks never appear here. Example with user 7: assignedTo [7] with createdBy
     * 3 is kept; assignedTo [7] with createdBy 7 belongs to list 2 instead.
     */
    private fun handleAlertResponseMyTask(responseObserver: Resource<List<AlertTaskModel>>?) {
        tvRecord.text = "0"
        if (null == activity || null == responseObserver) return
        when (responseObserver.status) {
            Status.SUCCESS -> {
                mFragmentAlertTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentAlertTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentAlertTaskBinding.fragmentAlertTaskRvList.visibility = View.VISIBLE
                responseObserver.data?.let {
                    Log.e(
                        "handlePendingDocumentResponse",
                        responseObserver.data.toString()
                    )
                    var list = responseObserver.data!!.reversed()

                    Log.e(
                        "handlePendingDocumentResponse",
                        (list?.size).toString()
                    )
                    mAlertTaskViewModel.setPendingAdapter(list)
                    when (tabSelected) {
                        0 -> {
                            list?.let {
                                Log.e(
                                    "handlePendingDocumentResponse",
                                    (list?.size).toString()
                                )
                                val dpllonDocList: MutableList<AlertTaskModel> = ArrayList()
                                dpllonDocList.clear()
                                for (item in it.indices) {
                                    Log.e("list[item].createdBy)", "" + it.get(item).createdBy)
                                    Log.e("list[item].createdBy)getUserId", "" + getUserId())
                                    // Both parts must hold, so their order does not change the
                                    // result. A task created by the user is always left out here,
                                    // whoever is assigned.
                                    if (
                                        (getUserId() == it.get(item).assignedTo?.get(0)?.allocatedTo &&
                                                getUserId() != it.get(item).createdBy)
                                    ) {
                                        dpllonDocList.add(it.get(item))
                                    }
                                }
                                mAlertTaskViewModel.setPendingAdapter(dpllonDocList)
                                tvRecord.text = dpllonDocList.size.toString()
                            }
                        }
                        1 -> {
                            list?.let {
                                val dpllonDocList: MutableList<AlertTaskModel> = ArrayList()
                                dpllonDocList.clear()
                                for (item in it.indices) {
                                    // Adds taskName "General" to the assigned-by-others test.
                                    if (("General" == it.get(item).taskName &&
                                                getUserId() == it.get(item).assignedTo?.get(0)?.allocatedTo &&
                                                getUserId() != it.get(item).createdBy)
                                    ) {
                                        dpllonDocList.add(it.get(item))
                                    }
                                }
                                mAlertTaskViewModel.setPendingAdapter(dpllonDocList)
                                tvRecord.text = dpllonDocList.size.toString()
                            }
                        }
                        2 -> {
                            list?.let {
                                val dpllonDocList: MutableList<AlertTaskModel> = ArrayList()
                                dpllonDocList.clear()
                                for (item in it.indices) {
                                    // Adds a taskName other than "General"; a null taskName
                                    // passes.
                                    if (("General" != it.get(item).taskName &&
                                                getUserId() == it.get(item).assignedTo?.get(0)?.allocatedTo &&
                                                getUserId() != it.get(item).createdBy)
                                    ) {
                                        dpllonDocList.add(it.get(item))
                                    }
                                }
                                mAlertTaskViewModel.setPendingAdapter(dpllonDocList)
                                tvRecord.text = dpllonDocList.size.toString()
                            }
                        }
                    }
                }//have data
            }
            // As in the other handlers, the shimmer is stopped and the list shown before any
            // dialog, so the screen never stays in the loading state after an ERROR.
            Status.ERROR -> {
                mFragmentAlertTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentAlertTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentAlertTaskBinding.fragmentAlertTaskRvList.visibility = View.VISIBLE
                Log.e("handlePocumentResponse", "ERROR")
                responseObserver.message?.let { Log.e("handlePendingDocumentResponse", it) }
                Log.e("handlePendingDocumentResponse", responseObserver.status.toString() + "")
                Log.e(
                    "handlePendingDocumentResponse",
                    responseObserver.data.toString()
                )
                // Example: a message that is plain text, such as a server error page, makes
                // JSONObject throw. The catch then passes the raw text to Utils.displayAlert.
                if (responseObserver.message != null && responseObserver.data == null) {
                    try {
                        val jObjError = JSONObject(responseObserver.message!!)
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(jObjError.getString("error") + jObjError.getString("error_description"))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                        return
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.displayAlert(activity, responseObserver.message!!)
                    }
                } else if (!Utils.isNetworkAvailable(Objects.requireNonNull(activity)) && responseObserver.data == null) {
                    // Shown only offline and only without a message. A server message always takes
                    // the first branch, even when offline.
                    alertDialog =
                        LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR).setDescription(
                            getString(
                                R.string.nointernetdetails
                            )
                        )
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                    return
                }
            }
            // LOADING keeps the shimmer and the rows as they are; only the count was touched at
            // the top.
            Status.LOADING -> {
                Log.e("handlePendingDocumentResponse", "LOADING")
                Log.e(
                    "handlePendingDocumentResponse",
                    responseObserver.data.toString()
                )
            }
            else -> {}
        }
    }

    /**
     * Reads USER_ID through Preference on each call, and every filter calls it at least once per
     * row. With nothing stored it returns -1, and every comparison is then made against -1.
     */
    fun getUserId(): Int {
        return Preference.getInstance(QualityControlApp.instance)
            .get("USER_ID", -1)
    }

    /**
     * Compares the stored first and last names with the given first and last name, each lowercased
     * in the default locale and joined with no space; middlenamelist is ignored. Stored names
     * default to ".", giving ".." when none are stored. A null argument joins as the text "null":
     * (null, _, "lee") gives "nulllee". Example: stored Ann and Lee with arguments "ANN", "M",
     * "lee" give "annlee" on both sides, so the result is true.
     */
    fun getUserNameBoolean(
        firstnamelist: String?,
        middlenamelist: String?,
        lastname: String?
    ): Boolean {
        try {
            val firstName = Preference.getInstance(
                QualityControlApp.instance
            ).get("firstName", ".")
            val lastname1 = Preference.getInstance(
                QualityControlApp.instance
            ).get("lastName", ".")
            val userNametoReal = firstName.lowercase(Locale.getDefault()) + lastname1.lowercase(Locale.getDefault())
            val listNameChanged = firstnamelist?.lowercase(Locale.getDefault()) + lastname?.lowercase(Locale.getDefault())
            return if (userNametoReal == listNameChanged) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Uses the same dialog layout as the name filter but fills it from arrMyTask1. Rows 0 to 4 set
     * tabSelectedTask, update tvSort with the matching label and reload through callFuction,
     * leaving tabSelected as it was. Rows past 4 only close the dialog.
     */
    private fun showDialogForFilterMyTask() {
        if (null != activity) {
            mDialogTask = Dialog(
                requireActivity(),
                R.style.StyleFeedOptionBottomDialog
            )
            mDialogTask.setContentView(R.layout.dialog_filter_task)
            mDialogTask.setCancelable(false)
            mDialogTask.setOnCancelListener { }

            if (null != mDialogTask.getWindow()) {
                val lWindowParams: WindowManager.LayoutParams =
                    requireNotNull(mDialogTask.getWindow()).getAttributes()

                lWindowParams.gravity = Gravity.BOTTOM
                lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT
                lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT

                requireNotNull(mDialogTask.getWindow()).setAttributes(lWindowParams)

                mDialogTask.setCancelable(false)
                mDialogTask.setCanceledOnTouchOutside(false)
            }

            val llAzuresView = mDialogTask.findViewById<ListView>(R.id.dialog_azure_llAzure)
            val btnCancel = mDialogTask.findViewById<Button>(R.id.dialog_azure_btnCancel)

            btnCancel.setOnClickListener {
                if (mDialogTask.isShowing()) {
                    mDialogTask.dismiss()
                }
            }
            // Row order in arrMyTask1 must follow callFuction's routing. 0 is
            // assignee-or-creator-or-copy, 1 is created for others, 2 is created and assigned to
            // self, 3 is carbon copy and 4 is assigned by others.
            val stringArray = resources.getStringArray(R.array.arrMyTask1)
            llAzuresView.adapter = object : ArrayAdapter<String>(
                requireActivity(),
                android.R.layout.simple_list_item_1,
                stringArray
            ) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val itemView = super.getView(position, convertView, parent)
                    itemView.findViewById<TextView>(android.R.id.text1).text = stringArray[position]
                    return itemView
                }
            }

            llAzuresView.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    when (position) {
                        // The label changes before the reload. It shows the new choice even if the
                        // observer later skips values because the device went offline.
                        0 -> {
                            tvSort.text = getString(R.string.all_t_task)
                            tabSelectedTask = 0
                            if (mDialogTask.isShowing()) {
                                mDialogTask.dismiss()
                            }
                            callFuction()
                        }
                        1 -> {
                            tvSort.text = getString(R.string.created_tast_str)
                            tabSelectedTask = 1
                            if (mDialogTask.isShowing()) {
                                mDialogTask.dismiss()
                            }
                            callFuction()
                        }
                        2 -> {
                            tvSort.text = getString(R.string.all_task_str)
                            tabSelectedTask = 2
                            if (mDialogTask.isShowing()) {
                                mDialogTask.dismiss()
                            }
                            callFuction()
                        }
                        3 -> {
                            tvSort.text = getString(R.string.cc_task)
                            tabSelectedTask = 3
                            if (mDialogTask.isShowing()) {
                                mDialogTask.dismiss()
                            }
                            callFuction()
                        }
                        4 -> {
                            tvSort.text = getString(R.string.my_task_str)
                            tabSelectedTask = 4
                            if (mDialogTask.isShowing()) {
                                mDialogTask.dismiss()
                            }
                            callFuction()
                        }
                        else -> {
                            if (mDialogTask.isShowing()) {
                                mDialogTask.dismiss()
                            }
                        }
                    }
                }

            if (!mDialogTask.isShowing()) {
                mDialogTask.show()
            }
        }
    }

    /**
     * Handles list 0. It keeps a task if the user is its first assignee or its creator, or failing
     * that, if the user appears in any carbonCopyTo entry. A task is added at most once, because
     * the copy scan runs only when the first tests fail and stops at the first match. Example with
     * user 7: assignedTo [3], createdBy 3 and carbonCopyTo [4, 7] is kept on the second copy
     * entry.
     */
    private fun handleAlertResponseccall(responseObserver: Resource<List<AlertTaskModel>>?) {
        tvRecord.text = "0"
        if (null == activity || null == responseObserver) return
        when (responseObserver.status) {
            Status.SUCCESS -> {
                mFragmentAlertTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentAlertTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentAlertTaskBinding.fragmentAlertTaskRvList.visibility = View.VISIBLE
                responseObserver.data?.let {
                    Log.e(
                        "handlePendingDocumentResponse",
                        responseObserver.data.toString()
                    )
                    var list = responseObserver.data!!.reversed()
                    Log.e(
                        "handlePendingDocumentResponse",
                        (list?.size).toString()
                    )
                    mAlertTaskViewModel.setPendingAdapter(list)
                    when (tabSelected) {
                        0 -> {
                            list?.let {
                                Log.e(
                                    "handlePendingDocumentResponse",
                                    (list?.size).toString()
                                )
                                val dpllonDocList: MutableList<AlertTaskModel> = ArrayList()
                                dpllonDocList.clear()
                                for (item in it.indices) {
                                    Log.e("list[item].createdBy)", "" + it.get(item).createdBy)
                                    Log.e("list[item].createdBy)getUserId", "" + getUserId())
                                    // Either relation is enough here, unlike the AND tests of
                                    // lists 1, 2 and 4.
                                    if (
                                        (getUserId() == it.get(item).assignedTo?.get(0)?.allocatedTo ||
                                                getUserId() == it.get(item).createdBy)
                                    ) {
                                        dpllonDocList.add(it.get(item))
                                    } else {
                                        try {
                                            // The range runs from 0 to size - 1. A null
                                            // carbonCopyTo makes size?.minus(1) null, so !! throws
                                            // and the empty catch skips the task. An empty list
                                            // gives 0..-1, which runs no pass.
                                            for (CCitem in 0..((it.get(item).carbonCopyTo?.size?.minus(
                                                        1
                                                    ))!!)
                                            ) {
                                                if (
                                                    ((getUserId() == it.get(item).carbonCopyTo?.get(
                                                                CCitem
                                                            )?.carbonCopy)
                                                            )
                                                ) {
                                                    dpllonDocList.add(it.get(item))
                                                    // break ends the scan after the first match, so a
                                                    // task copied to the user twice is listed once.
                                                    break
                                                }
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                                // The count covers tasks matched by any of the three relations.
                                mAlertTaskViewModel.setPendingAdapter(dpllonDocList)
                                tvRecord.text = dpllonDocList.size.toString()
                            }
                        }
                        1 -> {
                            list?.let {
                                val dpllonDocList: MutableList<AlertTaskModel> = ArrayList()
                                dpllonDocList.clear()
                                for (item in it.indices) {
                                    // With tabSelected 1, every test also needs taskName
                                    // "General". A non-General task reaches the copy scan and
                                    // fails on each entry there.
                                    if (("General" == it.get(item).taskName &&
                                                getUserId() == it.get(item).assignedTo?.get(0)?.allocatedTo)
                                    ) {
                                        // The assignee and creator tests are split into two
                                        // branches with the same add, so a task that matches both
                                        // is still added once.
                                        dpllonDocList.add(it.get(item))
                                    } else if (("General" == it.get(item).taskName &&
                                                getUserId() == it.get(item).createdBy)
                                    ) {
                                        dpllonDocList.add(it.get(item))
                                    } else {
                                        try {
                                            for (CCitem in 0..((it.get(item).carbonCopyTo?.size?.minus(
                                                        1
                                                    ))!!)
                                            ) {
                                                if (
                                                    (("General" == it.get(item).taskName &&
                                                            getUserId() == it.get(item).carbonCopyTo?.get(
                                                                CCitem
                                                            )?.carbonCopy)
                                                            )
                                                ) {
                                                    dpllonDocList.add(it.get(item))
                                                    break
                                                }
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                                mAlertTaskViewModel.setPendingAdapter(dpllonDocList)
                                tvRecord.text = dpllonDocList.size.toString()
                            }
                        }
                        2 -> {
                            list?.let {
                                val dpllonDocList: MutableList<AlertTaskModel> = ArrayList()
                                dpllonDocList.clear()
                                for (item in it.indices) {
                                    // The mirror of tab 1. Every test needs a taskName other than
                                    // "General", and a null taskName passes.
                                    if (("General" != it.get(item).taskName &&
                                                getUserId() == it.get(item).assignedTo?.get(0)?.allocatedTo)
                                    ) {
                                        dpllonDocList.add(it.get(item))
                                    } else if (("General" != it.get(item).taskName &&
                                                getUserId() == it.get(item).createdBy)
                                    ) {
                                        dpllonDocList.add(it.get(item))
                                    } else {
                                        try {
                                            for (CCitem in 0..((it.get(item).carbonCopyTo?.size?.minus(
                                                        1
                                                    ))!!)
                                            ) {
                                                if (
                                                    (("General" != it.get(item).taskName &&
                                                            getUserId() == it.get(item).carbonCopyTo?.get(
                                                                CCitem
                                                            )?.carbonCopy)
                                                            )
                                                ) {
                                                    dpllonDocList.add(it.get(item))
                                                    break
                                                }
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                                mAlertTaskViewModel.setPendingAdapter(dpllonDocList)
                                tvRecord.text = dpllonDocList.size.toString()
                            }
                        }
                    }
                }//have data
            }
            // The ERROR flow here, and in the other four handlers, is the same. A change to the
            // dialog text or to the keys read has to be made in all five.
            Status.ERROR -> {
                mFragmentAlertTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentAlertTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentAlertTaskBinding.fragmentAlertTaskRvList.visibility = View.VISIBLE
                Log.e("handlePocumentResponse", "ERROR")
                responseObserver.message?.let { Log.e("handlePendingDocumentResponse", it) }
                Log.e("handlePendingDocumentResponse", responseObserver.status.toString() + "")
                Log.e(
                    "handlePendingDocumentResponse",
                    responseObserver.data.toString()
                )
                // message != null with data == null selects the JSON path. A null message can only
                // lead to the no-internet dialog below.
                if (responseObserver.message != null && responseObserver.data == null) {
                    try {
                        val jObjError = JSONObject(responseObserver.message!!)
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(jObjError.getString("error") + jObjError.getString("error_description"))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                        return
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // Utils.displayAlert is given the message unchanged.
                        Utils.displayAlert(activity, responseObserver.message!!)
                    }
                } else if (!Utils.isNetworkAvailable(Objects.requireNonNull(activity)) && responseObserver.data == null) {
                    alertDialog =
                        LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR).setDescription(
                            getString(
                                R.string.nointernetdetails
                            )
                        )
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                    // Returning here ends the handler; tvRecord stays at the "0" set at the top.
                    return
                }
            }
            Status.LOADING -> {
                Log.e("handlePendingDocumentResponse", "LOADING")
                Log.e(
                    "handlePendingDocumentResponse",
                    responseObserver.data.toString()
                )
            }
            else -> {}
        }
    }

    /**
     * Handles list 3. It keeps only tasks with a carbonCopyTo entry equal to the user, ignoring
     * creator and assignee, and checks the name filter inside the scan. A null carbonCopyTo is
     * skipped through the caught exception, and an empty one never matches. Example with user 7:
     * createdBy 7, assignedTo [7] and carbonCopyTo [2] is left out; carbonCopyTo [2, 7] is kept.
     */
    private fun handleAlertResponseCC(responseObserver: Resource<List<AlertTaskModel>>?) {
        tvRecord.text = "0"
        if (null == activity || null == responseObserver) return
        when (responseObserver.status) {
            Status.SUCCESS -> {
                mFragmentAlertTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentAlertTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentAlertTaskBinding.fragmentAlertTaskRvList.visibility = View.VISIBLE
                responseObserver.data?.let {
                    Log.e(
                        "handlePendingDocumentResponse",
                        responseObserver.data.toString()
                    )
                    var list = responseObserver.data!!.reversed()
                    Log.e(
                        "handlePendingDocumentResponse",
                        (list?.size).toString()
                    )
                    mAlertTaskViewModel.setPendingAdapter(list)
                    when (tabSelected) {
                        0 -> {
                            list?.let {
                                Log.e(
                                    "handlePendingDocumentResponse",
                                    (list?.size).toString()
                                )
                                val dpllonDocList: MutableList<AlertTaskModel> = ArrayList()
                                dpllonDocList.clear()
                                for (item in it.indices) {
                                    Log.e("list[item].createdBy)", "" + it.get(item).createdBy)
                                    Log.e("list[item].createdBy)getUserId", "" + getUserId())
                                    try {
                                        // Any exception during one task's scan, not only a null
                                        // carbonCopyTo, drops just that task. The loop then moves
                                        // on to the next.
                                        for (CCitem in 0..((it.get(item).carbonCopyTo?.size?.minus(
                                                    1
                                                ))!!)
                                        ) {
                                            if (
                                                ((getUserId() == (it.get(item).carbonCopyTo?.get(
                                                            CCitem
                                                        )?.carbonCopy)
                                                        )
                                                )
                                            ) {
                                                dpllonDocList.add(it.get(item))
                                                // Stopping at the first match keeps each task in the
                                                // list once, even if the user appears in several
                                                // copy entries.
                                                break
                                            }
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                                mAlertTaskViewModel.setPendingAdapter(dpllonDocList)
                                tvRecord.text = dpllonDocList.size.toString()
                            }
                        }
                        1 -> {
                            list?.let {
                                val dpllonDocList: MutableList<AlertTaskModel> = ArrayList()
                                dpllonDocList.clear()
                                for (item in it.indices) {
                                    try {
                                        for (CCitem in 0..((it.get(item).carbonCopyTo?.size?.minus(
                                                    1
                                                ))!!)
                                        ) {
                                            // taskName is tested together with each entry, so a
                                            // non-General task fails on every entry and is left
                                            // out.
                                            if (((
                                                            ("General" == it.get(item).taskName) &&
                                                                    getUserId() == it.get(item).carbonCopyTo?.get(
                                                                CCitem
                                                            )?.carbonCopy)
                                                        )
                                            ) {
                                                dpllonDocList.add(it.get(item))
                                                break
                                            }
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                                mAlertTaskViewModel.setPendingAdapter(dpllonDocList)
                                tvRecord.text = dpllonDocList.size.toString()
                            }
                        }
                        2 -> {
                            list?.let {
                                val dpllonDocList: MutableList<AlertTaskModel> = ArrayList()
                                dpllonDocList.clear()
                                for (item in it.indices) {
                                    try {
                                        for (CCitem in 0..((it.get(item).carbonCopyTo?.size?.minus(
                                                    1
                                                ))!!)
                                        ) {
                                            // A null taskName passes the != "General" part, so
                                            // such a task is kept whenever the user is copied.
                                            if ((
                                                        (("General" != it.get(item).taskName) &&
                                                                getUserId() == it.get(item).carbonCopyTo?.get(
                                                            CCitem
                                                        )?.carbonCopy)
                                                        )
                                            ) {
                                                dpllonDocList.add(it.get(item))
                                                break
                                            }
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                                mAlertTaskViewModel.setPendingAdapter(dpllonDocList)
                                // Counts only the tasks copied to the user after the name filter.
                                tvRecord.text = dpllonDocList.size.toString()
                            }
                        }
                    }
                }//have data
            }
            Status.ERROR -> {
                mFragmentAlertTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentAlertTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentAlertTaskBinding.fragmentAlertTaskRvList.visibility = View.VISIBLE
                Log.e("handlePocumentResponse", "ERROR")
                responseObserver.message?.let { Log.e("handlePendingDocumentResponse", it) }
                Log.e("handlePendingDocumentResponse", responseObserver.status.toString() + "")
                Log.e(
                    "handlePendingDocumentResponse",
                    responseObserver.data.toString()
                )
                // As in every handler, a message without data is read as JSON first, before
                // network state is checked.
                if (responseObserver.message != null && responseObserver.data == null) {
                    try {
                        val jObjError = JSONObject(responseObserver.message!!)
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(jObjError.getString("error") + jObjError.getString("error_description"))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                        return
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.displayAlert(activity, responseObserver.message!!)
                    }
                } else if (!Utils.isNetworkAvailable(Objects.requireNonNull(activity)) && responseObserver.data == null) {
                    // Offline with no message and no data, this is the only feedback besides the
                    // logs.
                    alertDialog =
                        LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR).setDescription(
                            getString(
                                R.string.nointernetdetails
                            )
                        )
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                    return
                }
            }
            // No change on screen besides the count reset at the top; the shimmer keeps running
            // until a later value.
            Status.LOADING -> {
                Log.e("handlePendingDocumentResponse", "LOADING")
                Log.e(
                    "handlePendingDocumentResponse",
                    responseObserver.data.toString()
                )
            }
            else -> {}
        }
    }
}
