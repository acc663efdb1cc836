/*
 * Lists the work orders with pending QC, and a tapped order opens the list of its pending
 * activities. onCreate injects the factory, gets the view model and calls init(), and this must
 * happen before onCreateView or initializeComponent read the lateinit view model. isFirstTime ties
 * onCreateView and initializeComponent together: the first pass inflates the binding, attaches the
 * view model and registers both observers, and later passes only reuse the binding and reset the
 * toolbar and layout manager. handlePendingQCResponse maps each Resource status to the shimmer or
 * list visibility, the adapter data or an alert.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc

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
import com.telrotec.qualitycontrol.databinding.FragmentPendingQcBinding
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.util.Utils
import dagger.android.support.AndroidSupportInjection
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/*This fragment is used to Display List of work orders with pending QC */

class PendingQCFragment : BaseFragment() {

    /**
     * Injected in onCreate, which must happen before ViewModelProviders uses it.
     */
    @Inject
    lateinit var mPendingQcFactory: PendingQcFactory

    /**
     * True until the first initializeComponent completes. It keeps the inflate, the view model
     * binding and the observer registration to a single pass per fragment instance.
     */
    private var isFirstTime = true
    private lateinit var mPendingQcViewModel: PendingQcViewModel
    /**
     * Held so the click observer can call Navigation.findNavController later.
     */
    private lateinit var mView: View
    /**
     * Created once on the first onCreateView and returned again whenever the view is recreated.
     */
    private lateinit var mFragmentPendingQcBinding: FragmentPendingQcBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        mPendingQcViewModel = ViewModelProviders.of(this, mPendingQcFactory).get(PendingQcViewModel::class.java)
        Log.e("Fragment", "onCreate")
        // Called once for each fragment instance, ahead of the observers that initializeComponent
        // adds.
        mPendingQcViewModel.init()
    }

    override fun defineLayoutResource(): Int {
        return R.layout.fragment_pending_qc
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (isFirstTime) {
            mFragmentPendingQcBinding = DataBindingUtil.inflate(inflater, defineLayoutResource(), container, false)
            // Lets binding expressions observe LiveData with this fragment as owner.
            mFragmentPendingQcBinding.lifecycleOwner = this
        }
        // After the first pass, the root of the binding kept from that pass is returned.
        return mFragmentPendingQcBinding.root
    }

    override fun initializeComponent(view: View) {
        mView = view
        HomeActivity.instance.setToolbar(false, true, "Pending QC", true, true)

        if (isFirstTime) {
            mFragmentPendingQcBinding.setViewModel(mPendingQcViewModel)
        }

        // Reset on every pass, while the observers below are added only once.
        mFragmentPendingQcBinding.fragmentPendingQcRvList.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        if (isFirstTime) {
            // The placeholder shows until SUCCESS, ERROR or an offline emission hides it and
            // reveals the list.
            mFragmentPendingQcBinding.shimmerViewContainer.startShimmerAnimation()
            mFragmentPendingQcBinding.shimmerViewContainer.visibility = View.VISIBLE
            mFragmentPendingQcBinding.fragmentPendingQcRvList.visibility = View.GONE

            // The tapped work order goes to the list of its pending activities.
            mPendingQcViewModel.clickPending.observe(this, Observer {
                // it is the tapped position. pendingList needs a value that has that index,
                // otherwise the !! or the lookup throws.
                val model = mPendingQcViewModel.pendingList!!.value!![it]
                val action = PendingQCFragmentDirections.actionPendingQCFragmentToPendingQCMainListDetailsfragment().setMyArg(model)
                Navigation.findNavController(mView).navigate(action)
            })

            // Offline, every emission, LOADING included, first drops the shimmer; the response is
            // still handled afterwards.
            mPendingQcViewModel.getPendingQC().observe(this, Observer {
                if (!isDeviceOnline()) {
                    mFragmentPendingQcBinding.shimmerViewContainer.stopShimmerAnimation()
                    mFragmentPendingQcBinding.shimmerViewContainer.visibility = View.GONE
                    mFragmentPendingQcBinding.fragmentPendingQcRvList.visibility = View.VISIBLE
                }
                handlePendingQCResponse(it)
            })
            // Set false only after both observers are registered, so they are never added twice.
            isFirstTime = false
        }
    }

    private fun handlePendingQCResponse(response: Resource<List<PendingQcModel>>?) {
        // Nothing is done for a null emission or once the fragment has no activity.
        if (activity == null || response == null) {
            return
        }
        when (response.status) {
            Status.LOADING -> {
                Log.e("handlePendingQCResponse", "LOADING")
            }

            Status.SUCCESS -> {
                mFragmentPendingQcBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentPendingQcBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentPendingQcBinding.fragmentPendingQcRvList.visibility = View.VISIBLE
                if (response.data != null) {
                    // When data is null the list becomes visible, but the adapter keeps its
                    // previous contents.
                    mPendingQcViewModel.setPendingAdapter(response.data!!)
                }
            }

            Status.ERROR -> {
                mFragmentPendingQcBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentPendingQcBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentPendingQcBinding.fragmentPendingQcRvList.visibility = View.VISIBLE
                Log.e("handlePendingQCResponse", "ERROR")
                // A message without data is parsed as JSON, and the "error" and
                // "error_description" values are shown joined with no separator. For example, "a"
                // and "b" show as "ab".
                if (response.message != null && response.data == null) {
                    try {
                        val jsonObject = JSONObject(response.message!!)
                        Utils.displayAlert(activity, jsonObject.getString("error") + jsonObject.getString("error_description"))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Utils.displayAlert(activity, response.message!!)
                    }
                } else if (!Utils.isNetworkAvailable(requireActivity()) && response.data == null) {
                    Utils.displayAlert(activity, getString(R.string.nointernetdetails))
                }
            }
        }
    }
}
