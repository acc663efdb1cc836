/*
 * Holds the reallocation task list for a screen together with the adapter that draws it. init must
 * run before setPendingAdapter, because the adapter is created there and setPendingAdapter
 * dereferences it with !!. The adapter receives this view model, so row clicks can call
 * onClickTaskReallocation. That method publishes the clicked position through the SingleLiveEvent
 * returned by getClickTaskReallocation.
 */
package com.telrotec.qualitycontrol.ui.home.taskreallocation

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.util.SingleLiveEvent

import javax.inject.Inject

class TaskReallocationViewModel @Inject
constructor(private val mTaskReallocationRepository: TaskReallocationRepository) : ViewModel() {
    var taskReallocationAdapter: TaskReallocationAdapter? = null

    var taskCompletionList: MutableLiveData<List<TaskReallocationModel>>? = MutableLiveData()

    private val mSelectTaskReallocation = SingleLiveEvent<Int>()


    fun init() {
        taskReallocationAdapter = TaskReallocationAdapter(R.layout.row_task_reallocation, this)

    }

    fun getAdapter(): TaskReallocationAdapter? {
        return taskReallocationAdapter
    }

    // Stores the list in LiveData first, then gives the same list to the adapter and redraws every
    // row; calling this before init throws a NullPointerException.
    fun setPendingAdapter(list: List<TaskReallocationModel>) {

        taskCompletionList!!.value = list
        taskReallocationAdapter!!.setTaskReallocationAdapterList(taskCompletionList!!.value!!)
        taskReallocationAdapter!!.notifyDataSetChanged()
    }

    // The view argument is not read; only the row position is published.
    fun onClickTaskReallocation(view: View, pos: Int) {
        mSelectTaskReallocation.value = pos
    }

    fun getClickTaskReallocation(): SingleLiveEvent<Int> {
        return mSelectTaskReallocation
    }


}
