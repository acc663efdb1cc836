/*
 * Adapts a list of history rows for a RecyclerView. Every row inflates the same data-binding
 * layout and is bound to the shared HistoryViewModel and its own position, so the layout reads
 * each row's data through the view model. The number of rows comes from the list given to
 * setPendingList, and that method makes no notify call.
 */
package com.telrotec.qualitycontrol.ui.home.history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class HistoryAdapter( private val layoutId:Int,
                                    private var mHistoryViewModel: HistoryViewModel)
    : RecyclerView.Adapter<HistoryAdapter.MyViewHolder>() {

    // Reference to the list structure
    internal var mTestModel: List<HistoryModel>? = null

        private fun getLayoutIdForPosition(position: Int): Int {
            return layoutId
        }


        /**
         * The layout id doubles as the view type, so onCreateViewHolder can inflate viewType
         * directly as the layout resource.
         */
        override fun getItemViewType(position: Int): Int {
            return getLayoutIdForPosition(position)
        }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
                val binding = DataBindingUtil
                        .inflate<ViewDataBinding>(LayoutInflater.from(viewGroup.context), viewType, viewGroup, false)
                return MyViewHolder(binding)

    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, i: Int) {
        myViewHolder.bind(mHistoryViewModel,i)
    }

    override fun getItemCount(): Int {
        // A list that was never set gives zero rows, so binding never runs.
        return if (mTestModel == null) 0 else mTestModel!!.size
    }


    fun setPendingList(listTestModel: List<HistoryModel>) {
        // Only the reference is stored, so later changes to the caller's list change what
        // getItemCount reports.
        mTestModel = listTestModel
    }


    inner class MyViewHolder(internal val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bind(viewModel: HistoryViewModel, position: Int?) {
            // Data binding variable ids for the view model and the item position
            binding.setVariable(4, viewModel)
            binding.setVariable(2, position)

            // Bindings are applied at once instead of on the next frame, so a recycled row never
            // shows the previous position's values.
            binding.executePendingBindings()

        }


    }
}
