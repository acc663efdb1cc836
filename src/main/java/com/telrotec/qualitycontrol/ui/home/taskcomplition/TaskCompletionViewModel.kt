/*
 * Holds a list of task completion records and serves it, row by row, to a RecyclerView-style
 * adapter, while turning row clicks into single-shot position events. The repository's LiveData is
 * exposed through two getters; whoever observes it passes the loaded list to setPendingAdapter.
 * That method stores the list in taskCompletionList and hands it to the adapter created by init.
 * The per-position getters then read from that stored list. init must run before
 * setPendingAdapter, because the adapter reference is dereferenced with !! there.
 */
package com.telrotec.qualitycontrol.ui.home.taskcomplition

import android.graphics.Color
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.util.SingleLiveEvent
import com.telrotec.qualitycontrol.util.Static

import javax.inject.Inject

/**
 * The repository is constructor-injected, so this class is built by the injection graph rather
 * than by direct construction.
 */
class TaskCompletionViewModel @Inject constructor(private val mTaskCompletionRepository: TaskCompletionRepository) : ViewModel() {
    var taskCompletionAdapter: TaskCompletionAdapter? = null
    var taskCompletionListLocal: LiveData<Resource<List<TaskCompletionModel>>>? = null
    var taskCompletionListLocalCreate: LiveData<Resource<List<TaskCompletionModel>>>? = null
    var taskCompletionList: MutableLiveData<List<TaskCompletionModel>>? = MutableLiveData()
    private val mSelectTaskComplete = SingleLiveEvent<Int>()
    private val mcomment = SingleLiveEvent<Int>()
    private val mhistory = SingleLiveEvent<Int>()
    fun init() {
        // Passes this view model to the adapter together with the row layout. That gives the
        // adapter a reference back to the getters and click handlers below.
        taskCompletionAdapter = TaskCompletionAdapter(R.layout.row_task_completion, this)
    }

    fun getAdapter(): TaskCompletionAdapter? {
        return taskCompletionAdapter
    }

    /**
     * Each read asks the repository for its taskCompleteList again, records it in
     * taskCompletionListLocal and returns it. The cast is needed because the field is declared
     * nullable.
     */
    val taskCompleteList: LiveData<Resource<List<TaskCompletionModel>>> get() {
        taskCompletionListLocal = MutableLiveData()
        taskCompletionListLocal = mTaskCompletionRepository.taskCompleteList
        return taskCompletionListLocal as LiveData<Resource<List<TaskCompletionModel>>>
    }

    /**
     * Reads the same repository property as taskCompleteList but records it in a separate field,
     * so two observers can hold their own references.
     */
    val taskCompleteListCreate: LiveData<Resource<List<TaskCompletionModel>>> get() {
        taskCompletionListLocalCreate = MutableLiveData()
        taskCompletionListLocalCreate = mTaskCompletionRepository.taskCompleteList
        return taskCompletionListLocalCreate as LiveData<Resource<List<TaskCompletionModel>>>
    }

    /**
     * Requires a non-null list and a prior init call. The stored LiveData value and the adapter's
     * list are set from the same list, so position lookups in the getters match the rows the
     * adapter shows. notifyDataSetChanged then redraws every row.
     */
    fun setPendingAdapter(list: List<TaskCompletionModel>) {
        taskCompletionList!!.value = list
        taskCompletionAdapter!!.setTaskCompletionAdapterList(taskCompletionList!!.value!!)
        taskCompletionAdapter!!.notifyDataSetChanged()
    }

    /**
     * The view argument is ignored. Only the clicked position is posted, and as a SingleLiveEvent
     * it is delivered once rather than replayed.
     */
    fun onClickTaskComplete(view: View, pos: Int) {
        mSelectTaskComplete.value = pos
    }

    val clickTaskComplete: SingleLiveEvent<Int> get() {
        return mSelectTaskComplete
    }

    /**
     * Takes the end date, passes its string through Static.splitDate and then
     * Static.convertYYYYMMDDTODDMMYYYY. Any exception on the way, such as no list yet, an
     * out-of-range position or a conversion failure, yields a single space.
     */
    fun getDate(position: Int): String? {
        return try {
            Static.convertYYYYMMDDTODDMMYYYY(
                    Static.splitDate(
                            taskCompletionList!!.value!![position].endDate.toString()))
        } catch (e: Exception) {
            " "
        }
    }

    fun getWorkOrder(position: Int): String? {
        return try {
            taskCompletionList!!.value!![position].workOrderNo
        } catch (e: Exception) {
            " "
        }
    }

    fun getAssignTo(position: Int): String? {
        // Only the first entry of assignedTo is used. A null or empty assignedTo throws and so
        // returns a single space. Name parts are joined with single spaces, and because of
        // toString() a null first or middle name appears as the text null.
        return try {
            ((taskCompletionList!!.value!![position].assignedTo!![0].assignedToToFirstName.toString()
                    + " " + taskCompletionList!!.value!![position].assignedTo!![0].assignedToToMiddleName.toString()
                    + " " + taskCompletionList!!.value!![position].assignedTo!![0].assignedToToLastName))
        } catch (e: Exception) {
            " "
        }
    }

