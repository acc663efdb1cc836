/*
 * Shows a list of UpdatedTaskModel rows in a RecyclerView through data binding, and every row uses
 * the one layout given to the constructor. getItemViewType returns that layout id, so
 * onCreateViewHolder can inflate directly from viewType. Each row is bound to the shared view
 * model and its own position, not to the item itself. Whatever the row displays therefore has to
 * come through the view model and that position. setUpdatedTaskAdapterList only replaces the list
 * reference, so the caller must notify the adapter afterwards.
 */
package com.telrotec.qualitycontrol.ui.home.updatedtask

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class UpdatedTaskAdapter(private val layoutId: Int, internal var mUpdatedTaskViewModel: UpdatedTaskViewModel) : RecyclerView.Adapter<UpdatedTaskAdapter.MyViewHolder>() {

    /**
     * Stays null until a list is set, and getItemCount reports that as zero rows.
     */
    internal var mTestModel: List<UpdatedTaskModel>? = null

    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }


    /**
     * Returns the same id for every position, so the adapter has only one view type.
     */
    @LayoutRes
    private fun getLayoutIdForPosition(position: Int): Int {
        return layoutId
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(viewGroup.context), viewType, viewGroup, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, i: Int) {
        myViewHolder.bind(mUpdatedTaskViewModel, i)
    }

    override fun getItemCount(): Int {
        return if (mTestModel == null) 0 else mTestModel!!.size
    }

    fun setUpdatedTaskAdapterList(listTestModel: List<UpdatedTaskModel>) {
        this.mTestModel = listTestModel
    }


    inner class MyViewHolder(internal val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new variables at once, so a recycled row does not
         * briefly show the previous position's values.
         */
        internal fun bind(viewModel: UpdatedTaskViewModel, position: Int?) {
            // data binding variable ids for the row's view model and position
            binding.setVariable(4, viewModel)
            binding.setVariable(2, position)
            binding.executePendingBindings()


        }
    }
}
