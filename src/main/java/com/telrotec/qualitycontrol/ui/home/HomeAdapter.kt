/*
 * RecyclerView adapter that inflates one data-binding layout per row and binds every row to the
 * shared HomeFragmentViewModel plus the row's position. The stored HomeModel list is used only for
 * the row count.
 */
package com.telrotec.qualitycontrol.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class HomeAdapter(private val layoutId: Int, private var mActiveUnitViewModel: HomeFragmentViewModel) : RecyclerView.Adapter<HomeAdapter.MyViewHolder>() {
    private var mActiveUnitModel: List<HomeModel>? = null

    @LayoutRes
    private fun getLayoutIdForPosition(position: Int): Int = layoutId

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        // viewType is the layout id returned by getItemViewType, so it can be passed straight to
        // inflate.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(viewGroup.context), viewType, viewGroup, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {
        myViewHolder.bind(mActiveUnitViewModel, position)
    }

    /**
     * Zero until setActiveUnitAdapterList is called.
     */
    override fun getItemCount(): Int = if (mActiveUnitModel == null) 0 else mActiveUnitModel!!.size

    /**
     * Stores the list without notifying the adapter, so the caller must trigger a refresh such as
     * notifyDataSetChanged for the new rows to appear.
     */
    fun setActiveUnitAdapterList(listActiveUnitModel: List<HomeModel>) {
        mActiveUnitModel = listActiveUnitModel
    }

    inner class MyViewHolder(internal val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bind(viewModel: HomeFragmentViewModel, position: Int?) {
            // generated binding variable ids for the view model and the position
            binding.setVariable(4, viewModel)
            // executePendingBindings applies the new variables at once, so a recycled row does not
            // briefly show its previous position's values.
            binding.setVariable(2, position)
            binding.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int = getLayoutIdForPosition(position)
}