    fun getCCTo(position: Int): String? {
        return try {
            ((taskCompletionList!!.value!![position].createdByFirstName + " " + taskCompletionList!!.value!![position].createdByLastName))
        } catch (e: Exception) {
            " "
        }
    }

    fun getTask(position: Int): String? {
        return try {
            taskCompletionList!!.value!![position].taskName
        } catch (e: Exception) {
            " "
        }
    }

    fun getBusiness(position: Int): String? {
        return try {
            taskCompletionList!!.value!![position].buDesc
        } catch (e: Exception) {
            " "
        }
    }

    fun getContractor(position: Int): String? {
        return try {
            taskCompletionList!!.value!![position].contractorName
        } catch (e: Exception) {
            " "
        }
    }

    fun getsub(position: Int): String? {
        return try {
            taskCompletionList!!.value!![position].subject
        } catch (e: Exception) {
            " "
        }
    }

    fun getdescription(position: Int): String? {
        return try {
            taskCompletionList!!.value!![position].description
        } catch (e: Exception) {
            " "
        }
    }

    /**
     * The check is case-sensitive, so only exactly General shows this section. If the lookup
     * fails, the section is hidden.
     */
    fun getvisibleforGeneral(position: Int): Int? {
        return try {
            if (taskCompletionList!!.value!![position].taskName.equals("General", ignoreCase = false)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } catch (e: Exception) {
            View.GONE
        }
    }

    /**
     * Returns the opposite of getvisibleforGeneral, so exactly one of the two sections is visible.
     * On failure this one stays visible.
     */
    fun getvisibleforOther(position: Int): Int? {
        return try {
            if (taskCompletionList!!.value!![position].taskName.equals("General", ignoreCase = false)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } catch (e: Exception) {
            View.VISIBLE
        }
    }

    fun getactivity(position: Int): String? {
        return try {
            taskCompletionList!!.value!![position].activityDesc
        } catch (e: Exception) {
            " "
        }
    }

    fun getmilestone(position: Int): String? {
        return try {
            taskCompletionList!!.value!![position].milestoneDesc
        } catch (e: Exception) {
            " "
        }
    }

    fun onClickcomment(view: View, pos: Int) {
        mcomment.value = pos
    }

    val clickcomment: SingleLiveEvent<Int> get() {
        return mcomment
    }

    /**
     * Appends the percentage in brackets; for example, a description Half with value 50 gives
     * Half(50%).
     */
    fun getprogresstest(position: Int): String? {
        return try {
            (taskCompletionList!!.value!![position].taskPercentageDescription
                    + "(" + taskCompletionList!!.value!![position].taskPercentageValue + "%)")
        } catch (e: Exception) {
            " "
        }
    }

    /**
     * Colours use alpha 100 out of 255. A value of 0 gives translucent black. Values other than 0,
     * 25, 50, 75 and 100, as well as any failure, fall back to the same teal as 100.
     */
    fun textviewcolorProgress(position: Int): Int? {
        return try {
            when (taskCompletionList!!.value!![position].taskPercentageValue!!.toInt()) {
                0 -> Color.argb(100, 0, 0, 0)
                25 -> Color.argb(100, 240, 17, 17)
                50 -> Color.argb(100, 255, 152, 0)
                75 -> Color.argb(100, 255, 100, 0)
                100 -> Color.argb(100, 27, 179, 150)
                else -> Color.argb(100, 27, 179, 150)
            }
        } catch (e: Exception) {
            Color.argb(100, 27, 179, 150)
        }
    }

    /**
     * A missing or unconvertible percentage reads as 0.
     */
    fun progressValue(position: Int): Int? {
        return try {
            taskCompletionList!!.value!![position].taskPercentageValue!!.toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Matches textviewcolorProgress except at 0, which here uses the same red as 25.
     */
    fun progresscolor(position: Int): Int? {
        return try {
            when (taskCompletionList!!.value!![position].taskPercentageValue!!.toInt()) {
                0 -> Color.argb(100, 240, 17, 17)
                25 -> Color.argb(100, 240, 17, 17)
                50 -> Color.argb(100, 255, 152, 0)
                75 -> Color.argb(100, 255, 100, 0)
                100 -> Color.argb(100, 27, 179, 150)
                else -> Color.argb(100, 27, 179, 150)
            }
        } catch (e: Exception) {
            Color.argb(100, 27, 179, 150)
        }
    }

    fun onClickhistory(view: View, pos: Int) {
        mhistory.value = pos
    }

    val clickhistory: SingleLiveEvent<Int> get() {
        return mhistory
    }

    /**
     * Returns the fixed label regardless of position.
     */
    fun getcomment(position: Int): String? {
        return "Comment"
    }

    fun getTaskID(position: Int): String? {
        return try {
            // The id is returned as text. Failures give a single space.
            taskCompletionList!!.value!![position].id.toString()
        } catch (e: Exception) {
            " "
        }
    }
}
