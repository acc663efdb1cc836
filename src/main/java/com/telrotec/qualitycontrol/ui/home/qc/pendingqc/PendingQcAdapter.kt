/*
 * Feeds a RecyclerView with pending QC rows. It inflates one data-binding layout for every row and
 * binds each row to the shared PendingQcViewModel plus the row's position, not to a
 * PendingQcModel. The list in mTestModel only sets the item count, while the row text is read back
 * through the view model by position, so both must be given the same list. setPendingAdapterList
 * swaps the list without notifying, so the caller must notify afterwards.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class PendingQcAdapter : RecyclerView.Adapter<PendingQcAdapter.MyViewHolder> {
    private val layoutId: Int
    internal var mHomeFragmentViewModel: PendingQcViewModel
    internal var mTestModel: List<PendingQcModel>? = null

    constructor(layoutId: Int, mHomeFragmentViewModel: PendingQcViewModel) {
        this.layoutId = layoutId
        this.mHomeFragmentViewModel = mHomeFragmentViewModel
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ViewDataBinding
        // viewType is the layout resource id returned by getItemViewType, so it can be passed
        // straight to inflate.
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), viewType, viewGroup, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {
        myViewHolder.bind(mHomeFragmentViewModel, position)
    }

    override fun getItemCount(): Int {
        // Until setPendingAdapterList is called the list is null, and the RecyclerView shows no
        // rows.
        return if (mTestModel == null) 0 else mTestModel!!.size
    }

    fun setPendingAdapterList(listTestModel: List<PendingQcModel>) {
        mTestModel = listTestModel
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

    private fun getLayoutIdForPosition(position: Int): Int {
        // Every position maps to the single layout given to the constructor, so all rows share one
        // view type.
        return layoutId
    }

    inner class MyViewHolder(internal val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

        internal fun bind(viewModel: PendingQcViewModel, position: Int?) {
            // generated data-binding ids of the row's view model and position variables
            binding.setVariable(4, viewModel)
            binding.setVariable(2, position)
            binding.executePendingBindings()
        }
    }
}
