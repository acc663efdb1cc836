/*
 * Shows the current user's pending tasks in a RecyclerView, narrowed by two independent filters:
 * tabSelected picks the task type (all, "General" only, or non-"General") and tabSelectedTask
 * picks how the user relates to the task (all, created, created and assigned, copied on,
 * assigned). Task lists arrive from PendingViewModel LiveData into one registered observer, which
 * passes each Resource to one of five handlers. Every handler reverses the data, filters it
 * against the user id read from preferences, stores the result in pendingAdapter and writes the
 * count to tvRecord. The binding, the view model and the first observer are set up once, guarded
 * by isFirstTime, while the two bottom-sheet dialogs change a filter field and call callFuction to
 * swap the observer. Item clicks arrive as positions through three view-model LiveData values and
 * navigate with Safe Args directions.
 */
package com.telrotec.qualitycontrol.ui.home.pendingtask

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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.databinding.FragmentPendingTaskBinding
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.util.Utils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import unnamed.Preference
import unnamed.get

/**
 * Every observe call passes the fragment itself as owner rather than its view lifecycle, so
 * observers stay registered until the fragment is destroyed, across any later request for its
 * view; this fits the binding being inflated only once and reused.
 */
class PendingTaskFragment : BaseFragment(), LifecycleOwner {
    /**
     * Created in onCreate from mPendingTaskFactory; every other method reads it, so none of them
     * may run before onCreate.
     */
    private lateinit var mPendingViewModel: PendingViewModel
    /**
     * Task-type dialog, rebuilt on every opening of showDialogForFilter; its click handlers read
     * this field, so they act on the most recently built instance.
     */
    private lateinit var mDialog: Dialog
    /**
     * Relation dialog, rebuilt on every opening of showDialogForFilterMyTask in the same way as
     * mDialog.
     */
    private lateinit var mDialogTask: Dialog
    /**
     * Inflated only on the first onCreateView and reused afterwards, so the same view tree,
     * shimmer state and viewModel binding carry over to later view requests.
     */
    private lateinit var mFragmentPendingTaskBinding: FragmentPendingTaskBinding
    /**
     * Root of the binding, kept as the anchor for Navigation.findNavController in the click
     * observers.
     */
    private lateinit var mView: View
    /**
     * True until the first initializeComponent finishes; it guards inflation, the viewModel
     * assignment, the shimmer start and the first observer registration so each happens once.
     */
    private var isFirstTime = true
    /**
     * The observer most recently registered for the task list, replaced by every callFuction run;
     * callFuction hands the previous one to removeObserver before registering its own.
     */
    private var mTaskObserver: Observer<Resource<List<PendingTaskModel>>?>? = null
    /**
     * Last error dialog built by a handler; each ERROR delivery that shows a dialog builds a new
     * one, so the field holds only the latest.
     */
    lateinit var alertDialog: LottieAlertDialog
    /**
     * Task-type filter set by showDialogForFilter: 0 keeps every type, 1 keeps taskName "General"
     * only, 2 keeps everything else. The handlers' when has no branch for other values, so such a
     * value leaves pendingAdapter as the empty list set before filtering.
     */
    var tabSelected = 0
    /**
     * Relation filter set by showDialogForFilterMyTask and read by the first observer, by
     * callFuction and by the tvSort label code: 0 runs the ALL handler, 1 Create, 2
     * handleTaskResponse, 3 CC, and 4 or any other value MyTask.
     */
    var tabSelectedTask = 0
    /**
     * Shows the number of rows kept by the last handler run; every handler first writes "0" to it.
     */
    private lateinit var tvRecord: TextView
    /**
     * Shows the label of the current relation filter and opens the relation dialog when tapped.
     */
    private lateinit var tvSort: TextView

