/*
 * Builds the task reallocation list screen and reuses what it has built. onCreate injects the
 * factory, gets TaskReallocationViewModel and calls its init. onCreateView inflates the data
 * binding only while isFirstTime is true, and later returns the same root. initializeComponent
 * reads that binding, so it can only run after onCreateView. On its first pass it binds the view
 * model, sets the adapter and observes row clicks, then clears isFirstTime. On every pass it
 * refreshes the toolbar, the layout manager and the record count.
 */
package com.telrotec.qualitycontrol.ui.home.taskreallocation

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.databinding.TaskReallocationFragmentBinding
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Task reallocation list. The repository has no list call and the adapter always shows one row,
 * so the screen binds a single placeholder row that opens TaskReallocationDetailsFragment.
 */
class TaskReallocationFragment : BaseFragment() {
    /**
     * Filled by AndroidSupportInjection.inject in onCreate. It must be set before
     * ViewModelProviders.of reads it, because reading an unset lateinit throws.
     */
    @Inject
    lateinit var mTaskCompletionFragmentFactory: TaskReallocationFragmentFactory
    /**
     * While true, onCreateView inflates a fresh binding and initializeComponent does its one-time
     * setup. Once false, the existing binding and its adapter, observer and view model are reused
     * when the view is created again.
     */
    private var isFirstTime: Boolean = true
    private lateinit var mTaskReallocationViewModel: TaskReallocationViewModel
    private lateinit var mTaskReallocationFragmentBinding: TaskReallocationFragmentBinding
    /**
     * Kept for Navigation.findNavController in the click observer, which runs later than the view
     * setup.
     */
    private lateinit var mView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to come before the view model lookup below, since that lookup passes the injected
        // factory.
        AndroidSupportInjection.inject(this)
        mTaskReallocationViewModel = ViewModelProviders.of(
            this,
            mTaskCompletionFragmentFactory
        )[TaskReallocationViewModel::class.java]
        Log.e("Fragment", "onCreate")
        mTaskReallocationViewModel.init()
    }

    override fun defineLayoutResource(): Int {
        return R.layout.task_reallocation_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (isFirstTime) {
            mTaskReallocationFragmentBinding = DataBindingUtil.inflate(
                inflater,
                defineLayoutResource(), container,
                false
            )
            // Lets data-binding expressions in the layout observe LiveData with this fragment's
            // lifecycle.
            mTaskReallocationFragmentBinding.setLifecycleOwner(this)
            mView = mTaskReallocationFragmentBinding.root
        }
        return mTaskReallocationFragmentBinding.root
    }

    override fun initializeComponent(view: View) {
        HomeActivity.instance.setToolbar(false, true, getString(R.string.task_reallocation_title), true, true)
        // Sort is hidden on this screen; the record field of the same search layout is filled at
        // the end of this method.
        view.findViewById<TextView>(R.id.layout_search_tvSort).visibility = View.GONE

        // A new vertical LinearLayoutManager is set on every pass, even when the binding and
        // adapter are reused.
        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        mTaskReallocationFragmentBinding.taskReallocationFragmentRvList.layoutManager = mLayoutManager

        if (isFirstTime) {
            mTaskReallocationFragmentBinding.setViewModel(mTaskReallocationViewModel)
            // Nothing is loaded, so the shimmer stays hidden and the placeholder row shows at once.
            mTaskReallocationFragmentBinding.shimmerViewContainer.stopShimmerAnimation()
            mTaskReallocationFragmentBinding.shimmerViewContainer.visibility = View.GONE
            mTaskReallocationFragmentBinding.taskReallocationFragmentRvList.visibility = View.VISIBLE
            // One empty TaskReallocationModel gives the single row. The record count below needs
            // taskReallocationAdapter to be non-null by then.
            mTaskReallocationViewModel.setPendingAdapter(listOf(TaskReallocationModel()))

            // Observed once, with the fragment as owner. Each emitted click navigates to the
            // details screen with fromInsideTaskReallocation set to true, and the emitted value is
            // not read.
            mTaskReallocationViewModel.getClickTaskReallocation().observe(
                this,
                androidx.lifecycle.Observer {
                    val action =
                        TaskReallocationFragmentDirections.actionTaskReallocationFragmentToTaskReallocationDetailsFragment()
                    action.setFromInsideTaskReallocation(true)
                    Navigation.findNavController(mView).navigate(action)
                })
            isFirstTime = false
        }
        // Runs on every pass, so the field shows the adapter's current item count, for example 1
        // for the placeholder row.
        view.findViewById<TextView>(R.id.layout_search_tvRecord).text =
            mTaskReallocationViewModel.taskReallocationAdapter!!.itemCount.toString()
    }
}
