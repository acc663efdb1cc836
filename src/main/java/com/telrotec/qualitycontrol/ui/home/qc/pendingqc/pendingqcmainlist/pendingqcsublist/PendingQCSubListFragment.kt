/*
 * Shows the quality-parameter rows of one pending QC record and opens a follow-up screen when a
 * row is clicked. onCreate injects the factory and gets the view model. onCreateView inflates the
 * binding once. initializeComponent then sets up the toolbar, arguments and list. On its first run
 * it starts a shimmer placeholder, asks the view model for the specification by activityId and id,
 * and sends each emitted Resource to handleQCSpecification. That method turns the response into
 * one LocalPendingSubList per parameter detail and passes the list to setPendingAdapter. Two click
 * LiveData emit a row index: the fragment copies that row plus navigation arguments into a
 * LocalPendingSubListParceable and navigates to the QC screen or the convert QC to NC screen. The
 * isFirstTime flag is shared by onCreateView and initializeComponent, so inflation, binding
 * variables and observers are set up only once per fragment instance.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.databinding.FragemntQcSubListBinding
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainModel
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Utils
import com.google.gson.Gson

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * Expects onCreate to run before initializeComponent, because the view model is lateinit and used
 * there. It also expects onCreateView to have set the binding before initializeComponent reads it.
 */
class PendingQCSubListFragment : BaseFragment() {
    private val arrPendingList = ArrayList<PendingQcSubModel>()
    /**
     * Holds the most recent error dialog built in handleQCSpecification. Each ERROR emission that
     * shows a dialog replaces it.
     */
    lateinit var alertDialog: LottieAlertDialog
    private var pendingAdapter: PendingQcSubAdapter? = null
    /**
     * Starts true and is set to false at the end of the first initializeComponent. After that,
     * onCreateView returns the existing binding root instead of inflating again.
     * initializeComponent then skips rebinding, the shimmer and observer registration, so a second
     * view creation on the same instance does not fetch again or add duplicate observers.
     */
    private var isFirstTime = true

    /**
     * Set by AndroidSupportInjection in onCreate, and it must be set before the ViewModelProviders
     * call that uses it.
     */
    @Inject
    lateinit var mPendingQcFactory: PendingQcSubFactory
    private lateinit var mPendingQcViewModel: PendingQcSubViewModel
    /**
     * Assigned only inside the isFirstTime branch of onCreateView. Any access before that first
     * inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var mFragmentPendingQcMainListDetailsBinding: FragemntQcSubListBinding
    /**
     * Used as the anchor for Navigation.findNavController in both click observers. onCreateView
     * and initializeComponent both assign it.
     */
    private lateinit var mView: View
    /**
     * Filled from the navigation arguments in initializeComponent, and null when the fragment has
     * no arguments bundle. handleQCSpecification dereferences it with !!, so a response arriving
     * while it is null throws inside that method's try block.
     */
    var args: PendingQcMainModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: the next statement reads mPendingQcFactory, which is lateinit until
        // injection fills it.
        AndroidSupportInjection.inject(this)
        // Scoping the view model to this fragment gives the same instance back for as long as the
        // fragment's ViewModelStore lives. That is why the view model and its LiveData survive
        // when the view is rebuilt.
        mPendingQcViewModel = ViewModelProviders.of(this, mPendingQcFactory).get(
            PendingQcSubViewModel::class.java
        )

