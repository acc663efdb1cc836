/*
 * Displays a list of PendingNcModel items in a RecyclerView through data binding. The single
 * layout id given to the constructor is reported as every row's view type, and onCreateViewHolder
 * inflates that view type as the layout, so all rows share one layout. Each row binds the shared
 * PendingNcViewModel and its own position rather than the list item. setPendingNcAdapterList
 * stores the list, and that list sets the row count.
 */
package com.telrotec.qualitycontrol.ui.home.nc.pendingnc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class PendingNcAdapter(
        private val layoutId: Int, private var mHomePendingNcModelViewModel: PendingNcViewModel)
    : RecyclerView.Adapter<PendingNcAdapter.MyViewHolder>() {


    internal var mTestModel: List<PendingNcModel>? = null

    private fun getLayoutIdForPosition(position: Int): Int {
        return layoutId
    }

    /**
     * viewType here is the layout resource id returned by getItemViewType, so it is inflated
     * directly as the row layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PendingNcAdapter.MyViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.context), viewType, viewGroup, false)
        return (MyViewHolder(binding))
    }

    override fun onBindViewHolder(myViewHolder: PendingNcAdapter.MyViewHolder, position: Int) {
        myViewHolder.bind(mHomePendingNcModelViewModel,position)
    }

    override fun getItemCount(): Int {
        // If no list has been set yet, the adapter shows zero rows.
        return if (mTestModel == null) 0 else mTestModel!!.size
    }

    fun setPendingNcAdapterList(listTestModel: List<PendingNcModel>) {
        mTestModel = listTestModel
    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }


    inner class MyViewHolder(internal val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bind(viewModel: PendingNcViewModel, position: Int?) {
            // Binding variable ids of the item layout: view model and item position
            binding.setVariable(4, viewModel)
            binding.setVariable(2, position)
            binding.executePendingBindings()
        }
    }

}
