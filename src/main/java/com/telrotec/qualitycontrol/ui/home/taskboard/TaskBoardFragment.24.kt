package com.telrotec.qualitycontrol.ui.home.taskboard

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.DemoImage
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.lorravel.common.utils.MediaSelectedListener
import java.util.Calendar

/**
 * Keeps the task form's selections in fields and serialises them with Gson into offline task rows
 * through mTaskBoardViewModel.
 */
class TaskBoardFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {
    private lateinit var mTaskBoardViewModel: TaskBoardViewModel
    private var cal = Calendar.getInstance()
    private var mListAssignArrPass = ArrayList<ModelAssignTo>()
    private var mListCCArrPass = ArrayList<ModelCarbonCopy>()

    private var workOrderToPass: Int? = null
    private var buildBuisnessUnit: Int? = null
    private var partyLedgerIdBuisnessUnitToPass: Int? = null
    private var taskIdToPass: Int? = null
    private var refIdToPass: Int = 0
    private var assignIDPass: Int? = null

    private var priorityIdToPass: Int? = null
    private var taskcompleteidtopass: Int = 0
    private var departmentIDtoPass: Int? = null
    private var activityId: Int? = null
    private var milestoneId: Int? = null
    private var bundleId: Int = -1
    private var misChecked: Int? = null

