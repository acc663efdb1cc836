/*
 * Keeps the comment list for one task screen, feeds it to a CommentAdapter and formats each row's
 * initials, name, date-time and remarks by list position. The flow is: call init() to create the
 * adapter, then setPendingAdapter stores a list in commentlist and pushes the same list into the
 * adapter. The per-row getters read from commentlist, so they only have data once
 * setPendingAdapter has run. Fetching and posting comments pass straight through to the repository
 * and return its LiveData. Each per-row getter catches any exception and returns a single space
 * instead of throwing.
 */
package com.telrotec.qualitycontrol.ui.home.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.util.Static

import java.util.Calendar

import javax.inject.Inject

class CommentViewModel @Inject constructor(private val mCommentRespository: CommentRespository) :
    ViewModel() {
    private var mCommentAdapter: CommentAdapter? = null
    private var CommentlistLiveData: LiveData<Resource<List<CommentModelResponse>>>? = null
    private var commentlist: MutableLiveData<List<CommentModelResponse>>? = null
    private var getComments: LiveData<Resource<ModelOutput>>? = null



    init {
        commentlist = MutableLiveData()
    }

    fun init() {
        // The adapter gets this view model as well as the row layout, and setPendingAdapter needs
        // it to exist, so init() must run before that call.
        mCommentAdapter = CommentAdapter(R.layout.row_task_complete, this)
    }

    val adapter: CommentAdapter?
        get() = mCommentAdapter


    /**
     * Without a prior init() the mCommentAdapter!! here throws; notifyDataSetChanged redraws every
     * row rather than the changed ones.
     */
    fun setPendingAdapter(list: List<CommentModelResponse>) {
        commentlist!!.value = list
        mCommentAdapter!!.setPendingList(commentlist!!.value!!)
        mCommentAdapter!!.notifyDataSetChanged()
    }

    /**
     * Returns the LiveData the repository gives for this id; the field keeps only the one from the
     * latest call.
     */
    fun getCommentlist(id: Int): LiveData<Resource<List<CommentModelResponse>>> {
        CommentlistLiveData = MutableLiveData()
        CommentlistLiveData = mCommentRespository.getCommentlist(id)
        return CommentlistLiveData as LiveData<Resource<List<CommentModelResponse>>>
    }

    // Initials built from the first letters of the first two words of the commenter's name
    fun shortname(position: Int): String{
        return try {
            val name_space: String =commentlist!!.value!![position].name!!
            val listName: Array<String> =
                name_space.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var firstName = ""
            var lastName = ""
            firstName = try {
                listName[0].substring(0, 1)
            } catch (e: Exception) {
                ""
            }
            lastName = try {
                val name = listName[1].substring(0, 1)
                name
            } catch (e: Exception) {
                ""
            }
            firstName+lastName

        } catch (e: java.lang.Exception) {
            " "
        }
    }

    /**
     * Hands all six values to the repository unchanged; no validation or formatting happens here.
     */
    fun getComments(id: Int, commentName: String, comment: String, date : String, tenantid : Int, flag : Boolean): LiveData<Resource<ModelOutput>> {
        getComments = MutableLiveData()
        getComments = mCommentRespository.getComments(id, commentName, comment, date, tenantid, flag)
        return getComments as LiveData<Resource<ModelOutput>>
    }

    fun name(position: Int):String?{
        return try {

          commentlist!!.value!![position].name

        } catch (e: java.lang.Exception) {
            return " "
        }
    }

    fun date(position: Int): String {

        return try {
            // The stored date is passed through Static.dateutctaskedit once, and that result feeds
            // both the date text and convertion for the time text.
            val dateTime = Static.dateutctaskedit(commentlist!!.value!![position].date!!)
            Static.convertYYYYMMDDTODDMMYYYY(dateTime) + " " + convertion(dateTime)
        } catch (e: java.lang.Exception) {
            return " "
        }
    }


    fun remarks(position: Int):String{
        return try {

            commentlist!!.value!![position].remarks!!

        } catch (e: java.lang.Exception) {
            return " "
        }
    }

    // Formats the time part as 12-hour "h:mm AM/PM"
    private fun convertion(time: String): String {
        return try {
            val time_space =Static.convertYYYYMMDDTODDMMYYYY(Static.splitTime(time))

            // Only parts[0] and parts[1] are read, so any seconds part is ignored; if either part
            // does not parse as an integer, the catch returns " ".
            val parts: Array<String> = time_space.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val hour: Int = parts[0].toInt()
            val minute: Int = parts[1].toInt()
            val c: Calendar = Calendar.getInstance()
            val currentminute: Int = c.get(Calendar.MINUTE)
            var hours = ""
            var hour_A_P_M = ""
            // Maps 24-hour to 12-hour time: 13 gives "1 PM", 12 stays "12 PM", 0 becomes "12 AM"
            // and 1 to 11 stay AM, so 13:05 gives "1:05 PM".
            if (hour >= 13) {
                hours = "" + (hour - 12)
                hour_A_P_M = "PM"
            }else if(hour in 1..11) {
                hours = "" + hour
                hour_A_P_M = "AM"
            }else if(hour == 12) {
                hours = "" + hour
                hour_A_P_M = "PM"
            }else if(hour == 0) {
                hours = "12"
                hour_A_P_M = "AM"
            }else {
                hours = ""
                hour_A_P_M = "AM"
            }
            "$hours:" + (if(minute < 10) "0$minute" else "$minute") + " " +
                    hour_A_P_M

        } catch (e: java.lang.Exception) {
            " "
        }
    }



}
