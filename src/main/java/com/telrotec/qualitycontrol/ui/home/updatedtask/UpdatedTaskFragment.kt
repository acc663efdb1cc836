/*
 * Lists the current user's completed tasks and narrows them with two filters kept in fields:
 * tabSelectedTask sets the user's relation to a task, chosen from the sort label, and tabSelected
 * sets the task type, chosen from the filter icon. Resources arrive from UpdatedTaskViewModel
 * through a LiveData observer, which passes each one to one of five handlers picked by
 * tabSelectedTask. Each handler reverses the list, keeps the tasks that match tabSelected and the
 * user id from preferences, hands them to setPendingAdapter and writes the count into tvRecord.
 * Picking a new filter goes through callFuction, which clears the list, restarts the shimmer
 * placeholder and registers the observer again so the current resource is filtered again. The
 * binding is inflated once per fragment instance and reused when the view is recreated, and
 * isFirstTime guards this.
 */
package com.telrotec.qualitycontrol.ui.home.updatedtask

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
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
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.databinding.FragmentUpdatedTaskBinding
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status.ERROR
import com.telrotec.qualitycontrol.network.Status.LOADING
import com.telrotec.qualitycontrol.network.Status.SUCCESS
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.util.Utils
import dagger.android.support.AndroidSupportInjection
import org.json.JSONException
import org.json.JSONObject
import unnamed.Preference
import unnamed.get
import java.util.Locale
import javax.inject.Inject

/**
 * Data observers use two owners: the first observer is registered with the fragment itself, and
 * observers registered in callFuction use viewLifecycleOwner. callFuction removes observers for
 * both owners before it registers a new one.
 */
class UpdatedTaskFragment : BaseFragment(), LifecycleOwner {

    /**
     * Holds the error dialog most recently built by a response handler. Each ERROR that shows a
     * dialog replaces it, and it is only used right after it is built.
     */
    lateinit var alertDialog: LottieAlertDialog
    /**
     * Set by AndroidSupportInjection.inject in onCreate. It must be set before the
     * ViewModelProviders lookup reads it, because reading an unset lateinit property throws.
     */
    @Inject
    lateinit var mUpdatedTaskFactory: UpdatedTaskFactory
    private lateinit var mUpdatedTaskViewModel: UpdatedTaskViewModel
    /**
     * Inflated only while isFirstTime is true and kept for the life of the fragment instance, so
     * later views reuse the same binding and its RecyclerView.
     */
    private lateinit var mFragmentUpdatedTaskBinding: FragmentUpdatedTaskBinding
    /**
     * Root of the binding, used as the anchor for Navigation.findNavController in the click
     * observers.
     */
    private lateinit var mView: View
    /**
     * A new Dialog is created each time the type filter opens. This field keeps it so that the
     * Cancel button and row clicks can dismiss that same instance.
     */
    private lateinit var mDialog: Dialog
    /**
     * Same pattern as mDialog, but for the relation (sort) dialog.
     */
    private lateinit var mDialogTask: Dialog
    /**
     * True until the end of the first initializeComponent run. It gates inflation in onCreateView,
     * the viewModel binding and the first data observer, so all of these run once per fragment
     * instance.
     */
    private var isFirstTime = true
    /**
     * Count of rows currently shown. Every handler resets it to "0" before its null checks, and it
     * gets a real number only on a SUCCESS with data.
     */
    private lateinit var tvRecord: TextView
    /**
     * Task type filter read by every handler: 0 keeps all types, 1 keeps only taskName "General"
     * and 2 keeps every other taskName. showDialogForFilter only ever sets 0, 1 or 2.
     */
    var tabSelected = 0
    private lateinit var tvSort: TextView
    /**
     * Relation filter that picks the handler: 0 all, 1 created, 2 created and allocated to self, 3
     * copied to, any other value allocated to me. It lives on the fragment instance, so it
     * survives view recreation, but it is not written to the saved state bundle.
     */
    var tabSelectedTask=0


