/*
 * RecyclerView adapter that shows one row per PendingQcMainModel, with every row inflated from the
 * single layout id given at construction. Each row is bound to the shared view model and its own
 * position rather than to the item itself, so the layout reaches item data through the view model.
 * setPendingAdapterList only swaps the list reference and does not notify the adapter, so the
 * caller has to refresh it.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

@Keep
class PendingQcMainAdapter(
        private val layoutId: Int,
        internal var mHomeFragmentViewModel: PendingQcMainViewModel
) : RecyclerView.Adapter<PendingQcMainAdapter.MyViewHolder>() {


    internal var mTestModel: List<PendingQcMainModel>? = null



    /**
     * Returning the layout id as the view type hands it to onCreateViewHolder, which inflates it
     * as viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

    private fun getLayoutIdForPosition(position: Int): Int {
        return layoutId
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(viewGroup.context), viewType, viewGroup, false
        )
        return MyViewHolder(binding)
    }


    override fun onBindViewHolder(myViewHolder: MyViewHolder, i: Int) {
        myViewHolder.bind(mHomeFragmentViewModel, i)
    }


    override fun getItemCount(): Int {
        // Before any list is set, this gives zero rows.
        return mTestModel?.size ?: 0

    }

    fun setPendingAdapterList(listTestModel: List<PendingQcMainModel>) {
        this.mTestModel = listTestModel
    }


    inner class MyViewHolder(internal val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bind(viewModel: PendingQcMainViewModel, position: Int?) {
            // Generated binding variable ids for the view model and the item position
            binding.setVariable(4, viewModel)
            binding.setVariable(2, position)
            // Applies the bindings at once, so a recycled row does not briefly show its previous
            // position.
            binding.executePendingBindings()
        }
    }

}
