/*
 * A RecyclerView adapter that inflates every row from one data-binding layout and hands each row
 * the shared ApprovedQcViewModel and its position. The row count comes from the list stored by
 * setApprovedAdapterList. The layout id doubles as the view type, so onCreateViewHolder inflates
 * whatever getItemViewType returns.
 */
package com.telrotec.qualitycontrol.ui.home.approvedqc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

 class AdapterApprovedQC(private val layoutId: Int, internal var mHomeFragmentViewModel: ApprovedQcViewModel) : RecyclerView.Adapter<AdapterApprovedQC.MyViewHolder>() {


    internal var mTestModel: List<ApprovedQCResponse>? = null

    private fun getLayoutIdForPosition(position: Int): Int {
        return layoutId
    }

    inner class MyViewHolder(internal val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bind(viewModel: ApprovedQcViewModel, position: Int?) {
            // Generated binding variable ids for the view model and the item position
            binding.setVariable(4, viewModel)
            binding.setVariable(2, position)
            // Applies the new variables immediately rather than on the next frame, so a recycled
            // row shows its new position before it is measured.
            binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), viewType, viewGroup, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, i: Int) {
        // No list item is passed here; only the view model and the row index reach the binding.
        myViewHolder.bind(mHomeFragmentViewModel, i)
    }

    override fun getItemCount(): Int {
        // Zero rows until a list has been set.
        return mTestModel?.size ?: 0
    }

    fun setApprovedAdapterList(listTestModel: List<ApprovedQCResponse>) {
        // Only stores the reference and makes no notify call here, so the displayed rows change
        // only after a data-change notification.
        this.mTestModel = listTestModel
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

}
