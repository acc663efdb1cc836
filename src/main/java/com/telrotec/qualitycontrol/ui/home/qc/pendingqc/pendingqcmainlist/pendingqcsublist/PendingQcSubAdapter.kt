/*
 * RecyclerView adapter that inflates one data-binding layout for every row and binds each row to
 * the shared view model and its position. The layout reads row data through the view model, not
 * through the list held here. The list only supplies the row count, and setPendingSubAdapterList
 * replaces it without notifying the adapter of any change.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.telrotec.qualitycontrol.BR

class PendingQcSubAdapter(private val layoutId: Int,
                          internal var mHomeFragmentViewModel: PendingQcSubViewModel) :
    RecyclerView.Adapter<PendingQcSubAdapter.MyViewHolder>(){
    internal var mTestModel: List<LocalPendingSubList>? = null

    /**
     * The view type is the layout id itself, which onCreateViewHolder passes straight to
     * DataBindingUtil.inflate as the layout to inflate.
     */
    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

    private fun getLayoutIdForPosition(position: Int): Int {
        return layoutId
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context),
            viewType, viewGroup, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {
        myViewHolder.bind(mHomeFragmentViewModel, position)
    }




    override fun getItemCount(): Int {
        // A list that was never set counts as zero rows.
        return if (mTestModel == null) 0 else mTestModel!!.size
    }



    fun setPendingSubAdapterList(listTestModel: List<LocalPendingSubList>) {
        this.mTestModel = listTestModel

    }


    inner class MyViewHolder(internal val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root){

        /**
         * The row's data is not passed here, only the view model and index. executePendingBindings
         * applies both at once, so a recycled row does not briefly show the previous row's values.
         */
        internal fun bind(viewModel: PendingQcSubViewModel, position: Int?) {
            binding.setVariable(BR.viewModel, viewModel)
            binding.setVariable(BR.position,position)
            binding.executePendingBindings()
        }
    }
}
