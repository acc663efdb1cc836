/*
 * Shows the completed general tasks in a list and lets the user narrow it down by creator, first
 * assignee or carbon-copy entry, compared against the stored user id. The view model's task-list
 * LiveData feeds an observer that picks one of five handlers by tabSelectedTask. Each handler
 * first resets the record count to "0". On SUCCESS it filters the data, passes the result to
 * setPendingAdapter and shows the new count; on ERROR it shows an error dialog. Two bottom dialogs
 * set tabSelected or tabSelectedTask and call callFuction, which empties the list, restarts the
 * shimmer placeholder and observes again with the matching handler. Click events from the view
 * model open the task board, history or comment screen for the task at the clicked position.
 */
package com.telrotec.qualitycontrol.ui.home.taskcomplition

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.databinding.TaskCompletionFragmentBinding
import com.telrotec.qualitycontrol.di.Injectable
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status.ERROR
import com.telrotec.qualitycontrol.network.Status.LOADING
import com.telrotec.qualitycontrol.network.Status.SUCCESS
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
 * Implements LifecycleOwner and Injectable, and is injected by hand in onCreate so that the
 * view-model factory exists before the view model is requested.
 */
class TaskCompletionFragment : BaseFragment(), LifecycleOwner, Injectable {
    /**
     * Supplied by AndroidSupportInjection.inject in onCreate; it must be set before
     * ViewModelProviders uses it a few lines later.
     */
    @Inject
    lateinit var mTaskCompletionFragmentFactory: TaskCompletionFragmentFactory
    /**
     * Filter dialog for the task-type list; showDialogForFilter builds a new one on each call and
     * overwrites this field.
     */
    private lateinit var mDialog: Dialog
    /**
     * Dialog for the task-owner filter, built anew by each call to showDialogForFilterMyTask; its
     * item picks drive tabSelectedTask.
     */
    private lateinit var mDialogTask: Dialog
    /**
     * Stays true until the end of the first initializeComponent run; it stops the binding from
     * being inflated again and the list observer from being registered twice when the view is
     * rebuilt.
     */
    private var isFirstTime: Boolean = true
    /**
     * Scoped to this fragment through the injected factory, so the same instance serves every view
     * this fragment creates.
     */
    private lateinit var mTaskCompletionViewModel: TaskCompletionViewModel
    private lateinit var mTaskCompletionFragmentBinding: TaskCompletionFragmentBinding
    private lateinit var mView: View
    /**
     * Holds the most recently built error dialog; each ERROR branch assigns a new one before
     * showing it.
     */
    lateinit var alertDialog: LottieAlertDialog
    private lateinit var tvRecord: TextView
    private lateinit var tvSort: TextView
    /**
     * Set by showDialogForFilter to the picked position, 0 to 2.
     */
    var tabSelected = 0
    /**
     * Selects the list filter: 0 keeps every general task, 1 those the user created for someone
     * else, 2 those the user created and assigned to themselves, 3 those where the user is
     * carbon-copied, and any other value those assigned to the user by someone else.
     */
    var tabSelectedTask = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the factory is used below, because the lateinit factory field
        // would throw if it were read unset.
        AndroidSupportInjection.inject(this)

        // The provider returns the same view model for this fragment until the fragment is
        // destroyed, so the list data outlives view recreation.
        mTaskCompletionViewModel = ViewModelProviders.of(
            this,
            mTaskCompletionFragmentFactory
        )[TaskCompletionViewModel::class.java]

        Log.e("Fragment", "onCreate")

