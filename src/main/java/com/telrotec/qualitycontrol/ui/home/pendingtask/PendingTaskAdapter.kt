/*
 * Binds pending tasks to a RecyclerView through data binding, and every row is inflated from the
 * single layoutId. Each holder gets only the shared PendingViewModel and its position, so the
 * layout reads row data from the view model. mTestModel only sets the row count. setPendingList
 * does not notify the RecyclerView, so the caller must trigger a refresh.
 */
package com.telrotec.qualitycontrol.ui.home.pendingtask

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.telrotec.qualitycontrol.BR

class PendingTaskAdapter(private val layoutId: Int, internal var mPendingViewModel: PendingViewModel) :
    RecyclerView.Adapter<PendingTaskAdapter.MyViewHolder>() {
    internal var mTestModel: List<PendingTaskModel>? = null

    private fun getLayoutIdForPosition(position: Int): Int {
        return layoutId
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, i: Int) {
        myViewHolder.bind(mPendingViewModel, i)
    }

    override fun getItemCount(): Int {
        // Zero rows until setPendingList is called.
        return mTestModel?.size ?: 0
    }

    fun setPendingList(listTestModel: List<PendingTaskModel>) {
        mTestModel = listTestModel
    }

    /**
     * The layout id doubles as the view type so that onCreateViewHolder can inflate viewType
     * directly.
     */
    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), viewType, viewGroup, false)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder internal constructor(internal val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal fun bind(viewModel: PendingViewModel, position: Int?) {
            binding.setVariable(BR.viewModel, viewModel)
            binding.setVariable(BR.position, position)
            // Applies the new position right away, so a recycled row does not briefly show its
            // previous row's values.
            binding.executePendingBindings()
        }
    }

}
