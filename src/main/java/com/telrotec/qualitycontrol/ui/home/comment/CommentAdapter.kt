/*
 * Shows comments in a RecyclerView where every row inflates the same data-binding layout and is
 * bound to the shared CommentViewModel and its own position. setPendingList only swaps the list
 * that sets the row count, so the caller has to notify the adapter afterwards.
 */
package com.telrotec.qualitycontrol.ui.home.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class CommentAdapter(private val layoutId: Int, private var mCommentViewModel: CommentViewModel) :
    RecyclerView.Adapter<CommentAdapter.MyViewHolder>() {
    internal var mTestModel: List<CommentModelResponse>? = null


    /**
     * viewType is the layout id returned by getItemViewType, so it is inflated directly as a
     * layout resource.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context),
            viewType, viewGroup, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {

        myViewHolder.bind(mCommentViewModel,position)
    }

    /**
     * With no list set yet, the adapter has zero rows.
     */
    override fun getItemCount(): Int {
        return if (mTestModel == null) 0 else mTestModel!!.size

    }

    fun setPendingList(listTestModel: List<CommentModelResponse>) {
        this.mTestModel = listTestModel

    }

    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

    /**
     * The position is ignored, so every row gets layoutId.
     */
    private fun getLayoutIdForPosition(position: Int): Int {
        return layoutId
    }
    inner class MyViewHolder(internal val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bind(viewModel: CommentViewModel,position: Int?) {
            // Data-binding variable ids for the view model and the row position
            binding.setVariable(4, viewModel)
            binding.setVariable(2,position)
            binding.executePendingBindings()
        }
    }


}
