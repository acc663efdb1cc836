/*
 * Drives a reallocation form where the user picks a work order, then one of its tagged activities
 * and a milestone of that activity, plus an assignee and a CC user. Each pick comes from a
 * non-cancelable searchable dialog or a spinner. The view model returns LiveData of Resource
 * values, and the handle methods turn a SUCCESS payload into parallel lists of display strings and
 * ids that back the adapters. Selections come back either straight from list clicks or through the
 * view model's selected LiveData, and are stored in workOrderToPass, activityId, milestoneId,
 * assignIDPass and ccIDPass. The chain runs in order: a chosen work order triggers the activity
 * request, and a chosen activity triggers the milestone request using the stored workOrderNo. The
 * showSpiner builders create the adapters the handlers notify, so each builder must run before its
 * handler reaches a SUCCESS branch.
 */
package com.telrotec.qualitycontrol.ui.home.taskreallocation

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.custom.SearchableSpinner
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.databinding.FragmentReallocationBinding
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.home.qc.ModelActivityResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelGetMilestoneFromTaggedActivityResponse
import com.telrotec.qualitycontrol.ui.home.qc.ModelWorkOrder
import com.telrotec.qualitycontrol.ui.home.qc.WorkOrderResponse
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelEmployee
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelEmployeeUsers
import com.telrotec.qualitycontrol.ui.home.taskboard.ModelUsers
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.SpinnerAdapter
import com.telrotec.qualitycontrol.util.Utils
import com.google.gson.Gson

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps the form state in fields rather than in the view model. Each picker has a list of display
 * strings and a list of ids that must stay index-aligned with the adapter rows. The view model
 * supplies the request LiveData and the selected items for the work order, assignee and CC
 * pickers.
 */
class TaskReallocationDetailsFragment : BaseFragment() {

    /**
     * Inflated by onCreateView with this fragment as its lifecycle owner, so data-bound
     * expressions in the layout follow the fragment lifecycle.
     */
    private lateinit var mFragmentReallocationBinding: FragmentReallocationBinding
    private var mView: View? = null
    /**
     * Checked by onCreateView before it inflates. When false, the root of the binding inflated
     * earlier is returned instead.
     */
    private var isFirstTime = true

    /**
     * Id of the activity chosen in the activity spinner, read from mListWorkActivityId at the
     * chosen position. It is set to 0 when the placeholder is chosen or when the selected work
     * order has no id.
     */
    var mId: Int? = null
    var dateLocal: String? = null
    /**
     * Each adapter is created by its showSpiner builder and wraps the string list object itself.
     * The handlers therefore refill those lists in place and then call notifyDataSetChanged.
     * Assigning a new list to a list field would leave the adapter showing the old one.
     */
    lateinit var adapterWorkOrder: ArrayAdapter<String>
    lateinit var adapterAssign: ArrayAdapter<String>
    lateinit var adapterCc: ArrayAdapter<String>
    /**
     * Each dialog is built once by its showSpiner method and then reused. The frame click
     * listeners and the selection observers dereference it with !!, so the builder must run before
     * either of them fires.
     */
    var dialogWorkOrder: Dialog? = null
    var dialogAssign: Dialog? = null
    var dialogCC: Dialog? = null

    /**
     * Work order numbers and ids from the last SUCCESS of handleWorkOrderResponse. Each list skips
     * null values on its own, so the two share indices only when every work order has both a
     * documentNo and an id.
     */
    var mListWorkOrderProjectDesc: ArrayList<String> = arrayListOf()
    var mListWorkOrderProjectId: ArrayList<Int> = arrayListOf()

    /**
     * Display names and ids behind the assign dialog. handleAssignframe and the search filter add
     * a name for every user but add an id only when it is non-null. The row at a position matches
     * the id at that position only while every user has an id.
     */
    var mListAssign: ArrayList<String> = arrayListOf()
    var mListAssignId: ArrayList<Int> = arrayListOf()

    /**
     * CC display names and ids, filled by handleCC. A null name and a null id are each skipped on
     * their own.
     */
    var mListCC: ArrayList<String> = arrayListOf()
    var mListCCid: ArrayList<Int> = arrayListOf()

    /**
     * Users from the last SUCCESS of handleAssignframe. The assign search filter rebuilds
     * mListAssign from this list, not from the search response.
     */
    var listmainassign: ArrayList<ModelUsers> = arrayListOf()

    /**
     * Ids and descriptions behind the activity spinner. After any handler run, index 0 holds the
     * "Select Activity" placeholder with id 0, so a spinner position maps directly to an index
     * here. The reset in the work order observer is the exception and leaves both lists empty.
     */
    var mListWorkActivityId: ArrayList<Int?> = arrayListOf()
    var mListWorkActivityDescription: ArrayList<String?> = arrayListOf()
    /**
     * Milestone descriptions and ids for the milestone spinner, laid out like the activity lists
     * with a "Select Milestone" placeholder at index 0 and id 0. The resets for a work order with
     * no id, or for the activity placeholder, leave both lists empty.
     */
    var mListWorkMilestoneFromTaggedActivity: ArrayList<String?> = arrayListOf()
    var mListWorkMilestoneFromTaggedActivityId: ArrayList<Int?> = arrayListOf()
    /**
     * This class only clears the parameter lists and qualityParameterId, in the activity spinner's
     * placeholder branch.
     */
    var mListParameterId: ArrayList<Int?> = arrayListOf()
    var mListParameterStandardValue: ArrayList<Int?> = arrayListOf()
    var mListParameterDescription: ArrayList<String?> = arrayListOf()
    var qualityParameterId: Int? = null
    var mListSpecification: ArrayList<String?> = arrayListOf()
    /**
     * Ids from an edit flow. While editBoolean is true, the activity and milestone handlers
     * compare incoming ids against these.
     */
    var bundleActivityId = -1
    var bundleMilestoneId = -1
    var bundleParameterId = -1
    /**
     * Each flag allows the edit-mode preselection in its set adapter method once.
     * setWorkActivityAdapter and setWorkMilestonFromTaggedActivity clear their flag after their
     * first call, whether or not they preselected anything.
     */
    var makeChangesActivity: Boolean = true
    var makeChangesMilestone: Boolean = true
    var makeChangesParameter: Boolean = true
    var bundlerefLocation = ""
    /**
     * Turns on the id matching in the activity and milestone handlers and the preselection in
     * their set adapter methods.
     */
    var editBoolean: Boolean = false
    /**
     * These are indices into the response data, not into the spinner lists. The placeholder at
     * index 0 is why the set methods select index + 1.
     */
    var workActivityIdEdit: Int = 0
    var workMilestoneIdEdit: Int = 0
    var workParameterIdEdit: Int = 0

    /**
     * Rebuilt for each error or offline alert, so it holds only the alert built last.
     */
    lateinit var alertDialog: LottieAlertDialog

    /**
     * documentNo of the work order last tapped in the work order dialog. The activity spinner
     * passes it with !! to GetMilestoneFromTaggedActivity, so a work order must be tapped before
     * an activity is chosen.
     */
    var workOrderNo: String? = null
    /**
     * Set by the selectedWorkOrder observer only when the selected work order has an id. A later
     * selection with a null id leaves the previous value here.
     */
    var workOrderToPass: Int? = null
    var activityId: Int? = null
    var milestoneId: Int? = null
    var mIdParameter: Int? = null
    /**
     * Three paths write assignIDPass: the assign list click, the selectedAssignLiveList observer
     * and the selectedassignlistframe observer, and the one that runs last wins. Only the
     * selectedCCLiveList observer writes ccIDPass.
     */
    var assignIDPass: Int? = null
    var ccIDPass: Int? = null

