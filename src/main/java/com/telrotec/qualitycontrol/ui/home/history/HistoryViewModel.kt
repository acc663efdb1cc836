/*
 * Supplies a history list screen: getHistory returns the repository's LiveData of entries, and
 * setPendingAdapter stores a loaded list and hands it to the adapter. The position-based getters
 * read that same stored list, and the adapter is constructed with this view model. init creates
 * the adapter, so it must run before setPendingAdapter, which otherwise throws, and before
 * getAdapter returns anything. Row taps are forwarded as positions through a single-shot event,
 * and most getters catch exceptions and fall back to a blank string, zero or a default colour.
 */
package com.telrotec.qualitycontrol.ui.home.history

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.util.SingleLiveEvent
import com.telrotec.qualitycontrol.util.Static
import java.util.Calendar
import javax.inject.Inject

class HistoryViewModel @Inject constructor( private val mHistoryRepository: HistoryRepository) : ViewModel() {

    /**
     * The adapter receives this same list in setPendingAdapter, so the positions passed to the
     * getters below line up with the adapter's rows.
     */
    var historylist: MutableLiveData<List<HistoryModel>>? = MutableLiveData<List<HistoryModel>>()
    /**
     * Replaced on every getHistory call; observers of an earlier instance keep the old one.
     */
    var HistoryModellivedata: LiveData<Resource<List<HistoryModel>>>?=null
    var mHistoryAdapter: HistoryAdapter? = null
    /**
     * Carries the tapped row position; exposed to observers through getSelectHistory.
     */
    private val mSelectHistory: SingleLiveEvent<Int> = SingleLiveEvent()

    fun init() {
        mHistoryAdapter = HistoryAdapter(R.layout.row_history, this)
    }

    fun getAdapter(): HistoryAdapter? {
        return mHistoryAdapter
    }

    /**
     * Stores the list first, then gives it to the adapter and redraws all rows.
     */
    fun setPendingAdapter(plist: List<HistoryModel>) {
        historylist!!.value = plist
        mHistoryAdapter!!.setPendingList(historylist!!.value!!)
        mHistoryAdapter!!.notifyDataSetChanged()
    }

    /**
     * Returns the repository's LiveData for the module id and keeps a reference to it in
     * HistoryModellivedata.
     */
    fun getHistory(moduleId: Int): LiveData<Resource<List<HistoryModel>>> {
        HistoryModellivedata = MutableLiveData()
        HistoryModellivedata = mHistoryRepository.getHistory(moduleId)
        return HistoryModellivedata!!
    }

    /**
     * The view argument is unused; only the position is emitted.
     */
    fun onClickSelectHistory(view: View, position: Int) {
        mSelectHistory.value = position
    }

    fun getSelectHistory(): SingleLiveEvent<Int> {
        return mSelectHistory
    }

    /**
     * A missing list value, a null field or an out-of-range position is caught inside the try and
     * yields a single space; getUsername and getrevnumber follow the same pattern.
     */
    fun gettaskID(position: Int): String? {
        val value = historylist!!.value
        try {
            return value!![position].id.toString()
        } catch (e: java.lang.Exception) {
            return " "
        }
    }

    fun getUsername(position: Int): String? {
        val value = historylist!!.value
        try {
            return value!![position].lastModifiedName.toString()
        } catch (e: java.lang.Exception) {
            return " "
        }
    }

    fun getrevnumber(position: Int): String? {
        val value = historylist!!.value
        try {
            return value!![position].revNo.toString()
        } catch (e: java.lang.Exception) {
            return " "
        }
    }

    /**
     * Joins the converted date and the 12-hour time from convertion with a space; a null
     * lastModifiedOn or any conversion failure yields a single space.
     */
    fun getDate(position: Int): String? {
        try {
            return Static.convertYYYYMMDDTODDMMYYYY(Static.splitDate(Static.dateGmt(
                historylist!!.value!![position].lastModifiedOn!!))) +" "+convertion(Static.dateGmt(
                historylist!!.value!![position].lastModifiedOn!!))
        } catch (e: java.lang.Exception) {
            return " "
        }
    }

