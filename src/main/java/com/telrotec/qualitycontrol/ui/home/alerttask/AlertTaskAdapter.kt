/*
 * RecyclerView adapter that shows a list of AlertTaskModel rows, all inflated through data binding
 * from the one layout id given to the constructor. Each row is bound to the shared
 * AlertTaskViewModel and its own position rather than to its model item.
 */
package com.telrotec.qualitycontrol.ui.home.alerttask

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class AlertTaskAdapter constructor(
    private val layoutId: Int,
    private var mAlertTaskViewModel: AlertTaskViewModel
) : RecyclerView.Adapter<AlertTaskAdapter.MyViewHolder>() {
    internal var mTestModel: List<AlertTaskModel>? = null


    /**
     * viewType is the layout id returned by getItemViewType, so it is inflated directly as the row
     * layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(viewGroup.context),
            viewType,
            viewGroup,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, @SuppressLint("RecyclerView") pos: Int) {
        myViewHolder.bind(mAlertTaskViewModel, pos)

    }

    /**
     * There are zero rows until setAlertList has supplied a list.
     */
    override fun getItemCount(): Int {
        return if (mTestModel == null) 0 else mTestModel!!.size
    }

    /**
     * Only stores the reference, which getItemCount reads.
     */
    fun setAlertList(listTestModel: List<AlertTaskModel>) {
        mTestModel = listTestModel
    }

    private fun getLayoutIdForPosition(position: Int): Int {
        return layoutId
    }

    inner class MyViewHolder(internal val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bind(viewModel: AlertTaskViewModel, position: Int?) {
            // generated binding variable ids: 4 = view model, 2 = item position
            binding.setVariable(4, viewModel)
            binding.setVariable(2, position)

            binding.executePendingBindings()
        }
    }

    /**
     * Every position maps to the same layoutId, which gives a single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return getLayoutIdForPosition(position)
    }
}
