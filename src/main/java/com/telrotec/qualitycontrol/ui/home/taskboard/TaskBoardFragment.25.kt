package com.telrotec.qualitycontrol.ui.home.taskboard

import android.app.TimePickerDialog
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import unnamed.Preference
import unnamed.get

class TaskBoardFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener{

    /**
     * This list and mListAssignId are filled in the same loop and cleared together.
     */
    private val mListAssign: ArrayList<String> = ArrayList()
    val mListAssignId: ArrayList<Int> = ArrayList()
    private var cal: Calendar = Calendar.getInstance()
    private var calEnd: Calendar = Calendar.getInstance()
    private var selectedHourStart:Int=0
    private var selectedMinStar:Int=0
    private var selectedHourEnd:Int=0
    private var selectedMinEnd:Int=0
    private var bundleAssignId=-1
    private var editBoolean:Boolean=false
    private var editBooleanAssign:Boolean=true
    private var createdbyId:Int=0
    private var enableorDiable:Boolean=false
    private lateinit var d_shimmerLayout_assign: ShimmerFrameLayout
    private lateinit var listView_assign: ListView
    private var listmainassign: ArrayList<ModelUsers>? = null

    private lateinit var hprev:String
    private lateinit var mprev:String


    /**
     * This converts a 24-hour value to 12-hour text. Example: 0 gives "12", 12 gives "12 PM", and
     * 13 gives "1 PM". Minutes are padded to two digits and hours are not, e.g. 9:05 gives "9:05
     * AM".
     */
    fun setTime(selectedHour:Int,selectedMinute:Int,etTime: TextView){
        var end="AM"
        var c: Calendar = Calendar.getInstance()
        val mMinute = c.get(Calendar.MINUTE)
        val hour = when {
            selectedHour >= 13 -> {
                end="PM"
                (selectedHour-12).toString()
            }
            selectedHour in 1..11 -> {
                end="AM"
                "${selectedHour}"
            }
            selectedHour == 12 -> {
                end="PM"
                "${selectedHour}"
            }
            selectedHour == 0 -> {
                end="AM"
                "12"
            }
            else -> {
                ""
            }
        }
        val min = if(selectedMinute < 10) "0$selectedMinute" else "${selectedMinute}"
        etTime.setText("${hour}:${min} $end")
    }
   fun rangepickerEndDate(){

       // Inside this lambda the parameter names shadow the fragment properties, so "this." is
       // needed to store the pick. The initial hour and minute passed after the lambda are the
       // properties, so the dialog reopens on the last accepted end time.
       val timePickerDialog = TimePickerDialog(context,{timePicker, selectedHourEnd, selectedMinEnd ->

           var timestart=cal.getTime()
           var timeend=calEnd.getTime()

           // Neither before nor after means both Calendars hold the same instant. Only then must
           // the picked end time come after the start time of day. Otherwise any pick is accepted.
           if(timestart.before(timeend)==false && timestart.after(timeend)==false){

               if(selectedHourEnd < selectedHourStart || (selectedHourStart == selectedHourEnd && selectedMinEnd <= selectedMinStar) ){
                   Toast.makeText(activity,"Please select time greater than start time", Toast.LENGTH_SHORT).show()
               }
               else{
                   hprev = if (selectedHourEnd < 10) "0" else ""
                   mprev = if (selectedMinEnd < 10) "0" else ""
                   if (selectedMinEnd == 0) {
                       mprev = "0"
                   }
                   if (selectedHourEnd == 0) {
                       hprev = "0"
                   }
                val tvEndTime:TextView=requireView().findViewById(R.id.fragment_taskboard_tvEndTime)
                setTime(selectedHourEnd,selectedMinEnd,tvEndTime)
                diffTime()

                   // These are stored only after a pick is accepted, so a rejected pick leaves the
                   // previous end time in place. diffTime reads the labels, not these fields, so
                   // it can run before them.
                   this.selectedHourEnd=selectedHourEnd
                   this.selectedMinEnd=selectedMinEnd
               }
           }
           else{
               hprev = if (selectedHourEnd < 10) "0" else ""
               mprev = if (selectedMinEnd < 10) "0" else ""
               if (selectedMinEnd == 0) {
                   mprev = "0"
               }
               if (selectedHourEnd == 0) {
                   hprev = "0"
               }
               val tvEndTime:TextView=requireView().findViewById(R.id.fragment_taskboard_tvEndTime)
               setTime(selectedHourEnd,selectedMinEnd,tvEndTime)
               diffTime()

               this.selectedHourEnd=selectedHourEnd
               this.selectedMinEnd=selectedMinEnd
           }



        }, selectedHourEnd, selectedMinEnd,false)
        timePickerDialog.setTitle("Select Time")
        timePickerDialog.show()
    }
    fun diffTime(){
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).visibility=View.VISIBLE
        val dtStart=  requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString()+
                " "+ requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime).text.toString()
        val dtEnd = requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).text.toString()+
                " "+ requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndTime).text.toString()
        // This pattern must match the text written by setTime and setCurrentDateAndTime. Locale.US
        // keeps the AM/PM markers in English so the parse succeeds on any device language. If the
        // parse fails, the catch hides the label.
        val format = SimpleDateFormat("dd/MM/yyyy hh:mm a",Locale.US)
        try {
            val dateStart =format.parse(dtStart)
            val dateEnd = format.parse(dtEnd)

            val difference = dateEnd.time - dateStart.time

            // The parsed text carries only minutes, so diffSeconds always comes out 0. It is only
            // logged.
            val diffSeconds = difference / 1000 % 60
            val diffMinutes = difference / (60 * 1000) % 60
            val diffHours = difference / (60 * 60 * 1000) % 24
            // The 1000L makes this product a Long; a year in milliseconds is 31,536,000,000, past
            // the Int limit, so Int arithmetic would overflow. The day and hour products, e.g.
            // 86,400,000, still fit in an Int.
            val diffYears = difference / (365 * 24 * 60 * 60 * 1000L)
            val diffDays = difference / (24 * 60 * 60 * 1000) % 365
            Log.e("DIFF", "$diffYears years, $diffDays days, $diffHours hours, $diffMinutes minutes, $diffSeconds seconds")
            // A zero or negative difference leaves every component at or below zero, so the label
            // is hidden rather than showing a negative span. Example: 3 h 15 min apart gives "3
            // Hours, 15 Minutes".
            when {
                diffYears>0 -> {
                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).text="$diffYears Years, $diffDays Days, $diffHours Hours, $diffMinutes Minutes"
                }
                diffDays>0 -> {
                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).text="$diffDays Days, $diffHours Hours, $diffMinutes Minutes"
                }
                diffHours>0 -> {
                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).text="$diffHours Hours, $diffMinutes Minutes"

                }
                diffMinutes>0 -> {
                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).text="$diffMinutes Minutes"

                }
                else -> {
                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).visibility=View.GONE

                }
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("exception", it) }
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).visibility=View.GONE
        }
    }


    /**
     * Both date labels take cal's date, so start and end begin on the same day.
     */
    fun setCurrentDateAndTime() {
        val df = SimpleDateFormat("dd/MM/yyyy",Locale.US)
        requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate)?.setText(
            df.format(
                cal.time
            )
        )
        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate)?.setText(
            df.format(
                cal.time
            )
        )
        val tvStartTime:TextView=requireView().findViewById(R.id.fragment_taskboard_tvStartTime)
        // The start properties default to 0, so before any pick this shows "12:00 AM".
        setTime(selectedHourStart,selectedMinStar,tvStartTime)

        // Default end time: three hours from now
        val calEndDate: Calendar = Calendar.getInstance()
        calEndDate.add(Calendar.HOUR_OF_DAY, 3)
        // These locals shadow the properties and are copied into them below so the end picker
        // opens on this default.
        val selectedHourEnd = calEndDate.get(Calendar.HOUR_OF_DAY)
        val selectedMinEnd = calEndDate.get(Calendar.MINUTE)
        val tvEndTime:TextView=requireView().findViewById(R.id.fragment_taskboard_tvEndTime)
        setTime(selectedHourEnd,selectedMinEnd,tvEndTime)
        this.selectedHourEnd=selectedHourEnd
        this.selectedMinEnd=selectedMinEnd
        diffTime()
    }
    fun checkCreatedByAssignTo():Boolean{
        // The percent controls are enabled only for the user who created the record. createdbyId
        // starts at 0 and getUserId returns -1 when unset, so they match only once both are set.
        if (createdbyId == getUserId()){
            enableorDiable=true
             requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPercent).isEnabled = true
             requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPercent).isEnabled = true
            return true
        }
        else{
            requireView().findViewById<FrameLayout>(R.id.fragment_taskboard_flPercent).isEnabled = false
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPercent).isEnabled = false
            enableorDiable=false
            // activity!! throws if the fragment is not attached.
            requireView().findViewById<TextView>(R.id.fragment_taskboard_tvPercent).setTextColor(ContextCompat.getColor(activity!!, R.color.editTextBorderColor))
            return false
        }
    }



    private fun handleAssignfrework(response: Resource<List<ModelUsers>>?) {
        if (activity != null && response != null) {
                when (response.status) {
                    Status.SUCCESS -> {
                        try {
                            // The lateinit views throw if accessed before they are assigned. The
                            // empty catch lets the rest of this branch run anyway.
                            d_shimmerLayout_assign.stopShimmerAnimation()
                            listView_assign.visibility = View.VISIBLE
                            d_shimmerLayout_assign.visibility = View.GONE

                        }catch (e:Exception){

                        }
                        if (requireView().findViewById<ProgressBar>(R.id.progressAssignTo) != null) {
                            requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility = View.GONE
                        }
                        if (response.data != null) {
                            Log.e("handleBuisnessUnitResponse", response.data.toString())
                            Log.e(
                                "handlePendingDocumentResponse",
                                response.data.toString()
                            )
                            // The cast requires the list to be an ArrayList at runtime.
                            listmainassign = response.data as ArrayList<ModelUsers>
                            var position=-1

                            Log.e(
                                "handlePendingDocumentResponse",
                                listmainassign!!.size.toString()
                            )
                            mListAssign.clear()
                            mListAssignId.clear()
                            for (i in listmainassign!!.indices) {
                                // Exactly one name is added per iteration, so index i addresses
                                // the entry just added when the last name is appended. Example:
                                // "A" and "B" give "AB".
                                mListAssign.add(
                                    listmainassign!![i].firstName ?: ""
                                )
                                if( listmainassign!![i].lastName != null){
                                    mListAssign.set(i,mListAssign.get(i)+listmainassign!![i].lastName.toString())
                                }
                                // An entry with a null id adds a name but no id.
                                listmainassign!![i].id?.let { mListAssignId.add(it) }
                                if(editBoolean){


                                    if(bundleAssignId == listmainassign!![i].id){
                                        position=i
                                    }
                                }
                            }

                            adapterAssign.notifyDataSetChanged()
                        if(editBoolean){
                            if (position >= 0) {
                                if (editBooleanAssign) {
                                }
                            }
                        }

                            // Cleared after the first successful load, so later SUCCESS responses
                            // are handled as non-edit loads by this flag.
                            editBooleanAssign=false

                        } else {
                            if (requireView().findViewById<ProgressBar>(R.id.progressAssignTo) != null) {
                                requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility = View.GONE
                            }
                            if (requireView().findViewById<ProgressBar>(R.id.progressCCTo) != null) {
                                requireView().findViewById<ProgressBar>(R.id.progressCCTo).visibility = View.GONE
                            }
                            mListAssign.clear()
                            mListAssignId.clear()
                            adapterAssign.notifyDataSetChanged()
                        }
                    }
                    Status.ERROR -> {
                        try {
                            d_shimmerLayout_assign.stopShimmerAnimation()
                            listView_assign.visibility = View.VISIBLE
                            d_shimmerLayout_assign.visibility = View.GONE

                        }catch (e:Exception){

                        }
                        if (requireView().findViewById<ProgressBar>(R.id.progressAssignTo) != null) {
                            requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility = View.GONE
                        }
                        Log.e("handleBuisnessUnitRe", "ERROR")
                        response.message?.let { Log.e("handleBuisnessUnitResponse", it) }
                        Log.e("handleBuisnessUnitResponse", "" + response.status)
                        Log.e("handleBuisnessUnitResponse", "" + response.data.toString())
                        // The message is read as JSON with both "error" and "error_description". A
                        // missing key or non-JSON text throws JSONException, and then no dialog is
                        // shown.
                        if (response.message != null && response.data == null) {
                            try {
                                val error_data = JSONObject(response.message)
                                alertDialog = LottieAlertDialog.Builder(activity, 2)
                                    .setDescription(
                                        error_data.getString("error") +
                                                error_data.getString("error_description")
                                    )
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    })
                                    .build()
                                // Not cancelable, so only the OK button closes it.
                                alertDialog.setCancelable(false)
                                alertDialog.show()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        } else if (!Utils.isNetworkAvailable(activity as Context) && (response.data == null)) {
                            alertDialog = LottieAlertDialog.Builder(activity, 2)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                })
                                .build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }
                    }
                    // Shimmer and progress bars are left as they are until a final status arrives.
                    Status.LOADING -> {
                        Log.e("handleBuisnessUnitResponse", "LOADING")
                        Log.e("handleBuisnessUnitResponse", "" + response.data.toString())
                    }
                    else -> {
                        try {
                            d_shimmerLayout_assign.stopShimmerAnimation()
                            listView_assign.visibility = View.VISIBLE
                            d_shimmerLayout_assign.visibility = View.GONE

                        }catch (e:Exception){

                        }
                        if (requireView().findViewById<ProgressBar>(R.id.progressAssignTo) != null) {
                            requireView().findViewById<ProgressBar>(R.id.progressAssignTo).visibility = View.GONE
                        }
                        if (requireView().findViewById<ProgressBar>(R.id.progressCCTo) != null) {
                            requireView().findViewById<ProgressBar>(R.id.progressCCTo).visibility = View.GONE
                        }
                    }
                }
        }
    }

    /**
     * Returns -1 when no "USER_ID" is stored.
     */
    fun getUserId():Int{
        return Preference.getInstance(QualityControlApp.getInstance())
            .get("USER_ID", -1)

    }

}
