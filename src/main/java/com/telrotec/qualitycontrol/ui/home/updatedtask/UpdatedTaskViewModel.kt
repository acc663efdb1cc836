/*
 * Backs a RecyclerView of updated tasks. It keeps the current task list in a MutableLiveData and
 * builds an adapter that is handed this ViewModel, so row bindings can call the per-position
 * getters, which format one field of one task. Every getter catches any exception and returns a
 * fallback, so a null list, a null field or an out-of-range position never escapes to the row.
 * Task data comes as LiveData from the repository, and row clicks are sent back as positions
 * through SingleLiveEvent fields. init must run before setPendingAdapter, or the adapter is still
 * null when the list arrives.
 */
package com.telrotec.qualitycontrol.ui.home.updatedtask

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

class UpdatedTaskViewModel @Inject constructor(private val mUpdatedTaskRepository: UpdatedTaskRepository) :
    ViewModel() {

    //for RecyclerList
    var updatedTaskAdapter: UpdatedTaskAdapter? = null

    /**
     * Holds whatever LiveData the updatedTask getter last fetched from the repository; it stays
     * null until that getter or the setter runs.
     */
    private var updateTaskLiveData: LiveData<Resource<List<UpdatedTaskModel>>>? = null

    /**
     * Filled by updatedTaskCreate, which reads the same repository property as updatedTask, so
     * both getters hand out the same source.
     */
    private var updateTaskLiveDataCreate: LiveData<Resource<List<UpdatedTaskModel>>>? = null

    /**
     * The list every row getter reads. It starts non-null, but setUpdateTaskList can replace it
     * with null, and then each getter returns its fallback.
     */
    private var updateTaskList: MutableLiveData<List<UpdatedTaskModel>>? = MutableLiveData()


    val adapter: UpdatedTaskAdapter?
        get() = updatedTaskAdapter


    /**
     * Creates a new adapter on every call and passes it this ViewModel, which is how the row
     * layout reaches the getters below.
     */
    fun init() {
        updatedTaskAdapter = UpdatedTaskAdapter(
            R.layout.row_updated_task,
            this
        )

    }

    /**
     * Stores the list, gives the same list to the adapter and redraws every row. An empty list
     * just clears the rows. Calling this before init throws a NullPointerException on the adapter.
     */
    fun setPendingAdapter(list: List<UpdatedTaskModel>) {
        updateTaskList!!.value = list
        updatedTaskAdapter!!.setUpdatedTaskAdapterList(updateTaskList!!.value!!)
        updatedTaskAdapter!!.notifyDataSetChanged()
    }

    private val mSelectUpdateTask = SingleLiveEvent<Int>()
    /**
     * Posts the tapped row position; clickUpdateTask exposes it for an observer to look up the
     * task.
     */
    fun onClickUpdateTask(view: View, pos: Int) {
        mSelectUpdateTask.value = pos
    }

    val clickUpdateTask: SingleLiveEvent<Int>
        get() = mSelectUpdateTask

    fun getUpdateTaskList(): MutableLiveData<List<UpdatedTaskModel>>? {
        return updateTaskList
    }

    fun setUpdateTaskList(updateTaskList: MutableLiveData<List<UpdatedTaskModel>>?) {
        this.updateTaskList = updateTaskList
    }

    fun getUpdateTaskLiveData(): LiveData<Resource<List<UpdatedTaskModel>>>? {
        return updateTaskLiveData
    }

    fun setUpdateTaskLiveData(updateTaskLiveData: LiveData<Resource<List<UpdatedTaskModel>>>?) {
        this.updateTaskLiveData = updateTaskLiveData
    }

    /**
     * Each read of this property asks the repository again and stores the result in
     * updateTaskLiveData before returning it.
     */
    val updatedTask: LiveData<Resource<List<UpdatedTaskModel>>> get() {
        updateTaskLiveData = MutableLiveData()
        updateTaskLiveData = mUpdatedTaskRepository.updatedTask
        return updateTaskLiveData as LiveData<Resource<List<UpdatedTaskModel>>>
    }

    //for create task
    fun getUpdateTaskLiveDataCreate(): LiveData<Resource<List<UpdatedTaskModel>>>? {
        return updateTaskLiveDataCreate
    }

    fun setUpdateTaskLiveDataCreate(updateTaskLiveDataCreate: LiveData<Resource<List<UpdatedTaskModel>>>?) {
        this.updateTaskLiveDataCreate = updateTaskLiveDataCreate
    }

    val updatedTaskCreate: LiveData<Resource<List<UpdatedTaskModel>>> get() {
        updateTaskLiveDataCreate = MutableLiveData()
        updateTaskLiveDataCreate = mUpdatedTaskRepository.updatedTask
        return updateTaskLiveDataCreate as LiveData<Resource<List<UpdatedTaskModel>>>
    }


    /**
     * Passes endDate through Static.splitDate and then Static.convertYYYYMMDDTODDMMYYYY. A failure
     * in either step, or a bad position, gives a single space.
     */
    fun getDate(position: Int): String? {
        return try {
            Static.convertYYYYMMDDTODDMMYYYY(
                Static.splitDate(
                    "" + updateTaskList!!.value!![position].endDate.toString()
                )
            )
        } catch (e: java.lang.Exception) {
            " "
        }
    }

    fun getWorkOrder(position: Int): String? {
        return try {
            updateTaskList!!.value!![position].workOrderNo
        } catch (e: java.lang.Exception) {
            " "
        }
    }

    /**
     * Joins the first assignee's first, middle and last names with spaces. An empty assignedTo
     * list throws and gives " ". A null name part is printed as the text "null" by string
     * concatenation.
     */
    fun getAssignTo(position: Int): String? {
        return try {
            "" + updateTaskList!!.value!![position].assignedTo!![0].assignedToToFirstName +
                    " " + updateTaskList!!.value!![position].assignedTo!![0].assignedToToMiddleName +
                    " " + updateTaskList!!.value!![position].assignedTo!![0].assignedToToLastName
        } catch (e: java.lang.Exception) {
            " "
        }
    }

    /**
     * Position is shown one-based: position 0 with id 12 and taskName "Audit" gives "Sl. 1 Task
     * ID## 12 [Audit]".
     */
    fun getTaskID(position: Int): String? {
        return try {
            "Sl. " + (position + 1) + " Task ID## " + updateTaskList!!.value!![position].id.toString() +
                    " [" + updateTaskList!!.value!![position].taskName.toString() + "]"
        } catch (e: java.lang.Exception) {
            " "
        }
    }

    fun getCCTo(position: Int): String? {
        return try {

            "" + updateTaskList!!.value!![position].createdByFirstName.toString() +
                    " " + updateTaskList!!.value!![position].createdByLastName.toString()
        } catch (e: java.lang.Exception) {
            " "
        }
    }

    fun getTask(position: Int): String? {
        return try {

            updateTaskList!!.value!![position].taskName
        } catch (e: java.lang.Exception) {
            " "
        }
    }

    fun getBusiness(position: Int): String? {
        return try {

            updateTaskList!!.value!![position].buDesc
        } catch (e: java.lang.Exception) {
            " "
        }
    }

    fun getContractor(position: Int): String? {
        return try {

            updateTaskList!!.value!![position].contractorName
        } catch (e: java.lang.Exception) {
            " "
        }
    }

    fun getsub(position: Int): String? {
        return try {

            updateTaskList!!.value!![position].subject
        } catch (e: java.lang.Exception) {
            " "
        }
    }

    fun getdescription(position: Int): String? {
        return try {

            updateTaskList!!.value!![position].description
        } catch (e: java.lang.Exception) {
            " "
        }
    }
    /**
     * Returns VISIBLE only when taskName is exactly "General", matched case-sensitively. On error
     * it falls back to GONE.
     */
    fun getvisibleforGeneral(position: Int): Int? {
        return try {

            if (updateTaskList!!.value!![position].taskName.equals("General"))
                View.VISIBLE
            else
                View.GONE
        } catch (e: java.lang.Exception) {
            View.GONE
        }
    }
    /**
     * The opposite of getvisibleforGeneral, so exactly one of the two views shows. On error it
     * falls back to VISIBLE.
     */
    fun getvisibleforOther(position: Int): Int? {
        return try {

            if (updateTaskList!!.value!![position].taskName.equals("General"))
                View.GONE
            else
                View.VISIBLE
        } catch (e: java.lang.Exception) {
            View.VISIBLE
        }
    }

    fun progressValue(position: Int): Int? {
        return try {
            // A null taskPercentageValue throws inside the try, so the bar shows 0.
            updateTaskList!!.value!![position].taskPercentageValue!!.toInt()
        } catch (e: java.lang.Exception) {
            0
        }
    }

    /**
     * Only the exact values 0, 25, 50 and 75 get their own colour. Any other value, such as 100 or
     * 60, takes the else colour, as does any error. Every colour uses alpha 100 out of 255.
     */
    fun progresscolor(position: Int): Int? {
        return try {
            when (updateTaskList!!.value!![position].taskPercentageValue!!.toInt()) {
                0 -> Color.argb(100, 0, 0, 0)
                25 -> Color.argb(100, 240, 17, 17)
                50 -> Color.argb(100, 255, 152, 0)
                75 -> Color.argb(100, 255, 100, 0)
                else -> Color.argb(100, 27, 179, 150)
            }
        } catch (e: java.lang.Exception) {
            Color.argb(100, 27, 179, 150)
        }
    }

    /**
     * Chooses the colour by row position, not by task progress: rows 0 and 1 share one colour, row
     * 2 has its own, and all later rows use the else colour.
     */
    fun progresscolorback(position: Int): Int? {
        return try {
            when (position) {
                0 -> Color.argb(100, 240, 17, 17)
                1 -> Color.argb(100, 240, 17, 17)
                2 -> Color.argb(100, 255, 152, 0)
                else -> Color.argb(100, 27, 179, 150)
            }
        } catch (e: java.lang.Exception) {
            Color.argb(100, 27, 179, 150)
        }
    }

    fun getcomment(position: Int): String? {

        return try {

            // A count of 3 gives "3 Comment"; an error gives "Comment" with no number.
            updateTaskList!!.value!![position].commentCount.toString() + " Comment"
        } catch (e: java.lang.Exception) {
            "Comment"
        }
    }

    fun getprogresstest(position: Int): String? {
        return try {

            // A description "Half" with value 50 gives "Half(50%)". Null parts are printed as
            // "null" rather than throwing.
            updateTaskList!!.value!![position].taskPercentageDescription + "(" +
                    updateTaskList!!.value!![position].taskPercentageValue + "%)"
        } catch (e: java.lang.Exception) {
            " "
        }
    }


    /**
     * Uses the same mapping as progresscolor, except that 0 shares the 25 colour instead of the
     * dark colour.
     */
    fun textviewcolorProgress(position: Int): Int? {
        return try {
            when (updateTaskList!!.value!![position].taskPercentageValue!!.toInt()) {
                0 -> Color.argb(100, 240, 17, 17)
                25 -> Color.argb(100, 240, 17, 17)
                50 -> Color.argb(100, 255, 152, 0)
                75 -> Color.argb(100, 255, 100, 0)
                else -> Color.argb(100, 27, 179, 150)
            }
        } catch (e: java.lang.Exception) {
            Color.argb(100, 27, 179, 150)
        }
    }

    fun getactivity(position: Int): String ? {
        return try {
            updateTaskList!!.value!![position].activityDesc
        } catch (e: java.lang.Exception) {
            " "
        }
    }

    fun getmilestone(position: Int): String ? {
        return try {
            updateTaskList!!.value!![position].milestoneDesc
        } catch (e: java.lang.Exception) {
            " "
        }
    }
 /**
  * Carries the position of the row whose comment control was tapped; observers read it through
  * clickcomment.
  */
 private val mcomment = SingleLiveEvent<Int>()
    fun onClickcomment(view: View, pos: Int) {
        mcomment.value = pos
    }

    val clickcomment: SingleLiveEvent<Int>
        get() = mcomment

 /**
  * Carries the position of the row whose history control was tapped, exposed through clickhistory.
  */
 private val mhistory = SingleLiveEvent<Int>()
    fun onClickhistory(view: View, pos: Int) {
        mhistory.value = pos
    }

    val clickhistory: SingleLiveEvent<Int>
        get() = mhistory


}
