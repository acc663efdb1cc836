/*
 * Shows the edit history of one task, whose id comes from the idtask navigation argument. onCreate
 * gets the view model through the injected factory and calls init(). onCreateView inflates the
 * data-binding layout only the first time and returns the same root on later calls.
 * initializeComponent binds the view model, sets the list layout and, on the first pass only,
 * starts the shimmer and observes getHistory(idtask). handleHistoryResponse sets the record count
 * and switches shimmer, list and no-data view by status.
 */
package com.telrotec.qualitycontrol.ui.home.history

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.databinding.FargmentHistorydetailsBinding
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.util.Utils

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * edit history of one task (idtask)
 */
class HistoryFragment : BaseFragment() {

    @Inject
    lateinit var mCommentFactory: HistoryFactory
    private lateinit var mHistoryViewModel: HistoryViewModel
    private lateinit var mFargmentHistorydetailsBinding: FargmentHistorydetailsBinding
    /**
     * Cleared after the first initializeComponent, so later view creations reuse the binding and
     * the existing observer instead of inflating and observing again.
     */
    private var isFirstTime = true
    /**
     * Stays 0 when there are no arguments or reading them throws, and getHistory then receives 0.
     */
    var idtask = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        mHistoryViewModel = ViewModelProviders.of(this, mCommentFactory).get(
            HistoryViewModel::class.java
        )
        Log.e("Fragment", "onCreate")
        // Runs once per fragment instance, not on each view creation.
        mHistoryViewModel.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating only once keeps the same binding and views across view recreations. The
        // binding's lifecycleOwner is the fragment, not its view.
        if (isFirstTime) {
            mFargmentHistorydetailsBinding = DataBindingUtil.inflate(inflater, defineLayoutResource(), container, false)
            mFargmentHistorydetailsBinding.lifecycleOwner = this
        }
        return mFargmentHistorydetailsBinding.root
    }

    override fun defineLayoutResource(): Int = R.layout.fargment_historydetails

    override fun initializeComponent(view: View) {
        HomeActivity.instance.setToolbar(false, true, "History", true, true)
        view.findViewById<TextView>(R.id.layout_search_tvSort).visibility = View.GONE
        if (isFirstTime) {
            mFargmentHistorydetailsBinding.viewModel = mHistoryViewModel
        }
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        mFargmentHistorydetailsBinding.fragmentHdRvList.layoutManager = layoutManager
        // Any exception while reading the arguments is swallowed, leaving idtask unchanged.
        try {
            arguments?.let {
                idtask = HistoryFragmentArgs.fromBundle(it).idtask
            }
        } catch (e: Exception) { }

        if (isFirstTime) {
            // The shimmer shows while loading; the list and the no-data view stay hidden until a
            // SUCCESS or ERROR arrives.
            mFargmentHistorydetailsBinding.shimmerViewContainer.startShimmerAnimation()
            mFargmentHistorydetailsBinding.shimmerViewContainer.visibility = View.VISIBLE
            mFargmentHistorydetailsBinding.fragmentHdRvList.visibility = View.GONE
            mFargmentHistorydetailsBinding.fragmentHdINoData.visibility = View.GONE
            // observe(this) ties the observer to the fragment's lifecycle, and it is added only
            // once. When offline, the shimmer stops on every emission, LOADING included, before
            // handleHistoryResponse runs.
            mHistoryViewModel.getHistory(idtask).observe(this, { resource ->
                if (!isDeviceOnline()) {
                    mFargmentHistorydetailsBinding.shimmerViewContainer.stopShimmerAnimation()
                    mFargmentHistorydetailsBinding.shimmerViewContainer.visibility = View.GONE
                }
                handleHistoryResponse(resource)
            })
            isFirstTime = false
        }
    }

    private fun handleHistoryResponse(resource: Resource<List<HistoryModel>>?) {
        (requireView().findViewById<TextView>(R.id.layout_search_tvRecord)).text = "0"
        // Apart from the count reset above, emissions are ignored while the fragment has no
        // activity.
        if (activity != null) {
            resource?.apply {
                when (status) {
                    Status.SUCCESS -> {
                        mFargmentHistorydetailsBinding.shimmerViewContainer.stopShimmerAnimation()
                        mFargmentHistorydetailsBinding.shimmerViewContainer.visibility = View.GONE
                        // A null list counts as empty: the count shows 0 and the no-data view
                        // appears.
                        val list = data ?: ArrayList()
                        (requireView().findViewById<TextView>(R.id.layout_search_tvRecord)).text = list.size.toString()
                        mHistoryViewModel.setPendingAdapter(list)
                        showNoData(list.isEmpty())
                    }
                    Status.ERROR -> {
                        mFargmentHistorydetailsBinding.shimmerViewContainer.stopShimmerAnimation()
                        mFargmentHistorydetailsBinding.shimmerViewContainer.visibility = View.GONE
                        showNoData(true)
                        Log.e("handleHistoryResponse", "ERROR")
                        // JSON with "error" and "error_description" shows both joined without a
                        // space, and any other message is shown as it is. With no message, the
                        // no-internet alert appears only when offline.
                        if (message != null && resource.data == null) {
                            try {
                                val errorJson = JSONObject(message)
                                Utils.displayAlert(activity, errorJson.getString("error") + errorJson.getString("error_description"))
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                Utils.displayAlert(activity, message)
                            }
                        } else if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                            Utils.displayAlert(activity, getString(R.string.nointernetdetails))
                        }
                    }
                    Status.LOADING -> {
                        Log.e("handleHistoryResponse", "LOADING")
                    }
                }
            }
        }
    }

    /** The list and the no-data view take turns. */
    private fun showNoData(empty: Boolean) {
        mFargmentHistorydetailsBinding.fragmentHdINoData.visibility = if (empty) View.VISIBLE else View.GONE
        mFargmentHistorydetailsBinding.fragmentHdRvList.visibility = if (empty) View.GONE else View.VISIBLE
    }
}