    /**
     * Produces the description followed by the percentage value in parentheses with a percent
     * sign.
     */
    fun getprogresstest(position: Int): String? {
        try {
            return historylist!!.value!![position].taskPercentageDescription +"(" +  historylist!!.value!![position].taskPercentageValue + "%)"
        } catch (e: java.lang.Exception) {
            return " "
        }
    }


    /**
     * Only the exact values 0, 25, 50 and 75 get their own colour at alpha 100; any other value,
     * such as 60 or 100, and any failure keep the default argb(100, 27, 179, 150).
     */
    fun textviewcolorProgress(position: Int): Int? {
        try {
            var color = Color.argb(100, 27, 179, 150)
            var value= historylist!!.value!![position].taskPercentageValue!!.toInt()
            when(value) {
                0-> {
                color=Color.argb(100, 0, 0, 0)
               }
                25-> {
                    color=Color.argb(100, 240, 17, 17)
                }
               50->{
                   color=Color.argb(100, 255, 152, 0)
               }
               75->{
                   color=Color.argb(100, 255, 100, 0)
               }

            }
            return color

        } catch (e: java.lang.Exception) {
            return Color.argb(100, 27, 179, 150)
        }
    }



    /**
     * getassign and getremarks ignore the position and return fixed blank text.
     */
    fun getassign(position: Int): String? {
        return " "
    }

    fun getremarks(position: Int): String? {
        return "  "
    }
    /**
     * Falls back to 0 when the entry or its percentage is missing or cannot be converted.
     */
    fun progressValue(position: Int): Int? {
        try {
            return historylist!!.value!![position].taskPercentageValue!!.toInt()
        } catch (e: java.lang.Exception) {
            return 0
        }
    }

    /**
     * Same mapping as textviewcolorProgress, except that 0 uses the same red as 25 instead of
     * black.
     */
    fun progresscolor(position: Int): Int? {
        try {
            var color = Color.argb(100, 27, 179, 150)
            var value= historylist!!.value!![position].taskPercentageValue!!.toInt()
            when(value) {
                0-> {
                    color=Color.argb(100, 240, 17, 17)
                }
                25-> {
                    color=Color.argb(100, 240, 17, 17)
                }
                50->{
                    color=Color.argb(100, 255, 152, 0)
                }
                75->{
                    color=Color.argb(100, 255, 100, 0)
                }

            }
            return color

        } catch (e: java.lang.Exception) {
            return Color.argb(100, 27, 179, 150)
        }
    }
    // Converts a 24-hour "HH:mm" time into 12-hour form with an AM/PM suffix.
    private fun convertion(time:String): String {
        try {
            val ti: String = Static.convertYYYYMMDDTODDMMYYYY(Static.splitTime(time))
            val newDate = ti.split(Regex(":")).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Hours map as 0 to 12 AM, 1 to 11 unchanged AM, 12 to 12 PM and 13 to 23 minus twelve
            // PM; for example, hour 15 with minute 7 gives 3:07 PM.
            val timeHr: Int = newDate[0].toInt()
            val timeMin: Int = newDate[1].toInt()
            var hrs: String? = ""
            val min: String?
            var format = "AM"
            Calendar.getInstance().get(Calendar.MINUTE)
            if (timeHr >= 13) {
                hrs = (timeHr - 12).toString()
                format = "PM"
            } else if (timeHr in 1..11) {
                hrs = timeHr.toString()
                format = "AM"
            } else if (timeHr == 12) {
                hrs = timeHr.toString()
                format = "PM"
            } else if (timeHr == 0) {
                hrs = "12"
                format = "AM"
            }
            // Pads single-digit minutes with a leading zero, so 7 becomes 07.
            min = if (timeMin < 10) "0$timeMin" else "$timeMin"
            return "$hrs:$min $format"
        } catch (e: Exception) {
            // A time part without a colon fails at the second index, and a non-numeric part fails
            // in toInt; both end here with a single space.
            return " "
        }

    }
}