    /**
     * Runs once per fragment instance. Injection must come before the ViewModel lookup, and init
     * is called only here, so recreating the view never calls it again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // The factory builds the ViewModel scoped to this fragment. A later onCreate for the same
        // scope gets the existing instance back.
        mUpdatedTaskViewModel = ViewModelProviders.of(this, mUpdatedTaskFactory).get(
            UpdatedTaskViewModel::class.java)

        Log.e("Fragment","onCreate")
        mUpdatedTaskViewModel.init()
    }

    /**
     * The first call inflates the binding. Later calls, made while isFirstTime is false, return
     * the root of that same binding. isFirstTime is cleared in initializeComponent, so the first
     * onCreateView has to be followed by initializeComponent before the reuse path is taken.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (isFirstTime) {
            val root = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                defineLayoutResource(),
                container,
                false
            ) as FragmentUpdatedTaskBinding
            mFragmentUpdatedTaskBinding = root
            // The fragment, not viewLifecycleOwner, drives the binding's LiveData updates, which
            // fits a binding that outlives single views.
            mFragmentUpdatedTaskBinding.lifecycleOwner = this
            mView = mFragmentUpdatedTaskBinding.root
        }
        return mFragmentUpdatedTaskBinding.root

    }

    @SuppressLint("SetTextI18n")
    override fun initializeComponent(view: View) {
        // Looked up from the passed view on each call, so the fields always point at the current
        // view's widgets.
        tvRecord = view.findViewById(R.id.layout_search_tvRecord)
        tvSort = view.findViewById(R.id.layout_search_tvSort)


        HomeActivity.instance.setToolbar(false, true, "Completed Task", true, true)



        if (isFirstTime) {
            mFragmentUpdatedTaskBinding.viewModel = mUpdatedTaskViewModel

        }
        // A fresh vertical LinearLayoutManager is attached on every call. callFuction does the
        // same when a filter changes.
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mFragmentUpdatedTaskBinding.fragmentUpdateTaskRvList.layoutManager = linearLayoutManager

        if (isFirstTime) {

            // Shows the placeholder and hides the list until a handler reaches SUCCESS or ERROR,
            // both of which reverse this. LOADING leaves it unchanged.
            mFragmentUpdatedTaskBinding.shimmerViewContainer.startShimmerAnimation()
            mFragmentUpdatedTaskBinding.shimmerViewContainer.visibility = View.VISIBLE
            mFragmentUpdatedTaskBinding.fragmentUpdateTaskRvList.visibility = View.GONE

            // Registered only on the first call, with the fragment as owner. tabSelectedTask is
            // read when each resource arrives, not when the observer is registered, so the handler
            // always follows the current relation.
            mUpdatedTaskViewModel.updatedTask.observe(this) { listResource ->

                if(!isDeviceOnline)
                {
                    // While offline the placeholder is dropped at once, so the screen does not
                    // stay on the shimmer while the handler below does not stop it.
                    mFragmentUpdatedTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                    mFragmentUpdatedTaskBinding.shimmerViewContainer.visibility = View.GONE
                    mFragmentUpdatedTaskBinding.fragmentUpdateTaskRvList.visibility = View.VISIBLE
                }

                // Routing table: 0 to handleUpdateTaskResponseALL, 1 to
                // handleUpdateTaskResponseCreate, 2 to handleUpdateTaskResponse, 3 to
                // handleUpdateTaskResponseCC, and every other value to
                // handleUpdateTaskResponseCreateMyTask. For example, tabSelectedTask 3 sends the
                // resource through the carbon copy filter.
                when (tabSelectedTask) {
                    0 -> {
                        handleUpdateTaskResponseALL(listResource)

                    }
                    1 -> {
                        handleUpdateTaskResponseCreate(listResource)

                    }
                    2 -> {
                        handleUpdateTaskResponse(listResource)
                    }
                    3 -> {
                        handleUpdateTaskResponseCC(listResource)
                    }
                    else->{
                        handleUpdateTaskResponseCreateMyTask(listResource)
                    }
                }
            }
            // Cleared here rather than in onCreateView, so it also tells the next onCreateView to
            // reuse the binding.
            isFirstTime = false
        }

        // The view model emits a row index. The index is applied to getUpdateTaskList().value, so
        // it must be in range for that list. The two !! throw if the LiveData or its value is
        // null.
        mUpdatedTaskViewModel.clickUpdateTask.observe(this) { integer ->
            val task = mUpdatedTaskViewModel.getUpdateTaskList()!!.value!!

            val taskList =
                task[integer]

            val directions =
                UpdatedTaskFragmentDirections.actionUpdatedTaskFragmentToTaskBoardFragment()
            directions.fromInsideTaskComplete = true
            directions.fromInsideWhichList = 4
            // The whole task model is passed on to the task board, together with the two flags set
            // above.
            directions.myArgUpdateList = taskList


            // mView is the binding root, so navigation works from any of the views this fragment
            // has shown.
            Navigation.findNavController(mView).navigate(directions)
        }


        // Same index lookup as the task click, but only the task id is sent to the history screen.
        // The !! throws for a task whose id is null.
        mUpdatedTaskViewModel.clickhistory.observe(this) { integer ->
            val task = mUpdatedTaskViewModel.getUpdateTaskList()!!.value!!

            val taskList =
                task[integer]
            val directions =
                UpdatedTaskFragmentDirections.actionUpdatedTaskFragmentToHistoryFragment()


            directions.idtask = taskList.id!!
            Navigation.findNavController(mView).navigate(directions)
        }

        // Mirrors the history click, sending the task id to the comment screen instead.
        mUpdatedTaskViewModel.clickcomment.observe(this) { integer ->
            val task = mUpdatedTaskViewModel.getUpdateTaskList()!!.value!!

            val taskList =
                task[integer]
            val directions =
                UpdatedTaskFragmentDirections.actionUpdatedTaskFragmentToCommentFragment()


            directions.idtask = taskList.id!!
            Navigation.findNavController(mView).navigate(directions)
        }


        // The second setOnClickListener on the same ImageView replaces the first, so only the
        // lambda stays active. A tap opens the type dialog only while isDeviceOnline is true.
        requireView().findViewById<ImageView>(R.id.ufilter)
            .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ufilter)
            .setOnClickListener { view1: View? ->
                if (isDeviceOnline) {
                    showDialogForFilter()
                }
            }



        // Replaced by the lambda set after the label is restored, which is the listener that stays
        // active.
        tvSort.setOnClickListener(this)

        // Restores the sort label from tabSelectedTask, which keeps its value across view
        // recreation. Values outside 0..3 show the label of relation 4.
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
            else->{
                tvSort.text = getString(R.string.my_task_str)
            }
        }



        // Opens the relation dialog only while online. Offline taps do nothing.
        tvSort.setOnClickListener {
            if (isDeviceOnline) {
                showDialogForFilterMyTask()
            }
        }




    }

    /**
     * Handler for relation 2. It keeps tasks that the current user both created and has as first
     * assignee. For example, with user id 7, a task with createdBy 7 and first allocatedTo 7 is
     * kept, while allocatedTo 9 drops it.
     */
    private fun handleUpdateTaskResponse(resource: Resource<List<UpdatedTaskModel>>?) {
        // Set before the early return, so a detached fragment or a null resource still shows "0".
        tvRecord.text = "0"
        // Without an activity, neither the dialogs nor Utils.isNetworkAvailable get a Context, so
        // nothing more is done.
        if (activity == null || resource == null) {
            return
        }

        when (resource.status) {
            // The placeholder is stopped even when data is null. In that case the adapter keeps
            // whatever it last received.
            SUCCESS -> {

                mFragmentUpdatedTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentUpdatedTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentUpdatedTaskBinding.fragmentUpdateTaskRvList.visibility = View.VISIBLE

                if (resource.data != null) {
                    Log.e("handlePendingDocumentResponse", resource.data.toString())
                    // Flips the order the server sent, so the last element comes first. For
                    // example [A, B, C] is shown as C, B, A. Every handler does the same before
                    // filtering.
                    val descendingList: List<UpdatedTaskModel> = resource.data.reversed()

                    // No branch matches values outside 0..2. Such a value would leave the adapter
                    // unchanged and the count at "0".
                    when (tabSelected) {
                        0 -> {
                            Log.e("handlePendingDocumentResponse", descendingList.size.toString())

                            val item = ArrayList<UpdatedTaskModel>()
                            item.clear()
                            for (k in descendingList.indices) {
                                // Only the first assignee counts. A null assignedTo makes the
                                // right side null, which never equals the Int user id, so such
                                // tasks are left out.
                                if ((getUserId() == descendingList[k].createdBy) && (getUserId() == descendingList[k].assignedTo?.get(
                                        0
                                    )?.allocatedTo)
                                ) {
                                    item.add(descendingList[k])

                                }
                            }
                            // The filtered list replaces the adapter contents, and its size
                            // becomes the visible count.
                            mUpdatedTaskViewModel.setPendingAdapter(item)
                            tvRecord.text = item.size.toString()
                        }
                        1 -> {
                            val item = ArrayList<UpdatedTaskModel>()
                            item.clear()
                            for (k in descendingList.indices) {
                                // The type filter is an exact, case-sensitive match on taskName
                                // "General". A null taskName fails this branch and passes the next
                                // one.
                                if ("General" == descendingList[k].taskName) {
                                    if ((getUserId() == descendingList[k].createdBy) && (getUserId() == descendingList[k].assignedTo?.get(
                                            0
                                        )?.allocatedTo)
                                    ) {
                                        item.add(descendingList[k])
                                    }
                                }
                            }
                            mUpdatedTaskViewModel.setPendingAdapter(item)
                            tvRecord.text = item.size.toString()
                        }
                        2 -> {
                            val item = ArrayList<UpdatedTaskModel>()
                            item.clear()
                            for (k in descendingList.indices) {
                                // Everything that is not exactly "General" is kept here, including
                                // tasks with a null taskName.
                                if ("General" != descendingList[k].taskName) {
                                    if ((getUserId()==descendingList[k].createdBy)&&getUserId()==descendingList[k].assignedTo?.get(
                                            0
                                        )
                                            ?.allocatedTo
                                    ) {
                                        item.add(descendingList[k])
                                    }
                                }
                            }
                            mUpdatedTaskViewModel.setPendingAdapter(item)
                            tvRecord.text = item.size.toString()

                        }

                    }


                }
            }
            // Stops the placeholder and shows the list, then picks at most one dialog from the
            // message, data and network state.
            ERROR -> {

                mFragmentUpdatedTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentUpdatedTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentUpdatedTaskBinding.fragmentUpdateTaskRvList.visibility = View.VISIBLE


                Log.e("handlePocumentResponse", "ERROR")
                if (resource.message != null) {
                    Log.e("handlePendingDocumentResponse", resource.message)
                }
                Log.e("handlePendingDocumentResponse", "" + resource.status)
                Log.e("handlePendingDocumentResponse", "" + resource.data)
                // A message with no data is read as a JSON error body. The dialog text is "error"
                // followed directly by "error_description" with no separator, e.g.
                // {"error":"E1","error_description":" bad"} shows "E1 bad". If the message is not
                // JSON or lacks either key, the JSONException is caught and the raw message is shown.
                if (resource.message != null && resource.data == null) {
                    val `object`: JSONObject
                    try {
                        `object` = JSONObject(resource.message)
                        alertDialog = LottieAlertDialog.Builder(
                            activity,
                            DialogTypes.TYPE_ERROR
                        )
                            .setDescription(
                                `object`.getString("error") + `object`.getString(
                                    "error_description"
                                )
                            )
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()
                        // The dialog cannot be dismissed by back or outside taps. Its OK listener
                        // is the only way to close it.
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // Shows the raw message when it is not JSON or lacks a key, so the user
                        // still sees some text.
                        Utils.displayAlert(activity as Context, resource.message)
                    }

                } else if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                    // Reached only when both message and data are null and
                    // Utils.isNetworkAvailable reports no network. With a null message on a
                    // working network, or with data present, no dialog appears.
                    alertDialog =
                        LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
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
            // Only logs. The shimmer and the "0" count stay as they are until SUCCESS or ERROR
            // arrives.
            LOADING -> {
                Log.e("handlePendingDocumentResponse", "LOADING")
                Log.e("handlePendingDocumentResponse", "" + resource.data)
            }
        }
    }

    /**
     * Handler for relation 1. It keeps tasks that the current user created and that have someone
     * else as first assignee. For example, with user id 7, createdBy 7 with allocatedTo 9 is kept,
     * while allocatedTo 7 is left for relation 2.
     */
    private fun handleUpdateTaskResponseCreate(resource: Resource<List<UpdatedTaskModel>>?) {
        // Reset before the null checks, as in every handler, so an early return shows "0".
        tvRecord.text = "0"

        if (activity == null || resource == null) {
            return
        }

        when (resource.status) {
            SUCCESS -> {

                mFragmentUpdatedTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentUpdatedTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentUpdatedTaskBinding.fragmentUpdateTaskRvList.visibility = View.VISIBLE

                if (resource.data != null) {
                    Log.e("handlePendingDocumentResponse", resource.data.toString())
                    val descendingList: List<UpdatedTaskModel> = resource.data.reversed()

                    when (tabSelected) {
                        0 -> {
                            Log.e("handlePendingDocumentResponse", descendingList.size.toString())
                            // The whole reversed list is handed to the adapter first, and the
                            // filtered list set after the loop replaces it.
                            mUpdatedTaskViewModel.setPendingAdapter(descendingList)

                            val item = ArrayList<UpdatedTaskModel>()
                            item.clear()

                            for (k in descendingList.indices) {
                                Log.e("list[item].createdBy)", "" + descendingList[k].createdBy)
                                Log.e("list[item].createdBy)getUserId", "" + getUserId())
                                // A task whose assignedTo is null compares the user id with null,
                                // which is always unequal, so a task created by the user with no
                                // assignee is kept here.
                                if (getUserId() == descendingList[k].createdBy) {
                                    if (getUserId() != descendingList[k].assignedTo?.get(0)?.allocatedTo) {
                                        item.add(descendingList[k])
                                    }
                                }
                            }
                            mUpdatedTaskViewModel.setPendingAdapter(item)
                            tvRecord.text = item.size.toString()
                        }

                        1 -> {
                            val item = ArrayList<UpdatedTaskModel>()
                            item.clear()
                            for (k in descendingList.indices) {
                                // The General check comes before the user checks. Apart from that,
                                // the rule is the same as in branch 0.
                                if ("General" == descendingList[k].taskName) {
                                    if (getUserId() == descendingList[k].createdBy) {
                                        if (getUserId() != descendingList[k].assignedTo?.get(0)?.allocatedTo) {
                                            item.add(descendingList[k])
                                        }
                                    }

                                }
                            }
                            mUpdatedTaskViewModel.setPendingAdapter(item)
                            tvRecord.text = item.size.toString()
                        }

                        2 -> {

                            val item = ArrayList<UpdatedTaskModel>()
                            item.clear()
                            for (k in descendingList.indices) {
                                // Same creator and assignee rule, restricted to tasks whose
                                // taskName is not "General".
                                if ("General" != descendingList[k].taskName) {
                                    if (getUserId() == descendingList[k].createdBy) {
                                        if (getUserId() != descendingList[k].assignedTo?.get(0)?.allocatedTo) {
                                            item.add(descendingList[k])
                                        }
                                    }

                                }
                            }


                            mUpdatedTaskViewModel.setPendingAdapter(item)
                            tvRecord.text = item.size.toString()
                        }
                    }



                }
            }
            // The ERROR branch follows the same dialog rules as in handleUpdateTaskResponse: a
            // JSON message dialog, a raw-message fallback, or a no-network dialog.
            ERROR -> {

                mFragmentUpdatedTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentUpdatedTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentUpdatedTaskBinding.fragmentUpdateTaskRvList.visibility = View.VISIBLE


                Log.e("handlePocumentResponse", "ERROR")
                if (resource.message != null) {
                    Log.e("handlePendingDocumentResponse", resource.message)
                }
                Log.e("handlePendingDocumentResponse", "" + resource.status)
                Log.e("handlePendingDocumentResponse", "" + resource.data)
                // With a null message the only dialog possible is the no-network one below, and
                // only when data is also null.
                if (resource.message != null && resource.data == null) {
                    val `object`: JSONObject
                    try {
                        `object` = JSONObject(resource.message)
                        alertDialog = LottieAlertDialog.Builder(
                            activity,
                            DialogTypes.TYPE_ERROR
                        )
                            .setDescription(
                                `object`.getString("error") + `object`.getString(
                                    "error_description"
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
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.displayAlert(activity as Context, resource.message)
                    }

                } else if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                    alertDialog =
                        LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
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
            // Only logs, so the placeholder started by callFuction or initializeComponent keeps
            // running.
            LOADING -> {
                Log.e("handlePendingDocumentResponse", "LOADING")
                Log.e("handlePendingDocumentResponse", "" + resource.data)
            }
        }
    }

    /**
     * Reads the stored user id under "USER_ID", passing -1 as the fallback. The handlers call it
     * inside their loops, so the preference is read once for every comparison.
     */
    fun getUserId(): Int {
        return get(Preference.getInstance(QualityControlApp.instance), "USER_ID", -1)
    }

    // Compares the stored first and last name with the given first and last name, ignoring case
    fun getUserNameBoolean(
        firstnamelist: String?,
        middlenamelist: String?,
        lastnamelist: String?
    ): Boolean {

        // middlenamelist is not read. Both sides are lowercased and joined with no separator, and
        // a null part turns into the text "null" in the join. For example, stored "Ann" and "Lee"
        // against "ANN", null, "LEE" gives "annlee" on both sides and returns true. Any exception
        // makes the result false.
        return try {

            // "." is passed as the fallback for a missing stored name, and the same applies to
            // lastName below.
            val firstName = (get(Preference.getInstance(QualityControlApp.instance), "firstName","."))
                ?.lowercase(Locale.getDefault())
            val lastName = (get(Preference.getInstance(QualityControlApp.instance), "lastName","."))
                ?.lowercase(Locale.getDefault())

            val fullNamevalueOfuser = firstName + lastName

            val fullNamevalueOfTask = firstnamelist?.lowercase(Locale.getDefault()) + lastnamelist?.lowercase(Locale.getDefault())

            fullNamevalueOfuser == fullNamevalueOfTask
        } catch (e: Exception) {
            false
        }
    }





    @SuppressLint("SuspiciousIndentation")
    private fun showDialogForFilter() {
        if (activity != null) {
            mDialog = Dialog(requireActivity(), R.style.StyleFeedOptionBottomDialog)
            mDialog.setContentView(R.layout.dialog_filter_task)
            // With cancelling off, back presses and outside taps are ignored, so the Cancel button
            // or a row tap are the only ways to close the dialog.
            mDialog.setCancelable(false)
            mDialog.setOnCancelListener { }

            // Layout params are applied only when a window exists: bottom gravity, full width and
            // content height.
            if (mDialog.window != null) {
                val lp = mDialog.window!!.attributes
                lp.gravity = Gravity.BOTTOM
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                mDialog.window!!.attributes = lp

                mDialog.setCancelable(false)
                mDialog.setCanceledOnTouchOutside(false)
            }


            val llAzure = mDialog.findViewById<ListView>(R.id.dialog_azure_llAzure)
            val btnCancel = mDialog.findViewById<Button>(R.id.dialog_azure_btnCancel)
            btnCancel.setOnClickListener { if (mDialog.isShowing) mDialog.dismiss() }
            val arrFilter = requireActivity().resources.getStringArray(R.array.arrtaskType)
            // Each row's TextView is filled from arrFilter at the same position, so the rows
            // follow the order of the string array.
            val healthTypeArrayAdapter =
                object : ArrayAdapter<String>(activity!!, android.R.layout.simple_list_item_1, arrFilter) {
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                        val row = super.getView(position, convertView, parent) as TextView
                        row.text = arrFilter[position]
                        return row
                    }
                }

            llAzure.adapter = healthTypeArrayAdapter

            // Row position maps directly to tabSelected. For example, tapping row 1 sets 1, and
            // the current relation handler then keeps only "General" tasks.
            llAzure.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
                when (i) {
                    0 -> {
                        tabSelected = 0
                        if (mDialog.isShowing) mDialog.dismiss()
                        // The dialog closes first, then callFuction clears the list and lets the
                        // current relation handler run again with the new type.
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
                        if (mDialog.isShowing) mDialog.dismiss()
                    }
                }

            }
            // Shown only if not already visible, which covers a second open of the same instance.
            if (!mDialog.isShowing) mDialog.show()
            }
    }

    /**
     * Resets the list and registers a fresh observer so the current tabSelectedTask and
     * tabSelected are applied again. It clears the adapter, sets the count to "0", rebinds the
     * view model, attaches a new layout manager and restarts the placeholder. It then removes
     * earlier observers and observes the LiveData that matches the relation. Both dialogs call it
     * after they change a filter.
     */
    fun callFuction() {
        val item = ArrayList<UpdatedTaskModel>()
        // The empty list clears the visible rows before the new observer fills them.
        mUpdatedTaskViewModel.setPendingAdapter(item)
        mUpdatedTaskViewModel.setPendingAdapter(item)
        tvRecord.text = "0"
        // Rebinds the view model so the layout's bindings read it again after the reset.
        mFragmentUpdatedTaskBinding.viewModel = mUpdatedTaskViewModel
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mFragmentUpdatedTaskBinding.fragmentUpdateTaskRvList.layoutManager = linearLayoutManager
        // Placeholder on and list hidden. The next SUCCESS or ERROR handled by the new observer
        // reverses this.
        mFragmentUpdatedTaskBinding.shimmerViewContainer.startShimmerAnimation()
        mFragmentUpdatedTaskBinding.shimmerViewContainer.visibility = View.VISIBLE
        mFragmentUpdatedTaskBinding.fragmentUpdateTaskRvList.visibility = View.GONE
        // Observers are removed from getUpdateTaskLiveData for both owners and from
        // getUpdateTaskLiveDataCreate for viewLifecycleOwner. This stops earlier handlers on those
        // from also calling setPendingAdapter with another relation's filter.
        mUpdatedTaskViewModel.getUpdateTaskLiveData()?.removeObservers(this)
        mUpdatedTaskViewModel.getUpdateTaskLiveData()?.removeObservers(viewLifecycleOwner)
        mUpdatedTaskViewModel.getUpdateTaskLiveDataCreate()?.removeObservers(viewLifecycleOwner)
        // Relations 1 and any value above 3 observe updatedTaskCreate, while 0, 2 and 3 observe
        // updatedTask. A LiveData that already holds a value passes it at once to a new observer
        // whose owner is active, so the cached resource is filtered again without waiting for a
        // new response.
        when (tabSelectedTask) {
            0 -> {
                mUpdatedTaskViewModel.updatedTask.observe(viewLifecycleOwner) { listResource ->
                    if(isDeviceOnline) {
                        val task = ArrayList<UpdatedTaskModel>()
                        task.clear()

                        // Clears the adapter before each update, so the handler's result is the
                        // only content shown.
                        mUpdatedTaskViewModel.setPendingAdapter(task)
                        handleUpdateTaskResponseALL(listResource)
                    }
                }
            }

            1 -> {
                mUpdatedTaskViewModel.updatedTaskCreate.observe(viewLifecycleOwner) { listResource ->

                    if(isDeviceOnline) {
                        val task = ArrayList<UpdatedTaskModel>()
                        task.clear()
                        mUpdatedTaskViewModel.setPendingAdapter(task)
                        handleUpdateTaskResponseCreate(listResource)
                    }
                }
            }
            2 -> {
                mUpdatedTaskViewModel.updatedTask.observe(viewLifecycleOwner) { listResource ->

                    if(isDeviceOnline) {
                        val task = ArrayList<UpdatedTaskModel>()
                        task.clear()
                        mUpdatedTaskViewModel.setPendingAdapter(task)
                        handleUpdateTaskResponse(listResource)
                    }
                }

            }
            3 -> {
                mUpdatedTaskViewModel.updatedTask.observe(viewLifecycleOwner) { listResource ->

                    if(isDeviceOnline) {
                        val task = ArrayList<UpdatedTaskModel>()
                        task.clear()
                        mUpdatedTaskViewModel.setPendingAdapter(task)
                        handleUpdateTaskResponseCC(listResource)
                    }
                }
            }
            else->{
                mUpdatedTaskViewModel.updatedTaskCreate.observe(viewLifecycleOwner) { listResource ->

                    if(isDeviceOnline) {
                        val task = ArrayList<UpdatedTaskModel>()
                        task.clear()
                        mUpdatedTaskViewModel.setPendingAdapter(task)
                        handleUpdateTaskResponseCreateMyTask(listResource)
                    }
                }


            }


        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun showDialogForFilterMyTask() {
        if (activity != null) {
            mDialogTask = Dialog(requireActivity(), R.style.StyleFeedOptionBottomDialog)
            mDialogTask.setContentView(R.layout.dialog_filter_task)
            mDialogTask.setCancelable(false)
            mDialogTask.setOnCancelListener { }

            if (mDialogTask.window != null) {
                val lp = mDialogTask.window!!.attributes
                lp.gravity = Gravity.BOTTOM
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                mDialogTask.window!!.attributes = lp

                mDialogTask.setCancelable(false)
                mDialogTask.setCanceledOnTouchOutside(false)
            }


            val llAzure = mDialogTask.findViewById<ListView>(R.id.dialog_azure_llAzure)
            val btnCancel = mDialogTask.findViewById<Button>(R.id.dialog_azure_btnCancel)
            btnCancel.setOnClickListener { if (mDialogTask.isShowing) mDialogTask.dismiss() }
            val arrFilter = requireActivity().resources.getStringArray(R.array.arrMyTask1)
            val healthTypeArrayAdapter =
                object : ArrayAdapter<String>(activity!!, android.R.layout.simple_list_item_1, arrFilter) {
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                        val row = super.getView(position, convertView, parent) as TextView
                        row.text = arrFilter[position]
                        return row
                    }
                }

            llAzure.adapter = healthTypeArrayAdapter

            // Row position becomes tabSelectedTask. For example, row 3 shows the cc label and
            // routes later resources to handleUpdateTaskResponseCC.
            llAzure.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, l ->
                when (i) {
                    0 -> {
                        // The label is set here for immediate feedback. After view recreation it
                        // is restored from tabSelectedTask instead.
                        tvSort.text = getString(R.string.all_t_task)
                        tabSelectedTask = 0

                        if (mDialogTask.isShowing) mDialogTask.dismiss()
                        callFuction()

                    }
                    1 -> {
                        tvSort.text = getString(R.string.created_tast_str)
                        tabSelectedTask = 1

                        if (mDialogTask.isShowing) mDialogTask.dismiss()

                        callFuction()


                    }
                    2 -> {
                        tvSort.text = getString(R.string.all_task_str)

                        tabSelectedTask = 2
                        if (mDialogTask.isShowing) mDialogTask.dismiss()


                        callFuction()
                    }
                    3 -> {
                        tvSort.text = getString(R.string.cc_task)

                        tabSelectedTask = 3
                        if(mDialogTask.isShowing) mDialogTask.dismiss()


                        callFuction()

                    }
                    4 -> {
                        tvSort.text = getString(R.string.my_task_str)

                        tabSelectedTask = 4

                        if(mDialogTask.isShowing) mDialogTask.dismiss()


                        // 4 is the last row handled. Both the observer in initializeComponent and
                        // callFuction route it through their else branch to
                        // handleUpdateTaskResponseCreateMyTask.
                        callFuction()

                    }
                    else -> {
                        if (mDialogTask.isShowing) mDialogTask.dismiss()
                    }
                }

            }
            // Shown only when not already visible, matching the type dialog.
            if (!mDialogTask.isShowing) mDialogTask.show()
        }

    }

    /**
     * The layout that onCreateView inflates through DataBindingUtil and casts to
     * FragmentUpdatedTaskBinding.
     */
    override fun defineLayoutResource() = R.layout.fragment_updated_task

    /**
     * Handler for relation 4 and any unmatched relation value. It keeps tasks whose first assignee
     * is the current user and that someone else created. For example, with user id 7, allocatedTo
     * 7 with createdBy 2 is kept, while createdBy 7 belongs to relation 2.
     */
    private fun handleUpdateTaskResponseCreateMyTask(resource: Resource<List<UpdatedTaskModel>>?) {
        tvRecord.text = "0"
        if (activity == null || resource == null)
            return

        when (resource.status) {
            SUCCESS -> {

                mFragmentUpdatedTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentUpdatedTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentUpdatedTaskBinding.fragmentUpdateTaskRvList.visibility = View.VISIBLE

                if (resource.data != null) {
                    Log.e("handlePendingDocumentResponse", resource.data.toString())
                    val descendingList: List<UpdatedTaskModel> = resource.data.reversed()

                    when (tabSelected) {
                        0 -> {
                            Log.e("handlePendingDocumentResponse", descendingList.size.toString())
                            // As in the created handler, the full reversed list goes to the
                            // adapter first and is replaced by the filtered list after the loop.
                            mUpdatedTaskViewModel.setPendingAdapter(descendingList)

                            val item = ArrayList<UpdatedTaskModel>()
                            item.clear()

                            for (k in descendingList.indices) {
                                Log.e("list[item].createdBy)", "" + descendingList[k].createdBy)
                                Log.e("list[item].createdBy)getUserId", "" + getUserId())
                                // A null assignedTo never matches, so unassigned tasks never
                                // appear under this relation.
                                if (getUserId() == (descendingList[k].assignedTo?.get(0)?.allocatedTo)) {
                                    if (getUserId() != descendingList[k].createdBy) {
                                        item.add(descendingList[k])
                                    }
                                }
                            }
                            mUpdatedTaskViewModel.setPendingAdapter(item)
                            tvRecord.text = item.size.toString()
                        }

                        1 -> {
                            val item = ArrayList<UpdatedTaskModel>()
                            item.clear()
                            for (k in descendingList.indices) {
                                if ("General" == descendingList[k].taskName) {
                                    // The General check comes first, then the same assignee and
                                    // creator rule as branch 0.
                                    if (getUserId() == (descendingList[k].assignedTo?.get(0)?.allocatedTo)) {
                                        if (getUserId() != descendingList[k].createdBy) {
                                            item.add(descendingList[k])
                                        }
                                    }
                                }
                            }
                            mUpdatedTaskViewModel.setPendingAdapter(item)
                            tvRecord.text = item.size.toString()
                        }

                        2 -> {

                            val item = ArrayList<UpdatedTaskModel>()
                            item.clear()
                            for (k in descendingList.indices) {
                                if ("General" != descendingList[k].taskName) {
                                    // The same rule applied to tasks whose taskName is not
                                    // "General".
                                    if (getUserId() == (descendingList[k].assignedTo?.get(0)?.allocatedTo)) {
                                        if (getUserId() != descendingList[k].createdBy) {
                                            item.add(descendingList[k])
                                        }
                                    }
                                }
                            }
                            mUpdatedTaskViewModel.setPendingAdapter(item)
                            tvRecord.text = item.size.toString()
                        }

                    }




                }
            }
            // The dialog rules are the same as in the other handlers, and LOADING below only logs.
            ERROR -> {
                mFragmentUpdatedTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentUpdatedTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentUpdatedTaskBinding.fragmentUpdateTaskRvList.visibility = View.VISIBLE


                Log.e("handlePocumentResponse", "ERROR")
                if (resource.message != null) {
                    Log.e("handlePendingDocumentResponse", resource.message)
                }
                Log.e("handlePendingDocumentResponse", "" + resource.status)
                Log.e("handlePendingDocumentResponse", "" + resource.data)
                if (resource.message != null && resource.data == null) {
                    val `object`: JSONObject
                    try {
                        `object` = JSONObject(resource.message)
                        alertDialog = LottieAlertDialog.Builder(
                            activity,
                            DialogTypes.TYPE_ERROR
                        )
                            .setDescription(
                                `object`.getString("error") + `object`.getString(
                                    "error_description"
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
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.displayAlert(activity as Context, resource.message)
                    }

                } else if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                    alertDialog =
                        LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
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
            LOADING -> {
                Log.e("handlePendingDocumentResponse", "LOADING")
                Log.e("handlePendingDocumentResponse", "" + resource.data)
            }
        }
    }

    /**
     * Handler for relation 3. It keeps a task when any entry in carbonCopyTo has carbonCopy equal
     * to the user id. For example, entries with carbonCopy 3, 7 and 7 for user 7 add the task
     * once, because the loop breaks after the first match.
     */
    private fun handleUpdateTaskResponseCC(resource: Resource<List<UpdatedTaskModel>>?) {
        tvRecord.text = "0"

        if (activity == null || resource == null) {
            return
        }

        when (resource.status) {
            SUCCESS -> {

                mFragmentUpdatedTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentUpdatedTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentUpdatedTaskBinding.fragmentUpdateTaskRvList.visibility = View.VISIBLE

                if (resource.data != null) {
                    Log.e("handlePendingDocumentResponse", resource.data.toString())
                    val descendingList: List<UpdatedTaskModel> = resource.data.reversed()

                    when (tabSelected) {
                        0 -> {
                            Log.e("handlePendingDocumentResponse", descendingList.size.toString())

                            val item = ArrayList<UpdatedTaskModel>()
                            item.clear()
                            // A null carbonCopyTo makes !! throw. The catch drops that task only,
                            // and the outer loop moves on to the next one.
                            for (k in descendingList.indices) {
                                try {
                                    for (m in descendingList[k].carbonCopyTo!!.indices) {
                                        if ((getUserId() == descendingList[k].carbonCopyTo?.get(m)?.carbonCopy)
                                        ) {
                                            item.add(descendingList[k])
                                            break

                                        }
                                    }
                                } catch (ignored: Exception) {
                                }
                            }
                            mUpdatedTaskViewModel.setPendingAdapter(item)

                            tvRecord.text = item.size.toString()
                        }
                        1 -> {
                            val item = ArrayList<UpdatedTaskModel>()
                            item.clear()
                            for (k in descendingList.indices) {
                                try {
                                    for (m in descendingList[k].carbonCopyTo!!.indices) {
                                        // The type check sits inside the inner loop, so a task
                                        // with an empty carbonCopyTo is never tested and never
                                        // added.
                                        if ("General" == descendingList[k].taskName) {

                                            if ((getUserId() == descendingList[k].carbonCopyTo?.get(
                                                    m
                                                )?.carbonCopy)
                                            ) {
                                                item.add(descendingList[k])
                                                break
                                            }
                                        }
                                    }
                                } catch (ignored: Exception) {
                                }
                            }
                            mUpdatedTaskViewModel.setPendingAdapter(item)

                            tvRecord.text = item.size.toString()
                        }
                        2 -> {
                            val item = ArrayList<UpdatedTaskModel>()
                            item.clear()
                            for (k in descendingList.indices) {
                                try {
                                    for (m in descendingList[k].carbonCopyTo!!.indices) {
                                        // Same placement as the General branch, keeping
                                        // non-General tasks that copy the user.
                                        if ("General" != descendingList[k].taskName) {

                                            if ((getUserId() == descendingList[k].carbonCopyTo?.get(
                                                    m
                                                )?.carbonCopy)
                                            ) {
                                                item.add(descendingList[k])
                                                break
                                            }
                                        }
                                    }
                                } catch (ignored: Exception) {
                                }
                            }
                            mUpdatedTaskViewModel.setPendingAdapter(item)
                            tvRecord.text = item.size.toString()
                        }

                    }


                }
            }
            // Same error dialogs as the other handlers, so an ERROR with data present shows
            // nothing beyond logs.
            ERROR -> {

                mFragmentUpdatedTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentUpdatedTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentUpdatedTaskBinding.fragmentUpdateTaskRvList.visibility = View.VISIBLE


                Log.e("handlePocumentResponse", "ERROR")
                if (resource.message != null) {
                    Log.e("handlePendingDocumentResponse", resource.message)
                }
                Log.e("handlePendingDocumentResponse", "" + resource.status)
                Log.e("handlePendingDocumentResponse", "" + resource.data)
                if (resource.message != null && resource.data == null) {
                    val `object`: JSONObject
                    try {
                        `object` = JSONObject(resource.message)
                        alertDialog = LottieAlertDialog.Builder(
                            activity,
                            DialogTypes.TYPE_ERROR
                        )
                            .setDescription(
                                `object`.getString("error") + `object`.getString(
                                    "error_description"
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
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.displayAlert(activity as Context, resource.message)
                    }

                } else if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                    alertDialog =
                        LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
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
            LOADING -> {
                Log.e("handlePendingDocumentResponse", "LOADING")
                Log.e("handlePendingDocumentResponse", "" + resource.data)
            }
        }


    }

    /**
     * Handler for relation 0. It keeps every task the user is tied to as first assignee, creator
     * or carbon copy, with the type filter from tabSelected applied on top.
     */
    private fun handleUpdateTaskResponseALL(resource: Resource<List<UpdatedTaskModel>>?) {

        // Reset first, so a detached fragment or a null resource leaves "0" on screen.
        tvRecord.text = "0"

        if (activity == null || resource == null) {
            return
        }

        when (resource.status) {
            SUCCESS -> {

                mFragmentUpdatedTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentUpdatedTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentUpdatedTaskBinding.fragmentUpdateTaskRvList.visibility = View.VISIBLE

                if (resource.data != null) {
                    Log.e("handlePendingDocumentResponse", resource.data.toString())
                    val descendingList: List<UpdatedTaskModel> = resource.data.reversed()

                    when (tabSelected) {
                        0 -> {
                            Log.e("handlePendingDocumentResponse", descendingList.size.toString())



                            val item = ArrayList<UpdatedTaskModel>()
                            item.clear()
                            // Tasks allocated to, created by or copied to the current user
                            for (k in descendingList.indices) {
                                Log.e("list[item].createdBy)", "" + descendingList[k].createdBy)
                                Log.e("list[item].createdBy)getUserId", "" + getUserId())

                                // The else-if chain adds a task at most once, even when the user
                                // is both assignee and creator. The carbon copy scan runs only
                                // when neither matches.
                                if (getUserId() == (descendingList[k].assignedTo?.get(0)?.allocatedTo)) {
                                    item.add(descendingList[k])
                                } else if (getUserId() == descendingList[k].createdBy) {
                                    item.add(descendingList[k])
                                } else {
                                    // As in the CC handler, a null carbonCopyTo throws inside the
                                    // try and the task is skipped.
                                    try {
                                        for (m in descendingList[k].carbonCopyTo!!.indices) {
                                            if ((getUserId() == descendingList[k].carbonCopyTo?.get(m)?.carbonCopy)
                                            ) {
                                                item.add(descendingList[k])

                                                break
                                            }
                                        }
                                    } catch (ignored: Exception) {
                                    }

                                }

                            }
                            mUpdatedTaskViewModel.setPendingAdapter(item)
                            tvRecord.text = item.size.toString()

                        }

                        // The nested checks add the same set as branch 0, restricted to "General".
                        // For user 7, a task with allocatedTo 3 and createdBy 7 passes the first
                        // check, fails the second and is added by the inner else. With allocatedTo
                        // 7 it is added by the outer else.
                        1 -> {
                            val item = ArrayList<UpdatedTaskModel>()
                            item.clear()
                            for (k in descendingList.indices) {
                                if ("General" == descendingList[k].taskName) {
                                    if (getUserId() != (descendingList[k].assignedTo?.get(0)?.allocatedTo)) {
                                        if (getUserId() != descendingList[k].createdBy) {
                                            try {
                                                for (m in descendingList[k].carbonCopyTo!!.indices) {
                                                    if ((getUserId() == descendingList[k].carbonCopyTo?.get(
                                                            m
                                                        )?.carbonCopy)
                                                    ) {
                                                        item.add(descendingList[k])
                                                        break
                                                    }
                                                }
                                            } catch (ignored: Exception) {
                                            }
                                        } else {
                                            item.add(descendingList[k])
                                        }

                                    } else {
                                        item.add(descendingList[k])
                                    }
                                }
                            }
                            mUpdatedTaskViewModel.setPendingAdapter(item)
                            tvRecord.text = item.size.toString()
                        }

                        // The same nesting as branch 1, keeping tasks whose taskName is not
                        // "General".
                        2 -> {
                            val item = ArrayList<UpdatedTaskModel>()
                            item.clear()
                            for (k in descendingList.indices) {
                                if ("General" != descendingList[k].taskName) {

                                    if (getUserId() != (descendingList[k].assignedTo?.get(0)?.allocatedTo)) {
                                        if (getUserId() != descendingList[k].createdBy) {
                                            try {
                                                for (m in descendingList[k].carbonCopyTo!!.indices) {
                                                    if ((getUserId() == descendingList[k].carbonCopyTo?.get(
                                                            m
                                                        )?.carbonCopy)
                                                    ) {
                                                        item.add(descendingList[k])
                                                        break
                                                    }
                                                }
                                            } catch (ignored: Exception) {
                                            }
                                        } else {
                                            item.add(descendingList[k])
                                        }

                                    } else {
                                        item.add(descendingList[k])
                                    }


                                }
                            }
                            // The count shown is the size of the filtered list, not of the whole
                            // response.
                            mUpdatedTaskViewModel.setPendingAdapter(item)

                            tvRecord.text = item.size.toString()
                        }

                    }
                }
            }
            // Stops the placeholder, then applies the same message, data and network rules as the
            // other handlers.
            ERROR -> {
                mFragmentUpdatedTaskBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentUpdatedTaskBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentUpdatedTaskBinding.fragmentUpdateTaskRvList.visibility = View.VISIBLE


                Log.e("handlePocumentResponse", "ERROR")
                if (resource.message != null) {
                    Log.e("handlePendingDocumentResponse", resource.message)
                }
                Log.e("handlePendingDocumentResponse", "" + resource.status)
                Log.e("handlePendingDocumentResponse", "" + resource.data)
                // A JSON message shows its two fields joined. A non-JSON message falls back to the
                // raw text.
                if (resource.message != null && resource.data == null) {
                    val `object`: JSONObject
                    try {
                        `object` = JSONObject(resource.message)
                        alertDialog = LottieAlertDialog.Builder(
                            activity,
                            DialogTypes.TYPE_ERROR
                        )
                            .setDescription(
                                `object`.getString("error") + `object`.getString(
                                    "error_description"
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
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.displayAlert(activity as Context, resource.message)
                    }

                } else if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                    alertDialog =
                        LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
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
            // LOADING only logs, so the shimmer started in initializeComponent or callFuction
            // keeps running until a later SUCCESS or ERROR.
            LOADING -> {
                Log.e("handlePendingDocumentResponse", "LOADING")
                Log.e("handlePendingDocumentResponse", "" + resource.data)
            }
        }
    }
}