    /**
     * Field injection; the value is needed only while onCreate builds the view model.
     */
    @Inject
    lateinit var mPendingTaskFactory: PendingTaskFactory
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the next statement, which reads the lateinit factory;
        // reading it earlier throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        // Scoped to this fragment, so repeated lookups return the same PendingViewModel for as
        // long as the fragment's ViewModelStore lives.
        mPendingViewModel = ViewModelProviders.of(this, mPendingTaskFactory).get(
            PendingViewModel::class.java
        )
        Log.e("Fragment", "onCreate")
        // Runs on each onCreate, after the view model exists and before any view code observes it.
        mPendingViewModel.init()

    }

    /**
     * On the first call the binding is inflated against container without attaching to it; on
     * later calls isFirstTime is already false, so the root inflated the first time is returned
     * again instead of a new view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        if (isFirstTime) {
            mFragmentPendingTaskBinding = DataBindingUtil.inflate(
                inflater,
                defineLayoutResource(), container, false
            )
            // Lets LiveData expressions in the layout update along with this fragment's lifecycle.
            mFragmentPendingTaskBinding.lifecycleOwner = this
            mView = mFragmentPendingTaskBinding.root
        }
        return mFragmentPendingTaskBinding.root
    }

    override fun defineLayoutResource(): Int {
        return R.layout.fragment_pending_task
    }

    /**
     * Wires views, observers and listeners on the given view. The task-list observer and the
     * initial shimmer are guarded by isFirstTime, while the three click observers, the click
     * listeners and the tvSort label are set on every call.
     */
    override fun initializeComponent(view: View) {
        tvRecord = view.findViewById(R.id.layout_search_tvRecord)
        tvSort = view.findViewById(R.id.layout_search_tvSort)
        // Sets the host activity's toolbar title to "Pending Task" on every call; the boolean
        // flags are handed to HomeActivity.setToolbar as they stand.
        var app: HomeActivity = HomeActivity.instance
        app.setToolbar(false, true, "Pending Task", true, true)

        if (isFirstTime) {
            mFragmentPendingTaskBinding.viewModel = mPendingViewModel
        }
        // A new vertical LinearLayoutManager is attached on every call; the RecyclerView lays out
        // no rows until it has one.
        val manager = LinearLayoutManager(
            activity
        )
        manager.orientation = LinearLayoutManager.VERTICAL
        mFragmentPendingTaskBinding.fragmentPendingTaskRvList.layoutManager = manager

        if (isFirstTime) {
            // The placeholder shimmer runs and the list stays hidden until a handler receives
            // SUCCESS or ERROR and swaps them back.
            mFragmentPendingTaskBinding.shimmerViewContainer.startShimmerAnimation()
            mFragmentPendingTaskBinding.shimmerViewContainer.visibility = View.VISIBLE
            mFragmentPendingTaskBinding.fragmentPendingTaskRvList.visibility = View.GONE
            // Registered only once. Later tab changes replace it with their own observer through
            // callFuction. The handler is picked from tabSelectedTask when a value is delivered,
            // not when the observer is registered.
            mPendingViewModel.pendingTask.observe(this@PendingTaskFragment, Observer<Resource<List<PendingTaskModel>>?> {

                // Offline, the shimmer is stopped and the list shown at once so the placeholder
                // does not keep running; the handler below still receives the delivery.
                if (!isDeviceOnline) {
                    mFragmentPendingTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                    mFragmentPendingTaskBinding.shimmerViewContainer.visibility = View.GONE
                    mFragmentPendingTaskBinding.fragmentPendingTaskRvList.visibility = View.VISIBLE
                }
                // Example: with tabSelectedTask 3 a delivery goes to handleUpdateTaskResponseCC; a
                // value of 7 falls to else and is handled the same as 4.
                when (tabSelectedTask) {
                    0 -> {
                        handleUpdateTaskResponseALL(it)
                    }
                    1 -> {
                        handleTaskResponseCreate(it)
                    }
                    2 -> {
                        handleTaskResponse(it)
                    }
                    3 -> {
                        handleUpdateTaskResponseCC(it)
                    }
                    4 -> {
                        handleTaskResponseMyTask(it)
                    }
                    else -> {
                        handleTaskResponseMyTask(it)
                    }
                }
            }.also { mTaskObserver = it })

            // Cleared last, after the binding, viewModel and observer are in place, so later
            // onCreateView calls return the existing root and later initializeComponent calls skip
            // this block.
            isFirstTime = false

        }

        // The delivered value is an adapter position used as an index into taskList's current
        // value, so taskList must already hold the list that position came from; a null taskList
        // or null value makes the !! throw.
        mPendingViewModel.clickTaskComplete.observe(this@PendingTaskFragment,
            Observer<Int> { integer ->
                val pendingTaskModel =
                    mPendingViewModel.taskList?.value!![integer]
                // The Safe Args directions carry the picked task plus the fromInsideTaskComplete
                // and fromInsideWhichList arguments to the task board destination.
                val action =
                    PendingTaskFragmentDirections.actionPendingTaskFragmentToTaskBoardFragment()
                action.fromInsideTaskComplete = true
                action.fromInsideWhichList = 2
                action.myArgPendingList = pendingTaskModel

                // The controller is found from mView, the root kept from the first inflation.
                Navigation.findNavController(mView).navigate(action)

            })

        // Same position lookup as clickTaskComplete; the task's id must be non-null for the !!
        // below, and only that id is passed on to the history destination.
        mPendingViewModel.clickhistory.observe(
            this@PendingTaskFragment,
            Observer<Int> { integer ->
                val pendingTaskModel =
                    mPendingViewModel.taskList?.value!![integer]
                val action =
                    PendingTaskFragmentDirections.actionPendingTaskFragmentToHistoryFragment()
                action.idtask = pendingTaskModel.id!!

                Navigation.findNavController(mView).navigate(action)

            }
        )

        // Same lookup as the history observer, but the id goes to the comment destination.
        mPendingViewModel.clickcomment.observe(
            this@PendingTaskFragment,
            Observer<Int> { integer ->
                val pendingTaskModel =
                    mPendingViewModel.taskList?.value!![integer]
                val action =
                    PendingTaskFragmentDirections.actionPendingTaskFragmentToCommentFragment()
                action.idtask = pendingTaskModel.id!!

                Navigation.findNavController(mView).navigate(action)

            }
        )


        requireView().findViewById<ImageView>(R.id.pfilter).setOnClickListener(this)

        // The task-type dialog opens only while isDeviceOnline is true; offline taps do nothing.
        requireView().findViewById<ImageView>(R.id.pfilter).setOnClickListener {
            if (isDeviceOnline) {
                showDialogForFilter()
            }
        }

        tvSort.setOnClickListener(this)
        // Restores the label from tabSelectedTask, so after a new view request tvSort matches the
        // filter still held in the field.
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
        // As with the filter icon, the relation dialog opens only while the device is online.
        tvSort.setOnClickListener {
            if (isDeviceOnline) {
                showDialogForFilterMyTask()
            }
        }

    }

    /**
     * Handler for tabSelectedTask 2: keeps tasks the current user both created and holds as first
     * assignee. Example with user id 7: createdBy 7 with assignedTo[0].allocatedTo 7 is kept;
     * createdBy 7 with allocatedTo 9 is dropped, and so is createdBy 9 with allocatedTo 7.
     */
    private fun handleTaskResponse(resource: Resource<List<PendingTaskModel>>?) {
        // Reset before the early return, so a null resource or a detached fragment still leaves
        // the count at "0".
        tvRecord.text = "0"

        // A null activity means the fragment is not attached; the view work and dialogs below need
        // it.
        if (activity == null || resource == null)
            return
        when (resource.status) {
            //SUCCESS
            Status.SUCCESS -> {
                // Any SUCCESS, even one without data, ends the placeholder and shows the list.
                mFragmentPendingTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentPendingTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.visibility = View.VISIBLE
                // An empty list goes into pendingAdapter first, so a SUCCESS with null data, or a
                // tabSelected value outside 0 to 2, shows no rows.
                val pendingtask: MutableList<PendingTaskModel> = ArrayList()
                pendingtask.clear()
                mPendingViewModel.pendingAdapter = pendingtask
                if (resource.data != null) {
                    Log.e("handlePendingDocumentResponse", resource.data.toString())
                    // Rows appear in the reverse of the delivered order, and the filters below
                    // keep that reversed order.
                    val list: List<PendingTaskModel> = resource.data!!.reversed()
                    when (tabSelected) {
                        0 -> {
                            Log.e("handlePendingDocumentResponse", list.size.toString())
                            val mPendingTaskModel: MutableList<PendingTaskModel> = ArrayList()
                            mPendingTaskModel.clear()
                            for (item in list.indices) {
                                // Only the first assignee counts. A null assignedTo or allocatedTo
                                // makes the right side null, which never equals the Int user id,
                                // so the task is dropped; a non-null assignedTo is expected to
                                // hold at least one entry for get(0).
                                if (getUserId() == list[item].createdBy &&
                                    getUserId() == list[item].assignedTo?.get(0)?.allocatedTo
                                ) {


                                    mPendingTaskModel.add(list[item])

                                }
                            }
                            mPendingViewModel.pendingAdapter = mPendingTaskModel
                            // The shown count equals the number of rows kept; for example 3
                            // matches out of 10 delivered tasks gives "3".
                            tvRecord.text = mPendingTaskModel.size.toString()

                        }
                        1 -> {
                            val mPendingTaskModel: MutableList<PendingTaskModel> = ArrayList()
                            mPendingTaskModel.clear()
                            for (item in list.indices) {

                                // Exact, case-sensitive match on the literal "General"; a null
                                // taskName is not equal, so such a task can only appear in branch
                                // 2.
                                if ("General" == list[item].taskName) {
                                    if (getUserId() == list[item].createdBy &&
                                        getUserId() == list[item].assignedTo?.get(0)?.allocatedTo
                                    ) {
                                        mPendingTaskModel.add(list[item])

                                    }
                                }

                            }
                            mPendingViewModel.pendingAdapter = mPendingTaskModel
                            tvRecord.text = mPendingTaskModel.size.toString()
                        }
                        2 -> {
                            val mPendingTaskModel: MutableList<PendingTaskModel> = ArrayList()
                            mPendingTaskModel.clear()
                            for (item in list.indices) {

                                if ("General" != list[item].taskName) {
                                    if (getUserId() == list[item].createdBy &&
                                        getUserId() == list[item].assignedTo?.get(0)?.allocatedTo
                                    ) {


                                        mPendingTaskModel.add(list[item])

                                    }
                                }

                            }
                            mPendingViewModel.pendingAdapter = mPendingTaskModel
                            tvRecord.text = mPendingTaskModel.size.toString()
                        }
                    }
                }
            }
            // ERROR ends the placeholder the same way SUCCESS does but leaves pendingAdapter as it
            // was.
            Status.ERROR -> {
                //error
                mFragmentPendingTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentPendingTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.visibility = View.VISIBLE
                Log.e("handlePocumentResponse", "ERROR")
                resource.message?.let { Log.e("handlePendingDocumentResponse", it) }
                Log.e("handlePendingDocumentResponse", "" + resource.status)
                Log.e("handlePendingDocumentResponse", "" + resource.data)

                // The error message is read as JSON holding both "error" and "error_description",
                // and the two strings are joined with no separator. If the message is not JSON or
                // either key is missing, the JSONException is printed and the raw message is shown.
                if (resource.message != null && resource.data == null) {
                    try {
                        val messageObject = JSONObject(resource.message!!)
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(
                                messageObject.getString("error") + messageObject.getString("error_description")
                            )
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()

                        // Not cancelable, so only the OK button, whose listener dismisses it,
                        // closes the dialog.
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.displayAlert(activity, resource.message!!)
                    }
                } else {
                    // Reached when there is no message or data came along with the error. The
                    // no-internet dialog appears only if the network check fails and there is no
                    // data; otherwise the error is only logged. activity was checked non-null at
                    // the top, which the !! relies on.
                    if (!Utils.isNetworkAvailable(activity!!) && resource.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()

                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }
                }

            }
            // LOADING only logs; the shimmer keeps whatever state the caller gave it.
            Status.LOADING -> {
                Log.e("handlePendingDocumentResponse", "LOADING")
                Log.e("handlePendingDocumentResponse", "" + resource.data)
            }
        }

    }

    /**
     * Builds a bottom sheet from dialog_filter_task listing R.array.arrtaskType. Picking position
     * 0, 1 or 2 stores it in tabSelected, closes the sheet and calls callFuction, which clears the
     * list and registers a fresh observer that refilters with the new value; any other position
     * only closes the sheet.
     */
    private fun showDialogForFilter() {
        if (activity == null)
            return
        // A new Dialog on every opening replaces the field, so the click handlers below close this
        // instance.
        mDialog = Dialog(activity!!, R.style.StyleFeedOptionBottomDialog)
        mDialog.setContentView(R.layout.dialog_filter_task)
        mDialog.setCancelable(false)
        // Empty cancel listener; with setCancelable(false) and no outside-touch cancel, the sheet
        // closes only through Cancel or an item.
        mDialog.setOnCancelListener {

        }
        // Anchors the sheet to the bottom, full width and as tall as its content; the edited
        // attributes are written back to the window, where they take effect.
        if (mDialog.window != null) {
            val wlp = mDialog.window!!.attributes
            wlp.gravity = Gravity.BOTTOM
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            if (mDialog.window != null) {
                mDialog.window!!.attributes = wlp
            }
            mDialog.setCancelable(false)
            mDialog.setCanceledOnTouchOutside(false)
        }
        // The list and button ids come from dialog_filter_task, the layout both filter dialogs
        // share.
        val listview = mDialog.findViewById<ListView>(R.id.dialog_azure_llAzure)
        val btnCancel = mDialog.findViewById<Button>(R.id.dialog_azure_btnCancel)
        btnCancel.setOnClickListener {
            if (mDialog.isShowing) {
                mDialog.dismiss()
            }
        }

        // Array positions map straight onto tabSelected values, so the array's order has to match
        // the 0 all, 1 "General", 2 other meaning used in the handlers.
        val items = activity!!.resources.getStringArray(R.array.arrtaskType)
        val mArrayAdapter = object : ArrayAdapter<String>(
            activity!!,
            android.R.layout.simple_list_item_1,
            items
        ) {}
        listview.adapter = mArrayAdapter
        listview.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                when (position) {
                    // Example: tapping the second row gives position 1, so tabSelected becomes 1
                    // and only "General" tasks survive the next handler run.
                    0 -> {
                        tabSelected = 0
                        if (mDialog.isShowing) {
                            mDialog.dismiss()
                        }
                        callFuction()
                    }
                    1 -> {
                        tabSelected = 1
                        if (mDialog.isShowing) {
                            mDialog.dismiss()
                        }
                        callFuction()
                    }
                    2 -> {
                        tabSelected = 2
                        if (mDialog.isShowing) {
                            mDialog.dismiss()
                        }
                        callFuction()
                    }
                    else -> if (mDialog.isShowing) {
                        mDialog.dismiss()
                    }
                }

            }
        // Shown only if it is not already on screen.
        if (!mDialog.isShowing) {
            mDialog.show()
        }

    }

    /**
     * Re-applies the filters after a dialog choice. It removes the stored observer, empties
     * pendingAdapter and the count, restarts the shimmer, then registers a new observer chosen by
     * tabSelectedTask: pendingTask for 0, 2 and 3, alertTaskCreate for 1, 4 and any other value.
     * Unlike the first observer, these run their handler only while isDeviceOnline is true; an
     * offline delivery is ignored and the shimmer started here keeps running.
     */
    fun callFuction() {

        // Runs before the new registration, so mTaskObserver ends up holding only the observer
        // added below; each removeObserver is skipped when its LiveData is null.
        mTaskObserver?.let {
            mPendingViewModel.pendindTaskLiveData?.removeObserver(it)
            mPendingViewModel.pendindTaskLiveDataCreate?.removeObserver(it)
        }
        // An empty list clears the rows at once, before any new delivery arrives.
        var mPendingTaskModel1: MutableList<PendingTaskModel> = ArrayList()
        mPendingViewModel.pendingAdapter = mPendingTaskModel1
        mPendingViewModel.pendingAdapter = mPendingTaskModel1
        // Count reset to match the empty list.
        tvRecord.text = "0"

        // Each branch repeats the viewModel binding and layout-manager setup from
        // initializeComponent before registering its observer.
        when (tabSelectedTask) {
            0 -> {

                mFragmentPendingTaskBinding.viewModel = mPendingViewModel
                val manager = LinearLayoutManager(
                    activity
                )
                manager.orientation = LinearLayoutManager.VERTICAL
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.layoutManager = manager

                mFragmentPendingTaskBinding.shimmerViewContainer.startShimmerAnimation()
                mFragmentPendingTaskBinding.shimmerViewContainer.visibility = View.VISIBLE
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.visibility = View.GONE
                // If pendingTask already holds a value, LiveData hands it to this new observer
                // once the fragment is at least STARTED, so the new filter is applied to data
                // already loaded without waiting for another response.
                mPendingViewModel.pendingTask.observe(this@PendingTaskFragment, Observer<Resource<List<PendingTaskModel>>?> {

                    if (isDeviceOnline) {
                        // pendingAdapter is emptied again right before the handler, which then
                        // fills it from the delivered data.
                        mPendingTaskModel1 = ArrayList()
                        mPendingTaskModel1.clear()
                        mPendingViewModel.pendingAdapter = mPendingTaskModel1


                        handleUpdateTaskResponseALL(it)
                    }

                }.also { mTaskObserver = it })
            }
            1 -> {

                mFragmentPendingTaskBinding.viewModel = mPendingViewModel
                val manager = LinearLayoutManager(
                    activity
                )
                manager.orientation = LinearLayoutManager.VERTICAL
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.layoutManager = manager

                mFragmentPendingTaskBinding.shimmerViewContainer.startShimmerAnimation()
                mFragmentPendingTaskBinding.shimmerViewContainer.visibility = View.VISIBLE
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.visibility = View.GONE
                // The created-task filter listens on alertTaskCreate rather than pendingTask.
                mPendingViewModel.alertTaskCreate.observe(
                    this@PendingTaskFragment,
                    Observer<Resource<List<PendingTaskModel>>?> {

                        if (isDeviceOnline) {
                            mPendingTaskModel1 = ArrayList()
                            mPendingTaskModel1.clear()
                            mPendingViewModel.pendingAdapter = mPendingTaskModel1


                            handleTaskResponseCreate(it)
                        }

                    }.also { mTaskObserver = it })
            }
            2 -> {

                mFragmentPendingTaskBinding.viewModel = mPendingViewModel
                val manager = LinearLayoutManager(
                    activity
                )
                manager.orientation = LinearLayoutManager.VERTICAL
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.layoutManager = manager

                mFragmentPendingTaskBinding.shimmerViewContainer.startShimmerAnimation()
                mFragmentPendingTaskBinding.shimmerViewContainer.visibility = View.VISIBLE
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.visibility = View.GONE
                // Branch 2 listens on pendingTask and filters with handleTaskResponse.
                mPendingViewModel.pendingTask.observe(this@PendingTaskFragment, Observer<Resource<List<PendingTaskModel>>?> {

                    if (isDeviceOnline) {
                        mPendingTaskModel1 = ArrayList()
                        mPendingTaskModel1.clear()
                        mPendingViewModel.pendingAdapter = mPendingTaskModel1

                        handleTaskResponse(it)
                    }

                }.also { mTaskObserver = it })
            }
            3 -> {

                mFragmentPendingTaskBinding.viewModel = mPendingViewModel
                val manager = LinearLayoutManager(
                    activity
                )
                manager.orientation = LinearLayoutManager.VERTICAL
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.layoutManager = manager

                mFragmentPendingTaskBinding.shimmerViewContainer.startShimmerAnimation()
                mFragmentPendingTaskBinding.shimmerViewContainer.visibility = View.VISIBLE
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.visibility = View.GONE
                // The copied-on filter is fed from pendingTask.
                mPendingViewModel.pendingTask.observe(
                    this@PendingTaskFragment,
                    Observer<Resource<List<PendingTaskModel>>?> {

                        if (isDeviceOnline) {
                            mPendingTaskModel1 = ArrayList()
                            mPendingTaskModel1.clear()
                            mPendingViewModel.pendingAdapter = mPendingTaskModel1

                            handleUpdateTaskResponseCC(it)
                        }

                    }.also { mTaskObserver = it })
            }
            4 -> {

                mFragmentPendingTaskBinding.viewModel = mPendingViewModel
                val manager = LinearLayoutManager(
                    activity
                )
                manager.orientation = LinearLayoutManager.VERTICAL
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.layoutManager = manager

                mFragmentPendingTaskBinding.shimmerViewContainer.startShimmerAnimation()
                mFragmentPendingTaskBinding.shimmerViewContainer.visibility = View.VISIBLE
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.visibility = View.GONE
                // The assigned-to-me filter is fed from alertTaskCreate; the else branch below
                // registers the same handler for any other tabSelectedTask.
                mPendingViewModel.alertTaskCreate.observe(
                    this@PendingTaskFragment,
                    Observer<Resource<List<PendingTaskModel>>?> {

                        if (isDeviceOnline) {
                            mPendingTaskModel1 = ArrayList()
                            mPendingTaskModel1.clear()
                            mPendingViewModel.pendingAdapter = mPendingTaskModel1


                            handleTaskResponseMyTask(it)
                        }

                    }.also { mTaskObserver = it })
            }

            else -> {

                mFragmentPendingTaskBinding.viewModel = mPendingViewModel
                val manager = LinearLayoutManager(
                    activity
                )
                manager.orientation = LinearLayoutManager.VERTICAL
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.layoutManager = manager

                mFragmentPendingTaskBinding.shimmerViewContainer.startShimmerAnimation()
                mFragmentPendingTaskBinding.shimmerViewContainer.visibility = View.VISIBLE
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.visibility = View.GONE
                mPendingViewModel.alertTaskCreate.observe(
                    this@PendingTaskFragment,
                    Observer<Resource<List<PendingTaskModel>>?> {

                        if (isDeviceOnline) {
                            mPendingTaskModel1 = ArrayList()
                            mPendingTaskModel1.clear()
                            mPendingViewModel.pendingAdapter = mPendingTaskModel1


                            handleTaskResponseMyTask(it)
                        }

                    }.also { mTaskObserver = it })
            }
        }

    }

    /**
     * Handler for tabSelectedTask 1: keeps tasks the current user created but whose first assignee
     * is someone else. Example with user id 7: createdBy 7 with allocatedTo 9 is kept; createdBy 7
     * with allocatedTo 7 is dropped. A null assignedTo gives null, which never equals 7, so a task
     * created by 7 with no assignee is kept.
     */
    private fun handleTaskResponseCreate(resource: Resource<List<PendingTaskModel>>?) {
        tvRecord.text = "0"

        if (activity == null || resource == null)
            return
        when (resource.status) {
            //SUCCESS
            Status.SUCCESS -> {
                mFragmentPendingTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentPendingTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.visibility = View.VISIBLE
                // This var is shadowed by a new val in branch 0 and reassigned in branches 1 and
                // 2; either way pendingAdapter receives the list filled in that branch.
                var mPendingTaskModel: MutableList<PendingTaskModel> = ArrayList()
                mPendingTaskModel.clear()
                mPendingViewModel.pendingAdapter = mPendingTaskModel
                if (resource.data != null) {
                    Log.e("handlePendingDocumentResponse", resource.data.toString())
                    val list: List<PendingTaskModel> = resource.data!!.reversed()
                    when (tabSelected) {
                        0 -> {
                            Log.e("handlePendingDocumentResponse", list.size.toString())
                            val mPendingTaskModel: MutableList<PendingTaskModel> = ArrayList()
                            mPendingTaskModel.clear()
                            for (item in list.indices) {
                                Log.e("list[item].createdBy)", list[item].createdBy.toString())

                                Log.e("list[item].createdBy)getUserId", getUserId().toString())
                                if (getUserId() == list[item].createdBy &&
                                    getUserId() != list[item].assignedTo?.get(0)?.allocatedTo
                                ) {


                                    mPendingTaskModel.add(list[item])

                                }

                            }
                            mPendingViewModel.pendingAdapter = mPendingTaskModel
                            tvRecord.text = mPendingTaskModel.size.toString()
                        }
                        1 -> {

                            mPendingTaskModel = ArrayList()
                            mPendingTaskModel.clear()
                            for (item in list.indices) {

                                // Same "General" split as in handleTaskResponse, applied before
                                // the creator and assignee checks.
                                if ("General" == list[item].taskName) {
                                    if (getUserId() == list[item].createdBy &&
                                        getUserId() != list[item].assignedTo?.get(0)?.allocatedTo
                                    ) {


                                        mPendingTaskModel.add(list[item])

                                    }
                                }

                            }
                            mPendingViewModel.pendingAdapter = mPendingTaskModel
                            tvRecord.text = mPendingTaskModel.size.toString()
                        }
                        2 -> {
                            mPendingTaskModel = ArrayList()
                            mPendingTaskModel.clear()
                            for (item in list.indices) {

                                if ("General" != list[item].taskName) {
                                    if (getUserId() == list[item].createdBy &&
                                        getUserId() != list[item].assignedTo?.get(0)?.allocatedTo
                                    ) {


                                        mPendingTaskModel.add(list[item])

                                    }
                                }

                            }
                            mPendingViewModel.pendingAdapter = mPendingTaskModel
                            tvRecord.text = mPendingTaskModel.size.toString()
                        }
                    }

                }
            }
            // Same error handling as in handleTaskResponse.
            Status.ERROR -> {
                //error
                mFragmentPendingTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentPendingTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.visibility = View.VISIBLE

                Log.e("handlePocumentResponse", "ERROR")
                resource.message?.let { Log.e("handlePendingDocumentResponse", it) }
                Log.e("handlePendingDocumentResponse", "" + resource.status)
                Log.e("handlePendingDocumentResponse", "" + resource.data)

                if (resource.message != null && resource.data == null) {
                    try {
                        val messageObject = JSONObject(resource.message!!)
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(
                                messageObject.getString("error") + messageObject.getString("error_description")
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
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.displayAlert(activity, resource.message!!)
                    }
                } else {
                    if (!Utils.isNetworkAvailable(activity!!) && resource.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()

                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }
                }

            }
            Status.LOADING -> {
                Log.e("handlePendingDocumentResponse", "LOADING")
                Log.e("handlePendingDocumentResponse", "" + resource.data)
            }
        }
    }

    /**
     * Handler for tabSelectedTask 4 and any unlisted value: keeps tasks whose first assignee is
     * the current user but that someone else created. Example with user id 7: allocatedTo 7 with
     * createdBy 9 is kept; allocatedTo 7 with createdBy 7 is dropped, that pair being what
     * handleTaskResponse keeps. A null createdBy differs from 7, so such a task is kept when
     * assigned to 7.
     */
    private fun handleTaskResponseMyTask(resource: Resource<List<PendingTaskModel>>?) {
        tvRecord.text = "0"

        if (activity == null || resource == null)
            return
        when (resource.status) {
            //SUCCESS
            Status.SUCCESS -> {
                mFragmentPendingTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentPendingTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.visibility = View.VISIBLE
                var mPendingTaskModel: MutableList<PendingTaskModel> = ArrayList()

                mPendingTaskModel.clear()
                mPendingViewModel.pendingAdapter = mPendingTaskModel

                if (resource.data != null) {
                    Log.e("handlePendingDocumentResponse", resource.data.toString())
                    val list: List<PendingTaskModel> = resource.data!!.reversed()
                    when (tabSelected) {
                        0 -> {
                            Log.e("handlePendingDocumentResponse", list.size.toString())
                            val mPendingTaskModel: MutableList<PendingTaskModel> = ArrayList()
                            mPendingTaskModel.clear()
                            for (item in list.indices) {
                                Log.e("list[item].createdBy)", list[item].createdBy.toString())

                                Log.e("list[item].createdBy)getUserId", getUserId().toString())
                                // The assignee check comes first; a null assignedTo makes it false
                                // and the task is skipped.
                                if (getUserId() == list[item].assignedTo?.get(0)?.allocatedTo
                                    && getUserId() != list[item].createdBy
                                ) {
                                    mPendingTaskModel.add(list[item])
                                }


                            }
                            mPendingViewModel.pendingAdapter = mPendingTaskModel
                            tvRecord.text = mPendingTaskModel.size.toString()
                        }
                        1 -> {

                            mPendingTaskModel = ArrayList()
                            mPendingTaskModel.clear()
                            for (item in list.indices) {

                                if ("General" == list[item].taskName) {
                                    if (getUserId() == list[item].assignedTo?.get(0)?.allocatedTo
                                        && getUserId() != list[item].createdBy
                                    ) {


                                        mPendingTaskModel.add(list[item])

                                    }
                                }


                            }
                            mPendingViewModel.pendingAdapter = mPendingTaskModel
                            tvRecord.text = mPendingTaskModel.size.toString()
                        }
                        2 -> {
                            mPendingTaskModel = ArrayList()
                            mPendingTaskModel.clear()
                            for (item in list.indices) {

                                if ("General" != list[item].taskName) {
                                    if (getUserId() == list[item].assignedTo?.get(0)?.allocatedTo
                                        && getUserId() != list[item].createdBy
                                    ) {


                                        mPendingTaskModel.add(list[item])

                                    }
                                }

                            }
                            mPendingViewModel.pendingAdapter = mPendingTaskModel
                            tvRecord.text = mPendingTaskModel.size.toString()
                        }
                    }
                }
            }
            // Same error handling as in handleTaskResponse.
            Status.ERROR -> {
                //error
                mFragmentPendingTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentPendingTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.visibility = View.VISIBLE

                Log.e("handlePocumentResponse", "ERROR")
                resource.message?.let { Log.e("handlePendingDocumentResponse", it) }
                Log.e("handlePendingDocumentResponse", "" + resource.status)
                Log.e("handlePendingDocumentResponse", "" + resource.data)

                if (resource.message != null && resource.data == null) {
                    try {
                        val messageObject = JSONObject(resource.message!!)
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(
                                messageObject.getString("error") + messageObject.getString("error_description")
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
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.displayAlert(activity, resource.message!!)
                    }
                } else {
                    if (!Utils.isNetworkAvailable(activity!!) && resource.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()

                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }
                }

            }
            Status.LOADING -> {
                Log.e("handlePendingDocumentResponse", "LOADING")
                Log.e("handlePendingDocumentResponse", "" + resource.data)
            }
        }

    }

    /**
     * Reads the Int stored under "USER_ID" in the app's Preference instance, with -1 passed as the
     * fallback value. Every filter compares task fields against this result, and it is read again
     * for each task checked, so with the fallback only tasks carrying -1 in the compared field
     * would match.
     */
    fun getUserId(): Int {
        val preference = get(
            Preference.getInstance(QualityControlApp.instance),
            "USER_ID",
            -1
        )
        return preference
    }

    /**
     * Compares the stored first and last name with the given first and last name, lower-cased and
     * joined without a separator. Example: stored "Ab" and "Cd" give "abcd", and arguments "AB"
     * and "CD" also give "abcd", so the result is true. Any exception thrown inside yields false.
     */
    fun getUserNameBoolean(firstnamelist: String?, middlenamelist: String?, lastnamelist: String?): Boolean {
        try {
            // "." is passed as the fallback for a missing first or last name.
            val fristName: String? = get(
                Preference.getInstance(QualityControlApp.instance),
                "firstName", "."
            )
            val lastname: String? = get(
                Preference.getInstance(QualityControlApp.instance),
                "lastName", "."
            )

            // A null name is joined as the text "null", so a null first name with last name "cd"
            // gives "nullcd". With no separator, "ab" plus "cd" and "a" plus "bcd" compare equal.
            // toLowerCase here uses the default locale.
            val value = fristName?.toLowerCase() + lastname?.toLowerCase()
            val value1 = firstnamelist?.toLowerCase() + lastnamelist?.toLowerCase()

            return value == value1

        } catch (e: Exception) {
            return false
        }

    }

    /**
     * Relation filter sheet, with the same layout and window setup as showDialogForFilter but
     * listing R.array.arrMyTask1. Picking position 0 to 4 sets the tvSort label and
     * tabSelectedTask, closes the sheet and calls callFuction; any other position only closes it.
     */
    private fun showDialogForFilterMyTask() {
        if (activity == null)
            return
        mDialogTask = Dialog(activity!!, R.style.StyleFeedOptionBottomDialog)
        mDialogTask.setContentView(R.layout.dialog_filter_task)
        mDialogTask.setCancelable(false)
        mDialogTask.setOnCancelListener {

        }
        if (mDialogTask.window != null) {
            val wlp = mDialogTask.window!!.attributes
            wlp.gravity = Gravity.BOTTOM
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
            if (mDialogTask.window != null) {
                mDialogTask.window!!.attributes = wlp
            }
            mDialogTask.setCancelable(false)
            mDialogTask.setCanceledOnTouchOutside(false)
        }
        val listview = mDialogTask.findViewById<ListView>(R.id.dialog_azure_llAzure)
        val btnCancel = mDialogTask.findViewById<Button>(R.id.dialog_azure_btnCancel)
        btnCancel.setOnClickListener {
            if (mDialogTask.isShowing) {
                mDialogTask.dismiss()
            }
        }

        // Positions map straight onto tabSelectedTask, so the array's order has to match the
        // handler order used by callFuction and the first observer.
        val items = activity!!.resources.getStringArray(R.array.arrMyTask1)
        val mArrayAdapter = object : ArrayAdapter<String>(
            activity!!,
            android.R.layout.simple_list_item_1,
            items
        ) {}
        listview.adapter = mArrayAdapter
        listview.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                when (position) {
                    0 -> {
                        // The label changes right away, independent of whether the new observer
                        // later receives data.
                        tvSort.text = getString(R.string.all_t_task)
                        tabSelectedTask = 0
                        if (mDialogTask.isShowing) {
                            mDialogTask.dismiss()
                        }
                        callFuction()
                    }
                    1 -> {
                        tvSort.text = getString(R.string.created_tast_str)
                        tabSelectedTask = 1
                        if (mDialogTask.isShowing) {
                            mDialogTask.dismiss()
                        }
                        callFuction()
                    }
                    2 -> {
                        tvSort.text = getString(R.string.all_task_str)
                        tabSelectedTask = 2
                        if (mDialogTask.isShowing) {
                            mDialogTask.dismiss()
                        }
                        callFuction()
                    }

                    3 -> {
                        tvSort.text = getString(R.string.cc_task)
                        tabSelectedTask = 3
                        if (mDialogTask.isShowing) {
                            mDialogTask.dismiss()
                        }
                        callFuction()
                    }
                    4 -> {
                        tvSort.text = getString(R.string.my_task_str)
                        tabSelectedTask = 4
                        if (mDialogTask.isShowing) {
                            mDialogTask.dismiss()
                        }
                        callFuction()
                    }
                    else -> if (mDialogTask.isShowing) {
                        mDialogTask.dismiss()
                    }
                }

            }
        if (!mDialogTask.isShowing) {
            mDialogTask.show()
        }

    }

    /**
     * Handler for tabSelectedTask 3: keeps tasks where any carbonCopyTo entry's carbonCopy equals
     * the current user id, whoever created or holds them. Example with user id 7: copies [4, 7, 7]
     * match at index 1, and the break stops the same task from being added a second time.
     */
    private fun handleUpdateTaskResponseCC(resource: Resource<List<PendingTaskModel>>?) {
        tvRecord.text = "0"
        if (activity == null || resource == null)
            return
        when (resource.status) {
            //SUCCESS
            Status.SUCCESS -> {
                mFragmentPendingTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentPendingTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.visibility = View.VISIBLE
                var mPendingTaskModel: MutableList<PendingTaskModel> = ArrayList()
                mPendingTaskModel.clear()
                mPendingViewModel.pendingAdapter = mPendingTaskModel
                if (resource.data != null) {
                    Log.e("handlePendingDocumentResponse", resource.data.toString())
                    val list: List<PendingTaskModel> = resource.data!!.reversed()
                    when (tabSelected) {
                        0 -> {
                            Log.e("handlePendingDocumentResponse", list.size.toString())
                            val mPendingTaskModel: MutableList<PendingTaskModel> = ArrayList()
                            mPendingTaskModel.clear()
                            for (item in list.indices) {
                                // A null carbonCopyTo makes the !! throw; the empty catch swallows
                                // it, so that task is skipped and the loop goes on with the next
                                // one.
                                try {
                                    for (v in 0 until list[item].carbonCopyTo!!.size) {
                                        if (getUserId() == list[item].carbonCopyTo?.get(
                                                v
                                            )?.carbonCopy
                                        ) {
                                            mPendingTaskModel.add(list[item])
                                            // Stops at the first matching entry so each task is
                                            // added at most once.
                                            break
                                        }
                                    }

                                } catch (e: Exception) {

                                }
                            }
                            mPendingViewModel.pendingAdapter = mPendingTaskModel
                            tvRecord.text = mPendingTaskModel.size.toString()
                        }
                        1 -> {

                            mPendingTaskModel = ArrayList()
                            mPendingTaskModel.clear()
                            for (item in list.indices) {
                                try {
                                    for (v in 0 until list[item].carbonCopyTo!!.size) {

                                        // The type check sits inside the entry loop, so a
                                        // non-"General" task never matches in this branch, and a
                                        // task with an empty carbonCopyTo never reaches the check.
                                        if ("General" == list[item].taskName) {
                                            if (getUserId() == list[item].carbonCopyTo?.get(
                                                    v
                                                )?.carbonCopy
                                            ) {


                                                mPendingTaskModel.add(list[item])
                                                break
                                            }
                                        }

                                    }

                                } catch (e: Exception) {

                                }
                            }
                            mPendingViewModel.pendingAdapter = mPendingTaskModel
                            tvRecord.text = mPendingTaskModel.size.toString()
                        }
                        2 -> {
                            mPendingTaskModel = ArrayList()
                            mPendingTaskModel.clear()
                            for (item in list.indices) {
                                try {
                                    for (v in 0 until list[item].carbonCopyTo!!.size) {
                                        // Mirror of branch 1: "General" tasks never match here,
                                        // while a null taskName counts as non-"General".
                                        if ("General" != list[item].taskName) {

                                            if (getUserId() == list[item].carbonCopyTo?.get(
                                                    v
                                                )?.carbonCopy
                                            ) {


                                                mPendingTaskModel.add(list[item])
                                                break
                                            }
                                        }
                                    }
                                } catch (e: Exception) {

                                }
                            }
                            mPendingViewModel.pendingAdapter = mPendingTaskModel
                            tvRecord.text = mPendingTaskModel.size.toString()
                        }
                    }

                }
            }
            // Same error handling as in handleTaskResponse.
            Status.ERROR -> {
                //error
                mFragmentPendingTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentPendingTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.visibility = View.VISIBLE
                Log.e("handlePocumentResponse", "ERROR")
                resource.message?.let { Log.e("handlePendingDocumentResponse", it) }
                Log.e("handlePendingDocumentResponse", "" + resource.status)
                Log.e("handlePendingDocumentResponse", "" + resource.data)

                if (resource.message != null && resource.data == null) {
                    try {
                        val messageObject = JSONObject(resource.message!!)
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(
                                messageObject.getString("error") + messageObject.getString("error_description")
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
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.displayAlert(activity, resource.message!!)
                    }
                } else {
                    if (!Utils.isNetworkAvailable(activity!!) && resource.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()

                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }
                }

            }
            Status.LOADING -> {
                Log.e("handlePendingDocumentResponse", "LOADING")
                Log.e("handlePendingDocumentResponse", "" + resource.data)
            }
        }

    }

    /**
     * Handler for tabSelectedTask 0: keeps a task if the user is its first assignee or its
     * creator, and otherwise if any carbonCopyTo entry names the user. Example with user id 7:
     * createdBy 7 is kept without looking at copies; createdBy 3, allocatedTo 5, copies [7] is
     * kept through the copy loop; createdBy 3, allocatedTo 5, null copies is dropped when the
     * caught exception skips it.
     */
    private fun handleUpdateTaskResponseALL(resource: Resource<List<PendingTaskModel>>?) {
        tvRecord.text = "0"
        if (activity == null || resource == null)
            return
        when (resource.status) {
            //SUCCESS
            Status.SUCCESS -> {
                mFragmentPendingTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentPendingTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.visibility = View.VISIBLE
                var mPendingTaskModel: MutableList<PendingTaskModel> = ArrayList()
                mPendingTaskModel.clear()
                mPendingViewModel.pendingAdapter = mPendingTaskModel
                if (resource.data != null) {
                    Log.e("handlePendingDocumentResponse", resource.data.toString())
                    val list: List<PendingTaskModel> = resource.data!!.reversed()
                    when (tabSelected) {
                        0 -> {
                            Log.e("handlePendingDocumentResponse", list.size.toString())
                            val mPendingTaskModel: MutableList<PendingTaskModel> = ArrayList()
                            mPendingTaskModel.clear()
                            for (item in list.indices) {
                                Log.e("list[item].createdBy)", list[item].createdBy.toString())

                                Log.e("list[item].createdBy)getUserId", getUserId().toString())
                                // The copy loop runs only in the else branch, so a task matching
                                // here is added once and never again by the loop.
                                if (
                                    (getUserId() == list[item].assignedTo?.get(0)?.allocatedTo) ||
                                    getUserId() == list[item].createdBy
                                ) {


                                    mPendingTaskModel.add(list[item])

                                } else try {
                                    // A null carbonCopyTo throws at the !!; the catch keeps the
                                    // task out and the outer loop moves on.
                                    for (v in 0 until list[item].carbonCopyTo!!.size) {
                                        if (getUserId() == list[item].carbonCopyTo?.get(
                                                v
                                            )?.carbonCopy
                                        ) {
                                            mPendingTaskModel.add(list[item])
                                            break
                                        }
                                    }
                                } catch (e: Exception) {

                                }
                            }
                            mPendingViewModel.pendingAdapter = mPendingTaskModel
                            tvRecord.text = mPendingTaskModel.size.toString()
                        }
                        1 -> {

                            mPendingTaskModel = ArrayList()
                            mPendingTaskModel.clear()
                            for (item in list.indices) {

                                // Within "General" tasks the checks run in the order assignee,
                                // creator, copies; the first match adds the task and the later
                                // checks are skipped.
                                if ("General" == list[item].taskName) {
                                    if (getUserId() == list[item].assignedTo?.get(0)?.allocatedTo) {


                                        mPendingTaskModel.add(list[item])

                                    } else if (getUserId() == list[item].createdBy) {


                                        mPendingTaskModel.add(list[item])

                                    } else try {
                                        for (v in 0 until list[item].carbonCopyTo!!.size) {

                                            if ("General" == list[item].taskName) {
                                                if (getUserId() == list[item].carbonCopyTo?.get(
                                                        v
                                                    )?.carbonCopy
                                                ) {


                                                    mPendingTaskModel.add(list[item])
                                                    break
                                                }
                                            }

                                        }

                                    } catch (e: Exception) {

                                    }
                                }

                            }
                            mPendingViewModel.pendingAdapter = mPendingTaskModel
                            tvRecord.text = mPendingTaskModel.size.toString()
                        }
                        2 -> {
                            mPendingTaskModel = ArrayList()
                            mPendingTaskModel.clear()
                            for (item in list.indices) {

                                // Same chain as branch 1, but for tasks whose taskName is not
                                // "General", including a null taskName.
                                if ("General" != list[item].taskName) {
                                    if (getUserId() == list[item].assignedTo?.get(0)?.allocatedTo) {


                                        mPendingTaskModel.add(list[item])

                                    } else if (getUserId() == list[item].createdBy) {


                                        mPendingTaskModel.add(list[item])

                                    } else try {
                                        for (v in 0 until list[item].carbonCopyTo!!.size) {
                                            if ("General" != list[item].taskName) {

                                                if (getUserId() == list[item].carbonCopyTo?.get(
                                                        v
                                                    )?.carbonCopy
                                                ) {


                                                    mPendingTaskModel.add(list[item])
                                                    break
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {

                                    }
                                }
                            }
                            mPendingViewModel.pendingAdapter = mPendingTaskModel
                            tvRecord.text = mPendingTaskModel.size.toString()
                        }
                    }

                }
            }
            // Same error handling as in handleTaskResponse.
            Status.ERROR -> {
                //error
                mFragmentPendingTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentPendingTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentPendingTaskBinding.fragmentPendingTaskRvList.visibility = View.VISIBLE
                Log.e("handlePocumentResponse", "ERROR")
                resource.message?.let { Log.e("handlePendingDocumentResponse", it) }
                Log.e("handlePendingDocumentResponse", "" + resource.status)
                Log.e("handlePendingDocumentResponse", "" + resource.data)

                if (resource.message != null && resource.data == null) {
                    try {
                        val messageObject = JSONObject(resource.message!!)
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(
                                messageObject.getString("error") + messageObject.getString("error_description")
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
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.displayAlert(activity, resource.message!!)
                    }
                } else {
                    if (!Utils.isNetworkAvailable(activity!!) && resource.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()

                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }
                }

            }
            // LOADING only logs; the shimmer keeps the state the caller gave it.
            Status.LOADING -> {
                Log.e("handlePendingDocumentResponse", "LOADING")
                Log.e("handlePendingDocumentResponse", "" + resource.data)
            }
        }

    }

}