    /**
     * Filled by AndroidSupportInjection.inject in onCreate and then handed to ViewModelProviders.
     */
    @Inject
    lateinit var mTaskReallocationDetailsFactory: TaskReallocationDetailsFactory

    /**
     * Obtained through ViewModelProviders.of(this, ...), so it is scoped to this fragment and
     * keeps its LiveData across configuration changes.
     */
    private lateinit var mTaskReallocationDetailsViewModel: TaskReallocationDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the view model lookup below, which reads the injected
        // factory. In the reverse order that lateinit property would still be uninitialized.
        AndroidSupportInjection.inject(this)
        mTaskReallocationDetailsViewModel = ViewModelProviders.of(
            this,
            mTaskReallocationDetailsFactory
        ).get(
            TaskReallocationDetailsViewModel::class.java
        )
        Log.e("Fragment", "onCreate")
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout from defineLayoutResource is inflated without attaching it, because the
        // fragment manager adds the returned root to the container itself.
        if (isFirstTime) {
            mFragmentReallocationBinding = DataBindingUtil.inflate(
                inflater,
                defineLayoutResource(), container, false
            )
            // Binding with this fragment as the owner lets LiveData-bound layout expressions
            // update while the fragment is active.
            mFragmentReallocationBinding.lifecycleOwner =
                this@TaskReallocationDetailsFragment
            mView = mFragmentReallocationBinding.getRoot()
        }
        return mFragmentReallocationBinding.getRoot()
    }

    /**
     * Wires every picker. When online it starts the initial work order, assignee and CC loads. It
     * then sets the frame click listeners, builds the three dialogs and subscribes to the view
     * model's selection LiveData.
     */
    override fun initializeComponent(view: View) {
        // Arguments can be absent. The value is then null, which does not equal true, so the
        // second toolbar setup is used.
        val fromInsideTaskReallocation =
            arguments?.let { TaskReallocationDetailsFragmentArgs.fromBundle(it).fromInsideTaskReallocation }
        // Both toolbar setups use the same title and differ only in their boolean flags.
        if (fromInsideTaskReallocation == true) {
            HomeActivity.instance.setToolbar(
                false,
                true,
                getString(R.string.task_reallocation_title),
                true,
                true
            )
        } else {
            HomeActivity.instance.setToolbar(
                true,
                false,
                getString(R.string.task_reallocation_title),
                false,
                false
            )
        }
        // First load with an empty query. This observer shows the progress bar and fills the list.
        if (isDeviceOnline()) {
            mTaskReallocationDetailsViewModel.workOrder("")
                .observe(viewLifecycleOwner, Observer<Resource<WorkOrderResponse>> { resource ->
                    if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressWorkOrder) != null) {
                        requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressWorkOrder).setVisibility(
                            View.VISIBLE
                        )
                    }
                    // The progress bar is shown before every delivery and hidden by the handler
                    // for SUCCESS, ERROR and any other status, so it stays visible only while the
                    // resource is LOADING.
                    handleWorkOrderResponse(resource)
                })
        }

        // The frame opens the work order dialog. That dialog is built by the next statement,
        // before any click can arrive, so dialogWorkOrder!! has a value when clicked.
        requireView().findViewById<FrameLayout>(R.id.fragment_reallocation_flWorkOrder)
            .setOnClickListener(View.OnClickListener { v: View? -> dialogWorkOrder!!.show() })
        showSpinerDialogForWorkOrderUnit()

        // Observed with the fragment as owner, not the view lifecycle owner. A tap in the work
        // order dialog reaches this observer through setSelectedWorkOrder. The number is shown,
        // the dialog closes, and the work order's activities are requested.
        mTaskReallocationDetailsViewModel.selectedWorkOrder!!.observe(
            this, Observer<ModelWorkOrder> { modelBuisnessUnit: ModelWorkOrder ->
                val tvWorkOrder: TextView =
                    requireView().findViewById(R.id.fragment_reallocation_tvWorkOrder)
                tvWorkOrder.setText(modelBuisnessUnit.documentNo)
                dialogWorkOrder!!.dismiss()
                val modelNav: String = Gson().toJson(modelBuisnessUnit);
                val selectedWorkOrderId =
                    mTaskReallocationDetailsViewModel.selectedWorkOrder!!.value!!.id
                // A work order with an id starts the activity request. A null id resets both
                // dependent spinners instead.
                if (selectedWorkOrderId != null) {
                    workOrderToPass = selectedWorkOrderId;

                    // documentNo is asserted non-null here, so a selected work order must carry a
                    // number. Each selection adds one more observer, on the LiveData that
                    // workActivity returns.
                    mTaskReallocationDetailsViewModel.workActivity(modelBuisnessUnit.documentNo!!)
                        .observe(
                            viewLifecycleOwner,
                            Observer<Resource<ArrayList<ModelActivityResponse>>> { resource ->
                                if (requireView().findViewById<ProgressBar?>(R.id.tmprogressSelectActivity) != null) {
                                    requireView().findViewById<ProgressBar>(R.id.tmprogressSelectActivity).setVisibility(
                                        View.VISIBLE
                                    )
                                }
                                // The handler reads views and builds adapters from the activity,
                                // so it is skipped once the fragment is detached.
                                if (activity != null) {
                                    handleWorkActivityResponse(resource)
                                }
                            })
                } else {
                    // Without a work order id, both the activity and milestone lists are left
                    // empty, with no placeholder. activityId, mId and milestoneId are reset so no
                    // stale ids remain.
                    mListWorkActivityDescription.clear()
                    mListWorkActivityId.clear()
                    activityId = null
                    setWorkActivityAdapter()
                    mId = 0
                    activityId = null
                    mListWorkMilestoneFromTaggedActivity.clear()
                    mListWorkMilestoneFromTaggedActivityId.clear()
                    milestoneId = null
                    setWorkMilestonFromTaggedActivity()
                }
            })


        if (isDeviceOnline()) {
            // The first assignee query is a single space, not the empty string used for work
            // orders. handleAssignframe runs only when the progress bar exists, and it stores the
            // result in listmainassign for the local search filter.
            mTaskReallocationDetailsViewModel.assignlistframe(" ")
                .observe(
                    viewLifecycleOwner,
                    Observer<Resource<List<ModelUsers?>?>> { resource ->
                        if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressAssignTo) != null) {
                            requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressAssignTo)
                                .setVisibility(View.VISIBLE)
                            handleAssignframe(resource)
                        }
                    })
        }

        // Opens the assign dialog. The dialog is built by showSpinerDialogForAssign further down
        // this method, before any click can reach here.
        requireView().findViewById<FrameLayout>(R.id.fragment_reallocation_flAssignTo)
            .setOnClickListener(View.OnClickListener { v: View? ->
                dialogAssign!!.show()
            })

        // Writes the same TextView and assignIDPass as the next observer and the list click in
        // showSpinerDialogForAssign. The text shown here is ModelEmployee.name rather than first
        // and last names.
        mTaskReallocationDetailsViewModel.selectedAssignLiveList!!.observe(
            this, Observer<ModelEmployee> { modelBuisnessUnit: ModelEmployee ->
                val tvWorkOrder: TextView =
                    requireView().findViewById(R.id.fragment_reallocation_tvAssignTo)
                tvWorkOrder.setText(modelBuisnessUnit.name)
                assignIDPass = modelBuisnessUnit.id
                dialogAssign!!.dismiss()
            })

        mTaskReallocationDetailsViewModel.selectedassignlistframe!!.observe(
            this, Observer<ModelUsers> { modelBuisnessUnit: ModelUsers ->
                val tvWorkOrder: TextView =
                    requireView().findViewById(R.id.fragment_reallocation_tvAssignTo)
                // The two names are joined with one space by String concatenation, so a null part
                // appears as the text null. For example, firstName "A" with a null lastName shows
                // "A null".
                tvWorkOrder.setText(modelBuisnessUnit.firstName + " " + modelBuisnessUnit.lastName)
                assignIDPass = modelBuisnessUnit.id
                dialogAssign!!.dismiss()
            })

        // Built after the assign observers but before any user can tap the frame, whose listener
        // calls dialogAssign!!.
        showSpinerDialogForAssign()
        if (isDeviceOnline()) {
            // The CC load also starts with a single space, and it passes the result to handleCC
            // only when the CC progress bar exists.
            mTaskReallocationDetailsViewModel.getUsersCC(
                " "
            ).observe(
                viewLifecycleOwner,
                Observer<Resource<ModelEmployeeUsers>> { resource ->
                    if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressCC) != null) {
                        requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressCC)
                            .setVisibility(View.VISIBLE)
                        handleCC(resource)
                    }
                })
        }

        requireView().findViewById<FrameLayout>(R.id.fragment_reallocation_flCC)
            .setOnClickListener(View.OnClickListener { v: View? ->
                dialogCC!!.show()
            })

        showSpinerDialogForCC()
        // A CC row tap goes through setSelectedCc in the view model and lands here. The observer
        // shows the name, stores ccIDPass and closes the dialog.
        mTaskReallocationDetailsViewModel.selectedCCLiveList!!.observe(
            this, Observer<ModelEmployee> { modelBuisnessUnit: ModelEmployee ->
                val tvWorkOrder: TextView =
                    requireView().findViewById(R.id.fragment_reallocation_tvCC)
                tvWorkOrder.setText(modelBuisnessUnit.name)
                ccIDPass = modelBuisnessUnit.id
                dialogCC!!.dismiss()
            })

    }

    /**
     * Builds the work order picker as an untitled, non-cancelable dialog, so back presses and
     * outside touches do not close it. In this class the Close text or the selection observer
     * dismisses it. It also creates adapterWorkOrder over mListWorkOrderProjectDesc, which
     * handleWorkOrderResponse notifies.
     */
    fun showSpinerDialogForWorkOrderUnit() {
        val context: Context = requireActivity()
        dialogWorkOrder = Dialog(context!!)
        dialogWorkOrder!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogWorkOrder!!.setCancelable(false)
        dialogWorkOrder!!.setContentView(R.layout.dialog_layout_searchable)

        val tvClose: TextView = dialogWorkOrder!!.findViewById(R.id.close)
        val spinnerTitle: TextView = dialogWorkOrder!!.findViewById(R.id.spinerTitle)
        tvClose.setText("Close")
        spinnerTitle.setText("Select Work Order")

        val listView: ListView = dialogWorkOrder!!.findViewById(R.id.list)
        val searchView: EditText = dialogWorkOrder!!.findViewById(R.id.searchBox)
        val llSearch: LinearLayout = dialogWorkOrder!!.findViewById(R.id.llSearch)

        // Every text change sends a new workOrder request with the full box text and adds an
        // observer to the LiveData it returns. That observer shows the progress bar and refills the
        // list, only while online.
        searchView.addTextChangedListener(object : TextWatcher {
            // Only afterTextChanged acts; the other two callbacks are required by TextWatcher and
            // left empty.
            override fun beforeTextChanged(c: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Reads the box through searchView rather than the Editable argument; both hold the
            // same text. Each keystroke registers one more observer, and each stays until the view
            // lifecycle ends.
            override fun afterTextChanged(s: Editable) {

                mTaskReallocationDetailsViewModel.workOrder(searchView.text.toString()).observe(
                    viewLifecycleOwner,
                    Observer<Resource<WorkOrderResponse>> { resource ->
                        if (isDeviceOnline()) {
                            if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressWorkOrder) != null) {
                                requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressWorkOrder)
                                    .setVisibility(
                                        View.VISIBLE
                                    )

                            }
                            handleWorkOrderResponse(resource)
                        }

                    })

            }
        })
        // The adapter keeps a reference to mListWorkOrderProjectDesc itself, which is why the
        // handler clears and refills that same list.
        adapterWorkOrder = ArrayAdapter(
            context,
            R.layout.items_view_searchable,
            mListWorkOrderProjectDesc!!
        )

        listView.setAdapter(adapterWorkOrder)

        // The tapped position indexes the view model's current workOrderList findata, not the
        // displayed strings. The row and the model match only when both come from the same
        // response and every entry has a documentNo. findata and the LiveData value are asserted
        // non-null.
        listView.setOnItemClickListener { adapterView, view, i, l ->
            var mModelWorkOrder: ArrayList<ModelWorkOrder> =
                mTaskReallocationDetailsViewModel.workOrderList!!.getValue()!!.data?.findata!!
            var modelWorkOrder: ModelWorkOrder = mModelWorkOrder.get(i);
            // Stored before the selection is published, so the activity and milestone requests
            // that follow can use this number.
            workOrderNo = mModelWorkOrder.get(i).documentNo

            // Publishing through the view model triggers the selectedWorkOrder observer in
            // initializeComponent, which closes the dialog and loads activities.
            mTaskReallocationDetailsViewModel.setSelectedWorkOrder(modelWorkOrder)
        }

        // Closes without changing the selection or the search text.
        tvClose.setOnClickListener {
            dialogWorkOrder!!.dismiss()
        }
    }

    /**
     * Turns a work order Resource into the dialog rows. SUCCESS hides the progress bar and
     * rebuilds both lists, while LOADING only logs and leaves the bar visible. ERROR hides the bar
     * and either closes the progress dialog or, offline with no data, shows the no-internet alert.
     * Any other status hides the bar.
     */
    private fun handleWorkOrderResponse(resource: Resource<WorkOrderResponse>?) {
        // Returns when the fragment is detached, because the branches call requireView and
        // requireActivity.
        if (activity == null || resource == null) return
        when (resource.status) {
            Status.SUCCESS -> {
                if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressWorkOrder) != null) {
                    requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressWorkOrder)
                        .setVisibility(
                            View.GONE
                        )
                }
                val response = resource.data
                if (response != null) {
                    // findata is asserted non-null, so a response body without it throws here.
                    val mModelBusinessUnitsavailable: ArrayList<ModelWorkOrder> = response.findata!!
                    mListWorkOrderProjectDesc.clear()
                    mListWorkOrderProjectId.clear()

                    // Example: entries {documentNo "W1", id 5}, {documentNo null, id 6} and
                    // {documentNo "W3", id 7} give rows [W1, W3] and ids [5, 6, 7], so the row W3
                    // sits beside id 6.
                    for (i in mModelBusinessUnitsavailable.indices) {
                        if (mModelBusinessUnitsavailable.get(i)
                                .documentNo != null
                        ) mListWorkOrderProjectDesc.add(
                            mModelBusinessUnitsavailable.get(
                                i
                            ).documentNo.toString()
                        )
                        if (mModelBusinessUnitsavailable.get(i).id != null)
                            mListWorkOrderProjectId.add(
                                mModelBusinessUnitsavailable.get(
                                    i
                                ).id!!
                            )
                    }
                    // Redraws the dialog rows from the list that was just rebuilt in place.
                    adapterWorkOrder.notifyDataSetChanged()
                    DisplayDialog.dismissProgressDialog()
                } else {
                    DisplayDialog.dismissProgressDialog()
                }
            }
            // LOADING leaves the progress bar that the observer has just made visible.
            Status.LOADING -> {
                Log.e("handleLoginResponse", "LOADING")
                Log.e("handleLoginResponse", "" + resource.data)
            }
            Status.ERROR -> {
                if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressWorkOrder) != null) {
                    requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressWorkOrder)
                        .setVisibility(
                            View.GONE
                        )
                }
                Log.e("handleLoginResponse", "ERROR")
                if (resource.message != null) {
                    Log.e("handleLoginResponse", resource.message!!)
                }
                Log.e("handleLoginResponse", "" + resource.status)
                Log.e("handleLoginResponse", "" + resource.data)

                // A message with no data takes the JSON path. A missing message, or data present,
                // falls through to the offline check.
                if (resource.message != null && resource.data == null) {
                    try {

                        // The message is only parsed. In this handler both outcomes of the parse
                        // just close the progress dialog.
                        val jsObjError = JSONObject(resource.message!!)
                        DisplayDialog.dismissProgressDialog()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        DisplayDialog.dismissProgressDialog()
                    }
                } else {

                    // The no-internet alert appears only when Utils.isNetworkAvailable reports no
                    // network and there is no data. Otherwise nothing is shown.
                    if (!Utils.isNetworkAvailable(requireActivity()) && resource.data == null) {

                        alertDialog = LottieAlertDialog.Builder(
                            requireActivity(),
                            DialogTypes.TYPE_ERROR
                        )
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            }).build()
                        // Not cancelable, so the OK button, whose listener dismisses the dialog,
                        // is the way to close it.
                        alertDialog.setCancelable(false)
                        alertDialog.show()

                    }
                }
            }
            else -> {
                // Any status other than the three above is treated as a finished request: the bar
                // is hidden and the progress dialog closed.
                if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressWorkOrder) != null) {
                    requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressWorkOrder)
                        .setVisibility(
                            View.GONE
                        )
                }
                DisplayDialog.dismissProgressDialog()
            }
        }
    }

    /**
     * Builds the assignee picker with the same non-cancelable shell and shows its search row. Row
     * taps go straight to the TextView and assignIDPass without passing through the view model.
     * adapterAssign must exist before handleAssignframe or handleAssign reach
     * notifyDataSetChanged.
     */
    fun showSpinerDialogForAssign() {
        val context: Context = requireActivity()
        dialogAssign = Dialog(context!!)
        dialogAssign!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogAssign!!.setCancelable(false)
        dialogAssign!!.setContentView(R.layout.dialog_layout_searchable)

        val tvClose: TextView = dialogAssign!!.findViewById(R.id.close)
        val spinnerTitle: TextView = dialogAssign!!.findViewById(R.id.spinerTitle)
        tvClose.setText("Close")
        spinnerTitle.setText("Select Assign")

        val listView: ListView = dialogAssign!!.findViewById(R.id.list)
        val searchView: EditText = dialogAssign!!.findViewById(R.id.searchBox)
        val llSearch: LinearLayout = dialogAssign!!.findViewById(R.id.llSearch)
        // The search row is set visible here, while the work order dialog leaves it at the layout
        // default.
        llSearch.setVisibility(View.VISIBLE)

        // The adapter holds mListAssign itself, so handleAssignframe, handleAssign and the search
        // filter rebuild that same list object.
        adapterAssign = ArrayAdapter(
            context,
            R.layout.items_view_searchable,
            mListAssign!!
        )

        listView.setAdapter(adapterAssign)

        // Position i indexes mListAssign and mListAssignId together, so the two lists must be
        // index-aligned, which holds when every user has an id.
        listView.setOnItemClickListener { adapterView, view, i, l ->
            requireView().findViewById<TextView>(R.id.fragment_reallocation_tvAssignTo).setText(
                mListAssign.get(
                    i
                )
            )
            assignIDPass = mListAssignId.get(i)
            dialogAssign!!.dismiss()

        }

        tvClose.setOnClickListener {
            dialogAssign!!.dismiss()
        }

        // Each edit requests assignlistframe with the box text, but the observer never reads the
        // returned resource. It filters listmainassign locally, so the list shown depends only on
        // the users stored by the last handleAssignframe success.
        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {

                mTaskReallocationDetailsViewModel.assignlistframe(searchView.text.toString())
                    .observe(
                        viewLifecycleOwner,
                        Observer<Resource<List<ModelUsers?>?>> { resource ->
                            if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressAssignTo) != null && requireView().findViewById<ProgressBar?>(
                                    R.id.fragment_reallocation_progressCC
                                ) != null
                            ) {
                                requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressAssignTo)
                                    .setVisibility(
                                        View.VISIBLE
                                    )

                                // Filters the already loaded users by the start of their first name
                                mListAssign.clear()
                                mListAssignId.clear()
                                // The match is a case-insensitive prefix test on the first name,
                                // using toLowerCase in the default locale. A query of "ab" keeps
                                // first names starting "Ab", "AB" or "ab", and an empty query
                                // keeps everyone. A user without a first name is matched as an
                                // empty first name.
                                for (i in listmainassign.indices) {
                                    if ((listmainassign.get(i).firstName ?: "").toLowerCase()
                                            .startsWith(searchView.text.toString().toLowerCase())
                                    ) {
                                        // firstName "A" with lastName "B" gives "A B", a null
                                        // firstName with lastName "B" gives " B", and a null
                                        // lastName adds nothing. The trailing + "" leaves the text
                                        // unchanged.
                                        var arrayListTitleName: String =
                                            listmainassign.get(i).firstName
                                                ?: ""
                                        if (listmainassign.get(i).lastName != null) {
                                            arrayListTitleName =
                                                arrayListTitleName + " " + (listmainassign.get(i).lastName
                                                    ?: "") + ""
                                        }
                                        mListAssign!!.add(arrayListTitleName)
                                        // The name above is always added but the id only when
                                        // non-null, the same rule handleAssignframe uses.
                                        if (listmainassign.get(i).id != null)
                                            mListAssignId.add(listmainassign.get(i).id!!)

                                    }
                                }

                                // The rows shown now are the filtered names; the full set stays in
                                // listmainassign for the next edit.
                                adapterAssign.notifyDataSetChanged()
                                requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressAssignTo)
                                    .setVisibility(View.GONE)
                            }

                        })

            }
        })
    }


    /**
     * Builds the CC picker. Unlike the assign picker, a row tap goes through the view model, and
     * each search edit asks the server through getUsersCC and rebuilds the rows with handleCC.
     */
    fun showSpinerDialogForCC() {
        val context: Context = requireActivity()
        dialogCC = Dialog(context!!)
        dialogCC!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogCC!!.setCancelable(false)
        dialogCC!!.setContentView(R.layout.dialog_layout_searchable)

        val tvClose: TextView = dialogCC!!.findViewById(R.id.close)
        val spinnerTitle: TextView = dialogCC!!.findViewById(R.id.spinerTitle)
        tvClose.setText("Close")
        spinnerTitle.setText("Select CC")

        val listView: ListView = dialogCC!!.findViewById(R.id.list)
        val searchView: EditText = dialogCC!!.findViewById(R.id.searchBox)
        val llSearch: LinearLayout = dialogCC!!.findViewById(R.id.llSearch)
        // The search row is set visible, as in the assign dialog.
        llSearch.setVisibility(View.VISIBLE)

        adapterCc = ArrayAdapter(
            context,
            R.layout.items_view_searchable,
            mListCC!!
        )

        listView.setAdapter(adapterCc)

        // Position i indexes mModelEmployee in the view model's current ccLiveList value, not
        // mListCC. handleCC leaves employees without a name out of mListCC, so rows and models
        // line up only when every employee has a name. The value, data and list are asserted
        // non-null.
        listView.setOnItemClickListener { adapterView, view, i, l ->
            var mModelWorkOrder: ModelEmployeeUsers =
                mTaskReallocationDetailsViewModel.ccLiveList!!.getValue()!!.data!!
            var modelWorkOrder: ModelEmployee = mModelWorkOrder.mModelEmployee!!.get(i);

            mTaskReallocationDetailsViewModel.setSelectedCc(modelWorkOrder)
        }

        tvClose.setOnClickListener {
            dialogCC!!.dismiss()
        }

        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {

                // handleCC runs only when both progress bars exist. The CC bar is shown first and
                // handleCC hides it again.
                mTaskReallocationDetailsViewModel.getUsersCC(searchView.text.toString()).observe(
                    viewLifecycleOwner,
                    Observer<Resource<ModelEmployeeUsers>> { resource ->
                        if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressAssignTo) != null && requireView().findViewById<ProgressBar?>(
                                R.id.fragment_reallocation_progressCC
                            ) != null
                        ) {
                            requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressCC)
                                .setVisibility(
                                    View.VISIBLE
                                )
                            handleCC(resource)
                        }

                    })

            }
        })
    }


    /**
     * Fills the assign rows from a ModelEmployeeUsers payload, using each employee's name rather
     * than first and last names. Error handling matches handleCC, except that ERROR hides the
     * assign bar. listmainassign is left unchanged, so the assign search filter keeps using the
     * users from handleAssignframe.
     */
    private fun handleAssign(resource: Resource<ModelEmployeeUsers>?) {
        if (activity == null || resource == null) return
        when (resource.status) {
            Status.SUCCESS -> {
                if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressAssignTo) != null) {
                    requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressAssignTo)
                        .setVisibility(
                            View.GONE
                        )
                }
                val response = resource.data
                if (response != null) {

                    Log.e("handleBuisnessUnitResponse", response.toString())

                    Log.e("handlePendingDocumentResponse", response.toString())
                    var mawmodel: ArrayList<ModelEmployee> = arrayListOf()
                    // The cast asserts that mModelEmployee is an ArrayList; a null list makes the
                    // cast throw. The empty list created on the line above is discarded.
                    mawmodel = response.mModelEmployee as ArrayList<ModelEmployee>
                    Log.e("handlePendingDocumentResponse", mawmodel.size.toString())

                    mListAssign.clear()
                    mListAssignId.clear()
                    // Names and ids are each skipped on their own when null.
                    for (i in mawmodel.indices) {

                        if (mawmodel.get(i).name != null) {
                            mListAssign!!.add(mawmodel.get(i).name!!)
                        }
                        if (mawmodel.get(i).id != null)
                            mListAssignId.add(mawmodel.get(i).id!!)

                    }
                    // Redraws the assign dialog from mListAssign, which adapterAssign wraps.
                    adapterAssign.notifyDataSetChanged()
                } else {
                    // Null data on SUCCESS hides both bars and keeps the previous rows.
                    if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressAssignTo) != null) {
                        requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressAssignTo)
                            .setVisibility(
                                View.GONE
                            )
                    }
                    if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressCC) != null) {
                        requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressCC)
                            .setVisibility(
                                View.GONE
                            )
                    }
                }
            }
            Status.LOADING -> {
                Log.e("handleBuisnessUnitResponse", "LOADING")
                Log.e("handleBuisnessUnitResponse", "" + resource.data)
            }
            // Only the assign bar is hidden on ERROR before the message is reported.
            Status.ERROR -> {
                if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressAssignTo) != null) {
                    requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressAssignTo)
                        .setVisibility(
                            View.GONE
                        )
                }
                Log.e("handleBuisnessUnitRe", "ERROR")
                if (resource.message != null) {
                    Log.e("handleBuisnessUnitResponse", resource.message!!)
                }
                Log.e("handleBuisnessUnitResponse", "" + resource.status)
                Log.e("handleBuisnessUnitResponse", "" + resource.data)

                if (resource.message != null && resource.data == null) {
                    try {
                        // errorDescription holds the "error" value and error holds
                        // "error_description". The alert joins them with no separator, so
                        // "invalid_grant" and "Bad credentials" display as "invalid_grantBad
                        // credentials". A missing key or a non-JSON message throws JSONException.
                        // That exception is caught and the raw message is shown in an alert.
                        val jsObjError = JSONObject(resource.message!!)
                        val errorDescription = jsObjError.getString("error")
                        val error = jsObjError.getString("error_description")

                        alertDialog = LottieAlertDialog.Builder(
                            requireActivity(),
                            DialogTypes.TYPE_ERROR
                        )
                            .setDescription(errorDescription + error)
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.displayAlert(requireActivity(), resource.message)
                    }
                } else {

                    // The offline alert is used when there is no error message, or when data
                    // arrived with the error, and only if the network is down and data is null.
                    if (!Utils.isNetworkAvailable(requireActivity()) && resource.data == null) {

                        alertDialog = LottieAlertDialog.Builder(
                            requireActivity(),
                            DialogTypes.TYPE_ERROR
                        )
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()

                    }
                }
            }
            else -> {
                // Any other status hides both the assign and the CC progress bars.
                if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressAssignTo) != null) {
                    requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressAssignTo)
                        .setVisibility(
                            View.GONE
                        )
                }
                if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressCC) != null) {
                    requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressCC)
                        .setVisibility(
                            View.GONE
                        )
                }
            }
        }
    }


    /**
     * Receives the assignee list used by the initial load and by the local search filter. On
     * SUCCESS it keeps the response as listmainassign and rebuilds every row as first name plus
     * last name.
     */
    private fun handleAssignframe(resource: Resource<List<ModelUsers?>?>?) {
        if (activity == null || resource == null) return
        when (resource.status) {
            Status.SUCCESS -> {
                if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressAssignTo) != null) {
                    requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressAssignTo)
                        .setVisibility(
                            View.GONE
                        )
                }
                val response = resource.data
                if (response != null) {

                    Log.e("handleBuisnessUnitResponse", response.toString())

                    Log.e("handlePendingDocumentResponse", response.toString())
                    // clear empties the previous list object before the field is pointed at the
                    // response itself. The cast does not copy, so a later success clears the list
                    // this one stored. The cast also requires an ArrayList at runtime.
                    listmainassign.clear()
                    listmainassign = response as ArrayList<ModelUsers>
                    Log.e(
                        "handlePendingDocumentResponse",
                        listmainassign.size.toString()
                    )

                    mListAssign.clear()
                    mListAssignId.clear()
                    // Every user gets a row, even with both names null, which shows as an empty
                    // string. Ids are still added only when non-null.
                    for (i in listmainassign.indices) {

                        var arrayListTitleName: String =
                            listmainassign.get(i).firstName
                                ?: ""
                        if (listmainassign.get(i).lastName != null) {
                            arrayListTitleName =
                                arrayListTitleName + " " + (listmainassign.get(i).lastName
                                    ?: "") + ""
                        }
                        mListAssign!!.add(arrayListTitleName)
                        if (listmainassign.get(i).id != null)
                            mListAssignId.add(listmainassign.get(i).id!!)

                    }
                    // Redraws the assign dialog; the search filter later rebuilds the same list
                    // from listmainassign.
                    adapterAssign.notifyDataSetChanged()
                } else {
                    // Null data on SUCCESS hides both bars and keeps the old rows and
                    // listmainassign.
                    if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressAssignTo) != null) {
                        requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressAssignTo)
                            .setVisibility(
                                View.GONE
                            )
                    }
                    if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressCC) != null) {
                        requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressCC)
                            .setVisibility(
                                View.GONE
                            )
                    }
                }
            }
            Status.LOADING -> {
                Log.e("handleBuisnessUnitResponse", "LOADING")
                Log.e("handleBuisnessUnitResponse", "" + resource.data)
            }
            // Only the assign bar is hidden on ERROR. The message handling matches handleAssign.
            Status.ERROR -> {
                if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressAssignTo) != null) {
                    requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressAssignTo)
                        .setVisibility(
                            View.GONE
                        )
                }
                Log.e("handleBuisnessUnitRe", "ERROR")
                if (resource.message != null) {
                    Log.e("handleBuisnessUnitResponse", resource.message!!)
                }
                Log.e("handleBuisnessUnitResponse", "" + resource.status)
                Log.e("handleBuisnessUnitResponse", "" + resource.data)

                if (resource.message != null && resource.data == null) {
                    try {
                        // Same parsing as handleAssign: the "error" value is shown directly
                        // followed by "error_description". A JSONException is caught and shows
                        // the raw message.
                        val jsObjError = JSONObject(resource.message!!)
                        val errorDescription = jsObjError.getString("error")
                        val error = jsObjError.getString("error_description")

                        alertDialog = LottieAlertDialog.Builder(
                            requireActivity(),
                            DialogTypes.TYPE_ERROR
                        )
                            .setDescription(errorDescription + error)
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.displayAlert(requireActivity(), resource.message)
                    }
                } else {

                    // Shows the no-internet alert only when offline with no data, as in the other
                    // handlers.
                    if (!Utils.isNetworkAvailable(requireActivity()) && resource.data == null) {

                        alertDialog = LottieAlertDialog.Builder(
                            requireActivity(),
                            DialogTypes.TYPE_ERROR
                        )
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()

                    }
                }
            }
            else -> {
                // Any other status hides both bars.
                if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressAssignTo) != null) {
                    requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressAssignTo)
                        .setVisibility(
                            View.GONE
                        )
                }
                if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressCC) != null) {
                    requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressCC)
                        .setVisibility(
                            View.GONE
                        )
                }
            }
        }
    }


    /**
     * Same shape as handleAssign, for the CC rows. SUCCESS rebuilds mListCC and mListCCid from
     * employee names and ids, and ERROR hides only the CC bar. Null data and unknown statuses hide
     * both bars.
     */
    private fun handleCC(resource: Resource<ModelEmployeeUsers>?) {
        if (activity == null || resource == null) return
        when (resource.status) {
            Status.SUCCESS -> {
                if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressCC) != null) {
                    requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressCC)
                        .setVisibility(
                            View.GONE
                        )
                }
                val response = resource.data
                if (response != null) {

                    Log.e("handleBuisnessUnitResponse", response.toString())

                    Log.e("handlePendingDocumentResponse", response.toString())
                    var mawmodel: ArrayList<ModelEmployee> = arrayListOf()
                    // The cast asserts a non-null ArrayList, as in handleAssign.
                    mawmodel = response.mModelEmployee as ArrayList<ModelEmployee>
                    Log.e("handlePendingDocumentResponse", mawmodel.size.toString())

                    // mListCC is the list object adapterCc wraps, so it is emptied and refilled
                    // rather than replaced.
                    mListCC.clear()
                    mListCCid.clear()
                    for (i in mawmodel.indices) {

                        if (mawmodel.get(i).name != null) {
                            mListCC!!.add(mawmodel.get(i).name!!)
                        }
                        if (mawmodel.get(i).id != null)
                            mListCCid.add(mawmodel.get(i).id!!)

                    }
                    // Redraws the CC dialog. A row tap then indexes ccLiveList, so these rows must
                    // come from the same response the view model holds.
                    adapterCc.notifyDataSetChanged()
                } else {
                    if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressAssignTo) != null) {
                        requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressAssignTo)
                            .setVisibility(
                                View.GONE
                            )
                    }
                    if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressCC) != null) {
                        requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressCC)
                            .setVisibility(
                                View.GONE
                            )
                    }
                }
            }
            Status.LOADING -> {
                Log.e("handleBuisnessUnitResponse", "LOADING")
                Log.e("handleBuisnessUnitResponse", "" + resource.data)
            }
            Status.ERROR -> {
                // Only the CC bar is hidden on ERROR; the message handling matches handleAssign.
                if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressCC) != null) {
                    requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressCC)
                        .setVisibility(
                            View.GONE
                        )
                }
                Log.e("handleBuisnessUnitRe", "ERROR")
                if (resource.message != null) {
                    Log.e("handleBuisnessUnitResponse", resource.message!!)
                }
                Log.e("handleBuisnessUnitResponse", "" + resource.status)
                Log.e("handleBuisnessUnitResponse", "" + resource.data)

                if (resource.message != null && resource.data == null) {
                    try {
                        // Same parsing as handleAssign: the "error" and "error_description" values
                        // are concatenated without a space. A parse failure shows the raw message.
                        val jsObjError = JSONObject(resource.message!!)
                        val errorDescription = jsObjError.getString("error")
                        val error = jsObjError.getString("error_description")

                        alertDialog = LottieAlertDialog.Builder(
                            requireActivity(),
                            DialogTypes.TYPE_ERROR
                        )
                            .setDescription(errorDescription + error)
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.displayAlert(requireActivity(), resource.message)
                    }
                } else {

                    // The no-internet alert is used only when the network is down and no data came
                    // back.
                    if (!Utils.isNetworkAvailable(requireActivity()) && resource.data == null) {

                        alertDialog = LottieAlertDialog.Builder(
                            requireActivity(),
                            DialogTypes.TYPE_ERROR
                        )
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()

                    }
                }
            }
            else -> {
                // Any other status hides both bars.
                if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressAssignTo) != null) {
                    requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressAssignTo)
                        .setVisibility(
                            View.GONE
                        )
                }
                if (requireView().findViewById<ProgressBar?>(R.id.fragment_reallocation_progressCC) != null) {
                    requireView().findViewById<ProgressBar>(R.id.fragment_reallocation_progressCC)
                        .setVisibility(
                            View.GONE
                        )
                }
            }
        }
    }


    /**
     * Rebuilds the activity spinner. Each SUCCESS or ERROR ends in setWorkActivityAdapter with at
     * least the placeholder row and resets activityId to null, so a new list never keeps a stale
     * activity.
     */
    private fun handleWorkActivityResponse(resource: Resource<ArrayList<ModelActivityResponse>>?) {
        // Does not check for a detached fragment itself; its caller checks activity before
        // calling.
        if (resource == null) return;
        when (resource?.status) {
            Status.SUCCESS -> {
                val data = resource.data
                if (data != null) {
                    DisplayDialog.dismissProgressDialog()
                    mListWorkActivityDescription.clear()
                    mListWorkActivityId.clear()

                    // The placeholder takes position 0 with id 0, so spinner position p reads
                    // mListWorkActivityId at index p.
                    mListWorkActivityDescription.add("Select Activity")
                    mListWorkActivityId.add(0)
                    activityId = null
                    for (p in data.indices) {
                        // Descriptions and ids skip nulls on their own, which keeps positions
                        // aligned only when every activity has both.
                        if (data.get(p).description != null) mListWorkActivityDescription.add(
                            data.get(
                                p
                            ).description
                        )
                        if (data.get(p).id != null)
                            mListWorkActivityId.add(data.get(p).id)
                        if (editBoolean)
                            // In edit mode every id must be non-null for the !! to hold. The
                            // stored value is the data index: bundleActivityId 42 found at index 2
                            // stores 2, and setWorkActivityAdapter selects 2 + 1 = 3. With several
                            // matches the last wins; with none, the old value stays.
                            if (data.get(p).id!!.equals(bundleActivityId)) {
                                workActivityIdEdit = p
                            }
                    }
                    if (requireView().findViewById<ProgressBar?>(R.id.tmprogressSelectActivity) != null) {
                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectActivity)
                            .setVisibility(
                                View.GONE
                            )
                    }
                    DisplayDialog.dismissProgressDialog()
                    // Called after the lists are complete, because the new adapter and the edit
                    // preselection read them.
                    setWorkActivityAdapter()

                } else {
                    // Null data on SUCCESS leaves only the placeholder, so no activity can be
                    // chosen.
                    mListWorkActivityDescription.clear()
                    mListWorkActivityId.clear()

                    mListWorkActivityDescription.add("Select Activity")
                    mListWorkActivityId.add(0)
                    activityId = null
                    setWorkActivityAdapter()
                    if (requireView().findViewById<ProgressBar?>(R.id.tmprogressSelectActivity) != null) {
                        requireView().findViewById<ProgressBar>(R.id.tmprogressSelectActivity)
                            .setVisibility(
                                View.GONE
                            )
                    }
                    DisplayDialog.dismissProgressDialog()
                }
            }
            Status.LOADING -> {
                Log.e("handleLoginResponse", "LOADING")
                Log.e("handleLoginResponse", "" + resource.data)
            }
            // An error also resets the spinner to only the placeholder before reporting, so
            // activities from the previous work order do not remain.
            Status.ERROR -> {
                mListWorkActivityDescription.clear()
                mListWorkActivityId.clear()

                mListWorkActivityDescription.add("Select Activity")
                mListWorkActivityId.add(0)
                activityId = null
                setWorkActivityAdapter()
                if (requireView().findViewById<ProgressBar?>(R.id.tmprogressSelectActivity) != null) {
                    requireView().findViewById<ProgressBar>(R.id.tmprogressSelectActivity)
                        .setVisibility(
                            View.GONE
                        )
                }
                Log.e("handleLoginResponse", "ERROR")
                if (resource.message != null) {
                    Log.e("handleLoginResponse", resource.message!!)
                }
                Log.e("handleLoginResponse", "" + resource.status)
                Log.e("handleLoginResponse", "" + resource.data)

                if (resource.message != null && resource.data == null) {
                    try {
                        // Expects a body shaped like {"errors":[{"field":...}]} and shows only the
                        // first entry's "field" value. A non-JSON message, a missing key or an
                        // empty array raises JSONException. That exception is caught, so the
                        // progress dialog closes and the raw message is shown.
                        val jsObjErrors = JSONObject(resource.message!!)
                        val jsonArray = jsObjErrors.getJSONArray("errors")
                        val field = jsonArray.get(0) as JSONObject
                        val fieldName = field.getString("field")

                        alertDialog = LottieAlertDialog.Builder(
                            requireActivity(),
                            DialogTypes.TYPE_ERROR
                        )
                            .setDescription(fieldName)
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                        DisplayDialog.dismissProgressDialog()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        DisplayDialog.dismissProgressDialog()
                        Utils.displayAlert(requireActivity(), resource.message)
                    }
                } else {
                    // With no message, or with data present, only the offline alert can appear.
                    if (!Utils.isNetworkAvailable(requireActivity()) && resource.data == null) {

                        alertDialog = LottieAlertDialog.Builder(
                            requireActivity(),
                            DialogTypes.TYPE_ERROR
                        )
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()

                    }
                }

            }
            else -> {
                // Any other status hides the activity bar and closes the progress dialog without
                // changing the lists.
                if (requireView().findViewById<ProgressBar?>(R.id.tmprogressSelectActivity) != null) {
                    requireView().findViewById<ProgressBar>(R.id.tmprogressSelectActivity)
                        .setVisibility(
                            View.GONE
                        )
                }
                DisplayDialog.dismissProgressDialog()
            }
        }
    }

    /**
     * Rebuilds the activity spinner from mListWorkActivityDescription and applies the one-time
     * edit preselection. It then registers again the selection listener that drives the milestone
     * request.
     */
    private fun setWorkActivityAdapter() {
        if (activity == null) return
        // The cast requires SpinnerAdapter to extend ArrayAdapter. A new adapter is created on
        // every call, so list changes appear only when this method runs again.
        val adapter = SpinnerAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            mListWorkActivityDescription
        ) as ArrayAdapter<String?>
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        if (requireView().findViewById<SearchableSpinner?>(R.id.fragment_tr_spSelectActivity) != null) requireView().findViewById<SearchableSpinner>(
            R.id.fragment_tr_spSelectActivity
        )
            .setAdapter(adapter)

        // size > 1 means at least one real activity after the placeholder. The empty lists left by
        // the work order reset fail this check.
        if (editBoolean && makeChangesActivity && mListWorkActivityDescription.size > 1) {
            requireView().findViewById<SearchableSpinner>(R.id.fragment_tr_spSelectActivity)
                .setSelection(workActivityIdEdit + 1)
        }
        // Cleared even when no preselection happened, so preselection can occur only on the first
        // call. A first call with empty lists uses it up.
        makeChangesActivity = false

        if (requireView().findViewById<SearchableSpinner?>(R.id.fragment_tr_spSelectActivity) != null) requireView().findViewById<SearchableSpinner?>(
            R.id.fragment_tr_spSelectActivity
        )!!
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    l: Long
                ) {
                    // Position 0 is the placeholder. Any other position reads the id at the same
                    // index and starts the milestone request for that activity under workOrderNo.
                    if (position > 0) {
                        mId = mListWorkActivityId.get(position)
                        activityId = mId

                        // The request is made only when online. Each selection adds one more
                        // observer on the LiveData that is returned.
                        if (isDeviceOnline() && mId!! >= 0) {
                            mTaskReallocationDetailsViewModel.GetMilestoneFromTaggedActivity(
                                workOrderNo!!, mId!!
                            ).observe(
                                viewLifecycleOwner,
                                Observer<Resource<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>>> { resource ->
                                    if (requireView().findViewById<ProgressBar?>(R.id.trprogressSelectMilestone) != null) {
                                        requireView().findViewById<ProgressBar>(R.id.trprogressSelectMilestone)
                                            .setVisibility(
                                                View.VISIBLE
                                            )
                                    }
                                    if (activity != null) {
                                        handleWorkMilestoneFromTaggerActivity(resource)
                                    }
                                })
                        }

                    } else {
                        // Choosing the placeholder clears the milestone lists without adding a
                        // placeholder and rebuilds that spinner empty. It also drops every
                        // parameter list and qualityParameterId.
                        mId = 0
                        activityId = null
                        mListWorkMilestoneFromTaggedActivity.clear()
                        mListWorkMilestoneFromTaggedActivityId.clear()
                        milestoneId = null
                        setWorkMilestonFromTaggedActivity()
                        mListParameterId.clear()
                        mListParameterStandardValue.clear()
                        mListParameterDescription.clear()
                        qualityParameterId = null
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            })
    }

    /**
     * Mirrors the activity handler for milestones. Each SUCCESS or ERROR rebuilds the milestone
     * spinner with the "Select Milestone" placeholder and clears milestoneId.
     */
    private fun handleWorkMilestoneFromTaggerActivity(resource: Resource<ArrayList<ModelGetMilestoneFromTaggedActivityResponse>>?) {
        if (resource == null) return;
        when (resource?.status) {
            Status.SUCCESS -> {
                val data = resource.data
                if (data != null) {
                    DisplayDialog.dismissProgressDialog()
                    mListWorkMilestoneFromTaggedActivity.clear()
                    mListWorkMilestoneFromTaggedActivityId.clear()

                    // The placeholder sits at index 0 with id 0, matching spinner position 0,
                    // which the listener maps to a null milestoneId.
                    mListWorkMilestoneFromTaggedActivity.add("Select Milestone")
                    mListWorkMilestoneFromTaggedActivityId.add(0)
                    milestoneId = null
                    for (p in data.indices) {
                        if (data.get(p).description != null) mListWorkMilestoneFromTaggedActivity.add(
                            data.get(
                                p
                            ).description
                        )
                    }
                    // Descriptions were added in the loop above and ids in this one. Each loop
                    // skips its own nulls, so the lists align only when each milestone has both.
                    for (p in data.indices) {
                        if (data.get(p).id != null)
                            mListWorkMilestoneFromTaggedActivityId.add(data.get(p).id)
                        if (editBoolean)
                            // Same edit rule as the activity handler: ids must be non-null in edit
                            // mode, and the stored data index is selected later as index + 1.
                            if (data.get(p).id!!.equals(bundleMilestoneId)) {
                                workMilestoneIdEdit = p
                            }
                    }
                    if (requireView().findViewById<ProgressBar?>(R.id.trprogressSelectMilestone) != null) {
                        requireView().findViewById<ProgressBar>(R.id.trprogressSelectMilestone)
                            .setVisibility(
                                View.GONE
                            )
                    }


                    setWorkMilestonFromTaggedActivity()
                } else {
                    // Null data on SUCCESS leaves only the placeholder.
                    mListWorkMilestoneFromTaggedActivity.clear()
                    mListWorkMilestoneFromTaggedActivityId.clear()

                    mListWorkMilestoneFromTaggedActivity.add("Select Milestone")
                    mListWorkMilestoneFromTaggedActivityId.add(0)
                    milestoneId = null
                    setWorkMilestonFromTaggedActivity()
                    if (requireView().findViewById<ProgressBar?>(R.id.trprogressSelectMilestone) != null) {
                        requireView().findViewById<ProgressBar>(R.id.trprogressSelectMilestone)
                            .setVisibility(
                                View.GONE
                            )
                    }
                    DisplayDialog.dismissProgressDialog()
                }
            }
            Status.LOADING -> {
                Log.e("handleLoginResponse", "LOADING")
                Log.e("handleLoginResponse", "" + resource.data)
            }
            Status.ERROR -> {
                // An error resets the spinner to the placeholder before the message is reported,
                // so milestones of the previous activity do not remain.
                mListWorkMilestoneFromTaggedActivity.clear()
                mListWorkMilestoneFromTaggedActivityId.clear()

                mListWorkMilestoneFromTaggedActivity.add("Select Milestone")
                mListWorkMilestoneFromTaggedActivityId.add(0)
                milestoneId = null
                setWorkMilestonFromTaggedActivity()
                if (requireView().findViewById<ProgressBar?>(R.id.trprogressSelectMilestone) != null) {
                    requireView().findViewById<ProgressBar>(R.id.trprogressSelectMilestone)
                        .setVisibility(
                            View.GONE
                        )
                }
                DisplayDialog.dismissProgressDialog()
                Log.e("handleLoginResponse", "ERROR")
                if (resource.message != null) {
                    Log.e("handleLoginResponse", resource.message!!)
                }
                Log.e("handleLoginResponse", "" + resource.status)
                Log.e("handleLoginResponse", "" + resource.data)

                if (resource.message != null && resource.data == null) {
                    try {
                        // Same error shape as the activity handler: only errors[0].field is shown.
                        // Any parse failure closes the progress dialog and shows the raw message.
                        val jsObjErrors = JSONObject(resource.message!!)
                        val jsonArray = jsObjErrors.getJSONArray("errors")
                        val field = jsonArray.get(0) as JSONObject
                        val fieldName = field.getString("field")

                        alertDialog = LottieAlertDialog.Builder(
                            requireActivity(),
                            DialogTypes.TYPE_ERROR
                        )
                            .setDescription(fieldName)
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                        DisplayDialog.dismissProgressDialog()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        DisplayDialog.dismissProgressDialog()
                        Utils.displayAlert(requireActivity(), resource.message)
                    }
                } else {
                    // Offline with no data shows the no-internet alert; otherwise nothing more is
                    // shown.
                    if (!Utils.isNetworkAvailable(requireActivity()) && resource.data == null) {

                        alertDialog = LottieAlertDialog.Builder(
                            requireActivity(),
                            DialogTypes.TYPE_ERROR
                        )
                            .setDescription(getString(R.string.nointernetdetails))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            }).build()
                        alertDialog.setCancelable(false)
                        alertDialog.show()

                    }
                }

            }
            else -> {
                // Any other status hides the milestone bar and closes the progress dialog, keeping
                // the current lists.
                if (requireView().findViewById<ProgressBar?>(R.id.trprogressSelectMilestone) != null) {
                    requireView().findViewById<ProgressBar>(R.id.trprogressSelectMilestone)
                        .setVisibility(
                            View.GONE
                        )
                }
                DisplayDialog.dismissProgressDialog()
            }
        }
    }

    /**
     * Rebuilds the milestone spinner and its listener. A selection here only updates milestoneId
     * and starts no request.
     */
    private fun setWorkMilestonFromTaggedActivity() {
        if (activity == null) return
        val adapter = SpinnerAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            mListWorkMilestoneFromTaggedActivity
        ) as ArrayAdapter<String?>
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        if (requireView().findViewById<SearchableSpinner?>(R.id.fragment_tr_spSelectMilestone) != null) requireView().findViewById<SearchableSpinner>(
            R.id.fragment_tr_spSelectMilestone
        )
            .setAdapter(adapter)
        // Preselects workMilestoneIdEdit + 1 to skip the placeholder, only in edit mode, only on
        // the first call, and only when at least one real milestone is listed.
        if (editBoolean && makeChangesMilestone && mListWorkMilestoneFromTaggedActivity.size > 1) {
            requireView().findViewById<SearchableSpinner>(R.id.fragment_tr_spSelectMilestone)
                .setSelection(workMilestoneIdEdit + 1)
        }
        // Cleared after the first call whether or not preselection happened.
        makeChangesMilestone = false

        if (requireView().findViewById<SearchableSpinner?>(R.id.fragment_tr_spSelectMilestone) != null) requireView().findViewById<SearchableSpinner?>(
            R.id.fragment_tr_spSelectMilestone
        )!!
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    l: Long
                ) {
                    // Position 0 is the placeholder and maps to null; any other position reads the
                    // id at the same index.
                    if (position > 0) {
                        milestoneId = mListWorkMilestoneFromTaggedActivityId.get(position)
                    } else {
                        milestoneId = null
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            })
    }


    /**
     * Layout resource that onCreateView inflates through DataBindingUtil.
     */
    override fun defineLayoutResource(): Int {
        return R.layout.fragment_reallocation
    }
}