    private var selectedHourStart = 0
    private var selectedMinStar = 0
    private var selectedHourEnd = 0
    private var selectedMinEnd = 0
    private var arrMultipleCCiD: ArrayList<Int>? = null
    private var mObjectIdForImageUpload: String? = null
    private var hprev: String? = null
    private var mprev: String? = null
    private var editBoolean: Boolean = false
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // requestCode is what you put in the startActivityForResult() as the second arg.
        // resultCode will only be OK if the result was successful
        DisplayDialog.showProgressDialogResume(activity as Context)
        // Only request code 909 touches mObjectIdForImageUpload. OK with images sets it to the
        // first objectId; OK with an empty list, a failed read or a cancel sets it to "".
        if (requestCode == 909) {
            if (resultCode == Activity.RESULT_OK) {
                val mArr = java.util.ArrayList<DemoImage>()
                try {

                    // If the extras or the image list are missing, the !! throws and the catch
                    // below sets mObjectIdForImageUpload to "" rather than leaving an earlier
                    // value.
                    val size =
                        data?.extras?.getParcelableArrayList<DemoImage>(getString(R.string.intent_uploadimagearray))?.size!!
                    if (size > 0) {
                        for (i in data.extras!!.getParcelableArrayList<DemoImage>(getString(R.string.intent_uploadimagearray))!!.indices){
                            mArr.add(
                                DemoImage(
                                    data.extras?.getParcelableArrayList<DemoImage>(
                                        getString(R.string.intent_uploadimagearray)
                                    )?.get(i)?.id!!,
                                    data.extras?.getParcelableArrayList<DemoImage>(
                                        getString(R.string.intent_uploadimagearray)
                                    )?.get(i)?.objectId!!
                                )
                            )
                        }
                        // Only the first returned image's objectId is kept; further entries are
                        // collected into mArr but not stored.
                        mObjectIdForImageUpload = mArr[0]?.objectId
                    } else {
                        mObjectIdForImageUpload = ""
                    }
                    Log.e("sizeofimages", mArr.size.toString())
                } catch (e: Exception) {
                    mObjectIdForImageUpload = ""
                }
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                mObjectIdForImageUpload = ""
            }
        }
        // The progress dialog shown at the top of this method is always dismissed after a 4000 ms
        // delay, whatever the request or result code. If posting fails, it is dismissed at once.
        try {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                DisplayDialog.dismissProgressDialogResume()
            }, 4000)
        } catch (e: Exception) {
            DisplayDialog.dismissProgressDialogResume()
        }
    }

    //Dynamic Chip view
    fun chipCC(msg: String, i: Int) {
        val mChip = Chip(activity!!)
        mChip.text = msg
        mChip.id = i
        mChip.isClickable = true
        mChip.isCheckable = false
        // In edit mode the close icon is hidden and the close handler does nothing, so CC entries
        // cannot be removed.
        mChip.isCloseIconVisible = !editBoolean
        mChip.setOnClickListener { chipCcOnClick(it) }
        mChip.setOnCloseIconClickListener {
            if (!editBoolean) {
                TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.chipGroup))
                requireView().findViewById<ChipGroup>(R.id.chipGroup).removeView(mChip)
                // Removes the id by value, keeping arrMultipleCCiD in step with the chips still
                // shown.
                arrMultipleCCiD!!.remove(mChip.id)
            }
        }

        try {
            // A null arrMultipleCCiD makes size null, so control reaches the else branch, where
            // the !! throws and the empty catch drops the chip without adding it.
            if (arrMultipleCCiD?.size != null && arrMultipleCCiD?.size!! > 0) {
                var addFlag = true

                for (i in 0 until arrMultipleCCiD?.size!!) {
                    if (arrMultipleCCiD?.get(i) == mChip.id) {
                        addFlag = false
                    }
                }

                if (addFlag) {
                    arrMultipleCCiD?.add(mChip.id!!)
                    requireView().findViewById<ChipGroup>(R.id.chipGroup).addView(mChip)
                }
            } else {
                arrMultipleCCiD!!.add(mChip.id!!)
                requireView().findViewById<ChipGroup>(R.id.chipGroup).addView(mChip)
            }
        } catch (s: Exception) {
        }
    }


    //Create Task
    fun createTaskOffline() {
        mListAssignArrPass.clear()
        // The assignee list always holds exactly one entry, even when assignIDPass is null.
        mListAssignArrPass.add(
            ModelAssignTo(
                assignIDPass
            )
        )
        mListCCArrPass.clear()
        // arrMultipleCCiD must be non-null here; the !! on its size throws otherwise. An empty
        // list yields an empty CC list.
        for (i in 0 until arrMultipleCCiD?.size!!) {
            mListCCArrPass.add(
                ModelCarbonCopy(
                    arrMultipleCCiD?.get(i)
                )
            )
        }
        //Convert Date to MMddyyy
        val request = ModelReqestGeneral(
            0,
            convertdatemmddyyy(requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString().trim()),
            convertdatemmddyyy(
                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).text.toString().trim()
            ),
            mListAssignArrPass,
            mListCCArrPass,
            taskIdToPass,
            taskcompleteidtopass,
            requireView().findViewById<EditText>(R.id.fragment_taskboard_tvSub).text.toString(),
            requireView().findViewById<EditText>(R.id.fragment_taskboard_tvTaskTypeDescription).text.toString(),
            departmentIDtoPass,
            mObjectIdForImageUpload,
            priorityIdToPass
        )

        val gson = Gson()
        val json = gson.toJson(request)
        // New tasks are stored as JSON rows with 0 and -1. The edit variants store 1 and bundleId
        // instead. The first argument separates general tasks from work-order tasks.
        val offlineTask = TaskCreateGDb("TaskGeneralDb", json, 0, -1)
        mTaskBoardViewModel.insertTask(offlineTask)
    }

    fun createTaskOfflineAgainstworkOrder() {
        mListAssignArrPass.clear()
        mListAssignArrPass.add(ModelAssignTo(assignIDPass))
        mListCCArrPass.clear()
        //for CC
        for (i in 0 until arrMultipleCCiD?.size!!) {
            mListCCArrPass.add(ModelCarbonCopy(arrMultipleCCiD?.get(i)))
        }
        val request = ModelRequestTask(
            workOrderToPass,
            buildBuisnessUnit,
            partyLedgerIdBuisnessUnitToPass,
            0,
            requireView().findViewById<AppCompatEditText>(R.id.fragment_taskboard_tvDescription).text.toString()
                .trim(),
            convertdatemmddyyy(requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString().trim()),
            convertdatemmddyyy(
                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).text.toString().trim()
            ),
            mListAssignArrPass,
            mListCCArrPass,
            activityId,
            milestoneId,
            requireView().findViewById<TextView>(R.id.tkrefloc).text.toString().trim(),
            taskIdToPass,
            refIdToPass,
            taskcompleteidtopass,
            mObjectIdForImageUpload
        )

        val gson = Gson()
        val json = gson.toJson(request)
        val offlineTask = TaskCreateGDb("TaskWorkDb", json, 0, -1)
        mTaskBoardViewModel.insertTask(offlineTask)
    }


    fun editTaskOffline() {
        mListAssignArrPass.clear()
        mListAssignArrPass.add(ModelAssignTo(assignIDPass))
        mListCCArrPass.clear()
        //for CC
        for (i in 0 until arrMultipleCCiD?.size!!) {
            mListCCArrPass.add(ModelCarbonCopy(arrMultipleCCiD?.get(i)))
        }
        val request = ModelRequestGeneralEdit(
            bundleId,
            misChecked,
            convertdatemmddyyy(requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString().trim()),
            convertdatemmddyyy(
                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).text.toString().trim()
            ),
            mListAssignArrPass,
            mListCCArrPass,
            taskIdToPass,
            taskcompleteidtopass,
            requireView().findViewById<EditText>(R.id.fragment_taskboard_tvSub).text.toString(),
            requireView().findViewById<EditText>(R.id.fragment_taskboard_tvTaskTypeDescription).text.toString(),
            departmentIDtoPass,
            mObjectIdForImageUpload
        )

        val gson = Gson()
        val json = gson.toJson(request)
        // bundleId defaults to -1, so an edit before bundleId is set stores the same -1 that new
        // tasks use.
        val offlineTask = TaskCreateGDb("TaskGeneralDb", json, 1, bundleId)
        mTaskBoardViewModel.insertTask(offlineTask)
    }

    fun editTaskOfflineAgainstWorkOrder() {
        //ID list
        mListAssignArrPass.clear()
        mListAssignArrPass.add(ModelAssignTo(assignIDPass))
        mListCCArrPass.clear()
        for (i in 0 until arrMultipleCCiD?.size!!) {
            mListCCArrPass.add(ModelCarbonCopy(arrMultipleCCiD?.get(i)))
        }
        val request = ModelEditTask(
            workOrderToPass,
            buildBuisnessUnit,
            misChecked,
            requireView().findViewById<AppCompatEditText>(R.id.fragment_taskboard_tvDescription).text.toString()
                .trim(),
            convertdatemmddyyy(requireView().findViewById<AppCompatTextView>(R.id.fragment_taskboard_tvDate).text.toString().trim()),
            convertdatemmddyyy(
                requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndDate).text.toString().trim()
            ),
            mListAssignArrPass,
            mListCCArrPass,
            activityId,
            milestoneId,
            requireView().findViewById<TextView>(R.id.tkrefloc).text.toString().trim(),
            bundleId,
            refIdToPass,
            taskcompleteidtopass,
            taskIdToPass,
            partyLedgerIdBuisnessUnitToPass,
            mObjectIdForImageUpload
        )

        val gson = Gson()
        val json = gson.toJson(request)
        val offlineTask = TaskCreateGDb("TaskWorkDb", json, 1, bundleId)
        mTaskBoardViewModel.insertTask(offlineTask)
    }

    //Time StartTime
    fun startTime() {
        val mTimePicker: TimePickerDialog

        // The picker opens at the last accepted start time and uses the 12-hour layout, because
        // is24HourView is false.
        mTimePicker = TimePickerDialog(
            context,
            TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
                // selected date already reached: times before now are rejected
                val rightNow = Calendar.getInstance()
                val currentHour = rightNow.get(Calendar.HOUR_OF_DAY)
                val currentMinute = rightNow.get(Calendar.MINUTE)
                // cal holds the chosen date. Only when it is earlier than now is the picked time
                // compared with the current hour and minute. At 14:30, picking 14:10 or 13:59 is
                // rejected; 14:30 is accepted.
                if (cal.time.before(rightNow.time)) {
                    if (selectedHour < currentHour ||
                        currentHour == selectedHour && selectedMinute < currentMinute
                    ) {
                        Toast.makeText(
                            activity,
                            "Please select time greater than today time",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@OnTimeSetListener
                    }

                    // hprev and mprev hold the leading-zero prefix: "0" for values under 10, ""
                    // otherwise. Hour 9 gives "0"; hour 14 gives "".
                    if (selectedHour < 10) {
                        hprev = "0"
                    } else {
                        hprev = ""
                    }
                    if (selectedMinute < 10) {
                        mprev = "0"
                    } else {
                        mprev = ""
                    }
                    if (selectedMinute == 0) {
                        mprev = "0"
                    }
                    if (selectedHour == 0) {
                        hprev = "0"
                    }

                    setTime(
                        selectedHour,
                        selectedMinute,
                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime)
                    )
                    // A new start time resets the end time to the same hour and minute, clears the
                    // end text and hides the difference, so the end must be picked again.
                    selectedHourStart = selectedHour
                    selectedMinStar = selectedMinute
                    selectedHourEnd = selectedHour
                    selectedMinEnd = selectedMinute
                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndTime).text = ""
                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).visibility =
                        View.GONE
                } else {
                    if (selectedHour < 10) {
                        hprev = "0"
                    } else {
                        hprev = ""
                    }
                    if (selectedMinute < 10) {
                        mprev = "0"
                    } else {
                        mprev = ""
                    }
                    if (selectedMinute == 0) {
                        mprev = "0"
                    }
                    if (selectedHour == 0) {
                        hprev = "0"
                    }

                    setTime(
                        selectedHour,
                        selectedMinute,
                        requireView().findViewById<TextView>(R.id.fragment_taskboard_tvStartTime)
                    )
                    selectedHourStart = selectedHour
                    selectedMinStar = selectedMinute
                    selectedHourEnd = selectedHour
                    selectedMinEnd = selectedMinute
                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvEndTime).text = ""
                    requireView().findViewById<TextView>(R.id.fragment_taskboard_tvDiff).visibility =
                        View.GONE
                }
            },
            selectedHourStart,
            selectedMinStar,
            false
        )
        mTimePicker.setTitle("Select Time")
        mTimePicker.show()
    }

    //EndTime Calc
    fun endTime() {
        val mTimePicker: TimePickerDialog
        // The end picker opens at the last end time, or at the start time if a start was picked
        // since.
        mTimePicker = TimePickerDialog(
            context,
            TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
                if (selectedHour < 10) {
                    hprev = "0"
                } else {
                    hprev = ""
                }
                if (selectedMinute < 10) {
                    mprev = "0"
                } else {
                    mprev = ""
                }
                if (selectedMinute == 0) {
                    mprev = "0"
                }
                if (selectedHour == 0) {
                    hprev = "0"
                }

                setTime(
                    selectedHour, selectedMinute,
                    requireView().findViewById(R.id.fragment_taskboard_tvEndTime)
                )

                selectedHourEnd = selectedHour
                selectedMinEnd = selectedMinute
            },
            selectedHourEnd,
            selectedMinEnd,
            false
        )
        mTimePicker.setTitle("Select Time")
        mTimePicker.show()
    }

}