        Log.e("Fragment", "onCreate")
        mPendingQcViewModel.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On later calls no inflation happens, and the same root created the first time is
        // returned. The inflater and container passed on those calls are not used.
        if (isFirstTime) {
            mFragmentPendingQcMainListDetailsBinding = DataBindingUtil.inflate(
                inflater,
                defineLayoutResource(),
                container,
                false
            )
            // The fragment itself, not its view lifecycle, is the owner for LiveData bound in the
            // layout. Bound values therefore keep updating while the fragment is started.
            mFragmentPendingQcMainListDetailsBinding.lifecycleOwner = this
            mView = mFragmentPendingQcMainListDetailsBinding.root
        }
        return mFragmentPendingQcMainListDetailsBinding.root
    }

    /**
     * Supplies the layout inflated in onCreateView.
     */
    override fun defineLayoutResource(): Int {
        return R.layout.fragemnt_qc_sub_list
    }

    override fun initializeComponent(view: View) {
        mView = view
        // Runs on every call, outside the isFirstTime checks, so the toolbar is set again each
        // time this screen's view is initialized.
        HomeActivity.getInstance().setToolbar(
            false,
            true,
            "Pending QC",
            true,
            true
        )

        // Read again on every call. When arguments is null, let is skipped and args becomes null,
        // which later also skips the specification request.
        args = arguments?.let { PendingQCSubListFragmentArgs.fromBundle(it).myArgActivity }
        Log.e("PendingQCSubList", Gson().toJson(args))
        // The binding is reused after the first run, so its previousmodel and viewModel variables
        // are assigned only once.
        if (isFirstTime) {
            mFragmentPendingQcMainListDetailsBinding.previousmodel = args
            mFragmentPendingQcMainListDetailsBinding.viewModel = mPendingQcViewModel
        }
        // A new vertical LinearLayoutManager replaces the old one on every call, including calls
        // where isFirstTime is already false.
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        mFragmentPendingQcMainListDetailsBinding.fragmentQcSubListRvList.layoutManager = manager

        if (isFirstTime) {

            // The placeholder stays visible and the list stays hidden until an emission reaches
            // handleQCSpecification or the offline check below reverses them.
            mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.startShimmerAnimation()
            mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.visibility = View.VISIBLE
            mFragmentPendingQcMainListDetailsBinding.fragmentQcSubListRvList.visibility = View.GONE

            // The request is made only when args, its id and its activityId are all non-null.
            // Otherwise nothing is observed and the shimmer started above keeps running. The
            // observer is tied to this fragment's lifecycle and is registered only on the first
            // run.
            if (args != null && args!!.id != null && args!!.activityId != null) {
                mPendingQcViewModel.getPendingQcSpecification(
                    args!!.activityId!!,
                    args!!.id!!
                ).observe(this, Observer {


                    // When the device is offline, the list is shown at once on each emission.
                    // handleQCSpecification then runs anyway and sets the same visibility in every
                    // branch.
                    if (!isDeviceOnline()) {
                        mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.stopShimmerAnimation()
                        mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.visibility =
                            View.GONE
                        mFragmentPendingQcMainListDetailsBinding.fragmentQcSubListRvList.visibility =
                            View.VISIBLE
                    }
                    handleQCSpecification(it)
                })
            }



            // The emitted value is used as a position in pendingList's current value. Both
            // pendingList and its value must be non-null, and the index must be in range, or the
            // !! or the list access throws.
            mPendingQcViewModel.clickPendingSub.observe(this, Observer {
                // Every field of the chosen row is copied one to one. The business unit and
                // contractor fields are then filled from navigation arguments rather than from the
                // row.
                val localPendingSubListParceable = LocalPendingSubListParceable()

                val localPendingSubList: List<LocalPendingSubList> =
                    mPendingQcViewModel.pendingList!!.value!!
                val item: LocalPendingSubList = localPendingSubList[it]

                localPendingSubListParceable.refLocationDescription = item.refLocationDescription
                localPendingSubListParceable.qcyn = item.qcyn
                localPendingSubListParceable.activityId = item.activityId
                localPendingSubListParceable.milestoneId = item.milestoneId
                localPendingSubListParceable.quantity = item.quantity
                localPendingSubListParceable.milestoneDesc = item.milestoneDesc
                localPendingSubListParceable.activityDesc = item.activityDesc
                localPendingSubListParceable.outsideid = item.outsideid
                localPendingSubListParceable.workDoneId = item.workDoneId
                localPendingSubListParceable.workDoneNo = item.workDoneNo
                localPendingSubListParceable.workOrderNo = item.workOrderNo
                localPendingSubListParceable.workOrderId = item.workOrderId
                localPendingSubListParceable.insideID = item.insideID
                localPendingSubListParceable.qualityParameterId = item.qualityParameterId
                localPendingSubListParceable.ncyn = item.ncyn
                localPendingSubListParceable.actualValue = item.actualValue
                localPendingSubListParceable.remarks = item.remarks
                localPendingSubListParceable.standardValue = item.standardValue
                localPendingSubListParceable.specifications = item.specifications
                localPendingSubListParceable.description = item.description

                // Each argument read has its own try block. If fromBundle throws, for example
                // because the bundle lacks a required argument, that field falls back to 0 or an
                // empty string. If arguments is null, the let block is skipped and the field
                // becomes null instead of the fallback.
                try {
                    localPendingSubListParceable.buId = this.arguments?.let { it1 ->
                        PendingQCSubListFragmentArgs.fromBundle(it1).build
                    }
                } catch (e: Exception) {
                    localPendingSubListParceable.buId = 0
                }

                try {
                    localPendingSubListParceable.buDesc = arguments?.let { it1 ->
                        PendingQCSubListFragmentArgs.fromBundle(it1).buildString
                    }
                } catch (e: Exception) {
                    localPendingSubListParceable.buDesc = ""
                }


                // contractorid from the arguments becomes partyLedgerId. contractorString becomes
                // contractorName.
                try {
                    localPendingSubListParceable.partyLedgerId = arguments?.let { it1 ->
                        PendingQCSubListFragmentArgs.fromBundle(it1).contractorid
                    }
                } catch (e: Exception) {
                    localPendingSubListParceable.partyLedgerId = 0
                }

                try {
                    localPendingSubListParceable.contractorName = arguments?.let { it1 ->
                        PendingQCSubListFragmentArgs.fromBundle(it1).contractorString
                    }
                } catch (e: Exception) {
                    localPendingSubListParceable.contractorName = ""
                }


                // Copies the image object id collected when the rows were built in
                // handleQCSpecification. On an exception it falls back to an empty string.
                try {
                    localPendingSubListParceable.imageid = item.imageObjectID
                } catch (e: Exception) {
                    localPendingSubListParceable.imageid = ""
                }



                // Targets the QC screen and sets fromInside to true. This is the one argument that
                // differs from the conversion path below.
                val action =
                    PendingQCSubListFragmentDirections.actionPendingQCSubListFragmentToQCFragment()
                action.fromInside = true
                action.myArgAgainstActivity = localPendingSubListParceable

                Navigation.findNavController(mView).navigate(action)
            })

            // Same copy as the clickPendingSub observer, but it leads to the convert QC to NC
            // screen. The parcelable is passed through setMyqctonc, and fromInside is not set.
            mPendingQcViewModel.clickPendingSubnon.observe(this, Observer {
                val localPendingSubListParceable = LocalPendingSubListParceable()


                val localPendingSubList: List<LocalPendingSubList> =
                    mPendingQcViewModel.pendingList!!.value!!
                val item: LocalPendingSubList = localPendingSubList[it]

                localPendingSubListParceable.refLocationDescription = item.refLocationDescription
                localPendingSubListParceable.qcyn = item.qcyn
                localPendingSubListParceable.activityId = item.activityId
                localPendingSubListParceable.milestoneId = item.milestoneId
                localPendingSubListParceable.quantity = item.quantity
                localPendingSubListParceable.milestoneDesc = item.milestoneDesc
                localPendingSubListParceable.activityDesc = item.activityDesc
                localPendingSubListParceable.outsideid = item.outsideid
                localPendingSubListParceable.workDoneId = item.workDoneId
                localPendingSubListParceable.workDoneNo = item.workDoneNo
                localPendingSubListParceable.workOrderNo = item.workOrderNo
                localPendingSubListParceable.workOrderId = item.workOrderId
                localPendingSubListParceable.insideID = item.insideID
                localPendingSubListParceable.qualityParameterId = item.qualityParameterId
                localPendingSubListParceable.ncyn = item.ncyn
                localPendingSubListParceable.actualValue = item.actualValue
                localPendingSubListParceable.remarks = item.remarks
                localPendingSubListParceable.standardValue = item.standardValue
                localPendingSubListParceable.specifications = item.specifications
                localPendingSubListParceable.description = item.description

                try {
                    localPendingSubListParceable.buId = this.arguments?.let { it1 ->
                        PendingQCSubListFragmentArgs.fromBundle(it1).build
                    }
                } catch (e: Exception) {
                    localPendingSubListParceable.buId = 0
                }
                try {
                    localPendingSubListParceable.buDesc = arguments?.let { it1 ->
                        PendingQCSubListFragmentArgs.fromBundle(it1).buildString
                    }
                } catch (e: Exception) {
                    localPendingSubListParceable.buDesc = ""
                }


                try {
                    localPendingSubListParceable.partyLedgerId = arguments?.let { it1 ->
                        PendingQCSubListFragmentArgs.fromBundle(it1).contractorid
                    }
                } catch (e: Exception) {
                    localPendingSubListParceable.partyLedgerId = 0
                }

                try {
                    localPendingSubListParceable.contractorName = arguments?.let { it1 ->
                        PendingQCSubListFragmentArgs.fromBundle(it1).contractorString
                    }
                } catch (e: Exception) {
                    localPendingSubListParceable.contractorName = ""
                }

                try {
                    localPendingSubListParceable.imageid = item.imageObjectID
                } catch (e: Exception) {
                    localPendingSubListParceable.imageid = ""
                }


                val action =
                    PendingQCSubListFragmentDirections.actionPendingQCSubListFragmentToConvertQcToNcFragment()

                action.setMyqctonc(localPendingSubListParceable)
                Navigation.findNavController(mView).navigate(action)
            })

            // Cleared only after both click observers and the specification observer are
            // registered. Later calls redo only the toolbar, args and layout manager work.
            isFirstTime = false
        }
    }


    /**
     * Drives the UI from one Resource. On success it flattens the response into rows for the view
     * model. On loading or error it hides the placeholder, and for errors it may show a dialog.
     * Most branches stop the shimmer and show the list, so the screen never stays on the
     * placeholder after an emission arrives.
     */
    private fun handleQCSpecification(dataStatePendingQcSpecification: Resource<PendingQcSubModel>?) {

        // Skipped when the fragment has no activity, because every alert below casts activity to
        // Context.
        if (activity != null) {

            // A null Resource does nothing, leaving the shimmer in whatever state it was in.
            dataStatePendingQcSpecification?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {


                        if (resource.data != null) {
                            Log.e("handlePendingDocumentResponse", resource.data.toString())

                            try {
                                // Only a non-empty detail list produces rows. An empty list leaves
                                // the view model's data unchanged, though the shimmer is still
                                // hidden below.
                                if (resource.data!!.qualityParameterDetails != null && resource.data!!.qualityParameterDetails.isNotEmpty()) {
                                    val arrLocalPendingSubList: MutableList<LocalPendingSubList> =
                                        ArrayList()

                                    // The fields up to workOrderId are the same for every row.
                                    // qcyn, outsideid and quantity come from the navigation args,
                                    // and the rest come from the response header. A null on any !!
                                    // throws and is handled by the catch below, so no rows are
                                    // set.
                                    val qcyn = args!!.qcyn
                                    val outsideid = args!!.id
                                    val refLocationDescription =
                                        resource.data!!.refLocationDescription!!
                                    val activityId = resource.data!!.activityId!!
                                    val milestoneId = resource.data!!.milestoneId!!
                                    val quantity = args!!.quantity
                                    val milestoneDesc: String = resource.data!!.milestoneDesc!!
                                    val activityDesc: String = resource.data!!.activityDesc!!
                                    // The defaults are used when either workDone field is null.
                                    // For example, with workDoneId 5 and workDoneNo null, the id
                                    // is assigned at 317, then 318 throws. The catch resets the
                                    // pair to 0 and a single space.
                                    var workDoneId = 0
                                    var workDoneNo = " "
                                    try {
                                        workDoneId = resource.data!!.workDoneId!!
                                        workDoneNo = resource.data!!.workDoneNo!!
                                    } catch (e: Exception) {
                                        workDoneNo = " "
                                        workDoneId = 0
                                    }
                                    val workOrderNo = resource.data!!.workOrderNo!!
                                    val workOrderId = resource.data!!.workOrderId!!
                                    // One row is built per parameter detail. For example, a
                                    // response with three details gives three rows with identical
                                    // header fields that differ only in insideID, parameter values
                                    // and image id.
                                    for (i in 0 until resource.data!!.qualityParameterDetails.size) {

                                        val insideID =
                                            resource.data!!.qualityParameterDetails[i].id!!
                                        val qualityParameterId =
                                            resource.data!!.qualityParameterDetails[i].qualityParameterId
                                        val ncyn = resource.data!!.qualityParameterDetails[i].ncyn
                                        val actualValue =
                                            resource.data!!.qualityParameterDetails[i].actualValue
                                        val remarks = resource.data!!.qualityParameterDetails[i].remarks
                                        // A detail whose qualityParameterMaster is null throws
                                        // here. That aborts the whole list, not just the one row.
                                        val standardValue =
                                            resource.data!!.qualityParameterDetails[i].qualityParameterMaster!!.standardValue
                                        val specifications =
                                            resource.data!!.qualityParameterDetails[i].qualityParameterMaster!!.specifications
                                        val description =
                                            resource.data!!.qualityParameterDetails[i].qualityParameterMaster!!.description
                                        // Starts as an empty string, but a null imageObjectId from
                                        // the detail replaces it with null.
                                        var imageObjectID: String? = ""
                                        try {
                                            imageObjectID =
                                                resource.data!!.qualityParameterDetails[i].imageObjectId
                                        } catch (e: Exception) {

                                        }

                                        val mLocalPendingSubList = LocalPendingSubList(
                                            refLocationDescription,
                                            qcyn,
                                            activityId,
                                            milestoneId,
                                            quantity,
                                            milestoneDesc,
                                            activityDesc,
                                            outsideid,
                                            workDoneId,
                                            workDoneNo,
                                            workOrderNo,
                                            workOrderId,
                                            insideID,
                                            qualityParameterId,
                                            ncyn,
                                            actualValue,
                                            remarks,
                                            standardValue,
                                            specifications,
                                            description,
                                            imageObjectID
                                        )
                                        arrLocalPendingSubList.add(mLocalPendingSubList)
                                    }
                                    Log.e(
                                        "localarraysize",
                                        arrLocalPendingSubList.size.toString()
                                    )
                                    // Hands the finished list to the view model. The click
                                    // observers later read rows back by index from pendingList.
                                    mPendingQcViewModel.setPendingAdapter(arrLocalPendingSubList)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Utils.displayAlert(
                                    activity as Context,
                                    getString(R.string.alert_something_went_wrong),
                                )
                            }

                            // Runs whether or not rows were built or an exception was caught. This
                            // way the placeholder never stays up after a successful response.
                            mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.stopShimmerAnimation()
                            mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.visibility =
                                View.GONE
                            mFragmentPendingQcMainListDetailsBinding.fragmentQcSubListRvList.visibility =
                                View.VISIBLE


                        } else {
                            // A success without data is treated as a failure: a generic alert is
                            // shown and any progress dialog from DisplayDialog is dismissed.
                            mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.stopShimmerAnimation()
                            mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.visibility =
                                View.GONE
                            mFragmentPendingQcMainListDetailsBinding.fragmentQcSubListRvList.visibility =
                                View.VISIBLE
                            Utils.displayAlert(
                                activity as Context,
                                getString(R.string.alert_something_went_wrong),
                            )
                            DisplayDialog.dismissProgressDialog()
                        }


                    }
                    // Unlike the initial state set in initializeComponent, a loading emission
                    // hides the placeholder and shows the list immediately. The only other action
                    // is logging.
                    Status.LOADING -> {
                        mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.stopShimmerAnimation()
                        mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.visibility =
                            View.GONE
                        mFragmentPendingQcMainListDetailsBinding.fragmentQcSubListRvList.visibility =
                            View.VISIBLE
                        Log.e("handleLoginResponse", "LOADING")
                        Log.e("handleLoginResponse", "${resource.data}")
                    }
                    Status.ERROR -> {
                        // The placeholder is hidden first, so the list is visible behind any
                        // dialog shown below.
                        mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.stopShimmerAnimation()
                        mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.visibility =
                            View.GONE
                        mFragmentPendingQcMainListDetailsBinding.fragmentQcSubListRvList.visibility =
                            View.VISIBLE
                        Log.e("handlePocumentResponse", "ERROR")
                        if (resource.message != null) Log.e(
                            "handlePendingDocumentResponse",
                            resource.message!!
                        )
                        Log.e("handlePendingDocumentResponse", "" + resource.status)
                        Log.e("handlePendingDocumentResponse", "" + resource.data)
                        // The message is expected to be a JSON object with "error" and
                        // "error_description" keys. The two values are joined with no separator,
                        // so "A" and "B" show as "AB". If the message is not JSON or a key is
                        // missing, the JSONException is printed and a generic alert is shown.
                        if (resource.message != null && resource.data == null) {
                            try {
                                val obj = JSONObject(resource.message!!)
                                alertDialog = LottieAlertDialog.Builder(
                                    activity,
                                    DialogTypes.TYPE_ERROR
                                )
                                    .setDescription(obj.getString("error") + obj.getString("error_description"))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    })
                                    .build()
                                // With cancel disabled, the dialog closes only through the OK
                                // button's listener.
                                alertDialog.setCancelable(false)
                                alertDialog.show()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                Utils.displayAlert(
                                    activity as Context,
                                    getString(R.string.alert_something_went_wrong),
                                )
                            }
                        } else {
                            // Reached when there is no message or when data is present. A dialog
                            // appears only if the network is unavailable and data is null. Every
                            // other combination shows nothing to the user.
                            if (Utils.isNetworkAvailable(activity as Context) == false && resource.data == null) {
                                alertDialog = LottieAlertDialog.Builder(
                                    activity,
                                    DialogTypes.TYPE_ERROR
                                )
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

                    else -> {
                        // Covers any status not matched above, with the same treatment as a
                        // success without data: list shown, generic alert, progress dialog
                        // dismissed.
                        mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.stopShimmerAnimation()
                        mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.visibility =
                            View.GONE
                        mFragmentPendingQcMainListDetailsBinding.fragmentQcSubListRvList.visibility =
                            View.VISIBLE
                        Utils.displayAlert(
                            activity as Context,
                            getString(R.string.alert_something_went_wrong),
                        )
                        DisplayDialog.dismissProgressDialog()
                    }
                }
            }
        }
    }

}
