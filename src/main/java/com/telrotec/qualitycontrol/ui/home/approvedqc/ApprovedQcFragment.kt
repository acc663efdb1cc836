/*
 * Shows the list of approved QC records and opens a record's details when one is tapped. The
 * factory-built ViewModel is created and initialised in onCreate, then initializeComponent binds
 * it to the layout and registers two observers: one for item clicks that navigates, and one for
 * the fetch result that feeds handleApprovedQCResponse. The isFirstTime flag keeps the inflated
 * binding, the shimmer start and the observers to a single setup per fragment instance, so a
 * recreated view reuses them. Results switch the shimmer placeholder to the list, update the
 * record count and show error dialogs.
 */
package com.telrotec.qualitycontrol.ui.home.approvedqc

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.databinding.FragmentApprovedQcBinding
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.util.Utils
import dagger.android.support.AndroidSupportInjection
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class ApprovedQcFragment : BaseFragment() {

    @Inject
    lateinit var mApprovedQcFactory: ApprovedQcFactory

    /**
     * Stays true until the end of the first initializeComponent pass. It gates inflation,
     * ViewModel binding, the shimmer start and observer registration, so none of them repeats when
     * the view is recreated.
     */
    private var isFirstTime = true
    private lateinit var mApprovedQcViewModel: ApprovedQcViewModel
    private lateinit var tvRecord: TextView
    private lateinit var tvSort: TextView
    private lateinit var mView: View
    private lateinit var mFragmentApprovedQcBinding: FragmentApprovedQcBinding
    lateinit var alertDialog: LottieAlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AndroidSupportInjection.inject(this)
        //Initialize ViewModel obj
        mApprovedQcViewModel = ViewModelProviders.of(this, mApprovedQcFactory).get(ApprovedQcViewModel::class.java)
        Log.e("Fragment", "onCreate")

        mApprovedQcViewModel.init()
    }

    override fun defineLayoutResource(): Int {
        return R.layout.fragment_approved_qc
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var rootView: View? = null
        // On later calls nothing is inflated, and the binding kept from the first call is returned
        // with its existing root view.
        if (isFirstTime) {
            mFragmentApprovedQcBinding = DataBindingUtil.inflate(
                inflater,
                defineLayoutResource(),
                container,
                false
            )
            mFragmentApprovedQcBinding!!.lifecycleOwner = this
            rootView = mFragmentApprovedQcBinding!!.root
            mView = rootView
        }
        return mFragmentApprovedQcBinding!!.root
    }

    override fun initializeComponent(view: View) {
        // mView is refreshed on every call, so navigation always resolves the controller from the
        // view currently shown.
        mView = view
        AndroidSupportInjection.inject(this)
        HomeActivity.instance.setToolbar(
            isMenu = false,
            isBack = true,
            title = "Approved QC",
            isHome = true,
            isLockDrawer = true
        )

        tvRecord = view.findViewById(R.id.layout_search_tvRecord)
        tvSort = view.findViewById(R.id.layout_search_tvSort)
        // The shared search header's sort control is hidden on this screen, and only the record
        // count is used.
        tvSort.visibility = View.INVISIBLE

        if (isFirstTime) {

            // Set ViewModel binding
            mFragmentApprovedQcBinding.setViewModel(mApprovedQcViewModel)


        }

        // The layout manager is reassigned on every call, including when the binding and
        // RecyclerView are reused.
        mFragmentApprovedQcBinding.fragmentPendingAqcRvList.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // The shimmer shows and the list hides until a SUCCESS or ERROR result, or an offline
        // emission, swaps them back.
        if (isFirstTime) {
            mFragmentApprovedQcBinding.shimmerViewContainer.startShimmerAnimation()
            mFragmentApprovedQcBinding.shimmerViewContainer.visibility = View.VISIBLE
            mFragmentApprovedQcBinding.fragmentPendingAqcRvList.visibility = View.GONE

            //Handle recyclerView item click event
            mApprovedQcViewModel.clickApproved.observe(this, Observer {
                val list = mApprovedQcViewModel.approvedList?.value!!
                val approvedQCResponse = list[it]
                // The selected ApprovedQCResponse travels to the details screen as a navigation
                // argument.
                val action = ApprovedQcFragmentDirections.actionApprovedQCFragmentToApprovedQCDetailsFragment().setApprovedArg(
                    approvedQCResponse
                )
                Navigation.findNavController(mView).navigate(action)

            })

            // When offline, the shimmer stops on any emission. When online, it keeps running until
            // the handler sees SUCCESS or ERROR, so a LOADING emission leaves it visible.
            mApprovedQcViewModel.getApprovedQC().observe(this, Observer { it ->
                if (isDeviceOnline()) {
                    Log.e("check qc call", "check")
                } else {
                    mFragmentApprovedQcBinding.shimmerViewContainer.stopShimmerAnimation()
                    mFragmentApprovedQcBinding.shimmerViewContainer.visibility = View.GONE
                    mFragmentApprovedQcBinding.fragmentPendingAqcRvList.visibility = View.VISIBLE
                }
                handleApprovedQCResponse(it)


            })
            isFirstTime = false
        }
    }

    private fun handleApprovedQCResponse(response: Resource<List<ApprovedQCResponse>>?) {

        // The count label is reset to "0" on every emission, including LOADING and ERROR. Only a
        // SUCCESS with data replaces it.
        var errorMsg = "0"
        tvRecord.text = errorMsg

        // Results arriving while the fragment is detached are ignored apart from the count reset
        // above, because the dialogs below need the activity.
        if (activity != null) {
            if (response == null) {
                return
            }
            when (response.status) {
                Status.LOADING -> {
                    Log.e("handleApprovedDocumentResponse", "LOADING")
                    Log.e("handleApprovedDocumentResponse", response.data.toString())
                }

                Status.SUCCESS -> {
                    mFragmentApprovedQcBinding.shimmerViewContainer.stopShimmerAnimation()
                    mFragmentApprovedQcBinding.shimmerViewContainer.visibility = View.GONE
                    mFragmentApprovedQcBinding.fragmentPendingAqcRvList.visibility = View.VISIBLE

                    if (response.data != null) {
                        Log.e("handleApprovedDocumentResponse", response.data.toString())
                        val list = ArrayList<ApprovedQCResponse>()
                        //DO RECYCLEVIEW ADAPTER SETTER HERE FOR SUCCESS
                        val responseData = response.data
                        // The cast requires the runtime list to be an ArrayList, otherwise it
                        // throws ClassCastException.
                        val listOfPendingData = responseData as ArrayList<ApprovedQCResponse>
                        Log.e(
                            "handleApprovedDocumentResponse",
                            listOfPendingData.size.toString() + ""
                        )
                        // The ViewModel supplies the adapter, and the click observer reads rows by
                        // index from the list it holds. With 12 records the label shows "12".
                        mApprovedQcViewModel.setApprovedQcAdapter(listOfPendingData)
                        tvRecord.text = listOfPendingData.size.toString()

                    }
                }

                Status.ERROR -> {
                    mFragmentApprovedQcBinding.shimmerViewContainer.stopShimmerAnimation()
                    mFragmentApprovedQcBinding.shimmerViewContainer.visibility = View.GONE
                    mFragmentApprovedQcBinding.fragmentPendingAqcRvList.visibility = View.VISIBLE
                    // Every ERROR path first swaps the shimmer for the list, so the screen never
                    // stays in the loading state after a failure.
                    Log.e("handlePocumentResponse", "ERROR")

                    if (response.message != null) {
                        Log.e("handlePendingDocumentResponse", response.message)
                    }
                    Log.e("handleApprovedDocumentResponse", response.status.toString() + "")
                    Log.e("handleApprovedDocumentResponse", response.data.toString() + "")
                    // The message is parsed as JSON with "error" and "error_description" keys,
                    // joined with no separator. For example, {"error":"a","error_description":"b"}
                    // shows "ab". A missing key or non-JSON text throws JSONException, and then the
                    // raw message is shown.
                    if (response.message != null && response.data == null) {
                        try {
                            val jsonObject = JSONObject(response.message)
                            alertDialog =
                                LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                    .setDescription(jsonObject.getString("error") + jsonObject.getString("error_description"))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    }).build()
                            // With cancel disabled, only the OK button dismisses the dialog.
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } catch (e: JSONException) {

                            e.printStackTrace()
                            Utils.displayAlert(activity, response.message)
                        }
                    } else if (!Utils.isNetworkAvailable(requireActivity()) && response.data == null) {
                        alertDialog =
                            LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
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
        }
    }

}
