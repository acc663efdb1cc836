/*
 * Shows the list of open NCs and opens a tapped one for editing. onCreate injects the factory,
 * gets the view model and calls init(), so the view model exists before onCreateView and
 * initializeComponent use it. The isFirstTime flag is shared by onCreateView and
 * initializeComponent: the binding is inflated, given the view model and watched by observers only
 * on the first pass, and later passes reuse it. There are two observers: one for the tapped
 * position, which navigates to NCFragment, and one for the list response, which
 * handlePendingNCResponse turns into the shimmer or list state, the adapter data or an alert.
 */
package com.telrotec.qualitycontrol.ui.home.nc.pendingnc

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
import com.telrotec.qualitycontrol.databinding.FragmentPendingNcBinding
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.util.Utils
import dagger.android.support.AndroidSupportInjection
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/*This fragment is used to Display List of open NCs */

class PendingNCFragment : BaseFragment() {

    /**
     * Filled by AndroidSupportInjection.inject in onCreate, which must run before
     * ViewModelProviders reads this lateinit field.
     */
    @Inject
    lateinit var mPendingNcFactory: PendingNcFactory

    /**
     * Stays true until the first initializeComponent ends, so a second view creation on this
     * instance reuses the first binding and does not add a second pair of observers.
     */
    private var isFirstTime = true
    private lateinit var mPendingNcViewModel: PendingNcViewModel
    /**
     * Kept so that the click observer can find the NavController after initializeComponent
     * returns.
     */
    private lateinit var mView: View
    /**
     * Assigned only while isFirstTime is true and returned again on every later onCreateView.
     */
    private lateinit var mFragmentPendingNcBinding: FragmentPendingNcBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        mPendingNcViewModel = ViewModelProviders.of(this, mPendingNcFactory).get(PendingNcViewModel::class.java)
        Log.e("Fragment", "onCreate")
        // Runs once for each fragment instance, before initializeComponent registers any observer.
        mPendingNcViewModel.init()
    }

    override fun defineLayoutResource(): Int {
        return R.layout.fragment_pending_nc
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (isFirstTime) {
            mFragmentPendingNcBinding = DataBindingUtil.inflate(inflater, defineLayoutResource(), container, false)
            // Needed so that binding expressions that read LiveData update with this fragment's
            // lifecycle.
            mFragmentPendingNcBinding.lifecycleOwner = this
        }
        // On later passes this is the root kept from the first inflate.
        return mFragmentPendingNcBinding.root
    }

    override fun initializeComponent(view: View) {
        mView = view
        HomeActivity.instance.setToolbar(false, true, "Pending NC", true, true)

        if (isFirstTime) {
            mFragmentPendingNcBinding.setViewModel(mPendingNcViewModel)
        }

        // Set on every pass, unlike the observers.
        mFragmentPendingNcBinding.fragmentPendingNcRvList.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        if (isFirstTime) {
            // The shimmer stays and the list stays hidden until SUCCESS, ERROR or an offline
            // emission swaps them.
            mFragmentPendingNcBinding.shimmerViewContainer.startShimmerAnimation()
            mFragmentPendingNcBinding.shimmerViewContainer.visibility = View.VISIBLE
            mFragmentPendingNcBinding.fragmentPendingNcRvList.visibility = View.GONE

            // The tapped NC opens in NCFragment's edit mode.
            mPendingNcViewModel.getClickPending().observe(this, Observer {
                // it is the tapped index. pendingList must already hold a value that has this
                // index, or the !! or the list lookup throws.
                val model = mPendingNcViewModel.pendingList!!.value!![it]
                val action = PendingNCFragmentDirections.actionPendingNCFragmentToNCFragment().setFromInside(true).setMyArg(model)
                Navigation.findNavController(mView).navigate(action)
            })

            mPendingNcViewModel.getNcListAPI().observe(this, Observer {
                // When offline, any emission, LOADING included, replaces the shimmer with the list
                // before the response is handled.
                if (!isDeviceOnline()) {
                    mFragmentPendingNcBinding.shimmerViewContainer.stopShimmerAnimation()
                    mFragmentPendingNcBinding.shimmerViewContainer.visibility = View.GONE
                    mFragmentPendingNcBinding.fragmentPendingNcRvList.visibility = View.VISIBLE
                }
                handlePendingNCResponse(it)
            })
            // Cleared only after both observers exist, so they are registered exactly once.
            isFirstTime = false
        }
    }

    private fun handlePendingNCResponse(response: Resource<List<PendingNcModel>>?) {
        // A detached fragment (activity null) or a null emission changes nothing.
        if (activity == null || response == null) {
            return
        }
        when (response.status) {
            Status.LOADING -> {
                Log.e("handlePendingNCResponse", "LOADING")
            }

            Status.SUCCESS -> {
                mFragmentPendingNcBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentPendingNcBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentPendingNcBinding.fragmentPendingNcRvList.visibility = View.VISIBLE
                if (response.data != null) {
                    // Null data still shows the list but leaves the adapter as it was.
                    mPendingNcViewModel.setPendingAdapter(response.data!!)
                }
            }

            Status.ERROR -> {
                mFragmentPendingNcBinding.shimmerViewContainer.stopShimmerAnimation()
                mFragmentPendingNcBinding.shimmerViewContainer.visibility = View.GONE
                mFragmentPendingNcBinding.fragmentPendingNcRvList.visibility = View.VISIBLE
                Log.e("handlePendingNCResponse", "ERROR")
                // A message with no data is read as a JSON error body. For example,
                // {"error":"invalid_grant","error_description":"Bad credentials"} shows
                // "invalid_grantBad credentials", with the two values joined directly.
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