        // Runs each time the fragment instance is created, before initializeComponent attaches any
        // observer to the view model's data.
        mTaskCompletionViewModel.init()
    }

    /**
     * Inflates the binding only while isFirstTime is true. Later calls return the root made
     * earlier, so the list, shimmer state and bound view model carry over when the view is
     * rebuilt.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (isFirstTime) {
            mTaskCompletionFragmentBinding = DataBindingUtil.inflate(
                inflater,
                defineLayoutResource(), container,
                false
            )
            // Makes LiveData in the layout's bindings update only while this fragment is active.
            mTaskCompletionFragmentBinding.setLifecycleOwner(this)
            mView = mTaskCompletionFragmentBinding.root
        }
        // When isFirstTime is already false this returns the root from an earlier inflation, which
        // still holds its last list and visibility state.
        return mTaskCompletionFragmentBinding.root

    }

    /**
     * Wires the toolbar, the list layout, the first list observer, the three navigation observers
     * and the two filter buttons. Parts guarded by isFirstTime run only on the first call, while
     * the click observers and listeners are set again on every call.
     */
    override fun initializeComponent(view: View) {
        tvRecord = view.findViewById<TextView>(R.id.layout_search_tvRecord)
        tvSort = view.findViewById<TextView>(R.id.layout_search_tvSort)

        // The header text here is a literal string, not a resource.
        HomeActivity.instance.setToolbar(false, true, "Completed General Task", true, true)
        // The view model is bound only once, because the same binding object is reused later.
        if (isFirstTime) {
            mTaskCompletionFragmentBinding.setViewModel(mTaskCompletionViewModel)
        }
        // A fresh vertical layout manager is needed on every call, since a RecyclerView layout
        // manager cannot be shared.
        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.layoutManager = mLayoutManager

        // First run only: show the shimmer placeholder and hide the list until the first result
        // arrives.
        if (isFirstTime) {
            mTaskCompletionFragmentBinding.shimmerViewContainer.startShimmerAnimation()
            mTaskCompletionFragmentBinding.shimmerViewContainer.visibility = View.VISIBLE
            mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.visibility = View.GONE
            // Observes with the fragment as owner, not with viewLifecycleOwner, so this single
            // observer stays active across view rebuilds. isFirstTime keeps a second one from
            // being added.
            mTaskCompletionViewModel.taskCompleteList.observe(this) {
                // Connectivity only controls whether the shimmer is stopped here; the handler
                // below runs either way, and its SUCCESS and ERROR branches also stop the shimmer.
                if (isDeviceOnline()) {
                    mTaskCompletionFragmentBinding.shimmerViewContainer.stopShimmerAnimation()
                    mTaskCompletionFragmentBinding.shimmerViewContainer.visibility =
                        View.GONE
                    mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.visibility =
                        View.VISIBLE

                }

                // The filter current at delivery time decides the handler, so a value that arrives
                // after the user changes tabSelectedTask is filtered the new way.
                when(tabSelectedTask){

                    0->{
                        handleUpdateTaskResponseALL(it)
                    }
                    1->{
                        handleCompletionResponseCreate(it)
                    }
                    2->{
                        handleCompletionResponse(it)
                    }
                    3->{
                        handleUpdateTaskResponseCC(it)
                    }
                    else->{
                        handleCompletionResponseCreateMyTask(it)

                    }



                }



            }
            // Cleared only after the observer is registered, so a later call to this method skips
            // every isFirstTime block.
            isFirstTime = false
        }

        // The emitted integer is used as an index into taskCompletionList at click time. That list
        // and its value must be non-null and the index must be in range, or the !! and indexing
        // throw.
        mTaskCompletionViewModel.clickTaskComplete.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer { integer ->

                val taskModel =
                    mTaskCompletionViewModel.taskCompletionList!!.value!![integer]
                // Navigates to the task board, passing the selected task and the two origin flags
                // that the destination reads.
                val action =
                    TaskCompletionFragmentDirections.actionTaskCompletionFragmentToTaskBoardFragment()
                // These two arguments tell the task board that it was opened from the completed
                // list; 1 is passed as it stands.
                action.fromInsideTaskComplete = true
                action.fromInsideWhichList = 1
                action.setMyArgCompletionList(taskModel)
                Navigation.findNavController(mView).navigate(action)

            })


        // Uses the fragment as owner, unlike clickTaskComplete, which uses viewLifecycleOwner. The
        // task at the clicked index must have a non-null id, because id!! throws otherwise.
        mTaskCompletionViewModel.clickhistory.observe(
            this,
            androidx.lifecycle.Observer { integer ->

                val taskModel =
                    mTaskCompletionViewModel.taskCompletionList!!.value!![integer]
                val action =
                    TaskCompletionFragmentDirections.actionTaskCompletionFragmentToHistoryFragment()
                // Only the task id goes to the history screen, not the whole task model.
                action.idtask = taskModel.id!!
                Navigation.findNavController(mView).navigate(action)


            })


        // Same lookup as the history observer; the comment screen receives only the non-null id of
        // the task at the clicked index.
        mTaskCompletionViewModel.clickcomment.observe(
            this,
            androidx.lifecycle.Observer { integer ->

                val taskModel =
                    mTaskCompletionViewModel.taskCompletionList!!.value!![integer]
                val action =
                    TaskCompletionFragmentDirections.actionTaskCompletionFragmentToCommentFragment()
              action.idtask = taskModel.id!!
                Navigation.findNavController(mView).navigate(action)


            })



        // A view holds a single click listener, so the lambda set on the next line replaces the
        // fragment listener set here.
        requireView().findViewById<ImageView>(R.id.cfilter).setOnClickListener(this)
        // The filter dialog opens only when the device is online; offline taps do nothing.
        requireView().findViewById<ImageView>(R.id.cfilter)?.setOnClickListener { v ->
            if (isDeviceOnline()) {
                showDialogForFilter()
            }

        }
        // Replaced by the lambda set further down, for the same single-listener reason as cfilter.
        tvSort.setOnClickListener(this)

        // Brings the sort label back in line with tabSelectedTask when the view is rebuilt, using
        // the same index-to-string mapping as showDialogForFilterMyTask.
        when(tabSelectedTask){
            0->{
                tvSort.text=getString(R.string.all_t_task)
            }
            1->{
                tvSort.text=getString(R.string.created_tast_str)

            }
            2->{
                tvSort.text=getString(R.string.all_task_str)

            }
            3->{
                tvSort.text=getString(R.string.cc_task)

            }
            else->{
                tvSort.text=getString(R.string.my_task_str)


            }

        }

        // Opens the owner filter only when online; tvSort is non-null here, so the safe call
        // always runs.
        tvSort?.setOnClickListener { v ->

                if (isDeviceOnline()) {
                    showDialogForFilterMyTask()
                }


        }



    }

    /**
     * Handles the "assigned to me by others" filter (tabSelectedTask 4 and above). A task is kept
     * when its taskName is "General", the first entry of assignedTo is the user and the user did
     * not create it. Unlike the other handlers, a non-JSON error message here also gets a dialog
     * that finishes the activity.
     */
    private fun handleCompletionResponseCreateMyTask(resource: Resource<List<TaskCompletionModel>>?) {

        // Reset before any status check, so LOADING, ERROR and null data all leave the count at
        // "0".
        tvRecord.text = "0"

        // Skips all work when the fragment is detached, because the dialogs and getString need an
        // activity.
        activity?.let {
            if (resource != null) {
                when (resource.status) {
                    SUCCESS -> {
                        mTaskCompletionFragmentBinding.shimmerViewContainer.stopShimmerAnimation()
                        mTaskCompletionFragmentBinding.shimmerViewContainer.visibility =
                            View.GONE
                        mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.visibility =
                            View.VISIBLE
                        // A SUCCESS with null data leaves the list as it was and the count at "0".
                        resource.data?.let {

                            Log.e("handlePendingDocumentResponse", it.toString())

                            var taskModelList = ArrayList<TaskCompletionModel>()
                            // The cast requires the runtime list to be an ArrayList; the empty
                            // list created on the line above is discarded.
                            taskModelList = it as ArrayList<TaskCompletionModel>
                            val count = taskModelList.size
                            val finalTaskModelList = ArrayList<TaskCompletionModel>()
                            finalTaskModelList.clear()

                            // The result keeps the server order and is rebuilt from scratch on
                            // each delivery.
                            for (i in 0 until count) {

                                // Exact, case-sensitive match, so "general" or "General " would be
                                // excluded.
                                if ("General" == taskModelList[i].taskName) {
                                    // Example with user id 7: createdBy 9 and first allocatedTo 7
                                    // is kept; createdBy 7 and allocatedTo 7 is dropped. Only the
                                    // first assignee is checked, and a null assignedTo makes the
                                    // left side null, so the task is dropped.
                                    if (getUserId() == taskModelList[i].assignedTo?.get(0)?.allocatedTo && getUserId() != taskModelList[i].createdBy) {
                                        finalTaskModelList.add(taskModelList[i])
                                    }

                                }
                            }

                            // The filtered list, possibly empty, replaces whatever the adapter
                            // showed before.
                            mTaskCompletionViewModel.setPendingAdapter(finalTaskModelList)

                            // The count shows the number of filtered tasks, not the number the
                            // server returned.
                            tvRecord.text = finalTaskModelList.size.toString()


                        }
                    }
                    // The list becomes visible even on failure, so any rows set earlier stay on
                    // screen under the dialog.
                    ERROR -> {
                        mTaskCompletionFragmentBinding.shimmerViewContainer.stopShimmerAnimation()
                        mTaskCompletionFragmentBinding.shimmerViewContainer.visibility =
                            View.GONE
                        mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.visibility =
                            View.VISIBLE
                        Log.e("handlePocumentResponse", "ERROR")
                        resource.message?.let {
                            Log.e("handlePendingDocumentResponse", it)
                        }
                        Log.e("handlePendingDocumentResponse", "" + resource.status)
                        Log.e("handlePendingDocumentResponse", "" + resource.data)

                        // The server message is expected to be a JSON object carrying both "error"
                        // and "error_description". The two values are joined with no separator, so
                        // {"error":"a","error_description":"b"} is shown as "ab". Non-JSON text or
                        // a missing key throws JSONException, and the raw message is shown
                        // instead.
                        if (resource.message != null && resource.data == null) {
                            //Error Request
                            try {
                                // A message without both keys lands in the catch below, not in a
                                // partial dialog.
                                val jsonObject = JSONObject(resource.message!!)
                                alertDialog = LottieAlertDialog.Builder(
                                    activity,
                                    DialogTypes.TYPE_ERROR
                                )
                                    .setDescription(
                                        jsonObject.getString("error") + jsonObject.getString(
                                            "error_description"
                                        )
                                    )
                                    .setPositiveText(
                                        getString(
                                            R.string.ok
                                        )
                                    )
                                    .setPositiveListener { dialog1 ->

                                        dialog1.dismiss()
                                        // Dismissing and then finishing the host activity leaves
                                        // this screen altogether; nothing retries the request.
                                        activity?.finish()
                                    }
                                    .build()

                                // Back and outside taps cannot close it, so the OK button is the
                                // only exit.
                                alertDialog.setCancelable(false)

                                alertDialog.show()

                            } catch (e: JSONException) {
                                e.printStackTrace()
                                // In this handler the raw-message fallback is also a blocking
                                // dialog that finishes the activity, whereas the other handlers
                                // pass the message to Utils.displayAlert.
                                alertDialog = LottieAlertDialog.Builder(
                                    activity,
                                    DialogTypes.TYPE_ERROR
                                )
                                    .setDescription(resource.message!!)
                                    .setPositiveText(
                                        getString(
                                            R.string.ok
                                        )
                                    )
                                    .setPositiveListener { dialog1 ->

                                        dialog1.dismiss()
                                        activity?.finish()
                                    }
                                    .build()

                                alertDialog.setCancelable(false)

                                alertDialog.show()
                            }
                        } else {
                            // Reached when there is no message or when data came with the error.
                            // The offline dialog appears only if the network is down and data is
                            // null; in any other case the error is just logged.
                            if (!Utils.isNetworkAvailable(activity!!) && resource.data == null) {
                                //Show No internet Error

                                alertDialog = LottieAlertDialog.Builder(
                                    activity,
                                    DialogTypes.TYPE_ERROR
                                )
                                    .setDescription(
                                        getString(
                                            R.string.nointernetdetails
                                        )
                                    )
                                    .setPositiveText(
                                        getString(
                                            R.string.ok
                                        )
                                    )
                                    .setPositiveListener { dialog1 ->

                                        dialog1.dismiss()
                                        activity?.finish()
                                    }
                                    .build()

                                alertDialog.setCancelable(false)

                                alertDialog.show()
                            }
                        }
                    }
                    // Only logs; the shimmer and list visibility stay as they were, and the count
                    // stays at the "0" set above.
                    LOADING -> {
                        Log.e("handlePendingDocumentResponse", "LOADING")
                        Log.e("handlePendingDocumentResponse", "" + resource.data)
                    }
                }
            }
        }
    }

    /**
     * Lower-cases the stored first and last names (each defaulting to ".") and compares their
     * concatenation with that of the given first and last names. Example: stored "ab" and "cd"
     * against "AB" and "CD" gives "abcd" on both sides, so the result is true. A null part on the
     * right becomes the text "null" through Kotlin string concatenation.
     */
    fun getUserNameBoolean(
        firstnamelist: String?, middlenamelist: String?,
        lastnamelist: String?
    ): Boolean {
        // Stays false unless the names match or the lookup throws, which the catch turns into
        // false as well.
        var bool = false
        try {
            // Reads from the application-wide Preference instance, not from the fragment's
            // context.
            val firstname = Preference.getInstance(QualityControlApp.instance)
                ?.get("firstName", ".")?.toLowerCase()
            val lastname = Preference.getInstance(QualityControlApp.instance)
                ?.get("lastName", ".")?.toLowerCase()
            // Because the parts are joined without a separator, "a"+"bcd" and "ab"+"cd" compare
            // equal.
            if (firstname + lastname == firstnamelist?.toLowerCase() + lastnamelist?.toLowerCase()) {
                bool = true
            }
        } catch (ex: Exception) {
            // Any exception from the preference lookup or lower-casing counts as no match.
            bool = false
        }

        return bool

    }

    /**
     * Handles tabSelectedTask 1: keeps a "General" task when the user created it and the first
     * assignee is someone else. The structure and error flow match the other handlers, except that
     * a non-JSON message goes to Utils.displayAlert.
     */
    private fun handleCompletionResponseCreate(resource: Resource<List<TaskCompletionModel>>?) {

        // Reset first so that a LOADING or failed delivery never shows a stale count.
        tvRecord.text = "0"
        activity?.let {
            if (resource != null) {
                when (resource.status) {
                    SUCCESS -> {
                        mTaskCompletionFragmentBinding.shimmerViewContainer.stopShimmerAnimation()
                        mTaskCompletionFragmentBinding.shimmerViewContainer.visibility =
                            View.GONE
                        mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.visibility =
                            View.VISIBLE
                        // Null data leaves the previous adapter contents and the count at "0".
                        resource.data?.let {

                            Log.e("handlePendingDocumentResponse", it.toString())


                            var taskModelList = ArrayList<TaskCompletionModel>()
                            taskModelList = it as ArrayList<TaskCompletionModel>
                            val count = taskModelList.size
                            val finalTaskModelList = ArrayList<TaskCompletionModel>()
                            finalTaskModelList.clear()

                            for (i in 0 until count) {

                                if ("General" == taskModelList[i].taskName) {
                                    // Example with user id 7: createdBy 7 and first allocatedTo 9
                                    // is kept; createdBy 7 and allocatedTo 7 belongs to tab 2
                                    // instead. A null assignedTo compares as not equal to the id,
                                    // so a task the user created with no assignee is kept.
                                    if (getUserId() == taskModelList[i].createdBy && getUserId() != taskModelList[i].assignedTo?.get(
                                            0
                                        )?.allocatedTo
                                    ) {
                                        finalTaskModelList.add(taskModelList[i])
                                    }
                                }
                            }

                            // An empty result still replaces the adapter contents, which clears
                            // the visible list.
                            mTaskCompletionViewModel.setPendingAdapter(finalTaskModelList)

                            tvRecord.text = finalTaskModelList.size.toString()


                        }
                    }
                    // Stops the shimmer and shows the list before deciding whether to show a
                    // dialog.
                    ERROR -> {
                        mTaskCompletionFragmentBinding.shimmerViewContainer.stopShimmerAnimation()
                        mTaskCompletionFragmentBinding.shimmerViewContainer.visibility =
                            View.GONE
                        mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.visibility =
                            View.VISIBLE
                        Log.e("handlePocumentResponse", "ERROR")
                        resource.message?.let {
                            Log.e("handlePendingDocumentResponse", it)
                        }
                        Log.e("handlePendingDocumentResponse", "" + resource.status)
                        Log.e("handlePendingDocumentResponse", "" + resource.data)

                        // Only an error that has a message and no data is treated as a server
                        // rejection.
                        if (resource.message != null && resource.data == null) {
                            //Error Request
                            try {
                                // Both "error" and "error_description" must be present; otherwise
                                // JSONException sends the flow to the catch.
                                val jsonObject = JSONObject(resource.message!!)
                                alertDialog = LottieAlertDialog.Builder(
                                    activity,
                                    DialogTypes.TYPE_ERROR
                                )
                                    .setDescription(
                                        jsonObject.getString("error") + jsonObject.getString(
                                            "error_description"
                                        )
                                    )
                                    .setPositiveText(
                                        getString(
                                            R.string.ok
                                        )
                                    )
                                    .setPositiveListener { dialog1 ->

                                        dialog1.dismiss()
                                        activity?.finish()
                                    }
                                    .build()

                                alertDialog.setCancelable(false)

                                alertDialog.show()

                            } catch (e: JSONException) {
                                e.printStackTrace()
                                // The raw server text goes to Utils.displayAlert, and the activity
                                // is not finished from here.
                                Utils.displayAlert(activity, resource.message!!)
                            }
                        } else {
                            // activity is known to be non-null inside the let; the offline dialog
                            // needs both no network and no data.
                            if (!Utils.isNetworkAvailable(activity!!) && resource.data == null) {
                                //Show No internet Error

                                alertDialog = LottieAlertDialog.Builder(
                                    activity,
                                    DialogTypes.TYPE_ERROR
                                )
                                    .setDescription(
                                        getString(
                                            R.string.nointernetdetails
                                        )
                                    )
                                    .setPositiveText(
                                        getString(
                                            R.string.ok
                                        )
                                    )
                                    .setPositiveListener { dialog1 ->

                                        dialog1.dismiss()
                                        activity?.finish()
                                    }
                                    .build()

                                alertDialog.setCancelable(false)

                                alertDialog.show()
                            }
                        }
                    }
                    // Only logs; the count stays "0" until a SUCCESS arrives.
                    LOADING -> {
                        Log.e("handlePendingDocumentResponse", "LOADING")
                        Log.e("handlePendingDocumentResponse", "" + resource.data)
                    }
                }
            }
        }
    }

    /**
     * Returns the logged-in user's id from preferences, or -1 when none is stored. Every filter
     * compares against this value, so with -1 only tasks whose fields hold -1 could match.
     */
    fun getUserId(): Int {

        // Read again on each call, including once or twice per task inside the filter loops.
        return Preference.getInstance(QualityControlApp.instance).get("USER_ID", -1)
    }

    /**
     * Handles tabSelectedTask 2: keeps a "General" task only when the user both created it and is
     * its first assignee.
     */
    private fun handleCompletionResponse(resource: Resource<List<TaskCompletionModel>>?) {
        tvRecord.text = "0"
        activity?.let {
            if (resource != null) {
                when (resource.status) {
                    SUCCESS -> {
                        mTaskCompletionFragmentBinding.shimmerViewContainer.stopShimmerAnimation()
                        mTaskCompletionFragmentBinding.shimmerViewContainer.visibility =
                            View.GONE
                        mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.visibility =
                            View.VISIBLE
                        resource.data?.let {

                            Log.e("handlePendingDocumentResponse", it.toString())

                            var taskModelList = ArrayList<TaskCompletionModel>()
                            taskModelList = it as ArrayList<TaskCompletionModel>
                            val count = taskModelList.size
                            val finalTaskModelList = ArrayList<TaskCompletionModel>()
                            finalTaskModelList.clear()

                            for (i in 0 until count) {

                                if ("General" == taskModelList[i].taskName) {
                                    // Example with user id 7: createdBy 7 and allocatedTo 7 is
                                    // kept; a null assignedTo never equals the id, so such tasks
                                    // are dropped.
                                    if (getUserId() == taskModelList[i].createdBy && getUserId() == taskModelList[i].assignedTo?.get(0)?.allocatedTo) {
                                        finalTaskModelList.add(taskModelList[i])
                                    }
                                }
                            }

                            mTaskCompletionViewModel.setPendingAdapter(finalTaskModelList)

                            tvRecord.text = finalTaskModelList.size.toString()


                        }
                    }
                    // Same error flow as the created-by-me handler: a JSON message gets a
                    // finishing dialog, and any other text goes to Utils.displayAlert.
                    ERROR -> {
                        mTaskCompletionFragmentBinding.shimmerViewContainer.stopShimmerAnimation()
                        mTaskCompletionFragmentBinding.shimmerViewContainer.visibility =
                            View.GONE
                        mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.visibility =
                            View.VISIBLE
                        Log.e("handlePocumentResponse", "ERROR")
                        resource.message?.let {
                            Log.e("handlePendingDocumentResponse", it)
                        }
                        Log.e("handlePendingDocumentResponse", "" + resource.status)
                        Log.e("handlePendingDocumentResponse", "" + resource.data)

                        // A response that has data as well as an error skips straight to the
                        // connectivity check.
                        if (resource.message != null && resource.data == null) {
                            //Error Request
                            try {
                                val jsonObject = JSONObject(resource.message!!)
                                alertDialog = LottieAlertDialog.Builder(
                                    activity,
                                    DialogTypes.TYPE_ERROR
                                )
                                    .setDescription(
                                        jsonObject.getString("error") + jsonObject.getString(
                                            "error_description"
                                        )
                                    )
                                    .setPositiveText(
                                        getString(
                                            R.string.ok
                                        )
                                    )
                                    .setPositiveListener { dialog1 ->

                                        dialog1.dismiss()
                                        activity?.finish()
                                    }
                                    .build()

                                alertDialog.setCancelable(false)

                                alertDialog.show()

                            } catch (e: JSONException) {
                                e.printStackTrace()
                                // Raw-message fallback used when the message is not the expected
                                // JSON object.
                                Utils.displayAlert(activity, resource.message!!)
                            }
                        } else {
                            // The no-internet dialog finishes the activity once OK is pressed.
                            if (!Utils.isNetworkAvailable(activity!!) && resource.data == null) {
                                //Show No internet Error

                                alertDialog = LottieAlertDialog.Builder(
                                    activity,
                                    DialogTypes.TYPE_ERROR
                                )
                                    .setDescription(
                                        getString(
                                            R.string.nointernetdetails
                                        )
                                    )
                                    .setPositiveText(
                                        getString(
                                            R.string.ok
                                        )
                                    )
                                    .setPositiveListener { dialog1 ->

                                        dialog1.dismiss()
                                        activity?.finish()
                                    }
                                    .build()

                                alertDialog.setCancelable(false)

                                alertDialog.show()
                            }
                        }
                    }
                    // Only logs; the loading placeholder is controlled by callFuction and
                    // initializeComponent, not here.
                    LOADING -> {
                        Log.e("handlePendingDocumentResponse", "LOADING")
                        Log.e("handlePendingDocumentResponse", "" + resource.data)
                    }
                }
            }
        }
    }

    /**
     * Supplies the layout that onCreateView inflates through DataBindingUtil.
     */
    override fun defineLayoutResource(): Int {
        return R.layout.task_completion_fragment
    }

    /**
     * Opens a bottom, full-width task-type dialog. Picking position 0 to 2 stores it in
     * tabSelected, closes the dialog and reloads through callFuction, which chooses its branch by
     * tabSelectedTask. Other positions only close the dialog.
     */
    private fun showDialogForFilter() {

        // Without an activity no dialog is built and the tap is ignored.
        if (activity != null) {
            // A new Dialog is created on each open, so earlier instances are not reused.
            mDialog = Dialog(activity!!, R.style.StyleFeedOptionBottomDialog)
            mDialog.setContentView(R.layout.dialog_filter_task)
            // Not cancelable, and canceled on outside touch is turned off below, so only the
            // Cancel button or an item pick closes it.
            mDialog.setCancelable(false)
            mDialog.setOnCancelListener {}
            //set properties of bottom sheet dialog
            if (mDialog.getWindow() != null) {
                // Bottom gravity with match-parent width and wrap-content height makes the dialog
                // sit as a sheet along the bottom edge.
                val window: Window = mDialog.getWindow()!!
                val wlp: WindowManager.LayoutParams = window.attributes
                val gravity: Int = Gravity.BOTTOM
                wlp.gravity = gravity
                wlp.width = LinearLayout.LayoutParams.MATCH_PARENT
                wlp.height = LinearLayout.LayoutParams.WRAP_CONTENT
                mDialog.getWindow()!!.attributes = wlp
                // Repeats the non-cancelable setting inside the window block, alongside the
                // outside-touch setting.
                mDialog.setCancelable(false)
                mDialog.setCanceledOnTouchOutside(false)
            }

            // Both views come from dialog_filter_task, which is shared with the owner filter
            // dialog.
            val llItemContainer = mDialog.findViewById<ListView>(R.id.dialog_azure_llAzure)
            val btnCancel = mDialog.findViewById<Button>(R.id.dialog_azure_btnCancel)
            btnCancel.setOnClickListener(View.OnClickListener {
                if (mDialog.isShowing) mDialog.dismiss()
            })

            // The items are the arrtaskType resource strings, in order; the click handler maps
            // only positions 0 to 2.
            val taskTypes = activity!!.resources.getStringArray(R.array.arrtaskType)
            val mArrayAdapter = object : ArrayAdapter<String>(
                activity!!,
                android.R.layout.simple_list_item_1,
                taskTypes
            ) {}
            llItemContainer.adapter = mArrayAdapter

            // Dismissing before callFuction closes the sheet before the list is cleared and the
            // shimmer restarts.
            llItemContainer.setOnItemClickListener { parent, view, position, id ->

                when (position) {
                    0 -> {
                        tabSelected = 0
                        if (mDialog.isShowing) mDialog.dismiss()
                        callFuction()

                    }
                    1 -> {
                        tabSelected = 1
                        if (mDialog.isShowing) mDialog.dismiss()
                        callFuction()
                    }
                    2 -> {
                        tabSelected = 2
                        if (mDialog.isShowing) mDialog.dismiss()
                        callFuction()
                    }
                    else -> {
                        // Any position beyond 2 just closes the dialog, with no reload.
                        if (mDialog.isShowing) mDialog.dismiss()
                    }
                }
            }

            // The guard keeps show from being called on an already visible dialog.
            if (!mDialog.isShowing) mDialog.show()

        }
    }

    /**
     * Reloads the list for the current tabSelectedTask. It clears the adapter and count, rebinds
     * the view model, installs a new layout manager, shows the shimmer with the list hidden, and,
     * when online, observes the matching LiveData with the matching handler. Offline, no observer
     * is attached, so the shimmer keeps running and the list stays hidden.
     */
    fun callFuction() {
        // An empty list handed to setPendingAdapter clears the rows on screen before new data
        // arrives.
        val finalTaskModelList = ArrayList<TaskCompletionModel>()
        finalTaskModelList.clear()
        mTaskCompletionViewModel.setPendingAdapter(finalTaskModelList)
        mTaskCompletionViewModel.setPendingAdapter(finalTaskModelList)
        // Detaches every observer registered on the two local lists by either owner.
        mTaskCompletionViewModel.taskCompletionListLocal?.removeObservers(this)
        mTaskCompletionViewModel.taskCompletionListLocal?.removeObservers(viewLifecycleOwner)
        mTaskCompletionViewModel.taskCompletionListLocalCreate?.removeObservers(viewLifecycleOwner)

        // Reset so that the old filter's count is not shown while the new data loads.
        tvRecord.text = "0"

        // Tabs 0, 1, 3 and 4 observe taskCompleteListCreate, and only tab 2 observes
        // taskCompleteList. Each branch differs from the others only in that source and in the
        // handler it calls.
        if (tabSelectedTask==0){

            // Binding the same view model again keeps the layout's data expressions pointed at it
            // after the list is cleared.
            mTaskCompletionFragmentBinding.setViewModel(mTaskCompletionViewModel)
            // A fresh layout manager per call, since the previous one is already attached to the
            // RecyclerView.
            val mLayoutManager = LinearLayoutManager(activity)
            mLayoutManager.orientation = RecyclerView.VERTICAL
            mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.layoutManager = mLayoutManager


            // The shimmer stays on until a handler's SUCCESS or ERROR branch stops it.
            mTaskCompletionFragmentBinding.shimmerViewContainer.startShimmerAnimation()
            mTaskCompletionFragmentBinding.shimmerViewContainer.visibility = View.VISIBLE
            mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.visibility = View.GONE

            // Connectivity is checked both when registering the observer and on each delivery; a
            // value that arrives while offline is ignored.
            if (isDeviceOnline()) {
                // Observers tied to viewLifecycleOwner are removed when the view is destroyed.
                mTaskCompletionViewModel.taskCompleteListCreate.observe(viewLifecycleOwner) {
                    if (isDeviceOnline()) {
                        Log.e("check qc call", "check")

                        val finalTaskModelList = ArrayList<TaskCompletionModel>()
                        finalTaskModelList.clear()
                        mTaskCompletionViewModel.setPendingAdapter(finalTaskModelList)
                        // Clears the rows once more right before the handler filters the delivered
                        // data for "all general tasks".
                        handleUpdateTaskResponseALL(it)
                    }
                }
            }

        }else if (tabSelectedTask==1){

            mTaskCompletionFragmentBinding.setViewModel(mTaskCompletionViewModel)
            val mLayoutManager = LinearLayoutManager(activity)
            mLayoutManager.orientation = RecyclerView.VERTICAL
            mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.layoutManager = mLayoutManager


            mTaskCompletionFragmentBinding.shimmerViewContainer.startShimmerAnimation()
            mTaskCompletionFragmentBinding.shimmerViewContainer.visibility = View.VISIBLE
            mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.visibility = View.GONE

            // Same pattern as tab 0, using the created-by-me handler.
            if (isDeviceOnline()) {
                mTaskCompletionViewModel.taskCompleteListCreate.observe(viewLifecycleOwner) {
                    if (isDeviceOnline()) {
                        Log.e("check qc call", "check")

                        val finalTaskModelList = ArrayList<TaskCompletionModel>()
                        finalTaskModelList.clear()
                        mTaskCompletionViewModel.setPendingAdapter(finalTaskModelList)
                        // Clears the rows, then filters the data to tasks the user created for
                        // someone else.
                        handleCompletionResponseCreate(it)
                    }
                }
            }


        }else if (tabSelectedTask==2){

            mTaskCompletionFragmentBinding.setViewModel(mTaskCompletionViewModel)
            val mLayoutManager = LinearLayoutManager(activity)
            mLayoutManager.orientation = RecyclerView.VERTICAL
            mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.layoutManager = mLayoutManager


            mTaskCompletionFragmentBinding.shimmerViewContainer.startShimmerAnimation()
            mTaskCompletionFragmentBinding.shimmerViewContainer.visibility = View.VISIBLE
            mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.visibility = View.GONE

            // Tab 2 observes taskCompleteList, the same LiveData that initializeComponent observes
            // with the fragment as owner.
            if (isDeviceOnline()) {
                // While both observers are active, each value on this LiveData reaches the handler
                // twice: once here and once through the fragment-owned observer, which also
                // switches on tabSelectedTask.
                mTaskCompletionViewModel.taskCompleteList.observe(viewLifecycleOwner) {
                    if (isDeviceOnline()) {
                        Log.e("check qc call", "check")

                        val finalTaskModelList = ArrayList<TaskCompletionModel>()
                        finalTaskModelList.clear()
                        mTaskCompletionViewModel.setPendingAdapter(finalTaskModelList)
                        // Filters to tasks the user created and assigned to themselves.
                        handleCompletionResponse(it)
                    }
                }
            }

        }else if (tabSelectedTask==3){

            mTaskCompletionFragmentBinding.setViewModel(mTaskCompletionViewModel)
            val mLayoutManager = LinearLayoutManager(activity)
            mLayoutManager.orientation = RecyclerView.VERTICAL
            mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.layoutManager = mLayoutManager


            mTaskCompletionFragmentBinding.shimmerViewContainer.startShimmerAnimation()
            mTaskCompletionFragmentBinding.shimmerViewContainer.visibility = View.VISIBLE
            mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.visibility = View.GONE

            // The carbon-copy filter reads taskCompleteListCreate, like tabs 0, 1 and 4.
            if (isDeviceOnline()) {
                mTaskCompletionViewModel.taskCompleteListCreate.observe(viewLifecycleOwner) {
                    if (isDeviceOnline()) {
                        Log.e("check qc call", "check")

                        val finalTaskModelList = ArrayList<TaskCompletionModel>()
                        finalTaskModelList.clear()
                        mTaskCompletionViewModel.setPendingAdapter(finalTaskModelList)
                        // Keeps tasks whose carbonCopyTo list contains the user id.
                        handleUpdateTaskResponseCC(it)
                    }
                }
            }

        }else{

            mTaskCompletionFragmentBinding.setViewModel(mTaskCompletionViewModel)
            val mLayoutManager = LinearLayoutManager(activity)
            mLayoutManager.orientation = RecyclerView.VERTICAL
            mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.layoutManager = mLayoutManager


            mTaskCompletionFragmentBinding.shimmerViewContainer.startShimmerAnimation()
            mTaskCompletionFragmentBinding.shimmerViewContainer.visibility = View.VISIBLE
            mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.visibility = View.GONE

            // Covers tabSelectedTask 4 and any value not handled above.
            if (isDeviceOnline()) {
                mTaskCompletionViewModel.taskCompleteListCreate.observe(viewLifecycleOwner) {
                    if (isDeviceOnline()) {
                        Log.e("check qc call", "check")

                        val finalTaskModelList = ArrayList<TaskCompletionModel>()
                        finalTaskModelList.clear()
                        mTaskCompletionViewModel.setPendingAdapter(finalTaskModelList)
                        // Keeps general tasks that someone else assigned to the user.
                        handleCompletionResponseCreateMyTask(it)
                    }
                }
            }


        }



    }

    /**
     * Opens the owner filter as a bottom sheet built from the same layout as the task-type dialog.
     * Positions 0 to 4 set the sort label and tabSelectedTask, close the dialog and reload through
     * callFuction; any other position only closes it.
     */
    private fun showDialogForFilterMyTask() {

        if (activity != null) {
            // Each call creates a new Dialog and overwrites mDialogTask, so the item and Cancel
            // handlers refer to the dialog built in this call.
            mDialogTask = Dialog(activity!!, R.style.StyleFeedOptionBottomDialog)
            mDialogTask.setContentView(R.layout.dialog_filter_task)
            // Combined with the outside-touch setting below, only Cancel or an item pick closes
            // the dialog.
            mDialogTask.setCancelable(false)
            mDialogTask.setOnCancelListener {}
            //set properties of bottom sheet dialog
            if (mDialogTask.getWindow() != null) {
                val window: Window = mDialogTask.getWindow()!!
                val wlp: WindowManager.LayoutParams = window.attributes
                val gravity: Int = Gravity.BOTTOM
                wlp.gravity = gravity
                wlp.width = LinearLayout.LayoutParams.MATCH_PARENT
                wlp.height = LinearLayout.LayoutParams.WRAP_CONTENT
                mDialogTask.getWindow()!!.attributes = wlp
                mDialogTask.setCancelable(false)
                mDialogTask.setCanceledOnTouchOutside(false)
            }

            val llItemContainer = mDialogTask.findViewById<ListView>(R.id.dialog_azure_llAzure)
            val btnCancel = mDialogTask.findViewById<Button>(R.id.dialog_azure_btnCancel)
            btnCancel.setOnClickListener(View.OnClickListener {
                if (mDialogTask.isShowing) mDialogTask.dismiss()
            })

            // The labels come from arrMyTask1, in order; each position maps to the tabSelectedTask
            // value with the same index.
            val myTaskTypes = activity!!.resources.getStringArray(R.array.arrMyTask1)
            val mArrayAdapter = object : ArrayAdapter<String>(
                activity!!,
                android.R.layout.simple_list_item_1,
                myTaskTypes
            ) {}
            llItemContainer.adapter = mArrayAdapter

            // Each branch sets the label before the reload, so tvSort already shows the new filter
            // while the shimmer runs.
            llItemContainer.setOnItemClickListener { parent, view, position, id ->

                when (position) {
                    // The label strings match the mapping used in initializeComponent for the same
                    // tabSelectedTask values.
                    0 -> {
                        tvSort.text=getString(R.string.all_t_task)
                        tabSelectedTask = 0
                        if (mDialogTask.isShowing) mDialogTask.dismiss()
                        callFuction()

                    }
                    1 -> {
                        tvSort.text=getString(R.string.created_tast_str)

                        tabSelectedTask = 1
                        if (mDialogTask.isShowing) mDialogTask.dismiss()
                        callFuction()
                    }
                    2 -> {
                        tvSort.text=getString(R.string.all_task_str)

                        tabSelectedTask = 2
                        if (mDialogTask.isShowing) mDialogTask.dismiss()
                        callFuction()
                    }
                    3 -> {
                        tvSort.text=getString(R.string.cc_task)

                        tabSelectedTask = 3
                        if (mDialogTask.isShowing) mDialogTask.dismiss()
                        callFuction()
                    }

                    // Position 4 sets tabSelectedTask to 4, which callFuction and the first
                    // observer handle in their else branches.
                    4 -> {
                        tvSort.text=getString(R.string.my_task_str)

                        tabSelectedTask = 4
                        if (mDialogTask.isShowing) mDialogTask.dismiss()
                        callFuction()
                    }
                    else -> {
                        // Any position beyond 4 closes the dialog and leaves the filter unchanged.
                        if (mDialogTask.isShowing) mDialogTask.dismiss()
                    }
                }
            }

            // Shown only when not already visible.
            if (!mDialogTask.isShowing) mDialogTask.show()

        }
    }

    /**
     * Handles tabSelectedTask 3: keeps a task when any entry of its carbonCopyTo list carries the
     * user id. Unlike the other filters, this one does not check taskName for "General".
     */
    private fun handleUpdateTaskResponseCC(resource: Resource<List<TaskCompletionModel>>?) {

        // Reset before any branch so the count reads "0" until a SUCCESS with data arrives.
        tvRecord.text = "0"

        activity?.let {
            if (resource != null) {
                when (resource.status) {
                    SUCCESS -> {
                        mTaskCompletionFragmentBinding.shimmerViewContainer.stopShimmerAnimation()
                        mTaskCompletionFragmentBinding.shimmerViewContainer.visibility =
                            View.GONE
                        mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.visibility =
                            View.VISIBLE
                        resource.data?.let {

                            Log.e("handlePendingDocumentResponse", it.toString())

                            // The cast requires the delivered list to be an ArrayList at runtime.
                            var taskModelList = ArrayList<TaskCompletionModel>()
                            taskModelList = it as ArrayList<TaskCompletionModel>
                            val count = taskModelList.size
                            val finalTaskModelList = ArrayList<TaskCompletionModel>()
                            finalTaskModelList.clear()

                            // The order of the server list is kept in the result.
                            for (i in 0 until count) {

                                // A null carbonCopyTo makes the !! throw; the empty catch then
                                // skips that task and continues with the next one.
                                try {
                                    // Walks the carbon-copy entries in order until one matches.
                                    for (j in 0 until taskModelList[i].carbonCopyTo!!.size) {


                                        // Example with user id 7: entries carrying 3 and 7 match
                                        // on the second entry; entries carrying 3 and 5 leave the
                                        // task out.
                                        if (getUserId() == taskModelList[i].carbonCopyTo?.get(j)?.carbonCopy) {
                                            finalTaskModelList.add(taskModelList[i])
                                            // Stops at the first match, so a task that lists the
                                            // user twice is still added once.
                                            break
                                        }
                                    }
                                } catch (ex: Exception) {

                                }

                            }

                            // The filtered list replaces the adapter contents, even when it is
                            // empty.
                            mTaskCompletionViewModel.setPendingAdapter(finalTaskModelList)

                            tvRecord.text = finalTaskModelList.size.toString()


                        }
                    }
                    // Error handling is the same as in the other handlers: a JSON message gets a
                    // finishing dialog, other text goes to Utils.displayAlert, and being offline
                    // with no data gets the no-internet dialog.
                    ERROR -> {
                        mTaskCompletionFragmentBinding.shimmerViewContainer.stopShimmerAnimation()
                        mTaskCompletionFragmentBinding.shimmerViewContainer.visibility =
                            View.GONE
                        mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.visibility =
                            View.VISIBLE
                        Log.e("handlePocumentResponse", "ERROR")
                        resource.message?.let {
                            Log.e("handlePendingDocumentResponse", it)
                        }
                        Log.e("handlePendingDocumentResponse", "" + resource.status)
                        Log.e("handlePendingDocumentResponse", "" + resource.data)

                        // A server rejection is recognised as a message with no data.
                        if (resource.message != null && resource.data == null) {
                            //Error Request
                            try {
                                val jsonObject = JSONObject(resource.message!!)
                                alertDialog = LottieAlertDialog.Builder(
                                    activity,
                                    DialogTypes.TYPE_ERROR
                                )
                                    .setDescription(
                                        jsonObject.getString("error") + jsonObject.getString(
                                            "error_description"
                                        )
                                    )
                                    .setPositiveText(
                                        getString(
                                            R.string.ok
                                        )
                                    )
                                    .setPositiveListener { dialog1 ->

                                        dialog1.dismiss()
                                        activity?.finish()
                                    }
                                    .build()

                                alertDialog.setCancelable(false)

                                alertDialog.show()

                            } catch (e: JSONException) {
                                e.printStackTrace()
                                // Shows the unparsed message through Utils.displayAlert, without
                                // finishing the activity from here.
                                Utils.displayAlert(activity, resource.message!!)
                            }
                        } else {
                            // The offline dialog appears only when the network is unavailable and
                            // no data came back.
                            if (!Utils.isNetworkAvailable(activity!!) && resource.data == null) {
                                //Show No internet Error

                                alertDialog = LottieAlertDialog.Builder(
                                    activity,
                                    DialogTypes.TYPE_ERROR
                                )
                                    .setDescription(
                                        getString(
                                            R.string.nointernetdetails
                                        )
                                    )
                                    .setPositiveText(
                                        getString(
                                            R.string.ok
                                        )
                                    )
                                    .setPositiveListener { dialog1 ->

                                        dialog1.dismiss()
                                        activity?.finish()
                                    }
                                    .build()

                                alertDialog.setCancelable(false)

                                alertDialog.show()
                            }
                        }
                    }
                    // Only logs; the shimmer keeps running until SUCCESS or ERROR.
                    LOADING -> {
                        Log.e("handlePendingDocumentResponse", "LOADING")
                        Log.e("handlePendingDocumentResponse", "" + resource.data)
                    }
                }
            }
        }
    }

    /**
     * Handles tabSelectedTask 0: keeps every task whose taskName is exactly "General", with no
     * user check, and shows how many remain.
     */
    private fun handleUpdateTaskResponseALL(resource: Resource<List<TaskCompletionModel>>?) {

        // The count shows "0" until a SUCCESS delivery with data replaces it.
        tvRecord.text = "0"

        activity?.let {
            if (resource != null) {
                when (resource.status) {
                    SUCCESS -> {
                        mTaskCompletionFragmentBinding.shimmerViewContainer.stopShimmerAnimation()
                        mTaskCompletionFragmentBinding.shimmerViewContainer.visibility =
                            View.GONE
                        mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.visibility =
                            View.VISIBLE
                        resource.data?.let {

                            Log.e("handlePendingDocumentResponse", it.toString())

                            var taskModelList = ArrayList<TaskCompletionModel>()
                            taskModelList = it as ArrayList<TaskCompletionModel>
                            val count = taskModelList.size
                            val finalTaskModelList = ArrayList<TaskCompletionModel>()
                            finalTaskModelList.clear()

                            // Example: names "General", "Audit" and "General" give two kept tasks
                            // and a count of "2".
                            for (i in 0 until count) {

                                // Case-sensitive string comparison with the constant on the left,
                                // so a null taskName is simply not kept.
                                if ("General" == taskModelList[i].taskName) {

                                    finalTaskModelList.add(taskModelList[i])

                                }
                            }

                            // Replaces the adapter contents with the general tasks only.
                            mTaskCompletionViewModel.setPendingAdapter(finalTaskModelList)

                            tvRecord.text = finalTaskModelList.size.toString()


                        }
                    }
                    // Shows the list again and then decides between the JSON dialog, the
                    // raw-message alert and the offline dialog.
                    ERROR -> {
                        mTaskCompletionFragmentBinding.shimmerViewContainer.stopShimmerAnimation()
                        mTaskCompletionFragmentBinding.shimmerViewContainer.visibility =
                            View.GONE
                        mTaskCompletionFragmentBinding.taskCompletionFragmentRvList.visibility =
                            View.VISIBLE
                        Log.e("handlePocumentResponse", "ERROR")
                        resource.message?.let {
                            Log.e("handlePendingDocumentResponse", it)
                        }
                        Log.e("handlePendingDocumentResponse", "" + resource.status)
                        Log.e("handlePendingDocumentResponse", "" + resource.data)

                        // Requires both a message and no data before trying to read the message as
                        // JSON.
                        if (resource.message != null && resource.data == null) {
                            //Error Request
                            try {
                                val jsonObject = JSONObject(resource.message!!)
                                alertDialog = LottieAlertDialog.Builder(
                                    activity,
                                    DialogTypes.TYPE_ERROR
                                )
                                    .setDescription(
                                        jsonObject.getString("error") + jsonObject.getString(
                                            "error_description"
                                        )
                                    )
                                    .setPositiveText(
                                        getString(
                                            R.string.ok
                                        )
                                    )
                                    .setPositiveListener { dialog1 ->

                                        dialog1.dismiss()
                                        activity?.finish()
                                    }
                                    .build()

                                alertDialog.setCancelable(false)

                                alertDialog.show()

                            } catch (e: JSONException) {
                                e.printStackTrace()
                                // Raw-message fallback for a message that is not JSON or lacks one
                                // of the two keys.
                                Utils.displayAlert(activity, resource.message!!)
                            }
                        } else {
                            // activity is non-null inside the let; the offline dialog ends the
                            // activity when OK is pressed.
                            if (!Utils.isNetworkAvailable(activity!!) && resource.data == null) {
                                //Show No internet Error

                                alertDialog = LottieAlertDialog.Builder(
                                    activity,
                                    DialogTypes.TYPE_ERROR
                                )
                                    .setDescription(
                                        getString(
                                            R.string.nointernetdetails
                                        )
                                    )
                                    .setPositiveText(
                                        getString(
                                            R.string.ok
                                        )
                                    )
                                    .setPositiveListener { dialog1 ->

                                        dialog1.dismiss()
                                        activity?.finish()
                                    }
                                    .build()

                                alertDialog.setCancelable(false)

                                alertDialog.show()
                            }
                        }
                    }
                    // Only logs; the loading placeholder stays until a final status arrives.
                    LOADING -> {
                        Log.e("handlePendingDocumentResponse", "LOADING")
                        Log.e("handlePendingDocumentResponse", "" + resource.data)
                    }
                }
            }
        }
    }

}
