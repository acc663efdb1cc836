/*
 * Backs a list screen of alert tasks: it fetches task lists from the repository as LiveData of
 * Resource, keeps the list handed to it in alertList and pushes that list into an adapter that
 * also receives this ViewModel. Each getter takes a row position, reads alertList and returns
 * text, a visibility flag or a color, falling back to a default when any exception occurs. Click
 * handlers publish the row position through single-fire events that the screen observes. init must
 * run before setPendingAdapter, because the adapter only exists after init and is dereferenced
 * with !!.
 */
package com.telrotec.qualitycontrol.ui.home.alerttask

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

class AlertTaskViewModel @Inject constructor(private val mAlertTaskRepository: AlertTaskRepository) :
    ViewModel() {
    /**
     * Null until init runs, so setPendingAdapter throws a NullPointerException if it is called
     * earlier.
     */
    private var mAlertTaskAdapter: AlertTaskAdapter? = null
    /**
     * Holds the list that the adapter shows, and every getter indexes into its value; an empty
     * list or an out-of-range position throws and falls through to that getter's fallback.
     */
    var alertList: MutableLiveData<List<AlertTaskModel>>? = MutableLiveData()
    var alertTaskLiveData: LiveData<Resource<List<AlertTaskModel>>>? = null
    var alertTaskLiveDatacreate: LiveData<Resource<List<AlertTaskModel>>>? = null
    /**
     * Each of these three events carries the clicked row position to an observer for one action:
     * complete, comment or history.
     */
    private val mSelectAlertComplete = SingleLiveEvent<Int>()
    private val mcomment = SingleLiveEvent<Int>()
    private val mhistory = SingleLiveEvent<Int>()

    fun init() {
        mAlertTaskAdapter = AlertTaskAdapter(R.layout.row_alert_task, this)

    }

    fun getAdapter(): AlertTaskAdapter? {
        return mAlertTaskAdapter
    }


    fun setPendingAdapter(
        list: List<AlertTaskModel>
    ) {
        // The value is set first because the adapter receives alertList.value!!; setting value on
        // LiveData must happen on the main thread.
        this.alertList!!.value = list
        mAlertTaskAdapter!!.setAlertList(this.alertList!!.value!!)
        mAlertTaskAdapter!!.notifyDataSetChanged()
    }

    fun onClickAlertComplete(view: View, pos: Int) {
        mSelectAlertComplete.value = pos

    }

    fun getClickAlertComplete(): SingleLiveEvent<Int> {
        return mSelectAlertComplete
    }

    /**
     * Each call replaces the stored field with a new LiveData from the repository, so observers
     * still attached to an earlier one keep receiving that earlier one.
     */
    fun getAlertTask(): LiveData<Resource<List<AlertTaskModel>>> {
        alertTaskLiveData = MutableLiveData()
        alertTaskLiveData = mAlertTaskRepository.getAlertTask()
        return alertTaskLiveData!!
    }

    /**
     * Makes the same repository call as getAlertTask but keeps the result in its own field, so the
     * two can be observed separately.
     */
    fun getAlertTaskCreate(): LiveData<Resource<List<AlertTaskModel>>> {
        alertTaskLiveDatacreate = MutableLiveData()
        alertTaskLiveDatacreate = mAlertTaskRepository.getAlertTask()
        return alertTaskLiveDatacreate!!
    }

    /**
     * endDate goes through string interpolation, so a null date becomes the text "null" before
     * splitDate sees it; any exception gives a single space.
     */
    fun getDate(position: Int): String {
        try {
            return Static.convertYYYYMMDDTODDMMYYYY(Static.splitDate("${alertList!!.value!![position].endDate}"))
        } catch (e: Exception) {
            return " "
        }

    }

    fun getWorkOrder(position: Int): String {
        try {
            return alertList!!.value!![position].workOrderNo!!
        } catch (e: Exception) {
            return " "
        }

    }

    fun getAssignTo(position: Int): String {
        try {
            // Only the first assignee is shown; an empty assignedTo list throws and gives " ", and
            // a null name part prints as "null".
            return "${alertList!!.value!![position].assignedTo!![0].assignedToToFirstName} ${alertList!!.value!![position].assignedTo!![0].assignedToToMiddleName} ${alertList!!.value!![position].assignedTo!![0].assignedToToLastName}"
        } catch (e: Exception) {
            return " "
        }

    }

    fun getTaskID(position: Int): String {
        try {
            // Example: position 0, id 57 and taskName "Audit" give "Sl. 1 Task ID## 57 [Audit]".
            return "Sl. ${position + 1} Task ID## ${alertList!!.value!![position].id} [${alertList!!.value!![position].taskName}]"
        } catch (e: Exception) {
            return " "
        }

    }

    fun getCCTo(position: Int): String {
        try {
            return "${alertList!!.value!![position].createdByFirstName} ${alertList!!.value!![position].createdByLastName}"
        } catch (e: Exception) {
            return " "
        }

    }

    fun getTask(position: Int): String {
        try {
            return alertList!!.value!![position].taskName!!
        } catch (e: Exception) {
            return " "
        }

    }

    fun getBusiness(position: Int): String {
        try {
            return alertList!!.value!![position].buDesc!!
        } catch (e: Exception) {
            return " "
        }

    }

    fun getContractor(position: Int): String {
        try {
            return alertList!!.value!![position].contractorName!!
        } catch (e: Exception) {
            return " "
        }

    }

    fun getsub(position: Int): String {
        try {
            return alertList!!.value!![position].subject!!
        } catch (e: Exception) {
            return " "
        }

    }

    fun getdescription(position: Int): String {
        try {
            return alertList!!.value!![position].description!!
        } catch (e: Exception) {
            return " "
        }

    }

    /**
     * Together with getvisibleforOther this acts as a mirror pair: for any row exactly one of the
     * two views is VISIBLE, including the error case, where the general view is hidden.
     */
    fun getvisibleforGeneral(position: Int): Int? {
        try {
            if (alertList!!.value!![position].taskName == "General") {
                return View.VISIBLE
            } else {
                return View.GONE
            }
        } catch (e: Exception) {
            return View.GONE
        }

    }

    fun getvisibleforOther(position: Int): Int? {
        try {
            if (alertList!!.value!![position].taskName == "General") {
                return View.GONE
            } else {
                return View.VISIBLE
            }
        } catch (e: Exception) {
            return View.VISIBLE
        }

    }

    fun progressValue(position: Int): Int? {
        try {
            // A null percentage throws on !! and shows progress 0.
            return alertList!!.value!![position].taskPercentageValue!!.toInt()
        } catch (e: Exception) {
            return 0
        }

    }

    fun progresscolor(position: Int): Int? {
        try {
            // Only the exact values 0, 25, 50 and 75 get their own color; any other value, for
            // example 30 or 100, gets the green default. Every color has alpha 100 of 255, so it
            // is translucent.
            when (alertList!!.value!![position].taskPercentageValue!!.toInt()) {
                25 -> return Color.argb(100, 240, 17, 17)
                50 -> return Color.argb(100, 255, 193, 0)
                75 -> return Color.argb(100, 255, 100, 0)
                0 -> return Color.argb(100, 240, 17, 17)
                else -> return Color.argb(100, 27, 179, 150)
            }
        } catch (e: Exception) {
            return Color.argb(100, 27, 179, 150)
        }

    }

    /**
     * The color depends on the row position, not the data: rows 0 and 1 are red, row 2 is orange
     * and the rest are green.
     */
    fun progresscolorback(position: Int): Int? {
        try {
            when (position) {
                0 -> return Color.argb(100, 240, 17, 17)
                1 -> return Color.argb(100, 240, 17, 17)
                2 -> return Color.argb(100, 255, 152, 0)
                else -> return Color.argb(100, 27, 179, 150)
            }
        } catch (e: Exception) {
            return Color.argb(100, 27, 179, 150)
        }

    }

    fun getcomment(position: Int): String {
        try {
            // A null commentCount prints as "null Comment".
            return "${alertList!!.value!![position].commentCount} Comment"
        } catch (e: Exception) {
            return "Comment"
        }

    }


    fun getprogresstest(position: Int): String {
        try {
            return "${alertList!!.value!![position].taskPercentageDescription}(${alertList!!.value!![position].taskPercentageValue}%)"
        } catch (e: Exception) {
            return " "
        }

    }

    /**
     * Follows progresscolor, except that 50 maps to a different orange and 0 maps to translucent
     * black.
     */
    fun textviewcolorProgress(position: Int): Int? {
        try {
            when (alertList!!.value!![position].taskPercentageValue!!.toInt()) {
                25 -> return Color.argb(100, 240, 17, 17)
                50 -> return Color.argb(100, 255, 152, 0)
                75 -> return Color.argb(100, 255, 100, 0)
                0 -> return Color.argb(100, 0, 0, 0)
                else -> return Color.argb(100, 27, 179, 150)
            }
        } catch (e: Exception) {
            return Color.argb(100, 27, 179, 150)
        }

    }

    fun getactivity(position: Int): String {
        try {
            return alertList!!.value!![position].activityDesc!!
        } catch (e: Exception) {
            return " "
        }

    }

    fun getmilestone(position: Int): String {
        try {
            return alertList!!.value!![position].milestoneDesc!!
        } catch (e: Exception) {
            return " "
        }

    }

    /**
     * Publishes the position so the observer can open comments for that row; getClickhistory works
     * the same way for history.
     */
    fun onClickcomment(view: View, pos: Int) {
        mcomment.value = pos
    }

    fun getClickcomment(): SingleLiveEvent<Int> {
        return mcomment
    }

    fun onClickhistory(view: View, pos: Int) {
        mhistory.value = pos
    }

    fun getClickhistory(): SingleLiveEvent<Int> {
        return mhistory
    }
}
