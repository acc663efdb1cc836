/*
 * Shows one data-bound row in a RecyclerView, inflated from the single layout id passed to the
 * constructor. getItemViewType returns that layout id as the view type, and onCreateViewHolder
 * inflates it. onBindViewHolder passes the view model and the position to MyViewHolder, which
 * writes them into the binding.
 */
package com.telrotec.qualitycontrol.ui.home.taskreallocation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class TaskReallocationAdapter(private val layoutId: Int, internal var mTaskReallocationViewModel: TaskReallocationViewModel) : RecyclerView.Adapter<TaskReallocationAdapter.MyViewHolder>() {
    internal var mTestModel: List<TaskReallocationModel>? = null
    /**
     * The view type carries the layout resource id, so onCreateViewHolder can inflate from
     * viewType directly.
     */
    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

    private fun getLayoutIdForPosition(position: Int): Int {
        return layoutId
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ViewDataBinding
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context), viewType,
            viewGroup, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {
        myViewHolder.bind(mTaskReallocationViewModel, position)
    }

    override fun getItemCount(): Int {
        // The count is fixed at one, so exactly one row is created and bound.
        return 1
    }

    fun setTaskReallocationAdapterList(listTestModel: List<TaskReallocationModel>) {
        mTestModel = listTestModel
    }

    inner class MyViewHolder internal constructor(internal val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bind(viewModel: TaskReallocationViewModel, position: Int?) {
            // generated data-binding ids of the layout's viewModel and position variables
            binding.setVariable(4, viewModel)
            binding.setVariable(2, position)
            // Applies the new variables at once instead of on the next frame, so the row is drawn
            // with current data.
            binding.executePendingBindings()
        }

    }

}
