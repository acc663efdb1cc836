/*
 * Shows task-completion rows in a RecyclerView, inflating each row from one layout and filling it
 * through data binding. The list only sets the row count. Each row gets the shared view model plus
 * its position, so the layout reads row data from the view model. The setter only stores the list
 * and sends no change notification.
 */
package com.telrotec.qualitycontrol.ui.home.taskcomplition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.telrotec.qualitycontrol.BR

class TaskCompletionAdapter
internal constructor(private val layoutId: Int, internal var mTaskCompletionViewModel: TaskCompletionViewModel)
 : RecyclerView.Adapter<TaskCompletionAdapter.MyViewHolder>() {
    internal var mTestModel: List<TaskCompletionModel>? = null

    // The layout id doubles as the view type, which onCreateViewHolder inflates directly.
    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }

    private fun getLayoutIdForPosition(position: Int): Int {
        return layoutId
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup,
                                    viewType: Int): TaskCompletionAdapter.MyViewHolder {
        // create a new view
        val binding = DataBindingUtil
                .inflate<ViewDataBinding>(LayoutInflater.from(viewGroup.context),
                        viewType, viewGroup, false)
        return MyViewHolder(binding)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {

        myViewHolder.bind(mTaskCompletionViewModel, position)
    }

    // Return the size of your data set (invoked by the layout manager)

    override fun getItemCount(): Int {
        // A null list, before the setter runs, yields zero rows.
        return mTestModel?.size ?: 0
    }

    inner class MyViewHolder
    internal constructor(internal val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bind(viewModel: TaskCompletionViewModel, position: Int?) {

            // setVariable returns false and binds nothing if the layout declares no such variable.
            binding.setVariable(BR.viewModel, viewModel)
            binding.setVariable(BR.position, position)
            // Applies bindings now so a recycled row never briefly shows the previous row's
            // values.
            binding.executePendingBindings()
        }
    }

    fun setTaskCompletionAdapterList(listTestModel:List<TaskCompletionModel>) {
        this.mTestModel=listTestModel
    }
}
