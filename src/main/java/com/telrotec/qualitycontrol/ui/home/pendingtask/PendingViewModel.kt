/*
 * Backs a pending-task list screen: init() creates a PendingTaskAdapter that is handed this
 * ViewModel, and setPendingAdapter stores a task list in taskList and pushes it into that adapter.
 * Per-position getters read fields of the task at an index and turn them into display text,
 * visibility flags or colours, catching any exception and returning a fallback. pendingTask and
 * alertTaskCreate fetch LiveData from the repository on each read. Click handlers post the tapped
 * row position to one of three SingleLiveEvent streams. init() must run before setPendingAdapter,
 * which dereferences the adapter with !!.
 */
package com.telrotec.qualitycontrol.ui.home.pendingtask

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

class PendingViewModel @Inject constructor(
    private val mPendingTaskRepository: PendingTaskRepository,
) :
    ViewModel() {

    /**
     * Stays null until init() runs, so calling setPendingAdapter earlier throws
     * NullPointerException.
     */
    var mPendingTaskAdapter: PendingTaskAdapter? = null
    fun getAdapter(): PendingTaskAdapter? {
        return mPendingTaskAdapter
    }
    /**
     * Replaced on every read of pendingTask, so it only holds the most recently fetched LiveData.
     */
    var pendindTaskLiveData: LiveData<Resource<List<PendingTaskModel>>>? = null
    var pendindTaskLiveDataCreate: LiveData<Resource<List<PendingTaskModel>>>? = null
    /**
     * Created non-null but holds no value until setPendingAdapter runs, so every getter's
     * taskList!!.value!! throws before that, and the getter returns its fallback.
     */
    var taskList: MutableLiveData<List<PendingTaskModel>>? = MutableLiveData<List<PendingTaskModel>>()
    /**
     * Each of these three streams carries a row position posted by the matching onClick handler.
     */
    private val mSelectTaskComplete = SingleLiveEvent<Int>()
    private val mcomment = SingleLiveEvent<Int>()
    private val mhistory = SingleLiveEvent<Int>()

    fun init() {
        // Passes this ViewModel so the adapter can call the per-position getters below.
        mPendingTaskAdapter = PendingTaskAdapter(R.layout.row_pending_task, this)

    }

    fun setPendingAdapter(list: List<PendingTaskModel>) {
        // The value is set with setValue, so this must run on the main thread. The adapter then
        // gets the same list and rebinds every row.
        this.taskList!!.value = list
        mPendingTaskAdapter!!.setPendingList(taskList!!.value!!)
        mPendingTaskAdapter!!.notifyDataSetChanged()
    }

    /** Property form of setPendingAdapter; reading it gives the list shown. */
    var pendingAdapter: List<PendingTaskModel>
        /**
         * The JvmName annotations rename the accessors; otherwise the generated
         * setPendingAdapter(List) setter would clash on the JVM with the function above. Reading
         * before any list is set gives an empty list, not null.
         */
        @JvmName("getPendingAdapterList") get() = taskList!!.value ?: emptyList()
        @JvmName("setPendingAdapterList") set(value) = setPendingAdapter(value)

    fun onClickTaskComplete(view: View, pos: Int) {
        mSelectTaskComplete.setValue(pos)
    }

    val clickTaskComplete: SingleLiveEvent<Int> get() {
        return mSelectTaskComplete
    }

    /**
     * Each read makes a new repository call, so an observer should read this once and keep the
     * result. The cast is needed because the backing var is nullable and mutable, so no smart cast
     * applies.
     */
    val pendingTask: LiveData<Resource<List<PendingTaskModel>>> get() {
        pendindTaskLiveData = MutableLiveData()
        pendindTaskLiveData = mPendingTaskRepository.getPendingTask()
        return pendindTaskLiveData as LiveData<Resource<List<PendingTaskModel>>>
    }

    /**
     * Same repository call as pendingTask, but the result is kept in its own field so the two
     * callers hold separate references.
     */
    val alertTaskCreate: LiveData<Resource<List<PendingTaskModel>>> get() {
        pendindTaskLiveDataCreate = MutableLiveData()
        pendindTaskLiveDataCreate = mPendingTaskRepository.getPendingTask()
        return pendindTaskLiveDataCreate as LiveData<Resource<List<PendingTaskModel>>>
    }



    /**
     * Any failure, such as no list yet or an out-of-range index (position 5 on a 3-item list),
     * gives a single space. A null workOrderNo is returned as null.
     */
    fun getWorkOrder(position: Int): String? {
        var responseString: String? = ""
        try {

            responseString = taskList!!.value!!.get(position).workOrderNo
        } catch (e: Exception) {
            responseString = " "
        }
        return responseString
    }

    fun getBusiness(position: Int): String? {
        var responseString: String? = ""
        try {
            responseString =
                taskList!!.value!!.get(position).buDesc
        } catch (e: Exception) {
            responseString = " "
        }
        return responseString
    }

    fun getContractor(position: Int): String? {
        var responseString: String? = ""
        try {
            responseString =
                taskList!!.value!!.get(position).contractorName
        } catch (e: Exception) {
            responseString = " "
        }
        return responseString
    }

    /**
     * Joins the first assignee's first, middle and last names with spaces; toString turns a null
     * part into the text "null", so "A", null, "B" gives "A null B". A null or empty assignedTo
     * list falls back to " ".
     */
    fun getAssignTo(position: Int): String {
        var responseString = ""
        try {
            responseString =
                taskList!!.value!!.get(position).assignedTo!!.get(0).assignedToToFirstName
                    .toString() + " " + taskList!!.value!!.get(position).assignedTo!!.get(0).assignedToToMiddleName.toString() + " " + taskList!!.value!!.get(
                    position
                ).assignedTo!!.get(0).assignedToToLastName.toString()
        } catch (e: Exception) {
            responseString = " "
        }
        return responseString
    }

    /**
     * Built from the createdBy first and last names, with the same "null" text for missing parts.
     */
    fun getCCTo(position: Int): String {
        var responseString = ""
        try {
            responseString =
                taskList!!.value!!.get(position).createdByFirstName.toString() + " " + taskList!!.value!!.get(
                    position
                ).createdByLastName.toString()
        } catch (e: Exception) {
            responseString = " "
        }
        return responseString
    }


    /**
     * The endDate text goes through Static.splitDate and then Static.convertYYYYMMDDTODDMMYYYY; a
     * failure in either gives " ".
     */
    fun getDate(position: Int): String {
        var responseString = ""
        try {
            responseString =
                Static.convertYYYYMMDDTODDMMYYYY(
                    Static.splitDate(
                        taskList!!.value!!.get(position).endDate.toString()
                    )
                )
        } catch (e: Exception) {
            responseString = " "
        }

        return responseString
    }


    /**
     * 0 and 8 are the values of View.VISIBLE and View.GONE. The row is shown only when taskName
     * equals "General" exactly, case-sensitive. On error it is hidden, and the initial 1 is never
     * returned.
     */
    fun getvisibleforGeneral(position: Int): Int? {
        var responseString = 1
        try {
            responseString =
                if (taskList!!.value!!.get(position).taskName.toString() == "General") 0 else 8
        } catch (e: Exception) {
            responseString = 8
        }
        return responseString
    }

    /**
     * Inverse of getvisibleforGeneral, but on error this returns visible, so a failed row shows
     * only the "other" section.
     */
    fun getvisibleforOther(position: Int): Int? {
        var responseString = View.GONE
        try {
            responseString =
                if (taskList!!.value!!.get(position).taskName.toString() == "General") 8 else 0
        } catch (e: Exception) {
            responseString = 0
        }
        return responseString
    }


    /**
     * A null taskPercentageValue throws at !! and is reported as 0.
     */
    fun progressValue(position: Int): Int? {
        var responseString = 0
        try {
            responseString =
                taskList!!.value!!.get(position).taskPercentageValue!!.toInt()
        } catch (e: Exception) {
            responseString = 0
        }
        return responseString
    }
    /**
     * Only exact values match: 0 and 25 give red, 50 and 75 give shades of orange, and 100 or any
     * other value such as 60 keeps the default. Alpha 100 of 255 makes every colour translucent.
     */
    fun progresscolor(position: Int): Int? {
        var responseString = Color.argb(100, 27, 179, 150)
        try {
            when (taskList!!.value!!.get(position).taskPercentageValue!!
                .toInt()) {
                0 -> {
                    responseString = Color.argb(100, 240, 17, 17)
                }
                25 -> {
                    responseString = Color.argb(100, 240, 17, 17)
                }
                50 -> {
                    responseString = Color.argb(100, 255, 152, 0)
                }
                75 -> {
                    responseString = Color.argb(100, 255, 100, 0)

                }
                100 -> {
                    responseString = Color.argb(100, 27, 179, 150)

                }
            }
        } catch (e: Exception) {
            responseString = Color.argb(100, 27, 179, 150)
        }
        return responseString
    }

    /**
     * Keyed on the position argument itself, not the task's percentage: positions 0 and 1 give
     * red, 2 gives orange, and any other keeps the default. Nothing in the try block can throw.
     */
    fun progresscolorback(position: Int): Int? {
        var responseString = Color.argb(100, 27, 179, 150)
        try {
            when (position) {
                0 -> {
                    responseString = Color.argb(100, 240, 17, 17)
                }
                1 -> {
                    responseString = Color.argb(100, 240, 17, 17)
                }
                2 -> {
                    responseString = Color.argb(100, 255, 152, 0)
                }

            }
        } catch (e: Exception) {
            responseString = Color.argb(100, 27, 179, 150)
        }
        return responseString
    }


    /**
     * A commentCount of 3 gives "3 Comment"; a null count gives "null Comment". A failure gives
     * plain "Comment".
     */
    fun getcomment(position: Int): String {
        var responseString = ""
        try {
            responseString =
                taskList!!.value!!.get(position).commentCount.toString() + " Comment"
        } catch (e: Exception) {
            responseString = "Comment"
        }
        return responseString
    }


    /**
     * Description "Half" with value 50 gives "Half(50%)".
     */
    fun getprogresstest(position: Int): String {
        var responseString = " "
        try {
            responseString =
                taskList!!.value!!.get(position).taskPercentageDescription.toString() + "(" + taskList!!.value!!.get(
                    position
                ).taskPercentageValue.toString() + "%)"
        } catch (e: Exception) {
            responseString = " "
        }
        return responseString
    }

    /**
     * Same mapping as progresscolor, except that 0 gives translucent black instead of red.
     */
    fun textviewcolorProgress(position: Int): Int? {
        var responseString = Color.argb(100, 27, 179, 150)

        try {
            when (taskList!!.value!!.get(position).taskPercentageValue!!
                .toInt()) {
                0 -> {
                    responseString = Color.argb(100, 0, 0, 0)
                }
                25 -> {
                    responseString = Color.argb(100, 240, 17, 17)
                }
                50 -> {
                    responseString = Color.argb(100, 255, 152, 0)
                }
                75 -> {
                    responseString = Color.argb(100, 255, 100, 0)

                }
                100 -> {
                    responseString = Color.argb(100, 27, 179, 150)

                }
            }


        } catch (e: Exception) {
            responseString = Color.argb(100, 27, 179, 150)
        }
        return responseString
    }


    /**
     * The serial number is one-based: position 0, id 7 and taskName "General" give "Sl. 1 Task
     * ID## 7 [General]".
     */
    fun getTaskID(position: Int): String {
        var responseString = ""
        try {
            responseString =
                "Sl. " + (position + 1) + " Task ID## " + taskList!!.value!!.get(position).id + " [" + taskList!!.value!!.get(
                    position
                ).taskName + "]"
        } catch (e: Exception) {
            responseString = " "
        }

        return responseString
    }


    /**
     * Like the other plain field getters, a null field comes back as null and only a thrown
     * exception gives " ".
     */
    fun getTask(position: Int): String? {
        var responseString: String? = ""
        try {
            responseString = taskList!!.value!!.get(position).taskName
        } catch (e: Exception) {
            responseString = " "
        }
        return responseString
    }


    fun getsub(position: Int): String? {
        var responseString: String? = ""
        try {
            responseString = taskList!!.value!!.get(position).subject
        } catch (e: Exception) {
            responseString = " "
        }
        return responseString
    }

    fun getactivity(position: Int): String? {
        var responseString: String? = ""
        try {
            responseString = taskList!!.value!!.get(position).activityDesc
        } catch (e: Exception) {
            responseString = " "
        }
        return responseString
    }

    fun getdescription(position: Int): String? {
        var responseString: String? = ""
        try {
            responseString = taskList!!.value!!.get(position).description
        } catch (e: Exception) {
            responseString = " "
        }
        return responseString
    }


    /**
     * A null milestoneDesc is returned as null, not as " ".
     */
    fun getmilestone(position: Int): String? {
        var responseString: String? = ""
        try {
            responseString = taskList!!.value!!.get(position).milestoneDesc
        } catch (e: Exception) {
            responseString = " "
        }

        return responseString
    }


    /**
     * The view argument is not read; only the position is posted, and setValue requires the main
     * thread.
     */
    fun onClickcomment(view: View, pos: Int) {
        mcomment.setValue(pos)
    }

    val clickcomment: SingleLiveEvent<Int> get() {
        return mcomment
    }

    /**
     * Posts the position to the history stream in the same way as onClickcomment.
     */
    fun onClickhistory(view: View, pos: Int) {
        mhistory.setValue(pos)
    }

    val clickhistory: SingleLiveEvent<Int> get() {
        return mhistory
    }


}
